/*
 * Declares a three-argument callback that returns nothing.
 */
package com.velderia.ms.mdot.traffic.core.function;

public interface Consumer3<T1, T2, T3> {
    void accept(T1 t1, T2 t2, T3 t3);
}

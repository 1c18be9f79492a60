/*
 * Callback that receives the source extra of a database-update broadcast, possibly null.
 */
package com.velderia.ms.mdot.traffic.android.broadcast;

public interface SourceRunnable {
    void run(String source);
}

/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.velderia.ms.mdot.traffic;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.velderia.ms.mdot.traffic.permission.C2D_MESSAGE";
  }
}

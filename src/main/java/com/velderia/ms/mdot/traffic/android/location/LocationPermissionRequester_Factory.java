/*
 * Injection factory for LocationPermissionRequester: create returns one shared static instance,
 * and get calls newInstance, which constructs a new requester each time because it needs no
 * dependencies.
 */
package com.velderia.ms.mdot.traffic.android.location;

import dagger.internal.Factory;

public final class LocationPermissionRequester_Factory implements Factory<LocationPermissionRequester> {
  private static final LocationPermissionRequester_Factory INSTANCE = new LocationPermissionRequester_Factory();

  @Override
  public LocationPermissionRequester get() {
    return newInstance();
  }

  public static LocationPermissionRequester_Factory create() {
    return INSTANCE;
  }

  public static LocationPermissionRequester newInstance() {
    return new LocationPermissionRequester();
  }
}

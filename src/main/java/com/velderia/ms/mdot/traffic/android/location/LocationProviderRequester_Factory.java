/*
 * Injection factory that builds LocationProviderRequester objects from a LocationManager provider.
 */
package com.velderia.ms.mdot.traffic.android.location;

import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProviderRequester_Factory implements Factory<LocationProviderRequester> {
  private final Provider<LocationManager> locationManagerProvider;

  public LocationProviderRequester_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationProviderRequester get() {
    // The provider is queried on every get, so the LocationManager is resolved when a requester is
    // built, not when the factory is made.
    return newInstance(locationManagerProvider.get());
  }

  public static LocationProviderRequester_Factory create(
      Provider<LocationManager> locationManagerProvider) {
    // Unlike the dependency-free factories, each create call returns a new factory bound to the
    // given provider.
    return new LocationProviderRequester_Factory(locationManagerProvider);
  }

  public static LocationProviderRequester newInstance(LocationManager locationManager) {
    return new LocationProviderRequester(locationManager);
  }
}

/*
 * Creates LocationProviderRequester instances for the graph by delegating to AppModule. Each get()
 * pulls a LocationManager from its provider, passes it to the module, and rejects a null result.
 * Nothing is cached here, and the module calls new every time, so each get() yields a distinct
 * requester.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import android.location.LocationManager;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationProviderRequesterFactory implements Factory<LocationProviderRequester> {
  private final AppModule module;

  /**
   * Resolved on every get() rather than at construction, so the manager is fetched only when a
   * requester is actually requested.
   */
  private final Provider<LocationManager> locationManagerProvider;

  public AppModule_ProvideLocationProviderRequesterFactory(AppModule module,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationProviderRequester get() {
    return provideLocationProviderRequester(module, locationManagerProvider.get());
  }

  public static AppModule_ProvideLocationProviderRequesterFactory create(AppModule module,
      Provider<LocationManager> locationManagerProvider) {
    return new AppModule_ProvideLocationProviderRequesterFactory(module, locationManagerProvider);
  }

  public static LocationProviderRequester provideLocationProviderRequester(AppModule module,
      LocationManager locationManager) {
    // If the module returns null, this throws NullPointerException with the message below, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideLocationProviderRequester(locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

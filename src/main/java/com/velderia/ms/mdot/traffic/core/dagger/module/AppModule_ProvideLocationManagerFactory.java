/*
 * Provides a LocationManager by taking a Context from contextProvider on each get call and passing
 * it to AppModule.provideLocationManager. The Context is fetched again on every call, so the
 * Context binding decides which Context the lookup uses. The static method does the same work for
 * callers that already hold a Context.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Looks up the system LocationManager through the injected Context.
 */
public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  /**
   * A null result from the module throws a NullPointerException here instead of being injected.
   */
  public static LocationManager provideLocationManager(AppModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideLocationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

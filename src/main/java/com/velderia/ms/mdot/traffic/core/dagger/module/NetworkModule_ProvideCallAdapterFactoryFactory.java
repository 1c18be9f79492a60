/*
 * Wraps NetworkModule.provideCallAdapterFactory so the component can ask for a
 * CallAdapter.Factory. Each get call asks the module again, and nothing here caches the result.
 * Whether Retrofit services share one instance therefore depends on how the component holds this
 * factory.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

/**
 * Supplies the RxJava 2 call adapter factory shared by every Retrofit service.
 */
public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule module) {
    return Preconditions.checkNotNull(
        module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

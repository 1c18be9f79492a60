/*
 * Wraps NetworkModule.provideConverterFactory so the component can ask for a Converter.Factory.
 * Each get call asks the module again, and nothing here caches the result. Sharing one instance
 * between services therefore depends on how the component holds this factory.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

/**
 * Supplies the Jackson converter factory shared by every Retrofit service.
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module);
  }

  public static NetworkModule_ProvideConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConverterFactoryFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  public static Converter.Factory provideConverterFactory(NetworkModule module) {
    return Preconditions.checkNotNull(
        module.provideConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

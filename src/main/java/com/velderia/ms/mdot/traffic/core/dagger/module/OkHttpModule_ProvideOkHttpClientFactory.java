/*
 * Turns a builder from builderProvider into an OkHttpClient through
 * OkHttpModule.provideOkHttpClient. Every get call takes a builder and asks the module again.
 * Unless the component keeps one instance, repeated lookups reach the module each time.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the cached OkHttpClient from the JSON builder.
 */
public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpModule_ProvideOkHttpClientFactory(OkHttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientFactory create(OkHttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpModule_ProvideOkHttpClientFactory(module, builderProvider);
  }

  /**
   * The builder goes straight to the module. A null client throws a NullPointerException with the
   * message below.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpModule module,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

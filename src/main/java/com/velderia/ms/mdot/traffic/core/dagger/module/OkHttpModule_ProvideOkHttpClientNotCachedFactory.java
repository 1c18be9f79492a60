/*
 * Turns a builder from builderProvider into the OkHttpClient without a cache, through
 * OkHttpModule.provideOkHttpClientNotCached. Every get call takes a fresh builder from the
 * provider and asks the module again. The builder provider given to create decides which chain the
 * client comes from.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient without a cache from the JSON NotCached builder.
 */
public final class OkHttpModule_ProvideOkHttpClientNotCachedFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpModule_ProvideOkHttpClientNotCachedFactory(OkHttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientNotCached(module, builderProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientNotCachedFactory create(OkHttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpModule_ProvideOkHttpClientNotCachedFactory(module, builderProvider);
  }

  /**
   * The builder goes straight to the module. A null client throws a NullPointerException with the
   * message below.
   */
  public static OkHttpClient provideOkHttpClientNotCached(OkHttpModule module,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClientNotCached(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

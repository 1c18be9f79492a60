/*
 * Works like the cached JSON builder factory, but calls
 * NetworkModule.provideJsonOkHttpClientBuilderNotCached. get takes a builder from builderProvider,
 * passes it to that module method and returns its result. The provider handed to create decides
 * which base builder is used, so wiring it to the wrong builder factory would mix the two chains.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Adds the JSON header interceptors to the builder without a cache.
 */
public final class NetworkModule_ProvideJsonOkHttpClientBuilderNotCachedFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideJsonOkHttpClientBuilderNotCachedFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideJsonOkHttpClientBuilderNotCached(module, builderProvider.get());
  }

  public static NetworkModule_ProvideJsonOkHttpClientBuilderNotCachedFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideJsonOkHttpClientBuilderNotCachedFactory(module, builderProvider);
  }

  /**
   * The builder goes straight to the module. A null result throws a NullPointerException instead
   * of reaching the client factory.
   */
  public static OkHttpClient.Builder provideJsonOkHttpClientBuilderNotCached(NetworkModule module,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        module.provideJsonOkHttpClientBuilderNotCached(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

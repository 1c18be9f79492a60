/*
 * Produces an OkHttpClient.Builder in two steps. get first takes a base builder from
 * builderProvider, then hands it to NetworkModule.provideJsonOkHttpClientBuilder and returns what
 * the module gives back. The provider passed to create decides which base builder receives the
 * module's changes.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Adds the JSON header interceptors to the cached builder it is given.
 */
public final class NetworkModule_ProvideJsonOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideJsonOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideJsonOkHttpClientBuilder(module, builderProvider.get());
  }

  public static NetworkModule_ProvideJsonOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideJsonOkHttpClientBuilderFactory(module, builderProvider);
  }

  /**
   * get and outside callers both reach the module through this method. A null builder from the
   * module throws a NullPointerException.
   */
  public static OkHttpClient.Builder provideJsonOkHttpClientBuilder(NetworkModule module,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        module.provideJsonOkHttpClientBuilder(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

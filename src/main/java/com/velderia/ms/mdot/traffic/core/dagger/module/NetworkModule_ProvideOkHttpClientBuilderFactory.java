/*
 * Creates an OkHttpClient.Builder from a Context. get takes the Context from contextProvider and
 * calls NetworkModule.provideOkHttpClientBuilder with it. A factory that takes a Provider of
 * OkHttpClient.Builder, such as the JSON builder factories, can be given this one as its source.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Creates the cached OkHttpClient builder, with its disk cache in the context's cache directory.
 */
public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module, contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, contextProvider);
  }

  /**
   * The Context is passed on unchanged. If the module returns null for the builder, this throws a
   * NullPointerException.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule module,
      Context context) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

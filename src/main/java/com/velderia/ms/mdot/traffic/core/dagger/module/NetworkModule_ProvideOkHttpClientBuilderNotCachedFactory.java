/*
 * Creates the OkHttpClient.Builder without a cache from a Context. get takes the Context from
 * contextProvider and calls NetworkModule.provideOkHttpClientBuilderNotCached with it. This
 * factory differs from the cached builder factory only in which module method it calls.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Creates the OkHttpClient builder without a cache, used by the NotCached chain.
 */
public final class NetworkModule_ProvideOkHttpClientBuilderNotCachedFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientBuilderNotCachedFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilderNotCached(module, contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderNotCachedFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderNotCachedFactory(module, contextProvider);
  }

  /**
   * The Context is passed on unchanged. If the module returns null, this throws a
   * NullPointerException.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilderNotCached(NetworkModule module,
      Context context) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilderNotCached(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

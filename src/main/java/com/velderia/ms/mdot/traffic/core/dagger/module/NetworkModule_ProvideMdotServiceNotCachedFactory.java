/*
 * Assembles the NotCached MdotService through NetworkModule.provideMdotServiceNotCached, whose
 * client parameter is declared @Named("NotCached"). get() resolves the endpoint, client, converter
 * and call-adapter providers in argument order, passes them to the module, and null-checks the
 * result. The field types match the cached variant exactly, so only the module method called and
 * the providers supplied at construction set this factory apart.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import com.velderia.ms.mdot.traffic.data.network.mdot.MdotEndpoint;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class NetworkModule_ProvideMdotServiceNotCachedFactory implements Factory<MdotService> {
  private final NetworkModule module;

  private final Provider<MdotEndpoint> endpointProvider;

  /**
   * Has the same type as in the cached variant, so supplying the cached client's provider here
   * would compile without complaint and defeat the no-cache intent.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideMdotServiceNotCachedFactory(NetworkModule module,
      Provider<MdotEndpoint> endpointProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public MdotService get() {
    // Each call rebuilds the Retrofit and proxy from freshly resolved dependencies; no instance is
    // kept between calls.
    return provideMdotServiceNotCached(module, endpointProvider.get(), httpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideMdotServiceNotCachedFactory create(NetworkModule module,
      Provider<MdotEndpoint> endpointProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideMdotServiceNotCachedFactory(module, endpointProvider, httpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static MdotService provideMdotServiceNotCached(NetworkModule module,
      MdotEndpoint endpoint, OkHttpClient client, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory) {
    // A null from the module throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideMdotServiceNotCached(endpoint, client, converterFactory, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

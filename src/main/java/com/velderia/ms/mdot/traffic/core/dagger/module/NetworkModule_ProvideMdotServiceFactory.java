/*
 * Assembles MdotService through NetworkModule.provideMdotService. get() resolves the endpoint,
 * HTTP client, converter factory and call-adapter factory from their providers, in that order,
 * then null-checks what the module builds. The fields are unqualified, so which client (cached or
 * NotCached) is used depends only on the provider passed to create() or the constructor.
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

public final class NetworkModule_ProvideMdotServiceFactory implements Factory<MdotService> {
  private final NetworkModule module;

  private final Provider<MdotEndpoint> endpointProvider;

  /**
   * Typed only as OkHttpClient; the module method this factory calls takes the unqualified client,
   * which is the cached one in NetworkModule.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Passed as the module's converterFactory, the "jackson" converter in NetworkModule's signature,
   * used to map JSON bodies.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideMdotServiceFactory(NetworkModule module,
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
    // Every call resolves all providers afresh and builds a new Retrofit and proxy, so this
    // factory alone never reuses a service.
    return provideMdotService(module, endpointProvider.get(), httpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideMdotServiceFactory create(NetworkModule module,
      Provider<MdotEndpoint> endpointProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideMdotServiceFactory(module, endpointProvider, httpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static MdotService provideMdotService(NetworkModule module, MdotEndpoint endpoint,
      OkHttpClient client, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory) {
    // A null service from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMdotService(endpoint, client, converterFactory, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles AccountService through NetworkModule. get() draws all four dependencies from their
 * providers in argument order (endpoint, HTTP client, converter factory, call-adapter factory),
 * passes them to provideAccountService, and null-checks the result. The provider fields carry no
 * qualifier, so which named bindings they stand for is set entirely by whoever constructs this
 * factory.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import com.velderia.ms.mdot.traffic.data.network.mdot.AccountEndpoint;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class NetworkModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final NetworkModule module;

  private final Provider<AccountEndpoint> endpointProvider;

  /**
   * Typed only as OkHttpClient, so nothing here tells the cached client from the NotCached one;
   * the wiring that passes this provider decides.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Supplies the call-adapter factory that makes service methods return RxJava2 types when it is
   * the "reactive" binding.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideAccountServiceFactory(NetworkModule module,
      Provider<AccountEndpoint> endpointProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public AccountService get() {
    // Every get() calls all four providers and builds a new Retrofit and service proxy through the
    // module, so repeated calls on this factory return distinct service objects.
    return provideAccountService(module, endpointProvider.get(), httpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAccountServiceFactory create(NetworkModule module,
      Provider<AccountEndpoint> endpointProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideAccountServiceFactory(module, endpointProvider, httpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static AccountService provideAccountService(NetworkModule module, AccountEndpoint endpoint,
      OkHttpClient client, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory) {
    // A null result throws NullPointerException with this message instead of returning a null
    // service.
    return Preconditions.checkNotNull(
        module.provideAccountService(endpoint, client, converterFactory, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

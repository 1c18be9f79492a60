/*
 * Supplies AccountEndpoint by passing a SharedPreferencesRepository to
 * NetworkModule.provideAccountEndpoint and refusing a null result. The repository is fetched from
 * its provider on each get(). The factory stores only the module and that provider, so it does no
 * caching of its own. create() and the constructor build identical factories.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAccountEndpointFactory implements Factory<AccountEndpoint> {
  private final NetworkModule module;

  /**
   * Queried on each get(), not at construction, so the repository is obtained only when an
   * endpoint is actually requested.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public NetworkModule_ProvideAccountEndpointFactory(NetworkModule module,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public AccountEndpoint get() {
    return provideAccountEndpoint(module, sharedPreferencesRepositoryProvider.get());
  }

  public static NetworkModule_ProvideAccountEndpointFactory create(NetworkModule module,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new NetworkModule_ProvideAccountEndpointFactory(module, sharedPreferencesRepositoryProvider);
  }

  public static AccountEndpoint provideAccountEndpoint(NetworkModule module,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // A null from the module becomes a NullPointerException with this message, rather than a null
    // endpoint being handed on to Retrofit.
    return Preconditions.checkNotNull(
        module.provideAccountEndpoint(sharedPreferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

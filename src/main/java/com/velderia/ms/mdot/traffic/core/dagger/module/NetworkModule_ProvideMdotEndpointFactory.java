/*
 * Supplies MdotEndpoint by passing a SharedPreferencesRepository to
 * NetworkModule.provideMdotEndpoint and refusing a null result. The repository is fetched from its
 * provider on each get(). Only the module and that provider are stored, so the factory itself
 * holds no endpoint between calls, and create() is a static shortcut for the constructor.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMdotEndpointFactory implements Factory<MdotEndpoint> {
  private final NetworkModule module;

  /**
   * Resolved lazily on each get(), so the repository is created only when an endpoint is
   * requested.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public NetworkModule_ProvideMdotEndpointFactory(NetworkModule module,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public MdotEndpoint get() {
    return provideMdotEndpoint(module, sharedPreferencesRepositoryProvider.get());
  }

  public static NetworkModule_ProvideMdotEndpointFactory create(NetworkModule module,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new NetworkModule_ProvideMdotEndpointFactory(module, sharedPreferencesRepositoryProvider);
  }

  public static MdotEndpoint provideMdotEndpoint(NetworkModule module,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // base URL source for Retrofit.
    return Preconditions.checkNotNull(
        module.provideMdotEndpoint(sharedPreferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

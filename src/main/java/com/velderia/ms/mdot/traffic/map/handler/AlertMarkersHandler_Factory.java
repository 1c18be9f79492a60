/*
 * Dagger factory for the alert markers handler. get asks the provider for a repository and builds
 * a new handler, create wraps a provider, and newInstance builds a handler directly from a
 * repository.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertMarkersHandler_Factory implements Factory<AlertMarkersHandler> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public AlertMarkersHandler_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public AlertMarkersHandler get() {
    // Nothing is cached here, so each call to get returns a separate handler.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static AlertMarkersHandler_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new AlertMarkersHandler_Factory(sharedPreferencesRepositoryProvider);
  }

  public static AlertMarkersHandler newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new AlertMarkersHandler(sharedPreferencesRepository);
  }
}

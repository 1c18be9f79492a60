/*
 * Supplies WcraMarkersHandler instances through Dagger's Factory interface, keeping a Provider for
 * the preferences repository that the constructor takes.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WcraMarkersHandler_Factory implements Factory<WcraMarkersHandler> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public WcraMarkersHandler_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public WcraMarkersHandler get() {
    // Builds a new handler on every call, fetching a repository from the provider each time.
    return new WcraMarkersHandler(sharedPreferencesRepositoryProvider.get());
  }

  public static WcraMarkersHandler_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new WcraMarkersHandler_Factory(sharedPreferencesRepositoryProvider);
  }

  /**
   * This static path builds a handler from a repository the caller already holds, skipping the
   * provider.
   */
  public static WcraMarkersHandler newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new WcraMarkersHandler(sharedPreferencesRepository);
  }
}

/*
 * Supplies DmsSignMarkersHandler instances through Dagger's Factory interface, holding a Provider
 * for the preferences repository that the handler's constructor takes.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmsSignMarkersHandler_Factory implements Factory<DmsSignMarkersHandler> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public DmsSignMarkersHandler_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public DmsSignMarkersHandler get() {
    // Builds a new handler on each call, asking the provider for a repository at that moment.
    return new DmsSignMarkersHandler(sharedPreferencesRepositoryProvider.get());
  }

  public static DmsSignMarkersHandler_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new DmsSignMarkersHandler_Factory(sharedPreferencesRepositoryProvider);
  }

  /**
   * Builds a handler directly from a repository the caller already holds, without a provider.
   */
  public static DmsSignMarkersHandler newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new DmsSignMarkersHandler(sharedPreferencesRepository);
  }
}

/*
 * Supplies WeatherSensorMarkersHandler instances through Dagger's Factory interface, keeping a
 * Provider for the preferences repository that the handler's constructor needs.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherSensorMarkersHandler_Factory implements Factory<WeatherSensorMarkersHandler> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public WeatherSensorMarkersHandler_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public WeatherSensorMarkersHandler get() {
    // Each call builds a new handler and fetches the repository from the provider again.
    return new WeatherSensorMarkersHandler(sharedPreferencesRepositoryProvider.get());
  }

  public static WeatherSensorMarkersHandler_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new WeatherSensorMarkersHandler_Factory(sharedPreferencesRepositoryProvider);
  }

  /**
   * Builds a handler straight from a repository the caller supplies, without going through a
   * provider.
   */
  public static WeatherSensorMarkersHandler newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new WeatherSensorMarkersHandler(sharedPreferencesRepository);
  }
}

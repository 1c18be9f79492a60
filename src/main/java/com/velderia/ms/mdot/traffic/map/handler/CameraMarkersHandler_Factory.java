/*
 * Dagger factory for the camera markers handler. get asks the provider for a repository and builds
 * a new handler, create wraps a provider, and newInstance builds a handler directly from a
 * repository.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraMarkersHandler_Factory implements Factory<CameraMarkersHandler> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public CameraMarkersHandler_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public CameraMarkersHandler get() {
    // Nothing is cached here, so each call to get returns a separate handler.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static CameraMarkersHandler_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new CameraMarkersHandler_Factory(sharedPreferencesRepositoryProvider);
  }

  public static CameraMarkersHandler newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new CameraMarkersHandler(sharedPreferencesRepository);
  }
}

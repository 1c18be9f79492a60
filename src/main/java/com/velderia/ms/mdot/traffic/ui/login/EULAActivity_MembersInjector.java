/*
 * Sets an EULAActivity's repository field from a provider. injectMembers pulls a value from the
 * provider each time it runs, and the static setter assigns the field from a value that is already
 * at hand.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EULAActivity_MembersInjector implements MembersInjector<EULAActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public EULAActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<EULAActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new EULAActivity_MembersInjector(sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(EULAActivity instance) {
    // The provider is asked on every injection, so whether activities share one repository depends
    // on how that provider is bound.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectSharedPreferencesRepository(EULAActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

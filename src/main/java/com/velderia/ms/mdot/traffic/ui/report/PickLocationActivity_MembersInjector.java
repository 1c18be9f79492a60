/*
 * Supplies a PickLocationActivity with its dependencies. create wraps a provider of the
 * shared-preferences repository, and injectMembers takes one instance from it and hands it to the
 * base-activity injector, because this activity declares no injected fields of its own.
 */
package com.velderia.ms.mdot.traffic.ui.report;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickLocationActivity_MembersInjector implements MembersInjector<PickLocationActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public PickLocationActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<PickLocationActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new PickLocationActivity_MembersInjector(sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(PickLocationActivity instance) {
    // get is called on every injection, so each activity instance asks the provider anew.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }
}

/*
 * Fills the two SharedPreferencesRepository fields of a ToggleActivity, the one BaseActivity
 * declares and its own, taking each from a separate get() on the one provider; whether both
 * receive the same object depends on that provider.
 */
package com.velderia.ms.mdot.traffic.ui.toggle;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ToggleActivity's own repository field and the one BaseActivity declares.
 */
public final class ToggleActivity_MembersInjector implements MembersInjector<ToggleActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public ToggleActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<ToggleActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ToggleActivity_MembersInjector(sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(ToggleActivity instance) {
    // The base class's field is filled before the subclass's, each with its own provider call.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static, so the component can set the field without an injector instance; it writes the
   * package-private field directly, which works because this class shares ToggleActivity's
   * package.
   */
  public static void injectSharedPreferencesRepository(ToggleActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

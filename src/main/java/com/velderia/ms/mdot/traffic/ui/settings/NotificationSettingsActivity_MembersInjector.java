/*
 * Supplies NotificationSettingsActivity's repository from one Dagger provider. BaseActivity's
 * field is set first and the activity's own field last, each from a separate get() call that may
 * yield a separate instance unless the binding is scoped.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills NotificationSettingsActivity's own repository field and the one BaseActivity declares.
 */
public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new NotificationSettingsActivity_MembersInjector(sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // The base class field is set before the subclass field.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, as injectMembers does for
   * BaseActivity.
   */
  public static void injectSharedPreferencesRepository(NotificationSettingsActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

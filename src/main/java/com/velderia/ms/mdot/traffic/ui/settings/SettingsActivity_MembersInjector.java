/*
 * Supplies SettingsActivity's repository and service from two Dagger providers. BaseActivity's
 * repository field is set first, then the activity's own repository and service. The repository
 * provider is asked twice, and each get() can yield a separate instance unless the binding is
 * scoped.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SettingsActivity's injected fields plus BaseActivity's repository.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Read once per injection, for the activity's service field.
   */
  private final Provider<MdotService> mdotServiceProvider;

  public SettingsActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.mdotServiceProvider = mdotServiceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    // Static factory with the same arguments as the constructor.
    return new SettingsActivity_MembersInjector(sharedPreferencesRepositoryProvider, mdotServiceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The base class field is set before both of the subclass fields.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectMdotService(instance, mdotServiceProvider.get());
  }

  public static void injectSharedPreferencesRepository(SettingsActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  /**
   * Static, like the repository setter, so it can be called without an injector instance.
   */
  public static void injectMdotService(SettingsActivity instance, MdotService mdotService) {
    instance.mdotService = mdotService;
  }
}

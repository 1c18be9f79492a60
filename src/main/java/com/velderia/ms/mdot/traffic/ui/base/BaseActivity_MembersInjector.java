/*
 * Fills BaseActivity's injected SharedPreferencesRepository field from a Provider when
 * injectMembers runs. The static setter is public so that subclass injectors, such as
 * BaseFragmentActivity_MembersInjector, can set this field without an instance of this class.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected preferences field that every BaseActivity carries.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get once per injected activity, so a provider that is not scoped gives each activity
    // its own instance.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectSharedPreferencesRepository(BaseActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Writes the package-private field directly, which only works from BaseActivity's package. A
    // null value is stored as it is.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

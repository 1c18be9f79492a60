/*
 * Injects a BaseFragmentActivity. It takes one SharedPreferencesRepository and one DataProvider
 * from their providers and passes them to static setters. Those setters set no fields here. They
 * forward to the BaseActivity and BaseTopLevelActivity injectors, which write the superclass
 * fields. The setters are public and static so that a subclass injector, such as the map screen's,
 * can reuse them without creating this class.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields BaseFragmentActivity inherits from BaseTopLevelActivity; the map screen's
 * injector calls only these setters.
 */
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  public BaseFragmentActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<BaseFragmentActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    return new BaseFragmentActivity_MembersInjector(sharedPreferencesRepositoryProvider, dataProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // Calls the provider once, so both superclass preference fields receive the same object even
    // if the provider returns a new one on each get.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectDataProvider(instance, dataProvider.get());
  }

  /**
   * Fills the BaseActivity field as well as the BaseTopLevelActivity one, as the top-level screens'
   * injectors do.
   */
  public static void injectSharedPreferencesRepository(BaseFragmentActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Fills the BaseActivity field first, then the BaseTopLevelActivity one, both with the same
    // argument.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepository);
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepository);
  }

  public static void injectDataProvider(BaseFragmentActivity instance, DataProvider dataProvider) {
    // Only the BaseTopLevelActivity setter receives the DataProvider, since BaseActivity's
    // injector has no setter for it.
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider);
  }
}

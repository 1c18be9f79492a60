/*
 * Dagger member injector for BaseTopLevelActivity. It keeps providers for the preferences
 * repository and the data provider, and injectMembers writes instances from them into the
 * activity's injected fields.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTopLevelActivity_MembersInjector implements MembersInjector<BaseTopLevelActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  public BaseTopLevelActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<BaseTopLevelActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    return new BaseTopLevelActivity_MembersInjector(sharedPreferencesRepositoryProvider, dataProvider);
  }

  @Override
  public void injectMembers(BaseTopLevelActivity instance) {
    // The base class field is filled first, then this class's own fields. The preferences provider
    // is called once per field, so whether both fields share one instance depends on how that
    // provider is scoped.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectDataProvider(instance, dataProvider.get());
  }

  public static void injectSharedPreferencesRepository(BaseTopLevelActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectDataProvider(BaseTopLevelActivity instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }
}

/*
 * Sets the dependencies that CamerasActivity inherits, using two providers. It has no setters of
 * its own: injectMembers calls the static setters of BaseActivity_MembersInjector and then those
 * of BaseTopLevelActivity_MembersInjector.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CamerasActivity_MembersInjector implements MembersInjector<CamerasActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  public CamerasActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<CamerasActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    return new CamerasActivity_MembersInjector(sharedPreferencesRepositoryProvider, dataProvider);
  }

  @Override
  public void injectMembers(CamerasActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // Both base classes hold their own repository field, so the preferences provider's get is
    // called twice; whether the two calls return the same object depends on the provider.
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
  }
}

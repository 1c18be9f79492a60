/*
 * Fills WideAreaAlertListActivity's injected fields: the BaseActivity repository through the base
 * injector, then dataProvider. The constructor and create only keep the providers, and
 * injectMembers calls get() on each one.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WideAreaAlertListActivity_MembersInjector
        implements MembersInjector<WideAreaAlertListActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  public WideAreaAlertListActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<WideAreaAlertListActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    return new WideAreaAlertListActivity_MembersInjector(
        sharedPreferencesRepositoryProvider, dataProvider);
  }

  @Override
  public void injectMembers(WideAreaAlertListActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // This activity declares no repository field of its own, unlike the detail screen, so the
    // repository is set only once, on the base class.
    injectDataProvider(instance, dataProvider.get());
  }

  public static void injectDataProvider(
      WideAreaAlertListActivity instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }
}

/*
 * Sets the activity's injected fields from three providers: the shared preferences repository
 * declared on BaseActivity, then the data provider and the location requester declared here.
 * create and the constructor take the providers in the same order, and injectMembers fetches one
 * value from each per call.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeCenterDetailActivity_MembersInjector implements MembersInjector<WelcomeCenterDetailActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  public WelcomeCenterDetailActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
  }

  public static MembersInjector<WelcomeCenterDetailActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    return new WelcomeCenterDetailActivity_MembersInjector(sharedPreferencesRepositoryProvider, dataProvider, locationProviderRequesterProvider);
  }

  @Override
  public void injectMembers(WelcomeCenterDetailActivity instance) {
    // The base-class field goes through BaseActivity's own injector, so this class never writes
    // that field directly.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // Each get is made per injection, so the provider's scope decides whether instances are
    // shared.
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
  }

  public static void injectDataProvider(WelcomeCenterDetailActivity instance,
      DataProvider dataProvider) {
    // Direct field writes require the fields to be visible within the package.
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(WelcomeCenterDetailActivity instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }
}

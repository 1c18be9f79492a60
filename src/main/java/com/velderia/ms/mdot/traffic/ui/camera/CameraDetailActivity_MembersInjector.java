/*
 * Fills the injected fields of the camera detail screen from four providers, one for each
 * dependency. The constructor and create only store the providers; injectMembers takes a value
 * from each provider and passes it to static setters that write the activity's package-visible
 * fields directly. The shared preferences repository is requested twice: once for the base
 * activity's field and once for this screen's own field.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraDetailActivity_MembersInjector implements MembersInjector<CameraDetailActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<AccountService> accountServiceProvider;

  public CameraDetailActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<AccountService> accountServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<CameraDetailActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<AccountService> accountServiceProvider) {
    return new CameraDetailActivity_MembersInjector(sharedPreferencesRepositoryProvider, dataProvider, locationProviderRequesterProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(CameraDetailActivity instance) {
    // The base class field is filled first, through the base injector's static setter.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    // This is a second get() on the same provider. Whether both fields end up holding one instance
    // depends on how that provider is scoped.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectDataProvider(CameraDetailActivity instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(CameraDetailActivity instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectAccountService(CameraDetailActivity instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectSharedPreferencesRepository(CameraDetailActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

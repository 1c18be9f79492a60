/*
 * Fills a CameraListActivity's injected fields from three Dagger providers. A component builds the
 * injector through create or the constructor, with one provider per dependency, and then calls
 * injectMembers on an activity. Each provider's get supplies a value, which is passed to a static
 * setter. The preferences field belongs to the base activity, so its setter comes from
 * BaseActivity_MembersInjector. The static inject methods here can also set a single field without
 * the providers.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraListActivity_MembersInjector implements MembersInjector<CameraListActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  public CameraListActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
  }

  public static MembersInjector<CameraListActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    return new CameraListActivity_MembersInjector(sharedPreferencesRepositoryProvider, dataProvider, locationProviderRequesterProvider);
  }

  @Override
  public void injectMembers(CameraListActivity instance) {
    // The repository field is declared on the base activity, so its setter lives in the base
    // injector; it is set first, before this class's own two fields.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private; there is no null check, so a null
   * value is stored as given.
   */
  public static void injectDataProvider(CameraListActivity instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(CameraListActivity instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }
}

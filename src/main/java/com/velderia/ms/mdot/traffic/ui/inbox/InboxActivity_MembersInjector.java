/*
 * Fills the inject fields of InboxActivity and of its base classes from four providers, following
 * the Dagger MembersInjector contract. create and the constructor only store the providers.
 * injectMembers calls get on a provider for every field it sets, so a binding that is not shared
 * can give each field its own instance. Base-class fields are written first, through
 * BaseActivity_MembersInjector and BaseTopLevelActivity_MembersInjector, and then the activity's
 * own fields through the static helpers. Those helpers assign package-private fields directly,
 * which requires this class to live in the activity's package.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  /**
   * Feeds the shared preferences field of both base classes.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Feeds two DataProvider fields: the one BaseTopLevelActivity_MembersInjector sets and
   * InboxActivity's own.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider;

  public InboxActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.dbUpdateBroadcastReceiverProvider = dbUpdateBroadcastReceiverProvider;
  }

  public static MembersInjector<InboxActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider) {
    return new InboxActivity_MembersInjector(
        sharedPreferencesRepositoryProvider,
        dataProvider,
        locationProviderRequesterProvider,
        dbUpdateBroadcastReceiverProvider);
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // The preferences provider is asked twice, once per base-class setter; both fields hold one
    // object only if the binding returns a shared instance.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    // A separate get call from the base-class DataProvider injection just above.
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    injectDbUpdateBroadcastReceiver(instance, dbUpdateBroadcastReceiverProvider.get());
  }

  /**
   * Static setters assign fields without reflection and can be called by other injectors, as this
   * class calls those of the base classes.
   */
  public static void injectDataProvider(InboxActivity instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(InboxActivity instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectDbUpdateBroadcastReceiver(InboxActivity instance,
      DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver) {
    instance.dbUpdateBroadcastReceiver = dbUpdateBroadcastReceiver;
  }
}

/*
 * Fills the four dependency fields of a MainActivity from providers given at construction.
 * injectMembers calls get() on each provider once per call and hands the value to a matching
 * static setter. Each setter writes the field directly, so those fields must be visible from this
 * package. A setter can also be called on its own to set just one field.
 */
package com.velderia.ms.mdot.traffic.ui;

import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The providers are only stored here and are not called
 * until injectMembers runs.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public MainActivity_MembersInjector(
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.dbUpdateBroadcastReceiverProvider = dbUpdateBroadcastReceiverProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor, in the same argument order: receiver,
   * location requester, account service, preferences repository.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new MainActivity_MembersInjector(
        dbUpdateBroadcastReceiverProvider,
        locationProviderRequesterProvider,
        accountServiceProvider,
        sharedPreferencesRepositoryProvider);
  }

  /**
   * Each call asks every provider again, so whether two activities share an instance depends on
   * how the provider is scoped, not on this class. Fields are set in a fixed order: receiver,
   * location requester, account service, preferences repository.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectDbUpdateBroadcastReceiver(instance, dbUpdateBroadcastReceiverProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectDbUpdateBroadcastReceiver(
      MainActivity instance, DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver) {
    instance.dbUpdateBroadcastReceiver = dbUpdateBroadcastReceiver;
  }

  public static void injectLocationProviderRequester(
      MainActivity instance, LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectAccountService(MainActivity instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectSharedPreferencesRepository(
      MainActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

/*
 * Fills the four injected fields of AlertListFragment from providers. Each provider is stored as
 * given and queried only in injectMembers, so every injection performs a fresh get. The static
 * inject methods each write a single field directly and can be used on their own. The fragment's
 * fields are package-visible, which is why this class must share the fragment's package.
 */
package com.velderia.ms.mdot.traffic.ui.notifications.alert;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertListFragment_MembersInjector implements MembersInjector<AlertListFragment> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AccountService> accountServiceProvider;

  public AlertListFragment_MembersInjector(Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AlertListFragment> create(
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    return new AlertListFragment_MembersInjector(
        dataProvider, locationProviderRequesterProvider, sharedPreferencesRepositoryProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(AlertListFragment instance) {
    // Fields are set in declaration order, and each get may create a new object or return a shared
    // one depending on the provider. AlertListFragment.onCreate calls inject before building its
    // presenter and adapter, which rely on these values.
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null value leaves the fragment field null.
   */
  public static void injectDataProvider(AlertListFragment instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(AlertListFragment instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectSharedPreferencesRepository(AlertListFragment instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectAccountService(AlertListFragment instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }
}

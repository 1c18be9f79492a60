/*
 * Fills an AlertDetailActivity's injected fields from three providers. injectMembers first sets
 * the base class's preferences field through BaseActivity_MembersInjector. It then sets the
 * location requester, the account service and this class's own preferences field. The preferences
 * provider is asked twice, once per field, so both fields hold the same object only if that
 * provider returns the same one each time.
 */
package com.velderia.ms.mdot.traffic.ui.alert;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertDetailActivity_MembersInjector
    implements MembersInjector<AlertDetailActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public AlertDetailActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<AccountService> accountServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<AlertDetailActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<AccountService> accountServiceProvider) {
    return new AlertDetailActivity_MembersInjector(
        sharedPreferencesRepositoryProvider,
        locationProviderRequesterProvider,
        accountServiceProvider);
  }

  /**
   * The base-class field is set first, then this class's fields. Each get() call is made
   * separately, per field and per call.
   */
  @Override
  public void injectMembers(AlertDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Direct assignment with no null check, so the target field must be visible from this package.
   */
  public static void injectLocationProviderRequester(
      AlertDetailActivity instance, LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectAccountService(
      AlertDetailActivity instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  /**
   * Sets this class's own preferences field, apart from the one set through
   * BaseActivity_MembersInjector.
   */
  public static void injectSharedPreferencesRepository(
      AlertDetailActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

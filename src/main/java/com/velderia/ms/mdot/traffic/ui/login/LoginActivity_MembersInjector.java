/*
 * Fills a LoginActivity's injected fields from four providers. injectMembers first sets the base
 * activity's repository field through BaseActivity_MembersInjector, then this class's repository,
 * location provider requester, location permission requester and account service. Each field
 * triggers its own provider call. The static setters assign a single field from a value that is
 * already at hand.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import com.velderia.ms.mdot.traffic.android.location.LocationPermissionRequester;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are held instead of values, so every injection pulls from them again.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  private final Provider<AccountService> accountServiceProvider;

  public LoginActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<AccountService> accountServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.locationPermissionRequesterProvider = locationPermissionRequesterProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<AccountService> accountServiceProvider) {
    return new LoginActivity_MembersInjector(sharedPreferencesRepositoryProvider, locationProviderRequesterProvider, locationPermissionRequesterProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The repository provider is asked twice, once for the base-class field and once for
    // LoginActivity's own field of the same name. The two fields hold the same instance only if
    // the provider returns the same one.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    injectLocationPermissionRequester(instance, locationPermissionRequesterProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  /**
   * Assigns LoginActivity's own repository field, which is separate from the base-class field set
   * through BaseActivity_MembersInjector.
   */
  public static void injectSharedPreferencesRepository(LoginActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectLocationProviderRequester(LoginActivity instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectLocationPermissionRequester(LoginActivity instance,
      LocationPermissionRequester locationPermissionRequester) {
    instance.locationPermissionRequester = locationPermissionRequester;
  }

  /**
   * Gives the activity the account service that onCreate passes to LoginPresenter.
   */
  public static void injectAccountService(LoginActivity instance, AccountService accountService) {
    instance.accountService = accountService;
  }
}

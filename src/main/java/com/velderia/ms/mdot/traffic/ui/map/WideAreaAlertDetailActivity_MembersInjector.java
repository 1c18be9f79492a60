/*
 * Fills WideAreaAlertDetailActivity's injected fields from two providers: first the BaseActivity
 * repository, then accountService, then the activity's own sharedPreferencesRepository field. Each
 * static inject method sets one field and can be called by itself.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WideAreaAlertDetailActivity_MembersInjector
        implements MembersInjector<WideAreaAlertDetailActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public WideAreaAlertDetailActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<WideAreaAlertDetailActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    return new WideAreaAlertDetailActivity_MembersInjector(
        sharedPreferencesRepositoryProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(WideAreaAlertDetailActivity instance) {
    // get() is called once for the base-class field and again for this class's field, so the two
    // hold the same instance only if the provider returns one shared object.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectAccountService(
      WideAreaAlertDetailActivity instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectSharedPreferencesRepository(
      WideAreaAlertDetailActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

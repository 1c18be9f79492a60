/*
 * Fills InboxDetailActivity's inject fields from providers for the shared preferences and the
 * account service. injectMembers first sets the field BaseActivity declares, then the activity's
 * own account service and preferences fields. It calls get on the preferences provider separately
 * for each of the two fields, so they hold one object only if the binding returns a shared
 * instance.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxDetailActivity_MembersInjector implements MembersInjector<InboxDetailActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AccountService> accountServiceProvider;

  public InboxDetailActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<InboxDetailActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    return new InboxDetailActivity_MembersInjector(
        sharedPreferencesRepositoryProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(InboxDetailActivity instance) {
    // The base-class field is set before the subclass fields, in the same order as InboxActivity's
    // injector.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectAccountService(InboxDetailActivity instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  /**
   * Sets the subclass's own preferences field, which is separate from the BaseActivity field set
   * first.
   */
  public static void injectSharedPreferencesRepository(InboxDetailActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

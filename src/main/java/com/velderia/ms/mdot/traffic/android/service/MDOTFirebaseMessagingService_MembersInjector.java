/*
 * Dagger MembersInjector that fills the injected fields of MDOTFirebaseMessagingService. It holds
 * one Provider per field. injectMembers takes a value from each provider and assigns them in a
 * fixed order: accountService, sharedPreferencesRepository, then mdotService. The static inject
 * methods let each field be set on its own. They assign the fields directly, so those fields must
 * stay non-private and in the same package.
 */
package com.velderia.ms.mdot.traffic.android.service;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MDOTFirebaseMessagingService_MembersInjector implements MembersInjector<MDOTFirebaseMessagingService> {
  /**
   * get is called on each provider at every injection, so whether instances are shared depends on
   * how the provider is scoped.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<MdotService> mdotServiceProvider;

  public MDOTFirebaseMessagingService_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.mdotServiceProvider = mdotServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector under its
   * interface type.
   */
  public static MembersInjector<MDOTFirebaseMessagingService> create(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    return new MDOTFirebaseMessagingService_MembersInjector(accountServiceProvider, sharedPreferencesRepositoryProvider, mdotServiceProvider);
  }

  @Override
  public void injectMembers(MDOTFirebaseMessagingService instance) {
    // Each provider is asked exactly once per call, and the field assignments follow the order of
    // these three lines.
    injectAccountService(instance, accountServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectMdotService(instance, mdotServiceProvider.get());
  }

  public static void injectAccountService(MDOTFirebaseMessagingService instance,
      AccountService accountService) {
    // Plain field assignment with no null check. If the field were made private, this line would
    // no longer compile.
    instance.accountService = accountService;
  }

  public static void injectSharedPreferencesRepository(MDOTFirebaseMessagingService instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectMdotService(MDOTFirebaseMessagingService instance,
      MdotService mdotService) {
    instance.mdotService = mdotService;
  }
}

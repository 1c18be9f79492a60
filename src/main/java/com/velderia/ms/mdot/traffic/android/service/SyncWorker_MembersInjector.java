/*
 * Sets the three injected fields of a SyncWorker from Dagger providers. injectMembers calls get()
 * on each provider in turn: the account service, then the preferences repository, then the MDOT
 * service. It passes each value to a static inject method that assigns the package-visible field
 * directly. Those static methods can also set a single field on their own.
 */
package com.velderia.ms.mdot.traffic.android.service;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the MarkerUpdateService injector, this one has no not-cached MdotService provider, so a
 * SyncWorker holds a single MdotService.
 */
public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<MdotService> mdotServiceProvider;

  public SyncWorker_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.mdotServiceProvider = mdotServiceProvider;
  }

  public static MembersInjector<SyncWorker> create(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    return new SyncWorker_MembersInjector(
        accountServiceProvider, sharedPreferencesRepositoryProvider, mdotServiceProvider);
  }

  /**
   * Each call fetches values from the providers again, so calling it twice on one worker
   * overwrites the fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SyncWorker instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectMdotService(instance, mdotServiceProvider.get());
  }

  public static void injectAccountService(SyncWorker instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectSharedPreferencesRepository(
      SyncWorker instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectMdotService(SyncWorker instance, MdotService mdotService) {
    instance.mdotService = mdotService;
  }
}

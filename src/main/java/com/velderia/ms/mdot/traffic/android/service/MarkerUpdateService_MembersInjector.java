/*
 * Copies four dependencies from Dagger providers into the package-visible fields of a
 * MarkerUpdateService. The constructor and create only store the providers. injectMembers calls
 * get() on each provider once per call and hands each value to the matching static inject method,
 * which just assigns one field. Those static methods can also be called on their own to set a
 * single field, for instance in a test.
 */
package com.velderia.ms.mdot.traffic.android.service;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Because it holds Provider objects rather than instances, each injectMembers call asks the
 * providers again, and whether that yields a new object or a shared one depends on each provider's
 * binding.
 */
public final class MarkerUpdateService_MembersInjector implements MembersInjector<MarkerUpdateService> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<MdotService> mdotServiceProvider;

  /**
   * This is a second, separate provider of the same type, so mdotServiceNotCached can receive a
   * different MdotService from mdotService. The two constructor arguments share a type, so
   * swapping them would compile without error.
   */
  private final Provider<MdotService> mdotServiceNotCachedProvider;

  public MarkerUpdateService_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider,
      Provider<MdotService> mdotServiceNotCachedProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.mdotServiceProvider = mdotServiceProvider;
    this.mdotServiceNotCachedProvider = mdotServiceNotCachedProvider;
  }

  public static MembersInjector<MarkerUpdateService> create(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider,
      Provider<MdotService> mdotServiceNotCachedProvider) {
    return new MarkerUpdateService_MembersInjector(
        accountServiceProvider,
        sharedPreferencesRepositoryProvider,
        mdotServiceProvider,
        mdotServiceNotCachedProvider);
  }

  @Override
  public void injectMembers(MarkerUpdateService instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectMdotService(instance, mdotServiceProvider.get());
    injectMdotServiceNotCached(instance, mdotServiceNotCachedProvider.get());
  }

  public static void injectAccountService(
      MarkerUpdateService instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectSharedPreferencesRepository(
      MarkerUpdateService instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectMdotService(MarkerUpdateService instance, MdotService mdotService) {
    instance.mdotService = mdotService;
  }

  public static void injectMdotServiceNotCached(
      MarkerUpdateService instance, MdotService mdotServiceNotCached) {
    instance.mdotServiceNotCached = mdotServiceNotCached;
  }
}

/*
 * Assigns SyncJob's three injected fields from Dagger providers. create wraps the three providers
 * in a new injector. injectMembers throws for a null job; otherwise it reads each provider once,
 * in declaration order, and stores the result. Each of the three static inject methods sets a
 * single field without that null check.
 */
package com.velderia.ms.mdot.traffic.android.service;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncJob_MembersInjector implements MembersInjector<SyncJob> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<MdotService> mdotServiceProvider;

  public SyncJob_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    // These asserts only check anything when assertions are enabled; otherwise a null provider
    // fails with a NullPointerException at its first get().
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert mdotServiceProvider != null;
    this.mdotServiceProvider = mdotServiceProvider;
  }

  public static MembersInjector<SyncJob> create(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MdotService> mdotServiceProvider) {
    return new SyncJob_MembersInjector(
        accountServiceProvider, sharedPreferencesRepositoryProvider, mdotServiceProvider);
  }

  @Override
  public void injectMembers(final SyncJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers queries every provider again, so injecting the same job twice can
    // replace the earlier instances, depending on the provider's scope.
    instance.accountService = accountServiceProvider.get();
    instance.sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get();
    instance.mdotService = mdotServiceProvider.get();
  }

  public static void injectAccountService(
      SyncJob instance, Provider<AccountService> accountServiceProvider) {
    instance.accountService = accountServiceProvider.get();
  }

  public static void injectSharedPreferencesRepository(
      SyncJob instance, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    instance.sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get();
  }

  /**
   * If instance is null, Java still evaluates the right-hand side first, so the provider is
   * queried before the field write throws NullPointerException. The other static setters behave
   * the same way.
   */
  public static void injectMdotService(SyncJob instance, Provider<MdotService> mdotServiceProvider) {
    instance.mdotService = mdotServiceProvider.get();
  }
}

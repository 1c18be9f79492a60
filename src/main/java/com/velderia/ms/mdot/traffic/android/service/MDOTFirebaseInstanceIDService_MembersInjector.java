/*
 * Sets the injected mdotService field of the Firebase token service from a Dagger provider. create
 * wraps one provider in a new injector, and injectMembers reads a value from it on each call after
 * rejecting a null target. The static injectMdotService makes the same assignment without that
 * check.
 */
package com.velderia.ms.mdot.traffic.android.service;

import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MDOTFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<MDOTFirebaseInstanceIDService> {
  private final Provider<MdotService> mdotServiceProvider;

  public MDOTFirebaseInstanceIDService_MembersInjector(
      Provider<MdotService> mdotServiceProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mdotServiceProvider != null;
    this.mdotServiceProvider = mdotServiceProvider;
  }

  public static MembersInjector<MDOTFirebaseInstanceIDService> create(
      Provider<MdotService> mdotServiceProvider) {
    return new MDOTFirebaseInstanceIDService_MembersInjector(mdotServiceProvider);
  }

  @Override
  public void injectMembers(
      final MDOTFirebaseInstanceIDService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mdotService = mdotServiceProvider.get();
  }

  public static void injectMdotService(
      MDOTFirebaseInstanceIDService instance, Provider<MdotService> mdotServiceProvider) {
    instance.mdotService = mdotServiceProvider.get();
  }
}

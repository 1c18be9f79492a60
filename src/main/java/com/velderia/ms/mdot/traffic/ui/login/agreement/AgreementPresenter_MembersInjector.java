/*
 * Supplies AgreementPresenter's mdotService field through Dagger's MembersInjector interface.
 * injectMembers takes one MdotService from the provider per call and writes it straight into the
 * package-private field.
 */
package com.velderia.ms.mdot.traffic.ui.login.agreement;

import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementPresenter_MembersInjector implements MembersInjector<AgreementPresenter> {
  private final Provider<MdotService> mdotServiceProvider;

  public AgreementPresenter_MembersInjector(Provider<MdotService> mdotServiceProvider) {
    this.mdotServiceProvider = mdotServiceProvider;
  }

  public static MembersInjector<AgreementPresenter> create(Provider<MdotService> mdotServiceProvider
      ) {
    return new AgreementPresenter_MembersInjector(mdotServiceProvider);}

  @Override
  public void injectMembers(AgreementPresenter instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    injectMdotService(instance, mdotServiceProvider.get());}

  public static void injectMdotService(AgreementPresenter instance, MdotService mdotService) {
    instance.mdotService = mdotService;
  }
}

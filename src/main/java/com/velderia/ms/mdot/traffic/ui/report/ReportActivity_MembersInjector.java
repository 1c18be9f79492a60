/*
 * Supplies a ReportActivity with its dependencies. create stores one provider per dependency, and
 * injectMembers draws from each in turn. It first sets the base class's shared-preferences field
 * through BaseActivity_MembersInjector, then sets the location requester, the service and the
 * shared-preferences field declared in ReportActivity itself. That last field has the same name as
 * the base one and is filled separately.
 */
package com.velderia.ms.mdot.traffic.ui.report;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  /**
   * Serves both shared-preferences fields; injectMembers calls get on it twice, once for each
   * field.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<MdotService> mdotServiceProvider;

  public ReportActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<MdotService> mdotServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.mdotServiceProvider = mdotServiceProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<MdotService> mdotServiceProvider) {
    return new ReportActivity_MembersInjector(sharedPreferencesRepositoryProvider,
        locationProviderRequesterProvider, mdotServiceProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    injectMdotService(instance, mdotServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one package-private field directly, so those ReportActivity fields
   * cannot become private without breaking these methods; each setter can also be called on its
   * own to set a single dependency.
   */
  public static void injectLocationProviderRequester(ReportActivity instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectMdotService(ReportActivity instance, MdotService mdotService) {
    instance.mdotService = mdotService;
  }

  public static void injectSharedPreferencesRepository(ReportActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Writes the field declared in ReportActivity, which is separate from the one set through
    // BaseActivity_MembersInjector.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}

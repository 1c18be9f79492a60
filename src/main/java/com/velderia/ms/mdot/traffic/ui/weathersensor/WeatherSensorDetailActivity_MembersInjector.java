/*
 * Fills the injected fields of a WeatherSensorDetailActivity from two providers. The base
 * activity's shared preferences repository is set first, through the base class's injector, and
 * then the activity's own location requester. Each injectMembers call asks both providers for an
 * instance.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherSensorDetailActivity_MembersInjector
    implements MembersInjector<WeatherSensorDetailActivity> {
  /**
   * Both providers are stored unchanged; create is only a static shortcut to this constructor.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  public WeatherSensorDetailActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
  }

  public static MembersInjector<WeatherSensorDetailActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    return new WeatherSensorDetailActivity_MembersInjector(sharedPreferencesRepositoryProvider, locationProviderRequesterProvider);
  }

  @Override
  public void injectMembers(WeatherSensorDetailActivity instance) {
    // The base-class member is injected before the subclass field, so both are set by the time
    // injectMembers returns.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
  }

  /**
   * This works only because locationProviderRequester is package-private in the activity and this
   * class shares its package; making that field private would break the assignment.
   */
  public static void injectLocationProviderRequester(
      WeatherSensorDetailActivity instance, LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }
}

/*
 * Sets the fragment's two injected fields from their providers: create builds the injector, and
 * injectMembers asks each provider for a value and assigns it through the matching static method.
 * The static setters can also be called alone to set one field.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherSensorListFragment_MembersInjector implements MembersInjector<WeatherSensorListFragment> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  public WeatherSensorListFragment_MembersInjector(Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
  }

  public static MembersInjector<WeatherSensorListFragment> create(
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    return new WeatherSensorListFragment_MembersInjector(dataProvider, locationProviderRequesterProvider);
  }

  @Override
  public void injectMembers(WeatherSensorListFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or new instance
    // depends on how each provider is scoped.
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
  }

  public static void injectDataProvider(WeatherSensorListFragment instance,
      DataProvider dataProvider) {
    // Writes the field directly from another class, which is why the field cannot be private.
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(WeatherSensorListFragment instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }
}

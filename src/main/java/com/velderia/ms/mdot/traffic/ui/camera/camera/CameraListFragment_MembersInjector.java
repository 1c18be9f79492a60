/*
 * Dagger members injector that sets the fragment's two @Inject fields from providers.
 * injectMembers calls get() on each provider once per call and assigns dataProvider first, then
 * locationProviderRequester. The static inject methods let a component assign one field directly
 * without building an injector.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraListFragment_MembersInjector implements MembersInjector<CameraListFragment> {
  /**
   * Supplies the fragment's dataProvider field; it is read once per injectMembers call.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  public CameraListFragment_MembersInjector(Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
  }

  public static MembersInjector<CameraListFragment> create(
      Provider<DataProvider> dataProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    return new CameraListFragment_MembersInjector(dataProvider, locationProviderRequesterProvider);
  }

  @Override
  public void injectMembers(CameraListFragment instance) {
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectDataProvider(CameraListFragment instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(CameraListFragment instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }
}

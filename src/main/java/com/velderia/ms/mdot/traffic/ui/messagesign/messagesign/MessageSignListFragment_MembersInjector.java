/*
 * Dagger members injector for the sign list fragment. It writes a DataProvider and a
 * LocationProviderRequester, each taken from its provider, into the fragment's package-visible
 * fields. Unlike the detail activity's injector, it has no base-class step.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSignListFragment_MembersInjector implements MembersInjector<MessageSignListFragment> {
  /**
   * Holds a Provider even though its name has no Provider suffix.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  public MessageSignListFragment_MembersInjector(Provider<DataProvider> dataProvider, Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    this.dataProvider = dataProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
  }

  public static MembersInjector<MessageSignListFragment> create(
      Provider<DataProvider> dataProvider, Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    return new MessageSignListFragment_MembersInjector(dataProvider, locationProviderRequesterProvider);
  }

  @Override
  public void injectMembers(MessageSignListFragment instance) {
    // Each call asks both providers again. Whether the instances are shared depends on how they
    // are scoped.
    injectDataProvider(instance, dataProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
  }

  /**
   * Static, so the field can also be set without an injector instance.
   */
  public static void injectDataProvider(MessageSignListFragment instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectLocationProviderRequester(MessageSignListFragment instance,
      LocationProviderRequester locationProviderRequester) {
    instance.locationProviderRequester = locationProviderRequester;
  }
}

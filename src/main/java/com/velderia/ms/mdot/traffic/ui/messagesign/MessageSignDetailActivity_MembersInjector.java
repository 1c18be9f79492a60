/*
 * Dagger members injector that fills the message sign detail activity's injected fields. The
 * shared-preferences repository goes through the base activity's injector, and the location
 * provider requester is assigned directly here. Each injectMembers call asks both providers for an
 * instance at that moment, so their scoping decides whether repeated injections share objects.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSignDetailActivity_MembersInjector implements MembersInjector<MessageSignDetailActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  public MessageSignDetailActivity_MembersInjector(Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
  }

  public static MembersInjector<MessageSignDetailActivity> create(Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<LocationProviderRequester> locationProviderRequesterProvider) {
    return new MessageSignDetailActivity_MembersInjector(sharedPreferencesRepositoryProvider, locationProviderRequesterProvider);
  }

  @Override
  public void injectMembers(MessageSignDetailActivity instance) {
    // The base-class field is injected first, through the base activity's own static helper, and
    // then the subclass field.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
  }

  public static void injectLocationProviderRequester(MessageSignDetailActivity instance,
      LocationProviderRequester locationProviderRequester) {
    // A plain field write, so the activity's field must not be private.
    instance.locationProviderRequester = locationProviderRequester;
  }
}

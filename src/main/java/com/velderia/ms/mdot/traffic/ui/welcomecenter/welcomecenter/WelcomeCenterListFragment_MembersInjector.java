/*
 * Fills a WelcomeCenterListFragment's two injected fields from providers. The constructor, or
 * create, stores the providers. injectMembers asks each provider for a value at the moment of
 * injection. The static inject methods let a caller set a single field with a value it already
 * has.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeCenterListFragment_MembersInjector implements MembersInjector<WelcomeCenterListFragment> {

    private final Provider<DataProvider> dataProvider;
    private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

    public WelcomeCenterListFragment_MembersInjector(Provider<DataProvider> dataProvider,
                                                     Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        this.dataProvider = dataProvider;
        this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    }

    public static MembersInjector<WelcomeCenterListFragment> create(Provider<DataProvider> dataProvider,
                                                                    Provider<LocationProviderRequester> locationProviderRequesterProvider) {

        return new WelcomeCenterListFragment_MembersInjector(dataProvider, locationProviderRequesterProvider);
    }

    @Override
    public void injectMembers(WelcomeCenterListFragment instance) {
        // Each provider is queried once per call, data provider first.
        injectDataProvider(instance, dataProvider.get());
        injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    }

    public static void injectDataProvider(WelcomeCenterListFragment instance, DataProvider dataProvider) {
        // Assigns the field directly, which works because the field is package-visible and this
        // class shares the fragment's package.
        instance.dataProvider = dataProvider;
    }

    public static void injectLocationProviderRequester(WelcomeCenterListFragment instance,
                                                       LocationProviderRequester locationProviderRequester) {
        instance.locationProviderRequester = locationProviderRequester;
    }

}

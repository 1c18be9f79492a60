/*
 * Fills the fragment's two injected fields from providers. injectMembers fetches a DataProvider
 * and a LocationProviderRequester and assigns them directly to the fragment's fields, which works
 * because those fields are package-visible rather than private.
 */
package com.velderia.ms.mdot.traffic.ui.restarea.restarea;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestAreaListFragment_MembersInjector implements MembersInjector<RestAreaListFragment> {
    public RestAreaListFragment_MembersInjector(Provider<DataProvider> dataProvider, Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        this.dataProvider = dataProvider;
        this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    }

    private final Provider<DataProvider> dataProvider;
    private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

    public static MembersInjector<RestAreaListFragment> create(Provider<DataProvider> dataProvider, Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        return new RestAreaListFragment_MembersInjector(dataProvider, locationProviderRequesterProvider);
    }

    @Override
    public void injectMembers(RestAreaListFragment instance) {
        // get is called on each injection, so whether instances are shared depends on how each
        // provider is scoped.
        injectDataProvider(instance, dataProvider.get());
        injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    }

    /**
     * These static setters let a caller assign one field on its own, without going through a
     * provider.
     */
    public static void injectDataProvider(RestAreaListFragment instance, DataProvider dataProvider) {
        instance.dataProvider = dataProvider;
    }

    public static void injectLocationProviderRequester(RestAreaListFragment instance, LocationProviderRequester locationProviderRequester) {
        instance.locationProviderRequester = locationProviderRequester;
    }
}

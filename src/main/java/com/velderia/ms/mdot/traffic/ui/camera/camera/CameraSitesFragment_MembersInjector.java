/*
 * Fills CameraSitesFragment's two injected fields from Dagger providers. injectMembers asks each
 * provider for a value at call time, dataProvider first and then locationProviderRequester. It
 * writes them straight into the package-visible fields through the static helpers, which can also
 * be called on their own.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSitesFragment_MembersInjector implements MembersInjector<CameraSitesFragment> {
    private final Provider<DataProvider> dataProvider;
    private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

    public CameraSitesFragment_MembersInjector(Provider<DataProvider> dataProvider,
                                               Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        this.dataProvider = dataProvider;
        this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    }

    public static MembersInjector<CameraSitesFragment> create(Provider<DataProvider> dataProvider,
                                                              Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        return new CameraSitesFragment_MembersInjector(dataProvider, locationProviderRequesterProvider);
    }

    @Override
    public void injectMembers(CameraSitesFragment instance) {
        // A new get call is made per injection, so whether fragments share one instance depends on
        // the providers' scope.
        injectDataProvider(instance, dataProvider.get());
        injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay non-private for this class to compile.
     */
    public static void injectDataProvider(CameraSitesFragment instance, DataProvider dataProvider) {
        instance.dataProvider = dataProvider;
    }

    public static void injectLocationProviderRequester(CameraSitesFragment instance,
                                                       LocationProviderRequester locationProviderRequester) {
        instance.locationProviderRequester = locationProviderRequester;
    }
}

/*
 * Sets CameraSublocationsFragment's injected DataProvider and LocationProviderRequester from the
 * two Dagger providers passed at creation. create and the constructor only store the providers.
 * Nothing is fetched until injectMembers, which calls get on each provider, dataProvider first,
 * and assigns the results through the static helpers.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSublocationsFragment_MembersInjector implements MembersInjector<CameraSublocationsFragment> {
    private final Provider<DataProvider> dataProvider;
    private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

    public CameraSublocationsFragment_MembersInjector(Provider<DataProvider> dataProvider,
                                                      Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        this.dataProvider = dataProvider;
        this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    }

    public static MembersInjector<CameraSublocationsFragment> create(Provider<DataProvider> dataProvider,
                                                                     Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        return new CameraSublocationsFragment_MembersInjector(dataProvider, locationProviderRequesterProvider);
    }

    @Override
    public void injectMembers(CameraSublocationsFragment instance) {
        // Each call fetches fresh values from the providers, so the component's scope rules decide
        // whether instances are shared.
        injectDataProvider(instance, dataProvider.get());
        injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    }

    public static void injectDataProvider(CameraSublocationsFragment instance, DataProvider dataProvider) {
        instance.dataProvider = dataProvider;
    }

    /**
     * Public and static so a component can assign the field without an injector instance; the
     * field must remain package-visible.
     */
    public static void injectLocationProviderRequester(CameraSublocationsFragment instance,
                                                       LocationProviderRequester locationProviderRequester) {
        instance.locationProviderRequester = locationProviderRequester;
    }
}

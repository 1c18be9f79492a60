/*
 * Fills the activity's injected fields from two providers. The shared preferences repository goes
 * through BaseActivity_MembersInjector, and the location requester is written directly into the
 * activity's field.
 */
package com.velderia.ms.mdot.traffic.ui.restarea;

import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestAreaDetailActivity_MembersInjector implements MembersInjector<RestAreaDetailActivity> {
    /**
     * Providers are asked for a value on each injectMembers call, not at construction.
     */
    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

    public RestAreaDetailActivity_MembersInjector(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    }

    /**
     * Static factory equivalent to the constructor, so callers can pass the two providers without
     * naming the class's constructor.
     */
    public static MembersInjector<RestAreaDetailActivity> create(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<LocationProviderRequester> locationProviderRequesterProvider) {
        return new RestAreaDetailActivity_MembersInjector(
                sharedPreferencesRepositoryProvider, locationProviderRequesterProvider);
    }

    @Override
    public void injectMembers(RestAreaDetailActivity instance) {
        // Base class fields are injected first, then this activity's own field.
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, sharedPreferencesRepositoryProvider.get());
        injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    }

    public static void injectLocationProviderRequester(
        RestAreaDetailActivity instance,
        LocationProviderRequester locationProviderRequester) {
        // Direct field write, which works because locationProviderRequester is package-private and
        // this class is in the same package.
        instance.locationProviderRequester = locationProviderRequester;
    }
}

/*
 * Supplies application-wide objects to the injection graph from the one MdotApplication passed in
 * at construction. The application, its context, the preferences, the location system service and
 * a location helper are all derived from that instance. Every binding except the location helper
 * is singleton-scoped.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * This is the only state in the module, and every provider reads it, so it must be non-null
     * when the module is built.
     */
    private final MdotApplication application;

    public AppModule(MdotApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MdotApplication provideMdotApplication() {
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Uses getApplicationContext(), so all Context consumers, including the preferences,
        // repository and LocationManager providers below, get the process-wide context.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // Opens the preferences file named by the repository's PREFS_NAME, private to this app.
        return context.getSharedPreferences(SharedPreferencesRepository.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SharedPreferencesRepository provideSharedPreferencesRepository(Context context) {
        return new SharedPreferencesRepository(context);
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    LocationProviderRequester provideLocationProviderRequester(LocationManager locationManager) {
        return new LocationProviderRequester(locationManager);
    }

}

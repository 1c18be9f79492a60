/*
 * Turns the platform LocationManager into LatLng callbacks for an activity. init stores the
 * activity and callbacks, with null replaced by a no-op, and at once reports the last cached GPS
 * or network fix. verifyShouldEnableProvider then registers the shared listener with GPS, falling
 * back to network, or shows a dialog that sends the user to system settings. The activity must
 * forward onActivityResult here so updates start for whichever provider the user switched on, and
 * stopLocationUpdates detaches the same listener. A missing location permission is silently
 * ignored when reading or requesting locations, but rethrown when stopping.
 */
package com.velderia.ms.mdot.traffic.android.location;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.function.Consumer3;

import java.util.concurrent.TimeUnit;

import java8.util.Optional;
import java8.util.function.Consumer;

import javax.inject.Inject;

/**
 * Requests location updates from the device's GPS or network provider.
 */
public class LocationProviderRequester {

    /**
     * TimeUnit converts 1 second to 1000 ms, the unit requestLocationUpdates takes for the minimum
     * time between updates.
     */
    static final long UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(1);
    /**
     * Minimum distance in meters between delivered updates, passed together with UPDATE_INTERVAL.
     */
    static final float UPDATE_DISTANCE = 10.0F;
    /**
     * The two request codes differ, so onActivityResult can tell which settings screen returned
     * and which provider to retry.
     */
    static final int REQUEST_ENABLE_GPS = 2;
    static final int REQUEST_ENABLE_NETWORK = 3;
    /**
     * Together with DATA_USAGE_PACKAGE, names the settings screen launched explicitly by the
     * network button.
     */
    static final String DATA_USAGE_ACTIVITY = "com.android.settings.Settings$DataUsageSummaryActivity";
    static final String DATA_USAGE_PACKAGE = "com.android.settings";
    /**
     * No-op defaults let the listener call every callback without null checks, even before init
     * runs.
     */
    private static final Consumer<LatLng> NOP_LOCATION_CONSUMER = latLng -> {
    };
    private static final Consumer<String> NOP_PROVIDER_CONSUMER = provider -> {
    };
    private static final Consumer3<String, Integer, Bundle>
            NOP_STATUS_CONSUMER = (provider, status, extras) -> {
    };

    /**
     * A single listener instance is used so removeUpdates in stopLocationUpdates detaches
     * the same object that was registered.
     */
    private final LocationListener internalListener;
    private LocationManager locationManager;
    /**
     * Package-visible and replaceable through setActivity; requestUserToEnableProvider
     * dereferences it, so it must be set before that path runs.
     */
    Activity activity;
    private Consumer<LatLng> onLocationChanged = NOP_LOCATION_CONSUMER;
    private Consumer<String> onProviderEnabled = NOP_PROVIDER_CONSUMER;
    private Consumer<String> onProviderDisabled = NOP_PROVIDER_CONSUMER;
    private Consumer3<String, Integer, Bundle> onStatusChanged = NOP_STATUS_CONSUMER;

    @Inject
    public LocationProviderRequester(LocationManager locationManager) {
        this.internalListener = new LocationChangedListener();
        this.locationManager = locationManager;
    }

    /**
     * Swaps only the activity and leaves the callbacks stored by init untouched.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Assigns given activity to a future use.
     *
     * @param activity Current activity.
     */
    public void init(Activity activity, Consumer<LatLng> onLocationChanged,
                     Consumer<String> onProviderDisabled, Consumer<String> onProviderEnabled,
                     Consumer3<String, Integer, Bundle> onStatusChanged) {
        this.activity = activity;
        // Each callback falls back to its no-op when null, so later calls never need to test for
        // null.
        this.onLocationChanged = Optional.ofNullable(onLocationChanged)
                .orElse(NOP_LOCATION_CONSUMER);
        this.onProviderDisabled = Optional.ofNullable(onProviderDisabled)
                .orElse(NOP_PROVIDER_CONSUMER);
        this.onProviderEnabled = Optional.ofNullable(onProviderEnabled)
                .orElse(NOP_PROVIDER_CONSUMER);
        this.onStatusChanged = Optional.ofNullable(onStatusChanged)
                .orElse(NOP_STATUS_CONSUMER);

        // Retrieves last known location by GPS or network provider by default.
        try {
            // Runs synchronously inside init, so onLocationChanged can fire before init returns;
            // GPS is tried first and network only when GPS has no cached fix.
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (lastKnownLocation == null) {
                lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            // When neither provider has a cached fix, no callback is made here.
            if (lastKnownLocation != null) {
                this.onLocationChanged.accept(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()));
            }
        } catch (SecurityException e) {
            // Location permission not granted.
        }
    }

    /**
     * Handles activity results for enabling and settings providers.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The settings screens return RESULT_CANCELED even when the user turned a provider on, so
        // updates start whenever the provider is now actually enabled, whatever the result code.
        if (requestCode == REQUEST_ENABLE_GPS && isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Example: back from the GPS settings screen with requestCode 2 and GPS now on, the
            // listener is registered with GPS.
            requestLocationUpdates(LocationManager.GPS_PROVIDER);
        }

        // Both checks are independent, but since the codes differ at most one matches a given
        // call.
        if (requestCode == REQUEST_ENABLE_NETWORK && isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestLocationUpdates(LocationManager.NETWORK_PROVIDER);
        }
    }

    /**
     * Determines whether location provider should be enabled.
     *
     * @return True if location provider should be enabled.
     */
    public boolean shouldEnableProvider() {
        // True only when both providers are off; GPS off with network on gives false.
        return !isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Requests location updates from the GPS provider, or from the network provider
     * if GPS is disabled. If both are disabled, asks the user to enable one of them.
     */
    public void verifyShouldEnableProvider() {
        // GPS is preferred, and only one provider is registered per call.
        if (isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationUpdates(LocationManager.GPS_PROVIDER);
        } else if (isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestLocationUpdates(LocationManager.NETWORK_PROVIDER);
        } else {
            // Reached only when both providers are off; needs a non-null activity.
            requestUserToEnableProvider();
        }
    }

    /**
     * Stops receiving location updates.
     */
    public void stopLocationUpdates() {
        try {
            // Because every registration used internalListener, removing it detaches both GPS and
            // network updates.
            locationManager.removeUpdates(internalListener);
        } catch (SecurityException e) {
            // Unlike init and requestLocationUpdates, a permission failure here surfaces as an
            // unchecked exception.
            throw new RuntimeException(e);
        }
    }

    protected boolean isProviderEnabled(String provider) {
        return locationManager.isProviderEnabled(provider);
    }

    protected void requestLocationUpdates(String provider) {
        try {
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL, UPDATE_DISTANCE, internalListener);
        } catch (SecurityException e) {
            // Location permission not granted.
        }
    }

    protected void requestUserToEnableProvider() {
        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout must contain cancel, provider_gps and provider_network buttons, or the
        // lookups below return null and setOnClickListener throws.
        View dialogView = inflater.inflate(R.layout.dialog_location, null);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        // Buttons are wired after show; they belong to the inflated view, which already exists, so
        // clicks work once the listeners are set.
        dialog.show();

        Button cancel = dialogView.findViewById(R.id.cancel);
        Button enableGps = dialogView.findViewById(R.id.provider_gps);
        Button enableNetwork = dialogView.findViewById(R.id.provider_network);

        cancel.setOnClickListener(view -> dialog.dismiss());
        enableGps.setOnClickListener(view -> {
            Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The result comes back through onActivityResult with REQUEST_ENABLE_GPS.
            ActivityCompat.startActivityForResult(activity, gpsOptionsIntent, REQUEST_ENABLE_GPS, null);
            dialog.dismiss();
        });
        enableNetwork.setOnClickListener(view -> {
            Intent dataUsageIntent = new Intent(Intent.ACTION_MAIN);
            dataUsageIntent.setClassName(DATA_USAGE_PACKAGE, DATA_USAGE_ACTIVITY);
            // Result arrives in onActivityResult with REQUEST_ENABLE_NETWORK; the dialog is
            // dismissed right after launching.
            ActivityCompat.startActivityForResult(activity, dataUsageIntent, REQUEST_ENABLE_NETWORK, null);
            dialog.dismiss();
        });
    }

    /**
     * Reads the outer fields at each event, so callbacks replaced by a later init take effect
     * without re-registering the listener.
     */
    protected class LocationChangedListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // Only latitude and longitude are passed on; accuracy, altitude and time are dropped.
            LocationProviderRequester.this.onLocationChanged.accept(new LatLng(location.getLatitude(), location.getLongitude()));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LocationProviderRequester.this.onStatusChanged.accept(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LocationProviderRequester.this.onProviderEnabled.accept(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            LocationProviderRequester.this.onProviderDisabled.accept(provider);
        }
    }
}

package com.velderia.ms.mdot.traffic.android.location;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java8.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Requests a permission to access user location.
 */
@Singleton
public class LocationPermissionRequester {
    /**
     * Request code that onRequestPermissionsResult matches to ignore results from other permission
     * requests.
     */
    static final int PERMISSION_REQUEST_LOCATION = 1;
    private static final Runnable NOP_RUNNABLE = () -> {
    };

    /**
     * Stays null until init is called; isGranted and request throw IllegalStateException before
     * that.
     */
    private Activity activity;
    private Runnable onPermissionGranted = NOP_RUNNABLE;
    private Runnable onPermissionDenied = NOP_RUNNABLE;

    @Inject
    public LocationPermissionRequester() {
    }

    /**
     * Assigns given activity to a future use.
     *
     * @param activity Current activity.
     */
    public void init(Activity activity, Runnable onPermissionGranted, Runnable onPermissionDenied) {
        this.activity = activity;
        // Null callbacks are replaced with no-ops so the result handler can run them
        // unconditionally.
        this.onPermissionGranted = Optional.ofNullable(onPermissionGranted).orElse(NOP_RUNNABLE);
        this.onPermissionDenied = Optional.ofNullable(onPermissionDenied).orElse(NOP_RUNNABLE);
    }

    /**
     * Determines whether a permission was granted.
     *
     * @return True if permission was granted.
     */
    public boolean isGranted() {
        if (activity == null) {
            throw new IllegalStateException("You should call 'init' method first.");
        }

        int permissionStatus = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionStatus == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Asks the user for permission to access location unless it is already granted.
     * The result is delivered through {@link #onRequestPermissionsResult}.
     */
    public void request() {
        if (activity == null) {
            throw new IllegalStateException("You should call 'init' method first.");
        }

        // Skips the system prompt when fine location is already granted; in that case neither
        // callback runs.
        if (isGranted()) {
            return;
        }

        requestPermission();
    }

    /**
     * Handles the result of the location permission request and calls the matching callback.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode != PERMISSION_REQUEST_LOCATION) {
            // not a location permission request
            return;
        }

        // An empty result array, as can happen when the request is interrupted, calls neither
        // callback. Only the first entry is read, matching the single permission requested.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted.run();
            } else {
                onPermissionDenied.run();
            }
        }
    }

    /**
     * Kept protected so the system permission call can be overridden.
     */
    protected void requestPermission() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_REQUEST_LOCATION);
    }
}

/*
 * Stand-in for Google Play services' presence on the device (a Robolectric shadow of
 * GooglePlayServicesUtilLight): services are reported available, and the remote context of the map
 * host is the app's own, so play-services-maps finds CreatorImpl on the run's class path.
 */
package com.google.android.gms.maps.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GooglePlayServicesUtilLight.class, isInAndroidSdk = false)
public class ShadowGooglePlayServicesUtilLight {

    @Implementation
    public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    public static Context getRemoteContext(Context context) {
        return context;
    }
}

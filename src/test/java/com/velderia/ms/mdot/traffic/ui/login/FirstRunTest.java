/*
 * Runs the app's first launch through to the map and checks what it leaves behind. That covers the
 * stored agreements and settings, fetched alert rows, the last location fix and the device
 * registration request sent to the test server.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.Start;
import com.velderia.ms.mdot.traffic.core.DeviceUuidFactory;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.stub.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FirstRunTest extends AppTest {

    @Test
    public void firstRunAgreesAndOpensTheMapWithTheFetchedData() throws Exception {
        // firstRun is given a callback that does nothing for each screen. The activity it returns
        // must still be running, not finishing.
        assertFalse(Start.firstRun((activity, screen) -> { }).isFinishing());

        assertTrue(rows("alerts") > 0);
        SharedPreferencesRepository preferences = new SharedPreferencesRepository(RuntimeEnvironment.getApplication());
        // The stored modified-since value must equal the EULA Last-Modified time the server sent.
        assertEquals(ApiServer.EULA_LAST_MODIFIED, preferences.getModifiedSince());
        assertTrue(preferences.isDisclaimerAccepted() && preferences.isLocationAccepted()
                && preferences.arePushNotificationsEnabled() && preferences.isAnalyticsAvailable());
        // The location fix reached the app once the location was allowed.
        assertEquals(32.2988, preferences.getLastPosition().latitude, 1e-6);
        // Notifications registered the device, with the token that Firebase (its stand-in) issued.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The subscription body is a run of &-separated key=value pairs. Requiring '&' on both
        // sides makes the UUID and token match whole fields rather than prefixes.
        assertTrue(server.kept().stream().anyMatch(k -> k.path().endsWith("/devices/EnsureDeviceSubscription")
                && k.body().contains("&UUID=" + new DeviceUuidFactory(RuntimeEnvironment.getApplication()).getDeviceUuid() + "&")
                && k.body().contains("&PushToken=" + token + "&")));
    }
}

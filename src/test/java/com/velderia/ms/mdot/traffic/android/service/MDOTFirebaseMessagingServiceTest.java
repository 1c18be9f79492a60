/*
 * Starts MDOTFirebaseMessagingService under Robolectric and calls its callbacks directly, then
 * checks what they leave behind: the posted notification, the database-update broadcasts tagged
 * with their source, the alerts table and the requests the test server recorded.
 */
package com.velderia.ms.mdot.traffic.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.core.DeviceUuidFactory;
import com.velderia.ms.mdot.traffic.stub.ApiServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays Firebase's part: delivers a message or a new token to the service's entry points. */
public class MDOTFirebaseMessagingServiceTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notificationMessageIsShownOnTheAppChannelAndRefreshesAlerts() throws Exception {
        // Granted first, as on a device where the user allowed notifications, so the service may
        // post one.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle message = new Bundle(); // as FCM delivers a notification message
        // This flag makes RemoteMessage treat the bundle as a notification message, so its title
        // and body come from the gcm.notification keys.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", "Crash on I-55");
        message.putString("gcm.notification.body", "Right lane blocked");
        Robolectric.buildService(MDOTFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        assertEquals("MDOT", shown.getChannelId());
        assertEquals("Crash on I-55", shadowOf(shown).getContentTitle());
        // The refresh runs asynchronously, so wait for its broadcast; only ACTIVE_ALERTS is
        // refreshed, leaving eight alert rows.
        waitFor(() -> !updates("SilentNotification").isEmpty());
        assertEquals(List.of("ACTIVE_ALERTS"), updates("SilentNotification"));
        assertEquals(8, rows("alerts"));
    }

    @Test
    public void newTokenRegistersTheDevice() throws Exception {
        Robolectric.buildService(MDOTFirebaseMessagingService.class).create().get()
                .onNewToken("token-1");
        // Registration goes out asynchronously; wait until the server has recorded a request.
        waitFor(() -> !server.kept().isEmpty());
        ApiServer.Kept put = server.kept().get(0);
        assertEquals("PUT /prod/v3/data/devices/EnsureDeviceSubscription", put.method() + " " + put.path());
        // Ampersands on both sides match a whole form field, so a longer value merely starting
        // with the expected one fails.
        assertTrue(put.body(), put.body().contains(
                "&UUID=" + new DeviceUuidFactory(app).getDeviceUuid() + "&"));
        assertTrue(put.body(), put.body().contains("&PushToken=token-1&"));
    }
}

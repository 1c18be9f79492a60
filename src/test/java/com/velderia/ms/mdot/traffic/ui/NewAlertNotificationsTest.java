/*
 * Drives MainActivity through successive alert refreshes and checks the notifications it posts and
 * the analytics bodies it sends. Each refresh deletes the named alerts from the local table and
 * calls fetchAll, so those alerts come back unknown and count as new, while the others were stored
 * by the fetch in the before method. The user's position is set by locateAt before the activity is
 * built or before a refresh. Preference switches and mute settings are written before the refresh
 * they should affect, and posted bodies are read from the test server's kept requests.
 */
package com.velderia.ms.mdot.traffic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxDetailActivity;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** MainActivity on an alerts update: a notification for each new alert meant for the user. */
public class NewAlertNotificationsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesRepository prefs = new SharedPreferencesRepository(app);
    /**
     * This is the activity built by startAt; the first test reads the intents it starts.
     */
    private MainActivity main;

    @Before
    public void knownAlerts() throws Exception {
        // Analytics is turned on so that the AlertsDisplayed and AlertMuted posts checked below
        // are sent.
        prefs.setAnalyticsAvailable(true);
        // Without this runtime permission, Android 13 and later do not post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        fetchAll(); // alerts of an earlier refresh: known and shown
    }

    @Test
    public void newAlertsNearTheUserAreNotifiedAndOpenTheirScreens() throws Exception {
        startAt(32.2988, -90.1848); // Jackson
        refreshWithNew("TMS-1001", "TMS-1002", "WA-2001", "PA-3001", "PA-3003");

        // Each notification's content intent carries its alert under "alert" or, for the inbox
        // screen, under "message"; the results are sorted because posting order is not checked.
        List<String> opens = notifications().stream().map(n -> {
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            ActiveAlert alert = open.getParcelableExtra(open.hasExtra("alert") ? "alert" : "message");
            return alert.getAlertId() + " " + open.getComponent().getShortClassName();
        }).sorted().collect(Collectors.toList());
        assertEquals(List.of("PA-3001 .ui.inbox.InboxDetailActivity",
                "TMS-1001 .ui.alert.AlertDetailActivity",
                "WA-2001 .ui.map.WideAreaAlertDetailActivity"), opens); // TMS-1002 is far away
        // PA-3003 gets no notification; MainActivity opens its inbox screen directly instead.
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(InboxDetailActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("PA-3003", ad.<ActiveAlert>getParcelableExtra("message").getAlertId());
        // Only a notified alert is marked shown, so the far alert stays unshown.
        waitFor(() -> alert("TMS-1001").isShown());
        assertFalse(alert("TMS-1002").isShown());
        waitFor(() -> !posted("AlertsDisplayed").isEmpty());
        // One post lists every notified alert in a single JSON array, and TMS-1002 is left out.
        assertTrue(posted("AlertsDisplayed").get(0).matches("\\[\\{\"AlertId\":\"TMS-1001\".*},"
                + "\\{\"AlertId\":\"WA-2001\".*},\\{\"AlertId\":\"PA-3001\".*}]"));
    }

    @Test
    public void aNewAlertOfALaterRefreshKeepsTheEarlierNotificationAndOpensItself() throws Exception {
        startAt(32.2988, -90.1848); // Jackson
        refreshWithNew("WA-2001");
        refreshWithNew("WA-2002");

        // Both notifications remain after the second refresh, and each opens its own alert.
        assertEquals(List.of("WA-2001", "WA-2002"), notifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent().<ActiveAlert>getParcelableExtra("alert").getAlertId())
                .sorted().collect(Collectors.toList()));
    }

    @Test
    public void muteWindowAndSwitchesSuppressNotificationsAndReportThem() throws Exception {
        // With the road work and traffic alert switches off, the first refresh reports TMS-1002 as
        // RoadWork and WA-2001 as Alerts.
        prefs.setRoadWorkNotificationEnabled(false);
        prefs.setTrafficAlertNotificationEnabled(false);
        startAt(30.4432, -89.1021); // Gulfport
        refreshWithNew("TMS-1002", "WA-2001");
        // The road closed switch is turned off and the user moves, so TMS-1003 is reported as
        // RoadClosed.
        prefs.setRoadClosedNotificationEnabled(false);
        locateAt(31.4871, -91.3662); // Natchez
        refreshWithNew("TMS-1003");
        // The mute lasts an hour from now, so WA-2002 is suppressed with the stored reason as its
        // Details.
        prefs.setNotificationsMutedUntil(new Date(System.currentTimeMillis() + 3_600_000));
        prefs.setNotificationsMutedReason("Driving");
        refreshWithNew("WA-2002");

        assertTrue(notifications().isEmpty());
        // There is one AlertMuted post for each of the three refreshes.
        waitFor(() -> posted("AlertMuted").size() == 3);
        // The position fields are stripped and the bodies sorted, so the check depends neither on
        // the coordinates nor on posting order.
        assertEquals("[{\"AlertId\":\"TMS-1002\",\"Details\":\"RoadWork\"},"
                + "{\"AlertId\":\"WA-2001\",\"Details\":\"Alerts\"}]"
                + "[{\"AlertId\":\"TMS-1003\",\"Details\":\"RoadClosed\"}]"
                + "[{\"AlertId\":\"WA-2002\",\"Details\":\"Driving\"}]",
                posted("AlertMuted").stream().map(b -> b.replaceAll(",\"Latitude[^}]*", ""))
                        .sorted().collect(Collectors.joining()));
    }

    /** Opens the app from the launcher with the user at the point. */
    private void startAt(double latitude, double longitude) {
        locateAt(latitude, longitude);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login start is consumed so that later getNextStartedActivity calls see only what the
        // refreshes start.
        shadowOf(main).getNextStartedActivity(); // the login screen
    }

    /** Refreshes the alerts after the given ones were published: unknown until now. */
    private void refreshWithNew(String... alertIds) throws Exception {
        for (String id : alertIds) {
            // Deleting the rows makes the next fetch store them as unknown alerts.
            new Delete().from(ActiveAlert.class).where(ActiveAlert_Table.alertId.is(id)).execute();
        }
        fetchAll();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The bodies the app posted to the analytics path, oldest first. */
    private List<String> posted(String path) {
        // The filter matches the path suffix, so the analytics base path does not matter.
        return server.kept().stream().filter(k -> k.path().endsWith("/" + path))
                .map(k -> k.body()).collect(Collectors.toList());
    }
}

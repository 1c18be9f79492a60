/*
 * Checks the alert detail screen, reached by tapping the first row of the list tab or built
 * directly from a notification intent. fetchAll and locateAt set the stored alerts and the user's
 * position before any screen is built, because the list and the distance text use them.
 * openFromList makes the filter taps, waits for the adapter to hold the expected row count, taps
 * row 0 and follows the started intent into AlertDetailActivity. The analytics tests check the
 * test server's kept requests to see which posts were sent.
 */
package com.velderia.ms.mdot.traffic.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity;
import com.velderia.ms.mdot.traffic.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AlertDetailActivityTest extends AppTest {

    @Test
    public void showsTappedIncident() throws Exception {
        locateAt(32.30, -90.18);
        fetchAll();
        // With no filter taps, four rows are expected, and the first is the incident checked
        // below.
        AlertDetailActivity detail = openFromList(4);
        View screen = detail.getWindow().getDecorView();

        assertEquals(R.drawable.titlepin_alert, icon(detail));
        assertEquals("Crash", text(screen, R.id.title));
        assertEquals("Incident", text(screen, R.id.type_label));
        assertEquals("I-55 northbound at High Street, Jackson", text(screen, R.id.location));
        assertEquals("Right lane   Northbound", text(screen, R.id.lanes_affected));
        assertEquals("Hinds", text(screen, R.id.county));
        assertEquals("About 2 hours", text(screen, R.id.approx_duration));
        // An incident shows an approximate duration and hides the begin and end panel; the
        // road-work test below checks the reverse.
        assertEquals(View.GONE, detail.findViewById(R.id.duration_begin_end).getVisibility());
        // Distance is shown in miles to one decimal place.
        assertEquals("0.5 miles away", text(screen, R.id.distance));
    }

    @Test
    public void showsRoadWorkTimesAndDistanceToNearerEnd() throws Exception {
        locateAt(30.4468, -89.1642);
        fetchAll();
        // After these two filter taps, only one row is expected.
        AlertDetailActivity detail = openFromList(1, R.id.show_alerts, R.id.show_construction);
        View screen = detail.getWindow().getDecorView();

        assertEquals(R.drawable.titlepin_construction, icon(detail));
        // Shown in the device's time zone: 2020-01-01 00:00 and 2099-12-31 23:59 at UTC-6.
        assertTrue(text(screen, R.id.duration_begin).matches("\\d+ \\w{3} 20(19|20) \\d+:\\d\\d [AP]M"));
        assertTrue(text(screen, R.id.duration_end).matches("\\d+ \\w{3} 2(099|100) \\d+:\\d\\d [AP]M"));
        // Road work hides the approximate duration panel.
        assertEquals(View.GONE, detail.findViewById(R.id.approx_duration_panel).getVisibility());
        assertEquals("Expect delays during night-time paving.", text(screen, R.id.additional_info));
        // The fix is at the second of its two points; the first is 3.7 miles off.
        assertEquals("0.0 miles away", text(screen, R.id.distance));
    }

    @Test
    public void helpfulPostsOnlyWhileAnalyticsIsOnInSettings() throws Exception {
        // On, as the first run's answer leaves it; then switched off and on again in Settings.
        new SharedPreferencesRepository(RuntimeEnvironment.getApplication()).setAnalyticsAvailable(true);
        fetchAll();
        AlertDetailActivity detail = openFromList(4);
        View helpful = detail.findViewById(R.id.alert_helpful);

        // The first switch turns analytics off, so a tap on helpful opens an Analytics dialog
        // instead of posting.
        switchAnalyticsInSettings();
        helpful.performClick();
        // The dialog appears through the main looper, so the looper is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Analytics", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(server.kept().stream().anyMatch(k -> k.path().endsWith("/AlertHelped")));

        // Switching again turns analytics back on, so the next tap posts AlertHelped with the
        // alert id, and the button ends up disabled.
        switchAnalyticsInSettings();
        helpful.performClick();
        waitFor(() -> server.kept().stream().anyMatch(k -> k.path().endsWith("/Analytics/AlertHelped")
                && k.body().contains("TMS-1001")));
        assertFalse(helpful.isEnabled());
    }

    @Test
    public void openedFromNotificationPostsTappedPush() throws Exception {
        new SharedPreferencesRepository(RuntimeEnvironment.getApplication()).setAnalyticsAvailable(true);
        fetchAll();
        // The intent of the alert's notification (MainActivity), as Android starts it on a tap.
        Robolectric.buildActivity(AlertDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AlertDetailActivity.class).putExtra("alert", alert("TMS-1001")).putExtra("from_notification", true)).setup();

        // The from_notification extra is what makes this open post AlertTappedPush with the alert
        // id.
        waitFor(() -> server.kept().stream().anyMatch(k -> k.path().endsWith("/Analytics/AlertTappedPush")
                && k.body().contains("TMS-1001")));
    }

    /** Opens the list tab, makes the filter choices, waits for the rows and taps the first. */
    private static AlertDetailActivity openFromList(int rows, int... choices) throws Exception {
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // The filter choices are clicked before the wait, so the row count checked is the filtered
        // one.
        for (int choice : choices) list.findViewById(choice).performClick();
        RecyclerView items = page(list, 0);
        // The wait needs both the adapter count and a laid-out child, since the tap needs a child
        // view.
        waitFor(() -> items.getAdapter().getItemCount() == rows && items.getChildCount() > 0);
        items.getChildAt(0).performClick();
        return follow(list, AlertDetailActivity.class);
    }

    private static void switchAnalyticsInSettings() {
        // Each call builds a new SettingsActivity and clicks the switch once, toggling the stored
        // setting.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.analytics_available).performClick();
    }

    private static int icon(Activity detail) {
        // This compares the drawable's source resource id, so the check is about which icon was
        // chosen, not its pixels.
        return shadowOf(((ImageView) detail.findViewById(R.id.titleIcon)).getDrawable()).getCreatedFromResId();
    }
}

/*
 * Opens the notifications screen and follows its bell into NotificationSettingsActivity. There it
 * changes one checkbox and one mute option, and checks each change in SharedPreferencesRepository.
 * It then counts the settings-changed broadcasts and checks that the bell on the first screen
 * switched its icon from on to off.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationSettingsActivityTest extends AppTest {

    @Test
    public void bellOpensSettingsWhichWriteAndBroadcastEachChangeAndMutingTurnsBellOff() {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        ImageButton bell = screen.findViewById(R.id.notifications);
        // The bell must start with the on icon, so the final check shows a real change.
        assertEquals(R.drawable.ic_notifications_on, shadowOf(bell.getDrawable()).getCreatedFromResId());
        bell.performClick();
        NotificationSettingsActivity activity = follow(screen, NotificationSettingsActivity.class);
        SharedPreferencesRepository prefs = new SharedPreferencesRepository(activity);

        ((CheckBox) activity.findViewById(R.id.road_work)).performClick();
        // A single click turning the preference off shows that road-work notifications start
        // enabled.
        assertFalse(prefs.areRoadWorkNotificationEnabled());

        ((EditText) activity.findViewById(R.id.mute_reason)).setText("Driving");
        // The reason is typed before the click, because it is read back below as the saved mute
        // reason.
        activity.findViewById(R.id.mute_4h).performClick();
        // Lets Butter Knife's click debouncing re-enable clicks for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        // The muted-until time should be now plus 4 h (14,400,000 ms), give or take 60,000 ms for
        // the time the test takes to run.
        assertEquals(TimeUnit.HOURS.toMillis(4),
                prefs.getNotificationsMutedUntil().getTime() - System.currentTimeMillis(), 60_000);
        assertEquals("Driving", prefs.getNotificationsMutedReason());

        long sent = shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction)
                .filter(MdotIntent.ACTION_NOTIFICATION_SETTINGS_CHANGED::equals)
                .count();
        // Exactly two: one broadcast for the checkbox and one for the mute, so no change
        // broadcasts twice and none is silent.
        assertEquals(2, sent);
        assertEquals(R.drawable.ic_notifications_off, shadowOf(bell.getDrawable()).getCreatedFromResId());
    }
}

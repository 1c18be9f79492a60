package com.velderia.ms.mdot.traffic.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    @Test
    public void writesSettingsAndBroadcastsEachChange() {
        NotificationSettingsActivity activity =
                Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        SharedPreferencesRepository prefs = new SharedPreferencesRepository(activity);

        ((CheckBox) activity.findViewById(R.id.road_work)).performClick();
        assertFalse(prefs.areRoadWorkNotificationEnabled());

        ((EditText) activity.findViewById(R.id.mute_reason)).setText("Driving");
        activity.findViewById(R.id.mute_4h).performClick();
        // Lets Butter Knife's click debouncing re-enable clicks for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TimeUnit.HOURS.toMillis(4),
                prefs.getNotificationsMutedUntil().getTime() - System.currentTimeMillis(), 60_000);
        assertEquals("Driving", prefs.getNotificationsMutedReason());

        long sent = shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction)
                .filter(MdotIntent.ACTION_NOTIFICATION_SETTINGS_CHANGED::equals)
                .count();
        assertEquals(2, sent);
    }
}

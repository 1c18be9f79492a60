package com.velderia.ms.mdot.traffic.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void writesSettingsAndOpensMapLayers() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferencesRepository prefs = new SharedPreferencesRepository(activity);

        ((CheckBox) activity.findViewById(R.id.map_location)).performClick();
        ((CheckBox) activity.findViewById(R.id.fetch_available)).performClick();
        assertFalse(prefs.isMapLocationEnabled());
        assertFalse(prefs.isFetchAvailable());

        activity.findViewById(R.id.map_layers).performClick();
        // Lets Butter Knife's click debouncing re-enable clicks for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ToggleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

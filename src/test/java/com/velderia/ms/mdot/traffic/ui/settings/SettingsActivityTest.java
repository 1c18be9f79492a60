/*
 * Goes from the map screen's settings button into SettingsActivity and unchecks the map-location
 * and fetch-available boxes. It checks that both are saved as false, then clicks map layers and
 * follows it into ToggleActivity.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsActivityTest extends AppTest {

    @Test
    public void headerOpensSettingsWhoseChoicesAreSavedAndWhoseMapLayersOpenTheToggles() throws Exception {
        MapActivity mapScreen = Robolectric.buildActivity(MapActivity.class).setup().get();
        mapScreen.findViewById(R.id.settings).performClick();
        SettingsActivity activity = follow(mapScreen, SettingsActivity.class);
        SharedPreferencesRepository prefs = new SharedPreferencesRepository(activity);

        ((CheckBox) activity.findViewById(R.id.map_location)).performClick();
        ((CheckBox) activity.findViewById(R.id.fetch_available)).performClick();
        // One click each turning these false shows that both settings start enabled.
        assertFalse(prefs.isMapLocationEnabled());
        assertFalse(prefs.isFetchAvailable());

        activity.findViewById(R.id.map_layers).performClick();
        // Lets Butter Knife's click debouncing re-enable clicks for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        follow(activity, ToggleActivity.class);
    }
}

package com.velderia.ms.mdot.traffic.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.google.android.gms.maps.internal.MapHost;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SettingsActivityTest extends AppTest {

    @Test
    public void headerOpensSettingsWhoseMapLayersChangeThePinsOnTheMap() throws Exception {
        fetchAll();
        ActivityController<MapActivity> mapScreen = Robolectric.buildActivity(MapActivity.class).setup();
        waitFor(() -> cameraPins() > 0);
        long cameras = cameraPins();
        mapScreen.get().findViewById(R.id.settings).performClick();
        SettingsActivity activity = follow(mapScreen.get(), SettingsActivity.class);
        SharedPreferencesRepository prefs = new SharedPreferencesRepository(activity);

        ((CheckBox) activity.findViewById(R.id.map_location)).performClick();
        ((CheckBox) activity.findViewById(R.id.fetch_available)).performClick();
        assertFalse(prefs.isMapLocationEnabled());
        assertFalse(prefs.isFetchAvailable());

        activity.findViewById(R.id.map_layers).performClick();
        // Lets Butter Knife's click debouncing re-enable clicks for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        ToggleActivity layers = follow(activity, ToggleActivity.class);

        // Back on the map (resumed), the camera layer is off, then on again.
        layers.findViewById(R.id.cameras).performClick();
        mapScreen.pause().resume();
        waitFor(() -> cameraPins() == 0);
        layers.findViewById(R.id.cameras).performClick();
        mapScreen.pause().resume();
        waitFor(() -> cameraPins() == cameras);
        assertTrue(prefs.areCameraPinsVisible());
    }

    private static long cameraPins() {
        return MapHost.markers().stream()
                .filter(m -> m.isVisible() && Integer.valueOf(R.drawable.pin_camera).equals(MapHost.icon(m))).count();
    }
}

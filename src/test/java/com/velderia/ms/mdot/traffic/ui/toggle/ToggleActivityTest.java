/*
 * Runs under the plain Robolectric runner, without AppTest. It builds ToggleActivity and pairs
 * each pin toggle's view ID with the preference getter it should drive. It then clicks the toggles
 * one at a time, so a click that cleared another layer's preference would fail a later step.
 */
package com.velderia.ms.mdot.traffic.ui.toggle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToggleActivityTest {

    @Test
    public void eachToggleShowsAndWritesItsOwnPinPreference() {
        ToggleActivity activity = Robolectric.buildActivity(ToggleActivity.class).setup().get();
        SharedPreferencesRepository prefs = new SharedPreferencesRepository(activity);
        // A LinkedHashMap keeps the toggles in the order they were put. The loop therefore always
        // walks them in this order, and each one checks its own preference while the later ones
        // should still be on.
        Map<Integer, BooleanSupplier> pins = new LinkedHashMap<>();
        pins.put(R.id.alerts, prefs::areAlertPinsVisible);
        pins.put(R.id.construction, prefs::areConstructionPinsVisible);
        pins.put(R.id.road_closed, prefs::areRoadClosedPinsVisible);
        pins.put(R.id.cameras, prefs::areCameraPinsVisible);
        pins.put(R.id.message_signs, prefs::areMessageSignPinsVisible);
        pins.put(R.id.road_weather, prefs::areRoadWeatherPinsVisible);
        pins.put(R.id.rest_area, prefs::areRestAreaPinsVisible);
        pins.put(R.id.welcome_center, prefs::areWelcomeCenterPinsVisible);

        // Turning one layer off must clear exactly its own preference, which is still on before.
        for (Map.Entry<Integer, BooleanSupplier> pin : pins.entrySet()) {
            ToggleButton toggle = activity.findViewById(pin.getKey());
            // Both the toggle and its preference must still be on before its own click. An earlier
            // click that reached this preference fails here.
            assertTrue(toggle.isChecked());
            assertTrue(pin.getValue().getAsBoolean());
            toggle.performClick();
            assertFalse(pin.getValue().getAsBoolean());
        }
    }
}

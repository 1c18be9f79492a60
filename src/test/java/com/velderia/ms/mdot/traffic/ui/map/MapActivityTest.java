/*
 * Robolectric tests of the map screen that read pins, polygons and the camera through MapHost once
 * the map reports ready. The @Before step fills the data and turns analytics on. open builds the
 * activity and waits for all 24 pins, so every test that calls it starts from the same full map.
 * The tests cover layer preferences, info window taps and their analytics requests, county shading
 * and the legend, the wide-area marquee, the geolocation button, and saving the camera position
 * across a restart.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.BuildConfig;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MapActivityTest extends AppTest {
    private SharedPreferencesRepository prefs;
    /**
     * The controller open built last. tap and the tests' lifecycle steps use it, so open must run
     * before them.
     */
    private ActivityController<MapActivity> map;

    /** The database filled and analytics accepted, as the first run leaves them. */
    @Before
    public void firstRun() throws Exception {
        fetchAll();
        prefs = new SharedPreferencesRepository(RuntimeEnvironment.getApplication());
        prefs.setAnalyticsAccepted(true);
        prefs.setAnalyticsAvailable(true);
    }

    /** LoginActivity starts the map with a plain intent. Waits for the stand-in's 24 pins. */
    private MapActivity open() throws InterruptedException {
        map = Robolectric.buildActivity(MapActivity.class).setup();
        // Readiness alone is not enough, because pins are added asynchronously after the map is
        // ready.
        waitFor(() -> map.get().isMapReady() && MapHost.markers().size() == 24);
        return map.get();
    }

    /** The pins on the map, counted by drawable. */
    private static Map<Object, Long> pins() {
        // Keys are whatever MapHost.icon returns, which the tests compare with drawable resource
        // ids. On the full map this gives nine kinds that sum to 24.
        return MapHost.markers().stream().collect(Collectors.groupingBy(MapHost::icon, Collectors.counting()));
    }

    @Test
    public void pinsOfEachKindFollowTheirPreference() throws Exception {
        open();
        Map<Object, Long> all = pins();
        // 4+4+1+6+1+1+2+2+3 = 24, matching the count open waits for. The sign-off pin is counted
        // apart from the live sign pin.
        assertEquals(Map.of(R.drawable.pin_camera, 4L, R.drawable.pin_message_sign, 4L, R.drawable.pin_messages_sign_off, 1L,
                R.drawable.pin_alert, 6L, R.drawable.pin_construction, 1L, R.drawable.pin_road_closed, 1L,
                R.drawable.pin_rest_area, 2L, R.drawable.pin_welcome_center, 2L, R.drawable.pin_weather_sensor, 3L), all);

        // The user turns one layer off (settings, map layers) and comes back to the map.
        Map<Consumer<Boolean>, List<Integer>> layers = Map.of(prefs::setCameraPinsVisible, List.of(R.drawable.pin_camera),
                prefs::setMessageSignPinsVisible, List.of(R.drawable.pin_message_sign, R.drawable.pin_messages_sign_off),
                prefs::setAlertPinsVisible, List.of(R.drawable.pin_alert),
                prefs::setConstructionPinsVisible, List.of(R.drawable.pin_construction),
                prefs::setRoadClosedPinsVisible, List.of(R.drawable.pin_road_closed),
                prefs::setRestAreaPinsVisible, List.of(R.drawable.pin_rest_area),
                prefs::setWelcomeCenterPinsVisible, List.of(R.drawable.pin_welcome_center),
                prefs::setRoadWeatherPinsVisible, List.of(R.drawable.pin_weather_sensor));
        // Each pass turns one layer off, reloads the map and turns the layer back on, so only one
        // layer is hidden at a time.
        for (Map.Entry<Consumer<Boolean>, List<Integer>> layer : layers.entrySet()) {
            layer.getKey().accept(false);
            // Pause and resume mimic the user coming back to the map after changing the setting.
            map.pause().resume();
            Map<Object, Long> shown = new HashMap<>(all);
            // The message sign layer removes both sign drawables, leaving seven kinds where the
            // other layers leave eight.
            shown.keySet().removeAll(layer.getValue());
            // At least the others' pins: the closed alert may come back as a plain alert pin
            // (AlertMarkersHandler.addRestoredToManager), depending on which reload ends first.
            long total = shown.values().stream().mapToLong(Long::longValue).sum();
            // The kinds must match exactly, but the count is only a lower bound. With cameras off
            // the total is 24 - 4 = 20, and any count of 20 or more passes.
            waitFor(() -> pins().keySet().equals(shown.keySet()) && MapHost.markers().size() >= total);
            layer.getKey().accept(true);
        }
    }

    /** Taps the info window of a pin: the kind's screen starts with the pin's item. */
    private void tap(int icon, String screen, String extra) throws Exception {
        // Takes the first pin with the given drawable. get() fails the test if no pin has it.
        MapHost.tapInfoWindow(MapHost.markers().stream().filter(m -> MapHost.icon(m).equals(icon)).findFirst().get());
        Intent started = shadowOf(map.get()).getNextStartedActivity();
        // The screen name is relative to the ui package, so callers pass names such as
        // camera.CameraListActivity.
        assertEquals("com.velderia.ms.mdot.traffic.ui." + screen, started.getComponent().getClassName());
        assertNotNull(started.getExtras().get(extra));
    }

    @Test
    public void refreshesBeforeTheMapIsReadyAreAllPinnedOnceItIs() throws Exception {
        // On a device an uncaught error on the main thread ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // The handler is swapped so an error thrown on this thread is collected rather than lost.
        // The finally block restores it even if waiting fails.
        Thread.UncaughtExceptionHandler device = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            // The screen is up but not laid out yet, so its map is not yet requested; two refreshes
            // reach it meanwhile, the second replacing the first's pins.
            map = Robolectric.buildActivity(MapActivity.class).create().start().postCreate(null).resume();
            fetchAll();
            fetchAll();
            // visible() attaches the window, which lays out the screen and lets the map be
            // requested. Both refreshes then have to end as 24 pins.
            map.visible();
            waitFor(() -> map.get().isMapReady() && MapHost.markers().size() == 24);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(device);
        }
        // An empty list means no uncaught error reached the handler while the screen loaded.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void infoWindowTapOpensTheDetailScreenAndReportsTheTapWithAnalyticsOn() throws Exception {
        open();
        // With analytics off, this camera tap sends nothing. The eight taps after it make the
        // eight requests expected below.
        prefs.setAnalyticsAvailable(false);
        tap(R.drawable.pin_camera, "camera.CameraListActivity", "cameraSiteName");
        prefs.setAnalyticsAvailable(true);
        tap(R.drawable.pin_alert, "alert.AlertDetailActivity", "alert");
        tap(R.drawable.pin_construction, "alert.AlertDetailActivity", "alert");
        tap(R.drawable.pin_road_closed, "alert.AlertDetailActivity", "alert");
        tap(R.drawable.pin_camera, "camera.CameraListActivity", "cameraSiteId");
        tap(R.drawable.pin_message_sign, "messagesign.MessageSignDetailActivity", "sign");
        tap(R.drawable.pin_rest_area, "restarea.RestAreaDetailActivity", "area");
        tap(R.drawable.pin_welcome_center, "welcomecenter.WelcomeCenterDetailActivity", "center");
        tap(R.drawable.pin_weather_sensor, "weathersensor.WeatherSensorDetailActivity", "sensor");
        // The wait needs at least eight requests. The sorted comparison that follows then needs
        // exactly eight.
        waitFor(() -> server.kept().size() >= 8);
        // Each request becomes its path with the AlertTappedPin prefix removed, followed by the
        // Details value taken from the JSON body. A pin tap thus leaves only a word such as
        // Camera. Sorting makes the order of arrival irrelevant.
        assertEquals(List.of("Alert", "Alert", "Camera", "Construction", "MessageSign", "RestArea", "RoadWeatherStation", "WelcomeArea"),
                server.kept().stream().map(k -> k.path().replace("/prod/v3/api/Analytics/AlertTappedPin", "")
                        + k.body().replaceAll(".*\"Details\":\"(\\w+)\".*", "$1")).sorted().collect(Collectors.toList()));
    }

    @Test
    public void countiesAreOutlinedAndShadedWithTheirLegend() throws Exception {
        LinearLayout legend = open().findViewById(R.id.legend);
        // One legend row per advisory type.
        waitFor(() -> legend.getChildCount() == 2);
        // 82 county polygons: 76 unshaded and three each in a legend colour at 0x40 alpha. The
        // legend shows the same RGB fully opaque (0xFF).
        assertEquals(Map.of(Color.TRANSPARENT, 76L, 0x404FC3F7, 3L, 0x402E7D32, 3L),
                MapHost.polygons().stream().collect(Collectors.groupingBy(Polygon::getFillColor, Collectors.counting())));
        Map<String, Integer> items = new HashMap<>();
        for (int i = 0; i < 2; i++)
            items.put(((TextView) legend.getChildAt(i).findViewById(R.id.description)).getText().toString(),
                    ((ColorDrawable) legend.getChildAt(i).findViewById(R.id.color).getBackground()).getColor());
        assertEquals(Map.of("Winter Weather Advisory", 0xFF4FC3F7, "Flood Warning", 0xFF2E7D32), items);
    }

    @Test
    public void marqueeShowsWideAreaAlertsAndOpensTheirList() throws Exception {
        TextView marquee = open().findViewById(R.id.marquee);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        // Each alert is its headline, eight spaces, the affected counties, then sixteen spaces
        // before the next.
        assertEquals("Icy bridges and overpasses possible        Counties affected: Lee, Pontotoc, Union                "
                + "Dense fog in the Delta        Counties affected: Bolivar, Sunflower, Washington                ", marquee.getText().toString());
        marquee.performClick();
        assertEquals(WideAreaAlertListActivity.class.getName(), shadowOf(map.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The initial camera target is the midpoint of the BuildConfig bounds, compared within 1e-9.
     */
    private static void assertInitialBounds() {
        assertEquals((BuildConfig.INIT_LATITUDE_N + BuildConfig.INIT_LATITUDE_S) / 2, MapHost.camera().target.latitude, 1e-9);
        assertEquals((BuildConfig.INIT_LONGITUDE_E + BuildConfig.INIT_LONGITUDE_W) / 2, MapHost.camera().target.longitude, 1e-9);
    }

    @Test
    public void geolocationAlternatesBetweenUserAndInitialBoundsAndShakesWithoutLocation() throws Exception {
        // Permission is granted first, so the button's behaviour depends only on whether a fix
        // exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity activity = open();
        View button = activity.findViewById(R.id.geolocation);
        button.performClick();
        // No fix has arrived yet, so the click animates the button instead of moving the camera.
        assertNotNull(button.getAnimation());

        // Clearing the animation lets the final null check show that the later clicks did not
        // start another one.
        button.clearAnimation();
        locateAt(32.2988, -90.1848);
        waitFor(() -> activity.getCurrentLocation() != null);
        button.performClick();
        // With a fix, the click centres on the user at zoom 12 with no tilt or bearing. The next
        // click returns to the initial bounds.
        assertEquals(new CameraPosition(new LatLng(32.2988, -90.1848), 12, 0, 0), MapHost.camera());
        button.performClick();
        assertInitialBounds();
        assertNull(button.getAnimation());
    }

    @Test
    public void cameraPositionIsSavedWhenItStopsAndRestoredNextTimeWhenSavingIsOn() throws Exception {
        open();
        CameraPosition moved = new CameraPosition(new LatLng(30.4, -89.0), 10, 0, 0);
        MapHost.moveCamera(moved);
        // The saved position is read back right after the move, with saving on by default.
        assertEquals(moved, prefs.getSavedMapLocation());

        // The next start is a new process, with no position in memory.
        map.pause().stop().destroy();
        // Passing null for both clears the camera position MainActivity holds, so the restore has
        // to come from the preferences.
        MainActivity.setCameraPosition(null, null);
        open();
        assertEquals(moved, MapHost.camera());

        map.pause().stop().destroy();
        MainActivity.setCameraPosition(null, null);
        // With saving off, the stored position is not used and the map opens on the initial
        // bounds.
        prefs.setMapLocationEnabled(false);
        open();
        assertInitialBounds();
    }
}

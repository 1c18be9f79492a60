/*
 * Drives MarkerUpdateService under Robolectric through app activation, a repeat refresh, the
 * ten-minute long poll and a manual reload. Each is judged by the database-update broadcasts of
 * its source, by table row counts and by the requests the test server recorded.
 */
package com.velderia.ms.mdot.traffic.android.service;

import static com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table.alertId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MarkerUpdateServiceTest extends AppTest {
    /**
     * Its own repository on the test application, used to set the analytics and fetch flags before
     * and between runs.
     */
    private final SharedPreferencesRepository prefs =
            new SharedPreferencesRepository(RuntimeEnvironment.getApplication());

    @After
    public void resetRx() {
        // Drops the computation-scheduler override the long-poll test installs, so later tests get
        // RxJava's real schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void activateAppReplacesEveryTableAndBroadcastsEachKind() throws Exception {
        fetchAll();
        // A sorted list of eleven broadcasts, the count fetchAll waits for; CAMERAS and DMS_SIGNS
        // each arrive twice.
        assertEquals(List.of("ACTIVE_ALERTS", "AREAS", "CAMERAS", "CAMERAS", "CAMERA_SITES",
                "CAMERA_SUBLOCATIONS", "DMS_SIGNS", "DMS_SIGNS", "SHADED_COUNTIES", "WCRAS",
                "WEATHER_SENSORS"), updates("ClientDidBecomeActive"));
        // This table is written without a broadcast of its own, so fetchAll's wait does not cover
        // it and its three rows are polled for.
        waitFor(() -> rows("weather_sensors_data") == 3); // a kind with no broadcast
        fetchAll(); // again: tables are replaced, not added to
        String rows = "";
        for (String table : List.of("alerts", "areas", "camera_areas", "camera_sites",
                "camera_sublocations", "cameras", "dms_sign_messages", "dms_signs",
                "shaded_counties", "wcras", "weather_sensors")) {
            rows += rows(table) + " ";
        }
        // Counts follow the list's order, from alerts 8 to weather_sensors 3; had the second fetch
        // appended instead of replacing, each would be doubled.
        assertEquals("8 3 2 4 3 5 2 4 2 4 3 ", rows);
        // An alert's first two Locations are its points; the first gives its radius.
        ActiveAlert roadWork = alert("TMS-1002");
        assertEquals("30.4432,-89.1021 30.4468,-89.1642", roadWork.getLat1() + ","
                + roadWork.getLon1() + " " + roadWork.getLat2() + "," + roadWork.getLon2());
        assertEquals(50000, alert("PA-3002").getRadius(), 0);
    }

    @Test
    public void refreshKeepsUserFlagsAndReportsNewAlerts() throws Exception {
        prefs.setAnalyticsAvailable(true);
        fetchAll();
        // Marks three alerts with user flags and removes TMS-1003, so the next fetch sees it as
        // newly arrived.
        SQLite.update(ActiveAlert.class).set(ActiveAlert_Table.deleted.eq(true))
                .where(alertId.is("PA-3001")).execute();
        SQLite.update(ActiveAlert.class).set(ActiveAlert_Table.viewed.eq(true))
                .where(alertId.is("PA-3002")).execute();
        SQLite.update(ActiveAlert.class).set(ActiveAlert_Table.shown.eq(false))
                .where(alertId.is("TMS-1001")).execute();
        new Delete().from(ActiveAlert.class).where(alertId.is("TMS-1003")).execute(); // new one
        fetchAll();
        // The flags outlive the refresh, the untouched TMS-1002 keeps shown true, and the
        // re-inserted TMS-1003 comes back not shown.
        assertTrue(alert("PA-3001").isDeleted());
        assertTrue(alert("PA-3002").isViewedDetail());
        assertFalse(alert("TMS-1001").isShown());
        assertTrue(alert("TMS-1002").isShown());
        assertFalse(alert("TMS-1003").isShown());
        waitFor(() -> server.kept().size() == 2);
        assertTrue(server.kept().get(1).path().endsWith("/Analytics/AlertsReceived"));
        // The body must be a JSON array holding exactly one object, whose first field names
        // TMS-1003.
        assertTrue(server.kept().get(1).body().matches("\\[\\{\"AlertId\":\"TMS-1003\"[^}]*}]"));
    }

    @Test
    public void longPollFetchesFrequentKindsEveryTenMinutesWhileFetchAvailable() throws Exception {
        // With the computation scheduler swapped, interval only ticks when the clock is advanced
        // by hand.
        TestScheduler clock = new TestScheduler(); // Observable.interval's computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        fetchAll();
        prefs.setFetchAvailable(false);
        // The first tick comes at ten minutes with fetching off; the second, at twenty, comes with
        // it on.
        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        prefs.setFetchAvailable(true);
        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        waitFor(() -> updates("LongPoll").size() >= 3);
        // Gives a fetch begun by the first tick time to broadcast, so the exact comparison below
        // would catch it.
        Thread.sleep(300); // for any fetch the first tick would have begun
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly these three kinds, once each; the sign messages table still holds two rows
        // afterwards.
        assertEquals(List.of("CAMERAS", "DMS_SIGNS", "SHADED_COUNTIES"), updates("LongPoll"));
        assertEquals(2, rows("dms_sign_messages"));
    }

    @Test
    public void manualReloadFetchesEveryKindWithoutTheHttpCache() throws Exception {
        Robolectric.buildService(MarkerUpdateService.class, new Intent().putExtra("manualReload", true))
                .create().startCommand(0, 1);
        waitFor(() -> updates("ManualReload").size() == 11);
        assertEquals(8, rows("alerts"));
        // OkHttp's disk cache keeps a journal file in its directory; its absence from the cache
        // directory shows no cache was opened there.
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "journal").exists());
    }
}

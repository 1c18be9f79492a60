package com.velderia.ms.mdot.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.velderia.ms.mdot.traffic.android.service.MarkerUpdateService;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.database.MdotDatabase;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.stub.ApiServer;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app as a device would, against the web API stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
        // Set before the app runs in the test, so its API calls reach this test's server. It is
        // cleared in stopServer, so no test sees another test's URL.
        System.setProperty("api.base.url", server.url());
        // A device creates the manifest's providers before the app starts (WorkManager's here).
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("api.base.url");
        server.shutdown();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling delivers results posted to the main thread. The sleep gives background
            // threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs work posted as the condition became true, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for Picasso to show a picture in the view: it hands them on 200 ms apart by the device's clock. */
    protected static void waitForPicture(ImageView view) throws InterruptedException {
        waitFor(() -> {
            // Each check moves the device clock on by 200 ms, so Picasso's next hand-off falls
            // due.
            SystemClock.sleep(200);
            return view.getDrawable() != null;
        });
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows' texts once the list is filled. */
    public static List<String> rows(View screen, int listId, int textId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        // Only laid-out children are read, so the result holds the rows on screen, not every
        // adapter item.
        waitFor(() -> list.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), textId));
        return texts;
    }

    /** The rows of the list tab's page (0 the alerts). */
    public static RecyclerView page(NotificationsActivity list, int index) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<index>". A page not
        // yet created has no fragment, and this throws.
        return list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.categories + ":" + index)
                .getView().findViewById(R.id.items);
    }

    public static void tap(View screen, int listId, int row) {
        ((RecyclerView) screen.findViewById(listId)).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The number of rows in the table. */
    public static int rows(String table) {
        try (FlowCursor cursor = FlowManager.getDatabase(MdotDatabase.class).getWritableDatabase()
                .rawQuery("SELECT COUNT(*) FROM " + table, List.of())) {
            // COUNT(*) always yields exactly one row.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The stored alert with the id. */
    public static ActiveAlert alert(String id) {
        return new Select(ActiveAlert_Table.ALL_COLUMN_PROPERTIES).from(ActiveAlert.class)
                .where(ActiveAlert_Table.alertId.is(id)).querySingle();
    }

    /** Starts, as Android would, the activity that the given one started last, of the given class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // This takes the intent off the queue of started activities, so a second call sees the
        // next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The device's part: location permission granted and a GPS fix at the point. */
    protected static void locateAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the fix, so the app can read the location when it
        // arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** The data types of the database updates broadcast so far from the source, sorted. */
    protected static List<String> updates(String source) {
        // Takes a copy first, so broadcasts sent meanwhile don't change the list while it is
        // streamed.
        return List.copyOf(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()).stream()
                .filter(i -> MdotIntent.ACTION_MARKERS_DATABASE_UPDATED.equals(i.getAction()))
                .filter(i -> source.equals(i.getStringExtra(MdotIntent.EXTRA_UPDATED_DATA_SOURCE)))
                .map(i -> i.getStringExtra(MdotIntent.EXTRA_UPDATED_DATA_TYPE))
                .sorted().collect(Collectors.toList());
    }

    /**
     * Fills the database as the app's start does (MarkerUpdateService with activateApp), waiting
     * for the eleven update broadcasts, each sent after its table was written.
     */
    protected void fetchAll() throws InterruptedException {
        fetchAll(new Intent(RuntimeEnvironment.getApplication(), MarkerUpdateService.class)
                .putExtra("activateApp", true));
    }

    /** Runs MarkerUpdateService with the intent, as the device does, until its eleven updates are broadcast. */
    public static void fetchAll(Intent service) throws InterruptedException {
        AtomicInteger updates = new AtomicInteger();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.incrementAndGet();
            }
        }, new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED), Context.RECEIVER_EXPORTED);
        // Flags 0 and start id 1, as for a first start.
        Robolectric.buildService(MarkerUpdateService.class, service).create().startCommand(0, 1);
        // At least eleven: the service may broadcast more than that, and the count covers every
        // source.
        waitFor(() -> updates.get() >= 11);
    }
}

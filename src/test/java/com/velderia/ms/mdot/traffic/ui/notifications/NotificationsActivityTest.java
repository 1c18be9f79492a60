/*
 * Tests the notifications list screen: the alerts page with its filters and live reload, the other
 * category tabs' rows and the detail screens they open, and the analytics request sent on a row
 * tap. openRow is the shared path for the per-category tests. It places the user, fetches, builds
 * the screen, selects a tab, checks a row, taps it and follows the started intent. Row counts come
 * from the page's adapter, so they include rows that are not laid out.
 */
package com.velderia.ms.mdot.traffic.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.alert.AlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.restarea.RestAreaDetailActivity;
import com.velderia.ms.mdot.traffic.ui.weathersensor.WeatherSensorDetailActivity;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.WelcomeCenterDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The list tab, and the detail screens its rows open. The user stands at 32.30, -90.18 (Jackson). */
public class NotificationsActivityTest extends AppTest {

    @Test
    public void listTabShowsCurrentAlertsAndOpensTappedOne() throws Exception {
        // Analytics are turned on before the tap, so the AlertTappedList request is sent.
        new SharedPreferencesRepository(RuntimeEnvironment.getApplication()).setAnalyticsAvailable(true);
        locateAt(32.30, -90.18);
        fetchAll();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // Starting from the map's list bar button also covers the navigation to this screen.
        map.findViewById(R.id.listBarItem).performClick();
        NotificationsActivity list = follow(map, NotificationsActivity.class);

        // The TMS incident and the three current public-affairs items; not road work, the closure
        // or wide-area alerts.
        waitFor(() -> rows(list, 0) == 4);
        // The first row is the TMS crash, 0.5 miles from the user's position.
        View row = page(list, 0).getChildAt(0);
        assertEquals("Crash", text(row, R.id.title));
        assertMiles("0.5", row);

        row.performClick();
        // The tap report is asynchronous, so the test waits for a kept AlertTappedList request
        // that names TMS-1001.
        waitFor(() -> server.kept().stream().anyMatch(k -> k.path().endsWith("/Analytics/AlertTappedList")
                && k.body().contains("TMS-1001")));
        // The detail screen receives the alert as a parcelable extra named alert.
        ActiveAlert shown = follow(list, AlertDetailActivity.class).getIntent().getParcelableExtra("alert");
        assertEquals("TMS-1001", shown.getAlertId());
    }

    @Test
    public void filterChoicesPickTheAlertKinds() throws Exception {
        fetchAll();
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        waitFor(() -> rows(list, 0) == 4);

        // Road work adds TMS-1002, road closed adds TMS-1003, and alerts off leaves just those two.
        int[] choices = {R.id.show_construction, R.id.show_road_closed, R.id.show_alerts};
        // Counts are cumulative: 4 + construction = 5, + road closed = 6. Turning alerts off then
        // removes the four alert rows, leaving 2.
        int[] counts = {5, 6, 2};
        for (int i = 0; i < choices.length; i++) {
            ((CheckBox) list.findViewById(choices[i])).performClick();
            // Copied into an effectively final local so the lambda can capture it.
            int count = counts[i];
            waitFor(() -> rows(list, 0) == count);
        }
    }

    @Test
    public void alertsUpdateReloadsAlertList() throws Exception {
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // Idling the main looper lets the screen finish its first load, so the zero is checked
        // after that load.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(list, 0));

        // Fetching while the screen is open must reload its list without reopening it.
        fetchAll();
        waitFor(() -> rows(list, 0) == 4);
    }

    @Test
    public void restAreaRowOpensItsDetailWithMarker() throws Exception {
        // Tab 1 is rest areas. Its first row shows a mini map and lies 25.7 miles away.
        Activity detail = openRow(1, 0, "I-55 Rest Area, Copiah County", "25.7", R.id.minimap, RestAreaDetailActivity.class);
        assertTexts(detail, new int[]{R.id.title, R.id.location, R.id.direction, R.id.mile_marker, R.id.distance},
                "Rest Area", "I-55 northbound at mile marker 56, near Hazlehurst", "Northbound", "56", "25.7 miles away");
        // The detail map holds one marker, at the rest area's position.
        waitFor(() -> MapHost.markers().size() == 1);
        assertEquals(new LatLng(31.9560, -90.3470), MapHost.markers().get(0).getPosition());
    }

    @Test
    public void welcomeCenterRowOpensItsDetail() throws Exception {
        // Tunica, the second row: its amenity flags "1" and "0" read Yes and No (no dump station).
        Activity detail = openRow(2, 1, "Tunica Welcome Center", "169.4", R.id.image, WelcomeCenterDetailActivity.class);
        assertTexts(detail, new int[]{R.id.title, R.id.distance, R.id.wifi, R.id.phone_number, R.id.restrooms,
                        R.id.vending_machines, R.id.security, R.id.picnic_tables, R.id.dump_station, R.id.parking},
                "Welcome Center", "169.4 miles away", "Yes", "662-555-0190", "Yes", "Yes", "Staffed 8 AM to 5 PM",
                "Yes", "No", "50 cars, 10 trucks");
        // The still image is loaded after the screen opens, so the test waits for it.
        waitForPicture(detail.findViewById(R.id.still_image));
    }

    @Test
    public void weatherSensorRowOpensItsReadingsAndMarker() throws Exception {
        // Tab 3 is weather sensors. Its first row is 3.0 miles away.
        Activity detail = openRow(3, 0, "I-55 Pearl River Bridge", "3.0", R.id.minimap, WeatherSensorDetailActivity.class);
        // Station 701's stored readings.
        assertTexts(detail, new int[]{R.id.location, R.id.distance, R.id.lastPolled, R.id.surfaceTemperature,
                        R.id.airTemperature, R.id.surface, R.id.precipitation, R.id.friction},
                "I-55 at the Pearl River, Jackson", "3.0 miles away", "01/06/2025 07:50 AM", "38 °F", "35 °F", "Wet",
                "Light rain", "0.72");
        // The detail map holds one marker, at the station's position.
        waitFor(() -> MapHost.markers().size() == 1);
        assertEquals(new LatLng(32.2620, -90.1560), MapHost.markers().get(0).getPosition());
    }

    @Test
    public void miniMapReadyBeforeItsRowIsBoundWaitsForTheBind() throws Exception {
        // RecyclerView's prefetch may make a row and bind it only later; its map can be ready first.
        locateAt(32.30, -90.18);
        fetchAll();
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        int[] tabs = {1, 3}; // rest areas, weather sensors
        LatLng[] firstRows = {new LatLng(31.9560, -90.3470), new LatLng(32.2620, -90.1560)};
        for (int i = 0; i < tabs.length; i++) {
            ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(tabs[i]).select();
            RecyclerView rows = page(list, tabs[i]);
            waitFor(() -> rows.getChildCount() > 0);
            // A holder that is made but not yet bound, the state prefetch can leave a row in.
            RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
            // Idling here lets the holder's map become ready before the bind.
            shadowOf(Looper.getMainLooper()).idle();
            // Binding after the map is ready must still centre it on the row's location, which the
            // camera target check confirms.
            rows.getAdapter().bindViewHolder(row, 0);
            assertEquals(firstRows[i], MapHost.camera().target);
        }
    }

    /** On the tab's page, checks the row (text, picture, distance), taps it and opens its screen. */
    private <T extends Activity> T openRow(int tab, int position, String description, String miles, int picture,
                                           Class<T> screen) throws Exception {
        locateAt(32.30, -90.18);
        fetchAll();
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        TabLayout.Tab tabView = ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(tab);
        // The tab's label must match the string array entry at the same index, which ties tab
        // numbers to categories.
        assertEquals(list.getResources().getStringArray(R.array.notification_category_titles)[tab], tabView.getText().toString());
        tabView.select();
        RecyclerView rows = page(list, tab);
        waitFor(() -> rows.getChildCount() > 0);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the test scrolls
        // first and waits for the holder to appear.
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(description, text(row, R.id.description));
        assertNotNull(row.findViewById(picture));
        assertMiles(miles, row);
        row.performClick();
        return follow(list, screen);
    }

    private static int rows(NotificationsActivity list, int index) {
        // The adapter's item count includes rows that are not laid out.
        return page(list, index).getAdapter().getItemCount();
    }

    private static void assertTexts(Activity screen, int[] ids, String... shown) {
        // ids and shown are paired by index, so shown needs at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(screen.getWindow().getDecorView(), ids[i]));
    }

    /** The row's distance, followed by its "mi" label. */
    private static void assertMiles(String miles, View row) {
        TextView distance = row.findViewById(R.id.distance);
        assertEquals(miles, distance.getText().toString());
        ViewGroup parent = (ViewGroup) distance.getParent();
        // The label is the sibling right after the distance view in the same parent, so the layout
        // must keep that order.
        assertEquals("mi", ((TextView) parent.getChildAt(parent.indexOfChild(distance) + 1)).getText().toString());
    }
}

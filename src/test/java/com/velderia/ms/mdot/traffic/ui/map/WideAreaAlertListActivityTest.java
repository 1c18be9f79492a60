package com.velderia.ms.mdot.traffic.ui.map;

import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.list;
import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.tap;
import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.text;
import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;

import java.util.List;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WideAreaAlertListActivityTest extends AppTest {

    @Test
    public void listsWideAreaAlertsAndOpensOne() throws Exception {
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("America/Chicago")); // the device's zone
        try {
            fetchAll();
            // as the map's marquee starts it
            Intent marquee = new Intent(RuntimeEnvironment.getApplication(), WideAreaAlertListActivity.class);
            WideAreaAlertListActivity alerts = Robolectric.buildActivity(WideAreaAlertListActivity.class, marquee).setup().get();
            RecyclerView rows = list(alerts.getWindow().getDecorView(), R.id.list_alerts);
            assertEquals(List.of("Icy bridges and overpasses possible", "Dense fog in the Delta"), texts(rows, R.id.title));
            assertEquals(List.of("Lee, Pontotoc, Union", "Bolivar, Sunflower, Washington"), texts(rows, R.id.subtitle));

            tap(rows, 1);
            View detail = Robolectric.buildActivity(WideAreaAlertDetailActivity.class, shadowOf(alerts).getNextStartedActivity())
                    .setup().get().getWindow().getDecorView();
            assertEquals("Dense fog in the Delta", text(detail, R.id.title));
            assertEquals("Counties", text(detail, R.id.county_label));
            assertEquals("Bolivar, Sunflower, Washington", text(detail, R.id.county));
            assertEquals("6 Jan 2025 4:10 AM", text(detail, R.id.last_updated));
            assertEquals("31 Dec 2099 11:59 PM", text(detail, R.id.duration_end));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}

/*
 * Checks the wide-area alert list, started the way the map's marquee starts it, and the detail
 * screen that one of its rows opens, including an end time shown in the device's zone. Joda's
 * default zone is set for the test and restored in finally, so later tests keep their own zone.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
            View screen = alerts.getWindow().getDecorView();
            // Titles come in the same order as the marquee shows them on the map.
            assertEquals(List.of("Icy bridges and overpasses possible", "Dense fog in the Delta"), rows(screen, R.id.list_alerts, R.id.title));
            // Subtitles are each alert's counties, joined by comma and space.
            assertEquals(List.of("Lee, Pontotoc, Union", "Bolivar, Sunflower, Washington"), rows(screen, R.id.list_alerts, R.id.subtitle));

            tap(screen, R.id.list_alerts, 1);
            screen = Robolectric.buildActivity(WideAreaAlertDetailActivity.class, shadowOf(alerts).getNextStartedActivity())
                    .setup().get().getWindow().getDecorView();
            // The end time is formatted in the Chicago zone set above, so a different default zone
            // would change this string.
            assertEquals(List.of("Dense fog in the Delta", "Counties", "Bolivar, Sunflower, Washington", "31 Dec 2099 11:59 PM"),
                    List.of(text(screen, R.id.title), text(screen, R.id.county_label), text(screen, R.id.county), text(screen, R.id.duration_end)));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}

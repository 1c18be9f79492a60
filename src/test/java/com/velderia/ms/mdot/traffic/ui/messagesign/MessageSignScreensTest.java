/*
 * Tests the message sign tab, reached from the inbox's bar button, and the detail screen a row
 * opens. The h2000dp qualifier gives a tall screen, so all four rows are laid out at once, which
 * the child-index loop relies on. The user is placed in Jackson, and the rows are checked for
 * order, distance and the no-message label.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class MessageSignScreensTest extends AppTest {

    @Test
    public void tabListsSignsAndOpensOne() throws Exception {
        fetchAll();
        locateAt(32.2988, -90.1848);
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        inbox.findViewById(R.id.dmsBarItem).performClick();
        DMSActivity tab = Robolectric.buildActivity(DMSActivity.class, shadowOf(inbox).getNextStartedActivity()).setup().get();
        View screen = tab.getWindow().getDecorView();

        assertEquals(List.of("I-55 N at Northside Drive", "I-10 W at Cedar Lake Road", "I-20 E at 22nd Avenue", "US 45 S at Tupelo"),
                rows(screen, R.id.items, R.id.title));
        // Distances are shown with one decimal and are not in ascending order, so the row order is
        // not by distance.
        assertEquals(List.of("3.0", "147.3", "86.6", "160.1"), rows(screen, R.id.items, R.id.distance));
        ViewGroup signs = screen.findViewById(R.id.items);
        for (int i = 0; i < 4; i++) // signs 503 and 504 have no message
            assertEquals(i < 2 ? View.GONE : View.VISIBLE, signs.getChildAt(i).findViewById(R.id.noMessage).getVisibility());
        // Only the third row's label text is checked, to confirm that the visible label reads "No
        // message".
        assertEquals("No message", text(signs.getChildAt(2), R.id.noMessage));

        tap(screen, R.id.items, 1);
        screen = Robolectric.buildActivity(MessageSignDetailActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        // The detail map holds one marker, for the tapped sign. Waiting for it means the map has
        // loaded before the checks.
        waitFor(() -> MapHost.markers().size() == 1);
        assertEquals("I-10 W at Cedar Lake Road", text(screen, R.id.title));
        // Each message line ends in a newline, the last one included.
        assertEquals("ROAD WORK AHEAD\nLEFT LANE CLOSED\n8 PM - 5 AM\nUS 49\n12 MILES\n14 MIN\n", text(screen, R.id.message));
        assertEquals(new LatLng(30.4460, -88.9480), MapHost.markers().get(0).getPosition());
    }
}

/*
 * Robolectric tests of the inbox tab and its detail screen. Each test reaches the screen the way a
 * user would, then checks rows, read marks, swipe deletion, the detail page's link and the
 * analytics request sent to the test server. inboxTab fetches the data, places the user in Jackson
 * and starts InboxActivity from the intent that the message sign tab's bar button fires. The rows
 * each test sees therefore depend on that position and on any later locateAt call.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class InboxScreensTest extends AppTest {

    /**
     * Titles of the two notifications seen from Jackson, in list order. HURRICANE is the last row,
     * the one unreadMark reads.
     */
    private static final String SHIFT = "Lane shift on I-20 at the Pearl River bridge", HURRICANE = "Hurricane season is here";

    @Test
    public void tabListsNearbyNotificationsAndOpensOne() throws Exception {
        ActivityController<InboxActivity> tab = inboxTab();
        View screen = tab.get().getWindow().getDecorView();
        assertEquals(List.of(SHIFT, HURRICANE), rows(screen, R.id.list, R.id.title));
        // The hurricane row starts unread, so its indicator carries the rgb(32, 32, 255) tint.
        assertEquals(mark(32, 32, 255), unreadMark(screen));

        locateAt(30.4432, -89.1021); // beyond the lane shift's 50 km
        // The list refreshes asynchronously after the move. Waiting for a single child keeps the
        // next assertion from reading the old two rows.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.list)).getChildCount() == 1);
        assertEquals(List.of(HURRICANE), rows(screen, R.id.list, R.id.title));
        tap(screen, R.id.list, 0);
        // Under Robolectric the tap only records the started intent. Building InboxDetailActivity
        // from that intent is what opens the detail page.
        InboxDetailActivity detail = Robolectric.buildActivity(InboxDetailActivity.class, shadowOf(tab.get()).getNextStartedActivity()).setup().get();
        View page = detail.getWindow().getDecorView();
        assertEquals(HURRICANE, text(page, R.id.title));
        assertTrue(text(page, R.id.body).startsWith("Check the coastal evacuation routes"));
        waitForPicture(page.findViewById(R.id.image));
        assertEquals(View.VISIBLE, page.findViewById(R.id.link).getVisibility());
        page.findViewById(R.id.link).performClick();
        // The link resolves against the test server's base URL, so the started intent's data is
        // server.url() followed by the page path.
        assertEquals(server.url() + "media/evacuation-routes.html", shadowOf(detail).getNextStartedActivity().getDataString());

        // Pausing and resuming lets the tab reload. The hurricane notification opened above then
        // carries the grey rgb(128, 128, 128) tint.
        tab.pause().resume();
        waitFor(() -> mark(128, 128, 128).equals(unreadMark(screen))); // read now
    }

    @Test
    public void leftSwipeDeletesANotification() throws Exception {
        InboxActivity tab = inboxTab().get();
        View screen = tab.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.list);
        // The result is ignored. The call is here so the list's rows are in place before the badge
        // checks.
        rows(screen, R.id.list, R.id.title);
        waitFor(() -> tab.findViewById(R.id.badge_text_view) != null);
        // One unread notification shows as badge text "1".
        assertEquals("1", text(screen, R.id.badge_text_view));

        // Row 1 is the hurricane notification, alert PA-3001. It is the unread one, so once it is
        // deleted the badge view is removed.
        swipeLeft(list, 1);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of(SHIFT), rows(screen, R.id.list, R.id.title));
        assertTrue(alert("PA-3001").isDeleted());
        assertNull(tab.findViewById(R.id.badge_text_view));

        // Deleting the remaining row leaves the list empty, and the empty prompt becomes visible.
        swipeLeft(list, 0);
        waitFor(() -> tab.findViewById(R.id.empty_prompt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailFromANotificationReportsTheTap() throws Exception {
        fetchAll();
        new SharedPreferencesRepository(RuntimeEnvironment.getApplication()).setAnalyticsAvailable(true);
        // as MainActivity's notification starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxDetailActivity.class)
                .putExtra("message", alert("PA-3001")).putExtra("from_notification", true);
        // With from_notification set, setting up the activity posts the tap to AlertTappedPush.
        // The first kept request must be that one, with the alert id in its JSON body.
        Robolectric.buildActivity(InboxDetailActivity.class, intent).setup();
        waitFor(() -> !server.kept().isEmpty());
        assertEquals("/prod/v3/api/Analytics/AlertTappedPush", server.kept().get(0).path());
        assertTrue(server.kept().get(0).body().contains("\"AlertId\":\"PA-3001\""));
    }

    /** The inbox tab, tapped on another top-level screen, for a user in Jackson. */
    private ActivityController<InboxActivity> inboxTab() throws InterruptedException {
        fetchAll();
        locateAt(32.2988, -90.1848);
        DMSActivity dms = Robolectric.buildActivity(DMSActivity.class).setup().get();
        // The bar click does not open the inbox here. Its started intent is read from
        // DMSActivity's shadow and handed to a new controller, which the caller can pause and
        // resume.
        dms.findViewById(R.id.messagingBarItem).performClick();
        return Robolectric.buildActivity(InboxActivity.class, shadowOf(dms).getNextStartedActivity()).setup();
    }

    /**
     * The assertions compare this with the ImageView's filter by equals, so the colour and the
     * SRC_ATOP mode must both match.
     */
    private static PorterDuffColorFilter mark(int red, int green, int blue) {
        return new PorterDuffColorFilter(Color.rgb(red, green, blue), PorterDuff.Mode.SRC_ATOP);
    }

    /** The hurricane row's read mark (the last row). */
    private static Object unreadMark(View screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        // The last laid-out child is the hurricane row only while both rows are on screen in list
        // order.
        return ((ImageView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.unread_ind)).getColorFilter();
    }

    /** A left swipe on a row, as the activity's ItemTouchHelper hands it to its callback. */
    private static void swipeLeft(RecyclerView list, int row) throws ReflectiveOperationException {
        // ItemTouchHelper keeps its callback in the private field mCallback. Reading it by
        // reflection and calling onSwiped skips the touch gesture. This relies on the helper being
        // the list's first item decoration, which is where attachToRecyclerView puts it when no
        // other decoration comes before.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0)))
                .onSwiped(list.findViewHolderForAdapterPosition(row), ItemTouchHelper.LEFT);
    }
}

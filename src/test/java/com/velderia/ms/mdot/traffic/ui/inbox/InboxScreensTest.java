package com.velderia.ms.mdot.traffic.ui.inbox;

import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.list;
import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.tap;
import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.text;
import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.texts;
import static com.velderia.ms.mdot.traffic.ui.camera.CameraScreensTest.userAt;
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

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class InboxScreensTest extends AppTest {

    private static final String PA_3001 = "Hurricane season is here";

    @Test
    public void tabListsNearbyNotificationsAndOpensOne() throws Exception {
        fetchAll();
        userAt(32.2988, -90.1848);
        ActivityController<InboxActivity> tab = inboxTab();
        RecyclerView rows = list(tab.get().getWindow().getDecorView(), R.id.list);
        assertEquals(List.of("Lane shift on I-20 at the Pearl River bridge", PA_3001), texts(rows, R.id.title));
        assertEquals(mark(32, 32, 255), unreadMark(rows));

        userAt(30.4432, -89.1021); // out of the lane shift's 50 km
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(List.of(PA_3001), texts(rows, R.id.title));
        tap(rows, 0);
        long misses = Picasso.with(tab.get()).getSnapshot().cacheMisses;
        InboxDetailActivity detail = Robolectric.buildActivity(InboxDetailActivity.class, shadowOf(tab.get()).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals(PA_3001, text(screen, R.id.title));
        assertTrue(text(screen, R.id.body).startsWith("Check the coastal evacuation routes"));
        waitFor(() -> Picasso.with(detail).getSnapshot().cacheMisses > misses); // the image was asked for
        detail.findViewById(R.id.link).performClick();
        assertEquals(server.url() + "media/evacuation-routes.html", shadowOf(detail).getNextStartedActivity().getDataString());

        tab.pause().resume();
        waitFor(() -> mark(128, 128, 128).equals(unreadMark(rows)));
    }

    @Test
    public void leftSwipeDeletesANotification() throws Exception {
        fetchAll();
        userAt(32.2988, -90.1848);
        InboxActivity tab = inboxTab().get();
        RecyclerView rows = list(tab.getWindow().getDecorView(), R.id.list);
        waitFor(() -> tab.findViewById(R.id.badge_text_view) != null);
        assertEquals("1", text(tab.getWindow().getDecorView(), R.id.badge_text_view));

        swipeLeft(rows, 1);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(List.of("Lane shift on I-20 at the Pearl River bridge"), texts(rows, R.id.title));
        assertTrue(SQLite.select().from(ActiveAlert.class).where(ActiveAlert_Table.alertId.is("PA-3001")).querySingle().isDeleted());
        assertNull(tab.findViewById(R.id.badge_text_view));

        swipeLeft(rows, 0);
        waitFor(() -> tab.findViewById(R.id.empty_prompt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailFromANotificationReportsTheTap() throws Exception {
        fetchAll();
        new SharedPreferencesRepository(RuntimeEnvironment.getApplication()).setAnalyticsAvailable(true);
        // as MainActivity's notification starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxDetailActivity.class)
                .putExtra("message", SQLite.select().from(ActiveAlert.class).where(ActiveAlert_Table.alertId.is("PA-3001")).querySingle())
                .putExtra("from_notification", true);
        Robolectric.buildActivity(InboxDetailActivity.class, intent).setup();
        waitFor(() -> !server.kept().isEmpty());
        assertEquals("/prod/v3/api/Analytics/AlertTappedPush", server.kept().get(0).path());
        assertTrue(server.kept().get(0).body().contains("\"AlertId\":\"PA-3001\""));
    }

    private ActivityController<InboxActivity> inboxTab() {
        DMSActivity dms = Robolectric.buildActivity(DMSActivity.class).setup().get();
        dms.findViewById(R.id.messagingBarItem).performClick();
        return Robolectric.buildActivity(InboxActivity.class, shadowOf(dms).getNextStartedActivity()).setup();
    }

    private static PorterDuffColorFilter mark(int red, int green, int blue) {
        return new PorterDuffColorFilter(Color.rgb(red, green, blue), PorterDuff.Mode.SRC_ATOP);
    }

    private static Object unreadMark(RecyclerView rows) {
        return ((ImageView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.unread_ind)).getColorFilter();
    }

    /** A left swipe on a row, as the activity's ItemTouchHelper hands it to its callback. */
    private static void swipeLeft(RecyclerView rows, int row) throws ReflectiveOperationException {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(0)))
                .onSwiped(rows.findViewHolderForAdapterPosition(row), ItemTouchHelper.LEFT);
    }
}

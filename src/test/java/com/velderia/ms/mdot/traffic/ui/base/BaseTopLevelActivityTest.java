/*
 * Checks the shared header and tab bar from the list screen: each tab starts its screen, the
 * reporting button opens a web form in a custom tab, the inbox tab shows an unread badge, and the
 * settings button counts taps toward an in-app review request. Started intents are taken one at a
 * time from the shadow, so each click is checked right after it. The badge test reads stored
 * alerts, so fetchAll runs before the screen is built.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxActivity;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The header and tab bar, as every top-level screen has them (here on the list tab). */
public class BaseTopLevelActivityTest extends AppTest {

    @Test
    public void tabsOpenTheirScreensAndReportingTheCommentForm() {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        int[] tabs = {R.id.mapBarItem, R.id.messagingBarItem, R.id.listBarItem, R.id.dmsBarItem, R.id.camerasBarItem};
        Class<?>[] screens = {MapActivity.class, InboxActivity.class, NotificationsActivity.class, DMSActivity.class,
                CamerasActivity.class};
        // tabs and screens pair by index, and each click must start the matching screen, including
        // the list tab itself.
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // Choosing a tab finishes the current screen.
        assertTrue(screen.isFinishing());

        screen.findViewById(R.id.reporting).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertEquals("https://mdot.ms.gov/applications/commentform/#home", form.getDataString());
        // A CustomTabsIntent always carries EXTRA_SESSION, so this shows the form opens in a
        // custom tab rather than through a plain browser intent.
        assertTrue(form.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void inboxBadgeCountsUnreadUntargetedCurrentNotifications() throws Exception {
        fetchAll();
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // PA-3001 only: PA-3002 is for an area, PA-3003 is an ad.
        waitFor(() -> badge(screen) != null);
        assertEquals("1", badge(screen).getText().toString());

        // Marking PA-3001 viewed removes the only counted message, so a new screen must show no
        // badge.
        SQLite.update(ActiveAlert.class).set(ActiveAlert_Table.viewed.eq(true))
                .where(ActiveAlert_Table.alertId.eq("PA-3001")).execute();
        // The trampoline scheduler runs the count query inline, so idling the main looper is
        // enough before checking for an absent badge, which cannot be waited for because it starts
        // absent.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            NotificationsActivity later = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(badge(later));
        } finally {
            // reset restores the default schedulers for later tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void reviewIsRequestedOnTheSixteenthTapAndNotAgainOnceDone() throws Exception {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        SharedPreferencesRepository preferences = new SharedPreferencesRepository(screen);
        // Lets the screen's own first loads arrive.
        Thread.sleep(500);
        // Idling runs what those loads posted, so the loop starts with an idle main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The 16th tap requests a review, and the 17th shows it is not requested again.
        for (int tap = 1; tap <= 17; tap++) {
            screen.findViewById(R.id.settings).performClick();
            // A review request answers on the main thread, so only then is something left to run.
            assertEquals("tap " + tap, tap == 16, !shadowOf(Looper.getMainLooper()).isIdle());
            shadowOf(Looper.getMainLooper()).idle();
            // The stored version appears only after the request at tap 16 and stays set at tap 17.
            assertEquals(tap < 16 ? null : "4.2.8", preferences.getAppReviewLastVersion());
        }
        // The counter keeps counting after the review, so it reaches 17.
        assertEquals(17, preferences.getAppReviewUsageCounter());
    }

    private static TextView badge(NotificationsActivity screen) {
        // This returns null while the inbox tab holds no badge view.
        return screen.findViewById(R.id.messagingBarItem).findViewById(R.id.badge_text_view);
    }
}

/*
 * Walks the camera screens over the fetched camera data. The tab's pager drills down from area to
 * sublocation, site and camera list, and the back buttons return through it. The pin list opens
 * from a site id, and the detail screen shows one camera's texts, its stream and a still-image
 * fallback. rows reads a list's displayed texts and tap clicks a row; both are inherited helpers.
 * Each tap on a pager page moves the pager forward one page, which the back loop undoes in
 * reverse. detailIntent goes through site 101's pin list to get the intent a tap starts, and the
 * last test swaps in its own io scheduler to control when updates arrive.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp") // tall enough for every row
public class CameraScreensTest extends AppTest {

    @Test
    public void tabDrillsDownToACamera() throws Exception {
        fetchAll();
        DMSActivity dms = Robolectric.buildActivity(DMSActivity.class).setup().get();
        dms.findViewById(R.id.camerasBarItem).performClick();
        // The intent the tab bar started is used to build CamerasActivity, as Android would start
        // it.
        CamerasActivity tab = Robolectric.buildActivity(CamerasActivity.class, shadowOf(dms).getNextStartedActivity()).setup().get();

        assertEquals(List.of("Gulf Coast", "Jackson Metro"), rows(tab.getCameraAreaListFragment().getView(), R.id.items, R.id.description));
        // Index 1 picks the second area shown, Jackson Metro.
        tap(tab.getCameraAreaListFragment().getView(), R.id.items, 1);
        View page = tab.getCameraSublocationsFragment().getView();
        assertEquals(List.of("I-20", "I-55"), rows(page, R.id.list_sublocations, R.id.description));
        tap(page, R.id.list_sublocations, 1);
        page = tab.getCameraSitesFragment().getView();
        assertEquals(List.of("I-55 at High Street", "I-55 at County Line Road"), rows(page, R.id.list_sites, R.id.description));
        tap(page, R.id.list_sites, 0);
        page = tab.getCameraListFragment().getView();
        assertEquals(List.of("North", "South"), rows(page, R.id.list_cameras, R.id.direction));
        // Index 1 is the South camera, and its image number 1012 travels in the camera extra.
        tap(page, R.id.list_cameras, 1);
        Intent detail = shadowOf(tab).getNextStartedActivity();
        assertEquals(CameraDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1012, detail.<Camera>getParcelableExtra("camera").getImageNum());

        // The back buttons are pressed from the deepest page up, and each must move the pager back
        // exactly one page once the main looper has run the change.
        for (Fragment back : List.of(tab.getCameraListFragment(), tab.getCameraSitesFragment(), tab.getCameraSublocationsFragment())) {
            int current = tab.getCategoriesView().getCurrentItem();
            back.getView().findViewById(R.id.back).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(current - 1, tab.getCategoriesView().getCurrentItem());
        }
    }

    @Test
    public void pinListsItsSitesCameras() throws Exception {
        fetchAll();
        CameraListActivity pinList = pinList(102);
        View screen = pinList.getWindow().getDecorView();
        // The title is the site description passed in the cameraSiteName extra.
        assertEquals("I-55 at County Line Road", text(screen, R.id.title_cameras));
        assertEquals(List.of("I-55 at County Line Road"), rows(screen, R.id.list_cameras, R.id.title));
        tap(screen, R.id.list_cameras, 0);
        assertNull(shadowOf(pinList).getNextStartedActivity()); // the camera is inactive
    }

    @Test
    public void detailShowsTheCameraAndItsStream() throws Exception {
        fetchAll();
        // Analytics is turned on so that opening the detail posts CameraDetailViewed.
        new SharedPreferencesRepository(RuntimeEnvironment.getApplication()).setAnalyticsAvailable(true);
        locateAt(32.2988, -90.1848);
        CameraDetailActivity detail = Robolectric.buildActivity(CameraDetailActivity.class, detailIntent()).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The wait covers both the location text and the first analytics request, since both
        // arrive asynchronously.
        waitFor(() -> text(screen, R.id.location).length() > 0 && !server.kept().isEmpty());
        assertEquals(List.of("I-55 at High Street, north view", "North", "I-55 at High Street", "0.7 miles away"),
                List.of(text(screen, R.id.title), text(screen, R.id.direction), text(screen, R.id.location), text(screen, R.id.distance)));
        assertEquals("/prod/v3/api/Analytics/CameraDetailViewed", server.kept().get(0).path());
        assertTrue(server.kept().get(0).body().contains("\"CameraId\":\"cam-1011\""));
        VideoView video = detail.findViewById(R.id.video);
        // The stream address is the server's base URL plus media/, the camera id and .m3u8.
        assertEquals(server.url() + "media/cam-1011.m3u8", shadowOf(video).getVideoURIString());

        // This calls the error listener as the player would on a failed stream, which switches the
        // screen to its still image; the test then waits for the image to load.
        shadowOf(video).getOnErrorListener().onError(null, 1, 0);
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.still_image).getVisibility());
        waitForPicture(detail.findViewById(R.id.still_image));
    }

    @Test
    public void pausedDetailGetsNoMoreUpdatesAndPausesItsVideo() throws Exception {
        fetchAll();
        Intent intent = detailIntent();
        // A TestScheduler runs io work only when triggerActions is called, so the queued update
        // can be released after the pause.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            ActivityController<CameraDetailActivity> detail = Robolectric.buildActivity(CameraDetailActivity.class, intent).setup();
            VideoView video = detail.get().findViewById(R.id.video);
            // The prepared callback starts the stream before the pause.
            shadowOf(video).getOnPreparedListener().onPrepared(null); // the stream plays
            detail.pause();
            // The queued update now completes, but the paused screen must ignore it and leave the
            // location empty.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", text(detail.get().getWindow().getDecorView(), R.id.location));
            assertFalse(video.isPlaying());
            detail.resume();
            // On resume, the video plays again.
            assertTrue(video.isPlaying());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** As a tap on a camera pin's info window opens it (MarkerManager.showCameraDialog). */
    private static CameraListActivity pinList(long siteId) {
        // blockingFirst reads the site from the stored data on this thread.
        CameraSite site = new DataProvider().getCameraSite(siteId).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraListActivity.class);
        // The extras are the site's logical id and its description, taken from the stored site.
        intent.putExtra("cameraSiteId", site.getLogicalSiteId());
        intent.putExtra("cameraSiteName", site.getSiteDescription());
        return Robolectric.buildActivity(CameraListActivity.class, intent).setup().get();
    }

    /** What a tap on site 101's first camera starts. */
    private static Intent detailIntent() throws InterruptedException {
        CameraListActivity pinList = pinList(101);
        // The rows are read first and the result discarded, so the list has its rows before row 0
        // is tapped.
        rows(pinList.getWindow().getDecorView(), R.id.list_cameras, R.id.title);
        tap(pinList.getWindow().getDecorView(), R.id.list_cameras, 0);
        // The started intent is returned without being launched, so each test builds its own
        // detail screen from it.
        return shadowOf(pinList).getNextStartedActivity();
    }
}

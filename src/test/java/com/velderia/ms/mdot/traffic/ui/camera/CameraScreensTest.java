package com.velderia.ms.mdot.traffic.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A tall screen, so each list shows all its rows. */
@Config(qualifiers = "h2000dp")
public class CameraScreensTest extends AppTest {

    @Test
    public void tabDrillsDownFromAreasToACamera() throws Exception {
        fetchAll();
        DMSActivity dms = Robolectric.buildActivity(DMSActivity.class).setup().get();
        dms.findViewById(R.id.camerasBarItem).performClick();
        CamerasActivity tab = Robolectric.buildActivity(CamerasActivity.class, shadowOf(dms).getNextStartedActivity()).setup().get();

        RecyclerView areas = list(tab.getCameraAreaListFragment().getView(), R.id.items);
        assertEquals(List.of("Gulf Coast", "Jackson Metro"), texts(areas, R.id.description));
        tap(areas, 1);
        assertEquals("Jackson Metro", text(tab.getCameraSublocationsFragment().getView(), R.id.title_sublocation));
        RecyclerView sublocations = list(tab.getCameraSublocationsFragment().getView(), R.id.list_sublocations);
        assertEquals(List.of("I-20", "I-55"), texts(sublocations, R.id.description));
        tap(sublocations, 1);
        assertEquals("I-55", text(tab.getCameraSitesFragment().getView(), R.id.title_site));
        RecyclerView sites = list(tab.getCameraSitesFragment().getView(), R.id.list_sites);
        assertEquals(List.of("I-55 at High Street", "I-55 at County Line Road"), texts(sites, R.id.description));
        tap(sites, 0);
        assertEquals(3, tab.getCategoriesView().getCurrentItem());
        assertEquals("I-55 at High Street", text(tab.getCameraListFragment().getView(), R.id.title_cameras));
        RecyclerView cameras = list(tab.getCameraListFragment().getView(), R.id.list_cameras);
        assertEquals(List.of("I-55 at High Street, north view", "I-55 at High Street, south view"), texts(cameras, R.id.title));
        tap(cameras, 1);
        Intent detail = shadowOf(tab).getNextStartedActivity();
        assertEquals(CameraDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1012, detail.<Camera>getParcelableExtra("camera").getImageNum());

        for (Fragment page : List.of(tab.getCameraListFragment(), tab.getCameraSitesFragment(), tab.getCameraSublocationsFragment())) {
            int before = tab.getCategoriesView().getCurrentItem();
            page.getView().findViewById(R.id.back).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before - 1, tab.getCategoriesView().getCurrentItem());
        }
    }

    @Test
    public void pinListsItsSitesCameras() throws Exception {
        fetchAll();
        CameraListActivity pinList = pinList(102);
        assertEquals("I-55 at County Line Road", text(pinList.getWindow().getDecorView(), R.id.title_cameras));
        RecyclerView cameras = list(pinList.getWindow().getDecorView(), R.id.list_cameras);
        assertEquals(List.of("I-55 at County Line Road"), texts(cameras, R.id.title));
        tap(cameras, 0);
        // an inactive camera opens nothing
        assertEquals(null, shadowOf(pinList).getNextStartedActivity());
    }

    @Test
    public void detailShowsTheCameraAndItsStream() throws Exception {
        fetchAll();
        new SharedPreferencesRepository(RuntimeEnvironment.getApplication()).setAnalyticsAvailable(true);
        userAt(32.2988, -90.1848);
        CameraDetailActivity detail = Robolectric.buildActivity(CameraDetailActivity.class, detailIntent()).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.location).length() > 0);

        assertEquals("I-55 at High Street, north view", text(screen, R.id.title));
        assertEquals("North", text(screen, R.id.direction));
        assertEquals("I-55 at High Street", text(screen, R.id.location));
        assertEquals("0.7 miles away", text(screen, R.id.distance));
        View video = detail.findViewById(R.id.video);
        assertEquals(server.url() + "media/cam-1011.m3u8", shadowOf((android.widget.VideoView) video).getVideoURIString());
        waitFor(() -> !server.kept().isEmpty());
        assertEquals("/prod/v3/api/Analytics/CameraDetailViewed", server.kept().get(0).path());
        assertTrue(server.kept().get(0).body().contains("\"CameraId\":\"cam-1011\""));

        shadowOf((android.widget.VideoView) video).getOnErrorListener().onError(null, 1, 0);
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.still_image).getVisibility());
    }

    @Test
    public void pausedDetailGetsNoMoreUpdates() throws Exception {
        fetchAll();
        Intent intent = detailIntent();
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            ActivityController<CameraDetailActivity> detail = Robolectric.buildActivity(CameraDetailActivity.class, intent).setup();
            detail.pause();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", text(detail.get().getWindow().getDecorView(), R.id.location));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The camera list a tap on a camera pin's info window opens (MarkerManager.showCameraDialog). */
    private static CameraListActivity pinList(long siteId) {
        CameraSite site = new DataProvider().getCameraSite(siteId).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraListActivity.class);
        intent.putExtra("cameraSiteId", site.getLogicalSiteId());
        intent.putExtra("cameraSiteName", site.getSiteDescription());
        return Robolectric.buildActivity(CameraListActivity.class, intent).setup().get();
    }

    /** What a tap on site 101's first camera starts. */
    private static Intent detailIntent() throws InterruptedException {
        CameraListActivity pinList = pinList(101);
        tap(list(pinList.getWindow().getDecorView(), R.id.list_cameras), 0);
        return shadowOf(pinList).getNextStartedActivity();
    }

    public static void userAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The list once its rows are in. */
    public static RecyclerView list(View screen, int id) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    public static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    public static void tap(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

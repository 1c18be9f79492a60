package com.velderia.ms.mdot.traffic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The run path of the map host stand-in; goes once the app's own map tests exist. */
@RunWith(RobolectricTestRunner.class)
public class MapHostTest {

    @Test
    public void markerAddedOnMapReadyIsShownAndItsInfoWindowTaps() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<Marker> tapped = new ArrayList<>();
        fragment.getMapAsync(map -> {
            map.setOnInfoWindowClickListener(tapped::add);
            map.addMarker(new MarkerOptions().position(new LatLng(32.3, -90.18)).title("Jackson")
                    .icon(BitmapDescriptorFactory.fromResource(android.R.drawable.star_on)));
        });
        shadowOf(Looper.getMainLooper()).idle();

        Marker marker = MapHost.markers().get(0);
        assertEquals("Jackson", marker.getTitle());
        assertEquals(new LatLng(32.3, -90.18), marker.getPosition());
        assertEquals(android.R.drawable.star_on, MapHost.icon(marker));
        MapHost.tapInfoWindow(marker);
        assertEquals(marker, tapped.get(0));
    }
}

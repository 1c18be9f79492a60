package com.velderia.ms.mdot.traffic.ui.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PickLocationActivityTest extends AppTest {

    private static List<LatLng> marked() {
        return MapHost.markers().stream().map(Marker::getPosition).collect(Collectors.toList());
    }

    @Test
    public void tapMovesTheMarkerAndDoneReturnsItsPosition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.2988);
        fix.setLongitude(-90.1848);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        report.findViewById(R.id.pick_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PickLocationActivity pick = Robolectric.buildActivity(PickLocationActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new LatLng(32.2988, -90.1848)), marked());
        LatLng chosen = new LatLng(30.4432, -89.1021);
        MapHost.tapMap(chosen);
        assertEquals(List.of(chosen), marked());

        shadowOf(pick).clickMenuItem(R.id.done);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(chosen, new LatLng(result.getDoubleExtra("latitude", 0), result.getDoubleExtra("longitude", 0)));
    }
}

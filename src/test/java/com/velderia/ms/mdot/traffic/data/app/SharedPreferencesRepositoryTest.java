package com.velderia.ms.mdot.traffic.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesRepositoryTest {

    @Test
    public void savedMapPositionSurvivesANewRepositoryAtFullPrecision() {
        SharedPreferencesRepository repository =
                new SharedPreferencesRepository(RuntimeEnvironment.getApplication());
        assertNull(repository.getSavedMapLocation());

        repository.setSavedMapLocation(new CameraPosition(new LatLng(32.298757123456789, -90.184810987654321), 9.5f, 10f, 45f));

        CameraPosition saved = new SharedPreferencesRepository(RuntimeEnvironment.getApplication())
                .getSavedMapLocation();
        assertEquals(32.298757123456789, saved.target.latitude, 0);
        assertEquals(-90.184810987654321, saved.target.longitude, 0);
        assertEquals(9.5f, saved.zoom, 0);
        assertEquals(45f, saved.bearing, 0);
    }
}

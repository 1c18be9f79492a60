/*
 * Base for map screens. onMapReady stores the GoogleMap and positions the camera. It then turns on
 * the my-location layer when permission allows and sets mapReady last, so isMapReady reports true
 * only once setup is done. The camera goes to a camera position saved through MainActivity and the
 * shared-preferences repository if one exists. Otherwise it animates to fit a fixed bounding box.
 * Subclasses can override onMapLoaded, which the map calls once it has finished loading.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.MainActivity;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragmentActivity;

import javax.inject.Inject;

public abstract class BaseMapActivity extends BaseFragmentActivity implements OnMapReadyCallback {

    /**
     * Northeast and southwest corners of the default bounding box, used whenever no camera
     * position has been saved.
     */
    protected final static LatLng INIT_LOCATION_NE = new LatLng(35.512947, -88.077198);
    protected final static LatLng INIT_LOCATION_SW = new LatLng(30.171862, -91.691699);

    protected GoogleMap map;
    /**
     * Set to true only at the end of onMapReady, after camera and location setup.
     */
    protected boolean mapReady = false;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    public GoogleMap getMap() {
        return map;
    }

    public boolean isMapReady() {
        return this.mapReady;
    }

    public SharedPreferencesRepository getSharedPreferencesRepository() {
        return this.sharedPreferencesRepository;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        // Positions the camera before the loaded callback and the location layer are configured.
        setInitialOrSavedZoom();

        this.map.setOnMapLoadedCallback(this::onMapLoaded);
        // Without location permission setMyLocationEnabled throws SecurityException; the catch
        // leaves the layer off instead of crashing.
        try {
            this.map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            this.map.setMyLocationEnabled(false);
        }
        // The map's own my-location button stays hidden; MapActivity provides a separate
        // geolocation button.
        this.map.getUiSettings().setMyLocationButtonEnabled(false);

        this.mapReady = true;
    }

    public void setInitialOrSavedZoom() {
        // If camera position has been saved before, move camera to that position;
        // if not, set movement to initial bounding box
        if (MainActivity.getCameraPosition(this.sharedPreferencesRepository) != null)
            this.map.moveCamera(CameraUpdateFactory.newCameraPosition(MainActivity.getCameraPosition(this.sharedPreferencesRepository)));
        else {
            // Bounds are fitted into the full screen width and 85% of its height, with 50 px
            // padding. For example, a 1080x2400 screen gives a 1080x2040 box.
            int width = getResources().getDisplayMetrics().widthPixels;
            double percentage = 0.85;
            double height = getResources().getDisplayMetrics().heightPixels;
            this.map.animateCamera(CameraUpdateFactory.newLatLngBounds(
                    new LatLngBounds(INIT_LOCATION_SW, INIT_LOCATION_NE),
                    width, (int) (height * percentage), 50
            ));
        }
    }

    /**
     * Ignores any saved position. This overload takes no width and height, so the map must already
     * be laid out, and it pads by 50 px.
     */
    public void setInitialZoom() {
        this.map.animateCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds(INIT_LOCATION_SW, INIT_LOCATION_NE),
                50
        ));
    }

    public void onMapLoaded() { }
}

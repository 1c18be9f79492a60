/*
 * Keeps the selected rest area and turns it into view updates, a distance, and a map position.
 * load(Wcra) must run before the other calls, because the distance and the map both read the
 * stored area's coordinates. load(LatLng) measures the distance from the given position to the
 * area in meters and shows it in miles. When the map has loaded, the camera centers on the area at
 * zoom 12 and a marker is placed there.
 */
package com.velderia.ms.mdot.traffic.ui.restarea;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

class RestAreaDetailPresenter implements RestAreaDetailContract.Presenter {
    /**
     * Zoom level used when centering on the rest area; larger values show a smaller region.
     */
    private static final float DEFAULT_MAP_ZOOM = 12.0f;

    /**
     * Set through setView before any load call; every load method writes to it without a null
     * check.
     */
    RestAreaDetailContract.View view;

    private Wcra area;

    public void setView(RestAreaDetailContract.View view) {
        this.view = view;
    }

    /*
     * RestAreaDetailContract.Presenter methods
     */

    /*
     * GoogleMap.OnMapReadyCallback
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Drawing is postponed to the loaded callback, which passes on the same GoogleMap
        // instance.
        googleMap.setOnMapLoadedCallback(
            () -> onMapLoaded(googleMap));
    }

    @Override
    public void onMapLoaded(GoogleMap googleMap) {
        LatLng position = retrievePositionFrom(area);
        moveCameraToPosition(googleMap, position);
        addMarker(googleMap, position);
    }

    @Override
    public void load(Wcra area) {
        this.area = area;

        // Raw values from the area are passed through unchanged; blank or null handling is left to
        // the view.
        view.updateTitle(area.getWcraType());
        view.updateLocation(area.getFullLocationText());
        view.updateDirection(area.getDirection());
        view.updateDescription(area.getWcraDescription());
        view.updateMileMarker(area.getMileMarker());
    }

    @Override
    public void load(@Nullable LatLng currentPosition) {
        // A null position means no fix yet, so the view shows "not available" instead of a number.
        if(currentPosition != null) {
            LatLng position = retrievePositionFrom(area);
            double distanceInMeters = computeDistanceInMeters(currentPosition, position);
            double distanceInMiles = convertDistanceToMiles(distanceInMeters);
            view.updateDistance(distanceInMiles);
        } else {
            view.markDistanceNotAvailable();
        }
    }

    /* helpers */

    protected LatLng retrievePositionFrom(Wcra area) {
        // The marker and the distance both use this point built from the area's latitude and
        // longitude.
        return new LatLng(area.getLat(), area.getLon());
    }

    protected void moveCameraToPosition(GoogleMap googleMap, LatLng position) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, DEFAULT_MAP_ZOOM);
        googleMap.moveCamera(cameraUpdate);
    }

    protected void addMarker(GoogleMap googleMap, LatLng position) {
        googleMap.addMarker(new MarkerOptions().position(position));
    }

    protected double computeDistanceInMeters(LatLng from, LatLng to) {
        return DistanceHelper.computeDistanceBetween(from, to);
    }

    protected double convertDistanceToMiles(double distanceInMeters) {
        // Multiplies by miles per meter: 1609.344 m gives about 1.0 mile, and 5000 m gives 3.10685
        // miles.
        return (distanceInMeters * 0.00062137);
    }
}

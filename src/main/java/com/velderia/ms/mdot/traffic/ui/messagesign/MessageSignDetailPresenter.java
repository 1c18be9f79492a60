/*
 * Presenter for the detail screen. load(DmsSign) stores the sign and shows its title and
 * direction, and load(DmsSignMessage) joins the message lines into one text. load(LatLng) shows
 * the user's distance to the sign in miles. For the map, it waits until the map has loaded, then
 * centers the camera on the sign at a fixed zoom and drops a marker there. setView must come
 * first, and the sign must be loaded before a position arrives or the map finishes loading, since
 * both read the stored sign.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;

import org.apache.commons.lang3.StringUtils;

class MessageSignDetailPresenter implements MessageSignDetailContract.Presenter {
    /**
     * Zoom level passed to CameraUpdateFactory.newLatLngZoom when centering on the sign.
     */
    private static final float DEFAULT_MAP_ZOOM = 12;
    private DmsSign sign;
    private DmsSignMessage message;
    MessageSignDetailContract.View view;

    public void setView(MessageSignDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Defers the camera move and marker until the map has finished loading, instead of acting
        // as soon as it is ready.
        map.setOnMapLoadedCallback(() -> {
            onMapLoaded(map);
        });
    }

    @Override
    public void onMapLoaded(GoogleMap map) {
        LatLng position = retrievePositionFrom(sign);
        moveCameraToPosition(map, position);
        addMarker(map, position);
    }

    @Override
    public void load(DmsSign sign) {
        this.sign = sign;

        view.updateTitle(sign.getTitle());
        view.updateDirection(sign.getDirection());
    }

    @Override
    public void load(DmsSignMessage message) {
        this.message = message;

        if (message != null) {
            // Six lines, three per page over two pages, are each kept only when not blank (null,
            // empty or whitespace) and end with a newline. For example, lines "A", " ", "B" and
            // three nulls give "A\nB\n". All-blank lines give "".
            String messageText =
                    (StringUtils.isBlank(message.getPage1Line1()) ? "" : message.getPage1Line1() + "\n") +
                            (StringUtils.isBlank(message.getPage1Line2()) ? "" : message.getPage1Line2() + "\n") +
                            (StringUtils.isBlank(message.getPage1Line3()) ? "" : message.getPage1Line3() + "\n") +
                            (StringUtils.isBlank(message.getPage2Line1()) ? "" : message.getPage2Line1() + "\n") +
                            (StringUtils.isBlank(message.getPage2Line2()) ? "" : message.getPage2Line2() + "\n") +
                            (StringUtils.isBlank(message.getPage2Line3()) ? "" : message.getPage2Line3() + "\n");

            // A message with every line blank still reaches the view, as an empty string rather
            // than null.
            view.updateMessage(messageText);
        } else
            view.updateMessage(null);
    }

    @Override
    public void load(LatLng currentPosition) {
        if (currentPosition != null) {
            // Reads the stored sign, so load(DmsSign) must already have run.
            double distanceInMeters =
                    computeDistanceInMeters(currentPosition, retrievePositionFrom(sign));
            double distanceInMiles = convertDistanceToMiles(distanceInMeters);
            view.updateDistance(distanceInMiles);
        } else
            view.markDistanceNotAvailable();
    }

    protected LatLng retrievePositionFrom(DmsSign sign) {
        return new LatLng(sign.getLat(), sign.getLon());
    }

    protected void moveCameraToPosition(GoogleMap map, LatLng position) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, DEFAULT_MAP_ZOOM));
    }

    protected void addMarker(GoogleMap map, LatLng position) {
        map.addMarker(new MarkerOptions().position(position));
    }

    protected double computeDistanceInMeters(LatLng from, LatLng to) {
        return DistanceHelper.computeDistanceBetween(from, to);
    }

    protected double convertDistanceToMiles(double distanceInMeters) {
        // Meters to miles, for example 1609 m × 0.00062137 ≈ 1.0 mile.
        return distanceInMeters * 0.00062137;
    }
}

/*
 * Wraps an alert pin to show a closed road. Position, title and z-index are rebuilt from the
 * wrapped marker's alert, and only the drawable changes. AlertMarker's constructor loads that
 * drawable, and a NullPointerException from fromResource leaves the icon null.
 */
package com.velderia.ms.mdot.traffic.map.marker.alert.decorator;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.map.marker.alert.AlertMarker;

public class RoadClosedAlertMarker extends AlertMarkerDecorator {

    public RoadClosedAlertMarker(AlertMarker marker) {
        super(marker);
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_road_closed);
        } catch (NullPointerException exc) {
            return null;
        }
    }
}

/*
 * Alert pin that differs only in its drawable. The override is called from AlertMarker's
 * constructor, so position, title and z-index come from the alert, and a NullPointerException from
 * fromResource leaves the icon null.
 */
package com.velderia.ms.mdot.traffic.map.marker.alert;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;

public class WeatherMarker extends AlertMarker {

    public WeatherMarker(ActiveAlert alert) {
        super(alert);
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_weather);
        } catch (NullPointerException exc) {
            return null;
        }
    }
}

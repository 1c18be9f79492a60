/*
 * Pin for a message sign, placed at the sign's coordinates with z-index 1. It keeps the sign
 * together with a message, takes its title from the sign and uses the message-sign drawable.
 */
package com.velderia.ms.mdot.traffic.map.marker.sign;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;
import com.velderia.ms.mdot.traffic.map.marker.Marker;

import lombok.Getter;

@Getter
public class SignMarker extends Marker {

    private DmsSign sign;
    private DmsSignMessage message;

    public SignMarker(DmsSign sign, DmsSignMessage message) {
        // The icon stays null until the constructor sets the loadIcon result after both fields are
        // assigned.
        super(new LatLng(sign.getLat(), sign.getLon()), null, 1f);
        this.sign = sign;
        this.message = message;
        super.setIcon(loadIcon());
    }

    @Override
    public String getTitle() {
        return sign.getTitle();
    }

    @Override
    public String getSubtitle() {
        // The subtitle is the sign's location.
        return sign.getLocation();
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            // If fromResource throws a NullPointerException, the marker ends up with a null icon.
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_message_sign);
        } catch (NullPointerException exc) {
            return null;
        }
    }
}

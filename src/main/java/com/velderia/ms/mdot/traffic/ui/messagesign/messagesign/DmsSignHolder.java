/*
 * Pairs a sign with its current message, which may be null, and exposes the sign's coordinates as
 * its location. getLocation2LatLon always returns null.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;
import com.velderia.ms.mdot.traffic.ui.base.LocationModel;

public class DmsSignHolder extends LocationModel {
    public DmsSign sign;
    public DmsSignMessage message;

    @Override
    public LatLng getLocationLatLon() {
        // Requires sign to be set before the location is read.
        return new LatLng(sign.getLat(), sign.getLon());
    }

    @Override
    public LatLng getLocation2LatLon() {
        return null;
    }
}

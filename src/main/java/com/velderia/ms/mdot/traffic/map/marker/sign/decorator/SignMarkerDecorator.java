/*
 * Wraps an existing SignMarker: the superclass is built from the wrapped marker's sign and
 * message, and the wrapped instance stays reachable through getMarker.
 */
package com.velderia.ms.mdot.traffic.map.marker.sign.decorator;

import com.velderia.ms.mdot.traffic.map.marker.sign.SignMarker;

public abstract class SignMarkerDecorator extends SignMarker {
    private SignMarker marker;

    public SignMarker getMarker() {
        return marker;
    }

    public SignMarkerDecorator(SignMarker marker) {
        super(marker.getSign(), marker.getMessage());
        this.marker = marker;
    }
}

/*
 * Base for alert pins that wrap another AlertMarker. It rebuilds itself from the wrapped marker's
 * alert and keeps that marker for getMarker.
 */
package com.velderia.ms.mdot.traffic.map.marker.alert.decorator;

import com.velderia.ms.mdot.traffic.map.marker.alert.AlertMarker;

import lombok.Getter;

@Getter
public abstract class AlertMarkerDecorator extends AlertMarker {
    private AlertMarker marker;

    public AlertMarkerDecorator(AlertMarker marker) {
        super(marker.getAlert());
        this.marker = marker;
    }
}

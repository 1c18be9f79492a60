/*
 * Alert pin that differs only in its drawable. AlertMarker's constructor calls this override, so
 * position, title and z-index still come from the alert, and the icon is null if fromResource
 * throws a NullPointerException.
 */
package com.velderia.ms.mdot.traffic.map.marker.alert;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;

public class ConstructionMarker extends AlertMarker {

    public ConstructionMarker(ActiveAlert alert) {
        super(alert);
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_construction);
        } catch (NullPointerException exc) {
            return null;
        }
    }
}

/*
 * Decorates a sign marker so it shows the sign-off pin while keeping the wrapped marker's sign and
 * message.
 */
package com.velderia.ms.mdot.traffic.map.marker.sign.decorator;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.map.marker.sign.SignMarker;

public class SignOffMarker extends SignMarkerDecorator{

    public SignOffMarker(SignMarker signMarker) {
        super(signMarker);
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_messages_sign_off);
        }catch(NullPointerException ex){
            // A NullPointerException from the descriptor factory leaves the marker with a null
            // icon instead of failing construction.
            return null;
        }
    }
}

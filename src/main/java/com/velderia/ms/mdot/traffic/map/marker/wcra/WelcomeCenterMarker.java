/*
 * Welcome-center variant of the Wcra marker, differing from its siblings only in the pin drawable
 * it loads.
 */
package com.velderia.ms.mdot.traffic.map.marker.wcra;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

public class WelcomeCenterMarker extends WcraMarker {
    public WelcomeCenterMarker(Wcra wcra) {
        super(wcra);
    }


    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_welcome_center);
        }catch(NullPointerException ex){
            // A NullPointerException from the descriptor factory yields a null icon; this method
            // runs inside the WcraMarker constructor.
            return null;
        }
    }
}

/*
 * Rest-area variant of the Wcra marker; it differs from its siblings only in the pin drawable it
 * loads.
 */
package com.velderia.ms.mdot.traffic.map.marker.wcra;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

public class RestAreaMarker extends WcraMarker {
    public RestAreaMarker(Wcra wcra) {
        super(wcra);
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_rest_area);
        }catch(NullPointerException ex){
            // A NullPointerException from the descriptor factory gives a null icon rather than
            // aborting the WcraMarker constructor that calls this method.
            return null;
        }
    }
}

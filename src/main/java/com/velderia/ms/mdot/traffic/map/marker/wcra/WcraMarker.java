/*
 * Base map marker for a Wcra record: it places the marker at the record's latitude and longitude,
 * shows the road name and description as title and subtitle, and leaves the icon choice to
 * subclasses through loadIcon.
 */
package com.velderia.ms.mdot.traffic.map.marker.wcra;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.map.marker.Marker;

import org.apache.commons.lang3.StringUtils;

public abstract class WcraMarker extends Marker {
    private Wcra wcra;

    public Wcra getWcra() {
        return wcra;
    }

    public WcraMarker(Wcra wcra) {
        super(new LatLng(wcra.getLat(), wcra.getLon()),null, 1);
        this.wcra = wcra;
        // wcra is assigned first, but subclass fields are still unset here, so loadIcon overrides
        // must not rely on them.
        setIcon(loadIcon());
    }

    @Override
    public String getTitle() {
        // trimToEmpty turns a null road name into an empty string.
        return StringUtils.trimToEmpty(wcra.getRoadName());
    }

    @Override
    public String getSubtitle() {
        return StringUtils.trimToEmpty(wcra.getWcraDescription());
    }
}

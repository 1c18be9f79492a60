/*
 * Cluster renderer for the app's Marker items: before the library draws an unclustered item, it
 * copies the item's title, subtitle, icon and z-index into the marker options.
 */
package com.velderia.ms.mdot.traffic.map.renderer;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.velderia.ms.mdot.traffic.map.marker.Marker;

import org.apache.commons.lang3.StringUtils;

public class MarkerRenderer extends DefaultClusterRenderer<Marker> {
    public MarkerRenderer(Context context, GoogleMap map, ClusterManager<Marker> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(Marker item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);

        // Trimming here turns null text from an item into an empty string and removes surrounding
        // whitespace from the rest.
        markerOptions.title(StringUtils.trimToEmpty(item.getTitle()));
        markerOptions.snippet(StringUtils.trimToEmpty(item.getSubtitle()));
        markerOptions.icon(item.getIcon());
        markerOptions.zIndex(item.getzIndex());
    }

}

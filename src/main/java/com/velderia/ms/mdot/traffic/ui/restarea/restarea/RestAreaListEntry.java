/*
 * Each row shows one Wcra area: its description, its distance in miles from the current position,
 * and a small map centred on it, and tapping the card opens RestAreaDetailActivity for that area.
 * The map loads asynchronously in the constructor. bind stores the area's coordinates in latlng,
 * and both the map callback and bind move the camera only once the map and the coordinates are
 * both present.
 */
package com.velderia.ms.mdot.traffic.ui.restarea.restarea;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry;
import com.velderia.ms.mdot.traffic.ui.restarea.RestAreaDetailActivity;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

class RestAreaListEntry extends NotificationEntry<Wcra> {

    /**
     * Zoom level used for every camera move on the minimap.
     */
    private static final float DEFAULT_MAP_ZOOM = 12f;

    /**
     * Taken from the parent at construction and used later to start the detail activity.
     */
    private Context context;
    private LatLng latlng;

    @BindView(R.id.card)
    CardView cardView;

    @BindView(R.id.minimap)
    MapView mapView;

    @BindView(R.id.description)
    TextView descriptionView;

    @BindView(R.id.distance)
    TextView distanceView;

    private GoogleMap minimap;

    public RestAreaListEntry(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes, null, null);

        context = parent.getContext();

        // A MapView needs these lifecycle calls before it draws, and a row has no lifecycle of its
        // own. The calls are therefore made once here, with no saved state.
        mapView.onCreate(null);
        mapView.onResume();

        // The map may become ready only after bind has run; latlng is read here so the camera
        // shows the last bound area. If the map comes back before any bind, latlng is still null
        // and the first bind moves the camera.
        mapView.getMapAsync(googleMap -> {
            minimap = googleMap;
            if (latlng != null) {
                minimap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_MAP_ZOOM));
            }
        });
    }

    @Override
    public void bind(Wcra area, LatLng currentPosition) {
        // The listener is replaced on every bind, so a recycled row opens the area it currently
        // shows.
        cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, RestAreaDetailActivity.class);
            // The area travels under the key "area", which requires Wcra to be Serializable or
            // Parcelable.
            intent.putExtra("area", area);
            context.startActivity(intent);
        });
        descriptionView.setText(area.getWcraDescription());
        updateDistance(area, currentPosition);
        // Set before the camera check so that a map which becomes ready after this bind still
        // centres on this area.
        latlng = new LatLng(area.getLat(), area.getLon());
        if (minimap != null) {
            minimap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_MAP_ZOOM));
        }
    }

    /**
     * Computes the distance in meters from computeDistanceInMeters, converts it to miles, and
     * formats the result into milesAwayText. With no position yet, it shows notAvailableText.
     */
    protected void updateDistance(Wcra area, LatLng currentPosition) {
        if (currentPosition != null) {
            double distance = computeDistanceInMeters(new LatLng(area.getLat(), area.getLon()), currentPosition);
            double mileDistance = convertDistanceToMiles(distance);
            // Uses the device locale, so the decimal separator follows the user's settings.
            String milesAway = String.format(Locale.getDefault(), milesAwayText, mileDistance);
            distanceView.setText(StringUtils.defaultString(milesAway, notAvailableText));
        } else {
            distanceView.setText(notAvailableText);
        }
    }
}

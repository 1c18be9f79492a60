/*
 * Shows one weather sensor as a card with the sensor's name, its distance from the user and a
 * small map centred on it, and tapping the card opens the sensor's detail screen. The constructor
 * starts the map and requests it asynchronously, while bind stores the sensor's position and sets
 * the texts. Whichever of the two finishes last moves the camera.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor;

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
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry;
import com.velderia.ms.mdot.traffic.ui.weathersensor.WeatherSensorDetailActivity;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

class WeatherSensorListEntry extends NotificationEntry<WeatherSensor> {

    /**
     * Zoom level used for every camera move on the minimap.
     */
    private static final float DEFAULT_MAP_ZOOM = 12f;

    @BindView(R.id.card) CardView cardView;
    @BindView(R.id.minimap) MapView mapView;
    @BindView(R.id.description) TextView descriptionView;
    @BindView(R.id.distance) TextView distanceView;

    private GoogleMap minimap;
    private Context context;
    /**
     * Sensor position from the latest bind, shared with the map-ready callback.
     */
    private LatLng latlng;

    WeatherSensorListEntry(final ViewGroup parent, int layout) {
        super(parent, layout, null, null);

        this.context = parent.getContext();

        // MapView needs its lifecycle calls forwarded before it draws; passing null restores no
        // saved state.
        mapView.onCreate(null);
        mapView.onResume();
        // The map may arrive after bind has already run, so the camera is moved to whatever
        // position bind last stored; before any bind there is none, and the first bind moves it.
        mapView.getMapAsync(map -> {
            minimap = map;
            if (latlng != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_MAP_ZOOM));
            }
        });
    }

    @Override
    public void bind(final WeatherSensor item, final LatLng location) {
        // The listener is replaced on every bind, so a tap always opens the item bound last.
        cardView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WeatherSensorDetailActivity.class);
            intent.putExtra("sensor", item);
            context.startActivity(intent);
        });

        descriptionView.setText(item.getName());

        updateDistance(item, location);

        latlng = new LatLng(item.getLat(), item.getLon());
        if (minimap != null) {
            minimap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_MAP_ZOOM));
        }
    }

    /**
     * Shows the not-available text when no position is known yet; otherwise the straight distance
     * is converted to miles and formatted with the default locale, so 2.5 prints as 2,5 under a
     * German locale.
     */
    protected void updateDistance(final WeatherSensor weatherSensor, final LatLng location) {
        if (location != null) {
            double distanceInMeters = computeDistanceInMeters(new LatLng(weatherSensor.getLat(), weatherSensor.getLon()), location);
            double distanceInMiles = convertDistanceToMiles(distanceInMeters);
            String text = String.format(Locale.getDefault(), milesAwayText, distanceInMiles);
            distanceView.setText(StringUtils.defaultString(text, notAvailableText));
        } else {
            distanceView.setText(notAvailableText);
        }
    }
}

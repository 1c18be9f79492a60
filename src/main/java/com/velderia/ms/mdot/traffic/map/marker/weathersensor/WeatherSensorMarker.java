/*
 * Map marker for one weather sensor, placed at the sensor's coordinates with its name as title and
 * location as subtitle. The icon is loaded once, in the constructor, after the sensor field is
 * assigned.
 */
package com.velderia.ms.mdot.traffic.map.marker.weathersensor;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.map.marker.Marker;

public class WeatherSensorMarker extends Marker {
    private WeatherSensor sensor;

    public WeatherSensor getSensor() {
        return sensor;
    }

    public WeatherSensorMarker(WeatherSensor sensor) {
        super(new LatLng(sensor.getLat(), sensor.getLon()),null, 1);
        this.sensor = sensor;
        setIcon(loadIcon());
    }

    @Override
    public String getTitle() {
        // Returned untrimmed and possibly null; MarkerRenderer trims it to an empty string before
        // display.
        return sensor.getName();
    }

    @Override
    public String getSubtitle() {
        return sensor.getLocation();
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_weather_sensor);
        }catch(NullPointerException ex){
            // A NullPointerException from the descriptor factory leaves the marker without an
            // icon.
            return null;
        }
    }
}

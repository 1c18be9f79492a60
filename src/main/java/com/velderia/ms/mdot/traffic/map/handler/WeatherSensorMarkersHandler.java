/*
 * Keeps map markers for WeatherSensor records and shows or hides them as one group on a shared
 * marker manager, following the road weather preference. addAll casts each model to WeatherSensor,
 * and the inner factory stores a marker for it in weatherSensors. Markers reach the manager only
 * through toggle, which acts when the preference and the flag disagree. clear removes the group
 * from the manager, empties the list and resets the flag.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.map.marker.Marker;
import com.velderia.ms.mdot.traffic.map.marker.MarkerType;
import com.velderia.ms.mdot.traffic.map.marker.weathersensor.WeatherSensorMarker;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WeatherSensorMarkersHandler extends MarkersHandler {

    /**
     * Holds markers for every sensor added since the last clear; the same sensor added twice gives
     * two markers.
     */
    private Collection<Marker> weatherSensors = new ArrayList<>();

    /**
     * True only while weatherSensors is on the manager.
     */
    private boolean visibleWeatherSensors = false;

    private TypeWeatherSensorMarkerFactory typeWeatherSensorMarkerFactory = new TypeWeatherSensorMarkerFactory();

    @Inject
    public WeatherSensorMarkersHandler(SharedPreferencesRepository sharedPreferencesRepository) {
        super(sharedPreferencesRepository);
    }

    @Override
    public void addAll(Collection<? extends BaseModel> models) {
        for (BaseModel model : models) {
            // Any model that is not a WeatherSensor fails the cast with ClassCastException.
            add((WeatherSensor) model);
        }
    }

    @Override
    public void clear() {
        // The markers come off the manager before the list is emptied, so none stay on the map.
        removeFromManager(weatherSensors);
        weatherSensors.clear();
        visibleWeatherSensors = false;
    }

    @Override
    public void toggle() {
        toggleWeatherSensors();
    }

    private void toggleWeatherSensors() {
        boolean areVisible = sharedPreferencesRepository.areRoadWeatherPinsVisible();
        // Example: with the preference true, the flag false and a manager set, the group is added
        // once and the flag is set. A second toggle with the same preference does nothing.
        if (areVisible && !visibleWeatherSensors && getMarkerManager() != null) {
            addToManager(weatherSensors, MarkerType.ROAD_WEATHER);
            visibleWeatherSensors = true;
        }
        if (!areVisible && visibleWeatherSensors) {
            removeFromManager(weatherSensors);
            visibleWeatherSensors = false;
        }
    }

    private void add(WeatherSensor weatherSensor) {
        typeWeatherSensorMarkerFactory.produce(weatherSensor);
    }

    /**
     * If setMarkerManager has not been called, nothing is removed.
     */
    private void removeFromManager(Collection<Marker> markers) {
        for (Marker marker : markers) {
            if (getMarkerManager() != null) {
                getMarkerManager().removeItem(marker);
            }
        }
    }

    /**
     * The type is not used. The manager must already be set; toggleWeatherSensors checks it.
     */
    private void addToManager(Collection<Marker> markers, MarkerType type) {
        getMarkerManager().addItems(markers);
    }

    private class TypeWeatherSensorMarkerFactory {

        /**
         * Creates one marker per sensor, with no filtering, and records it in the outer handler's
         * list.
         */
        WeatherSensorMarker produce(WeatherSensor weatherSensor) {
            WeatherSensorMarker marker = new WeatherSensorMarker(weatherSensor);
            weatherSensors.add(marker);
            return marker;
        }
    }
}

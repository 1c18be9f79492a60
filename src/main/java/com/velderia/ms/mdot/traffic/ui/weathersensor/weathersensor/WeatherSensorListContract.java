/*
 * Pairs the weather sensor list screen with its presenter: the presenter loads sensors and relays
 * position updates, and the view shows both.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;

import java.util.List;

interface WeatherSensorListContract {

    interface View {
        void showItems(List<WeatherSensor> weatherSensors);

        void updateCurrentPosition(LatLng location);
    }

    interface Presenter {
        void loadItems();

        void onUpdateCurrentPosition(LatLng location);
    }
}

/*
 * Pairs the detail screen's display methods with the presenter's entry points. The presenter
 * pushes a title, location text, a distance or its absence, and sensor readings to View. The
 * screen feeds the sensor, its readings, location fixes and map callbacks to Presenter.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensorData;

interface WeatherSensorDetailContract {

  interface View {
    void updateTitle(String label);
    void updateLocation(String location);
    void updateDistance(double distanceInMiles);
    void markDistanceNotAvailable();
    void updateSensorData(WeatherSensorData data);
  }

  interface Presenter {
    void onMapReady(GoogleMap googleMap);
    void onMapLoaded(GoogleMap googleMap);
    /**
     * In the presenter shown, this must come before load(LatLng) and the map callbacks, since they
     * read the sensor it stores.
     */
    void load(WeatherSensor sensor, WeatherSensorData data);
    void load(LatLng location);
  }
}

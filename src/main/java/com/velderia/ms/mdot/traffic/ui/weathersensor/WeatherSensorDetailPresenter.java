/*
 * Turns a sensor, its stored readings and a device location into calls on the view, and places the
 * sensor on the map. load(sensor, data) must come first, because it keeps the sensor whose
 * coordinates load(LatLng) and onMapLoaded read. The distance is the helper's value, treated as
 * meters, multiplied by 0.00062137.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensorData;

class WeatherSensorDetailPresenter implements WeatherSensorDetailContract.Presenter {

  /**
   * The zoom level used each time the camera is centred on the sensor.
   */
  private static final float DEFAULT_MAP_ZOOM = 12f;

  /**
   * Must be set through setView before any load call, or the first view update throws a
   * NullPointerException.
   */
  WeatherSensorDetailContract.View view;

  private WeatherSensor sensor;

  public void setView(WeatherSensorDetailContract.View view) {
    this.view = view;
  }

  // region WeatherSensorDetailContract.Presenter Methods

  @Override public void onMapReady(GoogleMap googleMap) {
    // The camera move and the marker wait for the loaded callback rather than happening as soon as
    // the map is ready.
    googleMap.setOnMapLoadedCallback(() -> onMapLoaded(googleMap));
  }

  @Override public void onMapLoaded(GoogleMap googleMap) {
    LatLng position = retrievePositionFrom(sensor);
    moveCameraToPosition(googleMap, position);
    addMarker(googleMap, position);
  }

  @Override public void load(WeatherSensor sensor, WeatherSensorData data) {
    this.sensor = sensor;
    view.updateTitle(sensor.getName());
    view.updateLocation(sensor.getLocation());
    // Null data, meaning no stored row, leaves the readings views untouched; the title and
    // location are still set.
    if (data != null) {
      view.updateSensorData(data);
    }
  }

  @Override public void load(LatLng location) {
    if (location != null) {
      double distanceInMeters = computeDistanceInMeters(location, retrievePositionFrom(sensor));
      double distanceInMiles = convertDistanceToMiles(distanceInMeters);
      view.updateDistance(distanceInMiles);
    } else {
      view.markDistanceNotAvailable();
    }
  }

  // endregion

  // region Methods

  protected LatLng retrievePositionFrom(WeatherSensor sensor) {
    return new LatLng(sensor.getLat(), sensor.getLon());
  }

  protected void moveCameraToPosition(GoogleMap googleMap, LatLng position) {
    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(position, DEFAULT_MAP_ZOOM);
    googleMap.moveCamera(update);
  }

  protected void addMarker(GoogleMap googleMap, LatLng position) {
    googleMap.addMarker(new MarkerOptions().position(position));
  }

  protected double computeDistanceInMeters(LatLng from, LatLng to) {
    return DistanceHelper.computeDistanceBetween(from, to);
  }

  protected double convertDistanceToMiles(double distanceInMeters) {
    // Converts meters to miles: 1609.34 m × 0.00062137 ≈ 1.0000 mi, and 10000 m gives 6.2137 mi.
    return (distanceInMeters * 0.00062137);
  }

  // endregion


}

/*
 * Shows one road weather sensor. onCreate reads the sensor passed in the launching intent, looks
 * up its stored readings in the local database, and hands both to a WeatherSensorDetailPresenter,
 * which calls back into the update methods here to fill the text views. A device location arrives
 * later through the injected requester's callback; it is kept in currentLocation and passed to the
 * presenter to build the distance label. The map fragment is wired in onPostCreate, after onCreate
 * has set the sensor the presenter needs, and it is removed again in onStop. Location updates are
 * stopped in onPause and checked again in onResume.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensorData;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensorData_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class WeatherSensorDetailActivity extends BaseActivity implements WeatherSensorDetailContract.View {

  private WeatherSensor sensor;
  private WeatherSensorData sensorData;

  @Inject LocationProviderRequester locationProviderRequester;
  /**
   * Null until the first location callback fires, so getCurrentLocation can return null, and the
   * presenter then shows the not-available text.
   */
  LatLng currentLocation;

  /**
   * These strings are filled from resources when the views are bound, not in onCreate.
   * milesAwayText is used as a format string with the distance as its argument.
   */
  @BindString(R.string.alert_detail_miles_away) String milesAwayText;
  @BindString(R.string.alert_detail_not_available) String notAvailableText;
  @BindString(R.string.sanitized_label) String sanitizedText;
  private static final String DATE_TIME_FORMAT = "EEEE, MMMM d, yyyy h:mm a";

  @BindView(R.id.toolbar) Toolbar toolbarView;
  @BindView(R.id.title) TextView titleView;
  @BindView(R.id.location) TextView locationView;
  @BindView(R.id.distance) TextView distanceView;
  @BindView(R.id.lastPolled) TextView lastPolled;
  @BindView(R.id.surfaceTemperature) TextView surfaceTemperature;
  @BindView(R.id.airTemperature) TextView airTemperature;
  @BindView(R.id.humidity) TextView humidity;
  @BindView(R.id.dewPoint) TextView dewPoint;
  @BindView(R.id.barometer) TextView barometer;
  @BindView(R.id.surface) TextView surface;
  @BindView(R.id.precipitation) TextView precipitation;
  @BindView(R.id.precipRate) TextView precipRate;
  @BindView(R.id.iceWaterDepth) TextView iceWaterDepth;
  @BindView(R.id.avgWindSpeed) TextView avgWindSpeed;
  @BindView(R.id.avgWindDirection) TextView avgWindDirection;
  @BindView(R.id.friction) TextView friction;
  @BindView(R.id.salinePercentage) TextView salinePercentage;
  @BindView(R.id.freezePoint) TextView freezePoint;

  /**
   * Created in onCreate; the map and location callbacks both call into it, so they rely on
   * onCreate having reached the line that creates it.
   */
  private WeatherSensorDetailPresenter presenter;

  // region Properties

  public LatLng getCurrentLocation() {
    return currentLocation;
  }

  // endregion

  // region Life Cycle

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Fills locationProviderRequester, and the base class's repository, from the application
    // component; every use of the requester below depends on this call.
    MdotApplication.get(this).getComponent().inject(this);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_weather_sensor_detail);

    try {
      // A missing extras bundle throws here; finish() only schedules the close, so onCreate
      // returns at once rather than run on with sensor still null.
      sensor = getIntent().getExtras().getParcelable("sensor");
    } catch (NullPointerException e) {
      finish();
      return;
    }

    // querySingle gives the matching row, or null when the station has no stored readings; on null
    // the presenter skips the readings, so those views keep their layout text.
    sensorData = SQLite
        .select()
        .from(WeatherSensorData.class)
        .where(WeatherSensorData_Table.roadWeatherStationId.eq(sensor.getRoadWeatherStationId()))
        .querySingle();

    presenter = new WeatherSensorDetailPresenter();
    presenter.setView(this);
    // Must run before any load(LatLng) call, because that overload reads the sensor stored here.
    presenter.load(sensor, sensorData);

    setSupportActionBar(toolbarView);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // The title is shown in titleView by updateTitle, so the toolbar's own title is hidden; the
      // Up arrow is handled by onSupportNavigateUp.
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // The callback stores each new fix and recomputes the distance; nothing is passed for the
    // remaining three parameters.
    locationProviderRequester.init(
        this,
        currentLocation -> {
          this.currentLocation = currentLocation;
          presenter.load(currentLocation);
        },
        null,
        null,
        null);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Runs after onCreate, so the presenter already holds the sensor when the map becomes ready.
    initializeMap();
  }

  @Override protected void onActivityResult(
      int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (locationProviderRequester != null) {
      // Passes every result on to the requester unfiltered; the null check skips this if injection
      // has not set the field.
      locationProviderRequester.onActivityResult(requestCode, resultCode, data);
    }
  }

  @SuppressWarnings("deprecation") @Override public boolean onSupportNavigateUp() {
    // Treats the toolbar Up arrow like the back button; returning true marks the navigation as
    // handled.
    onBackPressed();
    return true;
  }

  @Override protected void onPause() {
    super.onPause();
    // Stops location callbacks while the activity is paused; onResume asks the requester to check
    // the provider again.
    locationProviderRequester.stopLocationUpdates();
  }

  @Override protected void onResume() {
    super.onResume();
    locationProviderRequester.verifyShouldEnableProvider();
  }

  @Override public void onStop() {
    super.onStop();
    releaseMap();
  }

  // endregion

  // region WeatherSensorDetailContract.View Methods

  @Override public void updateTitle(String label) {
    // defaultIfBlank substitutes sanitizedText for a null, empty or whitespace-only label;
    // updateLocation applies the same rule.
    titleView.setText(StringUtils.defaultIfBlank(label, sanitizedText));
  }

  @Override public void updateLocation(String location) {
    locationView.setText(StringUtils.defaultIfBlank(location, sanitizedText));
  }

  @Override public void updateDistance(double distanceInMiles) {
    // The distance is formatted with the device locale's number conventions; the fallback on the
    // next line only applies if the formatted text comes out blank.
    String distanceLabel = String.format(Locale.getDefault(), milesAwayText, distanceInMiles);
    distanceView.setText(StringUtils.defaultIfBlank(distanceLabel, sanitizedText));
  }

  @Override public void updateSensorData(WeatherSensorData data) {
    // Each getter's result goes straight into its view with no fallback, unlike the title and
    // location labels.
    lastPolled.setText(data.getLastPolled());
    surfaceTemperature.setText(data.getSurfaceTemperature());
    airTemperature.setText(data.getAirTemperature());
    humidity.setText(data.getHumidity());
    dewPoint.setText(data.getDewPoint());
    barometer.setText(data.getBarometer());
    surface.setText(data.getSurface());
    precipitation.setText(data.getPrecipitation());
    precipRate.setText(data.getPrecipRate());
    iceWaterDepth.setText(data.getIceWaterDepth());
    avgWindSpeed.setText(data.getAvgWindSpeed());
    avgWindDirection.setText(data.getAvgWindDirection());
    friction.setText(data.getFriction());
    salinePercentage.setText(data.getSalinePercentage());
    freezePoint.setText(data.getFreezePoint());
  }

  @Override public void markDistanceNotAvailable() {
    distanceView.setText(notAvailableText);
  }

  // endregion

  // region Methods

  protected void initializeMap() {
    // The map fragment comes from the layout under R.id.map; getMapAsync hands the ready map to
    // the presenter, which waits for the map to finish loading before moving the camera and adding
    // the marker.
    SupportMapFragment fragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    fragment.getMapAsync(presenter::onMapReady);

    // With no location fix yet, this passes null, and the presenter shows the not-available text
    // right away.
    presenter.load(getCurrentLocation());
  }

  protected void releaseMap() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment mapFragment = fragmentManager.findFragmentById(R.id.map);

    // Removes the fragment only while it is still resumed; otherwise the fragment manager is left
    // as it is. commit schedules the removal rather than running it at once.
    if (mapFragment.isResumed()) {
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.remove(mapFragment);
      fragmentTransaction.commit();
    }
  }

  // endregion
}

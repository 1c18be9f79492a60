/*
 * Connects a WeatherSensorDetailActivity to its layout. The constructor looks up each view by id
 * and writes it into the matching activity field, then reads the three strings from resources;
 * unbind later clears the view fields. The one-argument form uses the activity window's decor view
 * as the search root, so the layout must already be set with setContentView before binding. A
 * binding can be undone only once.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class WeatherSensorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private WeatherSensorDetailActivity target;

  public WeatherSensorDetailActivity_ViewBinding(WeatherSensorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeatherSensorDetailActivity_ViewBinding(WeatherSensorDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout with the given view type. A missing or
    // mismatched view throws, and the quoted field name goes into the error message to show which
    // field failed.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    target.lastPolled = Utils.findRequiredViewAsType(source, R.id.lastPolled, "field 'lastPolled'", TextView.class);
    target.surfaceTemperature = Utils.findRequiredViewAsType(source, R.id.surfaceTemperature, "field 'surfaceTemperature'", TextView.class);
    target.airTemperature = Utils.findRequiredViewAsType(source, R.id.airTemperature, "field 'airTemperature'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    target.dewPoint = Utils.findRequiredViewAsType(source, R.id.dewPoint, "field 'dewPoint'", TextView.class);
    target.barometer = Utils.findRequiredViewAsType(source, R.id.barometer, "field 'barometer'", TextView.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", TextView.class);
    target.precipitation = Utils.findRequiredViewAsType(source, R.id.precipitation, "field 'precipitation'", TextView.class);
    target.precipRate = Utils.findRequiredViewAsType(source, R.id.precipRate, "field 'precipRate'", TextView.class);
    target.iceWaterDepth = Utils.findRequiredViewAsType(source, R.id.iceWaterDepth, "field 'iceWaterDepth'", TextView.class);
    target.avgWindSpeed = Utils.findRequiredViewAsType(source, R.id.avgWindSpeed, "field 'avgWindSpeed'", TextView.class);
    target.avgWindDirection = Utils.findRequiredViewAsType(source, R.id.avgWindDirection, "field 'avgWindDirection'", TextView.class);
    target.friction = Utils.findRequiredViewAsType(source, R.id.friction, "field 'friction'", TextView.class);
    target.salinePercentage = Utils.findRequiredViewAsType(source, R.id.salinePercentage, "field 'salinePercentage'", TextView.class);
    target.freezePoint = Utils.findRequiredViewAsType(source, R.id.freezePoint, "field 'freezePoint'", TextView.class);

    // The strings come from the source view's context, so they follow that context's configuration
    // at bind time and are not refreshed afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.milesAwayText = res.getString(R.string.alert_detail_miles_away);
    target.notAvailableText = res.getString(R.string.alert_detail_not_available);
    target.sanitizedText = res.getString(R.string.sanitized_label);
  }

  @Override
  public void unbind() {
    WeatherSensorDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears target before the fields, so a repeated call fails at the check above instead of
    // writing into a released activity.
    this.target = null;

    // Only the view fields are cleared; the three string fields keep their values after unbind.
    target.toolbarView = null;
    target.titleView = null;
    target.locationView = null;
    target.distanceView = null;
    target.lastPolled = null;
    target.surfaceTemperature = null;
    target.airTemperature = null;
    target.humidity = null;
    target.dewPoint = null;
    target.barometer = null;
    target.surface = null;
    target.precipitation = null;
    target.precipRate = null;
    target.iceWaterDepth = null;
    target.avgWindSpeed = null;
    target.avgWindDirection = null;
    target.friction = null;
    target.salinePercentage = null;
    target.freezePoint = null;
  }
}

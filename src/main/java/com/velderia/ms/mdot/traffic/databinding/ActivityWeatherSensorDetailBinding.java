/*
 * Binds the activity_weather_sensor_detail layout: a ScrollView root holding a toolbar and
 * eighteen TextViews. The TextViews cover readings such as air and surface temperature, wind,
 * humidity, precipitation, friction and saline percentage, plus location, distance, title and
 * last-polled time. inflate creates the view tree and hands it to bind. bind resolves all nineteen
 * ids below the root before calling the private constructor, so every public field is non-null
 * once an instance exists. The class only stores references and never reads or writes what the
 * views show.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ActivityWeatherSensorDetailBinding implements ViewBinding {
  /**
   * bind casts to ScrollView only after every child lookup succeeds, so a wrong root type surfaces
   * as a ClassCastException only when all nineteen ids are present.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Ids in this layout are camelCase and equal the field names; for example, R.id.airTemperature
   * backs airTemperature, with no snake_case translation.
   */
  @NonNull
  public final TextView airTemperature;

  @NonNull
  public final TextView avgWindDirection;

  @NonNull
  public final TextView avgWindSpeed;

  @NonNull
  public final TextView barometer;

  @NonNull
  public final TextView dewPoint;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView freezePoint;

  @NonNull
  public final TextView friction;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView iceWaterDepth;

  @NonNull
  public final TextView lastPolled;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView precipRate;

  @NonNull
  public final TextView precipitation;

  @NonNull
  public final TextView salinePercentage;

  @NonNull
  public final TextView surface;

  @NonNull
  public final TextView surfaceTemperature;

  @NonNull
  public final TextView title;

  /**
   * The only field that is not a TextView. The lookup result is cast to the AppCompat Toolbar on
   * assignment in bind, so the element with id toolbar must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes its arguments in the same order as the fields. Eighteen of them share the TextView type,
   * so swapping two would still compile but silently attach views to the wrong fields. Keep this
   * list and the call in bind in step.
   */
  private ActivityWeatherSensorDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView airTemperature, @NonNull TextView avgWindDirection,
      @NonNull TextView avgWindSpeed, @NonNull TextView barometer, @NonNull TextView dewPoint,
      @NonNull TextView distance, @NonNull TextView freezePoint, @NonNull TextView friction,
      @NonNull TextView humidity, @NonNull TextView iceWaterDepth, @NonNull TextView lastPolled,
      @NonNull TextView location, @NonNull TextView precipRate, @NonNull TextView precipitation,
      @NonNull TextView salinePercentage, @NonNull TextView surface,
      @NonNull TextView surfaceTemperature, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.airTemperature = airTemperature;
    this.avgWindDirection = avgWindDirection;
    this.avgWindSpeed = avgWindSpeed;
    this.barometer = barometer;
    this.dewPoint = dewPoint;
    this.distance = distance;
    this.freezePoint = freezePoint;
    this.friction = friction;
    this.humidity = humidity;
    this.iceWaterDepth = iceWaterDepth;
    this.lastPolled = lastPolled;
    this.location = location;
    this.precipRate = precipRate;
    this.precipitation = precipitation;
    this.salinePercentage = salinePercentage;
    this.surface = surface;
    this.surfaceTemperature = surfaceTemperature;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ScrollView itself, narrowed from ViewBinding's View type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so it gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityWeatherSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params. Attaching by hand afterwards
    // keeps the returned view the layout root, which bind needs; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_weather_sensor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it holds all nineteen ids. Lookups run in
   * field order and stop at the first null, so when several ids are missing only the earliest in
   * that order is reported.
   */
  @NonNull
  public static ActivityWeatherSensorDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.airTemperature;
      TextView airTemperature = ViewBindings.findChildViewById(rootView, id);
      if (airTemperature == null) {
        break missingId;
      }

      id = R.id.avgWindDirection;
      TextView avgWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (avgWindDirection == null) {
        break missingId;
      }

      id = R.id.avgWindSpeed;
      TextView avgWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgWindSpeed == null) {
        break missingId;
      }

      id = R.id.barometer;
      TextView barometer = ViewBindings.findChildViewById(rootView, id);
      if (barometer == null) {
        break missingId;
      }

      id = R.id.dewPoint;
      TextView dewPoint = ViewBindings.findChildViewById(rootView, id);
      if (dewPoint == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.freezePoint;
      TextView freezePoint = ViewBindings.findChildViewById(rootView, id);
      if (freezePoint == null) {
        break missingId;
      }

      id = R.id.friction;
      TextView friction = ViewBindings.findChildViewById(rootView, id);
      if (friction == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.iceWaterDepth;
      TextView iceWaterDepth = ViewBindings.findChildViewById(rootView, id);
      if (iceWaterDepth == null) {
        break missingId;
      }

      id = R.id.lastPolled;
      TextView lastPolled = ViewBindings.findChildViewById(rootView, id);
      if (lastPolled == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.precipRate;
      TextView precipRate = ViewBindings.findChildViewById(rootView, id);
      if (precipRate == null) {
        break missingId;
      }

      id = R.id.precipitation;
      TextView precipitation = ViewBindings.findChildViewById(rootView, id);
      if (precipitation == null) {
        break missingId;
      }

      id = R.id.salinePercentage;
      TextView salinePercentage = ViewBindings.findChildViewById(rootView, id);
      if (salinePercentage == null) {
        break missingId;
      }

      id = R.id.surface;
      TextView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.surfaceTemperature;
      TextView surfaceTemperature = ViewBindings.findChildViewById(rootView, id);
      if (surfaceTemperature == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null; the root cast happens here, after the
      // child checks.
      return new ActivityWeatherSensorDetailBinding((ScrollView) rootView, airTemperature,
          avgWindDirection, avgWindSpeed, barometer, dewPoint, distance, freezePoint, friction,
          humidity, iceWaterDepth, lastPolled, location, precipRate, precipitation,
          salinePercentage, surface, surfaceTemperature, title, toolbar);
    }
    // For example, if only freezePoint is absent, the six lookups before it succeed, id keeps
    // R.id.freezePoint, and the name has the form package:id/freezePoint. The String reuses the
    // label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a mismatched layout must catch NullPointerException, the only
    // type this method throws for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

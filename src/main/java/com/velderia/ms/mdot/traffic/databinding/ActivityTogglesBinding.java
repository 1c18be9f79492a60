/*
 * Holds typed references to the toolbar and the eight toggle buttons of the activity_toggles
 * layout, whose root is a LinearLayout. Both inflate overloads pass the new view tree to bind.
 * bind looks up every child id under the root in a fixed order and only then builds the instance,
 * so a finished binding never has a null field. A layout missing any of the nine ids fails with an
 * exception that names the first id not found.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleButton;

public final class ActivityTogglesBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the root to LinearLayout after all lookups pass, so
   * a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton alerts;

  @NonNull
  public final ToggleButton cameras;

  @NonNull
  public final ToggleButton construction;

  /**
   * Backed by R.id.message_signs; restArea, roadClosed, roadWeather and welcomeCenter likewise map
   * a snake_case id to a camelCase field.
   */
  @NonNull
  public final ToggleButton messageSigns;

  @NonNull
  public final ToggleButton restArea;

  @NonNull
  public final ToggleButton roadClosed;

  @NonNull
  public final ToggleButton roadWeather;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToggleButton welcomeCenter;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private ActivityTogglesBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton alerts,
      @NonNull ToggleButton cameras, @NonNull ToggleButton construction,
      @NonNull ToggleButton messageSigns, @NonNull ToggleButton restArea,
      @NonNull ToggleButton roadClosed, @NonNull ToggleButton roadWeather,
      @NonNull Toolbar toolbar, @NonNull ToggleButton welcomeCenter) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.cameras = cameras;
    this.construction = construction;
    this.messageSigns = messageSigns;
    this.restArea = restArea;
    this.roadClosed = roadClosed;
    this.roadWeather = roadWeather;
    this.toolbar = toolbar;
    this.welcomeCenter = welcomeCenter;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced false lets the inflater build layout params from
    // parent without adding the view. Adding by hand afterwards means bind always receives the
    // layout root, not parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTogglesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.alerts;
      ToggleButton alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.cameras;
      ToggleButton cameras = ViewBindings.findChildViewById(rootView, id);
      if (cameras == null) {
        break missingId;
      }

      id = R.id.construction;
      ToggleButton construction = ViewBindings.findChildViewById(rootView, id);
      if (construction == null) {
        break missingId;
      }

      id = R.id.message_signs;
      ToggleButton messageSigns = ViewBindings.findChildViewById(rootView, id);
      if (messageSigns == null) {
        break missingId;
      }

      id = R.id.rest_area;
      ToggleButton restArea = ViewBindings.findChildViewById(rootView, id);
      if (restArea == null) {
        break missingId;
      }

      id = R.id.road_closed;
      ToggleButton roadClosed = ViewBindings.findChildViewById(rootView, id);
      if (roadClosed == null) {
        break missingId;
      }

      id = R.id.road_weather;
      ToggleButton roadWeather = ViewBindings.findChildViewById(rootView, id);
      if (roadWeather == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_center;
      ToggleButton welcomeCenter = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCenter == null) {
        break missingId;
      }

      return new ActivityTogglesBinding((LinearLayout) rootView, alerts, cameras, construction,
          messageSigns, restArea, roadClosed, roadWeather, toolbar, welcomeCenter);
    }
    // Turns the id left by the last assignment before the break into its full resource name. For
    // example, if the layout lacks message_signs, alerts, cameras and construction resolve, id
    // stays at R.id.message_signs, and the name has the form package:id/message_signs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

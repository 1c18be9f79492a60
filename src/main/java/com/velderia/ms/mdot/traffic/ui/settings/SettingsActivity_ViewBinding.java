/*
 * Binds SettingsActivity's toolbar and three checkboxes, and wires the map layers view to
 * mapLayersClicked through a debouncing click listener. That view is kept in a field of its own so
 * unbind can remove its listener. Every lookup is required, so a missing id throws when the
 * binding is built.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

/**
 * Butter Knife binding for SettingsActivity's views and the map layers click handler.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View mapLayersView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.mapLocationView = Utils.findRequiredViewAsType(source, R.id.map_location, "field 'mapLocationView'", CheckBox.class);
    target.fetchAvailableView = Utils.findRequiredViewAsType(source, R.id.fetch_available, "field 'fetchAvailableView'", CheckBox.class);
    target.analyticsAvailableView = Utils.findRequiredViewAsType(source, R.id.analytics_available, "field 'analyticsAvailableView'", CheckBox.class);
    // The description string names the handler in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.map_layers, "method 'mapLayersClicked'");
    mapLayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapLayersClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Once the first unbind has nulled target, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.mapLocationView = null;
    target.fetchAvailableView = null;
    target.analyticsAvailableView = null;

    // The listener is removed before the field is nulled, so the view no longer holds a listener
    // that captures the activity.
    mapLayersView.setOnClickListener(null);
    mapLayersView = null;
  }
}

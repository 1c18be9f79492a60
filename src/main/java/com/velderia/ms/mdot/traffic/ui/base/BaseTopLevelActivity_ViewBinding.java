/*
 * Butter Knife binding for BaseTopLevelActivity. The constructors look up each annotated view id
 * under a root view and assign the result to the matching field, and unbind sets those fields back
 * to null.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.velderia.ms.mdot.traffic.R;

public class BaseTopLevelActivity_ViewBinding implements Unbinder {
  private BaseTopLevelActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public BaseTopLevelActivity_ViewBinding(BaseTopLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseTopLevelActivity_ViewBinding(BaseTopLevelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.settingsView = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settingsView'", ImageButton.class);
    target.notificationsView = Utils.findRequiredViewAsType(source, R.id.notifications, "field 'notificationsView'", ImageButton.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapBarItem, "field 'mapView'", BottomNavigationItemView.class);
    target.messagingView = Utils.findRequiredViewAsType(source, R.id.messagingBarItem, "field 'messagingView'", BottomNavigationItemView.class);
    target.reportingView = Utils.findRequiredViewAsType(source, R.id.reporting, "field 'reportingView'", ImageButton.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listBarItem, "field 'listView'", BottomNavigationItemView.class);
    target.dmsView = Utils.findRequiredViewAsType(source, R.id.dmsBarItem, "field 'dmsView'", BottomNavigationItemView.class);
    target.camerasView = Utils.findRequiredViewAsType(source, R.id.camerasBarItem, "field 'camerasView'", BottomNavigationItemView.class);
  }

  @Override
  public void unbind() {
    BaseTopLevelActivity target = this.target;
    // Unbinding works only once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsView = null;
    target.notificationsView = null;
    target.mapView = null;
    target.messagingView = null;
    target.reportingView = null;
    target.listView = null;
    target.dmsView = null;
    target.camerasView = null;
  }
}

/*
 * Binds the welcome center detail activity's thirteen views and three strings by id, and on unbind
 * drops the view references. The one-argument constructor searches the whole window from its decor
 * view, so it must run after the layout has been set. The two-argument form searches any given
 * root.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class WelcomeCenterDetailActivity_ViewBinding implements Unbinder {
  private WelcomeCenterDetailActivity target;

  public WelcomeCenterDetailActivity_ViewBinding(WelcomeCenterDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeCenterDetailActivity_ViewBinding(WelcomeCenterDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.stillImageView = Utils.findRequiredViewAsType(source, R.id.still_image, "field 'stillImageView'", ImageView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    target.wifiView = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'wifiView'", TextView.class);
    target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberView'", TextView.class);
    target.restroomsView = Utils.findRequiredViewAsType(source, R.id.restrooms, "field 'restroomsView'", TextView.class);
    target.vendingMachinesView = Utils.findRequiredViewAsType(source, R.id.vending_machines, "field 'vendingMachinesView'", TextView.class);
    target.securityView = Utils.findRequiredViewAsType(source, R.id.security, "field 'securityView'", TextView.class);
    target.picnicTablesView = Utils.findRequiredViewAsType(source, R.id.picnic_tables, "field 'picnicTablesView'", TextView.class);
    target.dumpStationView = Utils.findRequiredViewAsType(source, R.id.dump_station, "field 'dumpStationView'", TextView.class);
    target.parkingView = Utils.findRequiredViewAsType(source, R.id.parking, "field 'parkingView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once from the source's resources, so they use the configuration, such as
    // the locale, active at bind time.
    target.milesAwayText = res.getString(R.string.camera_detail_miles_away);
    target.notAvailableText = res.getString(R.string.camera_detail_not_available);
    target.sanitizedLabelText = res.getString(R.string.sanitized_label);
  }

  @Override
  public void unbind() {
    WelcomeCenterDetailActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the three strings keep their values after unbind.
    target.toolbarView = null;
    target.titleView = null;
    target.stillImageView = null;
    target.locationView = null;
    target.distanceView = null;
    target.wifiView = null;
    target.phoneNumberView = null;
    target.restroomsView = null;
    target.vendingMachinesView = null;
    target.securityView = null;
    target.picnicTablesView = null;
    target.dumpStationView = null;
    target.parkingView = null;
  }
}

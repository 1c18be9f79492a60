/*
 * Fills the list entry's four view fields from the inflated row after the superclass has bound its
 * own fields, and clears them again on unbind before handing back to the superclass.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry_ViewBinding;

public class WeatherSensorListEntry_ViewBinding extends NotificationEntry_ViewBinding {
  private WeatherSensorListEntry target;

  public WeatherSensorListEntry_ViewBinding(WeatherSensorListEntry target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the row layout must
    // contain all four.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.minimap, "field 'mapView'", MapView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherSensorListEntry target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.mapView = null;
    target.descriptionView = null;
    target.distanceView = null;

    super.unbind();
  }
}

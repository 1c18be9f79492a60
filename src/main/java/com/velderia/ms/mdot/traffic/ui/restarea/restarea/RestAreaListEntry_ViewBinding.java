/*
 * Runs the parent binding first, then looks up by id the four RestAreaListEntry view fields in the
 * row view and assigns them. unbind clears those fields again.
 */
package com.velderia.ms.mdot.traffic.ui.restarea.restarea;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry_ViewBinding;

public class RestAreaListEntry_ViewBinding extends NotificationEntry_ViewBinding {
    private RestAreaListEntry target;

    public RestAreaListEntry_ViewBinding(RestAreaListEntry target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so a row
        // layout without these views fails as soon as the binding is created.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.minimap, "field 'mapView'", MapView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
        target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind sets target to null on its first call, so a second call throws. This class's
        // fields are cleared before the parent's unbind runs.
        RestAreaListEntry target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cardView = null;
            target.mapView = null;
            target.descriptionView = null;
            target.distanceView = null;
            super.unbind();
        }
    }
}

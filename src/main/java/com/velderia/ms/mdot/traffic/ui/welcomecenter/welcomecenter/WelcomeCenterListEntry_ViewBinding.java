/*
 * Connects the row's four view fields to views found by id in the inflated layout, after the
 * parent binding has set its own fields, and clears them again on unbind.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry_ViewBinding;

public class WelcomeCenterListEntry_ViewBinding extends NotificationEntry_ViewBinding {

    private WelcomeCenterListEntry target;

    public WelcomeCenterListEntry_ViewBinding(WelcomeCenterListEntry target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type, so the layout must contain all four ids.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
        target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    }

    @Override
    public void unbind() {
        WelcomeCenterListEntry target = this.target;
        // A second unbind is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.imageView = null;
        target.descriptionView = null;
        target.distanceView = null;

        // The parent clears its fields last, the reverse of the constructor's order.
        super.unbind();
    }

}

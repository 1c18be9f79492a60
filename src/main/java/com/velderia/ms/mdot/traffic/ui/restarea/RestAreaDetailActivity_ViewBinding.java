/*
 * Binds the activity's views and string resources into its annotated fields, and clears the view
 * fields again on unbind. Views are looked up by id under the given root. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type, with the quoted field name in the
 * message. Strings are read once from the root view's context resources.
 */
package com.velderia.ms.mdot.traffic.ui.restarea;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class RestAreaDetailActivity_ViewBinding implements Unbinder {
    private RestAreaDetailActivity target;

    @UiThread
    public RestAreaDetailActivity_ViewBinding(RestAreaDetailActivity target) {
        // The window's decor view is the top of the view hierarchy, so every id in the content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RestAreaDetailActivity_ViewBinding(RestAreaDetailActivity target, View source) {
        this.target = target;

        target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.locationView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
        target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
        target.directionView = Utils.findRequiredViewAsType(source, R.id.direction, "field 'directionView'", TextView.class);
        target.mileMarkerView = Utils.findRequiredViewAsType(source, R.id.mile_marker, "field 'mileMarkerView'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Strings are copied into fields here, so later changes to configuration do not update
        // them until the activity binds again.
        target.milesAwayText = res.getString(R.string.alert_detail_miles_away);
        target.notAvailableText = res.getString(R.string.alert_detail_not_available);
        target.sanitizedLabelText = res.getString(R.string.sanitized_label);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestAreaDetailActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first so this binding cannot be used again.
        this.target = null;

        // Only view fields are nulled; the three string fields keep their values.
        target.toolbarView = null;
        target.titleView = null;
        target.locationView = null;
        target.descriptionView = null;
        target.distanceView = null;
        target.directionView = null;
        target.mileMarkerView = null;
    }
}

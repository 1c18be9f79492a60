/*
 * Fills the entry's card and description fields from its item view with ButterKnife's
 * required-view lookups. On unbind it nulls those fields and then lets the base binding clear its
 * own state.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry_ViewBinding;

/**
 * The {@code CameraAreaListEntry_ViewBinding} binds the views of a {@link CameraAreaListEntry}
 * for the {@link butterknife.ButterKnife} library.
 *
 * @see View
 */
public class CameraAreaListEntry_ViewBinding extends CameraEntry_ViewBinding {

    private CameraAreaListEntry target;

    public CameraAreaListEntry_ViewBinding(CameraAreaListEntry target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so any layout
        // given to CameraAreaListEntry needs a CardView card and a TextView description.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    }

    @Override public void unbind() {
        CameraAreaListEntry target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.cardView = null;
        target.descriptionView = null;

        super.unbind();
    }
}

/*
 * Fills the entry's five view fields from its item view with ButterKnife's required-view lookups.
 * On unbind it nulls them and then lets the base binding clear its own state.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry_ViewBinding;

/**
 * The {@code CameraListEntry_ViewBinding} binds the views of a {@link CameraListEntry}
 * for the {@link butterknife.ButterKnife} library.
 *
 * @see View
 */
public class CameraListEntry_ViewBinding extends CameraEntry_ViewBinding {

    private CameraListEntry target;

    public CameraListEntry_ViewBinding(CameraListEntry target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so any layout
        // given to CameraListEntry needs card, image, description, direction and title views of
        // these types.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
        target.directionView = Utils.findRequiredViewAsType(source, R.id.direction, "field 'directionView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    }

    @Override public void unbind() {
        CameraListEntry target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.cardView = null;
        target.imageView = null;
        target.descriptionView = null;
        target.directionView = null;
        target.titleView = null;

        super.unbind();
    }
}

/*
 * Binds one camera area to a card that shows its site description. Tapping the card sends the
 * area's id and description to the host activity's sublocations fragment and then moves the
 * activity's pager to page 1 with a smooth scroll.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;

/**
 * The {@code CameraAreaListEntry} class manages list entries for camera areas.
 */
class CameraAreaListEntry extends CameraEntry<CameraArea> {

    /**
     * The parent's context, kept so the click listener can reach the host activity; the casts in
     * bind require it to be a CamerasActivity.
     */
    private Context context;

    @BindView(R.id.card) CardView cardView;
    @BindView(R.id.description) TextView descriptionView;


    CameraAreaListEntry(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        context = parent.getContext();
    }

    @Override public void bind(CameraArea item, LatLng location) {
        // The listener is replaced on every bind, so a recycled card acts on the area it now
        // shows; setAreaId runs before the page change.
        cardView.setOnClickListener(v -> {
            ((CamerasActivity) context).getCameraSublocationsFragment()
                    .setAreaId(item.getAreaId(), item.getSiteDescription());
            ((CamerasActivity) context).getCategoriesView().setCurrentItem(1, true);
        });

        descriptionView.setText(item.getSiteDescription());
    }
}

/*
 * Shows one camera sublocation as a tappable card. bind writes the location title and installs a
 * click listener. The listener hands the location id and title to the hosting CamerasActivity's
 * sites fragment and then selects item 2 of its categories view, the same step CameraSiteEntry
 * takes one level further down.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;

/**
 * ViewHolder for the sublocation menu entry.
 *
 * @see CameraSiteEntry
 * @see CameraEntry
 */
public class CameraSublocationEntry extends CameraEntry<CameraSublocation> {

    @BindView(R.id.card)
    CardView cardView;

    @BindView(R.id.description)
    TextView descriptionView;

    private Context context;

    CameraSublocationEntry(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);

        // Kept for the click handler's cast to CamerasActivity, so the list must be hosted there.
        context = parent.getContext();
    }

    @SuppressLint("CheckResult")
    @Override
    public void bind(CameraSublocation item, LatLng location) {
        cardView.setOnClickListener(v -> {
            ((CamerasActivity) context).getCameraSitesFragment().setSublocationId(item.getLocationId(), item.getLocationTitle());
            ((CamerasActivity) context).getCategoriesView().setCurrentItem(2, true);
        });

        descriptionView.setText(item.getLocationTitle());
    }
}

/*
 * Shows one camera site as a tappable card in a list row. bind writes the site description into
 * the card. It also installs a click listener that passes the site's logical id and description to
 * the camera list fragment of the hosting CamerasActivity, then selects item 3 of that activity's
 * categories view.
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
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ViewHolder for the sites menu entry.
 *
 * @see CameraSublocationEntry
 * @see CameraEntry
 */
public class CameraSiteEntry extends CameraEntry<CameraSite> {

    @BindView(R.id.card)
    CardView cardView;

    @BindView(R.id.description)
    TextView descriptionView;
    protected CompositeDisposable disposable = new CompositeDisposable();
    private Context context;

    DataProvider dataProvider;

    public CameraSiteEntry(ViewGroup parent, @LayoutRes int layoutId, DataProvider dataProvider) {
        super(parent, layoutId);

        // The parent's context is kept for the click handler, which casts it to CamerasActivity; a
        // list hosted in any other context fails with ClassCastException on the first tap.
        context = parent.getContext();
        this.dataProvider = dataProvider;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bind(final CameraSite item, LatLng location) {
        // The listener is replaced on every bind, so after a row is recycled a tap refers to the
        // site bound last.
        cardView.setOnClickListener(v -> {
            ((CamerasActivity) context).getCameraListFragment().setSiteId(item.getLogicalSiteId(), item.getSiteDescription());
            ((CamerasActivity) context).getCategoriesView().setCurrentItem(3, true);
        });

        descriptionView.setText(item.getSiteDescription());
    }
}

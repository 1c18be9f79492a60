/*
 * Binds one camera to a card with its still image, description, direction and title. Only active
 * cameras get a click listener, which opens CameraDetailActivity with the camera stored under the
 * extra key "camera"; for inactive cameras any earlier listener is removed.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.ui.camera.CameraDetailActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * The {@code CameraListEntry} class manages list entries for cameras.
 */
public class CameraListEntry extends CameraEntry<Camera> {

    private Context context;

    @BindView(R.id.card) CardView cardView;
    @BindView(R.id.image) ImageView imageView;
    @BindView(R.id.description) TextView descriptionView;
    @BindView(R.id.direction) TextView directionView;
    @BindView(R.id.title) TextView titleView;

    public CameraListEntry(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        context = parent.getContext();
    }

    @Override public void bind(Camera item, LatLng location) {
        // Entries are recycled, so clearing the listener for inactive cameras stops a card that
        // last showed an active camera from still opening that camera.
        if (item.getActiveInd()) {
            cardView.setOnClickListener(v -> {
                Intent intent = new Intent(context, CameraDetailActivity.class);
                // Passing the item as an extra requires Camera to be Parcelable or Serializable.
                intent.putExtra("camera", item);
                context.startActivity(intent);
            });
        } else {
            cardView.setOnClickListener(null);
        }

        // NO_CACHE makes Picasso skip its disk cache lookup, so each bind fetches the still from
        // the network instead of showing an older cached frame.
        Picasso.with(context).load(item.getStillSource()).networkPolicy(NetworkPolicy.NO_CACHE)
                .into(imageView);
        descriptionView.setText(item.getImageDescription());
        directionView.setText(item.getDirection());
        titleView.setText(item.getImageTitle());
    }

}

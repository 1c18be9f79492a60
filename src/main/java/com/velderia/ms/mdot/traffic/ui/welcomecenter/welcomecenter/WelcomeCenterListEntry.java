/*
 * Binds one Wcra record to a card row in a list. It loads the record's image, shows its
 * description and its distance in miles from the current position, and opens the detail screen on
 * tap, passing the record as an intent extra. Each bind call replaces the card's click listener,
 * so a tap always opens the record bound last.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.WelcomeCenterDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

class WelcomeCenterListEntry extends NotificationEntry<Wcra> {

    private static final float DEFAULT_MAP_ZOOM = 12.0F;

    @BindView(R.id.card)
    CardView cardView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.description)
    TextView descriptionView;
    @BindView(R.id.distance)
    TextView distanceView;

    private Context context;

    public WelcomeCenterListEntry(ViewGroup parent, int layoutId) {
        super(parent, layoutId, null, null);
        // The parent's context is kept for starting the detail activity and for loading images.
        this.context = parent.getContext();
    }

    @Override
    public void bind(Wcra center, LatLng currentPosition) {
        cardView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WelcomeCenterDetailActivity.class);
            // Any reader of this extra must use the key "center"; putExtra with an object requires
            // it to be Serializable or Parcelable.
            intent.putExtra("center", center);
            context.startActivity(intent);

        });

        // The image load runs asynchronously, so the picture can appear after the text is already
        // set.
        Picasso.with(context)
                .load(center.getImageUrl())
                .into(imageView);
        descriptionView.setText(center.getWcraDescription());
        updateDistance(center, currentPosition);
    }

    protected void updateDistance(Wcra center, LatLng currentPosition) {
        if (currentPosition != null) {
            double distanceInM = computeDistanceInMeters(new LatLng(center.getLat(), center.getLon()), currentPosition);
            double distanceInMi = convertDistanceToMiles(distanceInM);
            // Uses the device locale, so the decimal separator follows the user's settings.
            String milesAway = String.format(Locale.getDefault(), milesAwayText, distanceInMi);
            distanceView.setText(StringUtils.defaultString(milesAway, notAvailableText));
        } else {
            distanceView.setText(notAvailableText);
        }
    }

}

/*
 * One list row for a sign. bind makes the card open the detail activity with the sign and message
 * as extras. It shows the title, or empty text when the title is null, and shows the no-message
 * label only when the holder has no message. It also writes the distance to the given position,
 * using inherited distance helpers and strings.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.ui.messagesign.MessageSignDetailActivity;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

class MessageSignListEntry extends NotificationEntry<DmsSignHolder> {
    @BindView(R.id.noMessage)
    public TextView noMessageView;

    public MessageSignListEntry(ViewGroup parent, int layoutId) {
        super(parent, layoutId, null, null);
    }

    @Override
    public void bind(DmsSignHolder holder, LatLng location) {
        // The listener is replaced on each bind, so a recycled row opens the holder it was last
        // bound to.
        cardView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MessageSignDetailActivity.class);
            // The extras go under the keys "sign" and "message". The message extra is null when
            // the sign has no message.
            intent.putExtra("sign", holder.sign);
            intent.putExtra("message", holder.message);
            context.startActivity(intent);
        });

        String title = holder.sign.getTitle();
        if (title != null)
            titleView.setText(title);
        else
            titleView.setText("");

        if (holder.message != null)
            noMessageView.setVisibility(View.GONE);
        else
            noMessageView.setVisibility(View.VISIBLE);

        updateDistance(holder.sign, location);
    }

    protected void updateDistance(DmsSign sign, LatLng currentPosition) {
        if (currentPosition != null) {
            final LatLng position = new LatLng(sign.getLat(), sign.getLon());
            // The order of the arguments does not matter for a distance. The meters-to-miles
            // conversion is inherited.
            double distanceInMeters = computeDistanceInMeters(position, currentPosition);
            double distanceInMiles = convertDistanceToMiles(distanceInMeters);
            // milesAwayText is used as a format string for the double. The default locale decides
            // the decimal separator.
            String milesAwayAsDisplayed =
                    String.format(Locale.getDefault(), milesAwayText, distanceInMiles);
            distanceView.setText(StringUtils.defaultString(milesAwayAsDisplayed, notAvailableText));
        } else
            distanceView.setText(notAvailableText);
    }
}

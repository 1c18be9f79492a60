/*
 * Holds one inbox row and fills it from an ActiveAlert: the title, the description as a snippet,
 * an indicator tinted by whether the detail was viewed, and the formatted begin time. Tapping the
 * card starts InboxDetailActivity with the whole alert passed as the "message" extra. bind expects
 * the bound view fields to be set already.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.base.BaseViewHolder;

class InboxEntry extends BaseViewHolder {
    /**
     * Joda pattern applied to the alert's begin time, so a begin of 3:07 PM on 5 March shows as
     * "Mar 05, 3:07 PM".
     */
    private static final String DATE_FORMAT = "MMM dd, h:mm a";

    @BindView(R.id.card)
    CardView cardView;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.date)
    TextView dateView;

    @BindView(R.id.snippet)
    TextView snippetView;

    @BindView(R.id.unread_ind)
    ImageView unreadInd;

    @BindDrawable(R.drawable.ic_add_black)
    Drawable showMoreDrawable;

    @BindDrawable(R.drawable.ic_minus_black)
    Drawable hideMoreDrawable;

    private Context context;

    InboxEntry(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        // Kept so the click listener can build the intent and start the activity from the parent's
        // context.
        context = parent.getContext();
    }

    public void bind(ActiveAlert alert) {
        titleView.setText(alert.getTitle());
        snippetView.setText(alert.getDescription());
        // Opaque grey once the alert's detail has been viewed, opaque blue otherwise.
        unreadInd.setColorFilter(alert.isViewedDetail() ? Color.argb(255, 128, 128, 128) : Color.argb(255, 32, 32, 255));
        dateView.setText(alert.getAlertBegin().toString(DATE_FORMAT));
        cardView.setOnClickListener((view) -> {
            Intent intent = new Intent(context, InboxDetailActivity.class);
            // The alert travels inside the intent, so ActiveAlert has to be a type that an Intent
            // extra can carry.
            intent.putExtra("message", alert);
            context.startActivity(intent);
        });
    }
}

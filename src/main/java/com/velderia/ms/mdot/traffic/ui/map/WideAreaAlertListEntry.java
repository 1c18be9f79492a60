/*
 * Card holder for one wide-area alert in the list: bind shows the title and county subtitle and
 * makes a tap open the detail screen for that alert.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.base.BaseViewHolder;

import org.apache.commons.lang3.StringUtils;

public class WideAreaAlertListEntry extends BaseViewHolder {

    private Context context;

    @BindView(R.id.card)
    CardView cardView;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.subtitle)
    TextView subtitleView;

    public WideAreaAlertListEntry(final ViewGroup parent, final int layoutResId) {
        super(parent, layoutResId);
        context = parent.getContext();
    }

    public void bind(final ActiveAlert alert) {

        // The listener is set again on every bind, so a recycled card opens the alert it now
        // shows. No notification flag is added, so the detail screen sends no tap report.
        cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WideAreaAlertDetailActivity.class);
            intent.putExtra("alert", alert);
            context.startActivity(intent);
        });

        // A null county gives an empty subtitle; otherwise spaces become commas as on the detail
        // screen, so "Alpha Beta" reads "Alpha, Beta".
        subtitleView.setText(alert.getCounty() == null ?
                StringUtils.EMPTY : alert.getCounty().trim().replaceAll("[ ]+", ", "));
        titleView.setText(alert.getTitle());
    }
}

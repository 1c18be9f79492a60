package com.velderia.ms.mdot.traffic.ui.notifications;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.ui.base.LocationModel;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSEntry;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

/**
 * Base for the rows of the notification lists. The distance texts and helpers come from DMSEntry;
 * title, description and date are optional, since not every row layout has them.
 */
public abstract class NotificationEntry<I extends LocationModel> extends DMSEntry<I> {

    @BindView(R.id.card)
    protected CardView cardView;

    @Nullable
    @BindView(R.id.title)
    protected TextView titleView;

    @Nullable
    @BindView(R.id.description)
    protected TextView descriptionView;

    @BindView(R.id.distance)
    protected TextView distanceView;

    @Nullable
    @BindView(R.id.dateView)
    protected TextView dateView;

    protected Context context;

    /**
     * Nothing in this class clears this, so rows that subscribe must clear it themselves.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The account service and preferences are for rows that report taps; those rows keep their
     * own references, so the base does not store them.
     */
    public NotificationEntry(ViewGroup parent, int layoutId, AccountService accountService,
                             SharedPreferencesRepository sharedPreferencesRepository) {
        super(parent, layoutId);
        // The parent's context is the one the row's view is inflated into.
        this.context = parent.getContext();
    }

    /**
     * Shows how long ago something happened, given the time elapsed since then in milliseconds.
     */
    protected String toDuration(long millis) {
        long now = System.currentTimeMillis();
        // millis is elapsed time, not a timestamp. For 90000 the event lies 90 seconds back, shown
        // as 1 minute ago in English.
        return DateUtils.getRelativeTimeSpanString(now - millis, now, DateUtils.SECOND_IN_MILLIS).toString();
    }

    /**
     * Shows the distance to the nearer of the item's two points; the second one is used only when
     * the item has it.
     */
    protected void updateDistance(I item, LatLng currentLocation) {
        if (currentLocation == null) {
            // With no current position, the not-available text replaces the distance.
            distanceView.setText(notAvailableText);
            return;
        }

        double distance = computeDistanceInMeters(item.getLocationLatLon(), currentLocation);
        LatLng second = item.getLocation2LatLon();
        if (second != null) {
            // Example: 1200 m to the first point and 800 m to the second shows the distance for
            // 800 m.
            distance = Math.min(distance, computeDistanceInMeters(second, currentLocation));
        }
        // Uses the default locale, so the decimal separator follows the device settings.
        distanceView.setText(String.format(Locale.getDefault(), milesAwayText, convertDistanceToMiles(distance)));
    }
}

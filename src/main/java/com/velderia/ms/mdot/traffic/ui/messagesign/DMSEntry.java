/*
 * Base row holder for message-sign lists. Subclasses implement bind for one model type, and they
 * can use the bound texts and the distance helpers to show how far an item is from a location.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.view.ViewGroup;

import butterknife.BindString;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.ui.base.BaseViewHolder;
import com.raizlabs.android.dbflow.structure.BaseModel;

public abstract class DMSEntry<I extends BaseModel> extends BaseViewHolder {

    @BindString(R.string.notifications_miles_away_no_mi) protected String milesAwayText;
    @BindString(R.string.notifications_not_available) protected String notAvailableText;

    public DMSEntry(ViewGroup container, int layoutId) {
        super(container, layoutId);
    }

    public abstract void bind(I item, LatLng location);

    protected double computeDistanceInMeters(LatLng from, LatLng to) {
        return DistanceHelper.computeDistanceBetween(from, to);
    }

    protected double convertDistanceToMiles(double distance) {
        // Converts meters to miles. For example, 1609 meters times 0.00062137 is about 1.0 mile.
        return (distance * 0.00062137);
    }
}

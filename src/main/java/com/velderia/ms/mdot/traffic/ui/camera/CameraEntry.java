/*
 * Base for list row holders that bind a model item together with the current location. It supplies
 * the miles-away and not-available strings and the same meter-to-mile distance helpers the detail
 * screen uses. Subclasses implement bind.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.view.ViewGroup;

import butterknife.BindString;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.ui.base.BaseViewHolder;
import com.raizlabs.android.dbflow.structure.BaseModel;

public abstract class CameraEntry<I extends BaseModel> extends BaseViewHolder {
    @BindString(R.string.notifications_miles_away)
    protected String milesAwayText;
    @BindString(R.string.notifications_not_available)
    protected String notAvailableText;

    public CameraEntry(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    public abstract void bind(I item, LatLng currentLocation);

    protected double computeDistanceInMeters(LatLng origin, LatLng destination) {
        return DistanceHelper.computeDistanceBetween(origin, destination);
    }

    protected double convertDistanceToMiles(double distance) {
        // For example, 5000 m gives about 3.107 miles.
        return distance * 0.00062137;
    }
}

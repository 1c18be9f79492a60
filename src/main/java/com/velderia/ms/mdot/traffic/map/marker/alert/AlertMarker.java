/*
 * Pin for a single active alert, placed at the alert's first coordinate and titled by the alert.
 * loadIcon picks the icon and is overridden by subclasses and decorators. Parcelling writes the
 * base position and then the alert, and the Parcel constructor reads them back in that order.
 */
package com.velderia.ms.mdot.traffic.map.marker.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.map.marker.Marker;

import lombok.Getter;

@Getter
public class AlertMarker extends Marker {

    ActiveAlert alert;

    public AlertMarker(ActiveAlert alert) {
        // Z-index follows the alert's flags, checking construction first. A construction alert
        // gets 2, another alert flagged as an alert gets 3, and anything else gets 1.
        super(new LatLng(alert.getLat1(), alert.getLon1()), null,
                alert.isConstruction() ? 2f : (alert.isAlert()) ? 3f : 1f);
        this.alert = alert;
        // loadIcon runs on the runtime class, so a subclass's override chooses the drawable here.
        super.setIcon(loadIcon());
    }

    protected AlertMarker(Parcel in) {
        super(in);
        this.alert = in.readParcelable(ActiveAlert.class.getClassLoader());
        // The icon is not parcelled, so it is rebuilt from the drawable once the alert has been
        // read.
        super.setIcon(loadIcon());
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getTitle() {
        return alert.getTitle();
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            // If fromResource throws a NullPointerException, the marker keeps a null icon.
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_alert);
        } catch (NullPointerException exc) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.alert, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AlertMarker> CREATOR =
            new Parcelable.Creator<AlertMarker>() {
                @Override
                public AlertMarker createFromParcel(Parcel source) {
                    return new AlertMarker(source);
                }

                @Override
                public AlertMarker[] newArray(int size) {
                    return new AlertMarker[size];
                }
            };
}

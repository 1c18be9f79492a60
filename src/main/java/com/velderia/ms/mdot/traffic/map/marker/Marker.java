/*
 * Abstract base for map pins that can be clustered and passed through a Parcel. It holds the
 * position, icon and z-index, and subclasses supply the title, the subtitle and, through loadIcon,
 * the icon. Subclasses set the icon only after their own fields are assigned.
 */
package com.velderia.ms.mdot.traffic.map.marker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import lombok.Data;

@Data
public abstract class Marker implements ClusterItem, Parcelable {

    private LatLng position;

    private BitmapDescriptor icon;

    private float zIndex;

    public Marker(LatLng position, BitmapDescriptor icon, float zIndex) {
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
    }

    // Only the position survives parcelling; icon and z-index keep their defaults.
    protected Marker(Parcel in) {
        this.position = in.readParcelable(LatLng.class.getClassLoader());
    }

    public float getzIndex() {
        return this.zIndex;
    }

    protected abstract BitmapDescriptor loadIcon();

    public abstract String getTitle();

    public abstract String getSubtitle();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.position, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

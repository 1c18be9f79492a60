/*
 * Pin for a camera site, placed at the site's coordinates with z-index 1 and titled by the site
 * description. Parcelling writes the base position and then the site. The Parcel constructor reads
 * them in the same order and then rebuilds the icon through loadIcon.
 */
package com.velderia.ms.mdot.traffic.map.marker.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.map.marker.Marker;

import lombok.Getter;

@Getter
public class CameraMarker extends Marker {

    private CameraSite camera;

    public CameraMarker(CameraSite camera) {
        // A null icon goes to the base constructor and is replaced by the loadIcon result once the
        // camera field is set.
        super(new LatLng(camera.getLatitude(), camera.getLongitude()), null, 1f);
        this.camera = camera;
        super.setIcon(loadIcon());
    }

    protected CameraMarker(Parcel in) {
        super(in);
        this.camera = in.readParcelable(Camera.class.getClassLoader());
        // The icon is not parcelled, so every unparcelled marker reloads it from the drawable.
        super.setIcon(loadIcon());
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getTitle() {
        return camera.getSiteDescription();
    }

    @Override
    protected BitmapDescriptor loadIcon() {
        try {
            // If fromResource throws a NullPointerException, the marker keeps a null icon.
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_camera);
        } catch (NullPointerException exc) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base position is written first, matching the Parcel constructor, which calls super
        // before reading the site.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.camera, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CameraMarker> CREATOR =
            new Parcelable.Creator<CameraMarker>() {
                @Override
                public CameraMarker createFromParcel(Parcel source) {
                    return new CameraMarker(source);
                }

                @Override
                public CameraMarker[] newArray(int size) {
                    return new CameraMarker[size];
                }
            };
}

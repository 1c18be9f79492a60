/*
 * Pairs a view that shows the cameras of one site and the device position with a presenter that
 * loads cameras by site id and passes position updates on to that view.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;

import java.util.List;

public interface CameraListContract {

    interface View {
        void showItems(List<Camera> items);
        void updateCurrentPosition(LatLng location);
    }

    interface Presenter {
        void loadItems(long siteId);
        void onUpdateCurrentPosition(LatLng location);
    }

}

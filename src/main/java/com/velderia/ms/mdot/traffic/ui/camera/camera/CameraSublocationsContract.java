/*
 * Package-private contract for the sublocations screen: the presenter loads sublocations for an
 * area id and relays position updates, and the view shows the list and the position.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;

import java.util.List;

/**
 * Cameras sublocations interfaces
 */
interface CameraSublocationsContract {

    interface View {

        void showCameraSublocations(List<CameraSublocation> sublocations);

        void updateCurrentPosition(LatLng location);
    }

    interface Presenter {

        void loadCameraSublocations(long areaId);

        void onUpdateCurrentPosition(LatLng location);
    }
}

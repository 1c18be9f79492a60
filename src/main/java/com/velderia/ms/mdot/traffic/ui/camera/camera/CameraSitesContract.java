/*
 * Pairs the sites screen with its presenter: the presenter loads the sites of one sublocation and
 * forwards position updates, and the view displays both.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;

import java.util.List;

/**
 * Cameras sites interfaces
 */
public interface CameraSitesContract {

    interface View {
        void showCameraSites(List<CameraSite> sites);
        void updateCurrentPosition(LatLng location);
    }

    interface Presenter {
        void loadCameraSites(long sublocationId);
        void onUpdateCurrentPosition(LatLng location);
    }
}

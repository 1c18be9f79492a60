/*
 * Pairs a view that shows camera areas and the device position with a presenter that loads those
 * areas and passes position updates on to that view.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea;

import java.util.List;

interface CameraAreaListContract {

    interface View {
        void showItems(List<CameraArea> items);
        void updateCurrentPosition(LatLng location);
    }

    interface Presenter {
        void loadItems();
        void onUpdateCurrentPosition(LatLng location);
    }

}

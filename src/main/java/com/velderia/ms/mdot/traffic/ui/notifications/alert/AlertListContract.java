/*
 * Declares the two sides of the alert list screen: the view receives filtered alerts and position
 * updates, and the presenter loads alerts and forwards positions.
 */
package com.velderia.ms.mdot.traffic.ui.notifications.alert;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;

import java.util.List;

interface AlertListContract {

    interface View {
        void showItems(List<ActiveAlert> items);
        void updateCurrentPosition(LatLng currentLatLng);
    }

    interface Presenter {
        void loadItems();
        void onUpdateCurrentPosition(LatLng currentPosition);
    }
}

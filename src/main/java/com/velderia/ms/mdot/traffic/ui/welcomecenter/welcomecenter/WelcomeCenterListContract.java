/*
 * Declares the list screen's roles: the presenter loads the filtered records and relays position
 * changes, and the view shows the list and per-item distances.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

import java.util.List;

interface WelcomeCenterListContract {

    interface View {

        void showItems(List<Wcra> items);

        void updateCurrentPosition(LatLng currentPosition);

    }

    interface Presenter {

        void loadItems();

        void onUpdateCurrentPosition(LatLng currentPosition);

    }

}

/*
 * Pairs the rest area list screen with its presenter: the presenter loads Wcra items and relays
 * position updates, and the view shows both.
 */
package com.velderia.ms.mdot.traffic.ui.restarea.restarea;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

import java.util.List;

interface RestAreaListContract {

    interface View {

        void showItems(List<Wcra> items);

        void updateCurrentPosition(LatLng locationCoordinate);
    }

    interface Presenter {

        void loadItems();

        void onUpdateCurrentPosition(LatLng locationCoordinate);
    }
}

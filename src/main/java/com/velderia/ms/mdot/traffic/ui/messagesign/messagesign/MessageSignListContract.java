package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * List screen and presenter roles for message signs.
 */
interface MessageSignListContract {
    interface View {
        /**
         * Update the panel to display the supplied message signs in a list.
         * @param markers The signs to display within the UI, or an empty list to clear.
         */
        void showItems(List<DmsSignHolder> markers);

        /**
         * The position may be null when location is unknown.
         */
        void updateCurrentPosition(LatLng currentPosition);
    }

    interface Presenter {
        void loadItems();

        void onUpdateCurrentPosition(LatLng currentPosition);
    }
}

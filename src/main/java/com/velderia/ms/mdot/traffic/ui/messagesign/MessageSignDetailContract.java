/*
 * Contract between the message sign detail screen and its presenter. The presenter receives the
 * sign, its message, the user's position and the map callbacks. It pushes the title, message text,
 * direction and distance, or the absence of a distance, back to the view.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;

interface MessageSignDetailContract {
    interface View {
        /**
         * Update the title to show on the screen.
         * @param title The title to use.
         */
        void updateTitle(String title);
        void updateMessage(String message);
        void updateDirection(String direction);
        /**
         * The distance is in miles, not meters.
         */
        void updateDistance(double miles);
        /**
         * Called instead of updateDistance when no current position is known.
         */
        void markDistanceNotAvailable();
    }

    interface Presenter {
        void onMapReady(GoogleMap map);
        void onMapLoaded(GoogleMap map);

        void load(DmsSign sign);
        void load(DmsSignMessage message);
        void load(LatLng currentPosition);
    }
}

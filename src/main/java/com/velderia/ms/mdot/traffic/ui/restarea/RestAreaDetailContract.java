/*
 * Declares the two sides of the rest area detail screen: View is implemented by
 * RestAreaDetailActivity to show text, and Presenter supplies that text and draws the map.
 */
package com.velderia.ms.mdot.traffic.ui.restarea;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

interface RestAreaDetailContract {
    interface View {
        /**
         * Text may be null; RestAreaDetailActivity shows a fallback label when the text is null or
         * blank.
         */
        void updateTitle(@Nullable String text);

        void updateLocation(@Nullable String text);

        void updateDirection(@Nullable String text);

        void updateDescription(@Nullable String text);

        void updateMileMarker(@Nullable String text);

        void updateDistance(double distanceInMiles);

        void markDistanceNotAvailable();
    }

    interface Presenter {
        void load(LatLng currentPosition);

        void load(Wcra area);

        void onMapReady(GoogleMap googleMap);

        /**
         * Called separately from onMapReady so camera moves and markers happen only after the map
         * has loaded.
         */
        void onMapLoaded(GoogleMap googleMap);
    }
}

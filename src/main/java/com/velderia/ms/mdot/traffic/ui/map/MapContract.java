/*
 * Defines the two-way contract for the map screen. The view forwards window-focus, map-ready and
 * location events to the presenter and asks it to reload markers, shaded counties and wide-area
 * alerts. The presenter calls back into the view for zoom changes, control visibility, the
 * location error and marker-manager creation.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.map.MarkerManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java8.util.Optional;

interface MapContract {
    interface Presenter {
        void unsubscribe();

        void onGeolocationButtonClicked();

        void onWindowFocusChanged(boolean hasFocus);

        void onMapReady(GoogleMap map);

        void onCurrentLocationChanged(LatLng location);

        void clusterMarkers();

        void reloadShadedCounties();

        void reloadMarkers(Class<? extends BaseModel> modelClass, IProperty[] properties);

        void reloadWideAreaAlerts();
        Optional<LatLng> getCurrentLocation();

    }

    interface View {

        boolean isMapReady();

        void changeControlsVisibility(boolean toVisible);

        void setInitialZoom();

        void showCurrentLocation();

        void showCannotShowCurrentLocationError();

        void setInitialOrSavedZoom();

        /**
         * MapPresenter installs its own clustering algorithm on the returned manager and hands
         * that same manager to each of its marker handlers.
         */
        MarkerManager initMarkerManager(GoogleMap map);

        void registerDatabaseUpdateBroadcastReceiver();

        void unregisterDatabaseUpdateBroadcastReceiver();
    }
}

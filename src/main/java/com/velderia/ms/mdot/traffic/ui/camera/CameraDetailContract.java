/*
 * Pairs the detail view's display callbacks with the presenter's entry points for loading and for
 * video events. The presenter pushes text, distance and video state into the View. The View
 * forwards the camera, location fixes, lifecycle and player events to the Presenter.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;

interface CameraDetailContract {
    interface View {
        void updateTitle(String title);

        void updateLocation(String location);

        void markLocationNotAvailable();

        void updateDistance(double miles);

        void markDistanceNotAvailable();

        void updateDirection(String direction);

        void updateVideoUrl(String videoUrl);

        void playVideo();

        void showVideoLoadingError(String backupImageUrl);
    }

    interface Presenter {
        void load(Camera camera);

        void load(LatLng position);

        void loadCameraSublocation(long sublocationId);

        void loadCameraSite(long id);

        void unsubscribe();

        void onVideoPrepared();

        /**
         * The boolean is passed back to the video player's error callback.
         */
        boolean onVideoLoadingError();
    }
}

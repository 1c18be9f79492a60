/*
 * Keeps the camera being shown and turns it, its site and the user's position into calls on the
 * detail view. load(Camera) must run first, because it stores the camera that the position
 * overload, the video error handler and analytics read. Network work goes through dataProvider and
 * accountService on background schedulers. Each subscription is added to the base class's shared
 * disposable container, so unsubscribe cancels all of them together. Distances are measured in
 * meters and converted to miles before they are shown.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.CameraAnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

class CameraDetailPresenter extends BaseRxPresenter implements CameraDetailContract.Presenter {
    private DataProvider dataProvider;
    private AccountService accountService;
    private SharedPreferencesRepository sharedPreferencesRepository;
    CameraDetailContract.View view;
    private Camera camera;

    CameraDetailPresenter(DataProvider dataProvider, AccountService accountService, SharedPreferencesRepository sharedPreferencesRepository) {
        this.dataProvider = dataProvider;
        this.accountService = accountService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    public void setView(CameraDetailContract.View view) {
        this.view = view;
    }

    @Override public void loadCameraSublocation(long sublocationId) {
        // A failed request marks the location as not available and is logged; the error does not
        // propagate.
        disposable.add(
            dataProvider.getCameraSublocation(sublocationId)
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(
                    sublocation -> view.updateLocation(extractLocationFromSublocation(sublocation)),
                    e -> {
                        view.markLocationNotAvailable();
                        Timber.d("An error occurred while loading sublocation data.");
                    }
                )
        );
    }

    @Override
    public void loadCameraSite(long id) {
        // Same flow for the site: success shows the site description, and any error shows the
        // location as not available.
        disposable.add(
                dataProvider.getCameraSite(id)
                        .subscribeOn(getIoScheduler())
                        .observeOn(getObserveScheduler())
                        .subscribe(
                                site -> view.updateLocation(site.getSiteDescription()),
                                e -> {
                                    view.markLocationNotAvailable();
                                    Timber.d("An error occurred while loading sublocation data.");
                                }
                        )
        );
    }

    @Override public void onVideoPrepared() {
        view.playVideo();
    }

    @Override public boolean onVideoLoadingError() {
        // This needs load(Camera) to have run first, because the stored camera's still source
        // becomes the fallback image.
        view.showVideoLoadingError(camera.getStillSource());
        return false;
    }

    @Override public void load(Camera camera) {
        // The camera is stored for later position updates and video errors.
        this.camera = camera;
        view.updateTitle(camera.getImageTitle());
        view.updateVideoUrl(camera.getAddressHttp());
        view.updateDirection(camera.getDirection());
    }

    @Override public void load(LatLng position) {
        if (position != null) {
            // Analytics are sent only when the preference allows them and a position exists. The
            // response is only logged and never changes what is displayed.
            if (sharedPreferencesRepository.isAnalyticsAvailable()) {
                disposable.add(accountService.cameraDetailViewed(new CameraAnalyticsItem(String.valueOf(camera.getStreamId()), position.latitude, position.longitude))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isSuccessful()) {
                                Log.d(getClass().getName(), "cameraDetailViewed SUCCESS");
                            } else {
                                // If reading the error body throws, RxJava routes the exception to
                                // the throwable handler below.
                                String message = response.errorBody().string();
                                Log.e(getClass().getName(), "cameraDetailViewed FAILURE " + message);
                            }
                        }, throwable -> {
                            Log.e(getClass().getName(), "cameraDetailViewed FAILURE ", throwable);
                        }));
            }
            // Straight-line distance in meters from the user's position to the camera's latitude
            // and longitude.
            double distance = computeDistanceInMeters(position, retrievePositionFrom(camera));

            // For example, 1609 m × 0.00062137 gives about 0.9998 miles.
            distance = convertDistanceToMiles(distance);

            view.updateDistance(distance);
        } else {
            // A null position means no location fix, so no analytics event is sent and the
            // distance is shown as not available.
            view.markDistanceNotAvailable();
        }
    }

    protected String extractLocationFromSublocation(CameraSublocation sublocation) {
        return sublocation.getLocationTitle();
    }

    protected double computeDistanceInMeters(LatLng origin, LatLng destination) {
        return DistanceHelper.computeDistanceBetween(origin, destination);
    }

    protected LatLng retrievePositionFrom(Camera camera) {
        return new LatLng(camera.getLat(), camera.getLon());
    }

    protected double convertDistanceToMiles(double distance) {
        // Conversion factor from meters to miles.
        return distance * 0.00062137;
    }
}

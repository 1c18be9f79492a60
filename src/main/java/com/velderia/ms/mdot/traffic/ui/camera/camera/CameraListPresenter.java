/*
 * Loads the cameras of one site through the data provider on the IO scheduler, casts the rows to
 * Camera, and delivers the list to the view on the Android main thread. Position updates pass
 * straight through to the view. setView must be called before loadItems or
 * onUpdateCurrentPosition, because both call the view without a null check.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

public class CameraListPresenter extends BaseRxPresenter implements CameraListContract.Presenter {

    CameraListContract.View view;
    /**
     * A row that is not a Camera throws ClassCastException inside map, and that exception reaches
     * the error handler below as a failed load.
     */
    private Function<List<? extends BaseModel>, List<Camera>> mapper = items ->
            StreamSupport.stream(items)
                    .map(item -> (Camera) item)
                    .collect(Collectors.toList());

    private DataProvider dataProvider;

    public void setView(CameraListContract.View view) {
        this.view = view;
    }

    public CameraListPresenter(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override public void loadItems(long siteId) {
        // Here the schedulers are fixed to io and the main thread rather than taken from the base
        // class. Each call adds a new subscription to the shared disposable, and errors are only
        // logged, so on failure the view keeps its last list.
        disposable.add(dataProvider.getCameras(siteId)
                .map(mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> view.showItems(items),
                        throwable -> { Timber.e(throwable, "An error occurred while loading cameras."); }));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng location) {
        view.updateCurrentPosition(location);
    }
}

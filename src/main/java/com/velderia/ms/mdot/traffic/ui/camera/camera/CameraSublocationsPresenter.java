/*
 * Loads the camera sublocations of one area for a view and passes position updates straight
 * through to it. loadCameraSublocations asks the DataProvider for the area's records, casts each
 * one to CameraSublocation with the shared mapper, queries on the io scheduler and delivers the
 * list on the observe scheduler. Each subscription is added to the inherited disposable. setView
 * must be called before a load result or position update arrives, because both use view.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.functions.Function;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

public class CameraSublocationsPresenter extends BaseRxPresenter implements CameraSublocationsContract.Presenter {
    private DataProvider dataProvider;

    /**
     * Casts every element; a record of another BaseModel subtype raises ClassCastException inside
     * map, which reaches the error handler of the subscription.
     */
    private Function<List<? extends BaseModel>, List<CameraSublocation>> mapper =
            data -> StreamSupport.stream(data)
                    .map(item -> (CameraSublocation) item)
                    .collect(Collectors.toList());

    CameraSublocationsContract.View view;

    public void setView(final CameraSublocationsContract.View view) {
        this.view = view;
    }

    CameraSublocationsPresenter(final DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void loadCameraSublocations(final long areaId) {
        disposable.add(dataProvider
                .getCameraSublocations(areaId)
                .map(mapper)
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(sublocations -> view.showCameraSublocations(sublocations),
                        e -> Timber.e(e, "An error occurred while loading cameras.")));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng currentPosition) {
        view.updateCurrentPosition(currentPosition);
    }

}

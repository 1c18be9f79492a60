/*
 * Loads every stored camera area through the data provider on the IO scheduler, casts the rows to
 * CameraArea, and delivers the list to the view on the observe scheduler. Position updates pass
 * straight through to the view. setView must be called before loadItems or
 * onUpdateCurrentPosition, because both call the view without a null check.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.functions.Function;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

class CameraAreaListPresenter extends BaseRxPresenter implements CameraAreaListContract.Presenter {

    CameraAreaListContract.View view;
    /**
     * A row that is not a CameraArea throws ClassCastException inside map, and that exception
     * reaches the error handler below as a failed load.
     */
    private Function<List<? extends BaseModel>, List<CameraArea>> mapper = items ->
            StreamSupport.stream(items)
                    .map(item -> (CameraArea) item)
                    .collect(Collectors.toList());

    private DataProvider dataProvider;

    public void setView(CameraAreaListContract.View view) {
        this.view = view;
    }
    CameraAreaListPresenter(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override public void loadItems() {
        // Each call adds a new subscription to the shared disposable. Errors are only logged, so
        // on failure showItems is not called and the view keeps whatever list it had.
        disposable.add(dataProvider.getMarkers(CameraArea.class, CameraArea_Table.ALL_COLUMN_PROPERTIES)
                .map(mapper)
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(items -> view.showItems(items),
                        throwable -> { Timber.e(throwable, "An error occurred while loading cameras."); }));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng location) {
        view.updateCurrentPosition(location);
    }
}

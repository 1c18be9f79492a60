/*
 * Loads camera sites for a sublocation off the main thread and hands them to the view, and passes
 * location updates straight through. Each load's subscription is added to the inherited disposable
 * container.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.functions.Function;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

/**
 * Presenter for the site list.
 *
 *
 * @see BaseRxPresenter
 */
public class CameraSitesPresenter extends BaseRxPresenter implements CameraSitesContract.Presenter {

    public void setView(CameraSitesContract.View view) {
        this.view = view;
    }

    /**
     * Must be set with setView before loadCameraSites or onUpdateCurrentPosition, since both call
     * it without a null check.
     */
    CameraSitesContract.View view;
    private DataProvider dataProvider;

    private Function<List<? extends BaseModel>, List<CameraSite>> mapper = this::convertToCameraSiteList;

    public CameraSitesPresenter(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    private List<CameraSite> convertToCameraSiteList(List<? extends BaseModel> list) {
        // Casts each element to CameraSite in order. An empty list gives an empty list, and any
        // other model type throws ClassCastException inside map, which reaches the error handler.
        return StreamSupport.stream(list).map(model -> (CameraSite) model).collect(Collectors.toList());
    }

    public void loadCameraSites(long sublocationId) {

        disposable.add(dataProvider.getCameraSites(sublocationId)
                .map(mapper)
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(
                        sites -> view.showCameraSites(sites),
                        throwable -> {
                            // On failure the view is not called, so the list keeps whatever it
                            // showed before.
                            throwable.printStackTrace();
                            Timber.e("An error occurred while loading cameras.");
                        }
                ));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng location) {

        view.updateCurrentPosition(location);
    }
}

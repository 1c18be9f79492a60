/*
 * Loads rest areas for the list screen and passes position updates straight through to it.
 * loadItems reads every stored Wcra row from dataProvider on the io scheduler, keeps the rows
 * whose type is "Rest Area", and delivers the result to the view on the observe scheduler. setView
 * must be called before loadItems or onUpdateCurrentPosition, since both use view.
 */
package com.velderia.ms.mdot.traffic.ui.restarea.restarea;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

class RestAreaListPresenter extends BaseRxPresenter implements RestAreaListContract.Presenter {

    /**
     * The type is compared ignoring case, so "rest area" and "REST AREA" also match.
     */
    private static final String WCRA_REST_AREA = "Rest Area";

    private DataProvider dataProvider;

    RestAreaListContract.View view;
    /**
     * getMarkers yields BaseModel rows, and every row is cast to Wcra. A row of another type
     * therefore ends the load with a ClassCastException, which goes to the error handler.
     */
    private Function<List<? extends BaseModel>, List<Wcra>> mapper = result -> StreamSupport
            .stream(result)
            .map(model -> (Wcra) model)
            .collect(Collectors.toList());

    /**
     * A Wcra with a null type throws here, which ends the load in the error handler.
     */
    private Predicate<Wcra> predicate = wcra -> wcra.getWcraType().equalsIgnoreCase(WCRA_REST_AREA);

    public void setView(RestAreaListContract.View view) {
        this.view = view;
    }

    RestAreaListPresenter(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void loadItems() {
        // flatMapIterable splits each emitted list into single areas for the filter, and toList
        // gathers them back. toList emits only when the source completes, so the view receives one
        // list, merged from every emission. The subscription is added to disposable so it is
        // cleared together with the presenter's other subscriptions.
        disposable.add(dataProvider
                .getMarkers(Wcra.class, Wcra_Table.ALL_COLUMN_PROPERTIES)
                .map(mapper)
                .flatMapIterable(wcras -> wcras)
                .filter(predicate)
                .toList()
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(
                        result -> view.showItems(result),
                        error -> Timber.e("An error occurred while loading cameras.")));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng locationCoordinate) {
        // No position is stored here; it goes straight back to the view.
        view.updateCurrentPosition(locationCoordinate);
    }
}

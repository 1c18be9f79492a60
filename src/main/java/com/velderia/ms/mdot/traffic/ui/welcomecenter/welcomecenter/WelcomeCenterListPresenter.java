/*
 * Loads stored Wcra records and keeps those whose type matches "Welcome Center", ignoring case.
 * The result goes to the view as one list. Position updates are relayed straight to the view. The
 * load runs on the IO scheduler, delivers on the observe scheduler, and is added to the shared
 * disposable, so unsubscribe cancels it.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter;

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

class WelcomeCenterListPresenter extends BaseRxPresenter implements WelcomeCenterListContract.Presenter {

    private static final String WCRA_WELCOME_CENTER = "Welcome Center";

    private DataProvider dataProvider;

    WelcomeCenterListContract.View view;

    /**
     * Casts every model to Wcra, so the source must hold only Wcra rows.
     */
    private Function<List<? extends BaseModel>, List<Wcra>> mapper = models -> StreamSupport.stream(models)
            .map(model -> (Wcra) model)
            .collect(Collectors.toList());

    /**
     * For example, "welcome center" passes, and any other type text is dropped.
     */
    private Predicate<Wcra> predicate = wcra -> wcra.getWcraType().equalsIgnoreCase(WCRA_WELCOME_CENTER);

    public void setView(WelcomeCenterListContract.View view) {
        this.view = view;
    }

    WelcomeCenterListPresenter(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void loadItems() {
        // The lists are flattened, filtered and gathered again; toList emits only when the source
        // completes, so the view receives one combined list.
        disposable.add(dataProvider.getMarkers(Wcra.class, Wcra_Table.ALL_COLUMN_PROPERTIES)
                .map(mapper)
                .flatMapIterable(list -> list)
                .filter(predicate)
                .toList()
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(items -> view.showItems(items), throwable -> {
                    // Failures are only logged, and the view keeps whatever it showed before.
                    Timber.e(throwable, "An error occurred while loading cameras.");
                }));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng currentPosition) {
        view.updateCurrentPosition(currentPosition);
    }

}

/*
 * Loads stored active alerts, keeps those that are current and belong to a category the user has
 * chosen to see, and hands the result to the view as one list. Position updates pass straight
 * through to the view. setView must be called before loadItems or onUpdateCurrentPosition, since
 * both use the view without a null check.
 */
package com.velderia.ms.mdot.traffic.ui.notifications.alert;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.functions.Function;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

class AlertListPresenter extends BaseRxPresenter implements AlertListContract.Presenter {

    /**
     * Casts each stored model to ActiveAlert; a model of another type fails the cast and ends in
     * the error handler below.
     */
    private Function<List<? extends BaseModel>, List<ActiveAlert>> mapper =
            items -> StreamSupport.stream(items)
                    .map(model -> (ActiveAlert) model).collect(Collectors.toList());

    private DataProvider dataProvider;

    SharedPreferencesRepository sharedPreferencesRepository;

    AlertListContract.View view;

    public void setView(AlertListContract.View view) {
        this.view = view;
    }

    AlertListPresenter(DataProvider dataProvider, SharedPreferencesRepository sharedPreferencesRepository) {
        this.dataProvider = dataProvider;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    @Override
    public void loadItems() {
        // The loaded list is flattened to single alerts, filtered, then gathered again by toList,
        // so the view gets exactly one list and only after the source completes.
        disposable.add(dataProvider.getMarkers(ActiveAlert.class, ActiveAlert_Table.ALL_COLUMN_PROPERTIES)
                .map(mapper)
                .flatMapIterable(x -> x)
                .filter(item -> {
                    // An alert with source TMS passes this gate regardless of its dates. Any other
                    // source must have begun before now, must end after now, and must not be
                    // TMS_WIDEAREA. For example, a non-TMS alert running from 08:00 to 10:00
                    // passes when checked at 09:00 and is dropped at 10:30.
                    if ( "TMS".equalsIgnoreCase(item.getSource()) ||
                        (item.getAlertBegin().isBefore(LocalDateTime.now()) && item.getAlertEnd().isAfter(LocalDateTime.now()) &&
                            !"TMS_WIDEAREA".equalsIgnoreCase(item.getSource()))) {
                        // An alert is kept if any enabled category matches it; an alert in no
                        // enabled category, or any alert while all three categories are switched
                        // off, is dropped.
                        boolean add = false;
                        if (this.sharedPreferencesRepository.areAlertListItemsVisible() && item.isAlert()) {
                            add = true;
                        }
                        if (this.sharedPreferencesRepository.areRoadClosedListItemsVisible() && item.isRoadClosed()) {
                            add = true;
                        }
                        if (this.sharedPreferencesRepository.areConstructionListItemsVisible() && item.isConstruction()) {
                            add = true;
                        }

                        return add;
                    } else {
                        return false;
                    }
                })
                .toList()
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(items -> {
                            // Called on the observe scheduler; items is an empty list when nothing
                            // passes the filter.
                            view.showItems(items);
                        },
                        throwable -> {
                            // Errors are only logged and showItems is not called, so the view
                            // keeps whatever it showed before.
                            Timber.e("An error occurred while loading items.");
                        }));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng currentPosition) {
        view.updateCurrentPosition(currentPosition);
    }
}

/*
 * Reads every stored sign through the data provider on the IO scheduler and casts each model to
 * DmsSign. On the observe scheduler it pairs each sign with the message found by its device id and
 * hands the list to the view. Position updates are passed to the view unchanged. The subscription
 * goes into the inherited disposable container.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

class MessageSignListPresenter extends BaseRxPresenter implements MessageSignListContract.Presenter {
    /**
     * Casts each model to DmsSign. A model of another type throws ClassCastException, which
     * reaches the error handler below.
     */
    private Function<List<? extends BaseModel>, List<DmsSign>> mapper = (items) ->
            StreamSupport.stream(items).map(model -> (DmsSign) model).collect(Collectors.toList());

    MessageSignListContract.View view;

    private DataProvider dataProvider;

    public void setView(MessageSignListContract.View view) {
        this.view = view;
    }

    MessageSignListPresenter(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void loadItems() {
        disposable.add(dataProvider
                .getMarkers(DmsSign.class, DmsSign_Table.ALL_COLUMN_PROPERTIES)
                .map(mapper)
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(results -> {
                    // Runs on the observe scheduler and makes one message lookup per sign. The
                    // message may be null, which the list row shows as no message.
                    List<DmsSignHolder> holders = new ArrayList<>(results.size());
                    for (DmsSign sign : results) {
                        DmsSignHolder holder = new DmsSignHolder();
                        holder.sign = sign;
                        holder.message = dataProvider.getMessageByDeviceId(sign.getDeviceId());
                        holders.add(holder);
                    }
                    // No results give an empty list, which clears the view.
                    view.showItems(holders);
                }, e -> {
                    // On error it only logs, so the view keeps whatever list it showed before.
                    Timber.e("An error occurred while loading cameras.");
                }));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng currentPosition) {
        view.updateCurrentPosition(currentPosition);
    }
}

/*
 * Loads all stored weather sensors off the I/O scheduler, casts them to WeatherSensor and passes
 * the list to the view on the observe scheduler; position updates go straight through to the view.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.functions.Function;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

class WeatherSensorListPresenter extends BaseRxPresenter implements WeatherSensorListContract.Presenter {

    /**
     * Must be set through setView before loadItems or a position update, since both call it
     * without a null check.
     */
    WeatherSensorListContract.View view;

    private DataProvider dataProvider;

    /**
     * A model that is not a WeatherSensor makes the cast throw a ClassCastException, which ends in
     * the error handler.
     */
    private Function<List<? extends BaseModel>, List<WeatherSensor>> mapper;

    public void setView(WeatherSensorListContract.View view) {
        this.view = view;
    }

    WeatherSensorListPresenter(DataProvider dataProvider) {
        this.mapper = models -> StreamSupport.stream(models).map(baseModel -> (WeatherSensor) baseModel).collect(Collectors.toList());
        this.dataProvider = dataProvider;
    }

    @Override
    public void loadItems() {
        // Load failures are only logged; the view keeps whatever list it showed before.
        disposable.add(dataProvider.getMarkers(WeatherSensor.class, WeatherSensor_Table.ALL_COLUMN_PROPERTIES)
                .map(mapper)
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(list -> view.showItems(list), throwable -> Timber.e(throwable, "An error occurred while loading cameras.")));
    }

    @Override
    public void onUpdateCurrentPosition(LatLng location) {
        view.updateCurrentPosition(location);
    }
}

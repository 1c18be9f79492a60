/*
 * Hosts the weather sensor list: it builds the presenter and a map-based row adapter, then on each
 * resume starts a location check and a reload of sensors. Loaded lists reach the adapter through
 * showItems. Each position update goes from the location requester to the presenter and back into
 * updateCurrentPosition, which hands it to the adapter. Pausing stops location updates and
 * unsubscribes the presenter, and the next resume loads again.
 */
package com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsEntriesAdapter;

import java.util.List;

import javax.inject.Inject;

public class WeatherSensorListFragment extends BaseFragment implements WeatherSensorListContract.View {

    @BindView(R.id.items) RecyclerView listView;
    @Inject DataProvider dataProvider;
    @Inject LocationProviderRequester locationProviderRequester;

    private WeatherSensorListPresenter presenter;
    private NotificationsEntriesAdapter<WeatherSensor, WeatherSensorListEntry> adapter;

    public WeatherSensorListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first because the presenter and the location requester set up below need
        // the injected fields.
        MdotApplication.get(getActivity()).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        presenter = new WeatherSensorListPresenter(dataProvider);
        presenter.setView(this);

        // Each new row is a WeatherSensorListEntry inflated from the map-based item layout.
        adapter = new NotificationsEntriesAdapter<>(parent -> new WeatherSensorListEntry(parent, R.layout.item_notifications_map_based));

        // Only the position callback is supplied; the other three callbacks are left null.
        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_notifications, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        locationProviderRequester.verifyShouldEnableProvider();
        presenter.loadItems();
    }

    @Override
    public void onPause() {
        super.onPause();

        locationProviderRequester.stopLocationUpdates();
        presenter.unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // listView must already be bound when super.onViewCreated returns, since it is used right
        // away.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override
    public void showItems(List<WeatherSensor> weatherSensors) {
        // Replaces the adapter's items with the latest loaded list.
        adapter.setItems(weatherSensors);
    }

    @Override
    public void updateCurrentPosition(LatLng location) {
        adapter.setLocation(location);
    }
}

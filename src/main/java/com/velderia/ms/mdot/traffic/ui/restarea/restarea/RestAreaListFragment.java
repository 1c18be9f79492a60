/*
 * Lists rest areas. onCreate injects dependencies, builds a RestAreaListPresenter bound to this
 * fragment and a NotificationsEntriesAdapter of RestAreaListEntry rows, and sends position fixes
 * from LocationProviderRequester to the presenter. onResume checks the location provider and loads
 * items, while onPause stops location updates and the presenter's subscriptions. The presenter
 * calls back showItems and updateCurrentPosition, and both forward to the adapter.
 */
package com.velderia.ms.mdot.traffic.ui.restarea.restarea;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsEntriesAdapter;

import java.util.List;

import javax.inject.Inject;

public class RestAreaListFragment extends BaseFragment implements RestAreaListContract.View {
    @Inject
    DataProvider dataProvider;

    @Inject
    LocationProviderRequester locationProviderRequester;

    @BindView(R.id.items)
    RecyclerView listView;

    private RestAreaListPresenter presenter;
    private NotificationsEntriesAdapter<Wcra, RestAreaListEntry> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both injected fields are read a few lines below, so injection has to come first.
        MdotApplication.get(getActivity()).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        presenter = new RestAreaListPresenter(dataProvider);
        presenter.setView(this);
        // The factory creates each row with the map-based layout.
        adapter = new NotificationsEntriesAdapter<>(parent -> new RestAreaListEntry(parent, R.layout.item_notifications_map_based));

        // Each position fix goes to the presenter, which hands it back through
        // updateCurrentPosition so the rows redraw their distances.
        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_notifications, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result the fragment receives is also passed to the requester.
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        locationProviderRequester.verifyShouldEnableProvider();

        // Items are reloaded on every resume, so the list reflects the stored data each time the
        // screen returns.
        presenter.loadItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: location updates stop here and are checked again on the next resume.
        locationProviderRequester.stopLocationUpdates();

        presenter.unsubscribe();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter was created in onCreate, so it outlives view recreation and is reattached to
        // each new list view here.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override
    public void showItems(List<Wcra> items) {
        adapter.setItems(items);
    }

    @Override
    public void updateCurrentPosition(LatLng locationCoordinate) {
        // The adapter receives the new position for computing row distances.
        adapter.setLocation(locationCoordinate);
    }
}

/*
 * Shows camera areas in a vertical list sorted by site description and passes device positions to
 * the list adapter. onCreate injects the data provider and location requester, builds the
 * presenter and adapter, and registers the presenter as the position callback; onViewCreated
 * attaches the adapter to the list. Each resume checks the location provider and reloads the
 * areas. Each pause stops location updates and unsubscribes the presenter, so the list is fetched
 * again whenever the fragment comes back to the foreground.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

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
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasEntriesAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CameraAreaListFragment extends BaseFragment implements CameraAreaListContract.View {

    private CameraAreaListPresenter presenter;

    private CamerasEntriesAdapter<CameraArea, CameraAreaListEntry> adapter;

    @Inject DataProvider dataProvider;
    @Inject LocationProviderRequester locationProviderRequester;

    @BindView(R.id.items) RecyclerView listView;

    @Override public void onCreate(Bundle savedInstanceState) {
        // Must run before the presenter is built, because the presenter takes the injected
        // dataProvider.
        MdotApplication.get(getActivity()).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        // Create the presenter.
        presenter = new CameraAreaListPresenter(dataProvider);
        presenter.setView(this);

        // Create the adapter.
        adapter = new CamerasEntriesAdapter<>(parent ->
                new CameraAreaListEntry(parent, R.layout.item_notifications_plain));

        // Only the position callback is supplied; each position fix goes from the presenter to
        // updateCurrentPosition and then to adapter.setLocation.
        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                                       Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_camera_areas, parent, false);
    }

    @Override public void onResume() {
        super.onResume();
        locationProviderRequester.verifyShouldEnableProvider();
        presenter.loadItems();
    }

    @Override public void onPause() {
        super.onPause();
        locationProviderRequester.stopLocationUpdates();
        // Pairs with the loadItems call in onResume, since each resume adds a new subscription.
        presenter.unsubscribe();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override public void showItems(List<CameraArea> items) {
        // Sorts the given list in place by site description with String.compareTo, so case
        // matters: "Zeeland" sorts before "ada" because 'Z' (90) is less than 'a' (97); a null
        // description throws a NullPointerException.
        Collections.sort(items, (o1, o2) -> o1.getSiteDescription().compareTo(o2.getSiteDescription()));
        adapter.setItems(items);
    }

    @Override
    public void updateCurrentPosition(LatLng location) {
        adapter.setLocation(location);
    }
}

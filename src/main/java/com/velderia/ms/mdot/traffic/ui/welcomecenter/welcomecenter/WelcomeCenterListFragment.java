/*
 * Hosts a list screen of Wcra records with their distances. onCreate injects dependencies and
 * wires together the presenter, the adapter and the location requester. Location fixes flow from
 * the requester to the presenter, then back into updateCurrentPosition, which hands them to the
 * adapter. Each resume rechecks the location provider and reloads items. Each pause stops location
 * updates and cancels loading, so this work runs only while the screen is in front.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter;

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
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsEntriesAdapter;

import java.util.List;

import javax.inject.Inject;

public class WelcomeCenterListFragment extends BaseFragment implements WelcomeCenterListContract.View {

    @Inject
    DataProvider dataProvider;
    @Inject
    LocationProviderRequester locationProviderRequester;

    @BindView(R.id.items)
    RecyclerView listView;

    private NotificationsEntriesAdapter<Wcra, WelcomeCenterListEntry> adapter;

    private WelcomeCenterListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before the presenter and the requester are used below, since both
        // depend on injected fields.
        MdotApplication.get(getActivity())
                .getComponent()
                .inject(this);

        super.onCreate(savedInstanceState);

        presenter = new WelcomeCenterListPresenter(dataProvider);
        presenter.setView(this);

        // Each row is built from the image-based item layout.
        adapter = new NotificationsEntriesAdapter<>(parent -> new WelcomeCenterListEntry(parent, R.layout.item_notifications_image_based));

        // Only the position callback is supplied; the other three arguments are passed as null.
        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_notifications, parent, false);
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
        // Items are reloaded on every resume, not just once, so the list reflects the stored data
        // each time the screen returns.
        presenter.loadItems();
    }

    @Override
    public void onPause() {
        super.onPause();

        locationProviderRequester.stopLocationUpdates();
        // Disposes of the load subscription so a late result cannot reach the view after pause.
        presenter.unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter created in onCreate is attached here, once the list view exists.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override
    public void showItems(List<Wcra> items) {
        adapter.setItems(items);
    }

    @Override
    public void updateCurrentPosition(LatLng currentPosition) {
        adapter.setLocation(currentPosition);
    }

}

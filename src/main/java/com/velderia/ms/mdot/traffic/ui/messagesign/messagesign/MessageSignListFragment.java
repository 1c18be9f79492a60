/*
 * Fragment listing message signs. onCreate injects dependencies, builds the presenter and adapter,
 * and routes location updates to the presenter. onViewCreated attaches the adapter to the list.
 * Each resume checks the location provider and reloads the signs, and each pause stops location
 * updates and calls the presenter's unsubscribe. The presenter answers through showItems and
 * updateCurrentPosition, which both feed the adapter.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsEntriesAdapter;

import java.util.List;

import javax.inject.Inject;

public class MessageSignListFragment extends BaseFragment implements MessageSignListContract.View {
    @BindView(R.id.items)
    RecyclerView listView;

    @Inject
    LocationProviderRequester locationProviderRequester;
    @Inject
    DataProvider dataProvider;

    private NotificationsEntriesAdapter<DmsSignHolder, MessageSignListEntry> adapter;
    private MessageSignListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first, so dataProvider and locationProviderRequester are set before the
        // presenter and the location init below use them.
        MdotApplication.get(getActivity()).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        // The presenter needs its view before loadItems can deliver results, so setView follows at
        // once.
        presenter = new MessageSignListPresenter(dataProvider);
        presenter.setView(this);

        // Each row the adapter creates is a MessageSignListEntry inflated from the DMS item
        // layout.
        adapter = new NotificationsEntriesAdapter<>(
                parent -> new MessageSignListEntry(parent, R.layout.item_notifications_dms));

        // New positions go to the presenter, which forwards them to updateCurrentPosition. The
        // remaining callbacks are passed as null.
        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null,
                null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_notifications, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results are forwarded so the location requester can handle its own requests.
        // The null check skips forwarding when no requester has been injected.
        if (locationProviderRequester != null)
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The provider is checked on every resume, before the list reloads.
        locationProviderRequester.verifyShouldEnableProvider();

        presenter.loadItems();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with verifyShouldEnableProvider in onResume, so location updates only run while
        // the fragment is resumed.
        locationProviderRequester.stopLocationUpdates();

        // Pairs with loadItems in onResume, using the subscription container the presenter
        // inherits.
        presenter.unsubscribe();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreate, so the adapter already exists when it is attached here.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    /**
     * {@link MessageSignListContract.View#showItems(List)}
     */
    @Override
    public void showItems(List<DmsSignHolder> holders) {
        // Replaces the adapter's items with the presenter's list. An empty list clears the rows.
        adapter.setItems(holders);
    }

    /**
     * {@link MessageSignListContract.View#updateCurrentPosition(LatLng)}
     */
    @Override
    public void updateCurrentPosition(LatLng currentPosition) {
        // Stores the position in the adapter, which hands it to each entry's bind for the distance
        // text.
        adapter.setLocation(currentPosition);
    }

}

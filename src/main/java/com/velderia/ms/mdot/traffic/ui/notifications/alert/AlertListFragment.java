/*
 * Hosts the alert list screen by creating the presenter and a list adapter of AlertListEntry rows,
 * then driving them from lifecycle callbacks. Location fixes flow from the location requester to
 * the presenter, which hands them back through updateCurrentPosition to the adapter. Alerts flow
 * from presenter.loadItems to showItems. Items load on every resume and on reload, location
 * updates stop on pause, and the presenter's subscriptions are released on stop.
 */
package com.velderia.ms.mdot.traffic.ui.notifications.alert;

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
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsEntriesAdapter;

import java.util.List;

import javax.inject.Inject;

public class AlertListFragment extends BaseFragment implements AlertListContract.View {

    @BindView(R.id.items)
    RecyclerView listView;

    @Inject
    DataProvider dataProvider;

    @Inject
    LocationProviderRequester locationProviderRequester;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    AccountService accountService;

    private AlertListPresenter presenter;

    private NotificationsEntriesAdapter<ActiveAlert, AlertListEntry> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run first because the presenter, adapter factory and location requester
        // below all read the injected fields.
        MdotApplication.get(getActivity()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        presenter = new AlertListPresenter(this.dataProvider, this.sharedPreferencesRepository);
        presenter.setView(this);

        // Every row is built with the same account service and preferences, so all rows share one
        // analytics setting.
        adapter = new NotificationsEntriesAdapter<>(parent -> {
            return new AlertListEntry(parent, R.layout.item_notifications_alert, accountService, sharedPreferencesRepository);
        });

        // Only the position callback is supplied; the remaining callbacks are passed as null.
        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_notifications, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationProviderRequester != null)
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Items reload each time the screen resumes, and the presenter reads the visibility
        // preferences at load time, so settings changed elsewhere take effect on return.
        locationProviderRequester.verifyShouldEnableProvider();
        presenter.loadItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        locationProviderRequester.stopLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the presenter's subscriptions; the next onResume starts a fresh load.
        presenter.unsubscribe();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter already exists from onCreate, so it can be attached as soon as the view is
        // bound.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override
    public void showItems(List<ActiveAlert> items) {
        adapter.setItems(items);
    }

    @Override
    public void updateCurrentPosition(LatLng location) {
        adapter.setLocation(location);
    }

    /**
     * Lets an outside caller refresh the list; it does nothing while presenter is still null
     * before onCreate.
     */
    public void reload() {
        if (presenter != null) {
            presenter.loadItems();
        }
    }
}

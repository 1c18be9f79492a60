/*
 * Lists the camera sites of one sublocation and lets the user pick one or go back. Another screen
 * calls setSublocationId with an id and a title; the fragment stores them, shows the title once
 * its view exists, and asks CameraSitesPresenter to load the sites, which come back through
 * showCameraSites into the adapter. Location updates travel from LocationProviderRequester to the
 * presenter and back through updateCurrentPosition to the adapter. onResume reloads and rechecks
 * the location provider, and onPause unsubscribes the presenter and stops location updates.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasEntriesAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Cameras sites fragment
 */
public class CameraSitesFragment extends BaseFragment implements CameraSitesContract.View {

    @Inject
    DataProvider dataProvider;

    @Inject
    LocationProviderRequester locationProviderRequester;

    @BindView(R.id.list_sites)
    RecyclerView listView;

    @BindView(R.id.title_site)
    TextView titleView;

    private CamerasEntriesAdapter<CameraSite, CameraSiteEntry> adapter;
    private CameraSitesPresenter presenter;
    private String title;
    /**
     * Stays -1 until setSublocationId is called; onResume passes whatever value is held, so a
     * resume before any selection loads with -1.
     */
    private long sublocationId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection comes first so dataProvider and locationProviderRequester are set before the
        // presenter, the adapter factory and init below use them.
        MdotApplication.get(getActivity()).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        presenter = new CameraSitesPresenter(dataProvider);
        presenter.setView(this);
        // Each row gets its own CameraSiteEntry built from the shared dataProvider and the plain
        // item layout.
        adapter = new CamerasEntriesAdapter<>((parent) -> new CameraSiteEntry(parent, R.layout.item_notifications_plain, dataProvider));

        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);
    }

    /**
     * Selects item 1 of the categories view, one below the item 2 that a sublocation entry opens.
     */
    @OnClick(R.id.back)
    public void backClicked() {
        ((CamerasActivity) getActivity()).getCategoriesView().setCurrentItem(1, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.tab_camera_sites, container, false);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Loads again on every resume, pairing with the presenter.unsubscribe call in onPause.
        presenter.loadCameraSites(sublocationId);
        if (titleView != null) {
            titleView.setText(title);
        }

        locationProviderRequester.verifyShouldEnableProvider();
    }

    @Override
    public void onPause() {

        super.onPause();
        presenter.unsubscribe();
        locationProviderRequester.stopLocationUpdates();
    }

    @Override
    public void showCameraSites(List<CameraSite> sites) {

        adapter.setItems(sites);
    }

    @Override
    public void updateCurrentPosition(LatLng location) {

        adapter.setLocation(location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Can be called before onCreate or before the view is bound. The id and title are always
     * stored, but the title is shown and the load is started only when titleView and presenter
     * exist; onResume uses the stored values later.
     */
    public void setSublocationId(long sublocationId, String title) {
        this.sublocationId = sublocationId;
        this.title = title;

        if (titleView != null) {
            titleView.setText(title);
        }

        if (presenter != null) {
            presenter.loadCameraSites(sublocationId);
        }
    }
}

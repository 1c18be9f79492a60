/*
 * Shows the cameras of one site in a vertical list under a title, passes device positions to the
 * list adapter, and moves the activity's pager to page 2 when back is tapped. The site comes from
 * setSiteId, which stores the id and title, shows the title and loads at once. Each later resume
 * shows the stored title again and reloads the stored id, and each pause stops location updates
 * and unsubscribes the presenter. Until setSiteId runs, the id is -1, so a resume loads with -1.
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
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasEntriesAdapter;

import java.util.List;

import javax.inject.Inject;

public class CameraListFragment extends BaseFragment implements CameraListContract.View {

    private CameraListPresenter presenter;

    private CamerasEntriesAdapter<Camera, CameraListEntry> adapter;

    @Inject DataProvider dataProvider;
    @Inject LocationProviderRequester locationProviderRequester;

    @BindView(R.id.title_cameras) TextView titleView;
    @BindView(R.id.list_cameras) RecyclerView listView;
    private String title;
    /**
     * -1 means no site has been chosen yet; onResume still passes it to loadItems.
     */
    private long siteId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the presenter is built, because the presenter takes the injected
        // dataProvider.
        MdotApplication.get(getActivity()).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        // Create the presenter.
        presenter = new CameraListPresenter(dataProvider);
        presenter.setView(this);

        // Create the adapter.
        adapter = new CamerasEntriesAdapter<>(parent ->
                new CameraListEntry(parent, R.layout.item_notifications_camera));

        // Each position fix goes from the presenter to updateCurrentPosition and then to
        // adapter.setLocation.
        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);


    }

    /**
     * Moves the activity's pager to page 2 with a smooth scroll; the cast requires the host to be
     * a CamerasActivity.
     */
    @OnClick(R.id.back) public void backClicked() {
        ((CamerasActivity) getActivity()).getCategoriesView().setCurrentItem(2, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                                       Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_cameras, parent, false);
    }

    @Override public void onResume() {
        super.onResume();
        locationProviderRequester.verifyShouldEnableProvider();

        // Until setSiteId runs, title is null and the TextView shows no text.
        titleView.setText(title);

        presenter.loadItems(siteId);
    }

    @Override public void onPause() {
        super.onPause();
        locationProviderRequester.stopLocationUpdates();
        presenter.unsubscribe();
    }

    @Override
    public void showItems(List<Camera> items) {
        adapter.setItems(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void updateCurrentPosition(LatLng location) {
        adapter.setLocation(location);
    }

    /**
     * titleView must already be bound, so this must be called only while the fragment's view
     * exists. The id and title are kept so that each later onResume reloads the same site.
     */
    public void setSiteId(long siteId, String description) {
        this.siteId = siteId;
        this.title = description;
        titleView.setText(title);
        presenter.loadItems(this.siteId);
    }
}

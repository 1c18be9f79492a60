/*
 * Lists the camera sublocations of one area, sorted by title, and lets the user open one or go
 * back. setAreaId stores an area id and title, shows the title when the view exists and asks
 * CameraSublocationsPresenter to load; results return through showCameraSublocations into the
 * adapter. Position updates run from LocationProviderRequester through the presenter to
 * updateCurrentPosition and the adapter. onResume reloads and rechecks the location provider,
 * while onPause unsubscribes the presenter and stops location updates.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragment;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasEntriesAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Cameras sublocations fragment
 */
public class CameraSublocationsFragment extends BaseFragment implements CameraSublocationsContract.View {

    @Inject
    DataProvider dataProvider;

    @Inject
    LocationProviderRequester locationProviderRequester;

    @BindView(R.id.list_sublocations)
    RecyclerView listView;

    @BindView(R.id.title_sublocation)
    TextView titleView;

    private CamerasEntriesAdapter<CameraSublocation, CameraSublocationEntry> adapter;
    private CameraSublocationsPresenter presenter;
    private String title;
    /**
     * Stays -1 until setAreaId runs; onResume loads with the held value either way.
     */
    private long areaId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before the presenter and the adapter factory below read the injected fields.
        MdotApplication.get(getActivity()).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        presenter = new CameraSublocationsPresenter(dataProvider);
        presenter.setView(this);
        adapter = new CamerasEntriesAdapter<>((parent) -> new CameraSublocationEntry(parent, R.layout.item_notifications_plain));

        locationProviderRequester.init(getActivity(), presenter::onUpdateCurrentPosition, null, null, null);
    }

    /**
     * Selects item 0 of the categories view; the sites screen's back button uses item 1 and a
     * sublocation entry opens item 2.
     */
    @OnClick(R.id.back)
    public void backClicked() {
        ((CamerasActivity) getActivity()).getCategoriesView().setCurrentItem(0, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result to the requester once it has been injected.
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.tab_camera_sublocations, container, false);
    }

    /**
     * Callable at any point in the lifecycle. The values are always stored, the title is shown
     * only once titleView is bound, and the load runs only after onCreate has created the
     * presenter; otherwise onResume applies both from the stored fields.
     */
    public void setAreaId(long areaId, String title) {
        this.areaId = areaId;
        this.title = title;

        if (titleView != null) {
            titleView.setText(title);
        }

        if (presenter != null) {
            presenter.loadCameraSublocations(areaId);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        presenter.loadCameraSublocations(areaId);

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
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    @Override
    public void showCameraSublocations(List<CameraSublocation> sublocations) {

        // Sorts the given list in place with String.compareTo, which is case-sensitive: titles
        // Bay, apple and Ash come out as Ash, Bay, apple because capitals order before lower case.
        // Every title must be non-null.
        Collections.sort(sublocations, (value1, value2) -> value1.getLocationTitle().compareTo(value2.getLocationTitle()));
        adapter.setItems(sublocations);
    }

    @Override
    public void updateCurrentPosition(LatLng location) {

        adapter.setLocation(location);
    }
}

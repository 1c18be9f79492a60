/*
 * Lists the cameras of one site, whose name and id arrive in the "cameraSiteName" and
 * "cameraSiteId" intent extras. A presenter loads the site's cameras and returns them through
 * showItems into the adapter. Location fixes go through the presenter and come back through
 * updateCurrentPosition, which gives the position to the adapter for the rows' distances. Items
 * are loaded in onCreate and again on every resume, and subscriptions and location updates stop in
 * onPause.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraListContract;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraListEntry;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraListPresenter;

import java.util.List;

import javax.inject.Inject;

public class CameraListActivity extends BaseActivity implements CameraListContract.View {
    @Inject
    LocationProviderRequester locationProviderRequester;
    @Inject
    DataProvider dataProvider;
    @BindView(R.id.toolbar)
    Toolbar toolbarView;
    @BindView(R.id.title_cameras)
    TextView titleView;
    @BindView(R.id.list_cameras)
    RecyclerView listView;

    /**
     * Holds -1 until setSiteId runs.
     */
    private long siteId = -1;
    private String title;
    private CameraListPresenter presenter;
    private CamerasEntriesAdapter<Camera, CameraListEntry> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_list);

        presenter = new CameraListPresenter(dataProvider);
        presenter.setView(this);

        // If the id extra is missing, getLong returns 0. getExtras is assumed non-null.
        setSiteId(getIntent().getExtras().getString("cameraSiteName"), getIntent().getExtras().getLong("cameraSiteId"));

        // Each row is a CameraListEntry inflated from the notification camera item layout.
        adapter = new CamerasEntriesAdapter<>(group -> new CameraListEntry(group, R.layout.item_notifications_camera));

        setSupportActionBar(toolbarView);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        locationProviderRequester.init(this, presenter::onUpdateCurrentPosition, null, null, null);
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout manager and adapter are attached once creation has finished.
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    @Override public void onResume() {
        super.onResume();
        locationProviderRequester.verifyShouldEnableProvider();
        // The title is set again and the items are reloaded, because onPause cancelled any load
        // still pending.
        titleView.setText(title);
        presenter.loadItems(siteId);
    }

    @Override public void onPause() {
        super.onPause();
        locationProviderRequester.stopLocationUpdates();
        // Pending loads are dropped so their results do not arrive while the screen is hidden.
        presenter.unsubscribe();
    }

    @Override public void showItems(List<Camera> cameras) {
        adapter.setItems(cameras);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void updateCurrentPosition(LatLng location) {
        adapter.setLocation(location);
    }

    /**
     * Stores the site and starts loading its cameras at once. The presenter must already exist, so
     * this can only be called after onCreate has built it.
     */
    public void setSiteId(String title, long id) {
        this.siteId = id;
        this.title = title;

        titleView.setText(title);
        presenter.loadItems(id);
    }
}

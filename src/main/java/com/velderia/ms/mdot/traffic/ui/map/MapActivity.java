/*
 * Main traffic map screen. onCreate injects dependencies and builds a MapPresenter with the five
 * marker handlers. It wires location updates and database-update broadcasts to presenter reloads,
 * then requests the map after the first layout pass. When the map arrives, mapReady runs the base
 * camera setup and has the presenter load every marker type, wide-area alerts and shaded counties;
 * onResume clears the map and reloads the same data. The presenter calls back through the
 * MapContract.View methods to build the MarkerManager, move the camera, toggle controls and
 * register or unregister the broadcast receiver.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor_Table;
import com.velderia.ms.mdot.traffic.map.MarkerManager;
import com.velderia.ms.mdot.traffic.map.handler.AlertMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.CameraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.DmsSignMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WcraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WeatherSensorMarkersHandler;
import com.velderia.ms.mdot.traffic.map.renderer.MarkerRenderer;

import javax.inject.Inject;

public class MapActivity extends BaseMapActivity implements MapContract.View {
    /**
     * Zoom level used when the camera centres on the user's location.
     */
    private static final float DEFAULT_MAP_ZOOM = 12.0f;

    @BindView(R.id.geolocation) ImageButton geolocationView;
    @BindView(R.id.marquee) TextView marquee;
    @BindView(R.id.legend) LinearLayout legend;

    @Inject DataProvider dataProvider;
    @Inject CameraMarkersHandler cameraMarkersHandler;
    @Inject DmsSignMarkersHandler dmsSignMarkersHandler;
    @Inject AlertMarkersHandler alertMarkersHandler;
    @Inject WcraMarkersHandler wcraMarkersHandler;
    @Inject WeatherSensorMarkersHandler weatherSensorMarkersHandler;
    @Inject LocationProviderRequester locationProviderRequester;
    @Inject DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver;
    @Inject AccountService accountService;

    /**
     * Last fix from the location requester; null until the first update arrives.
     */
    LatLng currentLocation;

    /**
     * Separate from the inherited map field and assigned only in initMarkerManager. Until that
     * runs, onResume skips its reload.
     */
    private GoogleMap map;

    private MapPresenter presenter;
    private Animation geolocationShakeAnimation;

    /**
     * Keeps getMapAsync from being requested again, since the global-layout callback fires on
     * every layout pass.
     */
    private boolean initialMapZoomSet = false;

    public LatLng getCurrentLocation() {
        return this.currentLocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fields are injected before super.onCreate so they are already set while the superclass's
        // onCreate runs.
        MdotApplication.get(this).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);
        setUpNavBar(R.id.mapBarItem);

        // The presenter receives the data provider, one handler per marker type, and this
        // activity. The marquee TextView is then handed to it directly.
        this.presenter = new MapPresenter(
                dataProvider,
                cameraMarkersHandler,
                dmsSignMarkersHandler,
                alertMarkersHandler,
                wcraMarkersHandler,
                weatherSensorMarkersHandler,
                this
        );
        this.presenter.setView(this);
        this.presenter.setMarquee(this.marquee);

        // Only the location-changed callback is supplied; the other three are null. Each fix is
        // cached in currentLocation before the presenter hears of it, so showCurrentLocation can
        // use it.
        this.locationProviderRequester.init(this,
                location -> {
                    this.currentLocation = location;
                    this.presenter.onCurrentLocationChanged(location);
                },
                null,
                null,
                null);

        // Each database-update callback reloads only the marker type whose table changed, querying
        // all of that table's columns.
        this.dbUpdateBroadcastReceiver.withOnCamerasUpdated(source ->
                this.presenter.reloadMarkers(
                        CameraSite.class,
                        CameraSite_Table.ALL_COLUMN_PROPERTIES
                )
        );

        this.dbUpdateBroadcastReceiver.withOnDmsSignsUpdated(source ->
                this.presenter.reloadMarkers(
                        DmsSign.class,
                        DmsSign_Table.ALL_COLUMN_PROPERTIES
                )
        );

        // Active-alert updates also refresh the wide-area alert list, not only the markers.
        this.dbUpdateBroadcastReceiver.withOnActiveAlertsUpdated(source -> {
            this.presenter.reloadMarkers(
                    ActiveAlert.class,
                    ActiveAlert_Table.ALL_COLUMN_PROPERTIES
            );
            this.presenter.reloadWideAreaAlerts();
        });

        this.dbUpdateBroadcastReceiver.withOnWcrasUpdated(source ->
                this.presenter.reloadMarkers(
                        Wcra.class,
                        Wcra_Table.ALL_COLUMN_PROPERTIES
                )
        );

        this.dbUpdateBroadcastReceiver.withOnWeatherSensorsUpdated(source ->
                this.presenter.reloadMarkers(
                        WeatherSensor.class,
                        WeatherSensor_Table.ALL_COLUMN_PROPERTIES
                )
        );

        this.dbUpdateBroadcastReceiver.withOnShadedCountiesUpdated(source ->
                this.presenter.reloadShadedCounties()
        );

        // Played on the geolocation button by showCannotShowCurrentLocationError.
        this.geolocationShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.geolocation_horizontal_shake);
        this.geolocationView.setOnClickListener(v -> this.presenter.onGeolocationButtonClicked());

        SupportMapFragment fragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
        // The map is requested from inside a global-layout callback, by which point the fragment's
        // view has been laid out.
        fragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Only request the map once, on the first layout pass
                        if (!initialMapZoomSet) {
                            // Passing true makes mapReady run the base camera and location setup
                            // in BaseMapActivity.onMapReady.
                            fragment.getMapAsync(googleMap -> mapReady(googleMap, true));
                            initialMapZoomSet = true;
                        }
                    }
                }
        );

        this.marquee.setOnClickListener(v -> startActivity(new Intent(this, WideAreaAlertListActivity.class)));
    }

    /**
     * With setInitialZoom false, as from onResume, the base camera setup is skipped and only
     * presenter setup and reloads run. A SecurityException anywhere in the block is caught and
     * ignored, and any reloads after that point are skipped.
     */
    private void mapReady(GoogleMap map, boolean setInitialZoom) {
        try {
            if (setInitialZoom)
                super.onMapReady(map);

            this.presenter.onMapReady(map);

            this.presenter.reloadMarkers(CameraSite.class, CameraSite_Table.ALL_COLUMN_PROPERTIES);
            this.presenter.reloadMarkers(DmsSign.class, DmsSign_Table.ALL_COLUMN_PROPERTIES);
            this.presenter.reloadMarkers(ActiveAlert.class, ActiveAlert_Table.ALL_COLUMN_PROPERTIES);
            this.presenter.reloadWideAreaAlerts();
            this.presenter.reloadMarkers(Wcra.class, Wcra_Table.ALL_COLUMN_PROPERTIES);
            this.presenter.reloadMarkers(WeatherSensor.class, WeatherSensor_Table.ALL_COLUMN_PROPERTIES);
            this.presenter.reloadShadedCounties();
        } catch (SecurityException e) { }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the location requester unfiltered, whatever its request
        // code.
        if (this.locationProviderRequester != null)
            this.locationProviderRequester.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter unsubscribes before the activity is torn down.
        this.presenter.unsubscribe();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Location updates and the receiver stop here and restart in onResume, so they run only
        // while the screen is in the foreground.
        this.locationProviderRequester.stopLocationUpdates();

        this.unregisterDatabaseUpdateBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();

        this.locationProviderRequester.verifyShouldEnableProvider();

        registerDatabaseUpdateBroadcastReceiver();

        // map stays null until initMarkerManager has run, so this branch is skipped until then.
        // Later resumes clear every marker and overlay, then reload them without moving the
        // camera.
        if (this.presenter != null && this.map != null) {
            this.map.clear();
            this.mapReady(this.map, false);
        }
    }

    //
    // MapContract.View
    //

    @Override
    public void changeControlsVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        int visibility = (visible ? View.VISIBLE : View.INVISIBLE);
        this.geolocationView.setVisibility(visibility);
    }

    @Override
    public void registerDatabaseUpdateBroadcastReceiver() {
        // On API 33 and up, a runtime-registered receiver must declare whether it is exported.
        // RECEIVER_EXPORTED lets it receive matching broadcasts from other apps as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(this.dbUpdateBroadcastReceiver, new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED), Context.RECEIVER_EXPORTED);
        else
            registerReceiver(this.dbUpdateBroadcastReceiver, new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED));
    }

    @Override
    public void unregisterDatabaseUpdateBroadcastReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each call must follow a matching registration.
        unregisterReceiver(this.dbUpdateBroadcastReceiver);
    }

    @Override
    public MarkerManager initMarkerManager(GoogleMap map) {
        // Stores the presenter's map in this activity's own map field, which onResume and
        // showCurrentLocation rely on.
        this.map = map;

        MarkerManager markerManager = new MarkerManager(this, this.map, this.accountService, this.sharedPreferencesRepository);
        // The renderer needs the finished manager, so it is attached only after the manager is
        // built.
        markerManager.setRenderer(new MarkerRenderer(this, this.map, markerManager));
        return markerManager;
    }

    @Override
    public void showCurrentLocation() {
        // Requires currentLocation to have been set by an earlier location update.
        this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(this.currentLocation, DEFAULT_MAP_ZOOM));
    }

    @Override
    public void showCannotShowCurrentLocationError() {
        // Gives visual feedback only; no state changes.
        this.geolocationView.startAnimation(this.geolocationShakeAnimation);
    }
}

/*
 * Shows the details of one rest area passed in the launching intent, with a map and its distance
 * from the user. The activity only renders text, and a RestAreaDetailPresenter decides what each
 * view gets. onCreate injects dependencies, reads the area, creates the presenter and loads the
 * area's fields. It then starts location updates, and each fix is stored and sent to the presenter
 * to recompute the distance. onPostCreate connects the map to the presenter, and onStop removes
 * the map fragment again; pause and resume stop location updates and recheck the provider.
 */
package com.velderia.ms.mdot.traffic.ui.restarea;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

import java.util.Locale;

import javax.inject.Inject;

import static java.lang.String.format;
import static org.apache.commons.lang3.StringUtils.defaultIfBlank;

public class RestAreaDetailActivity extends BaseActivity implements RestAreaDetailContract.View {
    @Inject
    LocationProviderRequester locationProviderRequester;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.location)
    TextView locationView;

    @BindView(R.id.description)
    TextView descriptionView;

    @BindView(R.id.distance)
    TextView distanceView;

    @BindView(R.id.direction)
    TextView directionView;

    @BindView(R.id.mile_marker)
    TextView mileMarkerView;

    @BindString(R.string.alert_detail_miles_away)
    String milesAwayText;

    @BindString(R.string.alert_detail_not_available)
    String notAvailableText;

    @BindString(R.string.sanitized_label)
    String sanitizedLabelText;

    private RestAreaDetailPresenter presenter;

    /**
     * Latest location fix from the location callback, read back through getCurrentLocation; it
     * stays null until a fix arrives.
     */
    LatLng currentLocation;

    /**
     * The rest area read from the intent; the presenter receives the same object in load and keeps
     * its own reference.
     */
    private Wcra area;

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so locationProviderRequester and the base
        // activity's repository are already set when BaseActivity's setup runs.
        MdotApplication.get(this)
                .getComponent()
                .inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_area_detail);

        // The area comes from the "area" parcelable extra; without it the activity finishes and
        // skips creating the presenter and starting location updates.
        area = getIntent().getExtras().getParcelable("area");
        if (area == null) {
            finish();
            return;
        }

        presenter = new RestAreaDetailPresenter();
        // The view must be set before load, because load calls the view's update methods at once.
        presenter.setView(this);
        presenter.load(area);

        // The toolbar's own title is hidden because titleView shows the area's type; the up arrow
        // is handled in onSupportNavigateUp.
        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Every new fix replaces currentLocation and triggers a distance recalculation; the
        // remaining three arguments are passed as null.
        this.locationProviderRequester.init(
                this, location -> {
                    currentLocation = location;
                    presenter.load(location);
                }, null, null, null);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the presenter and area already exist when the map is wired up.
        initializeMap();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is forwarded so the requester can handle results of requests it
        // started.
        if (null != this.locationProviderRequester) {
            this.locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button; returning true marks it handled.
        onBackPressed();

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        this.locationProviderRequester.stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();

        this.locationProviderRequester.verifyShouldEnableProvider();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The map fragment is removed when the activity stops (see releaseMap).
        releaseMap();
    }

    @Override
    public void updateTitle(@SuppressLint("SupportAnnotationUsage") @Nullable String value) {
        // defaultIfBlank replaces null, empty or whitespace-only text with sanitizedLabelText, so
        // "  " shows the fallback label; the other update methods use the same rule.
        titleView.setText(defaultIfBlank(value, sanitizedLabelText));
    }

    @Override
    public void updateLocation(@SuppressLint("SupportAnnotationUsage") @Nullable String value) {
        locationView.setText(defaultIfBlank(value, sanitizedLabelText));
    }

    @Override
    public void updateDirection(@SuppressLint("SupportAnnotationUsage") @Nullable String direction) {
        directionView.setText(defaultIfBlank(direction, sanitizedLabelText));
    }

    @Override
    public void updateDescription(@SuppressLint("SupportAnnotationUsage") @Nullable String description) {
        descriptionView.setText(defaultIfBlank(description, sanitizedLabelText));
    }

    @Override
    public void updateMileMarker(@SuppressLint("SupportAnnotationUsage") @Nullable String mileMarker) {
        mileMarkerView.setText(defaultIfBlank(mileMarker, sanitizedLabelText));
    }

    @Override
    public void updateDistance(double distanceInMiles) {
        // milesAwayText is used as a format pattern for the double, with the device locale
        // deciding the decimal separator.
        final String distance  = format(Locale.getDefault(), milesAwayText, distanceInMiles);
        distanceView.setText(defaultIfBlank(distance, sanitizedLabelText));
    }

    @Override
    public void markDistanceNotAvailable() {
        // Used when the presenter has no current position to measure from.
        distanceView.setText(notAvailableText);
    }

    protected void initializeMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The GoogleMap is delivered to presenter.onMapReady, which waits for the map to finish
        // loading before moving the camera and adding a marker.
        mapFragment.getMapAsync(presenter::onMapReady);

        // If no fix has arrived yet, the location is null and the presenter marks the distance as
        // not available.
        presenter.load(getCurrentLocation());
    }

    protected void releaseMap() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment mapFragment = fragmentManager.findFragmentById(R.id.map);
        // The fragment is removed only while it is resumed; otherwise the method returns without
        // changing anything.
        if (!mapFragment.isResumed()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(mapFragment);
        // commit schedules the removal and does not run it immediately.
        fragmentTransaction.commit();
    }
}

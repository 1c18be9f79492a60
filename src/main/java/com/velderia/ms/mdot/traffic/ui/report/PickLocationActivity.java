/*
 * Lets the user choose a point on a Google Map and returns it to the caller as an activity result.
 * onCreate reads optional starting coordinates from the intent extras and requests the map
 * asynchronously. onMapReady then marks any starting point and installs a tap listener that moves
 * the marker and updates the shared latitude and longitude fields. Choosing Done returns those
 * fields; going back or up sets no result, so the caller sees a cancellation.
 */
package com.velderia.ms.mdot.traffic.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

public class PickLocationActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    /**
     * Null until a starting position arrives in the intent or the user taps the map.
     */
    private Double latitude = null;
    private Double longitude = null;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so they are already set when the base
        // class's onCreate runs.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_location);
        setSupportActionBar(toolbarView);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // A missing extra, or one sent as null, leaves the field null; onMapReady then places no
        // starting marker.
        latitude = (Double) getIntent().getExtras().get("latitude");
        longitude = (Double) getIntent().getExtras().get("longitude");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.done, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.done) {
            final Intent intent = new Intent();
            // Either value may be null if the caller sent none and the map was never tapped; the
            // caller then receives nulls.
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaving through back sets no result, so the caller receives RESULT_CANCELED and keeps
        // its earlier location.
        onBackPressed();
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                // Clearing first keeps at most one marker on the map, so each tap replaces the
                // previous pin.
                mMap.clear();
                mMap.addMarker(new MarkerOptions().position(latLng));
            }
        });
        if (latitude != null && longitude != null) {
            final LatLng latlng = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions().position(latlng));
            // Zoom level 16 centres the camera closely on the starting point; with no starting
            // point the map keeps its default camera.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16));
        }
    }
}

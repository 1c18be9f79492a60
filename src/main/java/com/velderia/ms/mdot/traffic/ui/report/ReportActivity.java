/*
 * Collects a road report with a type, description, location and time, and submits it through
 * MdotService. Two sources write the same latitude and longitude fields: location updates started
 * in onCreate, and the map picker opened from pickLocationClicked, whose result arrives in
 * onActivityResult. Both sources then call geocode to show a readable address. The type buttons
 * set the type through setReportType, and the submit listener in onPostCreate sends every field
 * and finishes on success.
 */
package com.velderia.ms.mdot.traffic.ui.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ReportActivity extends BaseActivity {

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;
    @Inject
    LocationProviderRequester locationProviderRequester;
    @Inject
    MdotService mdotService;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;
    @BindView(R.id.report_traffic)
    Button reportTrafficView;
    @BindView(R.id.report_littering)
    Button reportLitteringView;
    @BindView(R.id.report_accident)
    Button reportAccidentView;
    @BindView(R.id.report_hazard)
    Button reportHazardView;
    @BindView(R.id.submit)
    Button submitView;
    @BindView(R.id.report_where)
    TextView reportWhere;
    @BindView(R.id.report_when)
    TextView reportWhen;
    @BindView(R.id.description)
    EditText description;

    /**
     * Null until a device location or a picked point arrives; the values are sent as they stand on
     * submit, null included.
     */
    private Double latitude = null;
    private Double longitude = null;
    /**
     * Holds one of the four report type constants once a type button is tapped, and null before
     * that.
     */
    private String type = null;
    /**
     * Request code that picks out the picker's result in onActivityResult, where every result is
     * also passed to locationProviderRequester.
     */
    private static final int PICK_LOCATION_CHILD = 25638;
    private static final String REPORT_TYPE_ACCIDENT = "Crash";
    private static final String REPORT_TYPE_TRAFFIC = "Traffic";
    private static final String REPORT_TYPE_LITTER = "Litter";
    private static final String REPORT_TYPE_HAZARD = "Hazard";

    protected CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        setSupportActionBar(toolbarView);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Each delivered location overwrites both coordinates, including a point picked on the
        // map, and refreshes the address text.
        locationProviderRequester.init(this, location -> {
            latitude = location.latitude;
            longitude = location.longitude;
            geocode();
        }, null, null, null);

        // Fills the time field once, when the screen opens. hh is a zero-padded 12-hour hour and a
        // is the AM/PM marker, so 15:07 shows as 03:07 PM after the month and day; this text is
        // later submitted as it stands.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d, hh:mm a");
        reportWhen.setText(sdf.format(new Date(System.currentTimeMillis())));

        // Agree only dismisses the dialog, while Cancel finishes the activity, so the form stays
        // open only after agreeing.
        new AlertDialog.Builder(this)
                .setMessage(R.string.optional_field)
                .setTitle(R.string.warning)
                .setPositiveButton(R.string.agree, (dialog, which) -> {
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .create().show();
    }

    /**
     * Does nothing until both coordinates are known. The blocking Geocoder.getFromLocation runs on
     * the io scheduler and the text is set on the main thread.
     */
    private void geocode() {
        if (latitude != null && longitude != null) {
            // The coordinates are copied into finals so that the lookup and its fallback text use
            // the pair that started this call, even if the fields change before the result
            // arrives.
            final Double lat = latitude;
            final Double lon = longitude;
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            disposable.add(Observable.fromCallable(() -> geocoder.getFromLocation(lat, lon, 1))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(addresses -> {
                        if (addresses.size() > 0) {
                            String address = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            String state = addresses.get(0).getAdminArea();
                            String zip = addresses.get(0).getPostalCode();
                            // Joins the first address line, city, state and postal code as "line,
                            // city state, zip"; any part the geocoder lacks is printed as the word
                            // null.
                            reportWhere.setText(address + ", " + city + " " + state + ", " + zip);
                            return;
                        }
                        // No address found: show the raw coordinates instead
                        reportWhere.setText(lat + "," + lon);
                    }, e -> {
                        // A failed or empty (null) lookup shows the raw coordinates too.
                        e.printStackTrace();
                        reportWhere.setText(lat + "," + lon);
                    }));

        }
    }

    /**
     * Stores the chosen type and gives its button the colorPrimaryDark colour while restoring the
     * default background on the other three, so exactly one button looks selected; a string
     * matching no constant would reset all four.
     */
    private void setReportType(String reportType) {
        type = reportType;
        if (reportType.equals(REPORT_TYPE_TRAFFIC)) {
            reportTrafficView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        } else {
            reportTrafficView.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_report_type_bg));
        }
        if (reportType.equals(REPORT_TYPE_ACCIDENT)) {
            reportAccidentView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        } else {
            reportAccidentView.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_report_type_bg));
        }
        if (reportType.equals(REPORT_TYPE_LITTER)) {
            reportLitteringView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        } else {
            reportLitteringView.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_report_type_bg));
        }
        if (reportType.equals(REPORT_TYPE_HAZARD)) {
            reportHazardView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        } else {
            reportHazardView.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_report_type_bg));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Each type button passes its constant, and that same string is the type sent with the
        // report.
        reportTrafficView.setOnClickListener(v -> setReportType(REPORT_TYPE_TRAFFIC));
        reportAccidentView.setOnClickListener(v -> setReportType(REPORT_TYPE_ACCIDENT));
        reportLitteringView.setOnClickListener(v -> setReportType(REPORT_TYPE_LITTER));
        reportHazardView.setOnClickListener(v -> setReportType(REPORT_TYPE_HAZARD));
        // Sends -1, the stored username, both coordinates, the type, the description text, two
        // empty strings and the time text. The request runs on the io scheduler and its result is
        // handled on the main thread; the position of subscribeOn in the chain does not change
        // this.
        submitView.setOnClickListener(v -> disposable.add(mdotService.submitReport(-1, sharedPreferencesRepository.getUsername(), latitude, longitude, type, description.getText().toString(), "", "", reportWhen.getText().toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
                    // Success shows a toast and closes the screen; an unsuccessful response or a
                    // thrown error only shows a toast and leaves the form filled in for another
                    // try.
                    if (response.isSuccessful()) {
                        Toast.makeText(ReportActivity.this, "Report sent!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ReportActivity.this, "Error sending report", Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(ReportActivity.this, "Error sending report", Toast.LENGTH_SHORT).show())));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back and leaves the screen without submitting.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates while the screen is in the background, including while the picker
        // is open.
        locationProviderRequester.stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start and the return from
        // the picker.
        locationProviderRequester.verifyShouldEnableProvider();
    }

    @OnClick(R.id.pick_location)
    public void pickLocationClicked() {
        final Intent intent = new Intent(this, PickLocationActivity.class);
        // Passes the current coordinates, possibly null, so the picker can start with a marker on
        // them.
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, PICK_LOCATION_CHILD);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded here first, whatever its request code.
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
        // A cancelled pick keeps the earlier location. An accepted pick replaces both fields, and
        // if the picker returned nulls, geocode leaves the address text unchanged.
        if (requestCode == PICK_LOCATION_CHILD && resultCode == Activity.RESULT_OK) {
            latitude = (Double) data.getSerializableExtra("latitude");
            longitude = (Double) data.getSerializableExtra("longitude");
            geocode();
        }
    }
}

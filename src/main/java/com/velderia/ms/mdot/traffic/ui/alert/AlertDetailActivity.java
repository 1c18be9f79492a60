/*
 * Shows one ActiveAlert passed in the launching intent under "alert" and closes at once if it is
 * absent. onCreate injects dependencies, then fills the icon, texts and times, hiding the panels
 * that do not apply. If the screen was opened from a notification and analytics are allowed, it
 * sends an alert-tapped event with the last known position. The helpful button sends a similar
 * event, or explains analytics in a dialog. Through the location requester's callback it shows the
 * distance in miles to the nearer of the alert's one or two points. Analytics subscriptions live
 * in one CompositeDisposable that is disposed in onDestroy.
 */
package com.velderia.ms.mdot.traffic.ui.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

// depending on the alertType either the durationBeginEnd or approxDurationPanel will be displayed.
// When alertType is "Incident" the approximate duration is shown, otherwise both timestamps are shown
public class AlertDetailActivity extends BaseActivity {
    /**
     * Joda pattern: unpadded day, short month name, four-digit year, 12-hour clock hour, two-digit
     * minutes and the AM/PM marker. It is used for the begin, end and last-updated texts.
     */
    private static final String DATE_TIME_FORMAT = "d MMM yyyy h:mm a";
    /**
     * The three injected fields are set by the component's inject call at the start of onCreate.
     */
    @Inject AccountService accountService;
    @Inject LocationProviderRequester locationProviderRequester;
    @Inject SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * A format string that receives the distance in miles as a double in updateDistance.
     */
    @BindString(R.string.alert_detail_miles_away) String milesAwayText;
    @BindString(R.string.alert_detail_not_available) String notAvailableText;
    /**
     * Shown instead of the formatted distance when that text comes out blank.
     */
    @BindString(R.string.sanitized_label) String sanitizedLabelText;

    /**
     * Collects the analytics request subscriptions so that disposing it in onDestroy cancels any
     * still pending.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    @BindView(R.id.toolbar) Toolbar toolbarView;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.titleIcon) ImageView titleIconView;
    @BindView(R.id.location) TextView locationView;
    @BindView(R.id.lanes_affected) TextView lanesAffectedView;
    @BindView(R.id.distance) TextView distanceView;
    @BindView(R.id.county) TextView countyView;
    @BindView(R.id.duration_begin) TextView durationBeginView;
    @BindView(R.id.duration_end) TextView durationEndView;
    @BindView(R.id.approx_duration) TextView durationApprox;
    @BindView(R.id.additional_info) TextView additionalInfoView;
    @BindView(R.id.last_updated) TextView lastUpdatedView;
    @BindView(R.id.type_label) TextView typeLabel;
    @BindView(R.id.duration_begin_end) LinearLayout durationBeginEnd;
    @BindView(R.id.approx_duration_panel) LinearLayout approxDurationPanel;
    @BindView(R.id.additional_info_panel) LinearLayout additionalInfoPanel;
    @BindView(R.id.alert_helpful) Button alertHelpful;

    /**
     * Updated only by the location callback set up in onCreate; it is null when no location is
     * available.
     */
    LatLng currentLocation;

    private ActiveAlert alert;

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        MdotApplication.get(this).getComponent().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_detail);

        // With no parcelable under "alert", the activity finishes and returns, so none of the code
        // below runs with a null alert.
        alert = getIntent().getExtras().getParcelable("alert");
        if (alert == null) {
            finish();
            return;
        }

        // Send analytics data
        boolean fromNotification = getIntent().getExtras().getBoolean("from_notification");
        if (fromNotification && sharedPreferencesRepository.isAnalyticsAvailable()) {
            // Tries the GPS fix first and falls back to the network fix. Latitude and longitude
            // stay 0 when neither provider has a fix.
            LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            double longitude = 0;
            double latitude = 0;
            try {
                // this call requires either Manifest.permission.ACCESS_COARSE_LOCATION or Manifest.permission.ACCESS_FINE_LOCATION
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }
            }
            catch (SecurityException ignored) { }

            // The request runs on the io scheduler and its result is handled on the main thread.
            // It is added to disposable, which onDestroy disposes.
            disposable.add(accountService.alertTappedPush(new AnalyticsItem(alert.getAlertId(), null, latitude, longitude))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // log whether the request succeeded
                        if (response.isSuccessful()) {
                            Log.d(getClass().getName(), "alertTappedPush SUCCESS");
                        }
                        else {
                            String responseText = response.errorBody().string();
                            Log.e(getClass().getName(), "alertTappedPush FAILURE " + responseText);
                        }
                    }, throwable -> {
                        Log.e(getClass().getName(), "alertTappedPush FAILURE ", throwable);
                    }));
        }

        // These are separate ifs, not else-ifs, so when several flags are true the last match
        // wins: road closed over construction over alert. When none is true, the icon from the
        // layout stays.
        if (alert.isAlert())
            titleIconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.titlepin_alert));
        if (alert.isConstruction())
            titleIconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.titlepin_construction));
        if (alert.isRoadClosed())
            titleIconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.titlepin_road_closed));
        titleView.setText(alert.getAlertSubType());
        typeLabel.setText(alert.getAlertType());
        locationView.setText(alert.getDescription());
        // Lane and direction texts are joined with three spaces.
        lanesAffectedView.setText(alert.getLanesAffected() + "   " + alert.getDirectionAffected());
        countyView.setText(alert.getCounty());
        // Begin, end and last-updated times are all formatted with DATE_TIME_FORMAT by the helpers
        // below.
        updateAlertBegin(alert.getAlertBegin());
        updateAlertEnd(alert.getAlertEnd());
        updateLastUpdated(alert.getLastUpdated());
        durationApprox.setText(alert.getDurationString());
        additionalInfoView.setText(alert.getAdditionalInfo());
        // The comparison ignores case, so "INCIDENT" also selects the approximate-duration layout.
        // Only one panel is hidden here; the other keeps the visibility it has in the layout.
        if (alert.getAlertType().equalsIgnoreCase("Incident")) {
            // hide durationBeginEnd and show approxDurationPanel
            durationBeginEnd.setVisibility(View.GONE);
        }
        else {
            // hide approxDurationPanel and show durationBeginEnd
            approxDurationPanel.setVisibility(View.GONE);
        }
        // A text made only of whitespace is not empty, so its panel stays visible.
        if (alert.getAdditionalInfo() == null || alert.getAdditionalInfo().length() == 0) {
            // hide additionalInfoPanel
            additionalInfoPanel.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbarView);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar's own title is hidden because titleView shows the subtype. The up arrow
            // is handled by onSupportNavigateUp.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The callback runs with the newest location, or null. Example: if the first point is 1609
        // m away and there is no second point, distance2 is Double.MAX_VALUE, min gives 1609, and
        // 1609 × 0.00062137 ≈ 1.0 mile is shown.
        locationProviderRequester.init(this, location -> {
            currentLocation = location;
            if (currentLocation != null) {
                LatLng p1 = retrievePositionFrom(alert);
                LatLng p2 = retrievePosition2From(alert);
                double distance1 = computeDistanceInMeters(currentLocation, p1);
                // When there is no second point, MAX_VALUE makes Math.min always pick the first
                // point's distance.
                double distance2 = p2 != null ? computeDistanceInMeters(currentLocation, p2) : Double.MAX_VALUE;
                updateDistance(convertDistanceToMiles(Math.min(distance1, distance2)));
            } else {
                markDistanceNotAvailable();
            }
        }, null, null, null);
    }

    /**
     * Bound to the helpful button through the view binding. It needs the account service and the
     * analytics setting; without either it only shows the explanatory dialog.
     */
    @OnClick(R.id.alert_helpful)
    public void alertHelpfulTapped() {
        if (accountService != null && sharedPreferencesRepository.isAnalyticsAvailable()) {
            // Disabling and greying the button stops a second event from this screen instance,
            // whatever the request's outcome.
            alertHelpful.setEnabled(false);
            alertHelpful.setTextColor(getResources().getColor(R.color.colorGrayedLight));

            LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            double longitude = 0;
            double latitude = 0;
            try {
                // this call requires either Manifest.permission.ACCESS_COARSE_LOCATION or Manifest.permission.ACCESS_FINE_LOCATION
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }
            }
            catch (SecurityException ignored) { }

            // Same location lookup and request pattern as the tapped event in onCreate, but it
            // calls alertHelped instead.
            disposable.add(accountService.alertHelped(new AnalyticsItem(alert.getAlertId(), null, latitude, longitude))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // log whether the request succeeded
                        if (response.isSuccessful()) {
                            Log.d(getClass().getName(), "alertHelpful SUCCESS");
                        }
                        else {
                            String responseText = response.errorBody().string();
                            Log.e(getClass().getName(), "alertHelpful FAILURE " + responseText);
                        }
                    }, throwable -> {
                        Log.e(getClass().getName(), "alertHelpful FAILURE ", throwable);
                    }));
        }
        else {
            // The dialog only informs the user. Its OK button does nothing, and it changes no
            // settings.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("To help Example Transit Agency improve traffic alert information please send anonymous analytics data.  This is optional and can be turned on and off in Settings.")
                    .setTitle("Analytics")
                    .setPositiveButton("OK", (dialogInterface, which) -> {
                        // do nothing
                    })
                    .create();
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the location requester, skipped when it is null.
        if (locationProviderRequester != null)
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates stop while the screen is not in the foreground.
        locationProviderRequester.stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume the requester checks again whether a location provider should be enabled.
        locationProviderRequester.verifyShouldEnableProvider();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels analytics requests still in flight, so their callbacks do not run
        // after the activity is destroyed.
        disposable.dispose();
    }

    public void updateAlertBegin(LocalDateTime date) {
        String formattedDate = date.toString(DateTimeFormat.forPattern(DATE_TIME_FORMAT));
        durationBeginView.setText(formattedDate);
    }

    public void updateAlertEnd(LocalDateTime date) {
        String formattedDate = date.toString(DateTimeFormat.forPattern(DATE_TIME_FORMAT));
        durationEndView.setText(formattedDate);
    }

    public void updateLastUpdated(LocalDateTime date) {
        String formattedDate = date.toString(DateTimeFormat.forPattern(DATE_TIME_FORMAT));
        lastUpdatedView.setText(formattedDate);
    }

    public void updateDistance(double distance) {
        // The default locale decides the decimal separator. If the formatted text is blank,
        // sanitizedLabelText is shown instead.
        String distanceInMiles = String.format(Locale.getDefault(), milesAwayText, distance);
        distanceView.setText(StringUtils.defaultIfBlank(distanceInMiles, sanitizedLabelText));
    }

    public void markDistanceNotAvailable() {
        distanceView.setText(notAvailableText);
    }

    /**
     * The first point is always used, even when its coordinates are 0.
     */
    protected LatLng retrievePositionFrom(ActiveAlert alert) {
        return new LatLng(alert.getLat1(), alert.getLon1());
    }

    protected LatLng retrievePosition2From(ActiveAlert alert) {
        // The second point counts as absent when either coordinate is exactly 0. For example, a
        // latitude of 32.3 with a longitude of 0 gives null.
        return (alert.getLat2() == 0 || alert.getLon2() == 0) ? null : new LatLng(alert.getLat2(), alert.getLon2());
    }

    protected double computeDistanceInMeters(LatLng currentLocation, LatLng alertLocation) {
        return DistanceHelper.computeDistanceBetween(currentLocation, alertLocation);
    }

    protected double convertDistanceToMiles(double metersDistance) {
        // 0.00062137 miles per meter. For example, 1000 m gives 0.62137 miles.
        return metersDistance * 0.00062137;
    }
}

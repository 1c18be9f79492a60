/*
 * Shows one alert passed in the intent extra "alert", filling the title, type, HTML body, county,
 * last-updated and begin/end views, and finishes at once if that extra holds no alert. If the
 * extra "from_notification" is true and analytics are available, it first reads the last known
 * location and posts an alert-tapped item through AccountService on the IO scheduler. Injection
 * must run before super.onCreate, and the layout must be set before the update methods touch the
 * bound views.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class WideAreaAlertDetailActivity extends BaseActivity {

    /**
     * Joda pattern with a 12-hour hour plus an AM/PM marker, so 14:05 renders as "3 Jan 2024 2:05
     * PM".
     */
    private static final String DATE_TIME_FORMAT = "d MMM yyyy h:mm a";

    private ActiveAlert alert;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.body)
    TextView bodyView;

    @BindView(R.id.type)
    TextView typeView;

    @BindView(R.id.county)
    TextView countyView;

    @BindView(R.id.county_label)
    TextView countyLabelView;

    @BindView(R.id.last_updated)
    TextView lastUpdatedView;

    @BindView(R.id.duration_begin)
    TextView durationBeginView;

    @BindView(R.id.duration_end)
    TextView durationEndView;

    @BindString(R.string.sanitized_label)
    String sanitizedLabelText;

    protected CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    AccountService accountService;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so accountService and sharedPreferencesRepository
        // are already set when BaseActivity's onCreate runs.
        MdotApplication.get(this)
                .getComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wide_area_alert_detail);

        // WideAreaAlertListEntry puts this extra; a missing alert ends the activity before any
        // view is filled, so the update calls below never get a null alert.
        alert = getIntent().getExtras().getParcelable("alert");
        if (alert == null) {
            finish();
            return;
        }

        // getBoolean returns false when the flag is absent, so opening from the list never reports
        // a tap.
        boolean fromNotification = getIntent().getExtras().getBoolean("from_notification");
        if (fromNotification && sharedPreferencesRepository.isAnalyticsAvailable()) {

            LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            // Both coordinates stay 0.0 when neither provider has a fix or the location permission
            // is missing, because the SecurityException is swallowed; the item is still sent, at
            // (0.0, 0.0).
            double latitude = 0.0D;
            double longitude = 0.0D;
            try {
                // Prefer the GPS fix, fall back to the network one
                Location lastKnownLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (lastKnownLocation == null) {
                    lastKnownLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (lastKnownLocation != null) {
                    longitude = lastKnownLocation.getLongitude();
                    latitude = lastKnownLocation.getLatitude();
                }
            }
            catch (SecurityException e) {
            }

            AnalyticsItem tappedAlertItem = new AnalyticsItem(alert.getAlertId(), null, latitude, longitude);

            // The call is held in the disposable, which onDestroy disposes.
            disposable.add(accountService.alertTappedPush(tappedAlertItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                // A non-2xx HTTP reply arrives here as a response, not as an
                                // error, and its error body is logged; network failures go to the
                                // throwable handler instead.
                                if (response.isSuccessful()) {
                                    Log.d(this.getClass().getName(), "alertTappedPush SUCCESS");
                                }
                                else {
                                    String msg = response.errorBody().string();
                                    Log.e(this.getClass().getName(), "alertTappedPush FAILURE " + msg);
                                }
                            },
                            throwable -> Log.e(this.getClass().getName(), "alertTappedPush FAILURE ",
                                    throwable)
                    ));
        }

        // Each text setter falls back to sanitizedLabelText for null or blank input, while the
        // three date setters format their value as given.
        updateTitle(alert.getTitle());
        updateType(alert.getAlertType());
        updateBody(alert.getDescription());
        updateCounty(alert.getCounty());
        updateLastUpdated(alert.getLastUpdated());
        updateAlertBegin(alert.getAlertBegin());
        updateAlertEnd(alert.getAlertEnd());

        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back, returning to whatever opened this screen; true tells the framework
        // the navigation was handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    public void updateTitle(final String text) {
        titleView.setText(StringUtils.defaultIfBlank(text, sanitizedLabelText));
    }

    public void updateBody(final String text) {
        // The description is parsed as HTML and LinkMovementMethod makes its links tappable; the
        // fallback label goes through the same parsing.
        bodyView.setText(Html.fromHtml(StringUtils.defaultIfBlank(text, sanitizedLabelText)));
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void updateType(final String text) {
        typeView.setText(StringUtils.defaultIfBlank(text, sanitizedLabelText));
    }

    /**
     * Runs of spaces become comma separators, so "  Alpha   Beta " trims to "Alpha   Beta" and
     * shows as "Alpha, Beta", which also switches the label to its plural string. A single name
     * leaves the label as the layout sets it, and null or all-space input shows
     * sanitizedLabelText. Only spaces are replaced, so tabs stay, and a comma already in the input
     * also picks the plural label.
     */
    public void updateCounty(final String text) {

        String countyText = text;

        if (countyText != null) {
            countyText = countyText.trim().replaceAll("[ ]+", ", ");
            if (countyText.contains(",")) {
                countyLabelView.setText(R.string.alert_detail_county_pl);
            }
        }
        countyView.setText(StringUtils.defaultIfBlank(countyText, sanitizedLabelText));
    }

    /**
     * Uses the 12-hour DATE_TIME_FORMAT pattern with no blank fallback; the begin and end setters
     * below work the same way.
     */
    public void updateLastUpdated(final LocalDateTime dateTime) {
        lastUpdatedView.setText(dateTime.toString(DateTimeFormat.forPattern(DATE_TIME_FORMAT)));
    }

    public void updateAlertBegin(final LocalDateTime dateTime) {
        durationBeginView.setText(dateTime.toString(DateTimeFormat.forPattern(DATE_TIME_FORMAT)));
    }

    public void updateAlertEnd(final LocalDateTime dateTime) {
        durationEndView.setText(dateTime.toString(DateTimeFormat.forPattern(DATE_TIME_FORMAT)));
    }

}

/*
 * Shows the details of one welcome center passed in the starting intent: title, photo, location,
 * distance and amenities. onCreate hands the center to a presenter, which calls back into the
 * update and mark methods to fill each view. Location updates are routed to the same presenter's
 * load. Yes/no amenities are decoded by yesno, and blank text fields fall back to the sanitized
 * label.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class WelcomeCenterDetailActivity extends BaseActivity implements WelcomeCenterDetailContract.View {

    @BindView(R.id.toolbar) Toolbar toolbarView;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.still_image) ImageView stillImageView;
    @BindView(R.id.location) TextView locationView;
    @BindView(R.id.distance) TextView distanceView;
    @BindView(R.id.wifi) TextView wifiView;
    @BindView(R.id.phone_number) TextView phoneNumberView;
    @BindView(R.id.restrooms) TextView restroomsView;
    @BindView(R.id.vending_machines) TextView vendingMachinesView;
    @BindView(R.id.security) TextView securityView;
    @BindView(R.id.picnic_tables) TextView picnicTablesView;
    @BindView(R.id.dump_station) TextView dumpStationView;
    @BindView(R.id.parking) TextView parkingView;
    @BindString(R.string.camera_detail_miles_away) String milesAwayText;
    @BindString(R.string.camera_detail_not_available) String notAvailableText;
    /**
     * Fallback for missing or blank fields.
     */
    @BindString(R.string.sanitized_label) String sanitizedLabelText;

    @Inject DataProvider dataProvider;
    @Inject LocationProviderRequester locationProviderRequester;

    private WelcomeCenterDetailPresenter presenter;
    private Wcra center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so the requester and data fields are set before anything
        // below uses them.
        MdotApplication.get(this).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome_center_detail);

        // Reads the center under the key "center"; when it is absent the activity closes.
        center = getIntent().getExtras().getParcelable("center");

        if (center != null) {
            presenter = new WelcomeCenterDetailPresenter();
            presenter.setView(this);
            presenter.load(center);

            setSupportActionBar(toolbarView);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // Every position from the requester is sent to the presenter's load method; the other
            // three callbacks are left null.
            locationProviderRequester.init(this, presenter::load, null, null, null);
        } else {
            // Finishing inside onCreate skips onStart, onResume and onPause, so onPause never
            // reaches the null presenter.
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every activity result so the requester can handle the outcome of requests it
        // started.
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // respond to the action bar's Up/Home button
        onBackPressed();
        // Returning true marks the Up press as handled.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        locationProviderRequester.stopLocationUpdates();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only checks the location provider; the center's data was already loaded in onCreate.
        locationProviderRequester.verifyShouldEnableProvider();
    }

    /**
     * Maps a flag string to a label: null gives the sanitized label, exactly "1" gives Yes, and
     * anything else, such as "0", "" or "true", gives No.
     */
    private String yesno(String token) {
        if (token == null) {
            return sanitizedLabelText;
        }
        return token.equals("1") ? "Yes" : "No";
    }

    @Override
    public void updateTitle(String title) {
        // defaultIfBlank treats null, empty and whitespace-only titles alike, so " " shows the
        // sanitized label.
        titleView.setText(StringUtils.defaultIfBlank(title, sanitizedLabelText));
    }

    @Override
    public void updateLocation(String location) {
        locationView.setText(StringUtils.defaultIfBlank(location, sanitizedLabelText));
    }

    @Override
    public void markLocationNotAvailable() {
        // Shows the not-available text, falling back to the sanitized label only if that resource
        // text is blank.
        locationView.setText(StringUtils.defaultIfBlank(notAvailableText, sanitizedLabelText));
    }

    @Override
    public void updateDistance(double distance) {
        // The format uses the default locale, so a distance of 1.5 prints with a comma under
        // locales that use one.
        String text = String.format(Locale.getDefault(), milesAwayText, distance);
        distanceView.setText(StringUtils.defaultIfBlank(text, sanitizedLabelText));
    }

    @Override
    public void markDistanceNotAvailable() {
        distanceView.setText(notAvailableText);
    }

    @Override
    public void updateWifi(String wifi) {
        wifiView.setText(yesno(wifi));
    }

    @Override
    public void updatePhoneNumber(String number) {
        phoneNumberView.setText(StringUtils.defaultIfBlank(number, sanitizedLabelText));
    }

    @Override
    public void updateRestrooms(String restrooms) {
        restroomsView.setText(yesno(restrooms));
    }

    @Override
    public void updateVendingMachines(String vendingMachines) {
        vendingMachinesView.setText(yesno(vendingMachines));
    }

    @Override
    public void updateSecurity(String security) {
        securityView.setText(StringUtils.defaultIfBlank(security, sanitizedLabelText));
    }

    @Override
    public void updatePicnicTables(String picnicTables) {
        picnicTablesView.setText(yesno(picnicTables));
    }

    @Override
    public void updateDumpStation(String dumpStation) {
        dumpStationView.setText(yesno(dumpStation));
    }

    @Override
    public void updateParking(String parking) {
        parkingView.setText(StringUtils.defaultIfBlank(parking, sanitizedLabelText));
    }

    @Override
    public void updateImageUrl(String imageUrl) {
        // Picasso loads the image in the background and sets it on the view when it arrives.
        Picasso.with(this).load(imageUrl).into(stillImageView);
    }
}

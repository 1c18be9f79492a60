/*
 * Shows one message sign in detail. onCreate reads the sign and its message from the intent,
 * finishes at once if the sign is missing, and passes both to MessageSignDetailPresenter. The
 * presenter writes back title, message, direction and distance through the view callbacks.
 * Location fixes from the injected requester are stored and forwarded to the presenter. The map is
 * connected in onPostCreate and removed in onStop.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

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
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class MessageSignDetailActivity extends BaseActivity implements MessageSignDetailContract.View {

    /**
     * Date pattern with full weekday and month names, day, four-digit year, and 12-hour time with
     * an AM/PM marker.
     */
    private static final String DATE_TIME_FORMAT = "EEEE, MMMM d, yyyy h:mm a";

    @BindString(R.string.alert_detail_not_available) String notAvailableText;
    @BindString(R.string.alert_detail_miles_away) String milesAwayText;
    @BindString(R.string.sanitized_label) String sanitizedLabelText;

    @BindView(R.id.toolbar) Toolbar toolbarView;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.message) TextView messageView;
    @BindView(R.id.direction) TextView directionView;
    @BindView(R.id.distance) TextView distanceView;

    @Inject LocationProviderRequester locationProviderRequester;

    LatLng currentLocation;

    private DmsSignMessage message;
    private DmsSign sign;
    private MessageSignDetailPresenter presenter;

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so locationProviderRequester is set before this
        // method uses it.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sign_detail);

        sign = getIntent().getExtras().getParcelable("sign");
        if (sign == null) {
            finish();
            // Returning here stops the rest of onCreate, so no presenter or location request is
            // set up for a finishing activity.
            return;
        }

        message = getIntent().getExtras().getParcelable("message");

        presenter = new MessageSignDetailPresenter();
        presenter.setView(this);

        presenter.load(sign);
        // The sign is loaded before the message. The message extra is passed on as read, without a
        // null check.
        presenter.load(message);

        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Only the first callback is given; the other three are null. Each fix is stored first, so
        // getCurrentLocation returns it from then on.
        this.locationProviderRequester.init(
                this,
                (location) -> {
                    this.currentLocation = location;
                    presenter.load(location);
                },
                null,
                null,
                null
        );
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        this.initializeMap();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.locationProviderRequester != null) {
            // Each activity result is also passed to the requester after the default handling.
            this.locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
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
        this.releaseMap();
    }

    @Override
    public void updateTitle(String title) {
        // defaultIfBlank replaces null, empty or whitespace-only text with sanitizedLabelText, so
        // a title of "  " shows the label. The message and direction setters follow the same rule.
        titleView.setText(StringUtils.defaultIfBlank(title, sanitizedLabelText));
    }

    @Override
    public void updateMessage(String message) {
        messageView.setText(StringUtils.defaultIfBlank(message, sanitizedLabelText));
    }

    @Override
    public void updateDirection(String direction) {
        directionView.setText(StringUtils.defaultIfBlank(direction, sanitizedLabelText));
    }

    @Override
    public void updateDistance(double distance) {
        // milesAwayText must take one floating-point argument, or String.format throws
        // IllegalFormatConversionException. The default locale picks the decimal mark, so 2.5 can
        // appear as 2,5.
        String distanceText = String.format(Locale.getDefault(), milesAwayText, distance);
        distanceView.setText(StringUtils.defaultIfBlank(distanceText, sanitizedLabelText));
    }

    @Override
    public void markDistanceNotAvailable() {
        distanceView.setText(notAvailableText);
    }

    protected void initializeMap() {
        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);

        // The presenter gets the map later through onMapReady, which may run after the load below.
        mapFragment.getMapAsync(presenter::onMapReady);

        // currentLocation stays null until the location callback has run, so this can pass null.
        presenter.load(this.getCurrentLocation());
    }

    protected void releaseMap() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.map);
        // The map fragment is removed only when it reports itself resumed; otherwise it stays
        // attached.
        if (fragment.isResumed()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }
    }
}

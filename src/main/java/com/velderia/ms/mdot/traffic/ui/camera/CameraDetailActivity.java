/*
 * Shows one camera passed in the launching intent under the "camera" extra: its title, direction
 * and live video, plus its site description and the user's distance from it. Dependencies are
 * injected and views are bound, then loading is handed to a presenter that reports back through
 * the View methods here. The presenter must receive the camera through load(Camera) before any
 * position arrives, and onCreate does this before starting the location requester. When the video
 * fails, a still image of the camera replaces it.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CameraDetailActivity extends BaseActivity implements CameraDetailContract.View {
    @Inject
    LocationProviderRequester locationProviderRequester;
    @Inject
    DataProvider dataProvider;
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;
    @Inject
    AccountService accountService;
    @BindView(R.id.toolbar)
    Toolbar toolbarView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.video)
    EMVideoView videoView;
    @BindView(R.id.still_image)
    ImageView stillImageView;
    @BindView(R.id.location)
    TextView locationView;
    @BindView(R.id.distance)
    TextView distanceView;
    @BindView(R.id.direction)
    TextView directionView;

    @BindString(R.string.camera_detail_miles_away)
    String milesAwayText;
    @BindString(R.string.camera_detail_not_available)
    String notAvailableText;
    @BindString(R.string.sanitized_label)
    String sanitizedLabelText;

    private CameraDetailPresenter presenter;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields, including the shared
        // preferences repository that the base class also holds, are set before the base setup
        // uses them.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_detail);

        // getExtras() is assumed non-null, so the activity cannot start without a "camera" extra.
        camera = getIntent().getExtras().getParcelable("camera");

        presenter = new CameraDetailPresenter(dataProvider, accountService, sharedPreferencesRepository);
        presenter.setView(this);

        // Listeners are attached before load sets the video URI, so a prepared or failed stream
        // reaches the presenter, which then starts playback or swaps in the still image.
        videoView.setOnPreparedListener(() -> presenter.onVideoPrepared());
        videoView.setOnErrorListener(() -> presenter.onVideoLoadingError());

        // This must come before locationProviderRequester.init, because the position callback (the
        // LatLng overload of load) reads the stored camera for analytics and distance.
        presenter.load(camera);

        setSupportActionBar(toolbarView);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Each delivered position goes to presenter.load(LatLng); a null position makes the
        // presenter show the distance as not available.
        locationProviderRequester.init(this, presenter::load, null, null, null);
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationProviderRequester != null) {
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The provider is turned off, subscriptions are dropped and the video is paused while the
        // screen is hidden.
        locationProviderRequester.stopLocationUpdates();
        presenter.unsubscribe();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationProviderRequester.verifyShouldEnableProvider();
        // The site description is reloaded on every resume, after the unsubscribe done in onPause,
        // and the video paused there plays again.
        presenter.loadCameraSite(camera.getCameraSiteId());
        videoView.start();
    }

    @Override public void updateTitle(String title) {
        // defaultIfBlank puts the sanitized label in place of a title that is null, empty or only
        // whitespace.
        titleView.setText(StringUtils.defaultIfBlank(title, sanitizedLabelText));
    }

    @Override public void updateLocation(String location) {
        locationView.setText(StringUtils.defaultIfBlank(location, sanitizedLabelText));
    }

    @Override public void markLocationNotAvailable() {
        // The fallback label is used only if the resource text for "not available" is itself
        // blank.
        locationView.setText(StringUtils.defaultIfBlank(notAvailableText, sanitizedLabelText));
    }

    @Override public void updateDistance(double miles) {
        // The resource string is used as the format pattern and the miles value is its argument,
        // formatted for the device locale; for example the presenter passes about 0.9998 for a
        // point 1609 m away.
        String distance = String.format(Locale.getDefault(), milesAwayText, miles);
        distanceView.setText(StringUtils.defaultIfBlank(distance, sanitizedLabelText));
    }

    @Override public void markDistanceNotAvailable() {
        distanceView.setText(notAvailableText);
    }

    @Override public void updateDirection(String direction) {
        directionView.setText(direction);
    }

    @Override public void updateVideoUrl(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override public void playVideo() {
        videoView.start();
    }

    @Override
    public void showVideoLoadingError(String stillUrl) {
        // NO_CACHE skips the cached copy, so each failure loads the still image from the network
        // again instead of showing an older frame.
        Picasso.with(this)
            .load(stillUrl)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .into(stillImageView);
        stillImageView.setVisibility(android.view.View.VISIBLE);
        videoView.setVisibility(android.view.View.GONE);
    }
}

/*
 * Shows one inbox alert, passed as the parcelable extra "message", with its title, description, an
 * optional image and an optional link. onCreate finishes at once when the message is absent.
 * Otherwise, if the screen was opened from a notification and analytics are allowed, it reports
 * the tap with the last known location. It then marks the alert viewed in the database and fills
 * the views. The image is requested only after layout, when the view's width is known. The
 * analytics request is held in a CompositeDisposable that onDestroy disposes.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InboxDetailActivity extends BaseActivity {

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;
    @Inject
    AccountService accountService;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.link)
    TextView link;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    protected CompositeDisposable disposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MdotApplication.get(this).getComponent().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);

        Bundle extras = getIntent().getExtras();
        final ActiveAlert message = extras.getParcelable("message");

        // A missing message ends the activity before any view is filled.
        if (message == null) {
            finish();
            return;
        }

        // The tap is reported only when from_notification is true and the preferences allow
        // analytics.
        if (extras.getBoolean("from_notification") && sharedPreferencesRepository.isAnalyticsAvailable()) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // The coordinates stay 0 when no fix exists or location access is refused.
            double longitude = 0;
            double latitude = 0;
            try {
                // GPS first, then the network provider. getLastKnownLocation throws
                // SecurityException without location permission, and the empty catch keeps the 0,
                // 0 default.
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null)
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }
            } catch (SecurityException e) {
            }
            // The report carries the alert id and coordinates; its outcome is only logged: success
            // at debug level, failure with the error body or the throwable.
            disposable.add(accountService.alertTappedPush(new AnalyticsItem(message.getAlertId(), null, latitude, longitude))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                if (response.isSuccessful())
                                    Log.d(this.getClass().getName(), "alertTappedPush SUCCESS");
                                else {
                                    String errorBody = response.errorBody().string();
                                    Log.e(this.getClass().getName(), "alertTappedPush FAILURE " + errorBody);
                                }
                            },
                            throwable -> Log.e(this.getClass().getName(), "alertTappedPush FAILURE ", throwable)
                    )
            );
        }

        // The viewed flag is written asynchronously with no callback, so filling the views below
        // does not wait for it.
        SQLite.update(ActiveAlert.class)
                .set(ActiveAlert_Table.viewed.eq(true))
                .where(ActiveAlert_Table.alertId.is(message.getAlertId()))
                .async()
                .execute();

        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (message.getTitle() != null)
            title.setText(message.getTitle());

        if (message.getDescription() != null)
            body.setText(message.getDescription());

        if (message.getImageUrl() != null) {
            // Defers loading until the image view has been laid out; the listener removes itself
            // first so the load runs once.
            image.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            image.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Spaces become %20 so the URL parses. resize with height 0 scales to
                            // the view's width while keeping the aspect ratio.
                            Picasso.with(InboxDetailActivity.this).load(message.getImageUrl().replaceAll(" ", "%20"))
                                    .resize(image.getWidth(), 0)
                                    .into(image);
                        }
                    });
        }

        // Hidden by default; shown only for a non-empty navigation URL, which on click is opened
        // by whatever app handles ACTION_VIEW for it.
        link.setVisibility(View.GONE);
        if (message.getNavigationUrl() != null && !message.getNavigationUrl().isEmpty()) {
            link.setVisibility(View.VISIBLE);
            link.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(message.getNavigationUrl()));
                startActivity(intent);
            });
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back, returning to the previous screen.
        this.onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the analytics request if it is still running.
        disposable.dispose();
    }
}

/*
 * Binds one active alert to a notification card row, showing its age, subtype, description, lanes
 * affected and distance from the current position. Tapping the card opens the alert detail screen.
 * When an account service is present and analytics are available, the tap also reports the alert
 * id and the device's last known coordinates before the detail screen starts. That report runs on
 * an IO thread and only its outcome is logged.
 */
package com.velderia.ms.mdot.traffic.ui.notifications.alert;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.alert.AlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class AlertListEntry extends NotificationEntry<ActiveAlert> {

    @BindView(R.id.lanes_affected)
    public TextView lanesAffectedView;

    private AccountService accountService;
    private SharedPreferencesRepository sharedPreferencesRepository;

    /**
     * Keeps its own references to both dependencies because the click handler reads them; the
     * parent constructor receives them as well.
     */
    public AlertListEntry(ViewGroup parent, int layoutId, AccountService accountService, SharedPreferencesRepository sharedPreferencesRepository) {
        super(parent, layoutId, accountService, sharedPreferencesRepository);
        this.accountService = accountService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;

    }

    @Override
    public void bind(ActiveAlert item, LatLng currentLatLng) {
        // The listener is replaced on every bind, so a recycled card always opens the alert it
        // currently shows.
        cardView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AlertDetailActivity.class);
            intent.putExtra("alert", item);

            // Reporting is skipped when there is no account service or analytics are unavailable;
            // navigation below still happens either way.
            if (accountService != null && sharedPreferencesRepository.isAnalyticsAvailable()) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                // Coordinates stay at 0,0 when no provider has a cached fix or location permission
                // is missing.
                double longitude = 0d;
                double latitude = 0d;

                try {
                    // GPS is tried first, and the network provider is asked only when GPS has no
                    // cached fix; a SecurityException is swallowed so the tap still navigates.
                    Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if(location == null) {
                        location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    if(location != null) {
                        longitude = location.getLongitude();
                        latitude = location.getLatitude();
                    }
                } catch (SecurityException e) { }

                // The request is tracked in the inherited disposable. A non-successful response
                // logs its error body, and a thrown error logs the throwable; neither affects
                // navigation.
                disposable.add(accountService.alertTappedList(new AnalyticsItem(item.getAlertId(), null, latitude, longitude))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isSuccessful()) {
                                Log.d(getClass().getName(), "alertTappedList SUCCESS");
                            } else {
                                String errorBody = response.errorBody().string();
                                Log.e(getClass().getName(), "alertTappedList FAILURE " + errorBody);
                            }
                        }, throwable -> {
                            Log.e(getClass().getName(), "alertTappedList FAILURE ", throwable);
                        }));

            }

            // Starts the detail activity without waiting for the analytics call to finish.
            context.startActivity(intent);
        });

        dateView.setVisibility(View.VISIBLE);
        // Age is now minus the last-updated time in milliseconds; for example, an alert updated
        // 90000 ms ago passes 90000 to toDuration.
        dateView.setText(toDuration(System.currentTimeMillis() - item.getLastUpdated().toDate().getTime()));

        // Null text fields are set to empty strings, so a recycled card never keeps text from a
        // previous alert.
        titleView.setText(item.getAlertSubType() == null ? "" : item.getAlertSubType());

        descriptionView.setText(item.getDescription() == null ? "" : item.getDescription());

        lanesAffectedView.setText(item.getLanesAffected() != null ? item.getLanesAffected() : "");

        // The inherited helper computes the distance to this alert from currentLatLng.
        updateDistance(item, currentLatLng);
    }
}

/*
 * Acts as the root activity that stays behind the visible screens: on creation it sets up
 * injection, the notification channel, periodic sync, the marker update service and location
 * tracking, then opens LoginActivity on top. While it remains underneath, it listens for
 * database-update broadcasts and turns newly active alerts into notifications or inbox screens,
 * reporting displayed and muted alerts for analytics. The initialView flag separates the first
 * resume from any later one; a later resume stops location updates and the service and finishes.
 * Static camera accessors share the map's last view.
 */
package com.velderia.ms.mdot.traffic.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.android.service.MarkerUpdateService;
import com.velderia.ms.mdot.traffic.android.service.SyncWorker;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.alert.AlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxDetailActivity;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxPresenter;
import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;
import com.velderia.ms.mdot.traffic.ui.map.WideAreaAlertDetailActivity;
import com.raizlabs.android.dbflow.StringUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so the last camera position outlives this activity instance and is shared by every
     * caller of the static accessors within the process.
     */
    private static CameraPosition cameraPosition;
    /**
     * True until the first onPause; onResume uses it to tell the first resume after creation from
     * a return to this activity.
     */
    private boolean initialView = true;
    @Inject
    LocationProviderRequester locationProviderRequester;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    AccountService accountService;

    @Inject
    DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver;

    private LatLng currentPosition = null;
    protected CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Used both when creating the channel and when building each notification; the two must match
     * for notifications to appear on API 26 and later.
     */
    private static final String CHANNEL_ID = "MDOT";

    BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the ACTION_LOCATION_GRANTED broadcast registered in onCreate and re-runs the
            // provider check.
            locationProviderRequester.verifyShouldEnableProvider();
        }
    };
    /**
     * Gets the current view's geographic location and zoom.
     * @param preferencesRepository Repository of the current application shared preferences
     * @return the geographic location and zoom
     */
    public static CameraPosition getCameraPosition(SharedPreferencesRepository preferencesRepository) {
        // A saved position wins only if map-location saving is enabled and one exists; e.g. with
        // the setting off, the static field is returned, which is null until setCameraPosition has
        // run in this process.
        if(preferencesRepository != null && preferencesRepository.isMapLocationEnabled() ){
            CameraPosition savedCameraPosition = preferencesRepository.getSavedMapLocation();
            //If saved use that location
            if(savedCameraPosition != null){
                return savedCameraPosition;
            }
        }

        //Otherwise use the latest location viewed
        return cameraPosition;
    }

    /**
     * Sets the current geographic location and zoom.
     * @param preferencesRepository Repository of the current application shared preferences
     * @param cameraPosition new geographic location and zoom
     */
    public static void setCameraPosition(SharedPreferencesRepository preferencesRepository, CameraPosition cameraPosition) {
        // The static field is always updated, and the preference is written whenever a repository
        // is given, regardless of the map-location setting that getCameraPosition checks.
        MainActivity.cameraPosition = cameraPosition;
        if(preferencesRepository != null) {
            preferencesRepository.setSavedMapLocation(cameraPosition);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because the lines below dereference the injected repository,
        // receiver and location requester.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Seeds the position from the last stored fix so the radius filter in processNewAlerts
        // works before a new fix arrives.
        currentPosition = sharedPreferencesRepository.getLastPosition();
        // The channel is created before any alert can be processed, since notifications posted to
        // a missing channel are not shown on API 26 and later.
        createNotificationChannel();
        SyncWorker.schedulePeriodic(this);
        // The app's start fetches everything once; onResume stops the service when the app is left.
        startService(new Intent(this, MarkerUpdateService.class).putExtra("activateApp", true));
        initialView = true;
        setContentView(R.layout.activity_main);

        // The callback's source string is reported with each displayed alert; it only fires while
        // the receiver is registered, which happens in onResume.
        dbUpdateBroadcastReceiver.withOnActiveAlertsUpdated( source -> processNewAlerts(source));
        // Each new position goes to onUpdateCurrentPosition; the other callbacks are left null.
        locationProviderRequester.init(this, this::onUpdateCurrentPosition,null,null,null);

        // From API 33 an export flag can be passed; RECEIVER_NOT_EXPORTED limits the receiver to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(locationReceiver, new IntentFilter(MdotIntent.ACTION_LOCATION_GRANTED), Context.RECEIVER_NOT_EXPORTED);
        } else{
            registerReceiver(locationReceiver, new IntentFilter(MdotIntent.ACTION_LOCATION_GRANTED));
        }

        Intent loadIntent = new Intent(this,LoginActivity.class);

        // Launch extras, such as the "uri" added by CustomURLActivity, are handed on to
        // LoginActivity unchanged.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            loadIntent.putExtras(bundle);
        }

        // LoginActivity opens on top while this activity stays underneath; the resulting onPause
        // clears initialView, so resuming here later ends the session.
        startActivity(loadIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onUpdateCurrentPosition(LatLng position){
        currentPosition = position;
        // Stored so the next launch can seed currentPosition from it.
        sharedPreferencesRepository.setLastPosition(position);
    }

    private void processNewAlerts(String source){
        // Reads every ActiveAlert row on each broadcast; all filtering happens in the loop below,
        // not in the query.
        List<ActiveAlert> alerts = new Select(ActiveAlert_Table.ALL_COLUMN_PROPERTIES).from(ActiveAlert.class).queryList();

        List<AnalyticsItem> notifications = new ArrayList<>();
        List<AnalyticsItem> muted = new ArrayList<>();

        for(ActiveAlert alert : alerts){

            // An alert with lat1, lon1 and radius all zero has no area and passes regardless of
            // position; any non-zero value makes it located, so it is skipped when the position is
            // unknown or outside the radius. E.g. lat1 0, lon1 0, radius 5 is still treated as
            // located.
            if(alert.getLat1() != 0 || alert.getLon1() != 0 || alert.getRadius() != 0) {
                //Outside the radius, or position unknown
                if (currentPosition == null || !InboxPresenter.isWithinRadius(currentPosition, new LatLng(alert.getLat1(), alert.getLon1()), alert.getRadius())) {
                    continue;
                }
            }
            //Matches filters
            if (alert.getAlertBegin().isBefore(new LocalDateTime()) &&
                    alert.getAlertEnd().isAfter(new LocalDateTime()) &&
                    !alert.isDeleted() && !alert.isShown()){

                // Alerts inside their time window that are neither deleted nor shown are marked
                // shown before the mute checks, so a muted alert is not picked up again once this
                // asynchronous write lands.
                SQLite.update(ActiveAlert.class).set(ActiveAlert_Table.shown.eq(true)).where(ActiveAlert_Table.alertId.is(alert.getAlertId())).async().execute();

                // && binds tighter than ||, so this matches PUBLIC_AFFAIRS notifications, or any
                // TMS_WIDEAREA or TMS alert; other sources go to the Ad branch or are ignored.
                if ("PUBLIC_AFFAIRS".equalsIgnoreCase(alert.getSource()) && "Notification".equalsIgnoreCase(alert.getAlertType()) ||
                        "TMS_WIDEAREA".equalsIgnoreCase(alert.getSource()) ||
                        "TMS".equalsIgnoreCase(alert.getSource())) {

                    // A mute date in the future overrides every per-type setting, and the stored
                    // mute reason is reported instead of a type.
                    if(sharedPreferencesRepository.getNotificationsMutedUntil().after(new Date())){
                        muted.add(new AnalyticsItem(alert.getAlertId(), sharedPreferencesRepository.getNotificationsMutedReason(), currentPosition == null ? 0 : currentPosition.latitude, currentPosition == null ? 0 : currentPosition.longitude));
                        continue;
                    }else if("Road Work".equalsIgnoreCase(alert.getAlertType()) || "Closed".equalsIgnoreCase(alert.getTrafficImpact())) {
                        // Road Work or Closed alerts check only their own settings: e.g. a Road
                        // Work alert with road-work on but impact Closed and closed off is muted
                        // as RoadClosed; if both allow it, the traffic-alert setting is never
                        // consulted.
                        if ("Road Work".equalsIgnoreCase(alert.getAlertType()) && !sharedPreferencesRepository.areRoadWorkNotificationEnabled()) {
                            muted.add(new AnalyticsItem(alert.getAlertId(), "RoadWork", currentPosition == null ? 0 : currentPosition.latitude, currentPosition == null ? 0 : currentPosition.longitude));
                            continue;
                        }else if ("Closed".equalsIgnoreCase(alert.getTrafficImpact()) && !sharedPreferencesRepository.areRoadClosedNotificationEnabled()) {
                            muted.add(new AnalyticsItem(alert.getAlertId(), "RoadClosed", currentPosition == null ? 0 : currentPosition.latitude, currentPosition == null ? 0 : currentPosition.longitude));
                            continue;
                        }
                    }else if(!sharedPreferencesRepository.areTrafficAlertNotificationEnabled()){
                        // Every other alert, including PUBLIC_AFFAIRS notifications, is gated by
                        // the traffic-alert setting.
                        muted.add(new AnalyticsItem(alert.getAlertId(), "Alerts", currentPosition == null ? 0 : currentPosition.latitude, currentPosition == null ? 0 : currentPosition.longitude));
                        continue;
                    }

                    // The detail screen is picked by source; each gets the alert under its own
                    // extra key plus from_notification set to true.
                    Intent intentAction = new Intent(this, LoginActivity.class);

                    if ("PUBLIC_AFFAIRS".equalsIgnoreCase(alert.getSource())
                            && "Notification".equalsIgnoreCase(alert.getAlertType())) {
                        intentAction = new Intent(this, InboxDetailActivity.class);
                        intentAction.putExtra("message", alert);
                        intentAction.putExtra("from_notification", true);
                    } else if ("TMS_WIDEAREA".equalsIgnoreCase(alert.getSource())) {
                        intentAction = new Intent(this, WideAreaAlertDetailActivity.class);
                        intentAction.putExtra("alert", alert);
                        intentAction.putExtra("from_notification", true);
                    } else if ("TMS".equalsIgnoreCase(alert.getSource())) {
                        intentAction = new Intent(this, AlertDetailActivity.class);
                        intentAction.putExtra("alert", alert);
                        intentAction.putExtra("from_notification", true);
                    }

                    // Taken from the alert's id and used both as the notification id and the
                    // PendingIntent request code, so each alert keeps its own notification and
                    // intent across passes.
                    int localNotificationId = alert.getAlertId().hashCode();
                    // FLAG_ONE_SHOT lets the pending intent be sent only once; FLAG_IMMUTABLE
                    // stops its extras from being filled in by whoever sends it.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, localNotificationId, intentAction, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    // The title prefers the notification subject and falls back to the alert title
                    // when the subject is null or empty; auto-cancel dismisses the notification on
                    // tap.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_notify)
                            .setContentTitle(StringUtils.isNullOrEmpty(alert.getNotificationSubject()) ? alert.getTitle() : alert.getNotificationSubject())
                            .setContentText(alert.getDescription())
                            .setAutoCancel(true)
                            .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND)
                            .setContentIntent(pendingIntent);

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // Posting with an id already in use replaces that notification rather than
                    // adding a second one.
                    notificationManager.notify(localNotificationId, builder.build());

                    // Displayed alerts are reported with the broadcast's source, and with 0,0
                    // coordinates when the position is unknown.
                    notifications.add(new AnalyticsItem(alert.getAlertId(), source, currentPosition == null ? 0 : currentPosition.latitude, currentPosition == null ? 0 : currentPosition.longitude));

                }else if("PUBLIC_AFFAIRS".equalsIgnoreCase(alert.getSource()) && "Ad".equalsIgnoreCase(alert.getAlertType())) {
                    // PUBLIC_AFFAIRS Ad alerts bypass notifications, mute settings and analytics
                    // and open the inbox detail screen straight away.
                    Intent intentAction = new Intent(this, InboxDetailActivity.class);
                    intentAction.putExtra("message", alert);
                    this.startActivity(intentAction);
                }
            }
        }
        // Reports are sent only when analytics are available, and each is skipped when its list is
        // empty, so a pass with nothing new makes no request.
        if(sharedPreferencesRepository.isAnalyticsAvailable()) {
            if (!notifications.isEmpty()) {
                // The request runs on the IO scheduler and its result is only logged on the main
                // thread; the subscription joins the disposable disposed in onDestroy.
                disposable.add(accountService.alertsDisplayed(notifications)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccessful()) {
                                        Log.d(getClass().getName(), "AlertsDisplayed SUCCESS");
                                    } else {
                                        String error = response.errorBody().string();
                                        Log.e(getClass().getName(), "AlertsDisplayed FAILURE " + error);
                                    }
                                },
                                throwable -> Log.e(getClass().getName(), "AlertsDisplayed FAILURE ", throwable)
                        ));
            }

            if (!muted.isEmpty()) {
                disposable.add(accountService.alertsMuted(muted)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccessful()) {
                                        Log.d(getClass().getName(), "AlertMuted SUCCESS");
                                    } else {
                                        String error = response.errorBody().string();
                                        Log.e(getClass().getName(), "AlertMuted FAILURE " + error);
                                    }
                                },
                                throwable -> Log.e(getClass().getName(), "AlertMuted FAILURE ", throwable)
                        ));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered unconditionally in onCreate, so it is always unregistered here.
        unregisterReceiver(this.locationReceiver);
        // A later resume unregisters the database receiver before it finishes; any other end
        // leaves it registered.
        if (!isFinishing()) {
            unregisterDatabaseUpdateBroadcastReceiver();
        }
        // Disposes every analytics subscription still pending.
        disposable.dispose();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // From here on, the next onResume is treated as a return to this activity rather than the
        // first view.
        initialView = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A later resume means the screens opened on top were closed; the activity then drops its
        // receiver, location updates and the marker service and finishes.
        if(!initialView){
            unregisterDatabaseUpdateBroadcastReceiver();

            locationProviderRequester.stopLocationUpdates();

            //Stop updating markers
            stopService(new Intent(this, MarkerUpdateService.class));

            finish();
        } else{
            // Registration happens only on the first resume, pairing with the single
            // unregistration in the later-resume branch or in onDestroy.
            registerDatabaseUpdateBroadcastReceiver();

            locationProviderRequester.verifyShouldEnableProvider();
        }
    }

    /**
     * Register the broadcast receiver to receive messages upon changes to the database
     */
    public void registerDatabaseUpdateBroadcastReceiver(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(dbUpdateBroadcastReceiver, new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED), Context.RECEIVER_NOT_EXPORTED);
        } else{
            this.registerReceiver(dbUpdateBroadcastReceiver, new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED));
        }
    }

    /**
     * Unregister the broadcast receiver to receive messages upon changes to the database
     */
    public void unregisterDatabaseUpdateBroadcastReceiver(){
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so each
        // call must follow exactly one registration.
        this.unregisterReceiver(dbUpdateBroadcastReceiver);
    }

    //Forward activity results to the location provider requester
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(locationProviderRequester!=null) {
            // Results for every request code are forwarded; the null check only guards the
            // injected field.
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; creating a channel with an id that already exists does
        // not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}

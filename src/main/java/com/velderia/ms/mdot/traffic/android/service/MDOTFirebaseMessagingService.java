/*
 * Shows push notifications and keeps active alerts and device registration current. Each received
 * message goes to showNotification, which posts a notification that opens MainActivity if the
 * message has a notification payload. It then always asks MarkerUpdateService to refetch active
 * alerts, passing broadcastDatabaseUpdate as the callback that announces the change. A new
 * messaging token triggers onNewToken, which registers this device with the server through
 * mdotService.insertDevice. The injected services are set in onCreate, and both paths add their
 * subscriptions to the shared compositeDisposable.
 */
package com.velderia.ms.mdot.traffic.android.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.DeviceUuidFactory;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.ui.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

public class MDOTFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FbMessagingService";
    /**
     * Collects the registration subscription and is handed to fetchActiveAlerts, so both kinds of
     * request share one container.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    AccountService accountService;
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;
    @Inject
    MdotService mdotService;

    @Override
    public void onCreate() {
        // Fills the three injected fields, so they are set before onMessageReceived or onNewToken
        // can use them.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate();
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // getNotification is null for data-only messages; showNotification then skips the
        // notification but still refreshes alerts.
        showNotification(remoteMessage.getNotification());
    }


    private void showNotification(RemoteMessage.Notification notification) {
        if (notification != null) {
            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are cleared instead
            // of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The pending intent works only once, because of FLAG_ONE_SHOT. Android 12 and later
            // require a mutability flag, which FLAG_IMMUTABLE supplies.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0 /* Request code */,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            // On Android 8.0 and later, the notification only appears if a channel with the id
            // "MDOT" has been created.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "MDOT")
                    .setSmallIcon(R.drawable.ic_notify)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Every notification uses the fixed id 0, so a new message replaces the previous
            // notification instead of adding another one.
            notificationManager.notify( 0, notificationBuilder.build());

        }

        // Refresh active alerts on every received message
        MarkerUpdateService.fetchActiveAlerts("SilentNotification", mdotService, compositeDisposable,
                accountService, this, sharedPreferencesRepository, this::broadcastDatabaseUpdate);
    }

    /**
     * Tells listeners that ACTIVE_ALERTS data changed. The source tag matches the one passed to
     * fetchActiveAlerts, so receivers can tell these updates apart from others.
     */
    protected void broadcastDatabaseUpdate() {
        Intent intent = new Intent(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED);
        intent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_TYPE, MarkerUpdateService.DataType.ACTIVE_ALERTS.toString());
        intent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_SOURCE, "SilentNotification");
        getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Called when a new messaging token is issued; registers the device with the server.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Register against server
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(this);
        // The device identifier comes from DeviceUuidFactory, so the value sent is whatever that
        // class produces for this device.
        String uuid = deviceUuidFactory.getDeviceUuid().toString();
        String manufacturer = Build.BRAND;
        String platform = "Android";
        String osVersion = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        // Alert preferences, cities and region are sent as fixed defaults, because no stored
        // preferences are read here.
        int preferenceAlertMajor = -1;
        int preferenceAlertMinor = -1;
        String preferenceCities = "";
        String primaryRegion = "";
        boolean active = true;

        if (token != null) {
            // Both timestamp arguments use the same format, for example "2024-05-01T13:45Z", the
            // current time in UTC, which the literal Z suffix stands for.
            compositeDisposable.add(
                    mdotService.insertDevice(preferenceAlertMajor, preferenceAlertMinor, uuid, manufacturer, platform, osVersion, model, primaryRegion, token, "", preferenceCities, active, 0, dateFormat.format(new Date()), dateFormat.format(new Date()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // A response that is not successful is only logged with its status
                                // code. Nothing is retried, and the token is not kept, so
                                // registration waits for the next onNewToken.
                                if (!response.isSuccessful()) {
                                    Timber.e("Cannot register because of: %d", response.code());
                                }
                            },
                                    throwable -> Timber.e("Cannot register because of: %s.", throwable.getLocalizedMessage())
                            )
            );
        }
    }

}

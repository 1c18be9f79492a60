/*
 * Runs the login screen's consent sequence and sends the view to the map once every step is
 * settled. validateAgreements is the single decision point. The accept and reject handlers, apart
 * from disclaimer rejection, save the answer in SharedPreferencesRepository, hide their dialog and
 * call validateAgreements again, which then shows the next unsettled step. Enabling notifications
 * also registers the device's Firebase messaging token through MdotService, which Dagger injects
 * during construction. setView must be called before any method that reaches the view.
 */
package com.velderia.ms.mdot.traffic.ui.login.agreement;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationPermissionRequester;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.core.DeviceUuidFactory;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

public class AgreementPresenter implements AgreementContract.Presenter {

    /**
     * Unset until setView; every show, hide and map call goes through it.
     */
    AgreementContract.View view;

    /**
     * Filled by the component injection in the constructor, not by a constructor argument; it is
     * used only for device registration.
     */
    @Inject
    MdotService mdotService;

    private SharedPreferencesRepository sharedPreferencesRepository;

    private LocationPermissionRequester locationPermissionRequester;

    private LocationProviderRequester locationProviderRequester;

    private Context context;

    /**
     * Holds the device registration subscription started in onNotificationsEnabled.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void setView(AgreementContract.View view) {
        this.view = view;
    }

    public AgreementPresenter(SharedPreferencesRepository sharedPreferencesRepository,
                              LocationProviderRequester locationProviderRequester,
                              LocationPermissionRequester locationPermissionRequester, Context context) {
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.locationProviderRequester = locationProviderRequester;
        this.locationPermissionRequester = locationPermissionRequester;
        this.context = context;

        // Injection runs as the last constructor step, so mdotService is set before any caller can
        // reach onNotificationsEnabled.
        MdotApplication.get(this.context).getComponent().inject(this);
    }

    /**
     * We check disclaimer first, location next, then push notification, and analytics.
     */
    @Override
    public void validateAgreements() {
        // The location branch reads the stored flag rather than checkShouldShowEnableLocation, so
        // the step is settled once either location handler has saved it, whatever the provider
        // state. Example: with no disclaimer acceptance stored, the disclaimer is shown. After
        // onDisclaimerAccepted saves true, the next call falls through to the location check.
        if (checkShouldShowDisclaimer()) {
            view.showDisclaimer();
        } else if (!sharedPreferencesRepository.isLocationAccepted()) {
            view.showEnableLocation();
        } else if (checkShouldShowEnableNotifications()) {
            view.showEnableNotifications();
        } else if (checkShouldShowAnalytics()) {
            view.showAnalytics();
        } else {
            view.showMap();
        }
    }

    /**
     * Not used by validateAgreements or requestLocation, which rely on the stored flag and the
     * permission check instead.
     */
    @Override
    public boolean checkShouldShowEnableLocation() {
        return locationProviderRequester.shouldEnableProvider();
    }

    /**
     * if false then we don't need to enable location services and permissions
     */
    @Override
    public boolean checkShouldRequestLocationPermission() {
        return !locationPermissionRequester.isGranted();
    }

    @Override
    public void requestLocationPermission() {
        locationPermissionRequester.request();
    }

    @Override
    public void onLocationPermissionGranted() {
        // Only the grant path notifies receivers registered for ACTION_LOCATION_GRANTED; the
        // denied path sends no broadcast.
        context.sendBroadcast(new Intent(MdotIntent.ACTION_LOCATION_GRANTED));

        view.hideEnableLocation();
        // Saved before revalidating so the next validateAgreements call sees location as settled
        // and moves on.
        sharedPreferencesRepository.setLocationAccepted(true);
        validateAgreements();
    }

    /**
     * User never enabled location & doesn't have permission
     */
    @Override
    public void onLocationPermissionDenied() {
        view.hideEnableLocation();
        // Saving true even though permission was denied marks the location step as answered, so
        // validateAgreements does not show the location dialog again.
        sharedPreferencesRepository.setLocationAccepted(true);
        validateAgreements();
    }

    /**
     * Push Notifications: reasons for not showing the dialog to opt in:
     * 1. It's not a first run.
     * 2. He declined push notifications previously.
     */
    @Override
    public boolean checkShouldShowEnableNotifications() {
        return sharedPreferencesRepository.isFirstRun() && !sharedPreferencesRepository.arePushNotificationsEnabled();
    }

    /**
     * Collects device details up front, then asks Firebase for the messaging token asynchronously.
     * Every outcome ends the same way: the notification flag is set to true, the dialog is hidden
     * and validation runs again.
     */
    @Override
    public void onNotificationsEnabled() {

        // Gives times like 2024-05-01T13:45Z, in UTC as the literal Z says.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        // These values are final so the anonymous listener and the lambdas inside it can capture
        // them.
        final String uuid = new DeviceUuidFactory(context).getDeviceUuid().toString();

        // device information
        final String manufacturer = Build.BRAND;
        final String os = "Android";
        final String osVersion = Build.VERSION.RELEASE;
        final String model = Build.MODEL;

        // The token arrives later through this listener, so the next step is chosen after
        // onNotificationsEnabled has already returned.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // Without a token there is nothing to register, so the step is closed at once, the
                // same way as after a server reply.
                if (!task.isSuccessful()) {
                    sharedPreferencesRepository.setPushNotificationEnabled(true);
                    view.hideEnableNotifications();
                    validateAgreements();
                } else {
                    String token = task.getResult();

                    // The server's reply status does not matter; both branches, and a network
                    // error, mark the step done and move on.
                    compositeDisposable.add(mdotService.insertDevice(-1, -1, uuid,
                            manufacturer, os, osVersion, model, "", token,
                            "", "", true, 0, df.format(new Date()), df.format(new Date()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Possible responses:
                                // 1xx (informational) 2xx (successful) 3xx (redirection) 4xx (client error) 5xx (server error)
                                // Default handling of unhandled errors
                                if (response.isSuccessful()) {
                                    sharedPreferencesRepository.setPushNotificationEnabled(true);
                                    view.hideEnableNotifications();
                                    validateAgreements();
                                } else {
                                    Timber.e("Cannot register because of: %d", response.code());
                                    sharedPreferencesRepository.setPushNotificationEnabled(true);
                                    view.hideEnableNotifications();
                                    validateAgreements();
                                }
                            }, e -> {
                                Timber.e("Cannot register because of: %s.", e.getLocalizedMessage());
                                sharedPreferencesRepository.setPushNotificationEnabled(true);
                                view.hideEnableNotifications();
                                validateAgreements();
                            }));
                }
            }
        });
    }

    @Override
    public void requestNotifications(LoginActivity loginActivity) {
        // From API level 33 (TIRAMISU) POST_NOTIFICATIONS is a runtime permission. On older
        // versions no prompt is needed, so registration starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Check if permission is already granted
            if (ContextCompat.checkSelfPermission(loginActivity, POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Permission is granted, proceed with posting a notification
                onNotificationsEnabled();
            } else if (loginActivity.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                // Permissions are not granted, show dialog with explanation
                showPermissionExplanationDialog(loginActivity);
            } else {
                // Request permission from the context
                loginActivity.requestPermissionLauncher.launch(POST_NOTIFICATIONS);
            }
        } else {
            // Permissions not needed
            onNotificationsEnabled();
        }
    }

    /**
     * Shown only from requestNotifications when a rationale is due. Its positive button starts the
     * same permission request as the direct path.
     */
    private void showPermissionExplanationDialog(LoginActivity loginActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(loginActivity);
        builder.setTitle("Notification Permission Required");
        builder.setMessage(R.string.dialog_enable_notifications_text);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Request permission from the context
                loginActivity.requestPermissionLauncher.launch(POST_NOTIFICATIONS);
            }
        });
        builder.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismiss the dialog and handle the denial scenario
            }
        });
        builder.show();
    }

    @Override
    public void onNotificationsRejected() {
        // Rejection stores the same flag value as every enable path, then hides the dialog and
        // revalidates.
        sharedPreferencesRepository.setPushNotificationEnabled(true);
        view.hideEnableNotifications();
        validateAgreements();
    }

    @Override
    public boolean checkShouldShowDisclaimer() {
        return !sharedPreferencesRepository.isDisclaimerAccepted();
    }

    @Override
    public void onDisclaimerAccepted() {
        // Saved before hiding and revalidating so the next validateAgreements call moves past the
        // disclaimer.
        sharedPreferencesRepository.setDisclaimerAccepted(true);

        view.hideDisclaimer();
        validateAgreements();
    }

    /**
     * No flag is saved, so the disclaimer is shown again the next time validateAgreements runs.
     */
    @Override
    public void onDisclaimerRejected() {
        // exit application
        view.closeApplication();
    }

    /**
     * If false then don't need to show dialog for analytics confirmation
     */
    @Override
    public boolean checkShouldShowAnalytics() {
        return !sharedPreferencesRepository.isAnalyticsAccepted();
    }

    @Override
    public void onAnalyticsAccepted() {

        // Both analytics answers set the accepted flag to true, which settles the step. They
        // differ only in the available flag, which carries the user's choice.
        sharedPreferencesRepository.setAnalyticsAccepted(true);
        sharedPreferencesRepository.setAnalyticsAvailable(true);
        view.hideAnalytics();

        validateAgreements();
    }

    @Override
    public void onAnalyticsRejected() {

        sharedPreferencesRepository.setAnalyticsAccepted(true);
        sharedPreferencesRepository.setAnalyticsAvailable(false);
        view.hideAnalytics();

        validateAgreements();
    }

    @Override
    public void requestLocation() {
        // When permission is already held, no request is made and the grant path runs directly,
        // including its broadcast and the saved flag.
        if (this.checkShouldRequestLocationPermission()) {
            this.requestLocationPermission();
        } else {
            this.onLocationPermissionGranted();
        }
    }
}

/*
 * Base screen for the app's top-level sections, sharing one header and bottom bar. setContentView
 * binds those views and wires each one to open its section and then count the tap toward an in-app
 * review prompt. It also starts a once-a-minute timer and a broadcast receiver, and both redraw
 * the notification bell icon. Switching section starts the target activity and finishes this one
 * with no animation, so the section is replaced rather than stacked, while the two settings
 * screens open on top. badgeInbox counts unread inbox alerts and sets or clears a badge on the
 * messaging item through BottomMenuHelper.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.velderia.ms.mdot.traffic.BuildConfig;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxActivity;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity;
import com.velderia.ms.mdot.traffic.ui.settings.NotificationSettingsActivity;
import com.velderia.ms.mdot.traffic.ui.settings.SettingsActivity;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class BaseTopLevelActivity extends BaseActivity {

    /**
     * badgeInbox compares both constants case-insensitively, and only alerts with this type and
     * this source count toward the inbox badge.
     */
    private static final String INBOX_TYPE = "Notification";
    private static final String INBOX_SOURCE = "PUBLIC_AFFAIRS";

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    DataProvider dataProvider;

    @BindView(R.id.settings)
    ImageButton settingsView;

    @BindView(R.id.notifications)
    ImageButton notificationsView;

    @BindView(R.id.mapBarItem)
    BottomNavigationItemView mapView;

    @BindView(R.id.messagingBarItem)
    BottomNavigationItemView messagingView;

    @BindView(R.id.reporting)
    ImageButton reportingView;

    @BindView(R.id.listBarItem)
    BottomNavigationItemView listView;

    @BindView(R.id.dmsBarItem)
    BottomNavigationItemView dmsView;

    @BindView(R.id.camerasBarItem)
    BottomNavigationItemView camerasView;

    /**
     * Holds the minute timer and every badgeInbox query; onDestroy clears it so that no callback
     * touches views after the screen is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Binding and listener setup happen here, so subclasses must set their layout through this
     * method. That layout must contain every bound view id, or binding throws.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Binding has to follow super.setContentView, because the views are looked up in the
        // layout that call has just inflated.
        ButterKnife.bind(this);

        // Every navigation listener in this method opens its target first and then counts the tap
        // toward the review prompt.
        mapView.setOnClickListener(v -> {
            showMapDialog();
            handleInAppReview();
        });

        settingsView.setOnClickListener(v -> {
            showSettingsDialog();
            handleInAppReview();
        });

        notificationsView.setOnClickListener(v -> {
            showNotificationSettingsDialog();
            handleInAppReview();
        });

        // The bell is hidden when the system blocks this app's notifications. This check runs only
        // here, so a change made while the screen is open shows only after the layout is set
        // again.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            notificationsView.setVisibility(View.VISIBLE);
        } else {
            notificationsView.setVisibility(View.GONE);
        }

        messagingView.setOnClickListener(v -> {
            showInboxDialog();
            handleInAppReview();
        });

        reportingView.setOnClickListener(v -> {
            showReportDialog();
            handleInAppReview();
        });

        listView.setOnClickListener(v -> {
            showNotificationDialog();
            handleInAppReview();
        });

        dmsView.setOnClickListener(v -> {
            showDMSDialog();
            handleInAppReview();
        });

        camerasView.setOnClickListener(v -> {
            showCamerasDialog();
            handleInAppReview();
        });

        // The timer fires at once and then every minute, so the bell icon also catches a mute
        // period that ends while the screen is open. Each icon update runs on the main thread.
        compositeDisposable.add(Observable.interval(0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> notificationSettingsChanged(), e -> Timber.e(e, "An error occurred.")));

        // From API 33 a receiver flag must be passed when registering for a non-system broadcast,
        // and this path passes RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationSettingsChangedReceiver, new IntentFilter(MdotIntent.ACTION_NOTIFICATION_SETTINGS_CHANGED), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(notificationSettingsChangedReceiver, new IntentFilter(MdotIntent.ACTION_NOTIFICATION_SETTINGS_CHANGED));
        }
    }

    /**
     * The counter is read before it is incremented, so a stored count of 14 does not prompt and a
     * stored 15 does. The prompt also needs the stored version to differ from the current one.
     * That version is written only after the review flow completes, with any result, so a failed
     * request tries again on later taps.
     */
    private void handleInAppReview() {
        final int count = sharedPreferencesRepository.getAppReviewUsageCounter();
        sharedPreferencesRepository.incrementAppReviewUsageCounter();
        if (count >= 15 && !BuildConfig.VERSION_NAME.equals(sharedPreferencesRepository.getAppReviewLastVersion())) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(completedRequest -> {
                // A screen that the tap finished cannot show the review, so it waits for a later tap.
                if (completedRequest.isSuccessful() && !isFinishing()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = completedRequest.getResult();
                    Task<Void> flow = manager.launchReviewFlow(BaseTopLevelActivity.this, reviewInfo);
                    flow.addOnCompleteListener(task -> {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        sharedPreferencesRepository.setAppReviewLastVersion(BuildConfig.VERSION_NAME);
                    });
                }
            });
        }
    }

    /**
     * Must run after a layout containing bottom_navigation has been set, or findViewById returns
     * null. After selecting the item it refreshes the inbox badge.
     */
    protected void setUpNavBar(int menuItemId) {
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(menuItemId);

        badgeInbox();
    }

    /**
     * Loads every ActiveAlert row off the main thread and counts those that qualify for the inbox.
     * The result then either shows the count as a badge on the messaging item or removes the
     * badge.
     */
    protected void badgeInbox() {
        compositeDisposable.add(dataProvider.getMarkers(ActiveAlert.class, ActiveAlert_Table.ALL_COLUMN_PROPERTIES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            int count = 0;
                            for (BaseModel model : list) {
                                ActiveAlert activeAlert = (ActiveAlert) model;
                                // An alert counts when it is not deleted and not yet opened in
                                // detail, matches the inbox source and type, and is active now. It
                                // also needs zero coordinates and zero radius. Both time checks
                                // are strict, so an alert that begins exactly now is skipped.
                                if (!activeAlert.isDeleted() && !activeAlert.isViewedDetail() &&
                                        INBOX_SOURCE.equalsIgnoreCase(activeAlert.getSource()) &&
                                        INBOX_TYPE.equalsIgnoreCase(activeAlert.getAlertType()) &&
                                        activeAlert.getAlertBegin().isBefore(LocalDateTime.now()) &&
                                        activeAlert.getAlertEnd().isAfter(LocalDateTime.now()) &&
                                        activeAlert.getLat1() == 0.0 &&
                                        activeAlert.getLon1() == 0.0 &&
                                        activeAlert.getRadius() == 0) {
                                    count++;
                                }
                            }

                            // For example, three matching alerts give a badge reading "3", and
                            // zero matches clear any badge left from an earlier load.
                            if (count > 0) {
                                BottomMenuHelper.showBadge(
                                        BaseTopLevelActivity.this,
                                        findViewById(R.id.bottom_navigation),
                                        R.id.messagingBarItem,
                                        "" + count);
                            } else {
                                BottomMenuHelper.removeBadge(
                                        findViewById(R.id.bottom_navigation),
                                        R.id.messagingBarItem);
                            }
                        },
                        e -> Timber.e("An error occurred while loading messages.")
                )
        );
    }

    /**
     * Settings opens on top of this screen, which stays in place.
     */
    public void showSettingsDialog() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Opens on top of this screen with no animation. On return, onResume redraws the bell for any
     * change made there.
     */
    public void showNotificationSettingsDialog() {
        startActivity(new Intent(this, NotificationSettingsActivity.class));
        overridePendingTransition(0, 0);
    }

    /**
     * finish removes this screen so the new section replaces it. overridePendingTransition(0, 0),
     * called after startActivity and finish, suppresses the switch animation.
     */
    public void showInboxDialog() {
        startActivity(new Intent(this, InboxActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Opens the comment form web page in a Custom Tab, not a screen of this app, so this screen
     * stays open.
     */
    public void showReportDialog() {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(this, Uri.parse("https://mdot.ms.gov/applications/commentform/#home"));
    }

    /**
     * Same replace-without-animation pattern as showInboxDialog.
     */
    public void showMapDialog() {
        startActivity(new Intent(this, MapActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    public void showNotificationDialog() {
        startActivity(new Intent(this, NotificationsActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    public void showCamerasDialog() {
        startActivity(new Intent(this, CamerasActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    public void showDMSDialog() {
        startActivity(new Intent(this, DMSActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Registered in setContentView and unregistered in onDestroy. Any
     * ACTION_NOTIFICATION_SETTINGS_CHANGED broadcast redraws the bell at once rather than waiting
     * for the minute timer.
     */
    BroadcastReceiver notificationSettingsChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationSettingsChanged();
        }
    };

    /**
     * Shows the off icon while the muted-until time lies in the future, or when road closed, road
     * work and traffic alert notifications are all disabled. With no active mute, a single enabled
     * category is enough for the on icon.
     */
    private void notificationSettingsChanged() {
        if (sharedPreferencesRepository.getNotificationsMutedUntil().after(new Date()) ||
                (!sharedPreferencesRepository.areRoadClosedNotificationEnabled() && !sharedPreferencesRepository.areRoadWorkNotificationEnabled() && !sharedPreferencesRepository.areTrafficAlertNotificationEnabled())) {
            // Notifications are muted or turned off until further notice,
            // display the off (muted) icon
            notificationsView.setImageResource(R.drawable.ic_notifications_off);
        } else {
            // Notifications are turned on. Display the on icon.
            notificationsView.setImageResource(R.drawable.ic_notifications_on);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the icon on return, since a screen opened on top may have changed the settings.
        notificationSettingsChanged();
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver was never registered, so setContentView must
        // have run on this screen before it is destroyed.
        unregisterReceiver(notificationSettingsChangedReceiver);
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear disposes the current subscriptions but, unlike dispose, leaves the container
            // usable.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

}

/*
 * Declares the members-injection entry points of the app's Dagger object graph. Each inject
 * overload fills the @Inject fields of one application, service, worker, activity, fragment or
 * presenter type. Most of these types are created by Android rather than by the graph, so each
 * object hands itself to an inject method, as SyncWorker does from its constructor. The overload
 * is picked at compile time by the argument's static type, so a subclass passed through a parent's
 * overload gets only the parent's fields. A new injectable class therefore needs its own method
 * here.
 */
package com.velderia.ms.mdot.traffic.core.dagger;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.android.service.MDOTFirebaseMessagingService;
import com.velderia.ms.mdot.traffic.android.service.MarkerUpdateService;
import com.velderia.ms.mdot.traffic.android.service.SyncWorker;
import com.velderia.ms.mdot.traffic.ui.MainActivity;
import com.velderia.ms.mdot.traffic.ui.alert.AlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CameraDetailActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CameraListActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraAreaListFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraListFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSitesFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSublocationsFragment;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxActivity;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxDetailActivity;
import com.velderia.ms.mdot.traffic.ui.login.EULAActivity;
import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;
import com.velderia.ms.mdot.traffic.ui.login.agreement.AgreementPresenter;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.map.WideAreaAlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.map.WideAreaAlertListActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.MessageSignDetailActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.messagesign.MessageSignListFragment;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity;
import com.velderia.ms.mdot.traffic.ui.notifications.alert.AlertListFragment;
import com.velderia.ms.mdot.traffic.ui.report.PickLocationActivity;
import com.velderia.ms.mdot.traffic.ui.report.ReportActivity;
import com.velderia.ms.mdot.traffic.ui.restarea.RestAreaDetailActivity;
import com.velderia.ms.mdot.traffic.ui.restarea.restarea.RestAreaListFragment;
import com.velderia.ms.mdot.traffic.ui.settings.NotificationSettingsActivity;
import com.velderia.ms.mdot.traffic.ui.settings.SettingsActivity;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleActivity;
import com.velderia.ms.mdot.traffic.ui.weathersensor.WeatherSensorDetailActivity;
import com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor.WeatherSensorListFragment;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.WelcomeCenterDetailActivity;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter.WelcomeCenterListFragment;

/**
 * The interface is package-private, so only code in this package can refer to it by name.
 */
@SuppressWarnings("unused")
interface AppGraph {
    /**
     * These are the entry points for the application object and the background components.
     * MarkerUpdateService and SyncWorker receive the fields their members-injector classes assign.
     */
    void inject(MdotApplication mdotApplication);
    void inject(MDOTFirebaseMessagingService mdotFirebaseMessagingService);
    void inject(MarkerUpdateService markerUpdateService);
    void inject(SyncWorker syncWorker);

    /**
     * These are the screen entry points, grouped by feature package: camera, inbox, login, map,
     * message signs, notifications, reporting, rest areas, settings, weather sensors and welcome
     * centers.
     */
    void inject(MainActivity mainActivity);
    void inject(AlertDetailActivity alertDetailActivity);
    void inject(CameraDetailActivity cameraDetailActivity);
    void inject(CameraListActivity cameraListActivity);
    void inject(CamerasActivity camerasActivity);
    void inject(CameraAreaListFragment cameraAreaListFragment);
    void inject(CameraListFragment cameraListFragment);
    void inject(CameraSitesFragment cameraSitesFragment);
    void inject(CameraSublocationsFragment cameraSublocationsFragment);
    void inject(InboxActivity inboxActivity);
    void inject(InboxDetailActivity inboxDetailActivity);
    void inject(EULAActivity eulaActivity);
    void inject(LoginActivity loginActivity);
    /**
     * Whoever creates an AgreementPresenter must call this before the presenter reads its injected
     * fields.
     */
    void inject(AgreementPresenter agreementPresenter);
    void inject(MapActivity mapActivity);
    void inject(WideAreaAlertDetailActivity wideAreaAlertDetailActivity);
    void inject(WideAreaAlertListActivity wideAreaAlertListActivity);
    void inject(DMSActivity dmsActivity);
    void inject(MessageSignDetailActivity messageSignDetailActivity);
    void inject(MessageSignListFragment messageSignListFragment);
    void inject(NotificationsActivity notificationsActivity);
    void inject(AlertListFragment alertListFragment);
    void inject(PickLocationActivity pickLocationActivity);
    void inject(ReportActivity reportActivity);
    void inject(RestAreaDetailActivity restAreaDetailActivity);
    void inject(RestAreaListFragment restAreaListFragment);
    void inject(NotificationSettingsActivity notificationSettingsActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(ToggleActivity toggleActivity);
    void inject(WeatherSensorDetailActivity weatherSensorDetailActivity);
    void inject(WeatherSensorListFragment weatherSensorListFragment);
    void inject(WelcomeCenterDetailActivity welcomeCenterDetailActivity);
    void inject(WelcomeCenterListFragment welcomeCenterListFragment);
}

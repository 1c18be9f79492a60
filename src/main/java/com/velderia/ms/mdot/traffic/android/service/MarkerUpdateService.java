/*
 * Keeps a local DBFlow database of traffic map data in step with the remote MdotService and tells
 * the rest of the app when a data set has been refreshed. Work starts either from onStartCommand
 * intent extras or from a ten-minute timer set up in onCreate. Both paths go through performFetch,
 * which starts one fetch method per data set. Each fetch requests a stream of wrappers on the io
 * scheduler and flattens them on the main thread. Most fetches then wipe the matching table,
 * bulk-insert the new rows and send an ACTION_MARKERS_DATABASE_UPDATED broadcast naming the
 * DataType and the trigger source. All subscriptions share one CompositeDisposable that onDestroy
 * clears, and the static fetchActiveAlerts can also be driven from outside the service with a
 * caller-supplied disposable and callback.
 */
package com.velderia.ms.mdot.traffic.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.database.MdotDatabase;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Area;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraStatus;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ShadedCounty;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensorData;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wrapper;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Injection must happen in onCreate before scheduleIntervalTask, because the timer callback reads
 * sharedPreferencesRepository and every fetch method reads the injected services.
 */
public class MarkerUpdateService extends Service {
    /**
     * Instance bound under the NotCached qualifier; every fetch method picks it when useCache is
     * false, which is the case for a manual reload.
     */
    @Inject
    @Named("NotCached")
    MdotService mdotServiceNotCached;

    /**
     * Default instance, picked when useCache is true, as for app activation and the timed poll.
     */
    @Inject
    MdotService mdotService;

    /**
     * Used only to report newly seen alerts from fetchActiveAlerts.
     */
    @Inject
    AccountService accountService;

    /**
     * Gates the timed poll through isFetchAvailable and the alert analytics upload through
     * isAnalyticsAvailable.
     */
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    /**
     * Holds every fetch subscription, the interval timer and the analytics upload, so clearing it
     * in onDestroy stops the timer and cancels any request still in flight.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Used as both the initial delay and the period, so the first timed poll comes ten minutes
     * after onCreate rather than at once.
     */
    private static final int UPDATE_INTERVAL_MINS = 10;

    /**
     * The constant name, via toString, is what broadcastDatabaseUpdate puts in the
     * EXTRA_UPDATED_DATA_TYPE extra, so renaming a constant changes the string receivers see.
     */
    public enum DataType
    {
        ACTIVE_WIDE_AREA_ALERTS,
        AREAS,
        ACTIVE_ALERTS,
        DMS_SIGNS,
        SHADED_COUNTIES,
        CAMERA_SITES,
        CAMERA_SUBLOCATIONS,
        CAMERAS,
        RWIS_SITES,
        RWIS_DATA,
        WCRAS,
        PRODUCTS,
        WEATHER_SENSORS
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; callers start the service with intents and read results from the
        // database after the broadcasts.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent, in which case no fetch runs here; the
        // interval timer from onCreate still keeps polling.
        if (intent != null) {
            // Activation uses the cached service and a full fetch. If both extras are true, two
            // full fetch rounds start, the second one uncached.
            if (intent.getBooleanExtra("activateApp", false)) {
                performFetch("ClientDidBecomeActive", true);
            }

            // A manual reload bypasses the cache so every data set is requested fresh.
            if (intent.getBooleanExtra("manualReload", false)) {
                performFetch("ManualReload", false);
            }
        }

        // The return value, and with it the restart policy, is whatever the base Service gives.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        // Inject dependencies
        MdotApplication.get(getApplicationContext()).getComponent().inject(this);
        // Called after injection because the timer body reads sharedPreferencesRepository;
        // onCreate runs once per service instance, so each instance owns one timer.
        scheduleIntervalTask();
    }

    @Override
    public void onDestroy() {
        // clear, unlike dispose, leaves the container reusable; the isDisposed check only skips
        // the call if it was disposed elsewhere.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }

        super.onDestroy();
    }

    protected void scheduleIntervalTask() {
        // Ticks are handled on the main thread because of observeOn. A throwable anywhere in the
        // tick handling ends this subscription, after which no more timed polls happen until the
        // service is created again.
        compositeDisposable.add(Observable.interval(UPDATE_INTERVAL_MINS, UPDATE_INTERVAL_MINS, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // The preference is read on every tick, so turning fetching off takes effect
                    // at the next tick without rescheduling the timer.
                    if (this.sharedPreferencesRepository.isFetchAvailable()) {
                        // Timed polls use the cached service, and the LongPoll source limits
                        // performFetch to the fast-changing data sets.
                        performFetch("LongPoll", true);
                    }
                }, throwable -> Timber.e(throwable,
                        "An error occurred while fetching data.")));
    }

    private void performFetch(String source, boolean useCache) {
        // Only the LongPoll source, matched case-insensitively, skips these seven data sets. For
        // example activateApp gives ClientDidBecomeActive, which fetches all eleven, while a timer
        // tick fetches only the four below. Each call starts an independent subscription, so
        // database writes and broadcasts can finish in any order.
        if (!source.equalsIgnoreCase("LongPoll")) {
            fetchActiveAlerts(source, useCache);
            fetchAreas(source, useCache);
            fetchCameraSites(source, useCache);
            fetchCameras(source, useCache);
            fetchDmsSigns(source, useCache);
            fetchWeatherSensors(source, useCache);
            fetchWCRAs(source, useCache);
        }

        // These four run for every source, timed polls included.
        fetchWeatherSensorsData(source, useCache);
        fetchDmsSignMessages(source, useCache);
        fetchCameraStatuses(source, useCache);
        fetchShadedCounties(source, useCache);
    }

    protected void fetchAreas(String source, boolean useCache) {
        // Same choice as in every fetch method: the cached instance when useCache is true, the
        // NotCached one otherwise.
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        // toList gathers all emitted wrappers into one list so the table is replaced once per
        // fetch. doFinally sits upstream of observeOn, so the AREAS broadcast goes out when the
        // request ends, whether it succeeded, failed or was disposed, without waiting for the
        // main-thread callback.
        compositeDisposable.add(service
                .getRxAreas()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.AREAS, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<Area> areas = new ArrayList<>();

                    // Each wrapper carries a list; they are flattened into one, so two wrappers
                    // holding 3 and 5 areas give 8 rows.
                    for (Wrapper<Area> areaWrapper : wrappers) {
                        areas.addAll(areaWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent Areas...");
                    // The whole table is cleared before inserting, so areas missing from the
                    // response disappear locally; on a failed request this callback is skipped and
                    // the old rows stay.
                    new Delete().from(Area.class).execute();

                    // FastStoreModelTransaction inserts the whole batch inside one database
                    // transaction.
                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(Area.class))
                                    .addAll(areas).build());
                }, throwable -> Timber.e(throwable, "fetchAreas: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Instance entry point that supplies the service's own disposable, context and preference
     * repository, plus an ACTIVE_ALERTS broadcast as the post action.
     */
    protected void fetchActiveAlerts(String source, boolean useCache) {
        MarkerUpdateService.fetchActiveAlerts(
                source,
                useCache ? mdotService : mdotServiceNotCached,
                compositeDisposable,
                accountService,
                this,
                sharedPreferencesRepository,
                () -> broadcastDatabaseUpdate(DataType.ACTIVE_ALERTS, source));
    }

    /**
     * Static so code outside the service can reuse it. The caller owns the disposable, which also
     * receives the nested analytics upload. postAction runs through doFinally placed after
     * observeOn, so it follows the subscriber callback on success, and also runs on error or
     * dispose.
     */
    public static void fetchActiveAlerts(
            String source,
            MdotService service,
            CompositeDisposable disposable,
            AccountService accountService,
            Context context,
            SharedPreferencesRepository sharedPreferencesRepository,
            Action postAction) {

        disposable.add(service
                .getRxActiveAlerts()
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(postAction)
                .subscribe(wrappers -> {
                    List<ActiveAlert> alerts = new ArrayList<>();

                    // Alert rows already stored are read before the table is wiped, so the user
                    // flags for deleted, shown and viewed survive the refresh.
                    List<ActiveAlert> activeAlertList = new Select(ActiveAlert_Table.ALL_COLUMN_PROPERTIES)
                                    .from(ActiveAlert.class)
                                    .queryList();

                    // Keyed by alert id; if the table held two rows with the same id, the last one
                    // read wins.
                    Map<String, Boolean> deletedFlags = new HashMap<>();
                    Map<String, Boolean> shownFlags = new HashMap<>();
                    Map<String, Boolean> viewedFlags = new HashMap<>();

                    for (ActiveAlert activeAlert : activeAlertList) {
                        deletedFlags.put(activeAlert.getAlertId(), activeAlert.isDeleted());
                        shownFlags.put(activeAlert.getAlertId(), activeAlert.isShown());
                        viewedFlags.put(activeAlert.getAlertId(), activeAlert.isViewedDetail());
                    }

                    // Collects one entry per newly seen alert, stamped with the source and the
                    // device location.
                    List<AnalyticsItem> analyticsItems = new ArrayList<>();

                    // LOCATION_SERVICE is the Context constant inherited through Service, which is
                    // why it resolves inside this static method.
                    LocationManager locationManager = (LocationManager)context.getSystemService(LOCATION_SERVICE);

                    // These stay at 0,0 when no last-known fix exists or location permission is
                    // missing.
                    double latitude = 0;
                    double longitude = 0;

                    try {
                        // The GPS fix is preferred and the network provider is the fallback. Both
                        // are last-known values, so no new fix is requested and the position may
                        // be stale.
                        Location recentLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (recentLocation == null) {
                            recentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }

                        if (recentLocation != null) {
                            latitude = recentLocation.getLatitude();
                            longitude = recentLocation.getLongitude();
                        }
                    }
                    catch (SecurityException ex) {
                        // just leave location zeroed out
                    }

                    // Flag rules are the same in both branches. If the stored table was empty,
                    // every alert starts as not deleted, shown and not viewed, and no analytics
                    // item is made. If the table had rows and the id is among them, the stored
                    // flags are copied over. If the table had rows and the id is new, the flags
                    // stay as received and an AnalyticsItem is recorded. For example, stored ids
                    // {A} with incoming {A, B} copy A's flags and report only B.
                    for (Wrapper<ActiveAlert> alertWrapper : wrappers) {
                        for (ActiveAlert alert : alertWrapper.getValue()) {

                            // An alert with a null or empty locations list is stored without any
                            // coordinates being set here.
                            if (alert.getLocations() == null || alert.getLocations().size() == 0) {
                                // no location list, keep the alert as received
                                if (deletedFlags.containsKey(alert.getAlertId()) || deletedFlags.isEmpty()) {
                                    alert.setDeleted(deletedFlags.isEmpty() ? false : deletedFlags.get(alert.getAlertId()));
                                    alert.setShown(shownFlags.isEmpty() ? true : shownFlags.get(alert.getAlertId()));
                                    alert.setViewedDetail(viewedFlags.isEmpty() ? false : viewedFlags.get(alert.getAlertId()));
                                } else {
                                    // Reached only when stored alerts exist and this id is not
                                    // among them.
                                    analyticsItems.add(new AnalyticsItem(alert.getAlertId(), source, latitude, longitude));
                                }

                                alerts.add(alert);
                            } else  {
                                // copy the first two locations of the list onto a clone of the alert
                                com.velderia.ms.mdot.traffic.data.network.mdot.model.Location firstLocation = alert.getLocations().get(0);
                                // Coordinates are set on the object returned by clone(), and that
                                // object is what gets stored.
                                ActiveAlert alertCopy = (ActiveAlert) alert.clone();
                                // The first location supplies lat1, lon1 and the radius in metres.
                                alertCopy.setLat1(firstLocation.getLatitude());
                                alertCopy.setLon1(firstLocation.getLongitude());
                                alertCopy.setRadius(firstLocation.getRadiusMeters());

                                // A second location adds lat2 and lon2; any third or later
                                // location is not used.
                                if (alert.getLocations().size() > 1) {
                                    com.velderia.ms.mdot.traffic.data.network.mdot.model.Location secondLocation = alert.getLocations().get(1);
                                    alertCopy.setLat2(secondLocation.getLatitude());
                                    alertCopy.setLon2(secondLocation.getLongitude());
                                }

                                if (deletedFlags.containsKey(alertCopy.getAlertId()) || deletedFlags.isEmpty()) {
                                    alertCopy.setDeleted(deletedFlags.isEmpty() ? false : deletedFlags.get(alertCopy.getAlertId()));
                                    alertCopy.setShown(shownFlags.isEmpty() ? true : shownFlags.get(alertCopy.getAlertId()));
                                    alertCopy.setViewedDetail(viewedFlags.isEmpty() ? false : viewedFlags.get(alertCopy.getAlertId()));
                                } else {
                                    analyticsItems.add(new AnalyticsItem(alertCopy.getAlertId(), source, latitude, longitude));
                                }

                                alerts.add(alertCopy);
                            }
                        }
                    }

                    // The upload runs whenever analytics are enabled, even with an empty list. It
                    // joins the same disposable, so clearing that disposable cancels the request.
                    if (sharedPreferencesRepository.isAnalyticsAvailable()) {
                        disposable.add(accountService.alertsReceived(analyticsItems)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        result -> {
                                            // A non-successful response is logged with its error
                                            // body; neither outcome changes the stored alerts.
                                            if (result.isSuccessful()) {
                                                Log.d("MarkerUpdateService", "AlertsReceived SUCCESS");
                                            } else {
                                                Log.e("MarkerUpdateService", "AlertsReceived FAILURE " + result.errorBody().string());
                                            }
                                        },
                                        throwable -> Log.e("MarkerUpdateService", "AlertsReceived FAILURE ", throwable)));
                    }

                    Timber.d("Cleaning up recent Active Alerts...");
                    // The wipe comes after the stored flags were read, which is why the earlier
                    // query has to run first.
                    new Delete().from(ActiveAlert.class).execute();

                    // Inserts every processed alert in one transaction, including known ones with
                    // their carried-over flags.
                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction
                                    .insertBuilder(FlowManager.getModelAdapter(ActiveAlert.class))
                                    .addAll(alerts).build());
                }, throwable -> {
                    Timber.e(throwable, "fetchAlerts: Cannot fetch data because of: %s.", throwable.getLocalizedMessage());

                    throwable.printStackTrace();
                }));
    }

    /**
     * Same replace-the-table flow as fetchAreas, ending with a DMS_SIGNS broadcast.
     */
    protected void fetchDmsSigns(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getRxDmsSigns()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.DMS_SIGNS, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<DmsSign> dmsSigns = new ArrayList<>();

                    for (Wrapper<DmsSign> signWrapper : wrappers) {
                        dmsSigns.addAll(signWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent Dms Signs...");
                    new Delete().from(DmsSign.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(DmsSign.class))
                                    .addAll(dmsSigns).build());
                }, throwable -> Timber.e(throwable, "fetchDmsSigns: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Replaces the DmsSignMessage table and, like fetchDmsSigns, announces it as DMS_SIGNS, so a
     * DMS_SIGNS listener is notified after either refresh.
     */
    protected void fetchDmsSignMessages(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getRxDmsSignMessages()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.DMS_SIGNS, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<DmsSignMessage> dmsSignMessages = new ArrayList<>();

                    for (Wrapper<DmsSignMessage> signWrapper : wrappers) {
                        dmsSignMessages.addAll(signWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent Dms Signs...");
                    new Delete().from(DmsSignMessage.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(DmsSignMessage.class))
                                    .addAll(dmsSignMessages).build());
                }, throwable -> Timber.e(throwable, "fetchDmsSignMessages: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Runs for every source, including timed polls; it replaces the ShadedCounty table and
     * broadcasts SHADED_COUNTIES.
     */
    protected void fetchShadedCounties(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getRxShadedCounties()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.SHADED_COUNTIES, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<ShadedCounty> shadedCountyList = new ArrayList<>();

                    for (Wrapper<ShadedCounty> shadedCountyWrapper : wrappers) {
                        shadedCountyList.addAll(shadedCountyWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent Shaded Counties...");
                    new Delete().from(ShadedCounty.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(ShadedCounty.class))
                                    .addAll(shadedCountyList).build());
                }, throwable -> Timber.e(throwable, "fetchShadedCounties: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Stores a three-level tree in which camera areas hold sublocations and sublocations hold
     * sites. One request refreshes all three tables, so both CAMERA_SITES and CAMERA_SUBLOCATIONS
     * are broadcast.
     */
    protected void fetchCameraSites(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getRxCameraLocations()
                .toList()
                .doFinally(() -> {
                    broadcastDatabaseUpdate(DataType.CAMERA_SITES, source);
                    broadcastDatabaseUpdate(DataType.CAMERA_SUBLOCATIONS, source);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<CameraArea> cameraAreas = new ArrayList<>();

                    for (Wrapper<CameraArea> areaWrapper : wrappers) {
                        cameraAreas.addAll(areaWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent Camera Sites...");
                    // All three levels are cleared together so no sublocation or site outlives the
                    // area refresh.
                    new Delete().from(CameraArea.class).execute();
                    new Delete().from(CameraSublocation.class).execute();
                    new Delete().from(CameraSite.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(CameraArea.class))
                                    .addAll(cameraAreas).build());

                    // Each area's sublocations are inserted in their own transaction, and each
                    // sublocation's sites in another. An area with two sublocations holding 3 and
                    // 4 sites therefore costs three transactions after the area batch.
                    for (CameraArea area : cameraAreas) {
                        if (area.getCameraSublocations() != null) {
                            FlowManager.getDatabase(MdotDatabase.class)
                                 .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(CameraSublocation.class))
                                    .addAll(area.getCameraSublocations()).build());

                            for (CameraSublocation loc : area.getCameraSublocations()) {
                                if (loc.getCameraSites() != null) {
                                    for (CameraSite site : loc.getCameraSites()) {
                                        // Each site gets its parent sublocation's location id
                                        // before the insert, so stored sites can be grouped by
                                        // sublocation.
                                        site.setSublocationId(loc.getLocationId());
                                    }

                                    FlowManager.getDatabase(MdotDatabase.class)
                                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(CameraSite.class))
                                                    .addAll(loc.getCameraSites()).build());
                                }
                            }
                        }
                    }
                }, throwable -> Timber.e(throwable, "fetchCameraSites: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Replaces the Camera table and broadcasts CAMERAS; only full fetches run it, while
     * fetchCameraStatuses patches these same rows for every source.
     */
    protected void fetchCameras(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getRxCameras()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.CAMERAS, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<Camera> cameras = new ArrayList<>();

                    for (Wrapper<Camera> cameraWrapper : wrappers) {
                        cameras.addAll(cameraWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent Cameras...");
                    new Delete().from(Camera.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(Camera.class))
                                    .addAll(cameras).build());
                }, throwable -> Timber.e(throwable, "fetchCameras: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Updates existing Camera rows instead of replacing a table, and announces the change as
     * CAMERAS.
     */
    protected void fetchCameraStatuses(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getRxCameraStatuses()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.CAMERAS, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    for (Wrapper<CameraStatus> statusWrapper : wrappers) {
                        // A wrapper with a null list is skipped here, unlike in the other fetch
                        // methods.
                        if (statusWrapper.getValue() != null) {
                            for (CameraStatus status : statusWrapper.getValue()) {
                                // A status changes only rows matching both imageNum and streamId,
                                // so a status for a camera that is not stored changes nothing.
                                // Each update is queued asynchronously by DBFlow rather than run
                                // inline.
                                SQLite.update(Camera.class)
                                        .set(Camera_Table.activeInd.eq(status.getActiveInd()),
                                                Camera_Table.inactiveText.eq(status.getInactiveText()))
                                        .where(Camera_Table.imageNum.is(status.getImageNum()))
                                        .and(Camera_Table.streamId.is(status.getStreamId()))
                                        .async()
                                        .execute();
                            }
                        }
                    }
                }, throwable -> Timber.e(throwable, "fetchCameraStatuses: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Replaces the Wcra table and broadcasts WCRAS.
     */
    protected void fetchWCRAs(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getRxWCRAs()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.WCRAS, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<Wcra> wcras = new ArrayList<>();

                    for (Wrapper<Wcra> wcraWrapper : wrappers) {
                        wcras.addAll(wcraWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent WCRAs...");
                    new Delete().from(Wcra.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(Wcra.class))
                                    .addAll(wcras).build());
                }, throwable -> Timber.e(throwable, "fetchWCRAs: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Replaces the WeatherSensor table and broadcasts WEATHER_SENSORS; the sensor readings come
     * from fetchWeatherSensorsData.
     */
    protected void fetchWeatherSensors(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getWeatherSensors()
                .toList()
                .doFinally(() -> broadcastDatabaseUpdate(DataType.WEATHER_SENSORS, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<WeatherSensor> weatherSensors = new ArrayList<>();

                    for (Wrapper<WeatherSensor> sensorWrapper : wrappers) {
                        weatherSensors.addAll(sensorWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent WeatherSensors...");
                    new Delete().from(WeatherSensor.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(WeatherSensor.class))
                                    .addAll(weatherSensors).build());
                }, throwable -> Timber.e(throwable, "fetchWeatherSensors: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Replaces the WeatherSensorData table for every source. This chain has no doFinally, so it
     * sends no broadcast of its own.
     */
    protected void fetchWeatherSensorsData(String source, boolean useCache) {
        MdotService service = useCache ? mdotService : mdotServiceNotCached;

        compositeDisposable.add(service
                .getWeatherSensorsData()
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappers -> {
                    List<WeatherSensorData> sensorData = new ArrayList<>();

                    for (Wrapper<WeatherSensorData> dataWrapper : wrappers) {
                        sensorData.addAll(dataWrapper.getValue());
                    }

                    Timber.d("Cleaning up recent WeatherSensorsData...");
                    new Delete().from(WeatherSensorData.class).execute();

                    FlowManager.getDatabase(MdotDatabase.class)
                            .executeTransaction(FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(WeatherSensorData.class))
                                    .addAll(sensorData).build());
                }, throwable -> Timber.e(throwable, "fetchWeatherSensorsData: Cannot fetch data because of: %s.", throwable.getLocalizedMessage())));
    }

    /**
     * Each call sends one implicit broadcast carrying the DataType name and the source string, for
     * example DMS_SIGNS with ManualReload.
     */
    protected void broadcastDatabaseUpdate(DataType type, String source) {
        Intent intent = new Intent(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED);
        // toString on an enum gives the constant name, so receivers compare against names such as
        // CAMERA_SITES.
        intent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_TYPE, type.toString());
        intent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_SOURCE, source);

        // Sent through the application context, so sending does not depend on this service's own
        // context.
        getApplicationContext().sendBroadcast(intent);
    }
}

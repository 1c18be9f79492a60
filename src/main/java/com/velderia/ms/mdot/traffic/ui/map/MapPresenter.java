/*
 * Drives the map screen. Once the map is ready, it creates a marker manager with a clustering
 * algorithm that never groups markers, shares it with the five per-type marker handlers, and draws
 * county outlines from raw GeoJSON resources. Each reload queries data on the IO scheduler,
 * applies the result on the observe scheduler, and adds its subscription to the inherited
 * disposable. Marker reloads pair the query result with the handler for the model class.
 * Shaded-county reloads rebuild the color map, then the polygons, then the legend, while wide-area
 * reloads fill the scrolling marquee.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.geojson.GeoJsonFeature;
import com.google.maps.android.geojson.GeoJsonLayer;
import com.google.maps.android.geojson.GeoJsonPolygonStyle;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ShadedCounty;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.map.MarkerManager;
import com.velderia.ms.mdot.traffic.map.handler.AlertMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.CameraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.DmsSignMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.MarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WcraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WeatherSensorMarkersHandler;
import com.velderia.ms.mdot.traffic.map.marker.Marker;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.velderia.ms.mdot.traffic.ui.messagesign.messagesign.DmsSignHolder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Optional;

import lombok.Setter;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.LocalDateTime;
import org.json.JSONException;

import timber.log.Timber;

class MapPresenter extends BaseRxPresenter implements MapContract.Presenter {

    /**
     * Must be set before any of the view-facing callbacks run, since they dereference it without a
     * null check.
     */
    @Setter
    private MapContract.View view;
    private GoogleMap map;
    private MarkerManager markerManager;

    private CameraMarkersHandler cameraMarkersHandler;
    private DmsSignMarkersHandler dmsSignMarkersHandler;
    private AlertMarkersHandler alertMarkersHandler;
    private WcraMarkersHandler wcraMarkersHandler;
    private WeatherSensorMarkersHandler weatherSensorMarkersHandler;

    /**
     * Maps a county's raw GeoJSON resource ID to its shade color string. A key present here makes
     * redrawShadedCounties fill that county; every other county is drawn transparent.
     */
    private Map<Integer, String> shadedCountyColors = new HashMap<>();
    /**
     * Layers currently on the map, kept so the next redraw can remove them before adding new ones
     * instead of stacking duplicates.
     */
    private List<GeoJsonLayer> addedLayers = new ArrayList<>();

    private DataProvider dataProvider;
    /**
     * Empty until the first onCurrentLocationChanged call; while it is empty, the geolocation
     * button only shows the error.
     */
    private Optional<LatLng> currentLocation = Optional.empty();
    private MapActivity context;
    /**
     * Records which zoom state the geolocation button last produced, so consecutive successful
     * clicks alternate between the two.
     */
    private boolean isZoomed = false;

    /**
     * Must be set before reloadWideAreaAlerts runs, because that method hides it first thing.
     */
    @Setter private TextView marquee;

    public MapPresenter(final DataProvider dataProvider,
            final CameraMarkersHandler cameraMarkersHandler,
            final DmsSignMarkersHandler dmsSignMarkersHandler,
            final AlertMarkersHandler alertMarkersHandler,
            final WcraMarkersHandler wcraMarkersHandler,
            final WeatherSensorMarkersHandler weatherSensorMarkersHandler,
            final MapActivity context) {
        this.dataProvider              = dataProvider;
        this.cameraMarkersHandler      = cameraMarkersHandler;
        this.dmsSignMarkersHandler     = dmsSignMarkersHandler;
        this.alertMarkersHandler       = alertMarkersHandler;
        this.wcraMarkersHandler        = wcraMarkersHandler;
        this.weatherSensorMarkersHandler = weatherSensorMarkersHandler;
        this.context                   = context;
    }

    /**
     * The first successful click shows the current location and sets isZoomed, and the next
     * restores the initial zoom and clears it. If the map isn't ready or no location has arrived
     * yet, only the error is shown and isZoomed stays as it was.
     */
    @Override
    public void onGeolocationButtonClicked() {
        if (view.isMapReady() && getCurrentLocation().isPresent()) {
            if (isZoomed) {
                view.setInitialZoom();
                isZoomed = false;
            } else {
                view.showCurrentLocation();
                isZoomed = true;
            }
        } else {
            view.showCannotShowCurrentLocationError();
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        view.changeControlsVisibility(hasFocus);
    }

    /**
     * The manager and its algorithm are installed before the null check, so the handlers receive a
     * manager even when map is null. Listener registration, storing the map and the first county
     * redraw happen only for a non-null map.
     */
    @Override
    public void onMapReady(final GoogleMap map) {
        this.markerManager = view.initMarkerManager(map);
        // Each marker gets its own single-item cluster at its own position, so markers are never
        // merged at any zoom level.
        this.markerManager.setAlgorithm(new Algorithm<Marker>() {
            /**
             * Any modifications to this set must be made in a thread-safe manner.
             */
            private final Set<Marker> mItems = Collections.synchronizedSet(new HashSet<Marker>());

            /**
             * Adds an item to the algorithm
             * @param item the item to be added
             */
            @Override
            public void addItem(Marker item) {
                mItems.add(item);
            }

            /**
             * Adds a collection of items to the algorithm
             * @param items the items to be added
             */
            @Override
            public void addItems(Collection<Marker> items) {
                mItems.addAll(items);
            }

            @Override
            public void clearItems() {
                mItems.clear();
            }

            @Override
            public void removeItem(Marker item) {
                mItems.remove(item);
            }

            /**
             * Puts every item into its own cluster, so no items are grouped.
             * @param zoom the zoom level for calculating clusters.
             * @return the clusters.
             */
            @Override
            public Set<? extends Cluster<Marker>> getClusters(double zoom) {
                HashSet<Cluster<Marker>> clusters = new HashSet<>();
                // Iterating a synchronized set must hold its lock; otherwise a concurrent add or
                // remove could cause a ConcurrentModificationException mid-loop.
                synchronized(mItems) {
                    for (Marker marker : mItems) {
                        StaticCluster<Marker> cluster = new StaticCluster<>(marker.getPosition());
                        cluster.add(marker);
                        clusters.add(cluster);
                    }
                }
                return clusters;
            }


            /**
             * Iterates over the items that have been added, but not the clusters.
             * @return the items that have been added.
             */
            @Override
            public Collection<Marker> getItems() {
                // Returns the live set rather than a copy, so callers see later changes and must
                // synchronize on it while iterating.
                return mItems;
            }
        });

        // All five handlers share the one manager created above, so a later onMapReady call
        // replaces it for every handler at once.
        cameraMarkersHandler.setMarkerManager(markerManager);
        dmsSignMarkersHandler.setMarkerManager(markerManager);
        alertMarkersHandler.setMarkerManager(markerManager);
        wcraMarkersHandler.setMarkerManager(markerManager);
        weatherSensorMarkersHandler.setMarkerManager(markerManager);

        if (null != map) {
            map.setOnCameraIdleListener(markerManager);
            map.setOnMarkerClickListener(markerManager);
            map.setOnInfoWindowClickListener(markerManager);
            // The map must be stored before redrawing, because redrawShadedCounties does nothing
            // while this.map is null.
            this.map = map;
            redrawShadedCounties();
        }
    }

    @Override
    public void onCurrentLocationChanged(final LatLng location) {
        this.currentLocation = Optional.of(location);
    }

    /**
     * Toggles the alert, sign, camera and wcra handlers, then re-clusters. Before onMapReady,
     * markerManager is null, so only the toggles run.
     */
    @Override
    public void clusterMarkers() {
        alertMarkersHandler.toggle();
        dmsSignMarkersHandler.toggle();
        cameraMarkersHandler.toggle();
        wcraMarkersHandler.toggle();

        if (null != markerManager) {
            markerManager.cluster();
        }
    }

    /**
     * Zip emits one pair once both the query and the handler lookup have produced a value. An
     * unsupported class makes findHandler throw inside fromCallable; that reaches the error
     * callback and is logged rather than thrown to the caller.
     */
    @Override
    public void reloadMarkers(Class<? extends BaseModel> modelClass, IProperty[] properties) {
        disposable.add(Observable.zip(dataProvider.getMarkers(modelClass, properties), getHandler(modelClass), Pair::of)
                .subscribeOn(getIoScheduler()).observeOn(getObserveScheduler())
                .subscribe(resultPair -> {
                    List<? extends BaseModel> result = resultPair.getLeft();
                    MarkersHandler handler = resultPair.getRight();

                    // Clearing before addAll makes each reload replace the handler's previous
                    // contents instead of adding to them.
                    handler.clear();

                    // Each sign is wrapped with its message, looked up by device ID. The lookups
                    // run one per sign inside this callback, on the observe scheduler.
                    if (modelClass == DmsSign.class) {
                        List<DmsSignHolder> dmsSignHolders = new ArrayList<>(result.size());
                        for(BaseModel model: result) {
                            final DmsSign dmsSign = (DmsSign) model;
                            final DmsSignHolder dmsSignHolder = new DmsSignHolder();
                            dmsSignHolder.sign = dmsSign;
                            dmsSignHolder.message = dataProvider.getMessageByDeviceId(dmsSign.getDeviceId());
                            dmsSignHolders.add(dmsSignHolder);
                        }
                        handler.addAll(dmsSignHolders);
                    } else if (modelClass == ActiveAlert.class) {
                        // Both bounds are strict. A non-TMS alert running from 09:00 to 17:00 is
                        // kept at 12:00 but dropped at exactly 09:00 or 17:00, while a TMS alert
                        // is kept whatever its dates.
                        List<ActiveAlert> filtered = new ArrayList<>(result.size());
                        for(BaseModel model: result) {
                            final ActiveAlert alert = (ActiveAlert) model;
                            // Non-TMS alerts are shown only while they are active.
                            if ("TMS".equalsIgnoreCase(alert.getSource()) ||
                                    (alert.getAlertBegin().isBefore(LocalDateTime.now()) &&
                                    alert.getAlertEnd().isAfter(LocalDateTime.now()))) {
                                filtered.add(alert);
                            }
                        }
                        handler.addAll(filtered);
                    } else {
                        handler.addAll(result);
                    }

                    handler.toggle();
                    clusterMarkers();
                }, e -> Timber.d("An error occurred while loading markers data.")));
    }

    /**
     * Synchronized, so two calls cannot interleave removing and adding layers in addedLayers.
     * Every county in allCounties gets a layer with a 3-pixel gray outline, and only counties
     * whose ID is a key of shadedCountyColors also get a fill.
     */
    private synchronized void redrawShadedCounties() {
        if (null != map) {
            // remove existing shaded polygons
            for (final GeoJsonLayer layer: addedLayers) {
                layer.removeLayerFromMap();
            }
            addedLayers.clear();

            // One try covers the whole loop. An IOException or JSONException from one county's
            // resource stops the remaining counties, while layers already added stay on the map
            // and in addedLayers.
            try {
                for (final Integer key: allCounties) {
                    // check which key in stored colors map matches the resource of the one in all counties array
                    if (shadedCountyColors.keySet().contains(key)) {
                        // The layer is parsed from the raw GeoJSON resource whose ID is key.
                        final GeoJsonLayer layer = new GeoJsonLayer(map, key, context);
                        for (GeoJsonFeature feature : layer.getFeatures()) {
                            GeoJsonPolygonStyle style = new GeoJsonPolygonStyle();
                            // Shade colors are expected as #RRGGBB. The leading # is dropped and
                            // 40 hex is prepended as the alpha byte, so #FF0000 becomes #40FF0000,
                            // a partly transparent red fill.
                            style.setFillColor(Color.parseColor("#40" + shadedCountyColors.get(key).substring(1)));
                            style.setStrokeWidth(3.0f);
                            style.setStrokeColor(Color.GRAY);
                            feature.setPolygonStyle(style);
                        }

                        layer.addLayerToMap();
                        addedLayers.add(layer);
                    } else {
                        final GeoJsonLayer layer = new GeoJsonLayer(map, key, context);
                        for(GeoJsonFeature feature: layer.getFeatures()) {
                            GeoJsonPolygonStyle style = new GeoJsonPolygonStyle();
                            style.setFillColor(Color.TRANSPARENT);
                            style.setStrokeWidth(3.0f);
                            style.setStrokeColor(Color.GRAY);
                            feature.setPolygonStyle(style);
                        }

                        layer.addLayerToMap();
                        addedLayers.add(layer);
                    }
                }
            } catch (final IOException e) {
                Timber.e(e);
            } catch (final JSONException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Rebuilds shadedCountyColors from scratch on each result, so counties missing from the new
     * data lose their shade. A null result clears every shade and empties the legend.
     */
    @Override
    public void reloadShadedCounties() {
        disposable.add(dataProvider.getShadedCounties()
                .subscribeOn(getIoScheduler()).observeOn(getObserveScheduler())
                .subscribe(result -> {
                    shadedCountyColors.clear();
                    // Keyed by event subtype, so entries sharing a subtype produce one legend row
                    // using the last color seen.
                    Map<String, String> descColorMapping = new HashMap<>();
                    if (null != result) {
                        for (ShadedCounty county : result) {
                            descColorMapping.put(county.getEventSubtype(), county.getShadeColor());
                            if (null != county.getCountyNames()) {
                                // Each comma-separated name is trimmed, lower-cased and has its
                                // spaces replaced with underscores, so " Pearl River" becomes
                                // pearl_river and matches R.raw.pearl_river. A name with no such
                                // resource yields ID 0, which matches no entry of allCounties. A
                                // county listed under several entries keeps the last entry's
                                // color.
                                for (String countyName : county.getCountyNames().split(",")) {
                                    String mappedName = countyName.trim().toLowerCase().replace(' ', '_');
                                    final int resId = context.getResources().getIdentifier(mappedName, "raw", context.getPackageName());
                                    shadedCountyColors.put(resId, county.getShadeColor());
                                }
                            }
                        }
                    }

                    redrawShadedCounties();

                    // The legend is rebuilt with one row per subtype in HashMap iteration order,
                    // so row order is not fixed between reloads.
                    context.legend.removeAllViews();
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    for (String desc: descColorMapping.keySet()) {
                        String color = descColorMapping.get(desc);
                        View legend = inflater.inflate(R.layout.map_legend_item, context.legend, false);
                        ((TextView) legend.findViewById(R.id.description)).setText(desc);
                        legend.findViewById(R.id.color).setBackgroundColor(Color.parseColor(color));
                        context.legend.addView(legend);
                    }
                }, e -> Timber.d("An error occurred while loading shaded counties data.")));
    }

    @Override
    public Optional<LatLng> getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Wraps the lookup in an Observable so it can be zipped with the data query, and so a lookup
     * failure becomes an error signal.
     */
    protected Observable<MarkersHandler> getHandler(Class<? extends BaseModel> modelClass) {
        return Observable.fromCallable(() -> findHandler(modelClass));
    }

    /**
     * Matches by exact class identity, so a subclass of a supported model is rejected like any
     * unknown type.
     */
    protected MarkersHandler findHandler(Class<? extends BaseModel> modelClass) {
        if (modelClass == ActiveAlert.class) {
            return alertMarkersHandler;
        } else if (modelClass == DmsSign.class) {
            return dmsSignMarkersHandler;
        } else if (modelClass == CameraSite.class) {
            return cameraMarkersHandler;
        } else if (modelClass == Wcra.class) {
            return wcraMarkersHandler;
        } else if (modelClass == WeatherSensor.class) {
            return weatherSensorMarkersHandler;
        } else {
            throw new IllegalArgumentException("Improper type passed. Have you used a new type of marker?");
        }
    }

    /**
     * The marquee is hidden first and shown again only when at least one TMS_WIDEAREA alert is
     * found. It therefore stays hidden on a null result, on a result with no such alert, and on
     * error.
     */
    @Override
    public void reloadWideAreaAlerts() {
        marquee.setVisibility(View.GONE);
        disposable.add(dataProvider.getMarkers(ActiveAlert.class, ActiveAlert_Table.ALL_COLUMN_PROPERTIES)
                .subscribeOn(getIoScheduler()).observeOn(getObserveScheduler())
                .subscribe(result -> {
                            if (null != result) {
                                // Sorts the result list in place by alert ID, which fixes the
                                // order in which the alerts scroll.
                                Collections.sort(result, (a1, a2) -> ((ActiveAlert) a1).getAlertId().compareTo(((ActiveAlert) a2).getAlertId()));

                                StringBuilder alerts = new StringBuilder();
                                for (BaseModel baseModel : result) {
                                    final ActiveAlert alert = (ActiveAlert) baseModel;
                                    // show TMS Wide Area Alerts only
                                    if ("TMS_WIDEAREA".equalsIgnoreCase(alert.getSource())) {
                                        final String title = alert.getTitle();
                                        final String counties = alert.getCounty();
                                        // Each alert contributes its title, the affected counties,
                                        // and trailing spaces that separate it from the next
                                        // alert. Runs of spaces in the county text become comma
                                        // separators, so "A  B C" turns into "A, B, C", and a null
                                        // county yields an empty tail.
                                        alerts.append(title)
                                                .append("        Counties affected: ")
                                                .append(null == counties ? "" : counties.trim().replaceAll("[ ]+", ", "))
                                                .append("                ");
                                    }
                                }

                                if (alerts.length() > 0) {
                                    marquee.setText(alerts);
                                    marquee.setVisibility(View.VISIBLE);
                                    // Selecting the view lets a marquee-ellipsized TextView start
                                    // scrolling.
                                    marquee.setSelected(true);
                                }
                            }
                        }
                        , e -> Timber.d("An error occurred while loading wide alerts data.")));
    }

    /**
     * Raw GeoJSON resource IDs of the counties drawn on every redraw, added to the map in this
     * order. reloadShadedCounties resolves county names to IDs that are compared against these.
     */
    private static final int[] allCounties = {
            R.raw.adams, R.raw.clarke, R.raw.hancock, R.raw.jones, R.raw.madison, R.raw.perry, R.raw.sunflower, R.raw.webster,
            R.raw.alcorn, R.raw.clay, R.raw.harrison, R.raw.kemper, R.raw.marion, R.raw.pike, R.raw.tallahatchie, R.raw.wilkinson,
            R.raw.amite, R.raw.coahoma, R.raw.hinds, R.raw.lafayette, R.raw.marshall, R.raw.pontotoc, R.raw.tate, R.raw.winston,
            R.raw.attala, R.raw.copiah, R.raw.holmes, R.raw.lamar, R.raw.monroe, R.raw.prentiss, R.raw.tippah, R.raw.yalobusha,
            R.raw.benton, R.raw.covington, R.raw.humphreys, R.raw.lauderdale, R.raw.montgomery, R.raw.quitman, R.raw.tishomingo, R.raw.yazoo,
            R.raw.bolivar, R.raw.desoto, R.raw.issaquena, R.raw.lawrence, R.raw.neshoba, R.raw.rankin, R.raw.tunica,
            R.raw.calhoun, R.raw.forrest, R.raw.itawamba, R.raw.leake, R.raw.newton, R.raw.scott, R.raw.union,
            R.raw.carroll, R.raw.franklin, R.raw.jackson, R.raw.lee, R.raw.noxubee, R.raw.sharkey, R.raw.walthall,
            R.raw.chickasaw, R.raw.george, R.raw.jasper, R.raw.leflore, R.raw.oktibbeha, R.raw.simpson, R.raw.warren,
            R.raw.choctaw, R.raw.greene, R.raw.jefferson_davis, R.raw.lincoln, R.raw.panola, R.raw.smith, R.raw.washington,
            R.raw.claiborne, R.raw.grenada, R.raw.jefferson, R.raw.lowndes, R.raw.pearl_river, R.raw.stone , R.raw.wayne,
    };
}

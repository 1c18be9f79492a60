/*
 * Builds and shows the map pins for active alerts, grouped as regular, cancelled, construction,
 * weather and road-closed. A type factory sorts each incoming alert into one group. Any alert
 * whose traffic impact is closed also gets a road-closed wrapper in its own group, so one alert
 * can be held twice. toggle compares each group's visibility preference with a flag that records
 * whether the group is on the manager, and adds or removes the group only when they differ. While
 * road-closed pins are shown, the plain pin of any wrapped alert stays off the map; it is put back
 * when road-closed pins are hidden.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.map.marker.Marker;
import com.velderia.ms.mdot.traffic.map.marker.MarkerType;
import com.velderia.ms.mdot.traffic.map.marker.alert.AlertMarker;
import com.velderia.ms.mdot.traffic.map.marker.alert.ConstructionMarker;
import com.velderia.ms.mdot.traffic.map.marker.alert.WeatherMarker;
import com.velderia.ms.mdot.traffic.map.marker.alert.decorator.RoadClosedAlertMarker;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AlertMarkersHandler extends MarkersHandler {

    /**
     * Each group is kept whether or not it is on the manager, so it can be shown again without
     * being rebuilt.
     */
    private List<Marker> regular = new ArrayList<>();
    private List<Marker> cancelled = new ArrayList<>();
    private List<Marker> construction = new ArrayList<>();
    private List<Marker> roadClosed = new ArrayList<>();
    private List<Marker> weather = new ArrayList<>();

    /**
     * Each flag is true only while its group has been added to the manager; toggle checks them so
     * that a group is never added or removed twice in a row.
     */
    private boolean visibleRegularAndCancelled = false;
    private boolean visibleConstruction = false;
    private boolean visibleWeather = false;
    private boolean visibleRoadClosed = false;

    private StateAlertMarkerFactory stateAlertMarkerFactory = new StateAlertMarkerFactory();
    private TypeAlertMarkerFactory typeAlertMarkerFactory = new TypeAlertMarkerFactory();

    @Inject
    public AlertMarkersHandler(SharedPreferencesRepository sharedPreferencesRepository) {
        super(sharedPreferencesRepository);
    }

    @Override
    public void addAll(Collection<? extends BaseModel> responses) {
        for (BaseModel response : responses) {
            add((ActiveAlert) response);
        }
    }

    /**
     * Items are removed from the manager before the lists are cleared, because after that their
     * pins could no longer be found for removal. The flags are reset so the next toggle adds the
     * groups again.
     */
    @Override
    public void clear() {
        // regular
        removeFromManager(regular);
        removeFromManager(cancelled);

        regular.clear();
        cancelled.clear();

        visibleRegularAndCancelled = false;

        // construction
        removeFromManager(construction);
        construction.clear();
        visibleConstruction = false;

        // road closed
        removeFromManager(roadClosed);

        roadClosed.clear();
        visibleRoadClosed = false;

        // weather
        removeFromManager(weather);
        weather.clear();
        visibleWeather = false;
    }

    /**
     * Road-closed pins are handled first, so when they turn on, the plain duplicates are removed
     * and the alert and construction steps that follow skip them. Weather markers are not toggled
     * here.
     */
    @Override
    public void toggle() {
        // road closed
        toggleRoadClosedAlerts();
        // regular and cancelled
        toggleAlertAndCancelledAlerts();
        // construction
        toggleConstructionAlerts();
    }

    private void add(ActiveAlert alert) {

        // The type factory puts the new marker into its group as a side effect, and the state
        // factory may also wrap it into roadClosed; both return values are dropped. Example: an
        // alert that is not isAlert, has type "Road Work" and has impact "CLOSED" ends up in
        // construction and, wrapped, in roadClosed.
        AlertMarker marker = typeAlertMarkerFactory.produce(alert);
        stateAlertMarkerFactory.decorate(marker);
    }

    private void removeFromManager(Collection<Marker> markers) {
        for (Marker marker : markers) {
            if(getMarkerManager() != null) {
            getMarkerManager().removeItem(marker);
            }
        }
    }

    private void removeDuplicatesFromManager(Collection<Marker> markers) {

        // Read once per call; when road-closed pins are off, nothing is removed.
        final boolean roadClosedVisible = sharedPreferencesRepository.areRoadClosedPinsVisible();

        for (Marker marker : markers) {

            AlertMarker alertMarker = (AlertMarker) marker;
            // Only plain pins whose alert also has a road-closed wrapper are removed.
            if (roadClosedVisible && roadClosedContainsMarkerWithAlert(alertMarker.getAlert())) {
                if(getMarkerManager() != null)
                    getMarkerManager().removeItem(marker);
            }
        }
    }

    /**
     * For the alert and construction types, this skips alerts already covered by a road-closed
     * wrapper while road-closed pins are on. The road-closed group is added whole in one batch,
     * and any other type adds nothing.
     */
    private void addToManager(Collection<Marker> markers, MarkerType type) {

        final boolean roadClosedVisible = sharedPreferencesRepository.areRoadClosedPinsVisible();

        if (type == MarkerType.ALERT_CONSTRUCTION) {

            for (Marker marker : markers) {
                ConstructionMarker alertMarker = (ConstructionMarker) marker;
                if (roadClosedVisible && roadClosedContainsMarkerWithAlert(alertMarker.getAlert())) {
                    continue;
                }
                if(getMarkerManager() != null)
                    getMarkerManager().addItem(marker);
            }
        }

        if (type == MarkerType.ALERT_ALERT) {

            for (Marker marker : markers) {
                AlertMarker alertMarker = (AlertMarker) marker;
                if (roadClosedVisible && roadClosedContainsMarkerWithAlert(alertMarker.getAlert())) {
                    continue;
                }
                if(getMarkerManager() != null)
                    getMarkerManager().addItem(marker);
            }
        }

        if (type == MarkerType.ALERT_ROAD_CLOSED) {
            if(getMarkerManager() != null)
                getMarkerManager().addItems(markers);
        }
    }

    /**
     * Called after the wrappers are removed. Each wrapper's plain marker is added back only if its
     * own group is visible: construction and alerts follow their preferences, and weather follows
     * the visibleWeather flag. Example: a closed "Road Work" alert gets its ConstructionMarker
     * back when construction pins are on, and nothing when they are off.
     */
    private void addRestoredToManager(Collection<Marker> markers) {

        final boolean roadClosedVisible = sharedPreferencesRepository.areRoadClosedPinsVisible();
        final boolean alertsVisible = sharedPreferencesRepository.areAlertPinsVisible();
        final boolean constructionVisible = sharedPreferencesRepository.areConstructionPinsVisible();

        // Nothing is restored while the road-closed preference is still on.
        if (!roadClosedVisible) {

            for (Marker marker : markers) {
                // Every item in roadClosed is a RoadClosedAlertMarker, because only the state
                // factory adds to that list.
                RoadClosedAlertMarker alertMarker = (RoadClosedAlertMarker) marker;
                AlertMarker originalAlertMarker = alertMarker.getMarker();

                if (constructionVisible && originalAlertMarker instanceof ConstructionMarker) {
                    if(getMarkerManager() != null)
                        getMarkerManager().addItem(originalAlertMarker);
                }

                if(visibleWeather && originalAlertMarker instanceof WeatherMarker) {
                    if(getMarkerManager() != null)
                        getMarkerManager().addItem(originalAlertMarker);
                }

                // When alert pins are on, the plain marker is added unless it is a construction or
                // weather marker, which follow their own groups above.
                if (alertsVisible && !(originalAlertMarker instanceof ConstructionMarker)
                        && !(originalAlertMarker instanceof WeatherMarker)) {
                    if(getMarkerManager() != null)
                        getMarkerManager().addItem(originalAlertMarker);
                }
            }
        }
    }

    /**
     * Linear scan using ActiveAlert.equals, so every duplicate check costs one pass over
     * roadClosed.
     */
    private boolean roadClosedContainsMarkerWithAlert(ActiveAlert alert) {
        for (Marker marker : roadClosed) {
            if (((RoadClosedAlertMarker) marker).getAlert().equals(alert)) {
                return true;
            }
        }
        return false;
    }
    private void toggleAlertAndCancelledAlerts() {
        final boolean areVisible = sharedPreferencesRepository.areAlertPinsVisible();

        // Adding needs a manager, so with none set the flag stays false and the group is added by
        // a later toggle. Removal skips that check because removeFromManager tests for the manager
        // itself.
        if (areVisible && !visibleRegularAndCancelled && getMarkerManager() != null) {
            addToManager(regular, MarkerType.ALERT_ALERT);
            addToManager(cancelled, MarkerType.ALERT_ALERT);
            visibleRegularAndCancelled= true;
        }
        if (!areVisible && visibleRegularAndCancelled) {
            removeFromManager(regular);
            removeFromManager(cancelled);
            visibleRegularAndCancelled = false;
        }
    }

    private void toggleConstructionAlerts() {
        final boolean areVisible = sharedPreferencesRepository.areConstructionPinsVisible();

        if (areVisible && !visibleConstruction && getMarkerManager() != null) {
            addToManager(construction, MarkerType.ALERT_CONSTRUCTION);
            visibleConstruction = true;
        }
        if (!areVisible && visibleConstruction) {
            removeFromManager(construction);
            visibleConstruction = false;
        }
    }

    private void toggleRoadClosedAlerts() {
        final boolean areVisible = sharedPreferencesRepository.areRoadClosedPinsVisible();

        // Turning road-closed pins on adds the wrappers first and then removes the plain pins they
        // duplicate from the other groups.
        if (areVisible && !visibleRoadClosed && getMarkerManager() != null) {
            addToManager(roadClosed, MarkerType.ALERT_ROAD_CLOSED);
            removeDuplicatesFromManager(regular);
            removeDuplicatesFromManager(construction);
            removeDuplicatesFromManager(weather);

            visibleRoadClosed = true;
        }

        // Turning them off removes the wrappers first and then re-adds the underlying plain pins.
        if (!areVisible && visibleRoadClosed) {
            removeFromManager(roadClosed);
            addRestoredToManager(roadClosed);
            visibleRoadClosed = false;
        }
    }

    /**
     * The first test that matches wins: isAlert, then type "Road Work" ignoring case, then
     * isWeather. An alert that matches none gets a marker that joins no group, though it may still
     * be wrapped into roadClosed.
     */
    private class TypeAlertMarkerFactory {

        AlertMarker produce(ActiveAlert alert) {

            if (alert.isAlert()) {
                AlertMarker marker = new AlertMarker(alert);
                regular.add(marker);

                return marker;

            } else if ("Road Work".equalsIgnoreCase(alert.getAlertType())) {
                ConstructionMarker marker = new ConstructionMarker(alert);
                construction.add(marker);

                return marker;
            } else if (alert.isWeather()) {
                WeatherMarker marker = new WeatherMarker(alert);
                weather.add(marker);

                return marker;
            } else {
                Timber.e("Not handled type of marker: %s.", alert.getAlertType());

                return new AlertMarker(alert);
            }
        }
    }

    private class StateAlertMarkerFactory {

        /**
         * The comparison ignores case, so "closed" and "CLOSED" also count.
         */
        private static final String ALERT_TRAFFIC_IMPACT_CLOSED = "Closed";

        AlertMarker decorate(AlertMarker marker) {

            // A null marker gives null, and a marker with no alert or no traffic impact is
            // returned unwrapped.
            if (marker == null) return null;

            if ((marker.getAlert() != null && marker.getAlert().getTrafficImpact() != null) &&
                    marker.getAlert().getTrafficImpact().equalsIgnoreCase(ALERT_TRAFFIC_IMPACT_CLOSED)) {
                RoadClosedAlertMarker decorator = new RoadClosedAlertMarker(marker);
                roadClosed.add(decorator);

                return decorator;
            }

            return marker;
        }
    }
}

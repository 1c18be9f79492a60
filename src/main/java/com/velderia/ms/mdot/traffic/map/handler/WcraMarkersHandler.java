/*
 * Keeps map markers for Wcra records in two groups, rest areas and welcome centers, and shows or
 * hides each group on a shared marker manager according to its own saved preference. addAll casts
 * each model to Wcra, and the inner factory sorts it by its type text into restAreas or
 * welcomeCenters. Any other type is logged and dropped. toggle checks both groups in turn and adds
 * or removes a group only when its preference differs from its flag. clear takes both groups off
 * the manager, empties them and resets both flags.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.map.marker.Marker;
import com.velderia.ms.mdot.traffic.map.marker.MarkerType;
import com.velderia.ms.mdot.traffic.map.marker.wcra.RestAreaMarker;
import com.velderia.ms.mdot.traffic.map.marker.wcra.WcraMarker;
import com.velderia.ms.mdot.traffic.map.marker.wcra.WelcomeCenterMarker;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class WcraMarkersHandler extends MarkersHandler {

    /**
     * Each list is shown and hidden as one group, independently of the other.
     */
    private Collection<Marker> restAreas = new ArrayList<>();
    private Collection<Marker> welcomeCenters = new ArrayList<>();

    /**
     * Each flag is true only while its group is on the manager.
     */
    private boolean visibleRestAreas = false;
    private boolean visibleWelcomeCenters = false;

    private TypeWcraMarkerFactory typeWcraMarkerFactory = new TypeWcraMarkerFactory();

    @Inject
    public WcraMarkersHandler(SharedPreferencesRepository sharedPreferencesRepository) {
        super(sharedPreferencesRepository);
    }

    @Override
    public void addAll(Collection<? extends BaseModel> models) {
        for (BaseModel model : models) {
            // A model that is not a Wcra fails the cast. Markers are stored but not shown until
            // toggle runs.
            add((Wcra) model);
        }
    }

    @Override
    public void clear() {
        // Each group comes off the manager before its list is cleared, so no marker is left on the
        // map after the handler stops tracking it.
        removeFromManager(restAreas);
        restAreas.clear();
        visibleRestAreas = false;

        removeFromManager(welcomeCenters);
        welcomeCenters.clear();
        visibleWelcomeCenters = false;
    }

    @Override
    public void toggle() {
        toggleRestAreas();
        toggleWelcomeCenters();
    }

    private void toggleRestAreas() {
        boolean areVisible = sharedPreferencesRepository.areRestAreaPinsVisible();
        // Acts only on a change. For example, if the preference is true and the flag is false, the
        // markers are added once and the flag is set; with no manager yet, nothing changes.
        if (areVisible && !visibleRestAreas && getMarkerManager() != null) {
            addToManager(restAreas, MarkerType.REST_AREA);
            visibleRestAreas = true;
        }
        if (!areVisible && visibleRestAreas) {
            removeFromManager(restAreas);
            visibleRestAreas = false;
        }
    }

    private void toggleWelcomeCenters() {
        // This follows the same rule as rest areas but reads a separate preference, so one group
        // can be shown while the other stays hidden.
        boolean areVisible = sharedPreferencesRepository.areWelcomeCenterPinsVisible();
        if (areVisible && !visibleWelcomeCenters && getMarkerManager() != null) {
            addToManager(welcomeCenters, MarkerType.WELCOME_CENTER);
            visibleWelcomeCenters = true;
        }
        if (!areVisible && visibleWelcomeCenters) {
            removeFromManager(welcomeCenters);
            visibleWelcomeCenters = false;
        }
    }

    private void add(Wcra wcra) {
        typeWcraMarkerFactory.produce(wcra);
    }

    private void removeFromManager(Collection<Marker> markers) {
        // The null check sits inside the loop, so an empty list or a missing manager removes
        // nothing.
        for (Marker marker : markers) {
            if (getMarkerManager() != null) {
                getMarkerManager().removeItem(marker);
            }
        }
    }

    private void addToManager(Collection<Marker> markers, MarkerType type) {
        // With no manager, nothing is added; the callers then leave their visibility flag false.
        if (getMarkerManager() != null) {
            // The whole group goes to the manager in one addItems call.
            getMarkerManager().addItems(markers);
        }
    }

    private class TypeWcraMarkerFactory {

        private static final String WCRA_REST_AREA = "Rest Area";
        private static final String WCRA_WELCOME_CENTER = "Welcome Center";

        WcraMarker produce(Wcra wcra) {
            // Matching ignores case, so "REST AREA" and "rest area" both give a RestAreaMarker.
            // Apart from case the text must match exactly, with no trimming.
            if (wcra.getWcraType().equalsIgnoreCase(WCRA_REST_AREA)) {
                RestAreaMarker marker = new RestAreaMarker(wcra);
                restAreas.add(marker);
                return marker;
            } else if (wcra.getWcraType().equalsIgnoreCase(WCRA_WELCOME_CENTER)) {
                WelcomeCenterMarker marker = new WelcomeCenterMarker(wcra);
                welcomeCenters.add(marker);
                return marker;
            } else {
                // Any other type, for example "Parking", is logged at error level and returns
                // null, and neither list changes.
                Timber.e("Not handled type of marker: %s.", wcra.getWcraType());
                return null;
            }
        }
    }
}

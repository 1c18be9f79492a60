/*
 * Keeps map markers for DmsSign records and shows or hides them on a shared marker manager,
 * following the message sign preference. Each holder passed to addAll becomes a SignMarker stored
 * in signs. A sign whose active indicator is false also gets a SignOffMarker wrapper stored in
 * inactive. toggle adds or removes both lists as one group, and clear takes everything off the
 * manager and empties both lists.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;
import com.velderia.ms.mdot.traffic.map.marker.Marker;
import com.velderia.ms.mdot.traffic.map.marker.MarkerType;
import com.velderia.ms.mdot.traffic.map.marker.sign.SignMarker;
import com.velderia.ms.mdot.traffic.map.marker.sign.decorator.SignOffMarker;
import com.velderia.ms.mdot.traffic.ui.messagesign.messagesign.DmsSignHolder;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DmsSignMarkersHandler extends MarkersHandler {

    /**
     * Holds every marker built by add, active or not, since the last clear.
     */
    private List<Marker> signs = new ArrayList<>();
    /**
     * Holds the SignOffMarker wrappers; each one wraps a marker that is also in signs.
     */
    private List<Marker> inactive = new ArrayList<>();

    /**
     * True only while both lists have been handed to the manager.
     */
    private boolean visibleSigns = false;

    private StateSignMarkerFactory stateSignMarkerFactory = new StateSignMarkerFactory();
    private TypeSignMarkerFactory typeSignMarkerFactory = new TypeSignMarkerFactory();

    @Inject
    public DmsSignMarkersHandler(SharedPreferencesRepository sharedPreferencesRepository) {
        super(sharedPreferencesRepository);
    }

    @Override
    public void addAll(Collection<? extends BaseModel> models) {
        for (BaseModel model : models) {
            // Each model must be a DmsSignHolder, or the cast throws ClassCastException. New
            // markers are stored but not shown until toggle runs.
            DmsSignHolder holder = (DmsSignHolder) model;
            add(holder.sign, holder.message);
        }
    }

    @Override
    public void clear() {
        // The markers come off the manager before the lists are cleared, because after clearing
        // the handler no longer knows which markers to remove. Resetting the flag lets the next
        // toggle show the markers added after this.
        removeFromManager(signs);
        removeFromManager(inactive);
        signs.clear();
        inactive.clear();
        visibleSigns = false;
    }

    @Override
    public void toggle() {
        toggleSigns();
    }

    /**
     * Order matters: produce first stores the marker in signs, then decorate reads that marker's
     * sign to decide whether a wrapper goes into inactive. Neither step touches the manager.
     */
    public void add(DmsSign sign, DmsSignMessage message) {
        SignMarker marker = typeSignMarkerFactory.produce(sign, message);
        stateSignMarkerFactory.decorate(marker);
    }

    private void removeFromManager(Collection<Marker> markers) {
        if (getMarkerManager() != null) {
            for (Marker marker : markers) {
                getMarkerManager().removeItem(marker);
            }
        }
    }

    private void addToManager(Collection<Marker> markers, MarkerType type) {
        for (Marker marker : markers) {
            // Markers reach the manager only when the type is MESSAGE_SIGNS. Unlike removal, this
            // has no null check on the manager; toggleSigns calls it only once one is set.
            if (type == MarkerType.MESSAGE_SIGNS) {
                getMarkerManager().addItem(marker);
            }
        }
    }

    private void toggleSigns() {
        boolean areVisible = sharedPreferencesRepository.areMessageSignPinsVisible();
        // The two checks only act when the preference and the flag disagree, so repeated toggles
        // neither add duplicates nor remove twice. Nothing is added before a manager is set.
        if (areVisible && !visibleSigns && getMarkerManager() != null) {
            addToManager(signs, MarkerType.MESSAGE_SIGNS);
            addToManager(inactive, MarkerType.MESSAGE_SIGNS);
            visibleSigns = true;
        }
        if (!areVisible && visibleSigns) {
            removeFromManager(signs);
            removeFromManager(inactive);
            visibleSigns = false;
        }
    }

    private class StateSignMarkerFactory {

        private static final int SIGN_ACTIVE = 0;

        SignMarker decorate(SignMarker marker) {
            // Example: a sign whose getActiveInd() is false ends up with two entries, its
            // SignMarker in signs and a SignOffMarker in inactive.
            if (marker.getSign().getActiveInd()) {
                return marker;
            } else {
                SignOffMarker signOffMarker = new SignOffMarker(marker);
                inactive.add(signOffMarker);
                return signOffMarker;
            }
        }
    }

    /**
     * Builds the base marker and records it in the outer handler's signs list, which decorate,
     * toggleSigns and clear all share.
     */
    private class TypeSignMarkerFactory {

        SignMarker produce(DmsSign sign, DmsSignMessage message) {
            SignMarker marker = new SignMarker(sign, message);
            signs.add(marker);
            return marker;
        }
    }
}

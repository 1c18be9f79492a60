/*
 * Holds one map pin per camera site and adds or removes all of them from the marker manager as the
 * camera-pins preference changes, with a flag that records whether they are currently added.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.map.marker.Marker;
import com.velderia.ms.mdot.traffic.map.marker.camera.CameraMarker;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CameraMarkersHandler extends MarkersHandler {

    /**
     * Kept across toggles so the pins can be shown again without being rebuilt.
     */
    private Collection<Marker> cameras = new ArrayList<>();

    private boolean visible = false;

    @Inject
    public CameraMarkersHandler(SharedPreferencesRepository sharedPreferencesRepository) {
        super(sharedPreferencesRepository);
    }

    @Override
    public void addAll(Collection<? extends BaseModel> responses) {

        for (BaseModel response : responses) {
            // Every element must be a CameraSite. This only builds markers, which appear after the
            // next toggle.
            add((CameraSite) response);
        }
    }

    @Override
    public void clear() {
        // Removal comes before clearing so the pins on the map can still be found; resetting the
        // flag lets the next toggle add the new list.
        removeFromManager();

        cameras.clear();

        visible = false;
    }

    @Override
    public void toggle() {
        final boolean areVisible = sharedPreferencesRepository.areCameraPinsVisible();

        // Nothing is shown before a manager is set, so the flag stays false until one is.
        if (areVisible && !visible && getMarkerManager() != null) {
            addToManager();
            visible = true;
        }

        if (!areVisible && visible) {
            removeFromManager();
            visible = false;
        }
    }

    private void add(CameraSite camera) {
        CameraMarker marker = new CameraMarker(camera);
        cameras.add(marker);
    }

    private void removeFromManager() {
        for (Marker marker : cameras) {
            // As in addToManager, nothing is removed before a manager is set.
            if(getMarkerManager() != null)
                getMarkerManager().removeItem(marker);
        }
    }

    /**
     * All cameras go to the manager in one addItems call.
     */
    private void addToManager() {
        if(getMarkerManager() != null)
            getMarkerManager().addItems(cameras);
    }
}

/*
 * Defines the base for handlers that turn stored models into map markers and show or hide them on
 * a MarkerManager. It holds the manager and the preferences repository that subclasses read to
 * decide visibility.
 */
package com.velderia.ms.mdot.traffic.map.handler;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.map.MarkerManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Collection;

import javax.inject.Singleton;

@Singleton
public abstract class MarkersHandler {

    /**
     * May be null until setMarkerManager is called. Subclasses add nothing to it and keep their
     * groups marked hidden until it is set.
     */
    MarkerManager markerManager;

    /**
     * This field is package-private, so subclasses in this package read it directly to get their
     * pin visibility preferences.
     */
    SharedPreferencesRepository sharedPreferencesRepository;

    public SharedPreferencesRepository getSharedPreferencesRepository() {
        return sharedPreferencesRepository;
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    public void setMarkerManager(MarkerManager markerManager) {
        this.markerManager = markerManager;
    }

    public MarkersHandler(SharedPreferencesRepository sharedPreferencesRepository) {
        this.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    /**
     * Subclasses cast each model to their own model type, so the collection must hold only that
     * type.
     */
    public abstract void addAll(Collection<? extends BaseModel> models);

    public abstract void clear();

    public abstract void toggle();
}

/*
 * Abstract database model base for records that expose a primary and a secondary map coordinate as
 * LatLng values.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import com.google.android.gms.maps.model.LatLng;
import com.raizlabs.android.dbflow.structure.BaseModel;

public abstract class LocationModel extends BaseModel {

    public abstract LatLng getLocationLatLon();

    public abstract LatLng getLocation2LatLon();
}

/*
 * Computes the great-circle distance between two LatLng points with the haversine formula. Degrees
 * are converted to radians, and the haversines of the latitude and longitude differences are
 * combined and inverted to a central angle, which is scaled by 6367444.7.
 */
package com.velderia.ms.mdot.traffic.core;

import com.google.android.gms.maps.model.LatLng;

@SuppressWarnings("unused")
public class DistanceHelper {
    private static double haversin(double val) {
        return (1 - Math.cos(val)) / 2;
    }

    private static double ahaversin(double val) {
        return 2 * Math.asin(Math.sqrt(val));
    }

    private static double toRadians(double degrees) {
        return degrees / 360.0d * 2.0d * Math.PI;
    }

    static public double computeDistanceBetween(LatLng a, LatLng b) {
        double lat1 = a.latitude;
        double lng1 = a.longitude;
        double lat2 = b.latitude;
        double lng2 = b.longitude;

        lat1 = toRadians(lat1);
        lng1 = toRadians(lng1);
        lat2 = toRadians(lat2);
        lng2 = toRadians(lng2);

        double dlat = lat2 - lat1;
        double dlon = lng2 - lng1;
        // For example, two points one degree of latitude apart on the same meridian give an angle
        // of about 0.017453 and a result of about 111,133.
        return 6367444.7 * ahaversin(haversin(dlat) + Math.cos(lat1) * Math.cos(lat2) * haversin(dlon));
    }
}

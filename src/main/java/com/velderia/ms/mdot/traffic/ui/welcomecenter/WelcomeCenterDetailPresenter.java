/*
 * Feeds a detail view from one Wcra record and works out its distance from the user. setView must
 * be called first. load(Wcra) must run before load(LatLng): it stores the record and pushes each
 * text and image field to the view. load(LatLng) then reads that stored record, computes the
 * distance in meters, converts it to miles and sends it, or marks the distance unavailable when no
 * position is known.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.core.DistanceHelper;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;

class WelcomeCenterDetailPresenter extends BaseRxPresenter implements WelcomeCenterDetailContract.Presenter {

    WelcomeCenterDetailContract.View view;
    private Wcra center;

    public void setView(WelcomeCenterDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void load(Wcra center) {
        // Kept so that later position updates are measured against this record.
        this.center = center;

        view.updateTitle(center.getWcraType());
        view.updateImageUrl(center.getImageUrl());
        view.updateLocation(center.getWcraDescription());
        view.updateWifi(center.getWifi());
        view.updatePhoneNumber(center.getPhoneNumber());
        view.updateRestrooms(center.getRestrooms());
        view.updateVendingMachines(center.getVending());
        view.updateSecurity(center.getSecurity());
        view.updatePicnicTables(center.getPicnicTables());
        view.updateDumpStation(center.getDumpStation());
        view.updateParking(center.getParking());
    }

    @Override
    public void load(LatLng currentPosition) {
        // A null position means there is no fix, so the view is told to show its not-available
        // state instead of a number.
        if (currentPosition != null) {
            double distanceInM = computeDistanceInMeters(currentPosition, retrievePositionFrom(center));
            double distanceInMi = convertDistanceToMiles(distanceInM);
            view.updateDistance(distanceInMi);
        } else {
            view.markDistanceNotAvailable();
        }
    }

    protected double computeDistanceInMeters(LatLng point1, LatLng point2) {
        return DistanceHelper.computeDistanceBetween(point1, point2);
    }

    protected LatLng retrievePositionFrom(Wcra center) {
        return new LatLng(center.getLat(), center.getLon());
    }

    protected double convertDistanceToMiles(double distanceInM) {
        // Converts meters to miles, e.g. 1000 m * 0.00062137 = 0.62137 mi.
        return distanceInM * 0.00062137;
    }

}

/*
 * Declares the view and presenter roles for one detail screen: the presenter takes a Wcra record
 * and the current position, and pushes each display value back through the view's update methods.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

interface WelcomeCenterDetailContract {

    interface View {

        void updateTitle(String title);

        void updateImageUrl(String imageUrl);

        void updateLocation(String location);

        /**
         * The distance arrives already converted to miles, not meters.
         */
        void updateDistance(double distance);

        void markDistanceNotAvailable();

        void markLocationNotAvailable();

        void updateWifi(String wifi);

        void updatePhoneNumber(String phoneNumber);

        void updateRestrooms(String restroom);

        void updateVendingMachines(String vendingMachines);

        void updateSecurity(String security);

        void updatePicnicTables(String picnicTables);

        void updateDumpStation(String dumpStation);

        void updateParking(String parking);

    }

    interface Presenter {

        void load(Wcra center);

        /**
         * Expects a record from the other load overload to have been given first.
         */
        void load(LatLng currentPosition);

    }

}

/*
 * Defines the presenter steps and view callbacks for the first-run agreement sequence: disclaimer,
 * location, notifications and analytics. The view shows and hides each step while the presenter
 * decides which one comes next.
 */
package com.velderia.ms.mdot.traffic.ui.login.agreement;

import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;

public interface AgreementContract {

    interface Presenter {

        void requestLocationPermission();

        boolean checkShouldRequestLocationPermission();

        boolean checkShouldShowEnableLocation();

        boolean checkShouldShowEnableNotifications();

        boolean checkShouldShowDisclaimer();

        boolean checkShouldShowAnalytics();

        void onAnalyticsAccepted();

        void onAnalyticsRejected();

        void onNotificationsEnabled();

        void onNotificationsRejected();

        void onDisclaimerAccepted();

        void onDisclaimerRejected();

        void onLocationPermissionGranted();

        void onLocationPermissionDenied();

        void requestLocation();

        void validateAgreements();

        /**
         * Takes the activity itself because checking and launching the notification permission
         * request both need it.
         */
        void requestNotifications(LoginActivity loginActivity);
    }

    interface View {

        void showMap();

        void closeApplication();

        void showEnableLocation();

        void hideEnableLocation();

        void hideEnableNotifications();

        void showEnableNotifications();

        void hideDisclaimer();

        void showDisclaimer();

        void hideAnalytics();

        void showAnalytics();

        /**
         * The parameter type is spelled android.view.View because View alone here names this
         * nested interface.
         */
        void cancelAnimation(android.view.View view);
    }
}

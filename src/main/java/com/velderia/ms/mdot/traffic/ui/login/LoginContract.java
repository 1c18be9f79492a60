/*
 * Pairs the login screen's display callbacks with the presenter actions that drive them.
 */
package com.velderia.ms.mdot.traffic.ui.login;

interface LoginContract {

    interface View {

        void showAgreement();

        void showEula(String html, String date);
    }

    interface Presenter {

        void autoLogIn();

        void fetchEula();

    }


}

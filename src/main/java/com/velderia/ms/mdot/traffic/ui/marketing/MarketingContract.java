/*
 * Declares the four callbacks the marketing view receives and the load and unsubscribe calls its
 * presenter offers.
 */
package com.velderia.ms.mdot.traffic.ui.marketing;

interface MarketingContract {
    interface View {
        void updateAdImage(String url);
        void updateAdTitle(String title);
        void updateAdContent(String content);

        void showLoadingError();
    }

    interface Presenter {
        void loadData();
        void unsubscribe();
    }
}

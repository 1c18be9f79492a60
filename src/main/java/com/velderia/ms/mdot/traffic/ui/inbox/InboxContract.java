/*
 * Pairs the inbox screen's view and presenter: the presenter loads messages, receives position
 * updates and can drop its subscriptions, while the view shows the list, an error or the empty
 * prompt.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;

import java.util.List;

interface InboxContract {

    interface View {
        /**
         * A null position means a full refresh; otherwise it names the one row just removed.
         */
        void showInboxMessages(List<ActiveAlert> messages, Integer position);

        void showLoadingError();

        void showEmptyPromptVisible();
    }

    interface Presenter {
        void loadInboxMessages(Integer position);
        void onUpdateCurrentPosition(LatLng currentPosition);

        void unsubscribe();
    }
}

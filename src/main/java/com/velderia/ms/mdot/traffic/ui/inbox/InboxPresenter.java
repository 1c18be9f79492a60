/*
 * Loads stored alerts on the IO scheduler, keeps the ones that belong in the inbox and hands them
 * to the view on the observe scheduler. An alert qualifies when it is not deleted, its source is
 * PUBLIC_AFFAIRS and its type is Notification (case ignored), and its begin-end window contains
 * now. Once a position is known, only alerts with no area, or whose centre lies within their own
 * radius of that position, are kept. Each position update replaces the stored position and
 * reloads; setView must be called before any load delivers.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class InboxPresenter extends BaseRxPresenter implements InboxContract.Presenter {
    private static final String INBOX_SOURCE = "PUBLIC_AFFAIRS";
    private static final String INBOX_TYPE = "Notification";
    private DataProvider dataProvider;

    InboxContract.View view;

    /**
     * Null until the first position update; while it is null, no location filter is applied.
     */
    private LatLng currentPosition;

    public void setView(InboxContract.View view) {
        this.view = view;
    }

    InboxPresenter(@NonNull DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void loadInboxMessages(Integer position) {
        // Each call adds its own subscription to the shared disposable, and an earlier load still
        // in flight is not cancelled here.
        disposable.add(
                dataProvider.getMarkers(ActiveAlert.class, ActiveAlert_Table.ALL_COLUMN_PROPERTIES)
                        .subscribeOn(getIoScheduler())
                        .observeOn(getObserveScheduler())
                        .subscribe(data -> {
                            List<ActiveAlert> list = new ArrayList<>(data.size());
                            for (BaseModel model : data) {
                                // The cast relies on getMarkers returning only ActiveAlert rows
                                // for this class argument; any other model would throw
                                // ClassCastException.
                                ActiveAlert alert = (ActiveAlert) model;

                                // Both bounds are strict, so an alert that begins or ends exactly
                                // at the current instant is left out; now is read separately for
                                // each bound.
                                if(!alert.isDeleted() && INBOX_SOURCE.equalsIgnoreCase(alert.getSource()) &&
                                    INBOX_TYPE.equalsIgnoreCase(alert.getAlertType()) &&
                                    alert.getAlertBegin().isBefore(LocalDateTime.now()) &&
                                    alert.getAlertEnd().isAfter(LocalDateTime.now())) {
                                        if (currentPosition == null) {
                                            list.add(alert);
                                        } else {
                                            // A centre of 0,0 with a radius of 0 marks an alert
                                            // with no area, and such an alert is shown at any
                                            // position.
                                            if (alert.getLat1() == 0.0d && alert.getLon1() == 0.0d && alert.getRadius() == 0d) {
                                                list.add(alert);
                                            } else if (isWithinRadius(currentPosition, new LatLng(alert.getLat1(), alert.getLon1()), alert.getRadius())) {
                                                list.add(alert);
                                            }
                                        }
                                }
                            }
                            // position is passed through unchanged; it is null when the load was
                            // triggered by a position update.
                            view.showInboxMessages(list, position);
                            // The prompt is only shown for an empty list; nothing in this class
                            // hides it again.
                            conditionallyShowEmptyPrompt(list);
                        }, throwable -> {
                            view.showLoadingError();
                            Timber.e("An error occurred while loading messages.");
                        })
        );
    }

    /**
     * Location.distanceBetween writes the distance in meters into dist[0]. The point counts as
     * inside only when it is strictly closer than radius, so a radius of 0 never matches.
     */
    public static boolean isWithinRadius(LatLng center, LatLng point, double radius) {
        float dist[] = new float[1];
        Location.distanceBetween(center.latitude, center.longitude, point.latitude, point.longitude, dist);
        return dist[0] < radius;
    }

    protected void conditionallyShowEmptyPrompt(List<ActiveAlert> inboxMessages) {
        if (inboxMessages.isEmpty()) {
            view.showEmptyPromptVisible();
        }
    }

    @Override
    public void onUpdateCurrentPosition(LatLng currentPosition) {
        // The new position is stored before the reload so the filter uses it; the reload passes
        // null as the position to the view.
        this.currentPosition = currentPosition;
        this.loadInboxMessages(null);
    }
}

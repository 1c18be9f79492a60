package com.velderia.ms.mdot.traffic.ui.notifications;

import android.view.ViewGroup;

import com.velderia.ms.mdot.traffic.ui.messagesign.DMSEntriesAdapter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java8.util.function.Function;

/**
 * The notification lists' adapter: the entries adapter of DMSEntry, for rows that are
 * NotificationEntry.
 */
public class NotificationsEntriesAdapter<I extends BaseModel, E extends NotificationEntry> extends DMSEntriesAdapter<I, E> {

    /**
     * holderFunction turns a parent ViewGroup into a row; all list behaviour comes from
     * DMSEntriesAdapter.
     */
    public NotificationsEntriesAdapter(Function<ViewGroup, E> holderFunction) {
        super(holderFunction);
    }
}

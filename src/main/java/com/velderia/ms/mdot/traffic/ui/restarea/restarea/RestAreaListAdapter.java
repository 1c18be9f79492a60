/*
 * Holds a list of Wcra rows and the latest user position, makes a RestAreaListEntry with the
 * map-based layout for each row, and binds each row with that position; replacing either the items
 * or the position redraws every row.
 */
package com.velderia.ms.mdot.traffic.ui.restarea.restarea;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;

import java.util.ArrayList;
import java.util.List;

class RestAreaListAdapter extends RecyclerView.Adapter<RestAreaListEntry> {

    /**
     * setItems clears and refills this list rather than keeping the caller's list, so later
     * changes to the caller's list do not reach the adapter.
     */
    private List<Wcra> items = new ArrayList<>();
    /**
     * Stays null until the first position arrives; while it is null, each entry shows the
     * not-available distance text.
     */
    private LatLng currentPosition = null;


    @Override
    public RestAreaListEntry onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RestAreaListEntry(parent, R.layout.item_notifications_map_based);
    }

    @Override
    public void onBindViewHolder(RestAreaListEntry viewHolder, int position) {
        viewHolder.bind(items.get(position), currentPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Wcra> items) {
        this.items.clear();
        this.items.addAll(items);

        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    public void updateCurrentPosition(LatLng currentPosition) {
        this.currentPosition = currentPosition;

        // Each row's distance depends on this position, so all rows are rebound.
        notifyDataSetChanged();
    }
}

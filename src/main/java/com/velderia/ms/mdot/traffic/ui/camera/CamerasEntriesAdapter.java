/*
 * RecyclerView adapter that shows a list of model items, each bound together with one shared
 * location. Holders come from the function given to the constructor. Binding passes one item plus
 * the current location to the holder's bind. setItems and setLocation each replace state and
 * redraw every row.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

public class CamerasEntriesAdapter<I extends BaseModel, E extends CameraEntry> extends RecyclerView.Adapter<E> {

    private List<I> items = new ArrayList<>();
    private Function<ViewGroup, E> holderFunction;
    /**
     * Stays null until setLocation is called, and bind receives that null.
     */
    private LatLng location = null;

    public CamerasEntriesAdapter(Function<ViewGroup, E> holderFunction) {
        super();
        this.holderFunction = holderFunction;
    }

    @Override
    public E onCreateViewHolder(ViewGroup parent, int viewType) {
        return holderFunction.apply(parent);
    }

    @Override
    public void onBindViewHolder(E holder, int position) {
        holder.bind(items.get(position), location);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The argument's elements are copied into the adapter's own list, so later changes to the
     * caller's list do not alter the rows.
     */
    public void setItems(List<I> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setLocation(LatLng location) {
        this.location = location;
        notifyDataSetChanged();
    }
}

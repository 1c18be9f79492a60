/*
 * Feeds a RecyclerView from a list of models. Each row holder comes from the supplied function and
 * is bound with its item and the current location. Replacing the items or the location redraws
 * every row.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

public class DMSEntriesAdapter<I extends BaseModel, E extends DMSEntry> extends RecyclerView.Adapter<E> {

    private Function<ViewGroup, E> holderFunction;
    private List<I> items = new ArrayList<>();
    /**
     * Starts as null, so holders bound before setLocation receive null and must handle it.
     */
    private LatLng location = null;

    public DMSEntriesAdapter(Function<ViewGroup, E> holderFunction) {
        super();
        this.holderFunction = holderFunction;
    }

    @Override
    public E onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same kind of holder; viewType is not used.
        return holderFunction.apply(parent);
    }

    @Override
    public void onBindViewHolder(E holder, int position) {
        holder.bind(this.items.get(position), location);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list do not
     * show until setItems is called again. A null list throws at addAll.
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

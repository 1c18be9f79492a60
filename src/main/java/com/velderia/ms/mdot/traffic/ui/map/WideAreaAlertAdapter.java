/*
 * RecyclerView adapter that lists active alerts. It builds each row holder through the function
 * passed to the constructor and binds the alert at each position to it. setItems replaces the
 * whole list, sorted by alert ID, and redraws every row.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.function.Function;

public class WideAreaAlertAdapter extends RecyclerView.Adapter<WideAreaAlertListEntry> {
    private List<ActiveAlert> items = new ArrayList<>();
    private Function<ViewGroup, WideAreaAlertListEntry> holderFunction;

    public WideAreaAlertAdapter(Function<ViewGroup, WideAreaAlertListEntry> holderFunction) {
        this.holderFunction = holderFunction;
    }

    @Override
    public WideAreaAlertListEntry onCreateViewHolder(ViewGroup parent, int viewType) {
        return holderFunction.apply(parent);
    }

    @Override
    public void onBindViewHolder(WideAreaAlertListEntry holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sorts the caller's list in place before copying it, so the caller sees the new order as
     * well; later changes to that list don't reach the adapter.
     */
    public void setItems(List<ActiveAlert> list) {
        items.clear();
        Collections.sort(list, (a1, a2) -> a1.getAlertId().compareTo(a2.getAlertId()));
        items.addAll(list);
        notifyDataSetChanged();
    }
}

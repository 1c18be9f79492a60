/*
 * Backs the inbox RecyclerView with a list of ActiveAlert, creating an InboxEntry from
 * item_inbox_element for each row and binding the alert at that position.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;

import java.util.ArrayList;
import java.util.List;

class InboxAdapter extends RecyclerView.Adapter<InboxEntry> {

    /**
     * The adapter keeps its own list; setItems replaces its contents, not the reference.
     */
    private List<ActiveAlert> items = new ArrayList<>();

    @Override
    public InboxEntry onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InboxEntry(parent, R.layout.item_inbox_element);
    }

    @Override
    public void onBindViewHolder(InboxEntry holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ActiveAlert getMessage(final int position) {
        return items.get(position);
    }

    /**
     * A non-null idx reports a single removal at that index, e.g. 5 alerts before, 4 after, idx 2;
     * null reports a full change. With an index, the new list must differ from the old by exactly
     * that one removal for the rows to stay in step.
     */
    void setItems(final List<ActiveAlert> items, final Integer idx) {
        this.items.clear();
        this.items.addAll(items);
        if (idx != null) {
            notifyItemRemoved(idx);
        } else {
            notifyDataSetChanged();
        }
    }
}

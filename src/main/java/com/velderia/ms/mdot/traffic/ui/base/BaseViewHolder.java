/*
 * Base RecyclerView view holder that inflates the given item layout and binds the subclass's
 * Butter Knife annotated fields against the resulting item view.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {

        // The parent is passed only for layout parameters and attachToRoot is false, because
        // RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        ButterKnife.bind(this, itemView);
    }

}

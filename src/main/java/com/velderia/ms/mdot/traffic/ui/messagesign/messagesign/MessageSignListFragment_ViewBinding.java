/*
 * Binds the fragment's RecyclerView with id items into its listView field on construction and sets
 * the field back to null on unbind.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class MessageSignListFragment_ViewBinding implements Unbinder {
  private MessageSignListFragment target;

  @UiThread
  public MessageSignListFragment_ViewBinding(MessageSignListFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with id items, or if that view is not a
    // RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.items, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageSignListFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

/*
 * Binds the alert list fragment's RecyclerView from the fragment's root view and clears it on
 * unbind; the items id is required, so a layout without it throws at bind time.
 */
package com.velderia.ms.mdot.traffic.ui.notifications.alert;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class AlertListFragment_ViewBinding implements Unbinder {
  private AlertListFragment target;

  @UiThread
  public AlertListFragment_ViewBinding(AlertListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.items, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlertListFragment target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

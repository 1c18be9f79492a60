/*
 * Points WelcomeCenterListFragment's listView at the RecyclerView with id items inside the given
 * view, failing at once if that view is absent or not a RecyclerView, and clears the field again
 * on unbind.
 */
package com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class WelcomeCenterListFragment_ViewBinding implements Unbinder {
  private WelcomeCenterListFragment target;

  @UiThread
  public WelcomeCenterListFragment_ViewBinding(WelcomeCenterListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.items, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WelcomeCenterListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

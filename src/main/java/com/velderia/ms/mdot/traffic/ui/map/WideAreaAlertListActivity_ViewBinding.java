/*
 * Looks up the list's RecyclerView and toolbar by id under the given root, the decor view by
 * default, and sets both to null on unbind; a second unbind throws IllegalStateException.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class WideAreaAlertListActivity_ViewBinding implements Unbinder {
  private WideAreaAlertListActivity target;

  public WideAreaAlertListActivity_ViewBinding(WideAreaAlertListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WideAreaAlertListActivity_ViewBinding(WideAreaAlertListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks list_alerts or that view is not a
    // RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_alerts, "field 'listView'", RecyclerView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WideAreaAlertListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.toolbarView = null;
  }
}

/*
 * Binds CameraListActivity's list, toolbar and title fields to views found by id in its layout.
 * unbind nulls the same three fields, and each binding object can be unbound only once.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class CameraListActivity_ViewBinding implements Unbinder {
  private CameraListActivity target;

  public CameraListActivity_ViewBinding(CameraListActivity target) {
    // With no source view given, lookups start at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CameraListActivity_ViewBinding(CameraListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is absent or the view
    // has a different type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_cameras, "field 'listView'", RecyclerView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_cameras, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.toolbarView = null;
    target.titleView = null;
  }
}

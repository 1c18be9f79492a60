/*
 * Binds the toolbar of a PickLocationActivity into its toolbarView field and clears that field
 * again on unbind.
 */
package com.velderia.ms.mdot.traffic.ui.report;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class PickLocationActivity_ViewBinding implements Unbinder {
  private PickLocationActivity target;

  public PickLocationActivity_ViewBinding(PickLocationActivity target) {
    // Searches from the window's decor view, so the toolbar is found anywhere in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PickLocationActivity_ViewBinding(PickLocationActivity target, View source) {
    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PickLocationActivity target = this.target;
    // Clearing target first makes a second unbind throw this exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
  }
}

/*
 * Binds the sites fragment's list and title views by id and wires the back button to backClicked;
 * unbind releases all of them.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class CameraSitesFragment_ViewBinding implements Unbinder {
  private CameraSitesFragment target;

  /**
   * Kept so unbind can detach the click listener, since the fragment has no field for this view.
   */
  private View backView;

  @UiThread
  public CameraSitesFragment_ViewBinding(final CameraSitesFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_sites, "field 'listView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_site, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backClicked'");
    backView = view;
    // The debouncing listener ignores further taps until the re-enable it posts to the main thread
    // has run, so a double tap calls backClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CameraSitesFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

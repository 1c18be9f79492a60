/*
 * Finds the sublocations fragment's list and title views by id and routes taps on the back view to
 * backClicked; unbind reverses each step.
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

public class CameraSublocationsFragment_ViewBinding implements Unbinder {
  private CameraSublocationsFragment target;

  /**
   * Held only so unbind can remove the listener from the back view.
   */
  private View backView;

  @UiThread
  public CameraSublocationsFragment_ViewBinding(final CameraSublocationsFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_sublocations, "field 'listView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_sublocation, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backClicked'");
    backView = view;
    // Debouncing drops taps that arrive before the main thread re-enables clicks, so rapid taps
    // run backClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CameraSublocationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleView = null;

    // Removing the listener drops its reference to the fragment, which would otherwise stay
    // reachable from the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}

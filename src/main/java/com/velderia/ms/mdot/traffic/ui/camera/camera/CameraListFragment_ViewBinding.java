/*
 * Binds the fragment's list and title views and sends clicks on the back view to backClicked
 * through ButterKnife's debouncing listener. On unbind it nulls the fields and removes that
 * listener.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class CameraListFragment_ViewBinding implements Unbinder {
  private CameraListFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View backView;

  public CameraListFragment_ViewBinding(CameraListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_cameras, "field 'listView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_cameras, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'backClicked'");
    backView = view;
    // The debouncing listener ignores a further click that comes before the earlier one has been
    // handled, so rapid taps trigger backClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CameraListFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

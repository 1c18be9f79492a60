/*
 * Connects CameraSiteEntry's card and description fields to views found by id in the row layout,
 * and clears them again on unbind.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry_ViewBinding;

public class CameraSiteEntry_ViewBinding extends CameraEntry_ViewBinding {
  private CameraSiteEntry target;

  @UiThread
  public CameraSiteEntry_ViewBinding(CameraSiteEntry target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraSiteEntry target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.descriptionView = null;

    super.unbind();
  }
}

/*
 * Connects CameraSublocationEntry's card and description fields to views in the row layout by id,
 * after handing the context to the shared entry binding.
 */
package com.velderia.ms.mdot.traffic.ui.camera.camera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.camera.CameraEntry_ViewBinding;

public class CameraSublocationEntry_ViewBinding extends CameraEntry_ViewBinding {
  private CameraSublocationEntry target;

  @UiThread
  public CameraSublocationEntry_ViewBinding(CameraSublocationEntry target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws if the row layout lacks either id or holds another view type there.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a repeat call fails fast and
    // super.unbind runs only once.
    CameraSublocationEntry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.descriptionView = null;

    super.unbind();
  }
}

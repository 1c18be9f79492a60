/*
 * Loads the two row strings from resources into a CameraEntry. No views are bound, so unbind has
 * nothing to clear.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.velderia.ms.mdot.traffic.R;

public class CameraEntry_ViewBinding implements Unbinder {
  @Deprecated
  public CameraEntry_ViewBinding(CameraEntry target, View source)  {
    // The view-based constructor only borrows the view's context.
    this(target, source.getContext());
  }

  public CameraEntry_ViewBinding(CameraEntry target, Context context) {
    Resources res = context.getResources();
    target.milesAwayText = res.getString(R.string.notifications_miles_away);
    target.notAvailableText = res.getString(R.string.notifications_not_available);
  }

  @Override
  public void unbind() {
  }
}

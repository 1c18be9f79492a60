/*
 * Fills DMSEntry's two text fields from string resources. The deprecated constructor takes the
 * context from the given view.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.velderia.ms.mdot.traffic.R;

public class DMSEntry_ViewBinding implements Unbinder {
  @Deprecated
  public DMSEntry_ViewBinding(DMSEntry target, View source) {
    this(target, source.getContext());
  }

  public DMSEntry_ViewBinding(DMSEntry target, Context context) {
    Resources res = context.getResources();

    target.milesAwayText = res.getString(R.string.notifications_miles_away_no_mi);
    target.notAvailableText = res.getString(R.string.notifications_not_available);
  }

  @Override
  public void unbind() {
  }
}

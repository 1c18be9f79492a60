/*
 * Sets three required views from source into the entry's fields and sets them back to null on
 * unbind. Each lookup throws at bind time if its id is missing or the view has the wrong type, so
 * a layout change shows up as soon as the row is bound.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

/**
 * Binds the card and its two lines of text into a WideAreaAlertListEntry.
 */
public class WideAreaAlertListEntry_ViewBinding implements Unbinder {
  private WideAreaAlertListEntry target;

  @UiThread
  public WideAreaAlertListEntry_ViewBinding(WideAreaAlertListEntry target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    WideAreaAlertListEntry target = this.target;
    // A second unbind finds target already dropped and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all three fields so the entry keeps no card or text views after unbinding.
    target.cardView = null;
    target.titleView = null;
    target.subtitleView = null;
  }
}

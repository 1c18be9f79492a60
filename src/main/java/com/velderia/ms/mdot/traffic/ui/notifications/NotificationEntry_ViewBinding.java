/*
 * Binds a NotificationEntry row's card, text and distance views from the row's root view, on top
 * of what DMSEntry_ViewBinding binds, and clears them again in unbind. The stored target doubles
 * as a once-only flag for unbind.
 */
package com.velderia.ms.mdot.traffic.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSEntry_ViewBinding;

/**
 * Binds the views shared by the notification rows; the strings are bound by the DMSEntry binding.
 * Title, description and date are looked up as optional, so rows without them stay null there.
 */
public class NotificationEntry_ViewBinding extends DMSEntry_ViewBinding {
  private NotificationEntry target;

  @UiThread
  public NotificationEntry_ViewBinding(NotificationEntry target, View source) {
    // The superclass receives only the row's Context, not the view itself.
    super(target, source.getContext());

    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, so a row layout
    // without a card or distance view fails here, at bind time.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    target.dateView = Utils.findOptionalViewAsType(source, R.id.dateView, "field 'dateView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationEntry target = this.target;
    // The first unbind nulls target before clearing anything, so any later call fails here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.distanceView = null;
    target.dateView = null;

    // The superclass is cleared last, after this class's own fields; @CallSuper makes subclasses
    // keep that chain.
    super.unbind();
  }
}

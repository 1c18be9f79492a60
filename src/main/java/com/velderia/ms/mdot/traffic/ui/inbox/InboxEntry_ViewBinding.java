/*
 * Fills an InboxEntry's five view fields by id from the given row view and loads its two drawables
 * through that view's context. unbind releases the target once, and a second call throws. Only the
 * view fields are nulled on unbind, so the holder keeps its drawable references afterwards.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class InboxEntry_ViewBinding implements Unbinder {
  private InboxEntry target;

  @UiThread
  public InboxEntry_ViewBinding(InboxEntry target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.snippetView = Utils.findRequiredViewAsType(source, R.id.snippet, "field 'snippetView'", TextView.class);
    target.unreadInd = Utils.findRequiredViewAsType(source, R.id.unread_ind, "field 'unreadInd'", ImageView.class);
    // Drawables are resolved through the row view's context, so they follow that context's theme
    // and resources.
    Context context = source.getContext();
    target.showMoreDrawable = ContextCompat.getDrawable(context, R.drawable.ic_add_black);
    target.hideMoreDrawable = ContextCompat.getDrawable(context, R.drawable.ic_minus_black);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxEntry target = this.target;
    // The target is taken and then cleared first, so a repeated unbind fails fast instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.titleView = null;
    target.dateView = null;
    target.snippetView = null;
    target.unreadInd = null;
  }
}

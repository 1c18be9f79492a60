/*
 * Butter Knife binding for the detail activity. Construction looks up the toolbar and four text
 * views in a view tree and stores them on the activity. It also resolves three strings from the
 * view's resources once, at bind time. unbind clears only the view references and leaves the
 * strings set.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class MessageSignDetailActivity_ViewBinding implements Unbinder {
  private MessageSignDetailActivity target;

  @UiThread
  public MessageSignDetailActivity_ViewBinding(MessageSignDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSignDetailActivity_ViewBinding(MessageSignDetailActivity target, View source) {
    this.target = target;

    Context context = source.getContext();
    Resources resources = context.getResources();

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used only in that error message.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    target.directionView = Utils.findRequiredViewAsType(source, R.id.direction, "field 'directionView'", TextView.class);

    target.milesAwayText = resources.getString(R.string.alert_detail_miles_away);
    target.notAvailableText = resources.getString(R.string.alert_detail_not_available);
    target.sanitizedLabelText = resources.getString(R.string.sanitized_label);
  }

  @Override
  public void unbind() {
    MessageSignDetailActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released. The three string fields keep their values.
    target.toolbarView = null;
    target.titleView = null;
    target.messageView = null;
    target.distanceView = null;
    target.directionView = null;
  }
}

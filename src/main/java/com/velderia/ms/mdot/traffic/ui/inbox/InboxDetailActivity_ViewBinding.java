/*
 * Assigns an InboxDetailActivity's toolbar, title, image, body and link fields from views found by
 * id under a root view, and sets them back to null on unbind. The one-argument constructor uses
 * the activity window's decor view as that root and passes it to the two-argument constructor.
 * unbind may run at most once, because a second call finds the target already cleared and throws.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class InboxDetailActivity_ViewBinding implements Unbinder {
  private InboxDetailActivity target;

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target) {
    // The activity's layout must already be set before this runs, since every lookup is required
    // and fails when the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target, View source) {
    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails fast
    // instead of clearing the fields twice.
    this.target = null;

    target.toolbarView = null;
    target.title = null;
    target.image = null;
    target.body = null;
    target.link = null;
  }
}

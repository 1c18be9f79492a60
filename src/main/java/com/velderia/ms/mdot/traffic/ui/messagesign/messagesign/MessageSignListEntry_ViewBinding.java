/*
 * Extends the shared notification row binding. The parent constructor binds the common row views
 * first, and this class then adds the no-message label. unbind clears that label before
 * delegating, so the parent's cleanup runs last.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign.messagesign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry_ViewBinding;

public class MessageSignListEntry_ViewBinding extends NotificationEntry_ViewBinding {
  private MessageSignListEntry target;

  @UiThread
  public MessageSignListEntry_ViewBinding(MessageSignListEntry target, View source) {
    super(target, source);

    this.target = target;

    target.noMessageView = Utils.findRequiredViewAsType(source, R.id.noMessage, "field 'noMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageSignListEntry target = this.target;
    // A second unbind throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessageView = null;

    // The parent's cleanup runs after this class's own field is cleared.
    super.unbind();
  }
}

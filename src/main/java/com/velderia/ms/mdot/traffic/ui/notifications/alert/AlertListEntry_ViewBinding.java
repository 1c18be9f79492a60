/*
 * Attaches the lanes-affected TextView to an AlertListEntry after the parent binding has attached
 * the shared card views, and detaches it again on unbind.
 */
package com.velderia.ms.mdot.traffic.ui.notifications.alert;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationEntry_ViewBinding;

public class AlertListEntry_ViewBinding extends NotificationEntry_ViewBinding {
  private AlertListEntry target;

  public AlertListEntry_ViewBinding(AlertListEntry target, View source) {
    super(target, source);

    this.target = target;

    target.lanesAffectedView = Utils.findRequiredViewAsType(source, R.id.lanes_affected, "field 'lanesAffectedView'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertListEntry target = this.target;
    // A second unbind throws because target is cleared on the first call; the subclass field is
    // nulled before the parent clears its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lanesAffectedView = null;

    super.unbind();
  }
}

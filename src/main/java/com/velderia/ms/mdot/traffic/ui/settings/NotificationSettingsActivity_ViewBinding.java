/*
 * Binds the screen's toolbar, three checkboxes, reason field and status text into the activity's
 * fields, and wires the four mute buttons to muteClicked. The buttons are kept in this binding's
 * own fields so that unbind can detach their listeners again. Every lookup is required, so a
 * missing id throws when the binding is built.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

/**
 * Butter Knife binding for NotificationSettingsActivity's views and its four mute buttons.
 */
public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  /**
   * The four button fields exist only so unbind can remove their click listeners.
   */
  private View muteOffView;

  private View mute1hView;

  private View mute4hView;

  private View mute24hView;

  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    // Binding a whole activity uses its window's decor view as the root in which ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target, View source) {
    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.trafficAlertsView = Utils.findRequiredViewAsType(source, R.id.traffic_alerts, "field 'trafficAlertsView'", CheckBox.class);
    target.roadWorkView = Utils.findRequiredViewAsType(source, R.id.road_work, "field 'roadWorkView'", CheckBox.class);
    target.roadClosedView = Utils.findRequiredViewAsType(source, R.id.road_closed, "field 'roadClosedView'", CheckBox.class);
    target.muteReasonView = Utils.findRequiredViewAsType(source, R.id.mute_reason, "field 'muteReasonView'", EditText.class);
    target.muteStatusView = Utils.findRequiredViewAsType(source, R.id.mute_status, "field 'muteStatusView'", TextView.class);
    // One listener serves all four buttons; the handler tells them apart by id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muteClicked(p0);
      }
    };
    // The description string names the handler in the exception thrown when the button's id is
    // missing.
    muteOffView = Utils.findRequiredView(source, R.id.mute_off, "method 'muteClicked'");
    muteOffView.setOnClickListener(listener);
    mute1hView = Utils.findRequiredView(source, R.id.mute_1h, "method 'muteClicked'");
    mute1hView.setOnClickListener(listener);
    mute4hView = Utils.findRequiredView(source, R.id.mute_4h, "method 'muteClicked'");
    mute4hView.setOnClickListener(listener);
    mute24hView = Utils.findRequiredView(source, R.id.mute_24h, "method 'muteClicked'");
    mute24hView.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // Once the first unbind has nulled target, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.trafficAlertsView = null;
    target.roadWorkView = null;
    target.roadClosedView = null;
    target.muteReasonView = null;
    target.muteStatusView = null;

    // Each button drops its listener before the field is nulled, so the views no longer hold a
    // listener that captures the activity.
    muteOffView.setOnClickListener(null);
    muteOffView = null;
    mute1hView.setOnClickListener(null);
    mute1hView = null;
    mute4hView.setOnClickListener(null);
    mute4hView = null;
    mute24hView.setOnClickListener(null);
    mute24hView = null;
  }
}

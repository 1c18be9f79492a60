/*
 * Binds an AlertDetailActivity's views, its helpful-button click handler and three strings from a
 * root view, then clears them on unbind. The constructor looks up each required view by id and
 * casts it into the matching field of the target. It also attaches a click listener that calls
 * alertHelpfulTapped and reads the string fields from the root's resources. unbind nulls every
 * view field, detaches the listener and marks the binding as cleared, so a second call fails.
 */
package com.velderia.ms.mdot.traffic.ui.alert;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class AlertDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private AlertDetailActivity target;

  /**
   * Keeps the helpful button so that unbind can detach its click listener.
   */
  private View view7f090054;

  /**
   * Uses the window's decor view as root, so lookups search the whole window. It must run after
   * setContentView, or the required views are not found.
   */
  public AlertDetailActivity_ViewBinding(AlertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertDetailActivity_ViewBinding(final AlertDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.titleIconView = Utils.findRequiredViewAsType(source, R.id.titleIcon, "field 'titleIconView'", ImageView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationView'", TextView.class);
    target.lanesAffectedView = Utils.findRequiredViewAsType(source, R.id.lanes_affected, "field 'lanesAffectedView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    target.countyView = Utils.findRequiredViewAsType(source, R.id.county, "field 'countyView'", TextView.class);
    target.durationBeginView = Utils.findRequiredViewAsType(source, R.id.duration_begin, "field 'durationBeginView'", TextView.class);
    target.durationEndView = Utils.findRequiredViewAsType(source, R.id.duration_end, "field 'durationEndView'", TextView.class);
    target.durationApprox = Utils.findRequiredViewAsType(source, R.id.approx_duration, "field 'durationApprox'", TextView.class);
    target.additionalInfoView = Utils.findRequiredViewAsType(source, R.id.additional_info, "field 'additionalInfoView'", TextView.class);
    target.lastUpdatedView = Utils.findRequiredViewAsType(source, R.id.last_updated, "field 'lastUpdatedView'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.type_label, "field 'typeLabel'", TextView.class);
    target.durationBeginEnd = Utils.findRequiredViewAsType(source, R.id.duration_begin_end, "field 'durationBeginEnd'", LinearLayout.class);
    target.approxDurationPanel = Utils.findRequiredViewAsType(source, R.id.approx_duration_panel, "field 'approxDurationPanel'", LinearLayout.class);
    target.additionalInfoPanel = Utils.findRequiredViewAsType(source, R.id.additional_info_panel, "field 'additionalInfoPanel'", LinearLayout.class);
    // The button is looked up once and used for the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.alert_helpful, "field 'alertHelpful' and method 'alertHelpfulTapped'");
    target.alertHelpful = Utils.castView(view, R.id.alert_helpful, "field 'alertHelpful'", Button.class);
    view7f090054 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it resets, so a fast double tap
    // calls alertHelpfulTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alertHelpfulTapped();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // These strings are read once at bind time from the root view's resources. unbind does not
    // clear them.
    target.milesAwayText = res.getString(R.string.alert_detail_miles_away);
    target.notAvailableText = res.getString(R.string.alert_detail_not_available);
    target.sanitizedLabelText = res.getString(R.string.sanitized_label);
  }

  @Override
  public void unbind() {
    AlertDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.titleView = null;
    target.titleIconView = null;
    target.locationView = null;
    target.lanesAffectedView = null;
    target.distanceView = null;
    target.countyView = null;
    target.durationBeginView = null;
    target.durationEndView = null;
    target.durationApprox = null;
    target.additionalInfoView = null;
    target.lastUpdatedView = null;
    target.typeLabel = null;
    target.durationBeginEnd = null;
    target.approxDurationPanel = null;
    target.additionalInfoPanel = null;
    target.alertHelpful = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
  }
}

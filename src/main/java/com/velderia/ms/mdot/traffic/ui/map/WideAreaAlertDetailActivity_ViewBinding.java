/*
 * Connects WideAreaAlertDetailActivity's bound fields to its layout. The constructor looks up each
 * view by id under a root view and reads the fallback label from that root's resources, and unbind
 * clears the views again. The lookups need the layout to be set already, because a missing id or a
 * view of another type makes findRequiredViewAsType throw an error that names the field.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class WideAreaAlertDetailActivity_ViewBinding implements Unbinder {
  private WideAreaAlertDetailActivity target;

  public WideAreaAlertDetailActivity_ViewBinding(WideAreaAlertDetailActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WideAreaAlertDetailActivity_ViewBinding(WideAreaAlertDetailActivity target, View source) {
    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.body, "field 'bodyView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeView'", TextView.class);
    target.countyView = Utils.findRequiredViewAsType(source, R.id.county, "field 'countyView'", TextView.class);
    target.countyLabelView = Utils.findRequiredViewAsType(source, R.id.county_label, "field 'countyLabelView'", TextView.class);
    target.lastUpdatedView = Utils.findRequiredViewAsType(source, R.id.last_updated, "field 'lastUpdatedView'", TextView.class);
    target.durationBeginView = Utils.findRequiredViewAsType(source, R.id.duration_begin, "field 'durationBeginView'", TextView.class);
    target.durationEndView = Utils.findRequiredViewAsType(source, R.id.duration_end, "field 'durationEndView'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The label is a plain string, so unbind leaves it in place and clears only the view fields.
    target.sanitizedLabelText = res.getString(R.string.sanitized_label);
  }

  @Override
  public void unbind() {
    WideAreaAlertDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.titleView = null;
    target.bodyView = null;
    target.typeView = null;
    target.countyView = null;
    target.countyLabelView = null;
    target.lastUpdatedView = null;
    target.durationBeginView = null;
    target.durationEndView = null;
  }
}

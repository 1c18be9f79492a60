/*
 * Binds activity_wide_area_alert_detail: a ScrollView root with a toolbar, eight TextViews and two
 * LinearLayouts. The TextViews hold title, type, body, county, county label, begin and end times
 * and last-updated time. The LinearLayouts are durationBeginEnd and lastUpdatedPanel. inflate
 * creates the tree and passes it to bind. bind resolves the eleven ids in field order and
 * constructs the instance only if none is missing, otherwise it throws with the first missing id's
 * name.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ActivityWideAreaAlertDetailBinding implements ViewBinding {
  /**
   * Cast to ScrollView in bind only after all eleven child lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView county;

  @NonNull
  public final TextView countyLabel;

  @NonNull
  public final TextView durationBegin;

  /**
   * Bound as a LinearLayout, separately from the durationBegin and durationEnd TextViews. The
   * element with id duration_begin_end must be a LinearLayout or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout durationBeginEnd;

  @NonNull
  public final TextView durationEnd;

  @NonNull
  public final TextView lastUpdated;

  /**
   * Same rule as durationBeginEnd: the element with id last_updated_panel must be a LinearLayout,
   * independent of the lastUpdated TextView.
   */
  @NonNull
  public final LinearLayout lastUpdatedPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow field order. Keep the call in bind matching, since most arguments share the
   * TextView type and a swap would not be caught at compile time.
   */
  private ActivityWideAreaAlertDetailBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull TextView county, @NonNull TextView countyLabel, @NonNull TextView durationBegin,
      @NonNull LinearLayout durationBeginEnd, @NonNull TextView durationEnd,
      @NonNull TextView lastUpdated, @NonNull LinearLayout lastUpdatedPanel,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView type) {
    this.rootView = rootView;
    this.body = body;
    this.county = county;
    this.countyLabel = countyLabel;
    this.durationBegin = durationBegin;
    this.durationBeginEnd = durationBeginEnd;
    this.durationEnd = durationEnd;
    this.lastUpdated = lastUpdated;
    this.lastUpdatedPanel = lastUpdatedPanel;
    this.title = title;
    this.toolbar = toolbar;
    this.type = type;
  }

  /**
   * Returns the ScrollView root, narrowed from ViewBinding's View type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is unattached and gets no container layout params.
   */
  @NonNull
  public static ActivityWideAreaAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWideAreaAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root with params derived from
    // parent. Attaching afterwards by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wide_area_alert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding all eleven ids. Lookups stop at the first null, and that id alone is
   * reported.
   */
  @NonNull
  public static ActivityWideAreaAlertDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.county;
      TextView county = ViewBindings.findChildViewById(rootView, id);
      if (county == null) {
        break missingId;
      }

      id = R.id.county_label;
      TextView countyLabel = ViewBindings.findChildViewById(rootView, id);
      if (countyLabel == null) {
        break missingId;
      }

      id = R.id.duration_begin;
      TextView durationBegin = ViewBindings.findChildViewById(rootView, id);
      if (durationBegin == null) {
        break missingId;
      }

      id = R.id.duration_begin_end;
      LinearLayout durationBeginEnd = ViewBindings.findChildViewById(rootView, id);
      if (durationBeginEnd == null) {
        break missingId;
      }

      id = R.id.duration_end;
      TextView durationEnd = ViewBindings.findChildViewById(rootView, id);
      if (durationEnd == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.last_updated_panel;
      LinearLayout lastUpdatedPanel = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedPanel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityWideAreaAlertDetailBinding((ScrollView) rootView, body, county,
          countyLabel, durationBegin, durationBeginEnd, durationEnd, lastUpdated, lastUpdatedPanel,
          title, toolbar, type);
    }
    // For example, if county_label is missing, body and county resolve first, id is left at
    // R.id.county_label, and the name has the form package:id/county_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

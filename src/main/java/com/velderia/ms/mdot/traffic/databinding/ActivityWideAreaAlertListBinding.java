/*
 * Binds activity_wide_area_alert_list: a ConstraintLayout root holding a RecyclerView named
 * listAlerts, a TextView named titleCameras and a toolbar. inflate passes the new tree to bind.
 * bind resolves the three ids in order and builds the instance only if all exist; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ActivityWideAreaAlertListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView listAlerts;

  @NonNull
  public final TextView titleCameras;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWideAreaAlertListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listAlerts, @NonNull TextView titleCameras, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listAlerts = listAlerts;
    this.titleCameras = titleCameras;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWideAreaAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWideAreaAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wide_area_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWideAreaAlertListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.list_alerts;
      RecyclerView listAlerts = ViewBindings.findChildViewById(rootView, id);
      if (listAlerts == null) {
        break missingId;
      }

      id = R.id.title_cameras;
      TextView titleCameras = ViewBindings.findChildViewById(rootView, id);
      if (titleCameras == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityWideAreaAlertListBinding((ConstraintLayout) rootView, listAlerts,
          titleCameras, toolbar);
    }
    // For example, if title_cameras is missing, list_alerts resolves, id stays at
    // R.id.title_cameras, and the name has the form package:id/title_cameras.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

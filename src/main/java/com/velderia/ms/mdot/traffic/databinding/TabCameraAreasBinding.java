/*
 * Binds the tab_camera_areas layout: a LinearLayout root with an areas TextView and an items
 * RecyclerView. inflate builds the tree and passes it to bind. bind requires both children, checks
 * areas first and throws naming the first absent ID.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class TabCameraAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areas;

  /**
   * Held as found; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView items;

  private TabCameraAreasBinding(@NonNull LinearLayout rootView, @NonNull TextView areas,
      @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.areas = areas;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCameraAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCameraAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the return value as the new
    // root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_camera_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCameraAreasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.areas;
      TextView areas = ViewBindings.findChildViewById(rootView, id);
      if (areas == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups have succeeded.
      return new TabCameraAreasBinding((LinearLayout) rootView, areas, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

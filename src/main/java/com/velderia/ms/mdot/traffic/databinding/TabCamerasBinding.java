/*
 * Binds the tab_cameras layout, whose LinearLayout root holds a back Button, a listCameras
 * RecyclerView and a titleCameras TextView. inflate builds the tree and passes it to bind, which
 * looks up back, list_cameras and title_cameras in that order. Any absent child ends the lookup
 * with a NullPointerException carrying its resource name, so a returned binding always has all
 * three views.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class TabCamerasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RecyclerView listCameras;

  @NonNull
  public final TextView titleCameras;

  private TabCamerasBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull RecyclerView listCameras, @NonNull TextView titleCameras) {
    this.rootView = rootView;
    this.back = back;
    this.listCameras = listCameras;
    this.titleCameras = titleCameras;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the return value is the inflated root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.tab_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCamerasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_cameras;
      RecyclerView listCameras = ViewBindings.findChildViewById(rootView, id);
      if (listCameras == null) {
        break missingId;
      }

      id = R.id.title_cameras;
      TextView titleCameras = ViewBindings.findChildViewById(rootView, id);
      if (titleCameras == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type shows
      // up as ClassCastException.
      return new TabCamerasBinding((LinearLayout) rootView, back, listCameras, titleCameras);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

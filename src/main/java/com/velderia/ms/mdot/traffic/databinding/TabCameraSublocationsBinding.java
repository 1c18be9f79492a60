/*
 * Binds the tab_camera_sublocations layout: a LinearLayout root holding a back Button, a
 * listSublocations RecyclerView and a titleSublocation TextView. inflate creates the tree and
 * hands it to bind. bind finds back, list_sublocations and title_sublocation in that order and
 * builds the binding only when all three exist. The fields are final and set once in the private
 * constructor, so bind and inflate are the only ways to get an instance.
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

public final class TabCameraSublocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RecyclerView listSublocations;

  @NonNull
  public final TextView titleSublocation;

  private TabCameraSublocationsBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull RecyclerView listSublocations, @NonNull TextView titleSublocation) {
    this.rootView = rootView;
    this.back = back;
    this.listSublocations = listSublocations;
    this.titleSublocation = titleSublocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCameraSublocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCameraSublocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout parameters without attaching. The returned view
    // is then the new root that bind expects.
    View root = inflater.inflate(R.layout.tab_camera_sublocations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCameraSublocationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the message names the first missing
    // view. If all three are missing, only back is reported.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_sublocations;
      RecyclerView listSublocations = ViewBindings.findChildViewById(rootView, id);
      if (listSublocations == null) {
        break missingId;
      }

      id = R.id.title_sublocation;
      TextView titleSublocation = ViewBindings.findChildViewById(rootView, id);
      if (titleSublocation == null) {
        break missingId;
      }

      return new TabCameraSublocationsBinding((LinearLayout) rootView, back, listSublocations,
          titleSublocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the enable-location dialog's views: a LinearLayout root and the
 * addMyLocation Button. inflate builds the view tree from the layout resource and hands it to
 * bind, which finds the Button, checks it, and returns the binding or throws.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class DialogEnableLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMyLocation;

  private DialogEnableLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button addMyLocation) {
    this.rootView = rootView;
    this.addMyLocation = addMyLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root rather than
    // parent. The optional addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_enable_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button addMyLocation = ViewBindings.findChildViewById(rootView, R.id.add_my_location);
      if (addMyLocation == null) {
        id = R.id.add_my_location;
        break missingId;
      }

      // Reached only once the Button is found. The root must be a LinearLayout or the cast throws.
      return new DialogEnableLocationBinding((LinearLayout) rootView, addMyLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

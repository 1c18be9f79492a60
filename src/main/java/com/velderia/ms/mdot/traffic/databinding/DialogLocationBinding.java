/*
 * Binds the location dialog layout: a LinearLayout root and three Buttons, cancel, providerGps and
 * providerNetwork. bind looks the Buttons up in that fixed order, stops at the first one not found
 * and throws naming it, so a returned binding has all three set.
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

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button providerGps;

  @NonNull
  public final Button providerNetwork;

  /**
   * Private, so instances only come from bind after every Button has been checked.
   */
  private DialogLocationBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button providerGps, @NonNull Button providerNetwork) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.providerGps = providerGps;
    this.providerNetwork = providerNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. A true attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, providerGps, providerNetwork. If both provider Buttons are absent, the
    // break at providerGps fires first and only provider_gps is named in the error.
    missingId: {
      Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      Button providerGps = ViewBindings.findChildViewById(rootView, R.id.provider_gps);
      if (providerGps == null) {
        id = R.id.provider_gps;
        break missingId;
      }

      Button providerNetwork = ViewBindings.findChildViewById(rootView, R.id.provider_network);
      if (providerNetwork == null) {
        id = R.id.provider_network;
        break missingId;
      }

      // Only reached when all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLocationBinding((LinearLayout) rootView, cancel, providerGps,
          providerNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

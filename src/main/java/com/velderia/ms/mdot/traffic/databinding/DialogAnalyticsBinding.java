/*
 * Holds typed references to the analytics dialog's views: its LinearLayout root and one Button.
 * Both inflate overloads lead into bind, which looks the Button up by id once and throws when it
 * is absent, so a returned instance never carries a null view.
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

public final class DialogAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptAnalytics;

  private DialogAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptAnalytics) {
    this.rootView = rootView;
    this.acceptAnalytics = acceptAnalytics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // happens below, and attachToParent true with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.dialog_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button acceptAnalytics = ViewBindings.findChildViewById(rootView, R.id.accept_analytics);
      if (acceptAnalytics == null) {
        id = R.id.accept_analytics;
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new DialogAnalyticsBinding((LinearLayout) rootView, acceptAnalytics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

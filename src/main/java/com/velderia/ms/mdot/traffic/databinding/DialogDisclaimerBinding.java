/*
 * Binds the disclaimer dialog layout, exposing its LinearLayout root and the acceptDisclaimer
 * Button as final fields set once in the private constructor. Callers get an instance only through
 * inflate or bind, and bind is the single place where the Button is looked up and checked.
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

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptDisclaimer;

  private DialogDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptDisclaimer) {
    this.rootView = rootView;
    this.acceptDisclaimer = acceptDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path. That
    // path turns the stored id into its resource name for the NullPointerException message.
    missingId: {
      Button acceptDisclaimer = ViewBindings.findChildViewById(rootView, R.id.accept_disclaimer);
      if (acceptDisclaimer == null) {
        id = R.id.accept_disclaimer;
        break missingId;
      }

      return new DialogDisclaimerBinding((LinearLayout) rootView, acceptDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an alert notification card: a CardView root plus dateView, description, distance,
 * lanesAffected, mi and title. The inflate overloads build the tree from the layout resource and
 * defer to bind. bind resolves the six child views one by one and throws on the first absent id.
 * card and rootView refer to the same CardView.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ItemNotificationsAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView lanesAffected;

  @NonNull
  public final TextView mi;

  @NonNull
  public final TextView title;

  /**
   * bind passes the same CardView for rootView and card. All eight arguments are non-null because
   * bind checks each lookup before calling.
   */
  private ItemNotificationsAlertBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView dateView, @NonNull TextView description, @NonNull TextView distance,
      @NonNull TextView lanesAffected, @NonNull TextView mi, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.dateView = dateView;
    this.description = description;
    this.distance = distance;
    this.lanesAffected = lanesAffected;
    this.mi = mi;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated CardView. With attachToParent true it
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_notifications_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsAlertBinding bind(@NonNull View rootView) {
    // The cast happens outside the labeled block, so a wrong root type fails with
    // ClassCastException rather than the missing-view error.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      // dateView uses a camelCase id, unlike lanes_affected below. Renaming either id in the
      // layout changes the constant referenced here.
      TextView dateView = ViewBindings.findChildViewById(rootView, R.id.dateView);
      if (dateView == null) {
        id = R.id.dateView;
        break missingId;
      }

      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
      if (distance == null) {
        id = R.id.distance;
        break missingId;
      }

      TextView lanesAffected = ViewBindings.findChildViewById(rootView, R.id.lanes_affected);
      if (lanesAffected == null) {
        id = R.id.lanes_affected;
        break missingId;
      }

      TextView mi = ViewBindings.findChildViewById(rootView, R.id.mi);
      if (mi == null) {
        id = R.id.mi;
        break missingId;
      }

      // This is the last lookup: title is checked only after the first five succeed. So with
      // lanesAffected and title both missing, the message names lanes_affected.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ItemNotificationsAlertBinding((CardView) rootView, card, dateView, description,
          distance, lanesAffected, mi, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

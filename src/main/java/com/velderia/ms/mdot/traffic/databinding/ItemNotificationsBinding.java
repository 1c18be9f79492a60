/*
 * Binds the basic notification card, a CardView root with description and distance TextViews. bind
 * checks description first, then distance, and throws on the first missing one. Otherwise it
 * returns a binding whose card and rootView are the same CardView.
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

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  private ItemNotificationsBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView description, @NonNull TextView distance) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.distance = distance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Casting up front means a root of another type throws ClassCastException before any id
    // lookup.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
      // If description is found but distance is not, id is set to the distance id and control
      // jumps to the error path.
      if (distance == null) {
        id = R.id.distance;
        break missingId;
      }

      return new ItemNotificationsBinding((CardView) rootView, card, description, distance);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_notifications_plain layout, whose CardView root holds one required description
 * TextView. inflate builds the tree and passes it to bind, which casts the root, finds description
 * by ID and throws with that ID's resource name if it is missing.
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

public final class ItemNotificationsPlainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  private ItemNotificationsPlainBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done below, so bind receives the
    // new root instead of parent.
    View root = inflater.inflate(R.layout.item_notifications_plain, parent, false);
    // A true flag with a null parent would fail on addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsPlainBinding bind(@NonNull View rootView) {
    // card is the root itself, cast once; a root that is not a CardView throws ClassCastException
    // here, before the lookup.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ItemNotificationsPlainBinding((CardView) rootView, card, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

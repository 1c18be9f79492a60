/*
 * Binds an image-based notification card: a CardView root holding description, distance and image.
 * inflate creates the tree and optionally attaches it. bind looks up the three children in order
 * and throws on the first absent id, so each returned binding has every view set and card equal to
 * rootView.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ItemNotificationsImageBasedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView image;

  /**
   * Private: bind is the only caller, after every child has been found.
   */
  private ItemNotificationsImageBasedBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView description, @NonNull TextView distance, @NonNull ImageView image) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.distance = distance;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsImageBasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsImageBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the view is not attached to it here. The
    // check below attaches on request and needs parent non-null.
    View root = inflater.inflate(R.layout.item_notifications_image_based, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsImageBasedBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a CardView throws ClassCastException before the lookups.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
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

      // Checked last. For example, if distance and image are both missing, the error names
      // distance.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      return new ItemNotificationsImageBasedBinding((CardView) rootView, card, description,
          distance, image);
    }
    // id always holds the id of the lookup that failed, since each break sets it just before
    // jumping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

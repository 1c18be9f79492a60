/*
 * Binds a camera notification card: a CardView root with description, direction, image and title.
 * inflate hands the new tree to bind, which finds the four children in that order and throws
 * naming the first absent one. Success yields a binding in which card and rootView are the same
 * object.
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

public final class ItemNotificationsCameraBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView direction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemNotificationsCameraBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView description, @NonNull TextView direction, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.direction = direction;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only. attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_notifications_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsCameraBinding bind(@NonNull View rootView) {
    // Done before any lookup, so a non-CardView root fails with ClassCastException rather than the
    // missing-view error.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      // Order matters for the message: with direction and title both absent, only direction is
      // reported.
      TextView direction = ViewBindings.findChildViewById(rootView, R.id.direction);
      if (direction == null) {
        id = R.id.direction;
        break missingId;
      }

      // findChildViewById is generic, so a view under the image id that is not an ImageView fails
      // with ClassCastException at this assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemNotificationsCameraBinding((CardView) rootView, card, description, direction,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

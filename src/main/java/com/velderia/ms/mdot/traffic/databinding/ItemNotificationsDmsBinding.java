/*
 * Binds the notification card of the item_notifications_dms layout: a CardView root with distance,
 * mi, noMessage, relativeLayout and title. bind resolves those five children in that order and
 * stops at the first missing one with a NullPointerException that names its id. Otherwise card and
 * rootView share the root CardView.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ItemNotificationsDmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView mi;

  @NonNull
  public final TextView noMessage;

  /**
   * Holds the view found under the relativeLayout id, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView title;

  private ItemNotificationsDmsBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView distance, @NonNull TextView mi, @NonNull TextView noMessage,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.distance = distance;
    this.mi = mi;
    this.noMessage = noMessage;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsDmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root CardView. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_notifications_dms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsDmsBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a root of another type throws ClassCastException before
    // any search.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
      if (distance == null) {
        id = R.id.distance;
        break missingId;
      }

      TextView mi = ViewBindings.findChildViewById(rootView, R.id.mi);
      if (mi == null) {
        id = R.id.mi;
        break missingId;
      }

      // Reached only when distance and mi were both found. For example, with noMessage and title
      // absent, the error names noMessage.
      TextView noMessage = ViewBindings.findChildViewById(rootView, R.id.noMessage);
      if (noMessage == null) {
        id = R.id.noMessage;
        break missingId;
      }

      // If the view under this id is not a ConstraintLayout, the generic lookup's result fails
      // with ClassCastException at this assignment.
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // All five children were found. The root is cast once more and passed as rootView alongside
      // card, which is the same object.
      return new ItemNotificationsDmsBinding((CardView) rootView, card, distance, mi, noMessage,
          relativeLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

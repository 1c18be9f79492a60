/*
 * Holds direct references to the views of the item_notifications_map_based layout: a CardView root
 * with date, description and distance TextViews, a details container and a MapView. inflate builds
 * the view tree from that layout and hands it to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all five are present; otherwise it throws, naming the
 * first absent ID. Callers reach the root through getRoot and the children through the public
 * final fields, which never change after construction.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.velderia.ms.mdot.traffic.R;

public final class ItemNotificationsMapBasedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MapView minimap;

  private ItemNotificationsMapBasedBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView date, @NonNull TextView description,
      @NonNull RelativeLayout detailsContainer, @NonNull TextView distance,
      @NonNull MapView minimap) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.description = description;
    this.detailsContainer = detailsContainer;
    this.distance = distance;
    this.minimap = minimap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsMapBasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsMapBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. It also
    // returns the inflated root rather than the parent, which bind needs; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_notifications_map_based, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsMapBasedBinding bind(@NonNull View rootView) {
    // The root itself serves as card, so card and rootView are the same object. A root that is not
    // a CardView fails here with ClassCastException before any child lookup.
    CardView card = (CardView) rootView;

    int id;
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found. For example, with date present but description absent, the message ends in
    // id/description.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details_container;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.minimap;
      MapView minimap = ViewBindings.findChildViewById(rootView, id);
      if (minimap == null) {
        break missingId;
      }

      return new ItemNotificationsMapBasedBinding((CardView) rootView, card, date, description,
          detailsContainer, distance, minimap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

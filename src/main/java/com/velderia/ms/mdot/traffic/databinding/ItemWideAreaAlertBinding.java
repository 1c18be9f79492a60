/*
 * Binds the item_wide_area_alert layout: a CardView root, exposed both through getRoot and as
 * card, plus required subtitle and title TextViews. inflate builds the tree and hands it to bind.
 * bind checks subtitle, then title, and throws a NullPointerException carrying the resource name
 * of the first one it cannot find.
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

public final class ItemWideAreaAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemWideAreaAlertBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWideAreaAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWideAreaAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root. The optional addView that follows
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wide_area_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWideAreaAlertBinding bind(@NonNull View rootView) {
    CardView card = (CardView) rootView;

    int id;
    // Lookup order decides the message: if both views are missing, subtitle is reported because it
    // is checked first.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWideAreaAlertBinding((CardView) rootView, card, subtitle, title);
    }
    // getResourceName turns the int ID into its full resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

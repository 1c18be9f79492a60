/*
 * Binds an inbox list item whose root is a CardView, exposing the card plus date, readMore,
 * snippet, title and unreadInd. inflate creates the tree and may attach it to a parent. bind
 * checks the five child views in that order and throws on the first missing one. The card field
 * and the root are the same object, both taken from the view handed to bind.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ItemInboxElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  /**
   * Typed RelativeLayout rather than TextView, unlike its neighbours.
   */
  @NonNull
  public final RelativeLayout readMore;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadInd;

  private ItemInboxElementBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView date, @NonNull RelativeLayout readMore, @NonNull TextView snippet,
      @NonNull TextView title, @NonNull ImageView unreadInd) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.readMore = readMore;
    this.snippet = snippet;
    this.title = title;
    this.unreadInd = unreadInd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the CardView root without attaching it. addView
    // below attaches only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.item_inbox_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxElementBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not a CardView throws
    // ClassCastException before any child is searched. The same reference becomes both card and
    // rootView.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      RelativeLayout readMore = ViewBindings.findChildViewById(rootView, R.id.read_more);
      if (readMore == null) {
        id = R.id.read_more;
        break missingId;
      }

      TextView snippet = ViewBindings.findChildViewById(rootView, R.id.snippet);
      if (snippet == null) {
        id = R.id.snippet;
        break missingId;
      }

      // The title lookup is reached only when date, readMore and snippet were found. For example,
      // with snippet and title both absent, the error names snippet.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      ImageView unreadInd = ViewBindings.findChildViewById(rootView, R.id.unread_ind);
      if (unreadInd == null) {
        id = R.id.unread_ind;
        break missingId;
      }

      return new ItemInboxElementBinding((CardView) rootView, card, date, readMore, snippet, title,
          unreadInd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

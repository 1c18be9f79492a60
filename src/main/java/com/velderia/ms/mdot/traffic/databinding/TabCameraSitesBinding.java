/*
 * Binds the tab_camera_sites layout, a LinearLayout root with a back Button, a listSites
 * RecyclerView and a titleSite TextView. inflate builds the tree and always ends in bind, which
 * resolves the three children in the order back, list_sites, title_site. The first one not found
 * stops the lookup, and its resource name goes into a NullPointerException. No partly filled
 * binding is ever returned.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class TabCameraSitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RecyclerView listSites;

  @NonNull
  public final TextView titleSite;

  private TabCameraSitesBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull RecyclerView listSites, @NonNull TextView titleSite) {
    this.rootView = rootView;
    this.back = back;
    this.listSites = listSites;
    this.titleSite = titleSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCameraSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCameraSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while still using parent for layout
    // parameters. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_camera_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCameraSitesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, with back found but list_sites missing, the break
    // leaves id at R.id.list_sites and the message names it.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_sites;
      RecyclerView listSites = ViewBindings.findChildViewById(rootView, id);
      if (listSites == null) {
        break missingId;
      }

      id = R.id.title_site;
      TextView titleSite = ViewBindings.findChildViewById(rootView, id);
      if (titleSite == null) {
        break missingId;
      }

      return new TabCameraSitesBinding((LinearLayout) rootView, back, listSites, titleSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_welcome_center_detail: a ScrollView root with a toolbar, one ImageView named
 * stillImage and eleven TextViews. The TextViews cover title, location, distance, phone number and
 * amenities such as parking, restrooms, picnic tables, vending machines, security, wifi and a dump
 * station. Both inflate overloads lead to bind, which requires all thirteen ids before it builds
 * the instance. Every field is final and non-null, so a binding never changes which views it
 * refers to.
 */
package com.velderia.ms.mdot.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderia.ms.mdot.traffic.R;

public final class ActivityWelcomeCenterDetailBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView only after every child id has been found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView dumpStation;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView picnicTables;

  @NonNull
  public final TextView restrooms;

  @NonNull
  public final TextView security;

  /**
   * The only ImageView field. The assignment in bind casts the lookup result, so the element with
   * id still_image must be an ImageView or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final ImageView stillImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vendingMachines;

  @NonNull
  public final TextView wifi;

  /**
   * Arguments come in field order, and twelve of them are TextViews. Misordering them in the call
   * from bind would compile yet bind labels to the wrong views.
   */
  private ActivityWelcomeCenterDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView distance, @NonNull TextView dumpStation, @NonNull TextView location,
      @NonNull TextView parking, @NonNull TextView phoneNumber, @NonNull TextView picnicTables,
      @NonNull TextView restrooms, @NonNull TextView security, @NonNull ImageView stillImage,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView vendingMachines,
      @NonNull TextView wifi) {
    this.rootView = rootView;
    this.distance = distance;
    this.dumpStation = dumpStation;
    this.location = location;
    this.parking = parking;
    this.phoneNumber = phoneNumber;
    this.picnicTables = picnicTables;
    this.restrooms = restrooms;
    this.security = security;
    this.stillImage = stillImage;
    this.title = title;
    this.toolbar = toolbar;
    this.vendingMachines = vendingMachines;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout params, since no parent is given.
   */
  @NonNull
  public static ActivityWelcomeCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; parent
    // still supplies layout params. Manual attaching afterwards requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains the thirteen ids, whether inflated here or elsewhere. The
   * first missing id in lookup order ends the search.
   */
  @NonNull
  public static ActivityWelcomeCenterDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.dump_station;
      TextView dumpStation = ViewBindings.findChildViewById(rootView, id);
      if (dumpStation == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.parking;
      TextView parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields here, e.g. phone_number to phoneNumber and
      // still_image to stillImage.
      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.picnic_tables;
      TextView picnicTables = ViewBindings.findChildViewById(rootView, id);
      if (picnicTables == null) {
        break missingId;
      }

      id = R.id.restrooms;
      TextView restrooms = ViewBindings.findChildViewById(rootView, id);
      if (restrooms == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.still_image;
      ImageView stillImage = ViewBindings.findChildViewById(rootView, id);
      if (stillImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vending_machines;
      TextView vendingMachines = ViewBindings.findChildViewById(rootView, id);
      if (vendingMachines == null) {
        break missingId;
      }

      id = R.id.wifi;
      TextView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast to ScrollView is the last check before
      // construction.
      return new ActivityWelcomeCenterDetailBinding((ScrollView) rootView, distance, dumpStation,
          location, parking, phoneNumber, picnicTables, restrooms, security, stillImage, title,
          toolbar, vendingMachines, wifi);
    }
    // wifi is looked up last, so a missing wifi is reported only when the other twelve ids are
    // present. In that case id holds R.id.wifi and the name has the form package:id/wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

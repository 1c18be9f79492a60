/*
 * Links MarketingActivity's four view fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind sets the fields back to null.
 */
package com.velderia.ms.mdot.traffic.ui.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  public MarketingActivity_ViewBinding(MarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketingActivity_ViewBinding(MarketingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.adImageView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'adImageView'", ImageView.class);
    target.adTitleView = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitleView'", TextView.class);
    target.adContentView = Utils.findRequiredViewAsType(source, R.id.ad_content, "field 'adContentView'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.adImageView = null;
    target.adTitleView = null;
    target.adContentView = null;
  }
}

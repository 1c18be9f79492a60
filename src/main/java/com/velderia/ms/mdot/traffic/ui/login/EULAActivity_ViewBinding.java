/*
 * Looks up the agree button and the web view by id under a root view and assigns them to an
 * EULAActivity, then nulls both on unbind. The one-argument constructor uses the window's decor
 * view as the root. unbind throws if it is called a second time.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class EULAActivity_ViewBinding implements Unbinder {
  private EULAActivity target;

  @UiThread
  public EULAActivity_ViewBinding(EULAActivity target) {
    // The layout must already be set, since both views are required and their lookup fails
    // otherwise.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EULAActivity_ViewBinding(EULAActivity target, View source) {
    this.target = target;

    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.agreeButton, "field 'agreeButton'", Button.class);
    target.eulaWebView = Utils.findRequiredViewAsType(source, R.id.eulaWebView, "field 'eulaWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EULAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeButton = null;
    target.eulaWebView = null;
  }
}

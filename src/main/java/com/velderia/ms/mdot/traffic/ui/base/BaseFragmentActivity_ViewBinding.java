package com.velderia.ms.mdot.traffic.ui.base;

import android.view.View;

/**
 * BaseFragmentActivity binds no views of its own: the navigation views are those of
 * BaseTopLevelActivity, bound and cleared by its binding.
 */
public class BaseFragmentActivity_ViewBinding extends BaseTopLevelActivity_ViewBinding {

  /**
   * Passes straight to the parent, so the source view must hold the navigation views that it
   * binds.
   */
  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    super(target, source);
  }
}

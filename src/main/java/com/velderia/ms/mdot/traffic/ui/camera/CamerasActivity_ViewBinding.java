/*
 * Binds CamerasActivity's toolbar and pager fields on top of the views bound by
 * BaseTopLevelActivity_ViewBinding, and clears them again in reverse order.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_ViewBinding;
import com.velderia.ms.mdot.traffic.ui.base.CustomViewPager;

public class CamerasActivity_ViewBinding extends BaseTopLevelActivity_ViewBinding {
  private CamerasActivity target;

  public CamerasActivity_ViewBinding(CamerasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CamerasActivity_ViewBinding(CamerasActivity target, View source) {
    // The parent binds the base class's views first, from the same source view.
    super(target, source);

    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.categoriesView = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categoriesView'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    CamerasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.categoriesView = null;

    // This class's fields are cleared before the parent's, the reverse of construction; a second
    // unbind throws above and never reaches the parent.
    super.unbind();
  }
}

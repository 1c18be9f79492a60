/*
 * Binds DMSActivity's toolbar and category pager on top of the bindings its base class makes, and
 * clears them again in reverse order.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_ViewBinding;

public class DMSActivity_ViewBinding extends BaseTopLevelActivity_ViewBinding {
  private DMSActivity target;

  public DMSActivity_ViewBinding(DMSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMSActivity_ViewBinding(DMSActivity target, View source) {
    // The base binding runs first, so the base-class views are set before this class's own views.
    super(target, source);

    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.categoriesView = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categoriesView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DMSActivity target = this.target;
    // A second unbind throws because target is already null. The superclass is unbound only after
    // this class's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.categoriesView = null;

    super.unbind();
  }
}

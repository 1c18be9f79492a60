/*
 * Binds NotificationsActivity's toolbar, tab strip, pager and three filter checkboxes, after
 * BaseTopLevelActivity_ViewBinding has bound its own views. unbind clears these fields first and
 * then hands over to the base binding.
 */
package com.velderia.ms.mdot.traffic.ui.notifications;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_ViewBinding;

/**
 * Binds this activity's toolbar, tabs, pager and filters on top of the base class's bindings.
 */
public class NotificationsActivity_ViewBinding extends BaseTopLevelActivity_ViewBinding {
  private NotificationsActivity target;

  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // Binding a whole activity uses its window's decor view as the root in which ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    // The base class binds first, so its fields are set before this class's lookups run; each
    // lookup below is required and throws when its id is missing.
    super(target, source);

    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.tabsView = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsView'", TabLayout.class);
    target.categoriesView = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categoriesView'", ViewPager.class);
    target.showAlertsView = Utils.findRequiredViewAsType(source, R.id.show_alerts, "field 'showAlertsView'", CheckBox.class);
    target.showConstructionView = Utils.findRequiredViewAsType(source, R.id.show_construction, "field 'showConstructionView'", CheckBox.class);
    target.showRoadClosedView = Utils.findRequiredViewAsType(source, R.id.show_road_closed, "field 'showRoadClosedView'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // Once the first unbind has nulled target, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.tabsView = null;
    target.categoriesView = null;
    target.showAlertsView = null;
    target.showConstructionView = null;
    target.showRoadClosedView = null;

    // Called after this class's fields are cleared, so the base binding runs its own once-only
    // check and clears its fields as well.
    super.unbind();
  }
}

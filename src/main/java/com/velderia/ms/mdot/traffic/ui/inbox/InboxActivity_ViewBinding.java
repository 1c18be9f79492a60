/*
 * Uses ButterKnife to look up InboxActivity's toolbar, empty prompt and list by id and assign them
 * to its fields, after the base-class binding has bound its own views. unbind reverses this,
 * clearing these fields before handing over to the base class.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_ViewBinding;

public class InboxActivity_ViewBinding extends BaseTopLevelActivity_ViewBinding {
  private InboxActivity target;

  public InboxActivity_ViewBinding(InboxActivity target) {
    // With no root view given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InboxActivity_ViewBinding(InboxActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.emptyPromptView = Utils.findRequiredViewAsType(source, R.id.empty_prompt, "field 'emptyPromptView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InboxActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.emptyPromptView = null;
    target.listView = null;

    super.unbind();
  }
}

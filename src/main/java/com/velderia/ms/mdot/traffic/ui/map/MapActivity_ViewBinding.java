/*
 * Binds MapActivity's three view fields to views found by ID and clears them again on unbind. The
 * superclass binding handles inherited views first.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragmentActivity_ViewBinding;

public class MapActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    // With no explicit root given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the ID is missing or the view is of
    // another type.
    target.geolocationView = Utils.findRequiredViewAsType(source, R.id.geolocation, "field 'geolocationView'", ImageButton.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", TextView.class);
    target.legend = Utils.findRequiredViewAsType(source, R.id.legend, "field 'legend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geolocationView = null;
    target.marquee = null;
    target.legend = null;

    // Superclass bindings are released after this class's own fields.
    super.unbind();
  }
}

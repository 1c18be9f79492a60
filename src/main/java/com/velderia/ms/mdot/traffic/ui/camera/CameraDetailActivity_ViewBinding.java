/*
 * Finds the detail screen's views in its window, or under a given root view, and loads three
 * strings from resources, writing each one straight into the activity's fields. unbind clears the
 * view fields and drops the target, so a second unbind throws. The string fields keep their
 * values.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.velderia.ms.mdot.traffic.R;

public class CameraDetailActivity_ViewBinding implements Unbinder {
  private CameraDetailActivity target;

  public CameraDetailActivity_ViewBinding(CameraDetailActivity target) {
    // When only the activity is given, the search root is its window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CameraDetailActivity_ViewBinding(CameraDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", EMVideoView.class);
    target.stillImageView = Utils.findRequiredViewAsType(source, R.id.still_image, "field 'stillImageView'", ImageView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);
    target.directionView = Utils.findRequiredViewAsType(source, R.id.direction, "field 'directionView'", TextView.class);

    // The strings are resolved against the source view's context, so that context's configuration,
    // such as its locale, decides the text.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.milesAwayText = res.getString(R.string.camera_detail_miles_away);
    target.notAvailableText = res.getString(R.string.camera_detail_not_available);
    target.sanitizedLabelText = res.getString(R.string.sanitized_label);
  }

  @Override
  public void unbind() {
    CameraDetailActivity target = this.target;
    // This guard means unbind works only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.titleView = null;
    target.videoView = null;
    target.stillImageView = null;
    target.locationView = null;
    target.distanceView = null;
    target.directionView = null;
  }
}

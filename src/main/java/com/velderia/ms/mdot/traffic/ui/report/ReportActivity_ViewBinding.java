/*
 * Connects a ReportActivity to its layout. The constructor looks up the toolbar, the four type
 * buttons, the submit button, two text views and the description field by id and stores them in
 * the activity's fields. It also routes clicks on the pick-location view to pickLocationClicked.
 * unbind reverses this by nulling every field and removing that click listener.
 */
package com.velderia.ms.mdot.traffic.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so that unbind can detach the click listener, whose anonymous class holds a reference to
   * the activity.
   */
  private View pickLocationView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not of the expected type; the quoted
    // text names the field in that error.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.reportTrafficView = Utils.findRequiredViewAsType(source, R.id.report_traffic, "field 'reportTrafficView'", Button.class);
    target.reportLitteringView = Utils.findRequiredViewAsType(source, R.id.report_littering, "field 'reportLitteringView'", Button.class);
    target.reportAccidentView = Utils.findRequiredViewAsType(source, R.id.report_accident, "field 'reportAccidentView'", Button.class);
    target.reportHazardView = Utils.findRequiredViewAsType(source, R.id.report_hazard, "field 'reportHazardView'", Button.class);
    target.submitView = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitView'", Button.class);
    target.reportWhere = Utils.findRequiredViewAsType(source, R.id.report_where, "field 'reportWhere'", TextView.class);
    target.reportWhen = Utils.findRequiredViewAsType(source, R.id.report_when, "field 'reportWhen'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pick_location, "method 'pickLocationClicked'");
    pickLocationView = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a fast double
    // tap starts the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickLocationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.reportTrafficView = null;
    target.reportLitteringView = null;
    target.reportAccidentView = null;
    target.reportHazardView = null;
    target.submitView = null;
    target.reportWhere = null;
    target.reportWhen = null;
    target.description = null;

    pickLocationView.setOnClickListener(null);
    pickLocationView = null;
  }
}

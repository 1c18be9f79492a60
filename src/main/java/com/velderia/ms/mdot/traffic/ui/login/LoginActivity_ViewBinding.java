/*
 * Uses ButterKnife's Utils helpers to find the login screen's dialog containers and buttons by
 * resource id and store them in a LoginActivity's fields, and clears those fields again in unbind.
 * The constructor does every lookup at once. unbind may follow only once, because a second call
 * finds the target already null and throws.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.ms.mdot.traffic.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Searches the activity's whole window, starting from its decor view, so the layout must
     * already be set on the window when this runs.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());


    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, naming the quoted field in
        // its message; the AsType calls also cast the found view to Button.
        target.enableLocationDialogView = Utils.findRequiredView(source, R.id.enable_location_dialog, "field 'enableLocationDialogView'");
        target.enableNotificationsDialogView = Utils.findRequiredView(source, R.id.enable_notifications_dialog, "field 'enableNotificationsDialogView'");
        target.disclaimerDialogView = Utils.findRequiredView(source, R.id.disclaimer_dialog, "field 'disclaimerDialogView'");
        target.addMyLocationView = Utils.findRequiredViewAsType(source, R.id.add_my_location, "field 'addMyLocationView'", Button.class);
        target.enableNotificationsView = Utils.findRequiredViewAsType(source, R.id.enable_notifications, "field 'enableNotificationsView'", Button.class);
        target.acceptDisclaimerView = Utils.findRequiredViewAsType(source, R.id.accept_disclaimer, "field 'acceptDisclaimerView'", Button.class);
        target.analyticsDialogView = Utils.findRequiredView(source, R.id.analytics_dialog, "field 'analyticsDialogView'");
        target.acceptAnalyticsView = Utils.findRequiredViewAsType(source, R.id.accept_analytics, "field 'acceptAnalyticsView'", Button.class);
    }

    /**
     * Clearing target before the fields makes a repeated call fail fast on the null check instead
     * of silently nulling the fields again. Each view field is then reset so the activity stops
     * holding those views.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.enableLocationDialogView = null;
        target.enableNotificationsDialogView = null;
        target.disclaimerDialogView = null;
        target.addMyLocationView = null;
        target.enableNotificationsView = null;
        target.acceptDisclaimerView = null;
        target.analyticsDialogView = null;
        target.acceptAnalyticsView = null;
    }
}

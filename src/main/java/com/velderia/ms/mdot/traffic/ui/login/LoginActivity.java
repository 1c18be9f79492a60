/*
 * Runs the startup gate. On each start it either logs in automatically when a modified-since date
 * is stored, or fetches the EULA, which opens EULAActivity to collect agreement. LoginPresenter
 * drives login and calls back through showAgreement, showEula and showMap. AgreementPresenter then
 * walks through the location, notification, disclaimer and analytics panels, each shown by sliding
 * it up and hidden by cancelling its animation. Injection must finish before onCreate builds the
 * presenters, and permission results are routed back to the location requester and to the
 * agreement presenter.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.location.LocationPermissionRequester;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.velderia.ms.mdot.traffic.ui.login.agreement.AgreementContract;
import com.velderia.ms.mdot.traffic.ui.login.agreement.AgreementPresenter;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;

import javax.inject.Inject;

public class LoginActivity
        extends BaseActivity
        implements LoginContract.View, AgreementContract.View {
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    LocationPermissionRequester locationPermissionRequester;

    @Inject
    LocationProviderRequester locationProviderRequester;

    @Inject
    AccountService accountService;

    @BindView(R.id.enable_location_dialog)
    View enableLocationDialogView;

    @BindView(R.id.add_my_location)
    Button addMyLocationView;

    @BindView(R.id.enable_notifications_dialog)
    View enableNotificationsDialogView;

    @BindView(R.id.enable_notifications)
    Button enableNotificationsView;

    @BindView(R.id.disclaimer_dialog)
    View disclaimerDialogView;

    @BindView(R.id.accept_disclaimer)
    Button acceptDisclaimerView;

    @BindView(R.id.analytics_dialog)
    View analyticsDialogView;

    @BindView(R.id.accept_analytics)
    Button acceptAnalyticsView;

    private Animation horizontalShakeAnimation;
    private Animation slideUp;
    /**
     * Built in onCreate and unsubscribed in onStop; because onStart runs again after onStop, each
     * visible period starts a new login or EULA fetch.
     */
    private LoginPresenter loginPresenter;
    private AgreementPresenter agreementPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields must be injected here, because the presenters below are built from them.
        MdotApplication.get(this).getComponent().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loginPresenter = new LoginPresenter(sharedPreferencesRepository, accountService);
        loginPresenter.setView(this);

        agreementPresenter = new AgreementPresenter(sharedPreferencesRepository, locationProviderRequester, locationPermissionRequester, this);
        agreementPresenter.setView(this);

        // The permission requester reports a grant or a denial through these method references
        // into the agreement presenter.
        locationPermissionRequester.init(this, agreementPresenter::onLocationPermissionGranted, agreementPresenter::onLocationPermissionDenied);
        // All four callbacks are null, so this activity does not react to the outcome of a
        // provider request itself.
        locationProviderRequester.init(this, null, null, null, null);

        addMyLocationView.setOnClickListener(view -> agreementPresenter.requestLocation());
        enableNotificationsView.setOnClickListener(view -> agreementPresenter.requestNotifications(this));
        acceptDisclaimerView.setOnClickListener(view -> agreementPresenter.onDisclaimerAccepted());
        // Analytics consent needs an explicit yes or no in a dialog; closing the dialog any other
        // way calls neither presenter method.
        acceptAnalyticsView.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage(R.string.analytics_question)
                .setTitle(R.string.analytics)
                .setPositiveButton(R.string.yes,
                                   (dialog, which) -> agreementPresenter.onAnalyticsAccepted())
                .setNegativeButton(R.string.no, (dialog, which) -> agreementPresenter.onAnalyticsRejected())
                .create()
                .show());

        // Loaded once here and reused by every show method.
        slideUp = AnimationUtils.loadAnimation(this, R.anim.agreement_slide_up);
        horizontalShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.horizontal_shake);
    }

    @Override
    protected void onStart() {
        super.onStart();

        String dt = sharedPreferencesRepository.getModifiedSince();

        // A stored date means the EULA was accepted earlier. After EULAActivity stores the date
        // and finishes, this activity starts again and takes the login branch.
        if (dt != null) {
            loginPresenter.autoLogIn();
        } else {
            // No agreement yet: the EULA is shown first, and its Agree stores the date.
            loginPresenter.fetchEula();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Pairs with onStart, which starts the presenter's work again.
        loginPresenter.unsubscribe();
    }

    @Override
    public void showAgreement() {
        // The agreement steps begin only when LoginPresenter calls this, which hands control to
        // AgreementPresenter.
        agreementPresenter.validateAgreements();
    }

    @Override
    public void showEula(String html, String date) {
        // The HTML and the date travel as extras that EULAActivity reads back under the same keys.
        startActivity(new Intent(this, EULAActivity.class).putExtra("html", html).putExtra("date", date));
    }

    @Override
    public void showEnableLocation() {
        // The visibility check stops a repeated call from restarting the slide on a panel that is
        // already showing; the other three show methods follow the same rule.
        if (enableLocationDialogView.getVisibility() != View.VISIBLE) {
            enableLocationDialogView.startAnimation(slideUp);
            enableLocationDialogView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEnableLocation() {
        // Hides the panel at once and stops any slide that is still running.
        cancelAnimation(enableLocationDialogView);
        enableLocationDialogView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEnableNotifications() {
        if (enableNotificationsDialogView.getVisibility() != View.VISIBLE) {
            enableNotificationsDialogView.startAnimation(slideUp);
            enableNotificationsDialogView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEnableNotifications() {
        cancelAnimation(enableNotificationsDialogView);
        enableNotificationsDialogView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDisclaimer() {
        if (disclaimerDialogView.getVisibility() != View.VISIBLE) {
            disclaimerDialogView.startAnimation(slideUp);
            disclaimerDialogView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDisclaimer() {
        cancelAnimation(disclaimerDialogView);
        disclaimerDialogView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAnalytics() {
        if (analyticsDialogView.getVisibility() != View.VISIBLE) {
            analyticsDialogView.startAnimation(slideUp);
            analyticsDialogView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAnalytics() {
        cancelAnimation(analyticsDialogView);
        analyticsDialogView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMap() {
        startActivity(new Intent(this, MapActivity.class));
        finish();

        // The override comes after startActivity and finish, so the switch to the map fades
        // instead of using the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void closeApplication() {
        this.finish();
    }

    @Override
    public void cancelAnimation(View view) {
        // Cancels and detaches whatever animation the view holds; for a view with none, the call
        // only sets null again.
        final Animation animation = view.getAnimation();

        if (animation != null) {
            animation.cancel();
        }

        view.setAnimation(null);
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; the grant result goes to the agreement presenter.
     */
    public final ActivityResultLauncher<String> requestPermissionLauncher =
    registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            agreementPresenter.onNotificationsEnabled();
        } else {
            agreementPresenter.onNotificationsRejected();
        }
    });

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Every permission result is passed on, whatever its request code.
        locationPermissionRequester
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

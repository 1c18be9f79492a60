/*
 * Lets the user switch three kinds of alert notification on or off, and mute all of them for a set
 * time with a typed reason. Each checkbox is restored from preferences in onCreate and writes back
 * on change, and the mute buttons store an end time. Every change then sends
 * ACTION_NOTIFICATION_SETTINGS_CHANGED. showMuteStatus reads the stored end time back and shows
 * either that time or a not-muted message.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Which alert kinds notify, and muting all of them for a while with a reason. Every change is
 * broadcast so the top-level screens redraw their bell.
 */
public class NotificationSettingsActivity extends BaseActivity {

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    @BindView(R.id.traffic_alerts)
    CheckBox trafficAlertsView;

    @BindView(R.id.road_work)
    CheckBox roadWorkView;

    @BindView(R.id.road_closed)
    CheckBox roadClosedView;

    @BindView(R.id.mute_reason)
    EditText muteReasonView;

    @BindView(R.id.mute_status)
    TextView muteStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so the repository is set for it and for the
        // code below.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);

        // The toolbar must become the action bar before getSupportActionBar can return it; the
        // null check covers the case where there is none.
        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        trafficAlertsView.setChecked(sharedPreferencesRepository.areTrafficAlertNotificationEnabled());
        // The listener is attached after setChecked, so restoring the saved state neither writes
        // it back nor sends a broadcast; the other two boxes keep the same order.
        trafficAlertsView.setOnCheckedChangeListener((button, checked) -> {
            sharedPreferencesRepository.setTrafficAlertNotificationEnabled(checked);
            settingsChanged();
        });
        roadWorkView.setChecked(sharedPreferencesRepository.areRoadWorkNotificationEnabled());
        roadWorkView.setOnCheckedChangeListener((button, checked) -> {
            sharedPreferencesRepository.setRoadWorkNotificationEnabled(checked);
            settingsChanged();
        });
        roadClosedView.setChecked(sharedPreferencesRepository.areRoadClosedNotificationEnabled());
        roadClosedView.setOnCheckedChangeListener((button, checked) -> {
            sharedPreferencesRepository.setRoadClosedNotificationEnabled(checked);
            settingsChanged();
        });

        // Makes the status text match whatever end time is already stored when the screen opens.
        showMuteStatus();
    }

    /**
     * Mutes every notification for the chosen number of hours, keeping the typed reason; "off"
     * ends a mute at once.
     */
    @OnClick({R.id.mute_off, R.id.mute_1h, R.id.mute_4h, R.id.mute_24h})
    void muteClicked(View view) {
        int id = view.getId();
        // Maps the button to hours; for example mute_4h gives 4, so the end time is now plus
        // 14,400,000 ms, while mute_off or any other id gives 0, and the end time becomes the
        // current moment.
        long hours = id == R.id.mute_1h ? 1 : id == R.id.mute_4h ? 4 : id == R.id.mute_24h ? 24 : 0;
        sharedPreferencesRepository.setNotificationsMutedUntil(
                new Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hours)));
        // Turning the mute off leaves the stored reason as it was.
        if (hours > 0) {
            sharedPreferencesRepository.setNotificationsMutedReason(muteReasonView.getText().toString());
        }
        // Status is refreshed before the broadcast, from the value just written.
        showMuteStatus();
        settingsChanged();
    }

    private void showMuteStatus() {
        Date mutedUntil = sharedPreferencesRepository.getNotificationsMutedUntil();
        // Only an end time strictly later than now counts as muted; after mute_off the stored time
        // is already in the past by the time this new Date is taken, so the text reads not muted.
        if (mutedUntil.after(new Date())) {
            muteStatusView.setText(getString(R.string.notification_settings_muted_until,
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(mutedUntil)));
        } else {
            muteStatusView.setText(R.string.notification_settings_not_muted);
        }
    }

    private void settingsChanged() {
        // Sent only after the matching preference has been written, so any receiver that reads
        // preferences sees the new value.
        sendBroadcast(new Intent(MdotIntent.ACTION_NOTIFICATION_SETTINGS_CHANGED));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}

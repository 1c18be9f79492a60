/*
 * Shows three checkboxes that mirror stored app preferences, plus a button that opens the map
 * layers screen. Each box is restored in onCreate and writes its new value straight back to the
 * repository on change, with no broadcast and no reload. The up arrow behaves like back.
 */
package com.velderia.ms.mdot.traffic.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleActivity;

import javax.inject.Inject;

/**
 * App settings: keep the map position between runs, refresh data automatically, send analytics,
 * and the way to the map layers screen.
 */
public class SettingsActivity extends BaseActivity {

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    MdotService mdotService;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    @BindView(R.id.map_location)
    CheckBox mapLocationView;

    @BindView(R.id.fetch_available)
    CheckBox fetchAvailableView;

    @BindView(R.id.analytics_available)
    CheckBox analyticsAvailableView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so the fields are set for it and for the code
        // below.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mapLocationView.setChecked(sharedPreferencesRepository.isMapLocationEnabled());
        // The listener is attached after setChecked, so restoring the saved state does not write
        // it back; the same order holds for the other two boxes.
        mapLocationView.setOnCheckedChangeListener((button, checked) ->
                sharedPreferencesRepository.setMapLocationEnabled(checked));

        fetchAvailableView.setChecked(sharedPreferencesRepository.isFetchAvailable());
        fetchAvailableView.setOnCheckedChangeListener((button, checked) ->
                sharedPreferencesRepository.setFetchAvailable(checked));

        analyticsAvailableView.setChecked(sharedPreferencesRepository.isAnalyticsAvailable());
        analyticsAvailableView.setOnCheckedChangeListener((button, checked) ->
                sharedPreferencesRepository.setAnalyticsAvailable(checked));
    }

    /**
     * Opens ToggleActivity on top of this screen; going back returns here.
     */
    @OnClick(R.id.map_layers)
    void mapLayersClicked() {
        startActivity(new Intent(this, ToggleActivity.class));
    }

    /**
     * The up arrow acts like back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

/*
 * Builds the map layers screen: it injects its dependencies, inflates the layout through view
 * binding, puts up the toolbar with an up arrow, and then ties each of eight checkboxes to one
 * visibility flag in SharedPreferencesRepository. Each box starts from the stored value and writes
 * every change straight back through the matching setter. There is no save step, so leaving by up
 * or back keeps whatever was set.
 */
package com.velderia.ms.mdot.traffic.ui.toggle;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.databinding.ActivityTogglesBinding;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;

import java8.util.function.Consumer;

import javax.inject.Inject;

/**
 * Map layers: one toggle per kind of pin, each showing and writing its visibility preference,
 * which the map's marker handlers read when the map is shown again.
 */
public class ToggleActivity extends BaseActivity {

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills this field and BaseActivity's before super.onCreate runs, so both are set by the
        // time the base class's setup code executes.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        ActivityTogglesBinding binding = ActivityTogglesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.settings_map_layers);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Each flag is read once here; a change made elsewhere while the screen is open is not
        // reflected in the boxes.
        SharedPreferencesRepository prefs = sharedPreferencesRepository;
        bind(binding.alerts, prefs.areAlertPinsVisible(), prefs::setAlertPinsVisible);
        bind(binding.construction, prefs.areConstructionPinsVisible(), prefs::setConstructionPinsVisible);
        bind(binding.roadClosed, prefs.areRoadClosedPinsVisible(), prefs::setRoadClosedPinsVisible);
        bind(binding.cameras, prefs.areCameraPinsVisible(), prefs::setCameraPinsVisible);
        bind(binding.messageSigns, prefs.areMessageSignPinsVisible(), prefs::setMessageSignPinsVisible);
        bind(binding.roadWeather, prefs.areRoadWeatherPinsVisible(), prefs::setRoadWeatherPinsVisible);
        bind(binding.restArea, prefs.areRestAreaPinsVisible(), prefs::setRestAreaPinsVisible);
        bind(binding.welcomeCenter, prefs.areWelcomeCenterPinsVisible(), prefs::setWelcomeCenterPinsVisible);
    }

    private void bind(ToggleButton toggle, boolean visible, Consumer<Boolean> setter) {
        // Sets the stored state before adding the listener, so this first setChecked writes
        // nothing back.
        toggle.setChecked(visible);
        toggle.setOnCheckedChangeListener((button, checked) -> setter.accept(checked));
    }

    /**
     * Up does what back does; returning true reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

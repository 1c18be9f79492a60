package com.velderia.ms.mdot.traffic.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import javax.inject.Inject;

/**
 * Base for the app's screens: binds the bound views as soon as a layout is set.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null for a screen that never injects itself, so nothing here reads it.
     */
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    /**
     * Only this int overload binds. A screen that calls setContentView with a View gets no binding
     * here.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The views exist only once the layout is inflated, so binding follows super.
        ButterKnife.bind(this);
    }
}

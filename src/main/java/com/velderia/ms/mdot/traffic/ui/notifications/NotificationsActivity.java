/*
 * Shows four list fragments in a tabbed pager and three checkboxes that filter the alert list.
 * Injection runs first, then onCreate restores each checkbox from preferences and wires it to
 * write back and reload the alert fragment. onPostCreate builds the pager and labels the tabs by
 * index from two resource arrays. The database update receiver reloads the alert list, and it is
 * registered only between onResume and onPause.
 */
package com.velderia.ms.mdot.traffic.ui.notifications;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSCategoriesAdapter;
import com.velderia.ms.mdot.traffic.ui.notifications.alert.AlertListFragment;
import com.velderia.ms.mdot.traffic.ui.restarea.restarea.RestAreaListFragment;
import com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor.WeatherSensorListFragment;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter.WelcomeCenterListFragment;

import javax.inject.Inject;

/**
 * The "List" tab: one page per entry of notification_category_titles/_icons (alerts, rest areas,
 * welcome centers, weather sensors), with the alert list's filters above the pages.
 */
public class NotificationsActivity extends BaseTopLevelActivity {

    @BindView(R.id.toolbar) Toolbar toolbarView;
    @BindView(R.id.tabs) TabLayout tabsView;
    @BindView(R.id.categories) ViewPager categoriesView;
    @BindView(R.id.show_alerts) CheckBox showAlertsView;
    @BindView(R.id.show_construction) CheckBox showConstructionView;
    @BindView(R.id.show_road_closed) CheckBox showRoadClosedView;

    @Inject SharedPreferencesRepository sharedPreferencesRepository;
    @Inject DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver;

    /**
     * Created with the activity rather than in onPostCreate, because the receiver callback and the
     * checkbox listeners set up in onCreate already hold it before the pager exists.
     */
    private final AlertListFragment alertListFragment = new AlertListFragment();
    private DMSCategoriesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so the injected fields, including those the
        // base classes declare, are already set when it runs.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notifications);
        setUpNavBar(R.id.listBarItem);

        // The callback ignores its source and reloads the list on every active-alerts update
        // delivered while the receiver is registered.
        dbUpdateBroadcastReceiver.withOnActiveAlertsUpdated(source -> alertListFragment.reload());

        // Each filter writes its preference, then the alert list reloads to apply it.
        showAlertsView.setChecked(sharedPreferencesRepository.areAlertListItemsVisible());
        // The listener is attached after setChecked, so restoring the saved state neither writes
        // the preference back nor reloads the list; the same order holds for the other two boxes.
        showAlertsView.setOnCheckedChangeListener((button, checked) -> {
            sharedPreferencesRepository.setAlertListItemsVisible(checked);
            alertListFragment.reload();
        });
        showConstructionView.setChecked(sharedPreferencesRepository.areConstructionListItemsVisible());
        showConstructionView.setOnCheckedChangeListener((button, checked) -> {
            sharedPreferencesRepository.setConstructionListItemsVisible(checked);
            alertListFragment.reload();
        });
        showRoadClosedView.setChecked(sharedPreferencesRepository.areRoadClosedListItemsVisible());
        showRoadClosedView.setOnCheckedChangeListener((button, checked) -> {
            sharedPreferencesRepository.setRoadClosedListItemsVisible(checked);
            alertListFragment.reload();
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Built here, after onCreate has set the content view, so categoriesView is already bound.
        adapter = new DMSCategoriesAdapter(getSupportFragmentManager());
        categoriesView.setAdapter(adapter);
        // Tabs are created from the adapter's pages, so after notifyDataSetChanged the tab count
        // equals the four fragments added below.
        tabsView.setupWithViewPager(categoriesView);

        // Page order follows notification_category_titles and _icons.
        adapter.addFragment(alertListFragment);
        adapter.addFragment(new RestAreaListFragment());
        adapter.addFragment(new WelcomeCenterListFragment());
        adapter.addFragment(new WeatherSensorListFragment());
        adapter.notifyDataSetChanged();

        String[] titles = getResources().getStringArray(R.array.notification_category_titles);
        TypedArray icons = getResources().obtainTypedArray(R.array.notification_category_icons);
        // titles must hold at least one entry per tab, or titles[i] throws; for example four tabs
        // read indices 0 to 3 of both arrays, and 0 is returned when an icon entry holds no
        // resource id.
        for (int i = 0; i < tabsView.getTabCount(); i++) {
            tabsView.getTabAt(i).setText(titles[i]).setIcon(icons.getResourceId(i, 0));
        }
        // The TypedArray is given back once the loop is done and must not be read after this.
        icons.recycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered while resumed only, as the other list screens do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dbUpdateBroadcastReceiver,
                    new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED),
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(dbUpdateBroadcastReceiver,
                    new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        unregisterReceiver(dbUpdateBroadcastReceiver);
    }
}

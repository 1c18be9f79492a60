/*
 * Hosts the message-sign screen, a ViewPager filled by DMSCategoriesAdapter. Each onResume
 * registers the injected database-update receiver and asks DMSPresenter for category title and
 * icon pairs built from resources. The presenter answers through showCategories, which rebuilds
 * the pager's pages. The callback passed to withOnDmsSignsUpdated starts the same reload, and
 * onPause unregisters the receiver so each registration matches one resume. onDestroy drops the
 * presenter's subscriptions.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.messagesign.MessageSignListFragment;

import java.util.List;

import javax.inject.Inject;

public class DMSActivity extends BaseTopLevelActivity implements DMSContract.View {

    @BindView(R.id.toolbar) Toolbar toolbarView;
    @BindView(R.id.categories) ViewPager categoriesView;

    @Inject DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver;

    private DMSPresenter presenter;
    private DMSCategoriesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields, including the base classes'
        // fields, are already set during it.
        MdotApplication.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dms);
        setUpNavBar(R.id.dmsBarItem);

        presenter = new DMSPresenter();
        presenter.setView(this);

        // The callback is attached once here, but the receiver only gets broadcasts while it is
        // registered, between onResume and onPause.
        if (dbUpdateBroadcastReceiver != null) {
            dbUpdateBroadcastReceiver.withOnDmsSignsUpdated(event ->
                    this.presenter.loadCategories(this::getNotificationCategoryTitles, this::getNotificationCategoryIcons));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The adapter has to exist before onResume, because the load started there ends in
        // showCategories, which uses adapter.
        adapter = new DMSCategoriesAdapter(getSupportFragmentManager());
        categoriesView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerDatabaseUpdateBroadcastReceiver();
        presenter.loadCategories(this::getNotificationCategoryTitles, this::getNotificationCategoryIcons);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterDatabaseUpdateBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void showCategories(List<Pair<String, Integer>> categories) {
        // The pager is rebuilt with one MessageSignListFragment. notifyDataSetChanged makes the
        // ViewPager refresh its pages.
        adapter.clearFragments();
        adapter.addFragment(new MessageSignListFragment());
        adapter.notifyDataSetChanged();
    }

    protected String[] getNotificationCategoryTitles() {
        return getResources().getStringArray(R.array.notification_category_titles);
    }

    protected Integer[] getNotificationCategoryIcons() {
        // Each entry is read as a resource id, and an entry that is not a resource reference gives
        // 0. For example, three drawable references give three ids in array order, which
        // DMSPresenter pairs with the titles by index.
        TypedArray iconsTypedArray = getResources().obtainTypedArray(R.array.notification_category_icons);
        Integer[] iconResourceIdentifiers = new Integer[iconsTypedArray.length()];
        for (int i = 0; i < iconsTypedArray.length(); i++) {
            iconResourceIdentifiers[i] = iconsTypedArray.getResourceId(i, 0);
        }
        // The TypedArray is recycled only after all ids have been copied out. It must not be read
        // afterwards.
        iconsTypedArray.recycle();
        return iconResourceIdentifiers;
    }

    public void registerDatabaseUpdateBroadcastReceiver() {
        // The overload that takes an export flag exists from API 33. RECEIVER_EXPORTED also lets
        // broadcasts from other apps reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                    dbUpdateBroadcastReceiver,
                    new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED),
                    Context.RECEIVER_EXPORTED
            );
        } else {
            registerReceiver(dbUpdateBroadcastReceiver,
                    new IntentFilter(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED));
        }
    }

    public void unregisterDatabaseUpdateBroadcastReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must follow a register.
        unregisterReceiver(dbUpdateBroadcastReceiver);
    }
}

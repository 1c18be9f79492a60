/*
 * Lists the stored active alerts whose source is the wide-area one, each as a card from
 * WideAreaAlertListEntry that opens WideAreaAlertDetailActivity. onCreate injects dependencies,
 * sets the layout, builds the adapter and starts a DataProvider query on the IO scheduler. The
 * result is filtered and passed to the adapter on the main thread. onPostCreate attaches that
 * adapter and a vertical layout manager to the RecyclerView, and the subscription is disposed in
 * onDestroy.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WideAreaAlertListActivity extends BaseActivity {

    private WideAreaAlertAdapter adapter;

    @BindView(R.id.list_alerts)
    RecyclerView listView;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    @Inject
    DataProvider dataProvider;

    protected CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MdotApplication.get(this)
                .getComponent()
                .inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wide_area_alert_list);

        // The adapter gets a factory that builds an entry holder for a given parent view group,
        // using the item_wide_area_alert layout.
        adapter = new WideAreaAlertAdapter(group -> new WideAreaAlertListEntry(group,
                R.layout.item_wide_area_alert));

        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        disposable.add(dataProvider
                .getMarkers(ActiveAlert.class, ActiveAlert_Table.ALL_COLUMN_PROPERTIES)
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(alerts -> {
                            // A null result leaves the adapter untouched, and an error is only
                            // logged at debug level, so in both cases no new items are shown.
                            if (alerts != null) {
                                // Keep only the alerts coming from the wide-area source
                                List<ActiveAlert> wideAreaAlerts = new ArrayList<>();
                                for (BaseModel baseModel : alerts) {
                                    // Each returned model is cast to ActiveAlert, the class passed
                                    // to getMarkers.
                                    final ActiveAlert alert = (ActiveAlert)baseModel;
                                    // The match ignores case, so "tms_widearea" also passes; an
                                    // alert with a null source is dropped because
                                    // equalsIgnoreCase(null) is false.
                                    if ("TMS_WIDEAREA".equalsIgnoreCase(alert.getSource())) {
                                        wideAreaAlerts.add(alert);
                                    }
                                }
                                showItems(wideAreaAlerts);
                            }
                        },
                        throwable -> Timber.d("An error occurred while loading wide alerts data.")));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    public void showItems(List<ActiveAlert> items) {
        adapter.setItems(items);
    }

    /**
     * These helpers set the query's threading in one place: IO for the read, the main thread for
     * showItems.
     */
    private Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    private Scheduler getObserveScheduler() {
        return AndroidSchedulers.mainThread();
    }
}

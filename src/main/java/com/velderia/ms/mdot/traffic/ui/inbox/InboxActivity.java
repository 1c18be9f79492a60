/*
 * Shows the stored active alerts as an inbox list, newest first, and lets the user delete one by
 * swiping it left. onCreate injects dependencies and wires an InboxPresenter to this view. It also
 * hooks database-update broadcasts and location updates to the presenter and attaches the swipe
 * helper; onPostCreate then gives the list its layout manager and adapter. Between onResume and
 * onPause the receiver is registered, and each resume reloads the messages and refreshes the inbox
 * badge. A swipe marks the alert deleted in the database. Once that write succeeds, the list is
 * reloaded with the swiped position so the adapter animates just that removal.
 */
package com.velderia.ms.mdot.traffic.ui.inbox;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InboxActivity extends BaseTopLevelActivity implements InboxContract.View {

    @Inject
    DataProvider dataProvider;
    @Inject
    LocationProviderRequester locationProviderRequester;
    @Inject
    DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver;

    @BindView(R.id.toolbar)
    Toolbar toolbarView;
    @BindView(R.id.empty_prompt)
    TextView emptyPromptView;
    @BindView(R.id.list)
    RecyclerView listView;

    private InboxPresenter presenter;
    private InboxAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields the base classes receive are already
        // set when their setup runs.
        MdotApplication.get(this).getComponent().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);

        setUpNavBar(R.id.messagingBarItem);

        presenter = new InboxPresenter(dataProvider);
        presenter.setView(this);
        adapter = new InboxAdapter();

        dbUpdateBroadcastReceiver
                .withOnActiveAlertsUpdated((source) -> presenter.loadInboxMessages(null));
        // Only the position callback is supplied; the three remaining callbacks are passed as
        // null.
        locationProviderRequester.init(
                this, presenter::onUpdateCurrentPosition, null, null, null);

        ItemTouchHelper swipeHelper = new ItemTouchHelper(
                new ItemTouchHelper.SimpleCallback(0,
                        ItemTouchHelper.LEFT) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        return false;
                    }
                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        // The index is captured before the asynchronous update, and the same index
                        // is handed to loadInboxMessages in the success callback to animate that
                        // row's removal.
                        int position = viewHolder.getAdapterPosition();
                        // Rows are flagged deleted rather than removed from the table; the reload
                        // and badge refresh wait for the write to succeed.
                        SQLite.update(ActiveAlert.class)
                                .set(ActiveAlert_Table.deleted.eq(true))
                                .where(ActiveAlert_Table.alertId.is(adapter.getMessage(position).getAlertId()))
                                .async()
                                .success(transaction -> {
                                    presenter.loadInboxMessages(position);
                                    badgeInbox();
                                })
                                .execute();
                    }

                    @Override
                    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
                        // Paints a red strip that grows from the row's right edge as dX goes
                        // negative, then the delete icon over it. For example, with the right edge
                        // at 1080 and dX -200 the strip spans x 880 to 1080.
                        final ColorDrawable background = new ColorDrawable();
                        final int backgroundColor = Color.parseColor("#f44336");
                        final Drawable deleteDrawable = ContextCompat.getDrawable(
                                InboxActivity.this, android.R.drawable.ic_menu_delete);
                        final int intrinsicWidth = deleteDrawable.getIntrinsicWidth();
                        final int intrinsicHeight = deleteDrawable.getIntrinsicHeight();
                        final View itemView = viewHolder.itemView;
                        final int itemHeight = itemView.getBottom() - itemView.getTop();
                        background.setColor(backgroundColor);
                        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(),
                                itemView.getRight(), itemView.getBottom());
                        background.draw(c);
                        // Icon is centred vertically; margin is a quarter of the leftover gap, e.g.
                        // item 100 px, icon 48 px: top offset 26, right margin 13.
                        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
                        int deleteIconMargin = (itemHeight - intrinsicHeight) / 4;
                        deleteDrawable.setBounds(itemView.getRight() - deleteIconMargin - intrinsicWidth, deleteIconTop,
                                itemView.getRight() - deleteIconMargin, deleteIconTop + intrinsicHeight);
                        deleteDrawable.draw(c);

                        // The default implementation moves the row itself by dX over the strip
                        // drawn above.
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }
                });
        swipeHelper.attachToRecyclerView(listView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is also passed to the location requester.
        if (locationProviderRequester != null)
            locationProviderRequester.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The adapter created in onCreate is attached here.
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the calls paired, so broadcasts
        // reload the list only while the activity is in the foreground.
        registerDatabaseUpdateBroadcastReceiver();

        locationProviderRequester.verifyShouldEnableProvider();

        // A null position asks for a full refresh on every resume.
        presenter.loadInboxMessages(null);
        badgeInbox();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterDatabaseUpdateBroadcastReceiver();

        locationProviderRequester.stopLocationUpdates();

        // Ends pending presenter subscriptions, so results are not delivered to a paused view.
        presenter.unsubscribe();
    }

    @Override
    public void showInboxMessages(List<ActiveAlert> alerts, Integer position) {
        // Sorts a copy, leaving the caller's list untouched. The negated compareTo orders by
        // alertBegin descending, so an alert beginning 10:00 comes before one beginning 09:00.
        List<ActiveAlert> sortedAlerts = new ArrayList<>(alerts);
        Collections.sort(sortedAlerts, (a, b) -> -a.getAlertBegin().compareTo(b.getAlertBegin()));
        // A non-null position makes the adapter report a single removal instead of a full change.
        adapter.setItems(sortedAlerts, position);
    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showEmptyPromptVisible() {
        emptyPromptView.setVisibility(View.VISIBLE);
    }

    public void registerDatabaseUpdateBroadcastReceiver() {
        // On TIRAMISU and later the receiver is registered with the RECEIVER_EXPORTED flag; older
        // releases use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(dbUpdateBroadcastReceiver, new IntentFilter(
                    MdotIntent.ACTION_MARKERS_DATABASE_UPDATED), RECEIVER_EXPORTED);
        else
            registerReceiver(dbUpdateBroadcastReceiver, new IntentFilter(
                    MdotIntent.ACTION_MARKERS_DATABASE_UPDATED));
    }

    public void unregisterDatabaseUpdateBroadcastReceiver() {
        // Must follow a matching register call, since unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(dbUpdateBroadcastReceiver);
    }
}

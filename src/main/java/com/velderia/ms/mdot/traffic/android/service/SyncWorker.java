/*
 * Runs a background WorkManager job that, when the preferences repository allows a fetch, asks
 * MarkerUpdateService to fetch active alerts under the source label "LongPoll".
 * MarkerUpdateService is given broadcastDatabaseUpdate as its callback, which announces a
 * markers-database update. The worker gets its services by field injection in its constructor, so
 * they are set before doWork runs, and schedulePeriodic sets up the repeating job.
 */
package com.velderia.ms.mdot.traffic.android.service;

import android.content.Context;
import android.content.Intent;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SyncWorker extends Worker {

    @Inject AccountService accountService;
    @Inject SharedPreferencesRepository sharedPreferencesRepository;
    @Inject MdotService mdotService;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Context context;

    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        // This must run before doWork, which reads the injected fields; without it those fields
        // stay null.
        MdotApplication.get(context).getComponent().inject(this);
    }

    @Override
    public Result doWork() {
        if (sharedPreferencesRepository.isFetchAvailable() ) {
            // The broadcast happens only when fetchActiveAlerts invokes the callback passed here.
            MarkerUpdateService.fetchActiveAlerts("LongPoll", mdotService, compositeDisposable, accountService, context, sharedPreferencesRepository, this::broadcastDatabaseUpdate);
        }
        // Success is returned whether or not a fetch was started, so WorkManager never retries a
        // run.
        return Result.success();
    }

    public static void schedulePeriodic(Context context) {
        // The job repeats every 15 minutes, with the first run 5 minutes after it is enqueued.
        // Each call to schedulePeriodic enqueues a separate request.
        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(SyncWorker.class, 15, TimeUnit.MINUTES)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .build();

        WorkManager.getInstance(context).enqueue(periodicWork);
    }

    private void broadcastDatabaseUpdate() {
        Intent localIntent = new Intent(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED);
        localIntent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_TYPE, MarkerUpdateService.DataType.ACTIVE_ALERTS.toString());
        localIntent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_SOURCE, "LongPoll");
        context.sendBroadcast(localIntent);
    }
}

/*
 * Runs as a periodic background job that refreshes active alerts and then announces the database
 * change by broadcast. schedulePeriodic registers the request under TAG, and SyncJobCreator maps
 * that tag back to a new SyncJob. onRunJob injects dependencies, checks the stored fetch flag, and
 * passes fetching to MarkerUpdateService.fetchActiveAlerts, with broadcastDatabaseUpdate as the
 * completion callback.
 */
package com.velderia.ms.mdot.traffic.android.service;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SyncJob extends Job {

    static final String TAG = "sync_job_tag";

    @Inject
    AccountService accountService;
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;
    @Inject
    MdotService mdotService;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    @NonNull
    protected Result onRunJob(Params params) {

        // Injection happens here because SyncJobCreator builds the job with a plain no-argument
        // constructor, which leaves the fields empty.
        MdotApplication.get(getContext()).getComponent().inject(this);

        if (sharedPreferencesRepository.isFetchAvailable()) {
            MarkerUpdateService.fetchActiveAlerts(
                    "LongPoll",
                    mdotService,
                    compositeDisposable,
                    accountService,
                    getContext(),
                    sharedPreferencesRepository,
                    () -> broadcastDatabaseUpdate());
        }

        // The result does not depend on how the fetch turns out: SUCCESS is returned whether the
        // fetch was skipped or started.
        return Result.SUCCESS;
    }

    public static void schedulePeriodic() {

        // Repeats every 15 minutes within a 5-minute flex window. setUpdateCurrent replaces any
        // pending request that has the same tag, so a repeated call does not add a second job.
        // setPersisted keeps the job across reboots.
        JobRequest.Builder builder = new JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(15), TimeUnit.MINUTES.toMillis(5))
                .setUpdateCurrent(true)
                .setPersisted(true);

        builder.build().schedule();
    }

    private void broadcastDatabaseUpdate() {

        Intent intent = new Intent(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED);
        intent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_TYPE,
                MarkerUpdateService.DataType.ACTIVE_ALERTS.toString());
        // The source label matches the one passed to fetchActiveAlerts in onRunJob.
        intent.putExtra(MdotIntent.EXTRA_UPDATED_DATA_SOURCE, "LongPoll");

        getContext().sendBroadcast(intent);
    }
}

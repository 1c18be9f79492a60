/*
 * Checks that MainActivity enqueues work tagged with SyncWorker's class name, then builds and runs
 * that worker by hand the way WorkManager would. It expects success and a refresh of the alerts
 * alone, broadcast as LongPoll.
 */
package com.velderia.ms.mdot.traffic.android.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SyncWorkerTest extends AppTest {

    @Test
    public void mainActivitySchedulesSyncThatRefreshesAlerts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        List<WorkInfo> scheduled = List.of();
        // Polls at most 100 times, 20 ms apart, about two seconds; if nothing appears, get(0)
        // fails.
        for (int i = 0; i < 100 && scheduled.isEmpty(); i++) { // enqueueing runs in the background
            Thread.sleep(20);
            scheduled = workManager.getWorkInfosByTag(SyncWorker.class.getName()).get();
        }
        WorkInfo work = scheduled.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // WorkManager waits out the initial delay by the wall clock, which Robolectric's clock
        // doesn't reach; then it makes and starts the worker thus:
        Configuration config = workManager.getConfiguration();
        // The configured factory builds the worker as WorkManager does, falling back to reflection
        // on the class name; the input is empty and the run attempt is 0.
        ListenableWorker worker = config.getWorkerFactory().createWorkerWithDefaultFallback(app,
                SyncWorker.class.getName(), new WorkerParameters(work.getId(), Data.EMPTY,
                        work.getTags(), new WorkerParameters.RuntimeExtras(), 0, config.getExecutor(),
                        workManager.getWorkTaskExecutor(), config.getWorkerFactory(), null, null));
        // get() blocks until the worker's future completes.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        // Broadcasts can trail the result, so wait for them before comparing.
        waitFor(() -> !updates("LongPoll").isEmpty());
        assertEquals(List.of("ACTIVE_ALERTS"), updates("LongPoll"));
        assertEquals(8, rows("alerts"));
    }
}

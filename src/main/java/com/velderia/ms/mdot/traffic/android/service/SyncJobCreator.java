/*
 * Maps a job tag to a job instance. Only SyncJob.TAG yields a new SyncJob, and every other tag
 * returns null.
 */
package com.velderia.ms.mdot.traffic.android.service;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class SyncJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (tag) {
            case SyncJob.TAG:
                return new SyncJob();
            default:
                return null;
        }
    }
}

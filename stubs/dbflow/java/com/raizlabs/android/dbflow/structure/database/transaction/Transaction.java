// Stand-in for DBFlow 4 (not served here): background work; success on the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    private static final Executor QUEUE = Executors.newSingleThreadExecutor();

    private final DatabaseDefinition database;

    private final ITransaction work;

    private final Success success;

    public Transaction(DatabaseDefinition database, ITransaction work, Success success) {
        this.database = database;
        this.work = work;
        this.success = success;
    }

    public void execute() {
        QUEUE.execute(() -> {
            // Work that throws skips success and reaches no callback, whereas DBFlow's Transaction
            // hands errors to its Error callback.
            database.executeTransaction(work);
            if (success != null) {
                new Handler(Looper.getMainLooper()).post(() -> success.onSuccess(this));
            }
        });
    }
}

// Stand-in for DBFlow 4 (not served here): a statement to run as a background transaction.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

public class AsyncQuery {

    private final DatabaseDefinition database;

    private final ITransaction statement;

    private Transaction.Success success;

    public AsyncQuery(DatabaseDefinition database, ITransaction statement) {
        this.database = database;
        this.statement = statement;
    }

    /** Called on the main thread once the statement has run. */
    public AsyncQuery success(Transaction.Success success) {
        this.success = success;
        return this;
    }

    public void execute() {
        new Transaction(database, statement, success).execute();
    }
}

// Stand-in for DBFlow 4 (not served here): a compiled insert the table adapters bind.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

public class DatabaseStatement {

    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindStringOrNull(int index, String value) {
        if (value != null) {
            statement.bindString(index, value);
        } else {
            statement.bindNull(index);
        }
    }

    public void bindNumberOrNull(int index, Number value) {
        if (value != null) {
            statement.bindLong(index, value.longValue());
        } else {
            statement.bindNull(index);
        }
    }

    /** Runs the insert and closes the statement; returns the new row id, or -1. */
    public long executeInsert() {
        // Closes the statement too, unlike DBFlow, so a compiled statement runs only once.
        try {
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}

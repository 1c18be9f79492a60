// Stand-in for DBFlow 4 (not served here): an open SQLiteDatabase, values bound by type.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql, List<Object> args) {
        database.execSQL(sql, args.toArray());
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    /** Runs a query with its values bound by type (null, whole number, real, text). */
    public FlowCursor rawQuery(String sql, List<Object> args) {
        // Takes a list of values and binds each by its type, whereas DBFlow's rawQuery takes the
        // selection arguments as a String array.
        return new FlowCursor(database.rawQueryWithFactory((db, driver, table, query) -> {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    query.bindNull(i + 1);
                } else if (value instanceof Double || value instanceof Float) {
                    query.bindDouble(i + 1, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    query.bindLong(i + 1, ((Number) value).longValue());
                } else {
                    query.bindString(i + 1, value.toString());
                }
            }
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null));
    }
}

// Stand-in for DBFlow 4 (not served here): a database, its tables and migrations.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();

    private final TreeMap<Integer, List<AlterTableMigration<?>>> migrations = new TreeMap<>();

    /**
     * A new file gets every table from its creation query. An older file also gets the creation
     * queries (for tables added since), then the migrations keyed above its version, in order.
     */
    private final SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.context,
            getDatabaseName() + ".db", null, getDatabaseVersion()) {
        @Override
        public void onCreate(SQLiteDatabase db) {
            for (ModelAdapter<?> adapter : modelAdapters.values()) {
                db.execSQL(adapter.getCreationQuery());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
            for (List<AlterTableMigration<?>> list
                    : migrations.subMap(oldVersion, false, newVersion, true).values()) {
                for (AlterTableMigration<?> migration : list) {
                    migration.migrate(new DatabaseWrapper(db));
                }
            }
        }
    };

    protected <T> void addModelAdapter(ModelAdapter<T> adapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(adapter.getModelClass(), this);
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    protected void addMigration(int version, AlterTableMigration<?> migration) {
        migrations.computeIfAbsent(version, key -> new ArrayList<>()).add(migration);
    }

    @SuppressWarnings("unchecked")
    <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean areConsistencyChecksEnabled();

    /**
     * Also never read here, whereas DBFlow keeps a backup copy of the database file when this is
     * true.
     */
    public abstract boolean backupEnabled();

    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(helper.getWritableDatabase());
    }

    /** Runs the transaction on the calling thread inside one SQL transaction. */
    public void executeTransaction(ITransaction transaction) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            transaction.execute(new DatabaseWrapper(db));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}

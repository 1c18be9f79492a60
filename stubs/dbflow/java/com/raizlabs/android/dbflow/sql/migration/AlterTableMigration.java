// Stand-in for DBFlow 4 (not served here): adds the columns onPreMigrate names to a model's table.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AlterTableMigration<T> {

    private final Class<T> table;

    private final Map<String, SQLiteType> columns = new LinkedHashMap<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    /** Subclasses name their columns here with addColumn. */
    public void onPreMigrate() {
    }

    public void addColumn(SQLiteType type, String name) {
        columns.put(name, type);
    }

    /** Adds each named column the table does not have yet. */
    public void migrate(DatabaseWrapper database) {
        // Calls onPreMigrate itself; in DBFlow, the database helper calls onPreMigrate before
        // migrate and onPostMigrate after it.
        onPreMigrate();
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        for (Map.Entry<String, SQLiteType> column : columns.entrySet()) {
            boolean present;
            try (FlowCursor cursor = database.rawQuery(
                    "SELECT * FROM " + tableName + " LIMIT 0", Collections.emptyList())) {
                present = cursor.getColumnIndex(column.getKey()) >= 0;
            }
            if (!present) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN "
                        + QueryBuilder.quoteIfNeeded(column.getKey()) + " " + column.getValue(),
                        Collections.emptyList());
            }
        }
    }
}

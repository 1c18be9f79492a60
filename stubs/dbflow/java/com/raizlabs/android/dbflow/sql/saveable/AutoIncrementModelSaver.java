// Stand-in for DBFlow 4 (not served here): inserts a model whose key SQLite assigns.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    /**
     * A model without an id (0 or less) goes in through the insert query, which leaves the id out;
     * one with an id keeps it. Either way the row id is written back to the model.
     */
    @Override
    public long insert(T model, ModelAdapter<T> adapter, DatabaseWrapper wrapper) {
        boolean hasId = adapter.getAutoIncrementingId(model).longValue() > 0;
        DatabaseStatement statement = wrapper.compileStatement(
                hasId ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery());
        if (hasId) {
            adapter.bindToStatement(statement, model);
        } else {
            adapter.bindToInsertStatement(statement, model, 0);
        }
        long id = statement.executeInsert();
        if (id > -1) {
            adapter.updateAutoIncrement(model, id);
        }
        return id;
    }
}

// Stand-in for DBFlow 4 (not served here): writes one model of a table.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelSaver<T> {

    /** Returns the row id of the inserted row, or -1. */
    public abstract long insert(T model, ModelAdapter<T> adapter, DatabaseWrapper wrapper);
}

// Stand-in for DBFlow 4 (not served here): a cursor with the null-safe reads tables use.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public String getStringOrDefault(int index) {
        return isNull(index) ? null : getString(index);
    }

    public long getLongOrDefault(int index) {
        return isNull(index) ? 0 : getLong(index);
    }

    public int getIntOrDefault(int index) {
        return isNull(index) ? 0 : getInt(index);
    }

    public double getDoubleOrDefault(int index) {
        return isNull(index) ? 0 : getDouble(index);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}

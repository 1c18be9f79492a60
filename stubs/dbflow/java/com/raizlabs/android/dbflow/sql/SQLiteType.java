// Stand-in for DBFlow 4 (not served here): the column types migrations add.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    /**
     * DBFlow also has BLOB.
     */
    INTEGER, REAL, TEXT
}

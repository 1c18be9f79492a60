// Stand-in for DBFlow 4 (not served here): a column a select can list.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /** The quoted column name. */
    String getQuery();
}

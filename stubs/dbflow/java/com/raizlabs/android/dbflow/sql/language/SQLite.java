// Stand-in for DBFlow 4 (not served here): entry points of the query builder.
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {

    public static Select select() {
        return new Select();
    }

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }

    public static <T> From<T> update(Class<T> table) {
        return new From<>("UPDATE ", table);
    }
}

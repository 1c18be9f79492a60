// Stand-in for DBFlow 4 (not served here): the column-name quoting the tables call.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {

    /** Wraps a name in backquotes unless it already is. */
    public static String quoteIfNeeded(String name) {
        // Null throws here; DBFlow returns it unchanged.
        return name.startsWith("`") ? name : "`" + name + "`";
    }
}

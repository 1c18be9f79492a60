// Stand-in for DBFlow 4 (not served here): a condition or assignment, written with ? placeholders.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /** Appends this operator's SQL and adds the values its placeholders take, in order. */
    void appendTo(StringBuilder sql, List<Object> args);
}

// Stand-in for DBFlow 4 (not served here): a table column, and the conditions/assignments on it.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

public class Property<T> implements IProperty {

    final Class<?> table;

    private final String name;

    public Property(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    /** `column`=? with the value in its column form. */
    public SQLOperator eq(T value) {
        Object dbValue = value == null ? null : toDatabase(value);
        return (sql, args) -> {
            sql.append(getQuery()).append("=?");
            args.add(dbValue);
        };
    }

    public SQLOperator is(T value) {
        return eq(value);
    }

    /** Converts through the converter registered for the value's class, if there is one. */
    @SuppressWarnings("unchecked")
    Object toDatabase(T value) {
        TypeConverter converter = FlowManager.getTypeConverterForClass(value.getClass());
        return converter == null ? value : converter.getDBValue(value);
    }
}

// Stand-in for DBFlow 4 (not served here): what the generated holder registers.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {

    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    final Map<Class<?>, DatabaseDefinition> databaseByClass = new HashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> type) {
        return typeConverters.get(type);
    }

    void putDatabaseForTable(Class<?> table, DatabaseDefinition database) {
        databaseForTable.put(table, database);
        databaseByClass.put(database.getAssociatedDatabaseClassFile(), database);
    }
}

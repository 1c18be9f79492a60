// Stand-in for DBFlow 4 (not served here): loads the generated holder, looks up its parts.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {

    static Context context;

    private static DatabaseHolder holder;

    /**
     * Builds the generated holder, which registers the converters, databases and tables. Each
     * database opens (creating or upgrading its file) on its first use.
     */
    public static void init(FlowConfig config) {
        context = config.context;
        holder = new GeneratedDatabaseHolder();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        // An unregistered class gives null here; DBFlow throws InvalidDBConfiguration.
        return holder.databaseByClass.get(databaseClass);
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return holder.databaseForTable.get(table);
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapter(table);
    }

    public static ModelAdapter<?> getInstanceAdapter(Class<?> table) {
        return getModelAdapter(table);
    }

    public static TypeConverter getTypeConverterForClass(Class<?> type) {
        return holder.getTypeConverterForClass(type);
    }
}

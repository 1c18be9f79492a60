// Stand-in for DBFlow 4 (not served here): a SELECT, DELETE or UPDATE with bound values.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class From<T> {

    private final String head;

    private final Class<T> table;

    private final List<SQLOperator> sets = new ArrayList<>();

    private final List<SQLOperator> conditions = new ArrayList<>();

    From(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    public From<T> set(SQLOperator... operators) {
        sets.addAll(Arrays.asList(operators));
        return this;
    }

    public From<T> where(SQLOperator... operators) {
        conditions.addAll(Arrays.asList(operators));
        return this;
    }

    public From<T> and(SQLOperator operator) {
        conditions.add(operator);
        return this;
    }

    /** Rows are read by column index, in the order the select listed them. */
    public List<T> queryList() {
        return load("");
    }

    public T querySingle() {
        List<T> models = load(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public boolean hasData(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        try (FlowCursor cursor = database.rawQuery(sql(args, ""), args)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public void execute() {
        execute(FlowManager.getDatabaseForTable(table).getWritableDatabase());
    }

    /** Runs this statement off the main thread; see AsyncQuery. */
    public AsyncQuery async() {
        return new AsyncQuery(FlowManager.getDatabaseForTable(table), this::execute);
    }

    private void execute(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        database.execSQL(sql(args, ""), args);
    }

    private List<T> load(String tail) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<Object> args = new ArrayList<>();
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = FlowManager.getDatabaseForTable(table).getWritableDatabase()
                .rawQuery(sql(args, tail), args)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Values go into the SQL as ? placeholders and are bound from args in the same order. DBFlow
     * instead writes them into the SQL text as escaped literals.
     */
    private String sql(List<Object> args, String tail) {
        StringBuilder sql = new StringBuilder(head)
                .append(FlowManager.getModelAdapter(table).getTableName());
        if (!sets.isEmpty()) {
            join(sql.append(" SET "), args, sets, ",");
        }
        if (!conditions.isEmpty()) {
            join(sql.append(" WHERE "), args, conditions, " AND ");
        }
        return sql.append(tail).toString();
    }

    static void join(StringBuilder sql, List<Object> args, List<SQLOperator> operators,
            String separator) {
        for (int i = 0; i < operators.size(); i++) {
            operators.get(i).appendTo(sql.append(i > 0 ? separator : ""), args);
        }
    }
}

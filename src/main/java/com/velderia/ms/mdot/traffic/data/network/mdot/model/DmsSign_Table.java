/*
 * Maps DmsSign objects to rows of the dms_signs SQLite table for DBFlow. Static column Property
 * fields pair with SQL strings and with methods that bind model fields to placeholders or read
 * them back from a cursor. The activeInd column is stored as an INTEGER and converted to and from
 * Boolean through a BooleanConverter that the constructor takes from the DatabaseHolder. The
 * static activeInd property reaches that same converter by looking up the registered adapter
 * instance. Positional binding and cursor reads follow one column order: id, deviceId, deviceName,
 * title, location, lat, lon, direction, activeInd, then inactiveText. Any column change must be
 * made in every method at once.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow model adapter mapping {@link DmsSign} objects to the dms_signs table.
 */
public final class DmsSign_Table extends ModelAdapter<DmsSign> {

    /**
     * Primary key
     */
    public static final Property<Integer> id = new Property<>(DmsSign.class, "id");

    public static final Property<Long> deviceId = new Property<>(DmsSign.class, "deviceId");

    public static final Property<String> deviceName = new Property<>(DmsSign.class, "deviceName");

    public static final Property<String> title = new Property<>(DmsSign.class, "title");

    public static final Property<String> location = new Property<>(DmsSign.class, "location");

    public static final Property<Double> lat = new Property<>(DmsSign.class, "lat");

    public static final Property<Double> lon = new Property<>(DmsSign.class, "lon");

    public static final Property<String> direction = new Property<>(DmsSign.class, "direction");

    /**
     * Converted with the global {@link #global_typeConverterBooleanConverter}
     */
    public static final TypeConvertedProperty<Integer, Boolean> activeInd
            = new TypeConvertedProperty<Integer, Boolean>(DmsSign.class, "activeInd",
            true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    // The converter is an instance field filled from the holder while this
                    // property is static, so it is fetched through the adapter registered for the
                    // model class; the cast requires that adapter to be this class.
                    DmsSign_Table adapter = (DmsSign_Table) FlowManager.getInstanceAdapter(modelClass);
                    return adapter.global_typeConverterBooleanConverter;
                }
            }
    );

    public static final Property<String> inactiveText = new Property<>(DmsSign.class, "inactiveText");

    /**
     * Same order as the creation query and the cursor indexes in loadFromCursor.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, deviceId, deviceName,
            title, location, lat, lon, direction, activeInd, inactiveText};

    /**
     * Set once in the constructor; every write and read of activeInd in this adapter goes through
     * it.
     */
    private final BooleanConverter global_typeConverterBooleanConverter;

    @Override
    public final Class<DmsSign> getModelClass() {
        return DmsSign.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backtick-quotes the name before matching, so "activeInd" returns the type-converted
        // property; an unknown column throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`deviceId`": {
                return deviceId;
            }
            case "`deviceName`": {
                return deviceName;
            }
            case "`title`": {
                return title;
            }
            case "`location`": {
                return location;
            }
            case "`lat`": {
                return lat;
            }
            case "`lon`": {
                return lon;
            }
            case "`direction`": {
                return direction;
            }
            case "`activeInd`": {
                return activeInd;
            }
            case "`inactiveText`": {
                return inactiveText;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(DmsSign model, Number id) {
        // Narrows the generated row id to int before storing it on the model.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(DmsSign model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getTableName() {
        return "`dms_signs`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DmsSign model, int start) {
        // Fills start+1 to start+9 with the nine non-id columns. Offset 0 fits the nine
        // placeholders of getInsertStatementQuery, and offset 1 places them after the id in the
        // compiled insert.
        statement.bindLong(start + 1, model.deviceId);
        statement.bindStringOrNull(start + 2, model.deviceName);
        statement.bindStringOrNull(start + 3, model.title);
        statement.bindStringOrNull(start + 4, model.location);
        statement.bindDouble(start + 5, model.lat);
        statement.bindDouble(start + 6, model.lon);
        statement.bindStringOrNull(start + 7, model.direction);
        // A null activeInd is bound as SQL NULL instead of being converted, so true, false and
        // unset stay distinct in the table.
        statement.bindNumberOrNull(start + 8, model.activeInd != null ? global_typeConverterBooleanConverter.getDBValue(model.activeInd) : null);
        statement.bindStringOrNull(start + 9, model.inactiveText);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DmsSign model) {
        // Id at position 1, then the helper at offset 1 fills 2 through 10, matching the compiled
        // insert's ten placeholders.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DmsSign model) {
        // Positions 1 to 10 are the SET list, including id; position 11 is the WHERE id, bound to
        // the same value.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.deviceId);
        statement.bindStringOrNull(3, model.deviceName);
        statement.bindStringOrNull(4, model.title);
        statement.bindStringOrNull(5, model.location);
        statement.bindDouble(6, model.lat);
        statement.bindDouble(7, model.lon);
        statement.bindStringOrNull(8, model.direction);
        statement.bindNumberOrNull(9, model.activeInd != null ? global_typeConverterBooleanConverter.getDBValue(model.activeInd) : null);
        statement.bindStringOrNull(10, model.inactiveText);
        statement.bindLong(11, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DmsSign model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DmsSign model) {
        // Adds the quoted id key, then the same nine values the insert path writes.
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DmsSign model) {
        contentValues.put("`deviceId`", model.deviceId);
        contentValues.put("`deviceName`", model.deviceName);
        contentValues.put("`title`", model.title);
        contentValues.put("`location`", model.location);
        contentValues.put("`lat`", model.lat);
        contentValues.put("`lon`", model.lon);
        contentValues.put("`direction`", model.direction);
        // Same null handling as the statement binders, so this path also stores NULL rather than a
        // converted value.
        contentValues.put("`activeInd`", model.activeInd != null ? global_typeConverterBooleanConverter.getDBValue(model.activeInd) : null);
        contentValues.put("`inactiveText`", model.inactiveText);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, DmsSign model) {
        // Reads by column index, so the query must yield columns in table order: 0 is id, 8 is
        // activeInd, 9 is inactiveText.
        model.id = flowCursor.getIntOrDefault(0);
        model.deviceId = flowCursor.getLongOrDefault(1);
        model.deviceName = flowCursor.getStringOrDefault(2);
        model.title = flowCursor.getStringOrDefault(3);
        model.location = flowCursor.getStringOrDefault(4);
        model.lat = flowCursor.getDoubleOrDefault(5);
        model.lon = flowCursor.getDoubleOrDefault(6);
        model.direction = flowCursor.getStringOrDefault(7);
        // A NULL activeInd column reads as null instead of converting a default int into false.
        if (!flowCursor.isNull(8)) {
            model.activeInd = global_typeConverterBooleanConverter.getModelValue(flowCursor.getInt(8));
        } else {
            model.activeInd = null;
        }
        model.inactiveText = flowCursor.getStringOrDefault(9);
    }

    @Override
    public final boolean exists(DmsSign model, DatabaseWrapper wrapper) {
        // Ids of 0 or less return false without touching the database; otherwise a count on the id
        // clause decides.
        return model.id > 0 && SQLite.selectCountOf()
                .from(DmsSign.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DmsSign model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // activeInd is INTEGER because the converter turns booleans into numbers; lat and lon are
        // REAL to match bindDouble.
        return "CREATE TABLE IF NOT EXISTS `dms_signs`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceId` INTEGER, `deviceName` TEXT, `title` TEXT, `location` TEXT, `lat` REAL, `lon` REAL, `direction` TEXT, `activeInd` INTEGER, `inactiveText` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves id out so SQLite generates it; filled by bindToInsertStatement at offset 0.
        return "INSERT INTO `dms_signs`(`deviceId`,`deviceName`,`title`,`location`,`lat`,`lon`,`direction`,`activeInd`,`inactiveText`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `dms_signs`(`id`,`deviceId`,`deviceName`,`title`,`location`,`lat`,`lon`,`direction`,`activeInd`,`inactiveText`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `dms_signs` SET `id`=?,`deviceId`=?,`deviceName`=?,`title`=?,`location`=?,`lat`=?,`lon`=?,`direction`=?,`activeInd`=?,`inactiveText`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `dms_signs` WHERE `id`=?";
    }

    @Override
    public final ModelSaver<DmsSign> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final DmsSign newInstance() {
        return new DmsSign();
    }

    /**
     * The holder's converter for Boolean is cast to BooleanConverter, so a converter of another
     * type fails when this adapter is built.
     */
    public DmsSign_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }
}

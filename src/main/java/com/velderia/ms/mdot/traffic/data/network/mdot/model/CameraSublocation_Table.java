/*
 * Maps CameraSublocation objects to and from the `camera_sublocations` SQLite table for DBFlow. It
 * provides typed column properties for queries, the SQL text for create, insert, update and
 * delete, and the methods that bind model fields to those statements. Every bind method fills its
 * query's placeholders in one fixed column order, and loadFromCursor reads by position in CREATE
 * order, so a column change must touch all of them. The id is an autoincrement key: the plain
 * insert omits it and updateAutoIncrement writes the new key back. The model's cameraSites list
 * has no column here and is never written or read.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CameraSublocation_Table extends ModelAdapter<CameraSublocation> {

    /**
     * Each Property names a column for query building; the quoted form of each name is also a case
     * in getProperty.
     */
    public static final Property<Long> id = new Property<>(CameraSublocation.class, "id");

    public static final Property<Long> locationId = new Property<>(CameraSublocation.class, "locationId");

    public static final Property<Long> areaId = new Property<>(CameraSublocation.class, "areaId");

    public static final Property<String> locationTitle = new Property<>(CameraSublocation.class, "locationTitle");

    public static final Property<Long> orderNumber = new Property<>(CameraSublocation.class, "orderNumber");

    public static final Property<String> sortDirection = new Property<>(CameraSublocation.class, "sortDirection");

    public static final Property<Double> latitude = new Property<>(CameraSublocation.class, "latitude");

    public static final Property<Double> longitude = new Property<>(CameraSublocation.class, "longitude");

    /**
     * Same order as the CREATE statement and the cursor indexes 0 to 7 used by loadFromCursor.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, locationId, areaId, locationTitle, orderNumber, sortDirection, latitude, longitude};

    public CameraSublocation_Table(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<CameraSublocation> getModelClass() {
        return CameraSublocation.class;
    }

    @Override
    public final CameraSublocation newInstance() {
        return new CameraSublocation();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means locationTitle and `locationTitle` both match; an unknown or
        // misspelled name throws instead of returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`locationId`": {
                return locationId;
            }
            case "`areaId`": {
                return areaId;
            }
            case "`locationTitle`": {
                return locationTitle;
            }
            case "`orderNumber`": {
                return orderNumber;
            }
            case "`sortDirection`": {
                return sortDirection;
            }
            case "`latitude`": {
                return latitude;
            }
            case "`longitude`": {
                return longitude;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(CameraSublocation model, Number id) {
        // Receives the key assigned on insert; longValue accepts any Number subtype, so an Integer
        // 12 stores as 12L.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(CameraSublocation model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the same column that the CREATE statement marks AUTOINCREMENT.
        return "id";
    }

    @Override
    public final ModelSaver<CameraSublocation> createSingleModelSaver() {
        // Pairs with the AUTOINCREMENT id so the database, not the caller, picks new keys.
        return new AutoIncrementModelSaver<CameraSublocation>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CameraSublocation model) {
        // id is left out so SQLite assigns it; bindToContentValues puts it in first for a full-row
        // write.
        values.put("`locationId`", model.locationId);
        values.put("`areaId`", model.areaId);
        values.put("`locationTitle`", model.locationTitle);
        values.put("`orderNumber`", model.orderNumber);
        values.put("`sortDirection`", model.sortDirection);
        values.put("`latitude`", model.latitude);
        values.put("`longitude`", model.longitude);
    }

    @Override
    public final void bindToContentValues(ContentValues values, CameraSublocation model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CameraSublocation model, int start) {
        // Offset by start: with start 0 the seven values fill placeholders 1 to 7 of the insert
        // query; with start 1 from bindToStatement, locationId lands on 2 and longitude on 8
        // behind id. Strings go through bindStringOrNull, so null becomes SQL NULL.
        statement.bindLong(1 + start, model.locationId);
        statement.bindLong(2 + start, model.areaId);
        statement.bindStringOrNull(3 + start, model.locationTitle);
        statement.bindLong(4 + start, model.orderNumber);
        statement.bindStringOrNull(5 + start, model.sortDirection);
        statement.bindDouble(6 + start, model.latitude);
        statement.bindDouble(7 + start, model.longitude);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CameraSublocation model) {
        // Matches the eight placeholders of the compiled insert, with id at position 1.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CameraSublocation model) {
        // Nine placeholders: position 1 sets id in the SET list and position 9 selects the row in
        // WHERE, both from model.id, so the key is rewritten to itself and the row is found by it.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.locationId);
        statement.bindLong(3, model.areaId);
        statement.bindStringOrNull(4, model.locationTitle);
        statement.bindLong(5, model.orderNumber);
        statement.bindStringOrNull(6, model.sortDirection);
        statement.bindDouble(7, model.latitude);
        statement.bindDouble(8, model.longitude);
        statement.bindLong(9, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CameraSublocation model) {
        // The delete query has a single placeholder, the id.
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CameraSublocation model) {
        // Indexes follow CREATE order, so the cursor must return all columns in table order; a
        // NULL column falls back to the cursor's default value.
        model.id = cursor.getLongOrDefault(0);
        model.locationId = cursor.getLongOrDefault(1);
        model.areaId = cursor.getLongOrDefault(2);
        model.locationTitle = cursor.getStringOrDefault(3);
        model.orderNumber = cursor.getLongOrDefault(4);
        model.sortDirection = cursor.getStringOrDefault(5);
        model.latitude = cursor.getDoubleOrDefault(6);
        model.longitude = cursor.getDoubleOrDefault(7);
    }

    @Override
    public final boolean exists(CameraSublocation model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false with no query, which is how an unsaved model is told
        // apart; otherwise a COUNT on the id clause decides.
        return ((model.id > 0 && SQLite.selectCountOf()
                .from(CameraSublocation.class).where(getPrimaryConditionClause(model)).hasData(wrapper) ));
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CameraSublocation model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is id alone, so the clause has one condition; the update and delete
        // queries key on the same column.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps the statement from failing when the table is already present.
        return "CREATE TABLE IF NOT EXISTS `camera_sublocations`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `locationId` INTEGER, `areaId` INTEGER, `locationTitle` TEXT, `orderNumber` INTEGER, `sortDirection` TEXT, `latitude` REAL, `longitude` REAL)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `camera_sublocations`(`locationId`,`areaId`,`locationTitle`,`orderNumber`,`sortDirection`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `camera_sublocations`(`id`,`locationId`,`areaId`,`locationTitle`,`orderNumber`,`sortDirection`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `camera_sublocations` SET `id`=?,`locationId`=?,`areaId`=?,`locationTitle`=?,`orderNumber`=?,`sortDirection`=?,`latitude`=?,`longitude`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `camera_sublocations` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks, as in the query strings.
        return "`camera_sublocations`";
    }
}

/*
 * Maps CameraSite objects to and from the `camera_sites` SQLite table for the DBFlow ORM. It
 * supplies typed column properties for queries, the SQL text for create, insert, update and
 * delete, and a bind method for each of those statements. Each bind method must fill its query's
 * placeholders in the same column order, and loadFromCursor reads columns by position in CREATE
 * order, so a new or reordered column has to change in all of them together. The id column is an
 * autoincrement key: the plain insert leaves it out, and the new key goes back into the model
 * through updateAutoIncrement.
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

public final class CameraSite_Table extends ModelAdapter<CameraSite> {

    public static final Property<Long> id = new Property<>(CameraSite.class, "id");

    public static final Property<Long> logicalSiteId = new Property<>(CameraSite.class, "logicalSiteId");

    public static final Property<String> siteDescription = new Property<>(CameraSite.class, "siteDescription");

    public static final Property<Double> latitude = new Property<>(CameraSite.class, "latitude");

    public static final Property<Double> longitude = new Property<>(CameraSite.class, "longitude");

    public static final Property<Long> sublocationId = new Property<>(CameraSite.class, "sublocationId");

    /**
     * Listed in the same order as the CREATE statement's columns and the cursor indexes 0 to 5
     * that loadFromCursor reads.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, logicalSiteId, siteDescription, latitude, longitude, sublocationId};

    public CameraSite_Table(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<CameraSite> getModelClass() {
        return CameraSite.class;
    }

    @Override
    public final CameraSite newInstance() {
        return new CameraSite();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are wrapped in backticks first, so both id and `id` reach the first case; any name
        // outside these six columns, including one from another table, ends in the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`logicalSiteId`": {
                return logicalSiteId;
            }
            case "`siteDescription`": {
                return siteDescription;
            }
            case "`latitude`": {
                return latitude;
            }
            case "`longitude`": {
                return longitude;
            }
            case "`sublocationId`": {
                return sublocationId;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(CameraSite model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(CameraSite model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<CameraSite> createSingleModelSaver() {
        // Chosen to match the AUTOINCREMENT id, so the database picks new keys and hands them back
        // through updateAutoIncrement.
        return new AutoIncrementModelSaver<CameraSite>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CameraSite model) {
        // id is left out so SQLite assigns it; bindToContentValues puts it in first when a full
        // row is needed.
        values.put("`logicalSiteId`", model.logicalSiteId);
        values.put("`siteDescription`", model.siteDescription);
        values.put("`latitude`", model.latitude);
        values.put("`longitude`", model.longitude);
        values.put("`sublocationId`", model.sublocationId);
    }

    @Override
    public final void bindToContentValues(ContentValues values, CameraSite model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CameraSite model, int start) {
        // Positions are offset by start: with start 0 they fill placeholders 1 to 5 of the insert
        // query, and with start 1 from bindToStatement, logicalSiteId lands on 2 and sublocationId
        // on 6 after id takes 1. A null siteDescription is bound as SQL NULL.
        statement.bindLong(1 + start, model.logicalSiteId);
        statement.bindStringOrNull(2 + start, model.siteDescription);
        statement.bindDouble(3 + start, model.latitude);
        statement.bindDouble(4 + start, model.longitude);
        statement.bindLong(5 + start, model.sublocationId);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CameraSite model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CameraSite model) {
        // Seven placeholders: position 1 sets id in the SET list and position 7 feeds the WHERE
        // clause, both from model.id, so the row keeps its key and is found by it.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.logicalSiteId);
        statement.bindStringOrNull(3, model.siteDescription);
        statement.bindDouble(4, model.latitude);
        statement.bindDouble(5, model.longitude);
        statement.bindLong(6, model.sublocationId);
        statement.bindLong(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CameraSite model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CameraSite model) {
        // Indexes follow CREATE order, so the cursor must return all columns in table order; a
        // NULL column yields the cursor's default value.
        model.id = cursor.getLongOrDefault(0);
        model.logicalSiteId = cursor.getLongOrDefault(1);
        model.siteDescription = cursor.getStringOrDefault(2);
        model.latitude = cursor.getDoubleOrDefault(3);
        model.longitude = cursor.getDoubleOrDefault(4);
        model.sublocationId = cursor.getLongOrDefault(5);
    }

    @Override
    public final boolean exists(CameraSite model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without touching the database, so an unsaved model is
        // never looked up; otherwise a COUNT query on the id clause decides.
        return ((model.id > 0 && SQLite.selectCountOf()
                .from(CameraSite.class).where(getPrimaryConditionClause(model)).hasData(wrapper) ));
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CameraSite model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `camera_sites`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `logicalSiteId` INTEGER, `siteDescription` TEXT, `latitude` REAL, `longitude` REAL, `sublocationId` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders with no id, matching bindToInsertStatement with start 0.
        return "INSERT INTO `camera_sites`(`logicalSiteId`,`siteDescription`,`latitude`,`longitude`,`sublocationId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `camera_sites`(`id`,`logicalSiteId`,`siteDescription`,`latitude`,`longitude`,`sublocationId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `camera_sites` SET `id`=?,`logicalSiteId`=?,`siteDescription`=?,`latitude`=?,`longitude`=?,`sublocationId`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `camera_sites` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`camera_sites`";
    }
}

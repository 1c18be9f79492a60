/*
 * Maps DmsSignMessage objects to rows of the dms_sign_messages SQLite table for DBFlow. The static
 * Property fields name the eleven columns, the query strings hold the SQL, and the bind methods
 * fill those statements' placeholders from the model's fields. The auto-increment id is left out
 * of the plain insert and written back through updateAutoIncrement, while the compiled insert,
 * update and delete statements all carry it. Every positional method relies on one column order:
 * id, deviceId, messageId, the six page lines, numPages, then fullMessage. ALL_COLUMN_PROPERTIES,
 * the creation query and loadFromCursor share that order, so adding or moving a column means
 * changing all of them together.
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

/**
 * DBFlow model adapter mapping {@link DmsSignMessage} objects to the dms_sign_messages table.
 */
public final class DmsSignMessage_Table extends ModelAdapter<DmsSignMessage> {

    /**
     * Primary key
     */
    public static final Property<Integer> id = new Property<>(DmsSignMessage.class, "id");

    public static final Property<Long> deviceId = new Property<>(DmsSignMessage.class, "deviceId");

    public static final Property<String> messageId = new Property<>(DmsSignMessage.class, "messageId");

    public static final Property<String> page1Line1 = new Property<>(DmsSignMessage.class, "page1Line1");

    public static final Property<String> page1Line2 = new Property<>(DmsSignMessage.class, "page1Line2");

    public static final Property<String> page1Line3 = new Property<>(DmsSignMessage.class, "page1Line3");

    public static final Property<String> page2Line1 = new Property<>(DmsSignMessage.class, "page2Line1");

    public static final Property<String> page2Line2 = new Property<>(DmsSignMessage.class, "page2Line2");

    public static final Property<String> page2Line3 = new Property<>(DmsSignMessage.class, "page2Line3");

    public static final Property<Integer> numPages = new Property<>(DmsSignMessage.class, "numPages");

    public static final Property<String> fullMessage = new Property<>(DmsSignMessage.class, "fullMessage");

    /**
     * Lists the columns in the same order as the creation query, which is also the index order
     * loadFromCursor reads from.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, deviceId, messageId,
            page1Line1, page1Line2, page1Line3, page2Line1, page2Line2, page2Line3, numPages, fullMessage};

    @Override
    public final Class<DmsSignMessage> getModelClass() {
        return DmsSignMessage.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are normalized to backtick-quoted form before matching, so "deviceId" and
        // "`deviceId`" both resolve to the deviceId property; a name not in this table throws
        // instead of returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`deviceId`": {
                return deviceId;
            }
            case "`messageId`": {
                return messageId;
            }
            case "`page1Line1`": {
                return page1Line1;
            }
            case "`page1Line2`": {
                return page1Line2;
            }
            case "`page1Line3`": {
                return page1Line3;
            }
            case "`page2Line1`": {
                return page2Line1;
            }
            case "`page2Line2`": {
                return page2Line2;
            }
            case "`page2Line3`": {
                return page2Line3;
            }
            case "`numPages`": {
                return numPages;
            }
            case "`fullMessage`": {
                return fullMessage;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(DmsSignMessage model, Number id) {
        // Takes the row id SQLite assigned on insert and narrows it to int on the model, so later
        // updates and deletes target that row.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(DmsSignMessage model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the table name, and must agree with the key used by
        // getAutoIncrementingId and updateAutoIncrement.
        return "id";
    }

    @Override
    public final String getTableName() {
        return "`dms_sign_messages`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DmsSignMessage model, int start) {
        // Fills positions start+1 through start+10 with the ten non-id columns. With start 0 they
        // match the ten placeholders of getInsertStatementQuery; with start 1 they follow the id
        // in getCompiledStatementQuery.
        statement.bindLong(start + 1, model.deviceId);
        statement.bindStringOrNull(start + 2, model.messageId);
        statement.bindStringOrNull(start + 3, model.page1Line1);
        statement.bindStringOrNull(start + 4, model.page1Line2);
        statement.bindStringOrNull(start + 5, model.page1Line3);
        statement.bindStringOrNull(start + 6, model.page2Line1);
        statement.bindStringOrNull(start + 7, model.page2Line2);
        statement.bindStringOrNull(start + 8, model.page2Line3);
        statement.bindLong(start + 9, model.numPages);
        statement.bindStringOrNull(start + 10, model.fullMessage);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DmsSignMessage model) {
        // Position 1 takes the id, then the shared helper runs with offset 1, so deviceId lands at
        // 2 and fullMessage at 11, matching the eleven placeholders of the compiled insert.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DmsSignMessage model) {
        // Positions 1 to 11 fill the SET list, including id itself, and position 12 fills the
        // WHERE clause. Both use the model's current id, so the key is rewritten to the same
        // value.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.deviceId);
        statement.bindStringOrNull(3, model.messageId);
        statement.bindStringOrNull(4, model.page1Line1);
        statement.bindStringOrNull(5, model.page1Line2);
        statement.bindStringOrNull(6, model.page1Line3);
        statement.bindStringOrNull(7, model.page2Line1);
        statement.bindStringOrNull(8, model.page2Line2);
        statement.bindStringOrNull(9, model.page2Line3);
        statement.bindLong(10, model.numPages);
        statement.bindStringOrNull(11, model.fullMessage);
        statement.bindLong(12, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DmsSignMessage model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DmsSignMessage model) {
        // Same column set as bindToStatement but keyed by quoted column name, with id put ahead of
        // the insert values.
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DmsSignMessage model) {
        contentValues.put("`deviceId`", model.deviceId);
        contentValues.put("`messageId`", model.messageId);
        contentValues.put("`page1Line1`", model.page1Line1);
        contentValues.put("`page1Line2`", model.page1Line2);
        contentValues.put("`page1Line3`", model.page1Line3);
        contentValues.put("`page2Line1`", model.page2Line1);
        contentValues.put("`page2Line2`", model.page2Line2);
        contentValues.put("`page2Line3`", model.page2Line3);
        contentValues.put("`numPages`", model.numPages);
        contentValues.put("`fullMessage`", model.fullMessage);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, DmsSignMessage model) {
        // Reads by position, not name, so the cursor must return columns in table order (index 0
        // is id, index 10 is fullMessage); NULL cells take the cursor's default values.
        model.id = flowCursor.getIntOrDefault(0);
        model.deviceId = flowCursor.getLongOrDefault(1);
        model.messageId = flowCursor.getStringOrDefault(2);
        model.page1Line1 = flowCursor.getStringOrDefault(3);
        model.page1Line2 = flowCursor.getStringOrDefault(4);
        model.page1Line3 = flowCursor.getStringOrDefault(5);
        model.page2Line1 = flowCursor.getStringOrDefault(6);
        model.page2Line2 = flowCursor.getStringOrDefault(7);
        model.page2Line3 = flowCursor.getStringOrDefault(8);
        model.numPages = flowCursor.getIntOrDefault(9);
        model.fullMessage = flowCursor.getStringOrDefault(10);
    }

    @Override
    public final boolean exists(DmsSignMessage model, DatabaseWrapper wrapper) {
        // An id of 0 or less counts as never saved and returns false before any query; otherwise a
        // count query on the id clause decides.
        return model.id > 0 && SQLite.selectCountOf()
                .from(DmsSignMessage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DmsSignMessage model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Column types match the bind calls: INTEGER for values bound with bindLong, TEXT for the
        // strings.
        return "CREATE TABLE IF NOT EXISTS `dms_sign_messages`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceId` INTEGER, `messageId` TEXT, `page1Line1` TEXT, `page1Line2` TEXT, `page1Line3` TEXT, `page2Line1` TEXT, `page2Line2` TEXT, `page2Line3` TEXT, `numPages` INTEGER, `fullMessage` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so SQLite assigns it; pairs with bindToInsertStatement at offset 0.
        return "INSERT INTO `dms_sign_messages`(`deviceId`,`messageId`,`page1Line1`,`page1Line2`,`page1Line3`,`page2Line1`,`page2Line2`,`page2Line3`,`numPages`,`fullMessage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `dms_sign_messages`(`id`,`deviceId`,`messageId`,`page1Line1`,`page1Line2`,`page1Line3`,`page2Line1`,`page2Line2`,`page2Line3`,`numPages`,`fullMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `dms_sign_messages` SET `id`=?,`deviceId`=?,`messageId`=?,`page1Line1`=?,`page1Line2`=?,`page1Line3`=?,`page2Line1`=?,`page2Line2`=?,`page2Line3`=?,`numPages`=?,`fullMessage`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `dms_sign_messages` WHERE `id`=?";
    }

    @Override
    public final ModelSaver<DmsSignMessage> createSingleModelSaver() {
        // Uses the auto-increment saver to match the generated id column named in
        // getAutoIncrementingColumnName.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final DmsSignMessage newInstance() {
        return new DmsSignMessage();
    }

    /**
     * Needs only the database definition, because no column in this table is type-converted.
     */
    public DmsSignMessage_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}

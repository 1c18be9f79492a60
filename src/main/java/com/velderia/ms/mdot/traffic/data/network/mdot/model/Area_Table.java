/*
 * Maps Area objects to rows of the SQLite table `areas` for the DBFlow library. Saving goes
 * through an auto-increment saver: inserts bind only the five data columns so the database picks
 * `id`, and the new key is then written back into the model. Each bind method fills the
 * placeholders of one SQL string below by position. The column order in those strings, the bind
 * calls and the cursor indexes in loadFromCursor must therefore stay in step. The three boolean
 * flags are stored as INTEGER 1 or 0.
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

public final class Area_Table extends ModelAdapter<Area> {


  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(Area.class, "id");

  public static final Property<Long> areaId = new Property<Long>(Area.class, "areaId");

  public static final Property<String> areaName = new Property<String>(Area.class, "areaName");

  public static final Property<Boolean> cameraArea = new Property<Boolean>(Area.class, "cameraArea");

  public static final Property<Boolean> dmsArea = new Property<Boolean>(Area.class, "dmsArea");

  public static final Property<Boolean> alertArea = new Property<Boolean>(Area.class, "alertArea");

  /**
   * Same order as the columns in getCreationQuery, which is also the cursor index order that
   * loadFromCursor reads.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, areaId, areaName, cameraArea, dmsArea, alertArea};

  @Override
  public final Class<Area> getModelClass() {
    return Area.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when they are missing, so "areaId" and "`areaId`" reach
    // the same case; any other name, including a column of another table, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`areaId`": {
        return areaId;
      }
      case "`areaName`": {
        return areaName;
      }
      case "`cameraArea`": {
        return cameraArea;
      }
      case "`dmsArea`": {
        return dmsArea;
      }
      case "`alertArea`": {
        return alertArea;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Area model, Number id) {
    // Receives the key SQLite assigned on insert; the Number is narrowed to the model's long id.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Area model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getTableName() {
    return "`areas`";
  }

  @Override
  public final ModelSaver<Area> createSingleModelSaver() {
    // With this saver a new row gets its `id` from the database rather than from model.id, and
    // updateAutoIncrement copies that key back.
    return new AutoIncrementModelSaver<Area>();
  }

  @Override
  public final Area newInstance() {
    return new Area();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * @param values The content values to enter into.
   * @param model  The table model
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Area model) {
    // `id` is left out so that SQLite assigns it; the flag columns are INTEGER, so each boolean
    // becomes 1 or 0.
    values.put("`areaId`", model.areaId);
    values.put("`areaName`", model.areaName);
    values.put("`cameraArea`", model.cameraArea ? 1 : 0);
    values.put("`dmsArea`", model.dmsArea ? 1 : 0);
    values.put("`alertArea`", model.alertArea ? 1 : 0);
  }

  /**
   * @param values The content values to enter into.
   * @param model  The table model
   */
  @Override
  public final void bindToContentValues(ContentValues values, Area model) {
    // Puts the key first and then reuses the insert values, so a full row is `id` plus the five
    // insert columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Area model, int start) {
    // Placeholders are 1-based and shifted by start: with start 0 they fill the five ? of
    // getInsertStatementQuery, with start 1 they fill places 2 to 6 of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.areaId);
    statement.bindStringOrNull(2 + start, model.areaName);
    statement.bindLong(3 + start, model.cameraArea ? 1L : 0L);
    statement.bindLong(4 + start, model.dmsArea ? 1L : 0L);
    statement.bindLong(5 + start, model.alertArea ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Area model) {
    // Place 1 is `id` in getCompiledStatementQuery; the other columns follow at offset 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Area model) {
    // Seven placeholders: places 1 to 6 are the SET list and place 7 is the WHERE key, so model.id
    // is bound twice; with id 5 the row whose id is 5 is rewritten and keeps id 5.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.areaId);
    statement.bindStringOrNull(3, model.areaName);
    statement.bindLong(4, model.cameraArea ? 1L : 0L);
    statement.bindLong(5, model.dmsArea ? 1L : 0L);
    statement.bindLong(6, model.alertArea ? 1L : 0L);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Area model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Area model) {
    // Indexes 0 to 5 follow the CREATE TABLE column order; a NULL number reads as 0 and NULL text
    // as null.
    model.id = cursor.getLongOrDefault(0);
    model.areaId = cursor.getLongOrDefault(1);
    model.areaName = cursor.getStringOrDefault(2);
    // For a NULL flag the field is left untouched, so it keeps whatever value the model already
    // held.
    if (!cursor.isNull(3)) {
      model.cameraArea = cursor.getBoolean(3);
    }
    if (!cursor.isNull(4)) {
      model.dmsArea = cursor.getBoolean(4);
    }
    if (!cursor.isNull(5)) {
      model.alertArea = cursor.getBoolean(5);
    }
  }

  @Override
  public final boolean exists(Area model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never saved, so false comes back without a query;
    // otherwise a count of rows with that id decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(Area.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Area model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; IF NOT EXISTS lets this run
    // against an existing database without error.
    return "CREATE TABLE IF NOT EXISTS `areas`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `areaId` INTEGER, `areaName` TEXT, `cameraArea` INTEGER, `dmsArea` INTEGER, `alertArea` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `areas`(`areaId`,`areaName`,`cameraArea`,`dmsArea`,`alertArea`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `areas`(`id`,`areaId`,`areaName`,`cameraArea`,`dmsArea`,`alertArea`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `areas` SET `id`=?,`areaId`=?,`areaName`=?,`cameraArea`=?,`dmsArea`=?,`alertArea`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `areas` WHERE `id`=?";
  }

  public Area_Table(DatabaseDefinition holder) {
    super(holder);
  }
}

/*
 * Maps CameraArea objects to the SQLite table `camera_areas` for DBFlow. It turns a model into
 * ContentValues or bound statement parameters, rebuilds a model from a cursor row, and supplies
 * the SQL for create, insert, update and delete. Only the six scalar fields are columns; the
 * nested sublocation list is not stored here. Keys come from SQLite autoincrement, so inserts omit
 * `id` and the assigned value is copied back into the model. Column order must agree across the
 * SQL strings, the bind methods and the cursor indexes in loadFromCursor.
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

public final class CameraArea_Table extends ModelAdapter<CameraArea> {


  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(CameraArea.class, "id");

  public static final Property<Long> orderNum = new Property<Long>(CameraArea.class, "orderNum");

  public static final Property<String> siteDescription = new Property<String>(CameraArea.class, "siteDescription");

  public static final Property<Double> latitude = new Property<Double>(CameraArea.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(CameraArea.class, "longitude");

  public static final Property<Long> areaId = new Property<Long>(CameraArea.class, "areaId");

  /**
   * Same order as the columns in getCreationQuery, which is also the cursor index order that
   * loadFromCursor reads.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, orderNum, siteDescription, latitude, longitude, areaId};

  @Override
  public final Class<CameraArea> getModelClass() {
    return CameraArea.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Names are matched after backtick quoting, so "latitude" and "`latitude`" both resolve; an
    // unknown name throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`orderNum`": {
        return orderNum;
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
      case "`areaId`": {
        return areaId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CameraArea model, Number id) {
    // Receives the key SQLite generated on insert and stores it as a long.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(CameraArea model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getTableName() {
    return "`camera_areas`";
  }

  @Override
  public final ModelSaver<CameraArea> createSingleModelSaver() {
    // Saves through the auto-increment path, so a new row gets its `id` from the database rather
    // than from model.id.
    return new AutoIncrementModelSaver<CameraArea>();
  }

  @Override
  public final CameraArea newInstance() {
    return new CameraArea();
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
  public final void bindToInsertValues(ContentValues values, CameraArea model) {
    // `id` is left out so that SQLite assigns it; the coordinates go in as doubles for the REAL
    // columns.
    values.put("`orderNum`", model.orderNum);
    values.put("`siteDescription`", model.siteDescription);
    values.put("`latitude`", model.latitude);
    values.put("`longitude`", model.longitude);
    values.put("`areaId`", model.areaId);
  }

  /**
   * @param values The content values to enter into.
   * @param model  The table model
   */
  @Override
  public final void bindToContentValues(ContentValues values, CameraArea model) {
    // Full row values: the key plus the five insert columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CameraArea model, int start) {
    // With start 0 these fill places 1 to 5 of getInsertStatementQuery; bindToStatement passes 1,
    // so they land on places 2 to 6 after the key.
    statement.bindLong(1 + start, model.orderNum);
    statement.bindStringOrNull(2 + start, model.siteDescription);
    statement.bindDouble(3 + start, model.latitude);
    statement.bindDouble(4 + start, model.longitude);
    statement.bindLong(5 + start, model.areaId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CameraArea model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CameraArea model) {
    // Places 1 to 6 are the SET list and place 7 is the WHERE key, so model.id appears twice and
    // the row keeps its own id.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.orderNum);
    statement.bindStringOrNull(3, model.siteDescription);
    statement.bindDouble(4, model.latitude);
    statement.bindDouble(5, model.longitude);
    statement.bindLong(6, model.areaId);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CameraArea model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CameraArea model) {
    // Indexes 0 to 5 follow the CREATE TABLE column order; NULL numbers read as 0 or 0.0 and NULL
    // text as null, so a missing coordinate loads as 0.0.
    model.id = cursor.getLongOrDefault(0);
    model.orderNum = cursor.getLongOrDefault(1);
    model.siteDescription = cursor.getStringOrDefault(2);
    model.latitude = cursor.getDoubleOrDefault(3);
    model.longitude = cursor.getDoubleOrDefault(4);
    model.areaId = cursor.getLongOrDefault(5);
  }

  @Override
  public final boolean exists(CameraArea model, DatabaseWrapper wrapper) {
    // A model with id 0, such as one just parsed from JSON, returns false at once; only a positive
    // id leads to a count query on that key.
    return model.id > 0 && SQLite.selectCountOf()
    .from(CameraArea.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CameraArea model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is the only column in the clause, so the row is matched by `id` alone.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // latitude and longitude are REAL to hold the doubles; AUTOINCREMENT keeps SQLite from giving
    // a deleted row's id to a new row.
    return "CREATE TABLE IF NOT EXISTS `camera_areas`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderNum` INTEGER, `siteDescription` TEXT, `latitude` REAL, `longitude` REAL, `areaId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `camera_areas`(`orderNum`,`siteDescription`,`latitude`,`longitude`,`areaId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `camera_areas`(`id`,`orderNum`,`siteDescription`,`latitude`,`longitude`,`areaId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `camera_areas` SET `id`=?,`orderNum`=?,`siteDescription`=?,`latitude`=?,`longitude`=?,`areaId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `camera_areas` WHERE `id`=?";
  }

  public CameraArea_Table(DatabaseDefinition holder) {
    super(holder);
  }
}

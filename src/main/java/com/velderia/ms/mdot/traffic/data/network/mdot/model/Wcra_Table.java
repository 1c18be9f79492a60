/*
 * Maps Wcra objects to and from the SQLite table `wcras` for DBFlow. The Property constants name
 * each column, the query strings hold the SQL, and the bind methods fill that SQL's placeholders
 * from a model's fields in the same column order. Saving goes through an AutoIncrementModelSaver,
 * which reads and writes model.id through the auto-increment methods so the database assigns new
 * ids. Reading runs the other way: loadFromCursor copies a row back into a Wcra by column
 * position. The creation query, ALL_COLUMN_PROPERTIES, the statements, the bind indexes and the
 * cursor indexes must all keep the same column order, so adding or moving a column means changing
 * each of them.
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
 * One adapter instance serves every Wcra row. It keeps no per-model state, only the database
 * definition handed to the superclass.
 */
public final class Wcra_Table extends ModelAdapter<Wcra> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(Wcra.class, "id");

  public static final Property<String> wcraId = new Property<>(Wcra.class, "wcraId");

  public static final Property<String> wcraDescription = new Property<>(Wcra.class, "wcraDescription");

  public static final Property<String> wcraType = new Property<>(Wcra.class, "wcraType");

  public static final Property<Double> lat = new Property<>(Wcra.class, "lat");

  public static final Property<Double> lon = new Property<>(Wcra.class, "lon");

  public static final Property<String> roadName = new Property<>(Wcra.class, "roadName");

  public static final Property<String> direction = new Property<>(Wcra.class, "direction");

  public static final Property<String> mileMarker = new Property<>(Wcra.class, "mileMarker");

  public static final Property<String> fullLocationText = new Property<>(Wcra.class, "fullLocationText");

  public static final Property<String> vending = new Property<>(Wcra.class, "vending");

  public static final Property<String> picnicTables = new Property<>(Wcra.class, "picnicTables");

  public static final Property<String> parking = new Property<>(Wcra.class, "parking");

  public static final Property<String> restrooms = new Property<>(Wcra.class, "restrooms");

  public static final Property<String> security = new Property<>(Wcra.class, "security");

  public static final Property<String> dumpStation = new Property<>(Wcra.class, "dumpStation");

  public static final Property<String> wifi = new Property<>(Wcra.class, "wifi");

  public static final Property<String> phoneNumber = new Property<>(Wcra.class, "phoneNumber");

  public static final Property<String> imageUrl = new Property<>(Wcra.class, "imageUrl");

  /**
   * The array is in the table's column order, so position i here matches cursor index i in
   * loadFromCursor. For example, lat is element 4 and is read with getDoubleOrDefault(4).
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, wcraId, wcraDescription, wcraType, lat, lon, roadName, direction, mileMarker, fullLocationText, vending, picnicTables, parking, restrooms, security, dumpStation, wifi, phoneNumber, imageUrl};

  public Wcra_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Wcra> getModelClass() {
    return Wcra.class;
  }

  @Override
  public final Wcra newInstance() {
    return new Wcra();
  }

  @Override
  public final Property getProperty(String name) {
    // The case labels are backtick-quoted, so the name is first put into that form. Both lat and
    // `lat` then resolve to the lat property.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`wcraId`": {
        return wcraId;
      }
      case "`wcraDescription`": {
        return wcraDescription;
      }
      case "`wcraType`": {
        return wcraType;
      }
      case "`lat`": {
        return lat;
      }
      case "`lon`": {
        return lon;
      }
      case "`roadName`": {
        return roadName;
      }
      case "`direction`": {
        return direction;
      }
      case "`mileMarker`": {
        return mileMarker;
      }
      case "`fullLocationText`": {
        return fullLocationText;
      }
      case "`vending`": {
        return vending;
      }
      case "`picnicTables`": {
        return picnicTables;
      }
      case "`parking`": {
        return parking;
      }
      case "`restrooms`": {
        return restrooms;
      }
      case "`security`": {
        return security;
      }
      case "`dumpStation`": {
        return dumpStation;
      }
      case "`wifi`": {
        return wifi;
      }
      case "`phoneNumber`": {
        return phoneNumber;
      }
      case "`imageUrl`": {
        return imageUrl;
      }
      default: {
        // Any name that is not a column of wcras, including a column of another table, ends here
        // instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Wcra model, Number id) {
    // Called after an insert to store the row id the database assigned. The Number is narrowed
    // with intValue() before it is stored in the model.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Wcra model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query below, this one includes `id`, so it has 19 placeholders.
    // bindToStatement fills them with id at 1 and the remaining columns at 2 to 19.
    return "INSERT INTO `wcras`(`id`,`wcraId`,`wcraDescription`,`wcraType`,`lat`,`lon`,`roadName`,`direction`,`mileMarker`,`fullLocationText`,`vending`,`picnicTables`,`parking`,`restrooms`,`security`,`dumpStation`,`wifi`,`phoneNumber`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `id` is an AUTOINCREMENT primary key. lat and lon are the only REAL columns and every other
    // column is TEXT, which is why the bind and load methods use double accessors only at those
    // two positions.
    return "CREATE TABLE IF NOT EXISTS `wcras`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wcraId` TEXT, `wcraDescription` TEXT, `wcraType` TEXT, `lat` REAL, `lon` REAL, `roadName` TEXT, `direction` TEXT, `mileMarker` TEXT, `fullLocationText` TEXT, `vending` TEXT, `picnicTables` TEXT, `parking` TEXT, `restrooms` TEXT, `security` TEXT, `dumpStation` TEXT, `wifi` TEXT, `phoneNumber` TEXT, `imageUrl` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `wcras` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id` so that SQLite picks it. Its 18 placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `wcras`(`wcraId`,`wcraDescription`,`wcraType`,`lat`,`lon`,`roadName`,`direction`,`mileMarker`,`fullLocationText`,`vending`,`picnicTables`,`parking`,`restrooms`,`security`,`dumpStation`,`wifi`,`phoneNumber`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`wcras`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 20 placeholders: 19 SET values followed by the WHERE id. bindToUpdateStatement binds
    // model.id twice, at 1 and at 20, so the row keeps its id.
    return "UPDATE `wcras` SET `id`=?,`wcraId`=?,`wcraDescription`=?,`wcraType`=?,`lat`=?,`lon`=?,`roadName`=?,`direction`=?,`mileMarker`=?,`fullLocationText`=?,`vending`=?,`picnicTables`=?,`parking`=?,`restrooms`=?,`security`=?,`dumpStation`=?,`wifi`=?,`phoneNumber`=?,`imageUrl`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<Wcra> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Wcra model) {
    contentValues.put("`wcraId`", model.wcraId);
    contentValues.put("`wcraDescription`", model.wcraDescription);
    contentValues.put("`wcraType`", model.wcraType);
    contentValues.put("`lat`", model.lat);
    contentValues.put("`lon`", model.lon);
    contentValues.put("`roadName`", model.roadName);
    contentValues.put("`direction`", model.direction);
    contentValues.put("`mileMarker`", model.mileMarker);
    contentValues.put("`fullLocationText`", model.fullLocationText);
    contentValues.put("`vending`", model.vending);
    contentValues.put("`picnicTables`", model.picnicTables);
    contentValues.put("`parking`", model.parking);
    contentValues.put("`restrooms`", model.restrooms);
    contentValues.put("`security`", model.security);
    contentValues.put("`dumpStation`", model.dumpStation);
    contentValues.put("`wifi`", model.wifi);
    contentValues.put("`phoneNumber`", model.phoneNumber);
    contentValues.put("`imageUrl`", model.imageUrl);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Wcra model) {
    // Gives the same set as bindToInsertValues plus `id`, for cases where the id must be written
    // explicitly.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Wcra model, int start) {
    sqLiteStatement.bindStringOrNull(1 + start, model.wcraId);
    sqLiteStatement.bindStringOrNull(2 + start, model.wcraDescription);
    sqLiteStatement.bindStringOrNull(3 + start, model.wcraType);
    sqLiteStatement.bindDouble(4 + start, model.lat);
    sqLiteStatement.bindDouble(5 + start, model.lon);
    sqLiteStatement.bindStringOrNull(6 + start, model.roadName);
    sqLiteStatement.bindStringOrNull(7 + start, model.direction);
    sqLiteStatement.bindStringOrNull(8 + start, model.mileMarker);
    sqLiteStatement.bindStringOrNull(9 + start, model.fullLocationText);
    sqLiteStatement.bindStringOrNull(10 + start, model.vending);
    sqLiteStatement.bindStringOrNull(11 + start, model.picnicTables);
    sqLiteStatement.bindStringOrNull(12 + start, model.parking);
    sqLiteStatement.bindStringOrNull(13 + start, model.restrooms);
    sqLiteStatement.bindStringOrNull(14 + start, model.security);
    sqLiteStatement.bindStringOrNull(15 + start, model.dumpStation);
    sqLiteStatement.bindStringOrNull(16 + start, model.wifi);
    sqLiteStatement.bindStringOrNull(17 + start, model.phoneNumber);
    sqLiteStatement.bindStringOrNull(18 + start, model.imageUrl);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Wcra model) {
    // id takes placeholder 1, so the remaining columns are bound with start 1.
    sqLiteStatement.bindLong(1, model.id);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Wcra model) {
    // The indexes are written out here instead of calling bindToInsertStatement with start 1, but
    // they give the same positions 2 to 19.
    sqLiteStatement.bindLong(1, model.id);
    sqLiteStatement.bindStringOrNull(2, model.wcraId);
    sqLiteStatement.bindStringOrNull(3, model.wcraDescription);
    sqLiteStatement.bindStringOrNull(4, model.wcraType);
    sqLiteStatement.bindDouble(5, model.lat);
    sqLiteStatement.bindDouble(6, model.lon);
    sqLiteStatement.bindStringOrNull(7, model.roadName);
    sqLiteStatement.bindStringOrNull(8, model.direction);
    sqLiteStatement.bindStringOrNull(9, model.mileMarker);
    sqLiteStatement.bindStringOrNull(10, model.fullLocationText);
    sqLiteStatement.bindStringOrNull(11, model.vending);
    sqLiteStatement.bindStringOrNull(12, model.picnicTables);
    sqLiteStatement.bindStringOrNull(13, model.parking);
    sqLiteStatement.bindStringOrNull(14, model.restrooms);
    sqLiteStatement.bindStringOrNull(15, model.security);
    sqLiteStatement.bindStringOrNull(16, model.dumpStation);
    sqLiteStatement.bindStringOrNull(17, model.wifi);
    sqLiteStatement.bindStringOrNull(18, model.phoneNumber);
    sqLiteStatement.bindStringOrNull(19, model.imageUrl);
    // Binds the WHERE clause, so an update matches rows by id only.
    sqLiteStatement.bindLong(20, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Wcra model) {
    // Fills the only placeholder in the delete query, so which row is deleted depends solely on
    // model.id.
    sqLiteStatement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Wcra model) {
    // The indexes assume the cursor's columns come in the table's order, as with a full-row select
    // of wcras; a cursor with other columns or another order would put values in the wrong fields.
    // The OrDefault reads give 0 for a null number and null for a null string.
    model.id = cursor.getIntOrDefault(0);
    model.wcraId = cursor.getStringOrDefault(1);
    model.wcraDescription = cursor.getStringOrDefault(2);
    model.wcraType = cursor.getStringOrDefault(3);
    model.lat = cursor.getDoubleOrDefault(4);
    model.lon = cursor.getDoubleOrDefault(5);
    model.roadName = cursor.getStringOrDefault(6);
    model.direction = cursor.getStringOrDefault(7);
    model.mileMarker = cursor.getStringOrDefault(8);
    model.fullLocationText = cursor.getStringOrDefault(9);
    model.vending = cursor.getStringOrDefault(10);
    model.picnicTables = cursor.getStringOrDefault(11);
    model.parking = cursor.getStringOrDefault(12);
    model.restrooms = cursor.getStringOrDefault(13);
    model.security = cursor.getStringOrDefault(14);
    model.dumpStation = cursor.getStringOrDefault(15);
    model.wifi = cursor.getStringOrDefault(16);
    model.phoneNumber = cursor.getStringOrDefault(17);
    model.imageUrl = cursor.getStringOrDefault(18);
  }

  @Override
  public final boolean exists(Wcra model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative, such as one not yet inserted, is reported absent without
    // a query. Otherwise a COUNT query with the id clause decides; for example, id 7 exists only
    // if a row with `id`=7 is present.
    return model.id > 0 && SQLite.selectCountOf()
    .from(Wcra.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Wcra model) {
    // Matches on the primary key alone. exists uses this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}

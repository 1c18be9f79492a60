/*
 * Maps the Camera model to the SQLite table `cameras` for the DBFlow library. It declares one
 * typed Property per column for building queries and supplies the CREATE, INSERT, UPDATE and
 * DELETE SQL. It also binds model fields to statement slots or ContentValues and reads them back
 * from cursors. Every column list here (the properties array, the SQL strings, the bind slots and
 * the cursor indices) uses one order, id first and cameraSiteDescription last, and the methods
 * depend on that order matching. The activeInd Boolean is stored as an INTEGER through a
 * BooleanConverter taken from the database holder, and rows are keyed by an auto-increment id that
 * updateAutoIncrement writes back into the model.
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
 * This is generated code. Please do not modify
 */
public final class Camera_Table extends ModelAdapter<Camera> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(Camera.class,
      "id");

  public static final Property<Integer> imageNum = new Property<Integer>(
      Camera.class, "imageNum");

  public static final Property<String> streamId = new Property<String>(
      Camera.class, "streamId");

  public static final Property<String> imageTitle = new Property<String>(
      Camera.class, "imageTitle");

  public static final Property<String> imageDescription = new Property<String>(
      Camera.class, "imageDescription");

  /**
   * Unlike the other properties, this one carries a converter getter. The getter finds the
   * registered Camera_Table instance through FlowManager and returns its BooleanConverter, so
   * query values for activeInd are converted the same way as bound ones. That lookup needs the
   * adapter to be registered before the property converts anything.
   */
  public static final TypeConvertedProperty<Integer, Boolean> activeInd = new TypeConvertedProperty<Integer, Boolean>(
      Camera.class, "activeInd", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> table) {
          return ((Camera_Table) FlowManager
              .getInstanceAdapter(
                  table)).global_typeConverterBooleanConverter;
        }
      });

  public static final Property<String> inactiveText = new Property<String>(
      Camera.class, "inactiveText");

  public static final Property<Double> lat = new Property<Double>(Camera.class,
      "lat");

  public static final Property<Double> lon = new Property<Double>(Camera.class,
      "lon");

  public static final Property<String> direction = new Property<String>(
      Camera.class, "direction");

  public static final Property<String> siteDescription = new Property<String>(
      Camera.class, "siteDescription");

  public static final Property<String> stillSource = new Property<String>(
      Camera.class, "stillSource");

  public static final Property<String> stillSourceHQ = new Property<String>(
      Camera.class, "stillSourceHQ");

  public static final Property<String> addressHttp = new Property<String>(
      Camera.class, "addressHttp");

  public static final Property<String> addressHttpHQ = new Property<String>(
      Camera.class, "addressHttpHQ");

  public static final Property<Long> cameraSiteId = new Property<Long>(
      Camera.class, "cameraSiteId");

  public static final Property<String> cameraSiteDescription = new Property<String>(
      Camera.class, "cameraSiteDescription");

  /**
   * Order matches the CREATE statement and cursor indices 0 to 16 in loadFromCursor; a new column
   * has to go in the same position in every list, or reads and binds shift onto the wrong fields.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, imageNum, streamId, imageTitle, imageDescription, activeInd, inactiveText, lat, lon, direction, siteDescription, stillSource, stillSourceHQ, addressHttp, addressHttpHQ, cameraSiteId, cameraSiteDescription};

  /**
   * Shared by every bind method, loadFromCursor and the activeInd property getter; the cast in the
   * constructor expects the holder's converter for Boolean to be a BooleanConverter.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  public Camera_Table(DatabaseHolder holder,
                      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterBooleanConverter = (BooleanConverter) holder
        .getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<Camera> getModelClass() {
    return Camera.class;
  }

  @Override
  public final Camera newInstance() {
    return new Camera();
  }

  @Override
  public final Property getProperty(String name) {
    // Backtick-quotes a bare name so that "lat" and "`lat`" both hit the quoted cases below; any
    // name not in this table falls to the default and throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`imageNum`": {
        return imageNum;
      }
      case "`streamId`": {
        return streamId;
      }
      case "`imageTitle`": {
        return imageTitle;
      }
      case "`imageDescription`": {
        return imageDescription;
      }
      case "`activeInd`": {
        return activeInd;
      }
      case "`inactiveText`": {
        return inactiveText;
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
      case "`siteDescription`": {
        return siteDescription;
      }
      case "`stillSource`": {
        return stillSource;
      }
      case "`stillSourceHQ`": {
        return stillSourceHQ;
      }
      case "`addressHttp`": {
        return addressHttp;
      }
      case "`addressHttpHQ`": {
        return addressHttpHQ;
      }
      case "`cameraSiteId`": {
        return cameraSiteId;
      }
      case "`cameraSiteDescription`": {
        return cameraSiteDescription;
      }
      default: {
        throw new IllegalArgumentException(
            "Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Camera model, Number id) {
    // Stores the key the database assigned as a long, so later update, delete and exists calls
    // address that row.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Camera model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the names in getProperty and the SQL strings.
    return "id";
  }

  @Override
  public final String getTableName() {
    return "`cameras`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ModelSaver<Camera> createSingleModelSaver() {
    // The auto-increment saver works through getAutoIncrementingId and updateAutoIncrement above.
    return new AutoIncrementModelSaver<Camera>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Insert form that includes id, with 17 placeholders, and is filled by bindToStatement;
    // getInsertStatementQuery leaves id out so that SQLite picks it.
    return "INSERT INTO `cameras`(`id`,`imageNum`,`streamId`,`imageTitle`,`imageDescription`,`activeInd`,`inactiveText`,`lat`,`lon`,`direction`,`siteDescription`,`stillSource`,`stillSourceHQ`,`addressHttp`,`addressHttpHQ`,`cameraSiteId`,`cameraSiteDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
                                       Camera model) {
    // id is left out so AUTOINCREMENT assigns it; bindToContentValues puts it first when the full
    // form is wanted.
    contentValues.put("`imageNum`", model.imageNum);
    contentValues.put("`streamId`", model.streamId);
    contentValues.put("`imageTitle`", model.imageTitle);
    contentValues.put("`imageDescription`", model.imageDescription);

    // A null activeInd stays NULL in the column; otherwise the converter turns the Boolean into an
    // integer.
    contentValues.put("`activeInd`",
        model.activeInd != null ? global_typeConverterBooleanConverter
            .getDBValue(model.activeInd) : null);

    contentValues.put("`inactiveText`", model.inactiveText);
    contentValues.put("`lat`", model.lat);
    contentValues.put("`lon`", model.lon);
    contentValues.put("`direction`", model.direction);
    contentValues.put("`siteDescription`", model.siteDescription);
    contentValues.put("`stillSource`", model.stillSource);
    contentValues.put("`stillSourceHQ`", model.stillSourceHQ);
    contentValues.put("`addressHttp`", model.addressHttp);
    contentValues.put("`addressHttpHQ`", model.addressHttpHQ);
    contentValues.put("`cameraSiteId`", model.cameraSiteId);
    contentValues.put("`cameraSiteDescription`", model.cameraSiteDescription);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
                                        Camera model) {
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
                                          Camera model, int start) {
    // Slots are offset by start. With start 0 they fill placeholders 1 to 16 of
    // getInsertStatementQuery. With start 1, as passed from bindToStatement, imageNum lands in
    // slot 2 and cameraSiteDescription in slot 17 of getCompiledStatementQuery.
    databaseStatement.bindLong(start + 1, model.imageNum);
    databaseStatement.bindStringOrNull(start + 2, model.streamId);
    databaseStatement.bindStringOrNull(start + 3, model.imageTitle);
    databaseStatement.bindStringOrNull(start + 4, model.imageDescription);

    databaseStatement.bindNumberOrNull(start + 5,
        model.activeInd != null ? global_typeConverterBooleanConverter
            .getDBValue(model.activeInd) : null);

    databaseStatement.bindStringOrNull(start + 6, model.inactiveText);
    databaseStatement.bindDouble(start + 7, model.lat);
    databaseStatement.bindDouble(start + 8, model.lon);
    databaseStatement.bindStringOrNull(start + 9, model.direction);
    databaseStatement.bindStringOrNull(start + 10, model.siteDescription);
    databaseStatement.bindStringOrNull(start + 11, model.stillSource);
    databaseStatement.bindStringOrNull(start + 12, model.stillSourceHQ);
    databaseStatement.bindStringOrNull(start + 13, model.addressHttp);
    databaseStatement.bindStringOrNull(start + 14, model.addressHttpHQ);
    databaseStatement.bindLong(start + 15, model.cameraSiteId);
    databaseStatement.bindStringOrNull(start + 16, model.cameraSiteDescription);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
                                    Camera model) {
    // id takes slot 1, which is why every other column is shifted by one through the start
    // argument.
    databaseStatement.bindLong(1, model.id);
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(
      DatabaseStatement databaseStatement, Camera model) {
    // Slots 1 to 17 set every column including id; slot 18 is the WHERE id. Both take model.id, so
    // an update never changes a row's key.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindLong(2, model.imageNum);
    databaseStatement.bindStringOrNull(3, model.streamId);
    databaseStatement.bindStringOrNull(4, model.imageTitle);
    databaseStatement.bindStringOrNull(5, model.imageDescription);

    databaseStatement.bindNumberOrNull(6,
        model.activeInd != null ? global_typeConverterBooleanConverter
            .getDBValue(model.activeInd) : null);

    databaseStatement.bindStringOrNull(7, model.inactiveText);
    databaseStatement.bindDouble(8, model.lat);
    databaseStatement.bindDouble(9, model.lon);
    databaseStatement.bindStringOrNull(10, model.direction);
    databaseStatement.bindStringOrNull(11, model.siteDescription);
    databaseStatement.bindStringOrNull(12, model.stillSource);
    databaseStatement.bindStringOrNull(13, model.stillSourceHQ);
    databaseStatement.bindStringOrNull(14, model.addressHttp);
    databaseStatement.bindStringOrNull(15, model.addressHttpHQ);
    databaseStatement.bindLong(16, model.cameraSiteId);
    databaseStatement.bindStringOrNull(17, model.cameraSiteDescription);
    databaseStatement.bindLong(18, model.id);
  }

  @Override
  public final void bindToDeleteStatement(
      DatabaseStatement databaseStatement, Camera model) {
    // Fills the only placeholder of getDeleteStatementQuery.
    databaseStatement.bindLong(1, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cameras` SET `id`=?,`imageNum`=?,`streamId`=?,`imageTitle`=?,`imageDescription`=?,`activeInd`=?,`inactiveText`=?,`lat`=?,`lon`=?,`direction`=?,`siteDescription`=?,`stillSource`=?,`stillSourceHQ`=?,`addressHttp`=?,`addressHttpHQ`=?,`cameraSiteId`=?,`cameraSiteDescription`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `cameras`(`imageNum`,`streamId`,`imageTitle`,`imageDescription`,`activeInd`,`inactiveText`,`lat`,`lon`,`direction`,`siteDescription`,`stillSource`,`stillSourceHQ`,`addressHttp`,`addressHttpHQ`,`cameraSiteId`,`cameraSiteDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cameras` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on each open without error, but it never alters a table that
    // already exists, so a column added here does not reach databases created earlier.
    return "CREATE TABLE IF NOT EXISTS `cameras`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `imageNum` INTEGER, `streamId` TEXT, `imageTitle` TEXT, `imageDescription` TEXT, `activeInd` INTEGER, `inactiveText` TEXT, `lat` REAL, `lon` REAL, `direction` TEXT, `siteDescription` TEXT, `stillSource` TEXT, `stillSourceHQ` TEXT, `addressHttp` TEXT, `addressHttpHQ` TEXT, `cameraSiteId` INTEGER, `cameraSiteDescription` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Camera model) {
    // Reads by position, so the cursor must return columns in table order. The OrDefault getters
    // turn NULL into 0 for numeric fields and null for text.
    model.id = cursor.getLongOrDefault(0);
    model.imageNum = cursor.getIntOrDefault(1);
    model.streamId = cursor.getStringOrDefault(2);
    model.imageTitle = cursor.getStringOrDefault(3);
    model.imageDescription = cursor.getStringOrDefault(4);

    // A NULL activeInd reads as null (unknown), not as whatever value the model already had.
    if (!cursor.isNull(5)) {
      model.activeInd = global_typeConverterBooleanConverter.getModelValue(
          cursor.getInt(5));
    } else {
      model.activeInd = null;
    }

    model.inactiveText = cursor.getStringOrDefault(6);
    model.lat = cursor.getDoubleOrDefault(7);
    model.lon = cursor.getDoubleOrDefault(8);
    model.direction = cursor.getStringOrDefault(9);
    model.siteDescription = cursor.getStringOrDefault(10);
    model.stillSource = cursor.getStringOrDefault(11);
    model.stillSourceHQ = cursor.getStringOrDefault(12);
    model.addressHttp = cursor.getStringOrDefault(13);
    model.addressHttpHQ = cursor.getStringOrDefault(14);
    model.cameraSiteId = cursor.getLongOrDefault(15);
    model.cameraSiteDescription = cursor
        .getStringOrDefault(16);
  }

  @Override
  public final boolean exists(Camera model,
                              DatabaseWrapper databaseWrapper) {
    // A model whose id is 0 or below counts as unsaved and gets false without any query. Otherwise
    // a count query filtered on the id decides; for id 7 it checks WHERE `id`=7.
    return model.id > 0 && SQLite.selectCountOf().from(Camera.class)
        .where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Camera model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A row's identity is its id alone; exists uses this clause.
    clause.and(id.eq(model.id));
    return clause;
  }
}

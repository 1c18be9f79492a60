/*
 * Maps WeatherSensorData objects to rows of the weather_sensors_data SQLite table for DBFlow's
 * ModelAdapter. The static Property fields name the columns for building queries. The bind methods
 * copy model fields into SQL statements or ContentValues, and loadFromCursor copies a row back
 * into a model. The SQL strings, the bind methods and the cursor reads all depend on one column
 * order, with id first and freezePoint last, so adding or moving a column means changing the
 * CREATE, INSERT and UPDATE strings, every bind index and every cursor index together. SQLite
 * assigns id on insert, and it is written back into the model.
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
 * This class is used by DBFlow internally to map to its corresponding {@link WeatherSensorData}
 */
public final class WeatherSensorData_Table extends ModelAdapter<WeatherSensorData> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(WeatherSensorData.class, "id");

  public static final Property<Long> roadWeatherStationId = new Property<>(WeatherSensorData.class, "roadWeatherStationId");

  public static final Property<String> lastPolled = new Property<>(WeatherSensorData.class, "lastPolled");

  public static final Property<String> surfaceTemperature = new Property<>(WeatherSensorData.class, "surfaceTemperature");

  public static final Property<String> airTemperature = new Property<>(WeatherSensorData.class, "airTemperature");

  public static final Property<String> humidity = new Property<>(WeatherSensorData.class, "humidity");

  public static final Property<String> dewPoint = new Property<>(WeatherSensorData.class, "dewPoint");

  public static final Property<String> barometer = new Property<>(WeatherSensorData.class, "barometer");

  public static final Property<String> surface = new Property<>(WeatherSensorData.class, "surface");

  public static final Property<String> precipitation = new Property<>(WeatherSensorData.class, "precipitation");

  public static final Property<String> precipRate = new Property<>(WeatherSensorData.class, "precipRate");

  public static final Property<String> iceWaterDepth = new Property<>(WeatherSensorData.class, "iceWaterDepth");

  public static final Property<String> avgWindSpeed = new Property<>(WeatherSensorData.class, "avgWindSpeed");

  public static final Property<String> avgWindDirection = new Property<>(WeatherSensorData.class, "avgWindDirection");

  public static final Property<String> friction = new Property<>(WeatherSensorData.class, "friction");

  public static final Property<String> salinePercentage = new Property<>(WeatherSensorData.class, "salinePercentage");

  public static final Property<String> freezePoint = new Property<>(WeatherSensorData.class, "freezePoint");

  /**
   * Lists the columns in the same order as the table definition and the cursor indices in
   * loadFromCursor, so position 0 is id and position 16 is freezePoint.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, roadWeatherStationId, lastPolled,
      surfaceTemperature, airTemperature, humidity, dewPoint, barometer, surface,
      precipitation, precipRate, iceWaterDepth, avgWindSpeed, avgWindDirection,
      friction, salinePercentage, freezePoint};

  public WeatherSensorData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<WeatherSensorData> getModelClass() {
    return WeatherSensorData.class;
  }

  @Override
  public final WeatherSensorData newInstance() {
    return new WeatherSensorData();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both humidity and `humidity` reach the same
    // case; any name that is not a column of this table falls through to the exception.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`humidity`":
        return humidity;
      case "`freezePoint`":
        return freezePoint;
      case "`precipitation`":
        return precipitation;
      case "`dewPoint`":
        return dewPoint;
      case "`roadWeatherStationId`":
        return roadWeatherStationId;
      case "`surfaceTemperature`":
        return surfaceTemperature;
      case "`airTemperature`":
        return airTemperature;
      case "`precipRate`":
        return precipRate;
      case "`iceWaterDepth`":
        return iceWaterDepth;
      case "`avgWindDirection`":
        return avgWindDirection;
      case "`id`":
        return id;
      case "`salinePercentage`":
        return salinePercentage;
      case "`surface`":
        return surface;
      case "`lastPolled`":
        return lastPolled;
      case "`avgWindSpeed`":
        return avgWindSpeed;
      case "`friction`":
        return friction;
      case "`barometer`":
        return barometer;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Stores the row id that SQLite assigned after an insert; intValue narrows the Number to an int
   * and keeps only its low 32 bits if the value is wider.
   */
  public final void updateAutoIncrement(WeatherSensorData model, Number id) {
    model.id = id.intValue();
  }

  public final Number getAutoIncrementingId(WeatherSensorData model) {
    return model.id;
  }

  /**
   * Names the column whose value SQLite fills in, matching the AUTOINCREMENT primary key declared
   * in getCreationQuery.
   */
  public final String getAutoIncrementingColumnName() {
    return "id";
  }
  /**
   * Picks the saver that handles an auto-incrementing key; it relies on updateAutoIncrement and
   * getAutoIncrementingId above to move the id between the row and the model.
   */
  public final ModelSaver<WeatherSensorData> createSingleModelSaver() {
    return new AutoIncrementModelSaver<WeatherSensorData>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, WeatherSensorData model) {
    values.put("`roadWeatherStationId`", model.roadWeatherStationId);
    values.put("`lastPolled`", model.lastPolled);
    values.put("`surfaceTemperature`", model.surfaceTemperature);
    values.put("`airTemperature`", model.airTemperature);
    values.put("`humidity`", model.humidity);
    values.put("`dewPoint`", model.dewPoint);
    values.put("`barometer`", model.barometer);
    values.put("`surface`", model.surface);
    values.put("`precipitation`", model.precipitation);
    values.put("`precipRate`", model.precipRate);
    values.put("`iceWaterDepth`", model.iceWaterDepth);
    values.put("`avgWindSpeed`", model.avgWindSpeed);
    values.put("`avgWindDirection`", model.avgWindDirection);
    values.put("`friction`", model.friction);
    values.put("`salinePercentage`", model.salinePercentage);
    values.put("`freezePoint`", model.freezePoint);
  }

  @Override
  public final void bindToContentValues(ContentValues values, WeatherSensorData model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, WeatherSensorData model, int start) {
    statement.bindLong(1 + start, model.roadWeatherStationId);
    statement.bindStringOrNull(2 + start, model.lastPolled);
    statement.bindStringOrNull(3 + start, model.surfaceTemperature);
    statement.bindStringOrNull(4 + start, model.airTemperature);
    statement.bindStringOrNull(5 + start, model.humidity);
    statement.bindStringOrNull(6 + start, model.dewPoint);
    statement.bindStringOrNull(7 + start, model.barometer);
    statement.bindStringOrNull(8 + start, model.surface);
    statement.bindStringOrNull(9 + start, model.precipitation);
    statement.bindStringOrNull(10 + start, model.precipRate);
    statement.bindStringOrNull(11 + start, model.iceWaterDepth);
    statement.bindStringOrNull(12 + start, model.avgWindSpeed);
    statement.bindStringOrNull(13 + start, model.avgWindDirection);
    statement.bindStringOrNull(14 + start, model.friction);
    statement.bindStringOrNull(15 + start, model.salinePercentage);
    statement.bindStringOrNull(16 + start, model.freezePoint);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, WeatherSensorData model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WeatherSensorData model) {
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.roadWeatherStationId);
    statement.bindStringOrNull(3, model.lastPolled);
    statement.bindStringOrNull(4, model.surfaceTemperature);
    statement.bindStringOrNull(5, model.airTemperature);
    statement.bindStringOrNull(6, model.humidity);
    statement.bindStringOrNull(7, model.dewPoint);
    statement.bindStringOrNull(8, model.barometer);
    statement.bindStringOrNull(9, model.surface);
    statement.bindStringOrNull(10, model.precipitation);
    statement.bindStringOrNull(11, model.precipRate);
    statement.bindStringOrNull(12, model.iceWaterDepth);
    statement.bindStringOrNull(13, model.avgWindSpeed);
    statement.bindStringOrNull(14, model.avgWindDirection);
    statement.bindStringOrNull(15, model.friction);
    statement.bindStringOrNull(16, model.salinePercentage);
    statement.bindStringOrNull(17, model.freezePoint);
    statement.bindLong(18, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WeatherSensorData model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, WeatherSensorData model) {
    model.id = cursor.getIntOrDefault(0);
    model.roadWeatherStationId = cursor.getLongOrDefault(1);
    model.lastPolled = cursor.getStringOrDefault(2);
    model.surfaceTemperature = cursor.getStringOrDefault(3);
    model.airTemperature = cursor.getStringOrDefault(4);
    model.humidity = cursor.getStringOrDefault(5);
    model.dewPoint = cursor.getStringOrDefault(6);
    model.barometer = cursor.getStringOrDefault(7);
    model.surface = cursor.getStringOrDefault(8);
    model.precipitation = cursor.getStringOrDefault(9);
    model.precipRate = cursor.getStringOrDefault(10);
    model.iceWaterDepth = cursor.getStringOrDefault(11);
    model.avgWindSpeed = cursor.getStringOrDefault(12);
    model.avgWindDirection = cursor.getStringOrDefault(13);
    model.friction = cursor.getStringOrDefault(14);
    model.salinePercentage = cursor.getStringOrDefault(15);
    model.freezePoint = cursor.getStringOrDefault(16);
  }

  @Override
  public final boolean exists(WeatherSensorData model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
        .from(WeatherSensorData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(WeatherSensorData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `weather_sensors_data`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roadWeatherStationId` INTEGER, `lastPolled` TEXT, `surfaceTemperature` TEXT, `airTemperature` TEXT, `humidity` TEXT, `dewPoint` TEXT, `barometer` TEXT, `surface` TEXT, `precipitation` TEXT, `precipRate` TEXT, `iceWaterDepth` TEXT, `avgWindSpeed` TEXT, `avgWindDirection` TEXT, `friction` TEXT, `salinePercentage` TEXT, `freezePoint` TEXT)";
  }

  @Override
  public final String getTableName() {
    // Backquoted to match the quoting used in all the SQL strings.
    return "`weather_sensors_data`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `weather_sensors_data`(`roadWeatherStationId`,`lastPolled`,`surfaceTemperature`,`airTemperature`,`humidity`,`dewPoint`,`barometer`,`surface`,`precipitation`,`precipRate`,`iceWaterDepth`,`avgWindSpeed`,`avgWindDirection`,`friction`,`salinePercentage`,`freezePoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `weather_sensors_data`(`id`,`roadWeatherStationId`,`lastPolled`,`surfaceTemperature`,`airTemperature`,`humidity`,`dewPoint`,`barometer`,`surface`,`precipitation`,`precipRate`,`iceWaterDepth`,`avgWindSpeed`,`avgWindDirection`,`friction`,`salinePercentage`,`freezePoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `weather_sensors_data` SET `id`=?,`roadWeatherStationId`=?,`lastPolled`=?,`surfaceTemperature`=?,`airTemperature`=?,`humidity`=?,`dewPoint`=?,`barometer`=?,`surface`=?,`precipitation`=?,`precipRate`=?,`iceWaterDepth`=?,`avgWindSpeed`=?,`avgWindDirection`=?,`friction`=?,`salinePercentage`=?,`freezePoint`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `weather_sensors_data` WHERE `id`=?";
  }
}

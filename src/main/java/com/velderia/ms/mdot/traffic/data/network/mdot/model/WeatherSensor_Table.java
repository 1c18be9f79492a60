/*
 * Maps WeatherSensor objects to rows of the weather_sensors SQLite table for DBFlow. The static
 * Property fields name the seven columns for queries, the bind methods copy model fields into
 * statements or ContentValues, and loadFromCursor copies a row back into a model. The SQL strings,
 * the bind indices and the cursor indices all follow one column order (id, areaId,
 * roadWeatherStationId, name, location, lat, lon), so they must change together. SQLite assigns id
 * on insert, and the saver writes it back into the model.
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
 * This class is used by DBFlow internally to map to its corresponding {@link WeatherSensor}
 */
public final class WeatherSensor_Table extends ModelAdapter<WeatherSensor> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(WeatherSensor.class, "id");

  public static final Property<Long> areaId = new Property<>(WeatherSensor.class, "areaId");

  public static final Property<Long> roadWeatherStationId = new Property<>(WeatherSensor.class, "roadWeatherStationId");

  public static final Property<String> name = new Property<>(WeatherSensor.class, "name");

  public static final Property<String> location = new Property<>(WeatherSensor.class, "location");

  public static final Property<Double> lat = new Property<>(WeatherSensor.class, "lat");

  public static final Property<Double> lon = new Property<>(WeatherSensor.class, "lon");

  /**
   * Uses the same order as the table definition and the cursor indices in loadFromCursor, so
   * position 0 is id and position 6 is lon.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, areaId, roadWeatherStationId, name, location,
      lat, lon};

  public WeatherSensor_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<WeatherSensor> getModelClass() {
    return WeatherSensor.class;
  }

  @Override
  public final WeatherSensor newInstance() {
    return new WeatherSensor();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded backquotes a bare name so that it matches the cases; any name that is not a
    // column of this table throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`name`":
        // The class prefix is needed because the method parameter called name hides the static
        // name field.
        return WeatherSensor_Table.name;
      case "`roadWeatherStationId`":
        return roadWeatherStationId;
      case "`areaId`":
        return areaId;
      case "`id`":
        return id;
      case "`lat`":
        return lat;
      case "`lon`":
        return lon;
      case "`location`":
        return location;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * intValue narrows the row id that SQLite assigned to an int, keeping only its low 32 bits if
   * the value is wider.
   */
  public final void updateAutoIncrement(WeatherSensor model, Number id) {
    model.id = id.intValue();
  }

  public final Number getAutoIncrementingId(WeatherSensor model) {
    return model.id;
  }

  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Pairs with the auto-increment id, so the key that SQLite picks reaches the model through
   * updateAutoIncrement.
   */
  public final ModelSaver<WeatherSensor> createSingleModelSaver() {
    return new AutoIncrementModelSaver<WeatherSensor>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, WeatherSensor model) {
    values.put("`areaId`", model.areaId);
    values.put("`roadWeatherStationId`", model.roadWeatherStationId);
    values.put("`name`", model.name);
    values.put("`location`", model.location);
    values.put("`lat`", model.lat);
    values.put("`lon`", model.lon);
  }

  @Override
  public final void bindToContentValues(ContentValues values, WeatherSensor model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, WeatherSensor model, int start) {
    statement.bindLong(1 + start, model.areaId);
    statement.bindLong(2 + start, model.roadWeatherStationId);
    statement.bindStringOrNull(3 + start, model.name);
    statement.bindStringOrNull(4 + start, model.location);
    statement.bindDouble(5 + start, model.lat);
    statement.bindDouble(6 + start, model.lon);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, WeatherSensor model) {
    // id takes position 1 ahead of the shifted non-key columns, as the compiled insert lists id
    // first.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WeatherSensor model) {
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.areaId);
    statement.bindLong(3, model.roadWeatherStationId);
    statement.bindStringOrNull(4, model.name);
    statement.bindStringOrNull(5, model.location);
    statement.bindDouble(6, model.lat);
    statement.bindDouble(7, model.lon);
    statement.bindLong(8, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WeatherSensor model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, WeatherSensor model) {
    model.id = cursor.getIntOrDefault(0);
    model.areaId = cursor.getLongOrDefault(1);
    model.roadWeatherStationId = cursor.getLongOrDefault(2);
    model.name = cursor.getStringOrDefault(3);
    model.location = cursor.getStringOrDefault(4);
    model.lat = cursor.getDoubleOrDefault(5);
    model.lon = cursor.getDoubleOrDefault(6);
  }

  @Override
  public final boolean exists(WeatherSensor model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
        .from(WeatherSensor.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(WeatherSensor model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; the coordinates are REAL columns and are
    // bound with bindDouble.
    return "CREATE TABLE IF NOT EXISTS `weather_sensors`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `areaId` INTEGER, `roadWeatherStationId` INTEGER, `name` TEXT, `location` TEXT, `lat` REAL, `lon` REAL)";
  }

  @Override
  public final String getTableName() {
    return "`weather_sensors`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `weather_sensors`(`areaId`,`roadWeatherStationId`,`name`,`location`,`lat`,`lon`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `weather_sensors`(`id`,`areaId`,`roadWeatherStationId`,`name`,`location`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `weather_sensors` SET `id`=?,`areaId`=?,`roadWeatherStationId`=?,`name`=?,`location`=?,`lat`=?,`lon`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `weather_sensors` WHERE `id`=?";
  }
}

/*
 * Maps ShadedCounty objects to rows of the `shaded_counties` SQLite table through DBFlow's
 * ModelAdapter. It supplies a Property constant per column, SQL strings for the create, insert,
 * update and delete statements, and binders that copy model fields into statements or
 * ContentValues and read them back from a cursor. `id` is an autoincrement primary key. Insert
 * paths leave it out so SQLite assigns it, and updateAutoIncrement then writes the new key onto
 * the model; update, delete and exists locate the row by `id`. Bind positions and cursor indices
 * must stay in step with the column order of the SQL strings.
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

public final class ShadedCounty_Table extends ModelAdapter<ShadedCounty> {





  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ShadedCounty.class, "id");

  public static final Property<String> eventSubtype = new Property<String>(ShadedCounty.class, "eventSubtype");

  public static final Property<String> eventType = new Property<String>(ShadedCounty.class, "eventType");

  public static final Property<String> shadeColor = new Property<String>(ShadedCounty.class, "shadeColor");

  public static final Property<String> countyNames = new Property<String>(ShadedCounty.class, "countyNames");

  public static final Property<String> countyNumbers = new Property<String>(ShadedCounty.class, "countyNumbers");

  /**
   * Lists the six columns in table order, the same order loadFromCursor reads cursor indices 0 to
   * 5.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eventSubtype,eventType,shadeColor,countyNames,countyNumbers};

  public ShadedCounty_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ShadedCounty> getModelClass() {
    return ShadedCounty.class;
  }

  @Override
  public final ShadedCounty newInstance() {
    return new ShadedCounty();
  }

  /**
   * Quotes the name first, so both "id" and "`id`" resolve to the same constant. Any name outside
   * the six columns throws IllegalArgumentException rather than returning null.
   */
  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`eventSubtype`": {
        return eventSubtype;
      }
      case "`countyNames`": {
        return countyNames;
      }
      case "`id`": {
        return id;
      }
      case "`eventType`": {
        return eventType;
      }
      case "`shadeColor`": {
        return shadeColor;
      }
      case "`countyNumbers`": {
        return countyNumbers;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the row id SQLite assigned on insert. intValue narrows it, so a key above
   * Integer.MAX_VALUE would wrap to a negative int.
   */
  @Override
  public final void updateAutoIncrement(ShadedCounty model, Number id) {
    model.id = id.intValue();
  }

  /**
   * Returns model.id boxed; a value of 0 or less is what exists treats as not yet stored.
   */
  @Override
  public final Number getAutoIncrementingId(ShadedCounty model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * An autoincrement saver lets an insert leave `id` out and pick up the assigned key afterwards.
   */
  @Override
  public final ModelSaver<ShadedCounty> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Deliberately leaves out `id` so that an insert through ContentValues gets a fresh key from
   * AUTOINCREMENT. Keys carry backquotes to match the quoted column names.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ShadedCounty model) {
    values.put("`eventSubtype`", model.eventSubtype);
    values.put("`eventType`", model.eventType);
    values.put("`shadeColor`", model.shadeColor);
    values.put("`countyNames`", model.countyNames);
    values.put("`countyNumbers`", model.countyNumbers);
  }

  /**
   * Same as the insert values plus the current `id`, for writes that must keep the existing key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ShadedCounty model) {
    values.put("`id`", model.id);
    bindToInsertValues(values,model);
  }

  /**
   * Offsets each position by `start`. With start 0 the five values fill placeholders 1 to 5 of the
   * insert query. With start 1, used by bindToStatement, eventSubtype lands on 2 and countyNumbers
   * on 6, leaving 1 for `id`.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ShadedCounty model, int start) {
    statement.bindStringOrNull(1 + start, model.eventSubtype);
    statement.bindStringOrNull(2 + start, model.eventType);
    statement.bindStringOrNull(3 + start, model.shadeColor);
    statement.bindStringOrNull(4 + start, model.countyNames);
    statement.bindStringOrNull(5 + start, model.countyNumbers);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ShadedCounty model) {
    // Fills placeholder 1 of the compiled query, whose first column is `id`.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds seven placeholders: 1 to 6 are the SET values and 7 is the WHERE key. model.id goes to
   * both 1 and 7, so the row keeps its key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ShadedCounty model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.eventSubtype);
    statement.bindStringOrNull(3, model.eventType);
    statement.bindStringOrNull(4, model.shadeColor);
    statement.bindStringOrNull(5, model.countyNames);
    statement.bindStringOrNull(6, model.countyNumbers);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ShadedCounty model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Indices assume the six columns come back in creation order. The OrDefault getters give a
   * default for a NULL column instead of failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ShadedCounty model) {
    model.id = cursor.getIntOrDefault(0);
    model.eventSubtype = cursor.getStringOrDefault(1);
    model.eventType = cursor.getStringOrDefault(2);
    model.shadeColor = cursor.getStringOrDefault(3);
    model.countyNames = cursor.getStringOrDefault(4);
    model.countyNumbers = cursor.getStringOrDefault(5);
  }

  /**
   * Short-circuits on an id of 0 or less, returning false without a query, since such a model was
   * never assigned a key. Otherwise it counts rows matching the primary clause.
   */
  @Override
  public final boolean exists(ShadedCounty model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(ShadedCounty.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ShadedCounty model) {
    // The key clause holds the single condition `id` = model.id.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing the keys of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `shaded_counties`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventSubtype` TEXT, `eventType` TEXT, `shadeColor` TEXT, `countyNames` TEXT, `countyNumbers` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders, matching bindToInsertStatement with start 0.
    return "INSERT INTO `shaded_counties`(`eventSubtype`,`eventType`,`shadeColor`,`countyNames`,`countyNumbers`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders with `id` first, matching bindToStatement.
    return "INSERT INTO `shaded_counties`(`id`,`eventSubtype`,`eventType`,`shadeColor`,`countyNames`,`countyNumbers`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Bound by bindToUpdateStatement: six SET values, then the key at placeholder 7.
    return "UPDATE `shaded_counties` SET `id`=?,`eventSubtype`=?,`eventType`=?,`shadeColor`=?,`countyNames`=?,`countyNumbers`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `shaded_counties` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backquotes, the same quoting the SQL strings use.
    return "`shaded_counties`";
  }
}

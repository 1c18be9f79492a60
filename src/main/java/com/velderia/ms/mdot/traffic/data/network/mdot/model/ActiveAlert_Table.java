/*
 * Maps ActiveAlert objects to rows of the `alerts` SQLite table and back, for DBFlow's save,
 * update, delete, query and exists calls. The static Property fields name each column for building
 * queries. ALL_COLUMN_PROPERTIES, the SQL strings, the bind methods and loadFromCursor all list
 * the same 34 columns in one fixed order, with id first and radius last. Writes go through the
 * bind methods, which turn dates into numbers with one shared LocalDateTimeConverter and booleans
 * into 1 or 0, and loadFromCursor reverses that by column position. A column added, removed or
 * moved must be changed in every one of these places together, or values land in the wrong column.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.content.ContentValues;

import com.velderia.ms.mdot.traffic.data.database.LocalDateTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

import org.joda.time.LocalDateTime;

/**
 * The static column properties below reach this adapter's converter by asking FlowManager for the
 * registered instance, so that instance, built with its DatabaseDefinition, is what every date
 * conversion through a property uses.
 */
public final class ActiveAlert_Table extends ModelAdapter<ActiveAlert> {
  /**
   * Primary Key.
   */
  public static final Property<Long> id = new Property<Long>(ActiveAlert.class, "id");

  public static final Property<String> alertId = new Property<String>(ActiveAlert.class, "alertId");

  public static final Property<String> source = new Property<String>(ActiveAlert.class, "source");

  /**
   * alertBegin is stored as an INTEGER but exposed to queries as a LocalDateTime. The getter looks
   * up the registered ActiveAlert_Table through FlowManager each time a conversion is needed and
   * returns that adapter's converter, so the adapter must be registered before such a property
   * converts a value.
   */
  public static final TypeConvertedProperty<Long, LocalDateTime> alertBegin = new TypeConvertedProperty<Long, LocalDateTime>(ActiveAlert.class, "alertBegin", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ActiveAlert_Table adapter = (ActiveAlert_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterLocalDateTimeConverter;
      }
    });

  /**
   * Same converter lookup as alertBegin, for the end time, so both dates are encoded the same way.
   */
  public static final TypeConvertedProperty<Long, LocalDateTime> alertEnd = new TypeConvertedProperty<Long, LocalDateTime>(ActiveAlert.class, "alertEnd", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ActiveAlert_Table adapter = (ActiveAlert_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterLocalDateTimeConverter;
      }
    });

  public static final Property<String> alertType = new Property<String>(ActiveAlert.class, "alertType");

  public static final Property<String> alertSubType = new Property<String>(ActiveAlert.class, "alertSubType");

  public static final Property<String> title = new Property<String>(ActiveAlert.class, "title");

  public static final Property<String> notificationSubject = new Property<String>(ActiveAlert.class, "notificationSubject");

  public static final Property<String> description = new Property<String>(ActiveAlert.class, "description");

  public static final Property<String> imageUrl = new Property<String>(ActiveAlert.class, "imageUrl");

  public static final Property<String> navigationUrl = new Property<String>(ActiveAlert.class, "navigationUrl");

  /**
   * Same converter lookup as the other two date columns.
   */
  public static final TypeConvertedProperty<Long, LocalDateTime> lastUpdated = new TypeConvertedProperty<Long, LocalDateTime>(ActiveAlert.class, "lastUpdated", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ActiveAlert_Table adapter = (ActiveAlert_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterLocalDateTimeConverter;
      }
    });

  public static final Property<String> county = new Property<String>(ActiveAlert.class, "county");

  public static final Property<String> directionAffected = new Property<String>(ActiveAlert.class, "directionAffected");

  public static final Property<String> lanesAffected = new Property<String>(ActiveAlert.class, "lanesAffected");

  public static final Property<String> additionalInfo = new Property<String>(ActiveAlert.class, "additionalInfo");

  public static final Property<String> durationString = new Property<String>(ActiveAlert.class, "durationString");

  public static final Property<Long> version = new Property<Long>(ActiveAlert.class, "version");

  public static final Property<String> systemId = new Property<String>(ActiveAlert.class, "systemId");

  public static final Property<String> status = new Property<String>(ActiveAlert.class, "status");

  public static final Property<String> snsSeliveryStatus = new Property<String>(ActiveAlert.class, "snsSeliveryStatus");

  public static final Property<String> snsStatusTime = new Property<String>(ActiveAlert.class, "snsStatusTime");

  public static final Property<String> snsDeliveryId = new Property<String>(ActiveAlert.class, "snsDeliveryId");

  /**
   * Read back with getIntOrDefault and written with bindLong, so the int value is widened on
   * write.
   */
  public static final Property<Integer> parentEventIdTims = new Property<Integer>(ActiveAlert.class, "parentEventIdTims");

  public static final Property<String> trafficImpact = new Property<String>(ActiveAlert.class, "trafficImpact");

  /**
   * shown, viewed and deleted are stored in INTEGER columns as 1 or 0. The viewed column is
   * written from and read into the model's viewedDetail field, not a field named viewed.
   */
  public static final Property<Boolean> shown = new Property<Boolean>(ActiveAlert.class, "shown");

  public static final Property<Boolean> viewed = new Property<Boolean>(ActiveAlert.class, "viewed");

  public static final Property<Boolean> deleted = new Property<Boolean>(ActiveAlert.class, "deleted");

  /**
   * The two coordinate pairs and radius are REAL columns, written with bindDouble and read with
   * getDoubleOrDefault.
   */
  public static final Property<Double> lat1 = new Property<Double>(ActiveAlert.class, "lat1");

  public static final Property<Double> lon1 = new Property<Double>(ActiveAlert.class, "lon1");

  public static final Property<Double> lat2 = new Property<Double>(ActiveAlert.class, "lat2");

  public static final Property<Double> lon2 = new Property<Double>(ActiveAlert.class, "lon2");

  public static final Property<Double> radius = new Property<Double>(ActiveAlert.class, "radius");

  /**
   * The order here matches the creation query and cursor positions 0 to 33. getAllColumnProperties
   * hands out this same array, id included.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
    id,alertId,source,alertBegin,alertEnd,alertType,alertSubType,title,notificationSubject,description,imageUrl,navigationUrl,lastUpdated,county,directionAffected,lanesAffected,additionalInfo,durationString,version,systemId,status,snsSeliveryStatus,snsStatusTime,snsDeliveryId,parentEventIdTims,trafficImpact,shown,viewed,deleted,lat1,lon1,lat2,lon2,radius};

  /**
   * One converter serves all three date columns, both in the bind methods and, through
   * FlowManager, in the static properties. Because it is an instance field, it belongs to
   * whichever adapter instance is registered.
   */
  private final LocalDateTimeConverter typeConverterLocalDateTimeConverter = new LocalDateTimeConverter();

  @Override
  public final Class<ActiveAlert> getModelClass() {
    return ActiveAlert.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted to match the quoting used in every SQL string below.
    return "`alerts`";
  }

  @Override
  public final ActiveAlert newInstance() {
    return new ActiveAlert();
  }

  @Override
  public final Property getProperty(String name) {
    // Every case label is quoted, so quoting first lets both title and `title` reach the same
    // case. A name from another table, or a misspelled one, falls to the default and throws
    // IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`alertId`": {
        return alertId;
      }
      case "`source`": {
        return source;
      }
      case "`alertBegin`": {
        return alertBegin;
      }
      case "`alertEnd`": {
        return alertEnd;
      }
      case "`alertType`": {
        return alertType;
      }
      case "`alertSubType`": {
        return alertSubType;
      }
      case "`title`": {
        return title;
      }
      case "`notificationSubject`": {
        return notificationSubject;
      }
      case "`description`": {
        return description;
      }
      case "`imageUrl`": {
        return imageUrl;
      }
      case "`navigationUrl`": {
        return navigationUrl;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      case "`county`": {
        return county;
      }
      case "`directionAffected`": {
        return directionAffected;
      }
      case "`lanesAffected`": {
        return lanesAffected;
      }
      case "`additionalInfo`": {
        return additionalInfo;
      }
      case "`durationString`": {
        return durationString;
      }
      case "`version`": {
        return version;
      }
      case "`systemId`": {
        return systemId;
      }
      case "`status`": {
        return status;
      }
      case "`snsSeliveryStatus`": {
        return snsSeliveryStatus;
      }
      case "`snsStatusTime`": {
        return snsStatusTime;
      }
      case "`snsDeliveryId`": {
        return snsDeliveryId;
      }
      case "`parentEventIdTims`": {
        return parentEventIdTims;
      }
      case "`trafficImpact`": {
        return trafficImpact;
      }
      case "`shown`": {
        return shown;
      }
      case "`viewed`": {
        return viewed;
      }
      case "`deleted`": {
        return deleted;
      }
      case "`lat1`": {
        return lat1;
      }
      case "`lon1`": {
        return lon1;
      }
      case "`lat2`": {
        return lat2;
      }
      case "`lon2`": {
        return lon2;
      }
      case "`radius`": {
        return radius;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling" +
            " the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // This is the column SQLite fills through AUTOINCREMENT. It is returned bare, unlike the
    // quoted names in the SQL strings.
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(ActiveAlert model) {
    return model.id;
  }

  @Override
  public final void updateAutoIncrement(ActiveAlert model, Number id) {
    // Receives the row id the insert produced, so that later updates and deletes, which match on
    // id, find the row. longValue accepts any Number type for the long field.
    model.id = id.longValue();
  }

  @Override
  public final ModelSaver<ActiveAlert> createSingleModelSaver() {
    // This saver inserts without binding id and then writes the new row id back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<ActiveAlert>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ActiveAlert model) {
    // id is left out so the database assigns it. Each key is backtick-quoted to match the column
    // names in the creation query.
    values.put("`alertId`", model.alertId != null ? model.alertId : null);
    values.put("`source`", model.source != null ? model.source : null);
    // A set date goes through the converter, and an unset date is stored as NULL.
    values.put("`alertBegin`", model.alertBegin != null ? typeConverterLocalDateTimeConverter.getDBValue(model.alertBegin) : null);
    values.put("`alertEnd`", model.alertEnd != null ? typeConverterLocalDateTimeConverter.getDBValue(model.alertEnd) : null);
    values.put("`alertType`", model.alertType != null ? model.alertType : null);
    values.put("`alertSubType`", model.alertSubType != null ? model.alertSubType : null);
    values.put("`title`", model.title != null ? model.title : null);
    values.put("`notificationSubject`", model.notificationSubject != null ? model.notificationSubject : null);
    values.put("`description`", model.description != null ? model.description : null);
    values.put("`imageUrl`", model.imageUrl != null ? model.imageUrl : null);
    values.put("`navigationUrl`", model.navigationUrl != null ? model.navigationUrl : null);
    values.put("`lastUpdated`", model.lastUpdated != null ? typeConverterLocalDateTimeConverter.getDBValue(model.lastUpdated) : null);
    values.put("`county`", model.county != null ? model.county : null);
    values.put("`directionAffected`", model.directionAffected != null ? model.directionAffected : null);
    values.put("`lanesAffected`", model.lanesAffected != null ? model.lanesAffected : null);
    values.put("`additionalInfo`", model.additionalInfo != null ? model.additionalInfo : null);
    values.put("`durationString`", model.durationString != null ? model.durationString : null);
    // version and parentEventIdTims are put without any conversion.
    values.put("`version`", model.version);
    values.put("`systemId`", model.systemId != null ? model.systemId : null);
    values.put("`status`", model.status != null ? model.status : null);
    values.put("`snsSeliveryStatus`", model.snsSeliveryStatus != null ? model.snsSeliveryStatus : null);
    values.put("`snsStatusTime`", model.snsStatusTime != null ? model.snsStatusTime : null);
    values.put("`snsDeliveryId`", model.snsDeliveryId != null ? model.snsDeliveryId : null);
    values.put("`parentEventIdTims`", model.parentEventIdTims);
    values.put("`trafficImpact`", model.trafficImpact != null ? model.trafficImpact : null);
    // Booleans become 1 or 0 to fit the INTEGER columns, and loadFromCursor turns them back with
    // getBoolean.
    values.put("`shown`", model.shown ? 1 : 0);
    // The viewed column takes the model's viewedDetail field.
    values.put("`viewed`", model.viewedDetail ? 1 : 0);
    values.put("`deleted`", model.deleted ? 1 : 0);
    values.put("`lat1`", model.lat1);
    values.put("`lon1`", model.lon1);
    values.put("`lat2`", model.lat2);
    values.put("`lon2`", model.lon2);
    values.put("`radius`", model.radius);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ActiveAlert model) {
    // Unlike bindToInsertValues, this also writes id, so the values describe a whole row including
    // its key.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ActiveAlert model,
      int start) {
    // Indexes are offset by start. With start 0, for the 33-placeholder insert query, alertId goes
    // to 1 and radius to 33. With start 1, from bindToStatement, alertId goes to 2 and radius to
    // 34, after id at 1.
    statement.bindStringOrNull(1 + start, model.alertId != null ? model.alertId : null);
    statement.bindStringOrNull(2 + start, model.source != null ? model.source : null);
    // bindNumberOrNull receives the converter's number, or null for an unset date, which stores
    // SQL NULL.
    statement.bindNumberOrNull(3 + start, model.alertBegin != null ? typeConverterLocalDateTimeConverter.getDBValue(model.alertBegin) : null);
    statement.bindNumberOrNull(4 + start, model.alertEnd != null ? typeConverterLocalDateTimeConverter.getDBValue(model.alertEnd) : null);
    statement.bindStringOrNull(5 + start, model.alertType != null ? model.alertType : null);
    statement.bindStringOrNull(6 + start, model.alertSubType != null ? model.alertSubType : null);
    statement.bindStringOrNull(7 + start, model.title != null ? model.title : null);
    statement.bindStringOrNull(8 + start, model.notificationSubject != null ? model.notificationSubject : null);
    statement.bindStringOrNull(9 + start, model.description != null ? model.description : null);
    statement.bindStringOrNull(10 + start, model.imageUrl != null ? model.imageUrl : null);
    statement.bindStringOrNull(11 + start, model.navigationUrl != null ? model.navigationUrl : null);
    statement.bindNumberOrNull(12 + start, model.lastUpdated != null ? typeConverterLocalDateTimeConverter.getDBValue(model.lastUpdated) : null);
    statement.bindStringOrNull(13 + start, model.county != null ? model.county : null);
    statement.bindStringOrNull(14 + start, model.directionAffected != null ? model.directionAffected : null);
    statement.bindStringOrNull(15 + start, model.lanesAffected != null ? model.lanesAffected : null);
    statement.bindStringOrNull(16 + start, model.additionalInfo != null ? model.additionalInfo : null);
    statement.bindStringOrNull(17 + start, model.durationString != null ? model.durationString : null);
    statement.bindNumberOrNull(18 + start, model.version);
    statement.bindStringOrNull(19 + start, model.systemId != null ? model.systemId : null);
    statement.bindStringOrNull(20 + start, model.status != null ? model.status : null);
    statement.bindStringOrNull(21 + start, model.snsSeliveryStatus != null ? model.snsSeliveryStatus : null);
    statement.bindStringOrNull(22 + start, model.snsStatusTime != null ? model.snsStatusTime : null);
    statement.bindStringOrNull(23 + start, model.snsDeliveryId != null ? model.snsDeliveryId : null);
    // bindLong takes a long, so the int value is widened here.
    statement.bindLong(24 + start, model.parentEventIdTims);
    statement.bindStringOrNull(25 + start, model.trafficImpact != null ? model.trafficImpact : null);
    // Booleans become 1L or 0L to match the INTEGER columns. Position 27 + start is the viewed
    // column, filled from viewedDetail.
    statement.bindLong(26 + start, model.shown ? 1L : 0L);
    statement.bindLong(27 + start, model.viewedDetail ? 1L : 0L);
    statement.bindLong(28 + start, model.deleted ? 1L : 0L);
    statement.bindDouble(29 + start, model.lat1);
    statement.bindDouble(30 + start, model.lon1);
    statement.bindDouble(31 + start, model.lat2);
    statement.bindDouble(32 + start, model.lon2);
    statement.bindDouble(33 + start, model.radius);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ActiveAlert model) {
    // id takes placeholder 1 of the compiled statement, which lists id first.
    // bindToInsertStatement with start 1 then fills placeholders 2 to 34.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ActiveAlert model) {
    // Placeholders 1 to 34 follow the SET list of getUpdateStatementQuery, starting with id, so
    // the row's id is written back with the same value.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.alertId != null ? model.alertId : null);
    statement.bindStringOrNull(3, model.source != null ? model.source : null);
    statement.bindNumberOrNull(4, model.alertBegin != null ? typeConverterLocalDateTimeConverter.getDBValue(model.alertBegin) : null);
    statement.bindNumberOrNull(5, model.alertEnd != null ? typeConverterLocalDateTimeConverter.getDBValue(model.alertEnd) : null);
    statement.bindStringOrNull(6, model.alertType != null ? model.alertType : null);
    statement.bindStringOrNull(7, model.alertSubType != null ? model.alertSubType : null);
    statement.bindStringOrNull(8, model.title != null ? model.title : null);
    statement.bindStringOrNull(9, model.notificationSubject != null ? model.notificationSubject : null);
    statement.bindStringOrNull(10, model.description != null ? model.description : null);
    statement.bindStringOrNull(11, model.imageUrl != null ? model.imageUrl : null);
    statement.bindStringOrNull(12, model.navigationUrl != null ? model.navigationUrl : null);
    statement.bindNumberOrNull(13, model.lastUpdated != null ? typeConverterLocalDateTimeConverter.getDBValue(model.lastUpdated) : null);
    statement.bindStringOrNull(14, model.county != null ? model.county : null);
    statement.bindStringOrNull(15, model.directionAffected != null ? model.directionAffected : null);
    statement.bindStringOrNull(16, model.lanesAffected != null ? model.lanesAffected : null);
    statement.bindStringOrNull(17, model.additionalInfo != null ? model.additionalInfo : null);
    statement.bindStringOrNull(18, model.durationString != null ? model.durationString : null);
    statement.bindNumberOrNull(19, model.version);
    statement.bindStringOrNull(20, model.systemId != null ? model.systemId : null);
    statement.bindStringOrNull(21, model.status != null ? model.status : null);
    statement.bindStringOrNull(22, model.snsSeliveryStatus != null ? model.snsSeliveryStatus : null);
    statement.bindStringOrNull(23, model.snsStatusTime != null ? model.snsStatusTime : null);
    statement.bindStringOrNull(24, model.snsDeliveryId != null ? model.snsDeliveryId : null);
    statement.bindLong(25, model.parentEventIdTims);
    statement.bindStringOrNull(26, model.trafficImpact != null ? model.trafficImpact : null);
    statement.bindLong(27, model.shown ? 1L : 0L);
    statement.bindLong(28, model.viewedDetail ? 1L : 0L);
    statement.bindLong(29, model.deleted ? 1L : 0L);
    statement.bindDouble(30, model.lat1);
    statement.bindDouble(31, model.lon1);
    statement.bindDouble(32, model.lat2);
    statement.bindDouble(33, model.lon2);
    statement.bindDouble(34, model.radius);
    // Placeholder 35 is the WHERE `id`=? of the update query, so only the row with the model's id
    // changes. Placeholder 1 sets id to that same value, so the key stays as it is.
    statement.bindLong(35, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ActiveAlert model) {
    // Fills the single placeholder of the DELETE ... WHERE `id`=? query.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ActiveAlert model) {
    // Positions follow the column order of the creation query, so the cursor must expose all
    // columns in that order. A cursor with fewer or reordered columns would fill the wrong fields.
    model.id = cursor.getLongOrDefault(0);
    model.alertId = cursor.getStringOrDefault(1);
    model.source = cursor.getStringOrDefault(2);
    // A NULL date column clears the model's date. The boolean columns below leave the model's
    // existing value in place, so when a model is reused, a NULL there keeps the older value.
    if (!cursor.isNull(3)) {
      // The stored number is turned back into a LocalDateTime by the same converter that produced
      // it on write.
      model.alertBegin = typeConverterLocalDateTimeConverter.getModelValue(cursor.getLong(3));
    } else {
      model.alertBegin = null;
    }
    if (!cursor.isNull(4)) {
      model.alertEnd = typeConverterLocalDateTimeConverter.getModelValue(cursor.getLong(4));
    } else {
      model.alertEnd = null;
    }
    model.alertType = cursor.getStringOrDefault(5);
    model.alertSubType = cursor.getStringOrDefault(6);
    model.title = cursor.getStringOrDefault(7);
    model.notificationSubject = cursor.getStringOrDefault(8);
    model.description = cursor.getStringOrDefault(9);
    model.imageUrl = cursor.getStringOrDefault(10);
    model.navigationUrl = cursor.getStringOrDefault(11);
    if (!cursor.isNull(12)) {
      model.lastUpdated = typeConverterLocalDateTimeConverter.getModelValue(cursor.getLong(12));
    } else {
      model.lastUpdated = null;
    }
    model.county = cursor.getStringOrDefault(13);
    model.directionAffected = cursor.getStringOrDefault(14);
    model.lanesAffected = cursor.getStringOrDefault(15);
    model.additionalInfo = cursor.getStringOrDefault(16);
    model.durationString = cursor.getStringOrDefault(17);
    // version and the other OrDefault reads always overwrite the field, even on NULL, unlike the
    // boolean columns below.
    model.version = cursor.getLongOrDefault(18);
    model.systemId = cursor.getStringOrDefault(19);
    model.status = cursor.getStringOrDefault(20);
    model.snsSeliveryStatus = cursor.getStringOrDefault(21);
    model.snsStatusTime = cursor.getStringOrDefault(22);
    model.snsDeliveryId = cursor.getStringOrDefault(23);
    // Read back as an int, matching the Integer property declared for this column.
    model.parentEventIdTims = cursor.getIntOrDefault(24);
    model.trafficImpact = cursor.getStringOrDefault(25);
    if (!cursor.isNull(26)) {
      model.shown = cursor.getBoolean(26);
    }
    if (!cursor.isNull(27)) {
      // Position 27 is the viewed column and fills viewedDetail, the same field the writers read
      // for it.
      model.viewedDetail = cursor.getBoolean(27);
    }
    if (!cursor.isNull(28)) {
      model.deleted = cursor.getBoolean(28);
    }
    // Positions 29 to 33 hold the coordinates and radius, and radius is the last column.
    model.lat1 = cursor.getDoubleOrDefault(29);
    model.lon1 = cursor.getDoubleOrDefault(30);
    model.lat2 = cursor.getDoubleOrDefault(31);
    model.lon2 = cursor.getDoubleOrDefault(32);
    model.radius = cursor.getDoubleOrDefault(33);
  }

  @Override
  public final boolean exists(ActiveAlert model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false without touching the database. Otherwise a COUNT query
    // limited by the primary key clause decides, and it is true when a matching row is found.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ActiveAlert.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ActiveAlert model) {
    // The clause holds only `id` = model.id, so rows are identified by the key alone and never by
    // alertId or any other column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // This column order fixes the cursor positions in loadFromCursor and the order of
    // ALL_COLUMN_PROPERTIES. IF NOT EXISTS makes repeated creation harmless and leaves an existing
    // table's columns as they are.
    return "CREATE TABLE IF NOT EXISTS `alerts`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `alertId` TEXT, `source` TEXT, `alertBegin` INTEGER, `alertEnd` INTEGER, `alertType` TEXT, `alertSubType` TEXT, `title` TEXT, `notificationSubject` TEXT, `description` TEXT, `imageUrl` TEXT, `navigationUrl` TEXT, `lastUpdated` INTEGER, `county` TEXT, `directionAffected` TEXT, `lanesAffected` TEXT, `additionalInfo` TEXT, `durationString` TEXT, `version` INTEGER, `systemId` TEXT, `status` TEXT, `snsSeliveryStatus` TEXT, `snsStatusTime` TEXT, `snsDeliveryId` TEXT, `parentEventIdTims` INTEGER, `trafficImpact` TEXT, `shown` INTEGER, `viewed` INTEGER, `deleted` INTEGER, `lat1` REAL, `lon1` REAL, `lat2` REAL, `lon2` REAL, `radius` REAL)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // 33 placeholders, one for every column except id, filled by bindToInsertStatement with start
    // 0. The database then assigns the id.
    return "INSERT INTO `alerts`(`alertId`,`source`,`alertBegin`,`alertEnd`,`alertType`,`alertSubType`,`title`,`notificationSubject`,`description`,`imageUrl`,`navigationUrl`,`lastUpdated`,`county`,`directionAffected`,`lanesAffected`,`additionalInfo`,`durationString`,`version`,`systemId`,`status`,`snsSeliveryStatus`,`snsStatusTime`,`snsDeliveryId`,`parentEventIdTims`,`trafficImpact`,`shown`,`viewed`,`deleted`,`lat1`,`lon1`,`lat2`,`lon2`,`radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 34 placeholders with id first, filled by bindToStatement, which binds id itself and shifts
    // the rest by one.
    return "INSERT INTO `alerts`(`id`,`alertId`,`source`,`alertBegin`,`alertEnd`,`alertType`,`alertSubType`,`title`,`notificationSubject`,`description`,`imageUrl`,`navigationUrl`,`lastUpdated`,`county`,`directionAffected`,`lanesAffected`,`additionalInfo`,`durationString`,`version`,`systemId`,`status`,`snsSeliveryStatus`,`snsStatusTime`,`snsDeliveryId`,`parentEventIdTims`,`trafficImpact`,`shown`,`viewed`,`deleted`,`lat1`,`lon1`,`lat2`,`lon2`,`radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 35 placeholders: 34 in the SET list, then the id in WHERE. bindToUpdateStatement fills them
    // in that order.
    return "UPDATE `alerts` SET `id`=?,`alertId`=?,`source`=?,`alertBegin`=?,`alertEnd`=?,`alertType`=?,`alertSubType`=?,`title`=?,`notificationSubject`=?,`description`=?,`imageUrl`=?,`navigationUrl`=?,`lastUpdated`=?,`county`=?,`directionAffected`=?,`lanesAffected`=?,`additionalInfo`=?,`durationString`=?,`version`=?,`systemId`=?,`status`=?,`snsSeliveryStatus`=?,`snsStatusTime`=?,`snsDeliveryId`=?,`parentEventIdTims`=?,`trafficImpact`=?,`shown`=?,`viewed`=?,`deleted`=?,`lat1`=?,`lon1`=?,`lat2`=?,`lon2`=?,`radius`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `alerts` WHERE `id`=?";
  }

  /**
   * The DatabaseDefinition is handed to ModelAdapter, tying this adapter to that database.
   */
  public ActiveAlert_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}

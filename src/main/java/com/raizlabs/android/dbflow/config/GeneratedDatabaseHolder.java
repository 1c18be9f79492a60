package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.velderia.ms.mdot.traffic.data.database.LocalDateTimeConverter;

import org.joda.time.LocalDateTime;

/**
 * Registers the global type converters, then every database of the app. The converters come first
 * because Camera_Table and DmsSign_Table read the Boolean one in their constructors.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    // Converters are keyed by Java class, so another put for Boolean or LocalDateTime would
    // replace the one set here.
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(LocalDateTime.class, new LocalDateTimeConverter());
    // Passing this lets the database register itself with the holder; the created object is not
    // kept here.
    new MdotDatabaseMdotDatabase_Database(this);
  }
}

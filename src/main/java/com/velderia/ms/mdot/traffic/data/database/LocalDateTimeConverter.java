/*
 * Maps Joda LocalDateTime to epoch milliseconds and back, with both directions using the device's
 * default zone, so values round-trip only while that zone stays the same.
 */
package com.velderia.ms.mdot.traffic.data.database;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.joda.time.LocalDateTime;

public class LocalDateTimeConverter extends TypeConverter<Long, LocalDateTime> {
    @Override
    public Long getDBValue(LocalDateTime model) {
        return model.toDateTime().getMillis();
    }

    @Override
    public LocalDateTime getModelValue(Long data) {
        return new LocalDateTime(data);
    }
}

/*
 * Jackson deserializers that turn ISO-8601 timestamp strings with a numeric offset into Joda
 * LocalDateTime, each nested class picking a precision through one of the shared formatters.
 * WithMilliseconds and WithoutMilliseconds keep the wall-clock fields as written and drop the
 * offset. The other two resolve the text to an instant and express it in the device's default
 * zone, so the same text can yield different fields.
 */
package com.velderia.ms.mdot.traffic.data.network.core.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public interface LocalDateTimeDeserializer {

    /**
     * withOffsetParsed keeps the text's own offset on the parsed DateTime instead of the default
     * zone; the instant is the same either way.
     */
    DateTimeFormatter FORMATTER_NO_MS = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").withOffsetParsed();
    DateTimeFormatter FORMATTER_MS = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").withOffsetParsed();
    DateTimeFormatter FORMATTER_MS_LONG = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZ").withOffsetParsed();

    /**
     * Deserialize exclusively to millisecond precision.
     */
    class WithMilliseconds extends JsonDeserializer<LocalDateTime> {
        @Override
        public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            return LocalDateTime.parse(p.getText().trim(), FORMATTER_MS);
        }
    }

    /**
     * Deserialize to variable precision.
     */
    class WithOrWithoutMilliseconds extends JsonDeserializer<LocalDateTime> {
        @Override
        public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            try {
                return new LocalDateTime(FORMATTER_MS.parseDateTime(p.getText().trim()).toInstant().getMillis());
            } catch (IllegalArgumentException e) {
                return new LocalDateTime(FORMATTER_NO_MS.parseDateTime(p.getText().trim()).toInstant().getMillis()) ;
            }
        }
    }

    /**
     * Deserialize values carrying six fractional second digits.
     */
    class WithMillisecondsLong extends JsonDeserializer<LocalDateTime> {
        @Override
        public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            return new LocalDateTime(FORMATTER_MS_LONG.parseDateTime(p.getText().trim()).toInstant().getMillis());
        }
    }

    /**
     * Deserialize exclusively to second precision.
     */
    class WithoutMilliseconds extends JsonDeserializer<LocalDateTime> {
        @Override
        public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // The hour stays as written: text at +02:00 read on a UTC device keeps its hour here,
            // but comes out two hours earlier through the instant-based classes.
            return LocalDateTime.parse(p.getText().trim(), FORMATTER_NO_MS);
        }
    }

}

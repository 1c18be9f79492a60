package com.velderia.ms.mdot.traffic.data.network.core.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads the "Counties" value, a list of county names or a single string, into one string with the
 * names separated by spaces; the screens split it on spaces again.
 */
public class CountyDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // A scalar is returned as its string form. JSON null gives null, not an empty string.
        if (p.currentToken() != JsonToken.START_ARRAY) {
            return p.getValueAsString();
        }

        StringBuilder counties = new StringBuilder();
        while (p.nextToken() != JsonToken.END_ARRAY) {
            String county = p.getValueAsString();
            // Null and blank entries are dropped so they leave no extra separator.
            if (county != null && !county.trim().isEmpty()) {
                if (counties.length() > 0) {
                    counties.append(' ');
                }
                counties.append(county.trim());
            }
        }
        // For ["A", null, " ", " B "] the result is "A B". An empty array gives "".
        return counties.toString();
    }
}

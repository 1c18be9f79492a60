// Stand-in for DBFlow 4 (not served here): stores a Boolean as INTEGER 1 or 0.
package com.raizlabs.android.dbflow.converter;

public class BooleanConverter extends TypeConverter<Integer, Boolean> {

    @Override
    public Integer getDBValue(Boolean model) {
        // Null throws here; DBFlow maps null to null.
        return model ? 1 : 0;
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data == 1;
    }
}

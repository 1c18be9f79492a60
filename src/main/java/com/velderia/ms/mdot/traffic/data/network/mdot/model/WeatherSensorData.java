/*
 * Holds one set of readings from a road weather station as read from JSON by Jackson, keyed by the
 * same RoadWeatherStationId field that WeatherSensor carries. Every reading, including the poll
 * time, is kept as the raw string from the JSON, with no parsing into numbers or dates, so
 * formatting and conversion are left to callers. The class extends DBFlow's BaseModel and
 * implements Parcelable. The Parcel constructor and writeToParcel must use the same field order.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Unmapped JSON fields are ignored on read, and null fields are omitted on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WeatherSensorData extends BaseModel implements Parcelable {

    public static final String DB_TABLE_NAME = "weather_sensors_data";

    /**
     * Ignored by Jackson, so it is 0 after a JSON read. It still travels in the Parcel.
     */
    @JsonIgnore
    int id;
    @JsonProperty("RoadWeatherStationId")
    long roadWeatherStationId;
    /**
     * Kept as a string exactly as received; no date parsing happens here.
     */
    @JsonProperty("LastPolled")
    String lastPolled;
    /**
     * Every measurement field from here on is a String. Units and empty values come through just
     * as the JSON gave them, and a field absent from the JSON stays null.
     */
    @JsonProperty("SurfaceTemperature")
    String surfaceTemperature;
    @JsonProperty("AirTemperature")
    String airTemperature;
    @JsonProperty("Humidity")
    String humidity;
    @JsonProperty("DewPoint")
    String dewPoint;
    @JsonProperty("Barometer")
    String barometer;
    @JsonProperty("Surface")
    String surface;
    @JsonProperty("Precipitation")
    String precipitation;
    @JsonProperty("PrecipRate")
    String precipRate;
    @JsonProperty("IceWaterDepth")
    String iceWaterDepth;
    @JsonProperty("AvgWindSpeed")
    String avgWindSpeed;
    @JsonProperty("AvgWindDirection")
    String avgWindDirection;
    @JsonProperty("Friction")
    String friction;
    @JsonProperty("SalinePercentage")
    String salinePercentage;
    @JsonProperty("FreezePoint")
    String freezePoint;

    public int getId() {
        return id;
    }

    public long getRoadWeatherStationId() {
        return roadWeatherStationId;
    }

    public String getLastPolled() {
        return lastPolled;
    }

    public String getSurfaceTemperature() {
        return surfaceTemperature;
    }

    public String getAirTemperature() {
        return airTemperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getDewPoint() {
        return dewPoint;
    }

    public String getBarometer() {
        return barometer;
    }

    public String getSurface() {
        return surface;
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public String getPrecipRate() {
        return precipRate;
    }

    public String getIceWaterDepth() {
        return iceWaterDepth;
    }

    public String getAvgWindSpeed() {
        return avgWindSpeed;
    }

    public String getAvgWindDirection() {
        return avgWindDirection;
    }

    public String getFriction() {
        return friction;
    }

    public String getSalinePercentage() {
        return salinePercentage;
    }

    public String getFreezePoint() {
        return freezePoint;
    }

    /**
     * Reads in the same order that writeToParcel writes: id, then the station id, then the fifteen
     * string readings. readString returns null where null was written, so missing readings survive
     * the round trip.
     */
    protected WeatherSensorData(Parcel in) {
        id = in.readInt();
        roadWeatherStationId = in.readLong();
        lastPolled = in.readString();
        surfaceTemperature = in.readString();
        airTemperature = in.readString();
        humidity = in.readString();
        dewPoint = in.readString();
        barometer = in.readString();
        surface = in.readString();
        precipitation = in.readString();
        precipRate = in.readString();
        iceWaterDepth = in.readString();
        avgWindSpeed = in.readString();
        avgWindDirection = in.readString();
        friction = in.readString();
        salinePercentage = in.readString();
        freezePoint = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the layout the Parcel constructor expects. A new field has to be
        // added at the same position in both methods.
        dest.writeInt(id);
        dest.writeLong(roadWeatherStationId);
        dest.writeString(lastPolled);
        dest.writeString(surfaceTemperature);
        dest.writeString(airTemperature);
        dest.writeString(humidity);
        dest.writeString(dewPoint);
        dest.writeString(barometer);
        dest.writeString(surface);
        dest.writeString(precipitation);
        dest.writeString(precipRate);
        dest.writeString(iceWaterDepth);
        dest.writeString(avgWindSpeed);
        dest.writeString(avgWindDirection);
        dest.writeString(friction);
        dest.writeString(salinePercentage);
        dest.writeString(freezePoint);
    }

    /**
     * Android looks up this static field by name to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<WeatherSensorData> CREATOR = new Creator<WeatherSensorData>() {
        @Override
        public WeatherSensorData createFromParcel(Parcel in) {
            return new WeatherSensorData(in);
        }

        @Override
        public WeatherSensorData[] newArray(int size) {
            return new WeatherSensorData[size];
        }
    };

    /**
     * Needed because the Parcel constructor removes Java's implicit no-argument constructor, which
     * Jackson uses to create instances.
     */
    public WeatherSensorData() {}
}

/*
 * Holds one road weather station as read from JSON by Jackson: its area and station ids, name,
 * location text and coordinates. Instances can be passed between Android components as a Parcel.
 * As a LocationModel, each instance gives a single map point built from lat and lon.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.ui.base.LocationModel;

/**
 * JSON fields this class does not map are skipped instead of failing the read, and null fields are
 * left out when writing JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WeatherSensor extends LocationModel implements Parcelable {

    public static final String DB_TABLE_NAME = "weather_sensors";

    /**
     * Not filled from JSON, so it stays 0 unless it is set locally. It is still carried through
     * the Parcel.
     */
    @JsonIgnore
    int id;

    @JsonProperty("AreaId")
    long areaId;

    @JsonProperty("RoadWeatherStationId")
    long roadWeatherStationId;

    @JsonProperty("Name")
    String name;

    @JsonProperty("Location")
    String location;

    @JsonProperty("Latitude")
    double lat;

    @JsonProperty("Longitude")
    double lon;

    public int getId() {
        return id;
    }

    public long getAreaId() {
        return areaId;
    }

    public long getRoadWeatherStationId() {
        return roadWeatherStationId;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order in one
     * place but not the other shifts every later value.
     */
    protected WeatherSensor(Parcel in) {
        id = in.readInt();
        areaId = in.readLong();
        roadWeatherStationId = in.readLong();
        name = in.readString();
        location = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public static final Creator<WeatherSensor> CREATOR = new Creator<WeatherSensor>() {
        @Override
        public WeatherSensor createFromParcel(Parcel in) {
            return new WeatherSensor(in);
        }

        @Override
        public WeatherSensor[] newArray(int size) {
            return new WeatherSensor[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(areaId);
        dest.writeLong(roadWeatherStationId);
        dest.writeString(name);
        dest.writeString(location);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    @Override
    public LatLng getLocationLatLon() {
        // Builds a new LatLng on each call from the stored coordinates.
        return new LatLng(getLat(),  getLon());
    }

    @Override
    public LatLng getLocation2LatLon() {
        // A sensor has only one position, so the second location is null and callers must handle
        // that.
        return null;
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor, which Jackson uses to create instances.
     */
    public WeatherSensor() {}
}

/*
 * Holds one rest-area record read from JSON keys such as RestAreaId, Latitude and HasWifi, and
 * carries it between Android components as a Parcelable. Jackson ignores unknown JSON keys, omits
 * null fields when writing, and never reads or writes `id`. As a LocationModel, it reports one
 * point built from its coordinates and no second point. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them, so a new field must be added to both at the same
 * position.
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

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Wcra extends LocationModel implements Parcelable {

    public static final String DB_TABLE_NAME = "wcras";

    /**
     * Excluded from JSON, so it stays 0 after Jackson parses a record unless set by other code. It
     * still travels through the Parcel.
     */
    @JsonIgnore
    int id;

    /**
     * Builds a new LatLng on each call. If the JSON had no Latitude or Longitude, the doubles keep
     * their default and the point becomes (0.0, 0.0).
     */
    @Override
    public LatLng getLocationLatLon() {
        return new LatLng(getLat(), getLon());
    }

    /**
     * Returns null because a record describes a single point.
     */
    @Override
    public LatLng getLocation2LatLon() {
        return null;
    }

    /**
     * Kept as a String as received, unlike the numeric local `id`.
     */
    @JsonProperty("RestAreaId")
    String wcraId;

    public int getId() {
        return id;
    }

    public String getWcraId() {
        return wcraId;
    }

    public String getWcraDescription() {
        return wcraDescription;
    }

    public String getWcraType() {
        return wcraType;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getDirection() {
        return direction;
    }

    public String getMileMarker() {
        return mileMarker;
    }

    public String getFullLocationText() {
        return fullLocationText;
    }

    public String getVending() {
        return vending;
    }

    public String getPicnicTables() {
        return picnicTables;
    }

    public String getParking() {
        return parking;
    }

    public String getRestrooms() {
        return restrooms;
    }

    public String getSecurity() {
        return security;
    }

    public String getDumpStation() {
        return dumpStation;
    }

    public String getWifi() {
        return wifi;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("RestAreaDescription")
    String wcraDescription;

    @JsonProperty("RestAreaType")
    String wcraType;

    @JsonProperty("Latitude")
    double lat;

    @JsonProperty("Longitude")
    double lon;

    @JsonProperty("RoadName")
    String roadName;

    @JsonProperty("Direction")
    String direction;

    @JsonProperty("MileMarker")
    String mileMarker;

    @JsonProperty("FullLocation")
    String fullLocationText;

    /**
     * The Has* flags are stored as the raw JSON strings and are not parsed into booleans.
     */
    @JsonProperty("HasVending")
    String vending;

    @JsonProperty("HasPicnicTables")
    String picnicTables;

    /**
     * Holds descriptive text rather than a count.
     */
    @JsonProperty("ParkingSpaceDescription")
    String parking;

    @JsonProperty("HasRestrooms")
    String restrooms;

    @JsonProperty("SecurityAvailableText")
    String security;

    @JsonProperty("HasDumpStation")
    String dumpStation;

    @JsonProperty("HasWifi")
    String wifi;

    @JsonProperty("PhoneNumber")
    String phoneNumber;

    @JsonProperty("ImageUrl")
    String imageUrl;


    /**
     * Reads 19 values in writeToParcel's order: the int `id`, three strings, the two coordinate
     * doubles, then thirteen strings. Any mismatch in order or type would shift every later field.
     * Strings written as null read back as null.
     */
    protected Wcra(Parcel in) {
        id = in.readInt();
        wcraId = in.readString();
        wcraDescription = in.readString();
        wcraType = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        roadName = in.readString();
        direction = in.readString();
        mileMarker = in.readString();
        fullLocationText = in.readString();
        vending = in.readString();
        picnicTables = in.readString();
        parking = in.readString();
        restrooms = in.readString();
        security = in.readString();
        dumpStation = in.readString();
        wifi = in.readString();
        phoneNumber = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Jackson needs this no-argument constructor to create the object before filling its annotated
     * fields.
     */
    public Wcra() {}

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(wcraId);
        dest.writeString(wcraDescription);
        dest.writeString(wcraType);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(roadName);
        dest.writeString(direction);
        dest.writeString(mileMarker);
        dest.writeString(fullLocationText);
        dest.writeString(vending);
        dest.writeString(picnicTables);
        dest.writeString(parking);
        dest.writeString(restrooms);
        dest.writeString(security);
        dest.writeString(dumpStation);
        dest.writeString(wifi);
        dest.writeString(phoneNumber);
        dest.writeString(imageUrl);
    }

    /**
     * Android looks up this static CREATOR to rebuild records from a Parcel. newArray sizes arrays
     * when lists of records are unparcelled.
     */
    public static final Parcelable.Creator<Wcra> CREATOR = new Parcelable.Creator<Wcra>() {
        @Override
        public Wcra createFromParcel(Parcel in) {
            return new Wcra(in);
        }

        @Override
        public Wcra[] newArray(int size) {
            return new Wcra[size];
        }
    };

}

/*
 * Holds one camera site as Jackson parses it from JSON and as Android components carry it as a
 * Parcelable; as a DBFlow BaseModel it can also be saved. The two fields not in JSON, the local id
 * and sublocationId, are left at 0 by parsing, and sublocationId can be set through
 * setSublocationId.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CameraSite extends BaseModel implements Parcelable {

    public static final String DB_TABLE_NAME = "camera_sites";

    @JsonIgnore
    long id;

    /**
     * Filled from the JSON key CameraSiteId; Camera.cameraSiteId reads the same key.
     */
    @JsonProperty("CameraSiteId")
    long logicalSiteId;

    @JsonProperty("SiteDescription")
    String siteDescription;

    @JsonProperty("Latitude")
    double latitude;

    @JsonProperty("Longitude")
    double longitude;

    @JsonIgnore
    long sublocationId;

    public long getId() {
        return id;
    }

    public long getLogicalSiteId() {
        return logicalSiteId;
    }

    public String getSiteDescription() {
        return siteDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getSublocationId() {
        return sublocationId;
    }

    public void setSublocationId(long sublocationId) {
        this.sublocationId = sublocationId;
    }

    /**
     * Reads the exact sequence writeToParcel writes, string for string, so the two methods must
     * change together; dropping one read would shift every later value.
     */
    protected CameraSite(Parcel in) {
        id = in.readLong();
        logicalSiteId = in.readLong();
        siteDescription = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        siteDescription = in.readString();
        sublocationId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(logicalSiteId);
        dest.writeString(siteDescription);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(siteDescription);
        dest.writeLong(sublocationId);
    }

    public CameraSite() {}

    @Override
    public int describeContents() { return 0; }


    /**
     * Android looks up this static CREATOR to rebuild CameraSite objects from a Parcel.
     */
    public static final Creator<CameraSite> CREATOR = new Creator<CameraSite>() {
        @Override
        public CameraSite createFromParcel(Parcel in) {
            return new CameraSite(in);
        }

        @Override
        public CameraSite[] newArray(int size) {
            return new CameraSite[size];
        }
    };


}

/*
 * Holds one camera feed as Jackson reads it from JSON and as Android components pass it around as
 * a Parcelable; extending DBFlow's BaseModel lets it be saved to the database. Jackson fills the
 * package-private fields through their @JsonProperty names, skips unknown JSON keys, and leaves
 * nulls out when writing. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them. Any added or reordered field must change both sides together, or every later value
 * shifts.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.apache.commons.lang3.BooleanUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Camera extends BaseModel implements Parcelable {

    public static final String DB_TABLE_NAME = "cameras";

    /**
     * Local row key only; it is never taken from or written to JSON, so a freshly parsed camera
     * has id 0.
     */
    @JsonIgnore
    long id;

    @JsonProperty("CameraImageId")
    int imageNum;

    @JsonProperty("StreamID")
    String streamId;

    @JsonProperty("ImageTitle")
    String imageTitle;

    @JsonProperty("ImageDescription")
    String imageDescription;

    /**
     * A Boolean rather than boolean, so a missing IsAvailable stays null instead of becoming
     * false.
     */
    @JsonProperty("IsAvailable")
    Boolean activeInd;

    @JsonProperty("UnavailableText")
    String inactiveText;

    /**
     * Primitive doubles: a JSON record without coordinates parses to 0.0, not null.
     */
    @JsonProperty("Latitude")
    double lat;

    @JsonProperty("Longitude")
    double lon;

    @JsonProperty("Direction")
    String direction;

    @JsonProperty("site_description")
    String siteDescription;

    @JsonProperty("StillSource")
    String stillSource;

    @JsonProperty("StillSourceHighQuality")
    String stillSourceHQ;

    @JsonProperty("AddressHLS")
    String addressHttp;

    @JsonProperty("AddressHLSHighQuality")
    String addressHttpHQ;

    /**
     * A plain long, so it reads as 0 when the JSON omits it; CameraSite.logicalSiteId is filled
     * from the same CameraSiteId key.
     */
    @JsonProperty("CameraSiteId")
    long cameraSiteId;

    @JsonProperty("CameraSiteDescription")
    String cameraSiteDescription;

    public long getId() {
        return id;
    }

    public int getImageNum() {
        return imageNum;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public Boolean getActiveInd() {
        return activeInd;
    }

    public String getInactiveText() {
        return inactiveText;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getDirection() {
        return direction;
    }

    public String getSiteDescription() {
        return siteDescription;
    }

    public String getStillSource() {
        return stillSource;
    }

    public String getStillSourceHQ() {
        return stillSourceHQ;
    }

    public String getAddressHttp() {
        return addressHttp;
    }

    public String getAddressHttpHQ() {
        return addressHttpHQ;
    }

    public long getCameraSiteId() {
        return cameraSiteId;
    }

    public String getCameraSiteDescription() {
        return cameraSiteDescription;
    }


    protected Camera(Parcel in) {
        id = in.readLong();
        imageNum = in.readInt();
        streamId = in.readString();
        imageTitle = in.readString();
        imageDescription = in.readString();
        // The Boolean goes through its string form; a null written as "null" comes back as null.
        activeInd = BooleanUtils.toBooleanObject(in.readString());
        inactiveText = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        direction = in.readString();
        siteDescription = in.readString();
        stillSource = in.readString();
        stillSourceHQ = in.readString();
        addressHttp = in.readString();
        addressHttpHQ = in.readString();
        cameraSiteId = in.readLong();
        cameraSiteDescription = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(imageNum);
        dest.writeString(streamId);
        dest.writeString(imageTitle);
        dest.writeString(imageDescription);
        // String.valueOf gives "null" for a null Boolean, which the reading side reads as null.
        dest.writeString(String.valueOf(activeInd));
        dest.writeString(inactiveText);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(direction);
        dest.writeString(siteDescription);
        dest.writeString(stillSource);
        dest.writeString(stillSourceHQ);
        dest.writeString(addressHttp);
        dest.writeString(addressHttpHQ);
        dest.writeLong(cameraSiteId);
        dest.writeString(cameraSiteDescription);
    }

    /**
     * Jackson needs this no-argument constructor to create an instance before it sets the fields.
     */
    public Camera() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Camera objects from a Parcel; newArray only
     * sizes an empty array.
     */
    public static final Creator<Camera> CREATOR = new Creator<Camera>() {
        @Override
        public Camera createFromParcel(Parcel in) {
            return new Camera(in);
        }

        @Override
        public Camera[] newArray(int size) {
            return new Camera[size];
        }
    };
}

/*
 * Holds the availability status of one camera as Jackson reads it from JSON, ignoring unknown
 * fields, and passes between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them: an int, then three strings.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.BooleanUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CameraStatus implements Parcelable {
    /**
     * A primitive int, so a payload without CameraImageId leaves it at 0.
     */
    @JsonProperty("CameraImageId")
    int imageNum;
    @JsonProperty("StreamID")
    String streamId;
    /**
     * Boxed so that a missing IsAvailable stays null, distinct from false.
     */
    @JsonProperty("IsAvailable")
    Boolean activeInd;
    @JsonProperty("UnavailableText")
    String inactiveText;

    public int getImageNum() {
        return imageNum;
    }

    public String getStreamId() {
        return streamId;
    }

    public Boolean getActiveInd() {
        return activeInd;
    }

    public String getInactiveText() {
        return inactiveText;
    }

    protected CameraStatus(Parcel in) {
        imageNum = in.readInt();
        streamId = in.readString();

        // activeInd travels as text; a null writes "null" and reads back as null, so the unknown
        // state survives.
        activeInd = BooleanUtils.toBooleanObject(in.readString());

        inactiveText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(imageNum);
        parcel.writeString(streamId);
        parcel.writeString(String.valueOf(activeInd));
        parcel.writeString(inactiveText);
    }

    /**
     * Public no-argument constructor that Jackson uses to create the object before filling the
     * annotated fields.
     */
    public CameraStatus() {
    }

    /**
     * Android rebuilds instances through CREATOR, which hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<CameraStatus> CREATOR = new Creator<CameraStatus>() {
        @Override
        public CameraStatus createFromParcel(Parcel in) {
            return new CameraStatus(in);
        }

        @Override
        public CameraStatus[] newArray(int size) {
            return new CameraStatus[size];
        }
    };
}

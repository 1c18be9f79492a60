/*
 * Describes one sign device parsed from JSON by Jackson, with a position, a direction and an
 * availability flag. Through BaseModel it can also be a DBFlow model, and as a Parcelable it can
 * be passed between Android components. A Parcel is read back positionally, so writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order and types, and a new
 * field has to be added to both at the same position.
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

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
public class DmsSign extends BaseModel implements Parcelable {
  public static final String DB_TABLE_NAME = "dms_signs";

  /**
   * Not read from JSON, so it is 0 after parsing, yet it still travels through the parcel.
   */
  @JsonIgnore
  int id;

  @JsonProperty( "SignDeviceId" )
  long deviceId;

  @JsonProperty( "DeviceName" )
  String deviceName;

  @JsonProperty( "Title" )
  String title;

  @JsonProperty( "Location" )
  String location;

  @JsonProperty( "Latitude" )
  double lat;

  @JsonProperty( "Longitude" )
  double lon;

  @JsonProperty( "Direction" )
  String direction;

  /**
   * Boxed Boolean so that a missing or null IsAvailable stays unknown instead of becoming false.
   */
  @JsonProperty( "IsAvailable" )
  Boolean activeInd;

  @JsonProperty( "UnavailableText" )
  String inactiveText;

  public DmsSign() {
  }

  public int getId() {
    return id;
  }

  public long getDeviceId() {
    return deviceId;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public String getTitle() {
    return title;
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

  public String getDirection() {
    return direction;
  }

  public Boolean getActiveInd() {
    return activeInd;
  }

  public String getInactiveText() {
    return inactiveText;
  }

  // PARCELABLE implementation
  protected DmsSign( Parcel in ) {
    id = in.readInt();
    deviceId = in.readLong();
    deviceName = in.readString();
    title = in.readString();
    location = in.readString();
    lat = in.readDouble();
    lon = in.readDouble();
    direction = in.readString();
    // Written as text so null can travel; "null" is read back as null, so an unknown activeInd
    // stays unknown.
    activeInd = BooleanUtils.toBooleanObject(in.readString());
    inactiveText = in.readString();
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    dest.writeInt( id );
    dest.writeLong( deviceId );
    dest.writeString( deviceName );
    dest.writeString( title );
    dest.writeString( location );
    dest.writeDouble( lat );
    dest.writeDouble( lon );
    dest.writeString( direction );
    // String.valueOf gives "true", "false" or "null", read back with BooleanUtils.toBooleanObject.
    dest.writeString( String.valueOf( activeInd ) );
    dest.writeString( inactiveText );
  }

  /**
   * Android looks up a Parcelable's factory by this public static field name, so it is used even
   * though nothing here references it.
   */
  @SuppressWarnings( "unused" )
  public static final Parcelable.Creator<DmsSign> CREATOR = new Parcelable.Creator<DmsSign>() {
    @Override
    public DmsSign createFromParcel( Parcel in ) {
      return new DmsSign( in );
    }

    @Override
    public DmsSign[] newArray( int size ) {
      return new DmsSign[size];
    }
  };
}

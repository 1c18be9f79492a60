/*
 * Holds the text shown on a sign, parsed from JSON by Jackson: fields for two pages of three lines
 * each, the page count and the full coded form. It shares the SignDeviceId key with DmsSign as a
 * long, which is how a message matches its sign. Like DmsSign it extends BaseModel and is
 * Parcelable, writing and reading its fields positionally in one order.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
public class DmsSignMessage extends BaseModel implements Parcelable {
  public static final String DB_TABLE_NAME = "dms_sign_messages";

  /**
   * Not read from JSON, so it is 0 after parsing, but it is still carried through the parcel.
   */
  @JsonIgnore
  int id;

  @JsonProperty( "SignDeviceId" )
  long deviceId;

  @JsonProperty( "MessageId" )
  String messageId;

  @JsonProperty( "Page1Line1" )
  String page1Line1;

  @JsonProperty( "Page1Line2" )
  String page1Line2;

  @JsonProperty( "Page1Line3" )
  String page1Line3;

  @JsonProperty( "Page2Line1" )
  String page2Line1;

  @JsonProperty( "Page2Line2" )
  String page2Line2;

  @JsonProperty( "Page2Line3" )
  String page2Line3;

  /**
   * Primitive int, so a missing NumberOfPages leaves 0. Nothing here checks it against which page
   * lines are filled.
   */
  @JsonProperty( "NumberOfPages" )
  int numPages;

  @JsonProperty( "FullCodedMessage" )
  String fullMessage;

  public DmsSignMessage() {
  }

  public int getId() {
    return id;
  }

  public long getDeviceId() {
    return deviceId;
  }

  public String getMessageId() {
    return messageId;
  }

  public String getPage1Line1() {
    return page1Line1;
  }

  public String getPage1Line2() {
    return page1Line2;
  }

  public String getPage1Line3() {
    return page1Line3;
  }

  public String getPage2Line1() {
    return page2Line1;
  }

  public String getPage2Line2() {
    return page2Line2;
  }

  public String getPage2Line3() {
    return page2Line3;
  }

  public int getNumPages() {
    return numPages;
  }

  public String getFullMessage() {
    return fullMessage;
  }


  // PARCELABLE implementation
  protected DmsSignMessage( Parcel in ) {
    // Reads must mirror writeToParcel field for field. For example, numPages is the tenth value
    // and an int in both, and swapping any two reads would scramble the strings.
    id = in.readInt();
    deviceId = in.readLong();
    messageId = in.readString();
    page1Line1 = in.readString();
    page1Line2 = in.readString();
    page1Line3 = in.readString();
    page2Line1 = in.readString();
    page2Line2 = in.readString();
    page2Line3 = in.readString();
    numPages = in.readInt();
    fullMessage = in.readString();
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
    dest.writeString( messageId );
    dest.writeString( page1Line1 );
    dest.writeString( page1Line2 );
    dest.writeString( page1Line3 );
    dest.writeString( page2Line1 );
    dest.writeString( page2Line2 );
    dest.writeString( page2Line3 );
    dest.writeInt( numPages );
    dest.writeString( fullMessage );
  }

  /**
   * Android finds the parcel factory through this public static field by name, so it is needed
   * even though no code here calls it.
   */
  @SuppressWarnings( "unused" )
  public static final Parcelable.Creator<DmsSignMessage> CREATOR = new Parcelable.Creator<DmsSignMessage>() {
    @Override
    public DmsSignMessage createFromParcel( Parcel in ) {
      return new DmsSignMessage( in );
    }

    @Override
    public DmsSignMessage[] newArray( int size ) {
      return new DmsSignMessage[size];
    }
  };
}

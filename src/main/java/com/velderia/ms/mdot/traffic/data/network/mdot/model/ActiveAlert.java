/*
 * Models a traffic alert that arrives as JSON and is passed between Android components as a
 * Parcelable. Jackson binds capitalised keys to fields and uses custom deserializers for Counties
 * and the timestamps, while the local id and the shown, viewed and deleted flags exist only on the
 * client. writeToParcel and the Parcel constructor move the same fields in one fixed order, with
 * dates carried as longs through LocalDateTimeConverter. The map helpers build points from
 * lat1/lon1 and lat2/lon2, and the is… methods classify the alert by matching its type and traffic
 * impact against fixed strings.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.data.database.LocalDateTimeConverter;
import com.velderia.ms.mdot.traffic.data.network.core.serialization.CountyDeserializer;
import com.velderia.ms.mdot.traffic.data.network.core.serialization.LocalDateTimeDeserializer;
import com.velderia.ms.mdot.traffic.ui.base.LocationModel;

import java.util.List;

import org.joda.time.LocalDateTime;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ActiveAlert extends LocationModel implements Parcelable, Cloneable{
    /**
     * Table name used for stored alerts.
     */
    public static final String DB_TABLE_NAME = "alerts";

    /**
     * These are compared case-insensitively by the is… helpers. The constant is always the
     * receiver of equalsIgnoreCase, so a null field never matches and never throws.
     */
    private static final String ALERT_WEATHER = "Weather";
    private static final String ALERT_CONSTRUCTION = "Road Work";
    private static final String ALERT_TRAFFIC_IMPACT_CLOSED = "Closed";

    /**
     * Excluded from JSON, so parsing leaves it 0; it is still the first value written to the
     * Parcel.
     */
    @JsonIgnore
    long id;

    @JsonProperty("Source")
    String source;

    @JsonProperty("SubType")
    String alertSubType;

    @JsonProperty("NavigationUrl")
    String navigationUrl;

    /**
     * Client-side state that server payloads never set because it is JSON-ignored; in the Parcel
     * it travels as an int, 1 for true and 0 for false.
     */
    @JsonIgnore
    boolean shown = false;

    @JsonIgnore
    boolean viewedDetail = false;

    @JsonIgnore
    boolean deleted = false;

    /**
     * Zero is both the default and the "unset" marker: getLocation2LatLon treats lat2 and lon2
     * both 0 as no second point.
     */
    double lat1 = 0;

    double lon1 = 0;

    double lat2 = 0;

    double lon2 = 0;

    double radius = 0;

    @JsonProperty("Subject")
    String title;

    @JsonProperty("NotificationSubject")
    String notificationSubject;

    @JsonProperty("Id")
    String alertId;

    @JsonProperty("Type")
    String alertType;

    @JsonProperty("DurationFormatted")
    String durationString;

    @JsonProperty("Body")
    String description;

    @JsonProperty("Status")
    String status;

    @JsonProperty("AdditionalInformation")
    String additionalInfo;

    /**
     * A primitive int, so a missing key leaves 0.
     */
    @JsonProperty("ParentAlertId")
    int parentEventIdTims;

    /**
     * The Counties value goes through CountyDeserializer and ends up as a single String rather
     * than being bound directly.
     */
    @JsonProperty("Counties")
    @JsonDeserialize(using = CountyDeserializer.class)
    String county;

    @JsonProperty("LanesAffected")
    String lanesAffected;

    @JsonProperty("DirectionAffected")
    String directionAffected;

    /**
     * The three timestamps share the deserializer named in the annotation; in the Parcel they are
     * carried as longs made by LocalDateTimeConverter.
     */
    @JsonProperty("LastModified")
    @JsonDeserialize(using = LocalDateTimeDeserializer.WithOrWithoutMilliseconds.class)
    LocalDateTime lastUpdated;

    @JsonProperty("StartDateTime")
    @JsonDeserialize(using = LocalDateTimeDeserializer.WithOrWithoutMilliseconds.class)
    LocalDateTime alertBegin;

    @JsonProperty("EndDateTime")
    @JsonDeserialize(using = LocalDateTimeDeserializer.WithOrWithoutMilliseconds.class)
    LocalDateTime alertEnd;

    /**
     * Not carried in the Parcel, so an alert rebuilt through CREATOR has null locations.
     */
    @JsonProperty("Locations")
    List<Location> locations;

    @JsonProperty("ImageUrl")
    String imageUrl;

    /**
     * Boxed Long and may be null after JSON parsing; it travels through the Parcel as a value, so
     * a null comes back null.
     */
    @JsonProperty("Version")
    Long version;

    @JsonProperty("SystemId")
    String systemId;

    @JsonProperty("SnsDeliveryStatus")
    String snsSeliveryStatus;

    @JsonProperty("SnsStatusTime")
    String snsStatusTime;

    @JsonProperty("SnsDeliveryId")
    String snsDeliveryId;

    @JsonProperty("TrafficImpact")
    String trafficImpact;


    public long getId() {
        return id;
    }

    public String getAlertId() {
        return alertId;
    }

    public String getSource() {
        return source;
    }

    public LocalDateTime getAlertBegin() {
        return alertBegin;
    }

    public LocalDateTime getAlertEnd() {
        return alertEnd;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getAlertSubType() {
        return alertSubType;
    }

    public String getTitle() {
        return title;
    }

    public String getNotificationSubject() {
        return notificationSubject;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNavigationUrl() {
        return navigationUrl;
    }

    public LocalDateTime getLastUpdated() {
        return lastUpdated;
    }

    public String getCounty() {
        return county;
    }

    public String getDirectionAffected() {
        return directionAffected;
    }

    public String getLanesAffected() {
        return lanesAffected;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getDurationString() {
        return durationString;
    }

    public Long getVersion() {
        return version;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getStatus() {
        return status;
    }

    public String getSnsSeliveryStatus() {
        return snsSeliveryStatus;
    }

    public String getSnsStatusTime() {
        return snsStatusTime;
    }

    public String getSnsDeliveryId() {
        return snsDeliveryId;
    }

    public int getParentEventIdTims() {
        return parentEventIdTims;
    }

    public String getTrafficImpact() {
        return trafficImpact;
    }

    /**
     * No-argument constructor that Jackson uses to create an instance before filling in its
     * fields.
     */
    public ActiveAlert(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must go into the other at the same position, or every later read shifts and picks up the
     * wrong value.
     */
    protected ActiveAlert(Parcel in) {
        id = in.readLong();
        title = in.readString();
        notificationSubject = in.readString();
        alertId = in.readString();
        lat1 = in.readDouble();
        lon1 = in.readDouble();
        lat2 = in.readDouble();
        lon2 = in.readDouble();
        radius = in.readDouble();
        alertType = in.readString();
        durationString = in.readString();
        description = in.readString();
        status = in.readString();
        additionalInfo = in.readString();
        parentEventIdTims = in.readInt();
        county = in.readString();
        lanesAffected = in.readString();
        directionAffected = in.readString();
        // Each timestamp comes back from a long via getModelValue, the reverse of the getDBValue
        // call in writeToParcel.
        lastUpdated = new LocalDateTimeConverter().getModelValue(in.readLong());
        alertBegin = new LocalDateTimeConverter().getModelValue(in.readLong());
        alertEnd = new LocalDateTimeConverter().getModelValue(in.readLong());
        source = in.readString();
        alertSubType = in.readString();
        imageUrl = in.readString();
        navigationUrl = in.readString();
        // Must stay readValue to match writeValue, which also writes a type marker; reading with
        // readLong here would misalign every following field.
        version = (Long) in.readValue(Long.class.getClassLoader());
        systemId = in.readString();
        snsSeliveryStatus = in.readString();
        snsStatusTime = in.readString();
        snsDeliveryId = in.readString();
        // Any non-zero int reads as true, matching the 1 or 0 written for each flag.
        shown = in.readInt() != 0;
        viewedDetail = in.readInt() != 0;
        deleted = in.readInt() != 0;
        trafficImpact = in.readString();
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isViewedDetail() {
        return viewedDetail;
    }

    public void setViewedDetail(boolean viewedDetail) {
        this.viewedDetail = viewedDetail;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public double getLat1() {
        return lat1;
    }

    public void setLat1(double lat1) {
        this.lat1 = lat1;
    }

    public double getLon1() {
        return lon1;
    }

    public void setLon1(double lon1) {
        this.lon1 = lon1;
    }

    public double getLat2() {
        return lat2;
    }

    public void setLat2(double lat2) {
        this.lat2 = lat2;
    }

    public double getLon2() {
        return lon2;
    }

    public void setLon2(double lon2) {
        this.lon2 = lon2;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<ActiveAlert> CREATOR = new Creator<ActiveAlert>() {
        @Override
        public ActiveAlert createFromParcel(Parcel in) {
            return new ActiveAlert(in);
        }

        @Override
        public ActiveAlert[] newArray(int size) {
            return new ActiveAlert[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the parcelled fields are file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract the Parcel constructor reads back; locations
        // is not among them.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(notificationSubject);
        dest.writeString(alertId);
        dest.writeDouble(lat1);
        dest.writeDouble(lon1);
        dest.writeDouble(lat2);
        dest.writeDouble(lon2);
        dest.writeDouble(radius);
        dest.writeString(alertType);
        dest.writeString(durationString);
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(additionalInfo);
        dest.writeInt(parentEventIdTims);
        dest.writeString(county);
        dest.writeString(lanesAffected);
        dest.writeString(directionAffected);
        // LocalDateTime has no Parcel writer, so each timestamp is turned into a long first.
        dest.writeLong(new LocalDateTimeConverter().getDBValue(lastUpdated));
        dest.writeLong(new LocalDateTimeConverter().getDBValue(alertBegin));
        dest.writeLong(new LocalDateTimeConverter().getDBValue(alertEnd));
        dest.writeString(source);
        dest.writeString(alertSubType);
        dest.writeString(imageUrl);
        dest.writeString(navigationUrl);
        dest.writeValue(version);
        dest.writeString(systemId);
        dest.writeString(snsSeliveryStatus);
        dest.writeString(snsStatusTime);
        dest.writeString(snsDeliveryId);
        // Booleans go out as 1 or 0 ints, since the constructor reads them with readInt.
        dest.writeInt(shown?1:0);
        dest.writeInt(viewedDetail?1:0);
        dest.writeInt(deleted?1:0);
        dest.writeString(trafficImpact);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to super.clone(); the class declares Cloneable, which Object.clone checks
        // before it copies.
        return super.clone();
    }

    @Override
    public LatLng getLocationLatLon() {
        // Always returns a point, even while lat1 and lon1 are still 0, which gives a LatLng at
        // 0,0.
        return new LatLng(getLat1(), getLon1());
    }

    @Override
    public LatLng getLocation2LatLon() {
        // Only both being zero counts as absent. For example, lat2 = 0 and lon2 = 0 returns null,
        // while lat2 = 0 and lon2 = -89.5 still returns LatLng(0, -89.5).
        if(getLat2() == 0 && getLon2() == 0){
            return null;
        } else {
            return new LatLng(getLat2(), getLon2());
        }
    }

    public boolean isAlert() {
        // True unless the type is Road Work or the impact is Closed, ignoring case. For example,
        // type "Weather" with a null impact gives true, type "road work" gives false, and impact
        // "CLOSED" gives false whatever the type.
        return !ALERT_CONSTRUCTION.equalsIgnoreCase(getAlertType()) && !ALERT_TRAFFIC_IMPACT_CLOSED.equalsIgnoreCase(getTrafficImpact());
    }

    public boolean isRoadClosed() {
        // Looks only at trafficImpact, so an alert can be both road-closed and construction at the
        // same time.
        return ALERT_TRAFFIC_IMPACT_CLOSED.equalsIgnoreCase(getTrafficImpact());
    }

    public boolean isConstruction() {
        // Compares only alertType, case-insensitively.
        return ALERT_CONSTRUCTION.equalsIgnoreCase(getAlertType());
    }

    public boolean isWeather() {
        // Weather alerts also pass isAlert, because isAlert excludes only construction and
        // closures.
        return ALERT_WEATHER.equalsIgnoreCase(getAlertType());
    }

}

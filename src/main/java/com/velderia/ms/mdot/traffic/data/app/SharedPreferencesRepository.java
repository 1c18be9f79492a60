/*
 * Persists user settings and small pieces of app state in one private SharedPreferences file, with
 * a typed getter and setter for each key. Every setter opens an editor, writes its key or keys and
 * calls apply, so later reads see the new value at once while the disk write happens in the
 * background. Getters fall back to a default chosen per key when the key was never written, and
 * these defaults differ. Most visibility and notification flags start true, while the consent
 * flags, push notifications and two of the list filters start false. The map camera coordinates
 * are stored as raw double bits, but the last position is stored as decimal strings, so the two
 * pairs of keys are not interchangeable.
 */
package com.velderia.ms.mdot.traffic.data.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

public class SharedPreferencesRepository {

    /**
     * Name of the preferences file opened in the constructor. Changing it points the repository at
     * a different, empty file, so every getter would return its default again.
     */
    public static final String PREFS_NAME = "com.velderia.ms.mdot2.traffic";

    /**
     * These strings are the stored key names. Renaming one leaves old values under the old key,
     * and the getter then returns its default.
     */
    private static final String USERNAME = "username";
    private static final String MODIFIED_SINCE = "modified_since";

    // Map Location Preferences
    private static final String MAP_LOCATION_ENABLED = "map_location_enabled";
    /**
     * Latitude and longitude are stored as longs holding the raw bits of the doubles; zoom, tilt
     * and bearing are stored as floats. See setSavedMapLocation.
     */
    private static final String MAP_LOCATION_LAT = "map_location_lat";
    private static final String MAP_LOCATION_LON = "map_location_lon";
    private static final String MAP_LOCATION_ZOOM = "map_location_zoom";
    private static final String MAP_LOCATION_TILT = "map_location_tilt";
    private static final String MAP_LOCATION_BEARING = "map_location_bearing";

    /**
     * Stored as decimal strings rather than as bits, unlike the map location keys above.
     */
    private static final String LAST_LOCATION_LAT = "last_location_lat";
    private static final String LAST_LOCATION_LON = "last_location_lon";

    private static final String FETCH_AVAILABLE = "fetch_available";
    private static final String FIRST_RUN = "first_run";

    private static final String LOCATION_ACCEPTED = "location_accepted";
    private static final String DISCLAIMER_ACCEPTED = "disclaimer_accepted";

    private static final String ANALYTICS_ACCEPTED = "analytics_accepted";
    private static final String ANALYTICS_AVAILABLE = "analytics_available";

    /**
     * The keys from here through the pin flags are public so other code can name the same entries.
     * Their defaults are set in the matching getters.
     */
    public static final String PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled";

    public static final String ALERT_LIST_VISIBLE = "alert_list_visible";
    public static final String CONSTRUCTION_LIST_VISIBLE = "construction_list_visible";
    public static final String ROAD_CLOSED_LIST_VISIBLE = "road_closed_list_visible";

    public static final String ALERT_PINS_VISIBLE = "alert_pins_visible";
    public static final String CONSTRUCTION_PINS_VISIBLE = "construction_pins_visible";
    public static final String ROAD_CLOSED_PINS_VISIBLE = "road_closed_pins_visible";
    public static final String CAMERA_PINS_VISIBLE = "camera_pins_visible";
    public static final String MESSAGE_SIGN_PINS_VISIBLE = "message_sign_pins_visible";
    public static final String ROAD_WEATHER_PINS_VISIBLE = "road_weather_pins_visible";
    public static final String REST_AREA_PINS_VISIBLE = "rest_area_pins_visible";
    public static final String WELCOME_CENTER_PINS_VISIBLE = "welcome_center_pins_visible";

    /**
     * Holds milliseconds since the epoch, written by setNotificationsMutedUntil.
     */
    private static final String NOTIFICATIONS_MUTED_UNTIL = "notifications_muted_until";
    private static final String NOTIFICATIONS_MUTED_REASON = "notifications_muted_reason";

    private static final String TRAFFIC_ALERT_NOTIFICATION_ENABLED = "traffic_alert_notification_enabled";
    private static final String ROAD_WORK_NOTIFICATION_ENABLED = "road_work_notification_enabled";
    private static final String ROAD_CLOSED_NOTIFICATION_ENABLED = "road_closed_notification_enabled";

    private static final String APP_REVIEW_USAGE_COUNTER = "app_review_usage_counter";
    private static final String APP_REVIEW_LAST_VERSION = "app_review_last_version";

    /**
     * The single handle every accessor uses; it is assigned once in the constructor.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Opens the file in MODE_PRIVATE. Android returns the same SharedPreferences object for the
     * same name within a process, so separate repository instances see each other's writes.
     */
    public SharedPreferencesRepository(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setModifiedSince(String modifiedSince) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(MODIFIED_SINCE, modifiedSince);
        // apply updates the in-memory values immediately and writes to disk asynchronously, so a
        // following getModifiedSince already sees the new string. Putting a null string removes
        // the key.
        editor.apply();
    }

    public String getModifiedSince() {
        // Returns null until a value has been stored.
        return sharedPreferences.getString(MODIFIED_SINCE, null);
    }

    public void setUsername(String username) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USERNAME, username);
        editor.apply();
    }

    public String getUsername() {
        return sharedPreferences.getString(USERNAME, null);
    }

    public boolean isLocationAccepted() {
        // The consent flags default to false, so nothing counts as accepted until the matching
        // setter stores true.
        return sharedPreferences.getBoolean(LOCATION_ACCEPTED, false);
    }

    public void setLocationAccepted(boolean accepted) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOCATION_ACCEPTED, accepted);
        editor.apply();
    }

    public boolean isDisclaimerAccepted() {
        return sharedPreferences.getBoolean(DISCLAIMER_ACCEPTED, false);
    }

    public void setDisclaimerAccepted(boolean accepted) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(DISCLAIMER_ACCEPTED, accepted);
        editor.apply();
    }

    public boolean isAnalyticsAccepted() {
        return sharedPreferences.getBoolean(ANALYTICS_ACCEPTED, false);
    }

    public void setAnalyticsAccepted(boolean accepted) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ANALYTICS_ACCEPTED, accepted);
        editor.apply();
    }

    public boolean isAnalyticsAvailable() {
        return sharedPreferences.getBoolean(ANALYTICS_AVAILABLE, false);
    }

    public void setAnalyticsAvailable(boolean available) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ANALYTICS_AVAILABLE, available);
        editor.apply();
    }

    public boolean isMapLocationEnabled() {
        // Defaults to true, unlike the consent flags above.
        return sharedPreferences.getBoolean(MAP_LOCATION_ENABLED, true);
    }

    public void setMapLocationEnabled(boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MAP_LOCATION_ENABLED, enabled);
        editor.apply();
    }

    public CameraPosition getSavedMapLocation() {
        // Only the latitude key is checked. The other four reads fall back to -1 if absent, which
        // cannot happen when setSavedMapLocation wrote all five together.
        if (sharedPreferences.contains(MAP_LOCATION_LAT)) {
            return new CameraPosition(
                    new LatLng(
                            Double.longBitsToDouble(sharedPreferences.getLong(MAP_LOCATION_LAT, -1)),
                            Double.longBitsToDouble(sharedPreferences.getLong(MAP_LOCATION_LON,-1))),
                    sharedPreferences.getFloat(MAP_LOCATION_ZOOM, -1f),
                    sharedPreferences.getFloat(MAP_LOCATION_TILT, -1f),
                    sharedPreferences.getFloat(MAP_LOCATION_BEARING, -1f)
            );
        } else {
            // Null means no camera position was ever saved.
            return null;
        }
    }

    public void setSavedMapLocation(CameraPosition position) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // SharedPreferences has no double type, so each coordinate is stored as its 64 raw bits
        // and restored bit for bit by longBitsToDouble; for example, 0.0 is stored as the long 0
        // and reads back as 0.0. position must not be null. All five values go through one editor,
        // so a single apply writes them together.
        editor.putLong(MAP_LOCATION_LAT, Double.doubleToRawLongBits(position.target.latitude));
        editor.putLong(MAP_LOCATION_LON, Double.doubleToRawLongBits(position.target.longitude));
        editor.putFloat(MAP_LOCATION_ZOOM, position.zoom);
        editor.putFloat(MAP_LOCATION_TILT, position.tilt);
        editor.putFloat(MAP_LOCATION_BEARING, position.bearing);
        editor.apply();
    }

    public boolean isFetchAvailable() {
        // Defaults to true, so a fetch is allowed before this flag is ever written.
        return sharedPreferences.getBoolean(FETCH_AVAILABLE, true);
    }

    public void setFetchAvailable(boolean available) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FETCH_AVAILABLE, available);
        editor.apply();
    }

    public boolean isFirstRun() {
        // Reads true until setFirstRun(false) has been stored.
        return sharedPreferences.getBoolean(FIRST_RUN, true);
    }

    public void setFirstRun(boolean firstRun) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_RUN, firstRun);
        editor.apply();
    }

    public void setPushNotificationEnabled(boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PUSH_NOTIFICATIONS_ENABLED, enabled);
        editor.apply();
    }

    public boolean arePushNotificationsEnabled() {
        // Push notifications default to off, while the three per-category notification flags
        // further down default to on.
        return sharedPreferences.getBoolean(PUSH_NOTIFICATIONS_ENABLED, false);
    }

    public void setAlertListItemsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ALERT_LIST_VISIBLE, visible);
        editor.apply();
    }

    public boolean areAlertListItemsVisible() {
        // The list filters default differently: alert items are shown, while construction and
        // road-closed items stay hidden until enabled.
        return sharedPreferences.getBoolean(ALERT_LIST_VISIBLE, true);
    }

    public void setConstructionListItemsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(CONSTRUCTION_LIST_VISIBLE, visible);
        editor.apply();
    }

    public boolean areConstructionListItemsVisible() {
        return sharedPreferences.getBoolean(CONSTRUCTION_LIST_VISIBLE, false);
    }

    public void setRoadClosedListItemsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ROAD_CLOSED_LIST_VISIBLE, visible);
        editor.apply();
    }

    public boolean areRoadClosedListItemsVisible() {
        return sharedPreferences.getBoolean(ROAD_CLOSED_LIST_VISIBLE, false);
    }

    public void setAlertPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ALERT_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areAlertPinsVisible() {
        // Every pin layer defaults to visible.
        return sharedPreferences.getBoolean(ALERT_PINS_VISIBLE, true);
    }

    public void setConstructionPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(CONSTRUCTION_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areConstructionPinsVisible() {
        return sharedPreferences.getBoolean(CONSTRUCTION_PINS_VISIBLE, true);
    }

    public void setRoadClosedPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ROAD_CLOSED_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areRoadClosedPinsVisible() {
        return sharedPreferences.getBoolean(ROAD_CLOSED_PINS_VISIBLE, true);
    }

    public void setCameraPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(CAMERA_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areCameraPinsVisible() {
        return sharedPreferences.getBoolean(CAMERA_PINS_VISIBLE, true);
    }

    public void setMessageSignPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MESSAGE_SIGN_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areMessageSignPinsVisible() {
        return sharedPreferences.getBoolean(MESSAGE_SIGN_PINS_VISIBLE, true);
    }

    public void setRoadWeatherPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ROAD_WEATHER_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areRoadWeatherPinsVisible() {
        return sharedPreferences.getBoolean(ROAD_WEATHER_PINS_VISIBLE, true);
    }

    public void setRestAreaPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(REST_AREA_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areRestAreaPinsVisible() {
        return sharedPreferences.getBoolean(REST_AREA_PINS_VISIBLE, true);
    }

    public void setWelcomeCenterPinsVisible(boolean visible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(WELCOME_CENTER_PINS_VISIBLE, visible);
        editor.apply();
    }

    public boolean areWelcomeCenterPinsVisible() {
        return sharedPreferences.getBoolean(WELCOME_CENTER_PINS_VISIBLE, true);
    }

    public void setNotificationsMutedUntil(Date date) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the date as epoch milliseconds; date must not be null.
        editor.putLong(NOTIFICATIONS_MUTED_UNTIL, date.getTime());
        editor.apply();
    }

    public Date getNotificationsMutedUntil() {
        // Never returns null. When nothing is stored, the default of 0 gives the epoch instant, a
        // date already in the past.
        return new Date(sharedPreferences.getLong(NOTIFICATIONS_MUTED_UNTIL, 0));
    }

    public void setNotificationsMutedReason(String reason) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(NOTIFICATIONS_MUTED_REASON, reason);
        editor.apply();
    }

    public String getNotificationsMutedReason() {
        // Falls back to the literal "Unknown" rather than null when no reason has been stored.
        return sharedPreferences.getString(NOTIFICATIONS_MUTED_REASON, "Unknown");
    }

    public void setTrafficAlertNotificationEnabled(boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TRAFFIC_ALERT_NOTIFICATION_ENABLED, enabled);
        editor.apply();
    }

    public boolean areTrafficAlertNotificationEnabled() {
        // Each notification category defaults to enabled.
        return sharedPreferences.getBoolean(TRAFFIC_ALERT_NOTIFICATION_ENABLED, true);
    }

    public void setRoadWorkNotificationEnabled(boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ROAD_WORK_NOTIFICATION_ENABLED, enabled);
        editor.apply();
    }

    public boolean areRoadWorkNotificationEnabled() {
        return sharedPreferences.getBoolean(ROAD_WORK_NOTIFICATION_ENABLED, true);
    }

    public void setRoadClosedNotificationEnabled(boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ROAD_CLOSED_NOTIFICATION_ENABLED, enabled);
        editor.apply();
    }

    public boolean areRoadClosedNotificationEnabled() {
        return sharedPreferences.getBoolean(ROAD_CLOSED_NOTIFICATION_ENABLED, true);
    }

    public int getAppReviewUsageCounter() {
        // Zero until the first increment.
        return sharedPreferences.getInt(APP_REVIEW_USAGE_COUNTER, 0);
    }

    public void incrementAppReviewUsageCounter() {
        // Reads the current count and writes it back plus one: 0 becomes 1 on the first call, and
        // 4 becomes 5 later. At Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
        int updatedUsageCount = getAppReviewUsageCounter() + 1;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(APP_REVIEW_USAGE_COUNTER, updatedUsageCount);
        editor.apply();
    }

    public void setAppReviewLastVersion(String version) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(APP_REVIEW_LAST_VERSION, version);
        editor.apply();
    }

    public String getAppReviewLastVersion() {
        // Null until a version string has been stored.
        return sharedPreferences.getString(APP_REVIEW_LAST_VERSION, null);
    }

    public void setLastPosition(LatLng lastPosition) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // String.valueOf keeps every significant digit of the double, so 32.3 is stored as "32.3"
        // and parses back to the same value in getLastPosition. lastPosition must not be null.
        editor.putString(LAST_LOCATION_LAT, String.valueOf(lastPosition.latitude));
        editor.putString(LAST_LOCATION_LON, String.valueOf(lastPosition.longitude));
        editor.apply();
    }

    public LatLng getLastPosition() {
        String lastLocationLat = sharedPreferences.getString(LAST_LOCATION_LAT, null);
        String lastLocationLon = sharedPreferences.getString(LAST_LOCATION_LON, null);
        // Returns null unless both keys are present. A stored string that is not a number would
        // make Double.parseDouble throw NumberFormatException.
        if (lastLocationLat != null && lastLocationLon != null) {
            return new LatLng(Double.parseDouble(lastLocationLat), Double.parseDouble(lastLocationLon));
        } else {
            return null;
        }
    }
}

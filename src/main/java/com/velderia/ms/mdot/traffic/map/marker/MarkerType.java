/*
 * Lists each kind of map pin with the preference key that controls whether pins of that kind are
 * shown.
 */
package com.velderia.ms.mdot.traffic.map.marker;

public enum MarkerType {

    ALERT_ALERT("alert_pins_visible"),
    /**
     * Shares its key with ALERT_ALERT, so one setting shows or hides both kinds together.
     */
    ALERT_CANCELLED("alert_pins_visible"),
    ALERT_CONSTRUCTION("construction_pins_visible"),
    ALERT_ROAD_CLOSED("road_closed_pins_visible"),
    CAMERAS("camera_pins_visible"),
    MESSAGE_SIGNS("message_sign_pins_visible"),
    ROAD_WEATHER("road_weather_pins_visible"),
    REST_AREA("rest_area_pins_visible"),
    WELCOME_CENTER("welcome_center_pins_visible");

    private String preference;

    MarkerType(String preference) {
        this.preference = preference;
    }

    public String getPreference() {
        return this.preference;
    }

}

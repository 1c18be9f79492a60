/*
 * Holds one alert entry: its id, a details text and a position, mapped to capitalised JSON keys.
 * Unknown keys are skipped on reading and null fields are left out on writing, and the coordinates
 * are boxed so an absent value stays null rather than 0.0.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AnalyticsItem {

    @JsonProperty("AlertId")
    String alertId;

    @JsonProperty("Details")
    String details;

    @JsonProperty("Latitude")
    Double latitude;

    @JsonProperty("Longitude")
    Double longitude;

    public String getAlertId() {
        return alertId;
    }

    public String getDetails() {
        return details;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * This constructor is the only place the class assigns its fields, since it declares getters
     * but no setters.
     */
    public AnalyticsItem(String alertId, String details, Double latitude, Double longitude) {
        this.alertId = alertId;
        this.details = details;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Carries a camera identifier and its position under the JSON keys CameraId, Latitude and
 * Longitude. Fields left null are omitted from output and unknown input keys are ignored.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CameraAnalyticsItem {

    @JsonProperty("CameraId")
    String cameraId;

    @JsonProperty("Latitude")
    Double latitude;

    @JsonProperty("Longitude")
    Double longitude;

    public String getCameraId() {
        return cameraId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Sets all three fields in one step because the class declares no setters; the boxed
     * coordinates keep null distinct from 0.0.
     */
    public CameraAnalyticsItem(String cameraId, Double latitude, Double longitude) {
        this.cameraId = cameraId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

}

package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

/**
 * One point of an alert's "Locations" list: a position and the radius around it in meters.
 */
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Location {

    /**
     * The fields are primitives, so a missing key leaves 0.0. ignoreUnknown lets extra keys pass
     * without failing.
     */
    @JsonProperty("Latitude")
    double latitude;

    @JsonProperty("Longitude")
    double longitude;

    @JsonProperty("RadiusMeters")
    double radiusMeters;
}

/*
 * Holds one camera area as Jackson parses it from JSON, together with its nested list of
 * CameraSublocation children; CameraArea_Table maps its scalar fields to the `camera_areas` table.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CameraArea extends BaseModel {

        public static final String DB_TABLE_NAME = "camera_areas";

        /**
         * Local key only, never read from JSON; it stays 0 until a save assigns one.
         */
        @JsonIgnore
        long id;

        @JsonProperty("OrderNum")
        long orderNum;

        @JsonProperty("AreaName")
        String siteDescription;       // Identifier label of an area(location)

        @JsonProperty("Latitude")
        double latitude;

        @JsonProperty("Longitude")
        double longitude;

        @JsonProperty("AreaId")
        long areaId;

        /**
         * This list has no column in CameraArea_Table, so it lives only in the parsed object and
         * is not stored with the row; it is null when the JSON has no CameraSublocations.
         */
        @JsonProperty("CameraSublocations")
        List<CameraSublocation> cameraSublocations;       // nested child objects

        public long getId() {
                return id;
        }

        public long getOrderNum() {
                return orderNum;
        }

        public String getSiteDescription() {
                return siteDescription;
        }

        public double getLatitude() {
                return latitude;
        }

        public double getLongitude() {
                return longitude;
        }

        public long getAreaId() {
                return areaId;
        }

        public List<CameraSublocation> getCameraSublocations() {
                return cameraSublocations;
        }
}

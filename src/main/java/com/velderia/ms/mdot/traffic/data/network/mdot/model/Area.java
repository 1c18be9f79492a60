/*
 * Stores a named area read from JSON, along with boolean flags for camera, dms and alert use. It
 * extends DBFlow's BaseModel and declares the table name areas for local storage.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Area extends BaseModel {
    public static final String DB_TABLE_NAME = "areas";

    /**
     * JSON-ignored, so this local id stays 0 after parsing; the server's identifier is areaId.
     */
    @JsonIgnore
    long id;

    @JsonProperty("area_name")
    String areaName;

    @JsonProperty("area_id")
    long areaId;

    /**
     * These primitive flags default to false when their key is missing from the JSON.
     */
    @JsonProperty("camera_area")
    boolean cameraArea;

    @JsonProperty("dms_area")
    boolean dmsArea;

    @JsonProperty("alert_area")
    boolean alertArea;

    public long getId() {
        return id;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isCameraArea() {
        return cameraArea;
    }

    public boolean isDmsArea() {
        return dmsArea;
    }

    public boolean isAlertArea() {
        return alertArea;
    }
}

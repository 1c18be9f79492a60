/*
 * Describes one camera sublocation. Jackson parses it from JSON, and it is stored as a DBFlow
 * model in the camera_sublocations table through CameraSublocation_Table. The local id is the
 * database key, kept apart from the API's locationId. The cameraSites list comes only from JSON,
 * because the table has no column for it.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CameraSublocation extends BaseModel {

    /**
     * Same name that CameraSublocation_Table uses in its queries.
     */
    public static final String DB_TABLE_NAME = "camera_sublocations";

    // not part of api; added for database purposes
    @JsonIgnore
    long id;

    @JsonProperty("CameraSublocationId")
    long locationId;

    @JsonProperty("AreaId")
    long areaId;

    @JsonProperty("Title")
    String locationTitle;

    @JsonProperty("OrderNumber")
    long orderNumber;

    @JsonProperty("SortDirection")
    String sortDirection;

    @JsonProperty("Latitude")
    double latitude;

    @JsonProperty("Longitude")
    double longitude;

    @JsonProperty("CameraSites")
    List<CameraSite> cameraSites;

    public long getId() {
        return id;
    }

    public long getLocationId() {
        return locationId;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public long getOrderNumber() {
        return orderNumber;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<CameraSite> getCameraSites() {
        return cameraSites;
    }
}

/*
 * Holds one shading entry parsed from JSON: event type and subtype, a shade color, and county
 * names and numbers, each kept as a single string. Unknown JSON properties are ignored and null
 * fields are left out when serialized. It extends DBFlow's BaseModel and declares DB_TABLE_NAME
 * for database use.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShadedCounty  extends BaseModel {
	public static final String DB_TABLE_NAME = "shaded_counties";

	/**
	 * Excluded from JSON in both directions, so parsing leaves it at its default of 0.
	 */
	@JsonIgnore
	int id;

	@JsonProperty("EventSubtype")
	String eventSubtype;

	@JsonProperty("EventType")
	String eventType;

	@JsonProperty("ShadeColor")
	String shadeColor;

	public int getId() {
		return id;
	}

	public String getEventSubtype() {
		return eventSubtype;
	}

	public String getEventType() {
		return eventType;
	}

	public String getShadeColor() {
		return shadeColor;
	}

	@JsonProperty("CountyNames")
	String countyNames;
	public String getCountyNames() {
		return countyNames;
	}

	@JsonProperty("CountyNumbers")
	String countyNumbers;
	public String getCountyNumbers() {
		return countyNumbers;
	}

}

/*
 * Holds one device record read from JSON with Jackson. Each field is filled from the capitalised
 * key named in its annotation, unknown keys are skipped, and null fields are left out when the
 * object is written back to JSON. Only getters are public, so values come from deserialization or
 * same-package code, and the dates stay as the raw strings received.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
public class Device {

  @JsonProperty("EndDate")
  String endDate;

  /**
   * Primitive, so a missing key leaves 0; the same holds for id and userId.
   */
  @JsonProperty("FailedDeliveryAttempts")
  int failedDeliveryAttempts;

  @JsonProperty("Id")
  int id;

  /**
   * Primitive boolean, so a missing key reads as false.
   */
  @JsonProperty("IsSubscribedToMain")
  boolean isSubscribedToMain;

  @JsonProperty("LocalizedModel")
  String localizedModel;

  @JsonProperty("MainSubscriptionArn")
  String mainSubscriptionArn;

  @JsonProperty("Model")
  String model;

  @JsonProperty("Name")
  String name;

  @JsonProperty("PushToken")
  String pushToken;

  @JsonProperty("SnsEndpointArn")
  String snsEndpointArn;

  @JsonProperty("StartDate")
  String startDate;

  @JsonProperty("SystemName")
  String systemName;

  @JsonProperty("SystemVersion")
  String systemVersion;

  /**
   * Jackson uses the annotation's key, so the getter name getuUID does not change the JSON name.
   */
  @JsonProperty("UUID")
  String uUID;

  @JsonProperty("UserId")
  int userId;

  public String getEndDate() {
    return endDate;
  }

  public int getFailedDeliveryAttempts() {
    return failedDeliveryAttempts;
  }

  public int getId() {
    return id;
  }

  public boolean isSubscribedToMain() {
    return isSubscribedToMain;
  }

  public String getLocalizedModel() {
    return localizedModel;
  }

  public String getMainSubscriptionArn() {
    return mainSubscriptionArn;
  }

  public String getModel() {
    return model;
  }

  public String getName() {
    return name;
  }

  public String getPushToken() {
    return pushToken;
  }

  public String getSnsEndpointArn() {
    return snsEndpointArn;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getSystemName() {
    return systemName;
  }

  public String getSystemVersion() {
    return systemVersion;
  }

  public String getuUID() {
    return uUID;
  }

  public int getUserId() {
    return userId;
  }

}

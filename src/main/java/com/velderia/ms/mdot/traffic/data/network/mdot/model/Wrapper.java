/*
 * Holds one OData-style JSON response that Jackson reads: its context, the link to the next page
 * and the items on this page.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys are skipped on reading, and null fields are left out on writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Wrapper<T> {

  /**
   * These defaults stay in place when the response omits a key.
   */
  @JsonProperty("@odata.context")
  String context = "";

  @JsonProperty("@odata.nextLink")
  String nextLink = "";

  @JsonProperty("value")
  List<T> value = new ArrayList<>();

  public String getContext() {
    return context;
  }

  public String getNextLink() {
    return nextLink;
  }

  public List<T> getValue() {
    return value;
  }

}

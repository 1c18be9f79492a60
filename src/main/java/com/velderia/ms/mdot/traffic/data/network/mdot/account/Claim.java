/*
 * Represents one claim read from JSON: issuer, original issuer, type, value and value type as
 * strings, plus the subject identity the claim belongs to. Unknown keys are ignored and nulls are
 * dropped on writing.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Claim {

    @JsonProperty("Issuer")
    String issuer;

    @JsonProperty("OriginalIssuer")
    String originalIssuer;

    /**
     * Refers back to a ClaimsIdentity, whose Claims array holds Claim objects in turn, so a
     * payload may nest identities and claims several levels deep.
     */
    @JsonProperty("Subject")
    ClaimsIdentity subject;

    @JsonProperty("Type")
    String type;

    @JsonProperty("Value")
    String value;

    @JsonProperty("ValueType")
    String valueType;

    public String getIssuer() {
        return issuer;
    }

    public String getOriginalIssuer() {
        return originalIssuer;
    }

    public ClaimsIdentity getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }
}

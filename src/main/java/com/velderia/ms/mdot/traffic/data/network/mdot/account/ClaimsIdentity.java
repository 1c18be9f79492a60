/*
 * Describes an identity read from JSON: its authentication type and state, label, name, the claim
 * types used for names and roles, its claims, and an optional actor identity. It and Claim refer
 * to each other, and UserInfo embeds both, so one response can carry a tree of identities and
 * claims exposed through read-only getters.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClaimsIdentity {

    /**
     * Has the same type as the enclosing class, so an identity can carry another identity; it is
     * null when the key is absent.
     */
    @JsonProperty("Actor")
    ClaimsIdentity actor;

    @JsonProperty("AuthenticationType")
    String authenticationType;

    @JsonProperty("BootstrapContext")
    String bootstrapContext;

    @JsonProperty("Claims")
    Claim[] claims;

    /**
     * Boxed, so a missing key leaves null, which is not the same as false.
     */
    @JsonProperty("IsAuthenticated")
    Boolean isAuthenticated;

    @JsonProperty("Label")
    String label;

    @JsonProperty("Name")
    String name;

    @JsonProperty("NameClaimType")
    String nameClaimType;

    @JsonProperty("RoleClaimType")
    String roleClaimType;

    public String getAuthenticationType() {
        return authenticationType;
    }

    public Boolean getIsAuthenticated() {
        return isAuthenticated;
    }

    public ClaimsIdentity getActor() {
        return actor;
    }

    public String getBootstrapContext() {
        return bootstrapContext;
    }

    public Claim[] getClaims() {
        return claims;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getNameClaimType() {
        return nameClaimType;
    }

    public String getRoleClaimType() {
        return roleClaimType;
    }
}

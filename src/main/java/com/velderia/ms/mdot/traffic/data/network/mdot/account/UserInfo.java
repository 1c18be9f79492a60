/*
 * Gathers account details read from JSON: registration and password flags, login provider, user
 * name, e-mail, claims, a full ClaimsIdentity and any ExternalLoginData. Nested objects are bound
 * through their own classes, each of which also ignores unknown keys, so extra fields at any level
 * are skipped.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserInfo {

    /**
     * Boxed Boolean, so an absent key leaves null rather than false; callers that unbox it need a
     * null check first.
     */
    @JsonProperty("HasRegistered")
    Boolean hasRegistered;

    @JsonProperty("LoginProvider")
    String loginProvider;

    @JsonProperty("UserName")
    String userName;

    @JsonProperty("Claims")
    Claim[] claims;

    @JsonProperty("Email")
    String email;

    @JsonProperty("HasPassword")
    Boolean hasPassword;

    @JsonProperty("Identity")
    ClaimsIdentity identity;

    @JsonProperty("ExternalLoginData")
    ExternalLoginData externalLoginData;

    public String getUserName() {
        return userName;
    }

    public Boolean getHasRegistered() {
        return hasRegistered;
    }

    public String getLoginProvider() {
        return loginProvider;
    }

    public Claim[] getClaims() {
        return claims;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getHasPassword() {
        return hasPassword;
    }

    public ClaimsIdentity getIdentity() {
        return identity;
    }

    public ExternalLoginData getExternalLoginData() {
        return externalLoginData;
    }
}

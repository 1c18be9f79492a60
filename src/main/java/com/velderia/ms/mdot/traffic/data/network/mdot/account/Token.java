/*
 * Maps a token response whose keys are lower case with underscores, unlike the capitalised keys of
 * the other account classes. The access token, its type, the user name, and the issued and expiry
 * times are all kept as plain strings.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Token {

    @JsonProperty("access_token")
    String accessToken;

    /**
     * Left as an unparsed string; this class does no date handling.
     */
    @JsonProperty("expires")
    String expires;

    @JsonProperty("issued")
    String issued;

    @JsonProperty("token_type")
    String tokenType;

    @JsonProperty("userName")
    String username;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpires() {
        return expires;
    }

    public String getIssued() {
        return issued;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUsername() {
        return username;
    }
}

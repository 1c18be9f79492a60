/*
 * Holds a login provider, provider key, user name and e-mail read from capitalised JSON keys and
 * exposed only through getters; UserInfo embeds it under the ExternalLoginData key.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalLoginData {

    @JsonProperty("LoginProvider")
    String loginProvider;

    @JsonProperty("ProviderKey")
    String providerKey;

    @JsonProperty("UserName")
    String userName;

    @JsonProperty("Email")
    String email;

    public String getLoginProvider() {
        return loginProvider;
    }

    public String getProviderKey() {
        return providerKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }
}

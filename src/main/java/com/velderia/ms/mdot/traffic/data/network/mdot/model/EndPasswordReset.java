/*
 * A Jackson-mapped JSON body that completes a password reset, carrying UserId, Token and
 * NewPassword. Unknown incoming properties are ignored and null fields are omitted on output.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EndPasswordReset {
	@JsonProperty("UserId")
	Long userId;

	@JsonProperty("Token")
	String token;

	@JsonProperty("NewPassword")
	String newPassword;

	public Long getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public EndPasswordReset(Long userId, String token, String newPassword) {
		this.userId = userId;
		this.token = token;
		this.newPassword = newPassword;
	}

	/**
	 * Lets Jackson create an empty instance and then set the annotated fields.
	 */
	public EndPasswordReset() {

	}
}

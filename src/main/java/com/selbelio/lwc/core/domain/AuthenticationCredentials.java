/*
 * Carries login input: a user name, a password, an optional verification code and an optional
 * device id. The getters trim each value and pass null through unchanged; the fields and setters
 * keep the raw text.
 */
package com.selbelio.lwc.core.domain;

public class AuthenticationCredentials extends DomainObject {

	private static final long serialVersionUID = 3920732842798762903L;

	protected String username = "";
	protected String password = "";
	protected String verificationCode = "";
	protected String deviceID = "";


	public AuthenticationCredentials() {
		super();
	}


	public AuthenticationCredentials(String username, String password) {
		// The shorter constructors delegate to the four-argument one with null for the omitted
		// values, so those fields become null rather than the empty strings left by the
		// no-argument constructor.
		this(username, password, null, null);
	}


	public AuthenticationCredentials(String username, String password,
			String verificationCode) {
		this(username, password, verificationCode, null);
	}


	public AuthenticationCredentials(String username, String password, String verificationCode, String deviceID) {
		this.username = username;
		this.password = password;
		this.verificationCode = verificationCode;
		this.deviceID = deviceID;
	}


	/**
	 * Trimmed on each read, so " user1 " comes back as "user1".
	 */
	public String getUsername() {
		return username != null ? username.trim() : null;
	}


	public void setUsername(String username) {
		this.username = username;
	}


	public String getPassword() {
		return password != null ? password.trim() : null;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public String getVerificationCode() {
		return verificationCode != null ? verificationCode.trim() : null;
	}


	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}


	public String getDeviceID() {
		return deviceID != null ? deviceID.trim() : null;
	}


	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}


	/**
	 * Uses the raw, untrimmed fields; a null password prints as null and any other value prints as
	 * the mask.
	 */
	@Override
	public String toString() {
		// password is masked so it never ends up in logs
		return "AuthenticationCredentials{" +
				"username='" + username + '\'' +
				", password='" + (password != null ? "****" : null) + '\'' +
				", verificationCode='" + verificationCode + '\'' +
				", deviceID='" + deviceID + '\'' +
				"} ";
	}
}

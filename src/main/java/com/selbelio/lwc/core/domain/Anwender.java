/*
 * Extends Benutzer with login and access state: an authorization manager, user settings, login
 * state, an auth type, a flag for an optional password change, an azureID, a password and an admin
 * function. getUserModules reads the modules through the authorization manager. Settings and login
 * state are recreated on read when null, and their setters ignore null, so their getters always
 * return an object. authManager and adminFunktion have no such guard.
 */
package com.selbelio.lwc.core.domain;

/**
 * Bildet einen Anwender als Domain Objekt ab.
 *
 */
public class Anwender extends Benutzer {

	private static final long			serialVersionUID	= 4808374295186344560L;

	private AuthorizationManager			authManager			= new AuthorizationManager();
	private UserSettings				settings			= new UserSettings();
	private LoginState					loginState			= new LoginState();

	/**
	 * -1 until an auth type is set. No check ties it to a fixed set of values.
	 */
	private int							authType			= -1;
	private boolean						optPasswordChangeRequired	= false;
	private String						azureID			= "";
	private String						passwort;

	private AdminFunktion				adminFunktion;

	public void setAuthManager(final AuthorizationManager authManager) {
		this.authManager = authManager;
	}

	public AuthorizationManager getAuthManager() {
		return authManager;
	}

	public int getAuthType() {
		return authType;
	}

	public void setAuthType(final int authType) {
		this.authType = authType;
	}

	/**
	 * Needs a non-null authManager, because setAuthManager stores whatever it is given, including
	 * null.
	 */
	public ModuleConfig getUserModules() {
		return getAuthManager().getUserModules();
	}

	public UserSettings getSettings() {
		// Lazy recreation covers the case where the field ends up null without going through the
		// setter.
		if (settings == null) {
			settings = new UserSettings();
		}
		return settings;
	}

	public void setSettings(final UserSettings settings) {
		// Passing null keeps the current settings instead of clearing them. setLoginState works
		// the same way.
		if (settings != null) {
			this.settings = settings;
		}
	}

	public void setLoginState(final LoginState state) {
		if (state != null) {
			loginState = state;
		}
	}

	public LoginState getLoginState() {
		if (loginState == null) {
			loginState = new LoginState();
		}
		return loginState;
	}

	public String getPasswort() {
		return passwort;
	}

	public void setPasswort(final String passwort) {
		this.passwort = passwort;
	}

	public AdminFunktion getAdminFunktion() {
		return adminFunktion;
	}

	public void setAdminFunktion(final AdminFunktion adminFunktion) {
		this.adminFunktion = adminFunktion;
	}

	public boolean isOptPasswordChangeRequired() {
		return optPasswordChangeRequired;
	}

	public void setOptPasswordChangeRequired(final boolean optPasswordChangeRequired) {
		this.optPasswordChangeRequired = optPasswordChangeRequired;
	}

	public String getAzureID() {
		return azureID;
	}

	public void setAzureID(final String azureID) {
		this.azureID = azureID;
	}


}

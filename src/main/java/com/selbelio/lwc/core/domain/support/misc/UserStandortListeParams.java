/*
 * Parameters for requesting a user's Standort list, filtered by a rights mode and optionally tied
 * to a Locale. userID and optEvalWebAccessRights are inherited from BaseRightsCheckParams, and the
 * language ID is derived from the stored Locale on each call.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

/**
 * Parameter für die gefilterte Rückgabe von Standortlisten
 */
public class UserStandortListeParams
		extends BaseRightsCheckParams
		implements Serializable, LocaleAware {

	private static final long serialVersionUID = 4233677488750209128L;

	/**
	 * Values for mode. The no-argument constructor starts with STANDORT_RIGHTS_DEFAULT.
	 */
	public static final int STANDORT_RIGHTS_DEFAULT = 0;

	public static final int STANDORT_RIGHTS_READ = 1;

	public static final int STANDORT_RIGHTS_WRITE = 2;

	public static final int STANDORT_RIGHTS_SEND = 3;

	public static final int STANDORT_RIGHTS_ALLE = 1000;

	private int mode;

	protected Locale locale;

	public UserStandortListeParams() {
		super();
		mode = STANDORT_RIGHTS_DEFAULT;
	}

	/**
	 * Chains to this() so the superclass constructor and the default mode run first, before userID
	 * and mode are overwritten.
	 */
	public UserStandortListeParams(long userID, int mode) {
		this();
		this.userID = userID;
		this.mode = mode;
	}

	public UserStandortListeParams(long userID, int mode, final Locale locale) {
		this(userID, mode);
		this.locale = locale;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public void setLocale(final Locale locale) {
		this.locale = locale;
	}

	@Override
	public int getSpracheID() {
		// Computed from the current locale rather than stored, so a setLocale call takes effect
		// right away. locale stays null unless the three-argument constructor or setLocale
		// supplied one.
		return Sprache.mapLocaleToSpracheID(getLocale());
	}

	@Override
	public String toString() {
		return "UserStandortListeParams [userID=" + userID + ", mode=" + mode + ", optEvalWebAccessRights=" + optEvalWebAccessRights + "]";
	}

}

/*
 * Holds per-user default values to preselect: a Standort, an Akte type, a Referat as FID and a
 * Person-Standort, all tied to one userID. Every int field starts at -1 and the Referat as a fresh
 * FID. Only userID decides validity, so the defaults may stay unset.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.FID;

import java.io.Serializable;

public class UserCreationSettingsHelper implements Serializable {

	private static final long serialVersionUID = 5067272414126409280L;

	// ID des Benutzers
	protected long userID;

	// Standort, der standardmäßig vorbelegt werden soll
	protected int defaultStandortID;

	// Standard-Akte-Typ
	protected int defaultAkteTypID;

	// Standard-Referat
	protected FID defaultReferatID;

	// Person-Standort, der standardmäßig vorbelegt werden soll
	protected int defaultPersonStandortID;

	/**
	 * -1 marks an int value that has not been set. isValid relies on this for userID, while the
	 * other -1 defaults are not checked anywhere here.
	 */
	public UserCreationSettingsHelper() {
		// default values
		this.userID = -1;
		this.defaultStandortID = -1;
		this.defaultAkteTypID = -1;
		this.defaultReferatID = new FID();
		this.defaultPersonStandortID = -1;
	}

	public int getDefaultStandortID() {
		return defaultStandortID;
	}

	public void setDefaultStandortID(int defaultStandortID) {
		this.defaultStandortID = defaultStandortID;
	}

	public int getDefaultAkteTypID() {
		return defaultAkteTypID;
	}

	public void setDefaultAkteTypID(int defaultAkteTypID) {
		this.defaultAkteTypID = defaultAkteTypID;
	}

	public FID getDefaultReferatID() {
		return defaultReferatID;
	}

	public void setDefaultReferatID(FID defaultReferatID) {
		this.defaultReferatID = defaultReferatID;
	}

	/**
	 * True once userID is 0 or more. For example, a freshly constructed helper with userID -1 is
	 * invalid even if every default has been set.
	 */
	public boolean isValid() {
		return userID > -1;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public int getDefaultPersonStandortID() {
		return defaultPersonStandortID;
	}

	public void setDefaultPersonStandortID(int defaultPersonStandortID) {
		this.defaultPersonStandortID = defaultPersonStandortID;
	}

	@Override
	public String toString() {
		return "UserCreationSettingsHelper [userID=" + userID + ", defaultStandortID=" + defaultStandortID + ", defaultAkteTypID=" + defaultAkteTypID + ", defaultReferatID=" +
				defaultReferatID + ", defaultPersonStandortID=" + defaultPersonStandortID + "]";
	}

}

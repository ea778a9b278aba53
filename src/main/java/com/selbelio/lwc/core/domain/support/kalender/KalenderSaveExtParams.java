/*
 * Bundles the options for saving a calendar entry: the acting user, the locale, and flags that
 * choose which calendar-group member steps run and which deadline workflow is used. The
 * no-argument constructor is private, so every instance is created with a user ID. All flags start
 * false.
 */
package com.selbelio.lwc.core.domain.support.kalender;

import com.selbelio.lwc.core.global.Constants;

import java.io.Serializable;
import java.util.Locale;

public class KalenderSaveExtParams implements Serializable {
	private static final long serialVersionUID = -9221850720356594864L;

	/**
	 * Can become null through the two-argument constructor or setLocale; getLocale then falls back
	 * to the default.
	 */
	private Locale locale = Constants.DEFAULT_LOCALE;
	private long userID = -1;

	/**
	 * These flags are package-private, so classes in the same package can read or set them
	 * directly, without the setters.
	 */
	boolean optProcessKalenderGruppeMembers = false;

	boolean optUpdateKalenderGruppeMembers = false;

	boolean optProcessOrphanedKalenderGruppeMembers = false;
	
	// internal flag to decide which fristen workflow to use
	boolean optAlternativerFristenWorkflow = false;
	

	// ------------------------------------------
    // Konstruktoren
    // ------------------------------------------
	
	private KalenderSaveExtParams() {
	}	
	
	public KalenderSaveExtParams(long userID) {
		this();
		this.userID = userID;
	}	
	
	/**
	 * Chains to the user constructor and then overwrites the locale; passing null leaves the field
	 * null, and getLocale still returns DEFAULT_LOCALE.
	 */
	public KalenderSaveExtParams(long userID, Locale locale) {
		this(userID);
		this.locale = locale;
	}	
	
	// ------------------------------------------
    // Getters und Setters (Bean-Konvention)
    // ------------------------------------------
    		
	public Locale getLocale() {
		// Covers a null locale set after construction, so callers always receive a non-null
		// Locale.
		return locale!=null ? locale : Constants.DEFAULT_LOCALE;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public boolean isOptUpdateKalenderGruppeMembers() {
		return optUpdateKalenderGruppeMembers;
	}

	public void setOptUpdateKalenderGruppeMembers(boolean optUpdateKalenderGruppeMembers) {
		this.optUpdateKalenderGruppeMembers = optUpdateKalenderGruppeMembers;
	}

	public boolean isOptProcessOrphanedKalenderGruppeMembers() {
		return optProcessOrphanedKalenderGruppeMembers;
	}

	public void setOptProcessOrphanedKalenderGruppeMembers(boolean optProcessOrphanedKalenderGruppeMembers) {
		this.optProcessOrphanedKalenderGruppeMembers = optProcessOrphanedKalenderGruppeMembers;
	}

	public boolean isOptProcessKalenderGruppeMembers() {
		return optProcessKalenderGruppeMembers;
	}

	public void setOptProcessKalenderGruppeMembers(boolean optProcessKalenderGruppeMembers) {
		this.optProcessKalenderGruppeMembers = optProcessKalenderGruppeMembers;
	}	
	
	public boolean isOptAlternativerFristenWorkflow() {
		return optAlternativerFristenWorkflow;
	}

	public void setOptAlternativerFristenWorkflow(boolean optAlternativerFristenWorkflow) {
		this.optAlternativerFristenWorkflow = optAlternativerFristenWorkflow;
	}	
}

/*
 * Carries the SIDs of a calendar entry, an Akte and a Person for a move request, on top of the
 * inherited rights-check parameters. All three start as fresh SID objects until they are set.
 */
package com.selbelio.lwc.core.domain.support.kalender;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;

public class MoveKalenderItemParams extends BaseRightsCheckParams {
	private static final long serialVersionUID = 356738753290127623L;
	
	protected SID kalenderID = new SID();
	protected SID akteID = new SID();
	protected SID personID = new SID();

	
	// ------------------------------------------
    // Getters/Setters
    // ------------------------------------------

	public SID getKalenderID() {
		return kalenderID;
	}

	public void setKalenderID(SID kalenderID) {
		this.kalenderID = kalenderID;
	}

	public SID getAkteID() {
		return akteID;
	}

	public void setAkteID(SID akteID) {
		this.akteID = akteID;
	}

	public SID getPersonID() {
		return personID;
	}

	public void setPersonID(SID personID) {
		this.personID = personID;
	}

	// ------------------------------------------
    // Instance Utilities
    // ------------------------------------------

	@Override
	public boolean isValid() {
		// The calendar id must be valid, plus at least one of the Akte or Person ids. For example,
		// a valid kalenderID with an invalid akteID and a valid personID gives true, while an
		// invalid kalenderID gives false whatever the others hold.
		return ID.isValidID(kalenderID) 
			&& (ID.isValidID(this.getAkteID()) || ID.isValidID(this.getPersonID()));
	}

	// ------------------------------------------
    // Overriden Methods
    // ------------------------------------------
	
	@Override
	public String toString() {
		// Appends the superclass toString so the inherited rights-check fields appear after this
		// class's ids.
		return "MoveKalenderItemParams{kalenderID=" + kalenderID + ", akteID=" + akteID + ", personID=" + personID + "} " + super.toString();
	}

}

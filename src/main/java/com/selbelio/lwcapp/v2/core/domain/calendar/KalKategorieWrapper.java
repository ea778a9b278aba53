/*
 * Extends KalenderKategorie with a TerminKatID, so a calendar category can carry its legacy
 * category key. equals and hashCode delegate to the superclass, so two wrappers with different IDs
 * can still compare equal.
 */
package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.TerminKatID;

import java.io.Serializable;

public class KalKategorieWrapper extends KalenderKategorie implements Serializable{

	private static final long serialVersionUID = 954902472899170902L;
	
	TerminKatID terminKatID;

	public KalKategorieWrapper() {
		super();
	}

	/**
	 * Leaves the inherited category fields at the defaults from the implicit super() call; only
	 * the ID is set.
	 */
	public KalKategorieWrapper(TerminKatID tID) {
		this.terminKatID = tID;
	}

	public TerminKatID getTerminKatID() {
		return terminKatID;
	}

	public void setTerminKatID(TerminKatID terminKatID) {
		this.terminKatID = terminKatID;
	}
	
	

	@Override
	public String toString() {
		// Prints the ID in brackets before the superclass text, for example "KalKategorieWrapper:
		// [id] - ...".
		return "KalKategorieWrapper: [" + terminKatID + "] - " + super.toString();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	

}

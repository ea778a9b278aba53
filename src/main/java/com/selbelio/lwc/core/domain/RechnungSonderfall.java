/*
 * Carries one special-case rule: up to three Tatbestand FIDs, an action code, an insert position,
 * two integer conditions and a message. Nothing acts on these values except the accessors and
 * toString.
 */
package com.selbelio.lwc.core.domain;

public class RechnungSonderfall extends DomainObject {

	private static final long serialVersionUID = 5681065565621660645L;

	/**
	 * Action codes run consecutively from 0 to 5, and a new instance has actionID 0, which is
	 * SONDERFALL_ACTION_WARNUNG.
	 */
	public static final int SONDERFALL_ACTION_WARNUNG = 0;
	public static final int SONDERFALL_ACTION_ERHOEHUNG = 1;
	public static final int SONDERFALL_ACTION_ANRECHNUNG = 2;
	public static final int SONDERFALL_ACTION_DIFFERENZ = 3;
	public static final int SONDERFALL_ACTION_ERMAESSIGUNG = 4;
	public static final int SONDERFALL_ACTION_ANRECHNUNG_2400 = 5;

	/**
	 * Each flag is a separate bit, so several can be OR-ed into one int and tested with &. Each
	 * flag equals 1 << (action - 1) for the action of the same name; for example, DIFFERENZ is
	 * action 3 and its flag is 4. WARNUNG has no flag.
	 */
	public static final int SONDERFALL_ERHOEHUNG_FLAG = 1;
	public static final int SONDERFALL_ANRECHNUNG_FLAG = 2;
	public static final int SONDERFALL_DIFFERENZ_FLAG = 4; 
	public static final int SONDERFALL_ERMAESSIGUNG_FLAG = 8;
	public static final int SONDERFALL_ANRECHNUNG_2400_FLAG = 16;

	private FID id = new FID();
	/**
	 * Each ID starts as a new FID rather than null, so its getter returns an object even before a
	 * setter runs.
	 */
	private FID tatbestandID1 = new FID();
	private FID tatbestandID2 = new FID();
	private FID tatbestandID3 = new FID();

	private int actionID;
	/**
	 * These ints have no initializer and start at 0.
	 */
	private int einfuegeposition;
	private int bedingung1;
	private int bedingung2;

	private String message = "";

	public FID getId() {
		return id;
	}

	public void setId(FID id) {
		this.id = id;
	}

	public int getEinfuegeposition() {
		return einfuegeposition;
	}
	
	public void setEinfuegeposition(int einfuegeposition) {
		this.einfuegeposition = einfuegeposition;
	}

	public int getActionID() {
		return actionID;
	}

	public void setActionID(int actionID) {
		this.actionID = actionID;
	}

	public FID getTatbestandID1() {
		return tatbestandID1;
	}

	public void setTatbestandID1(FID tatbestandID1) {
		this.tatbestandID1 = tatbestandID1;
	}

	public FID getTatbestandID2() {
		return tatbestandID2;
	}

	public void setTatbestandID2(FID tatbestandID2) {
		this.tatbestandID2 = tatbestandID2;
	}

	public FID getTatbestandID3() {
		return tatbestandID3;
	}

	public void setTatbestandID3(FID tatbestandID3) {
		this.tatbestandID3 = tatbestandID3;
	}

	public int getBedingung1() {
		return bedingung1;
	}

	public void setBedingung1(int bedingung1) {
		this.bedingung1 = bedingung1;
	}

	public int getBedingung2() {
		return bedingung2;
	}

	public void setBedingung2(int bedingung2) {
		this.bedingung2 = bedingung2;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "RechnungSonderfall [id=" + id + ", tatbestandID1=" + tatbestandID1 + ", tatbestandID2=" + tatbestandID2
				+ ", tatbestandID3=" + tatbestandID3 + ", actionID=" + actionID + ", einfuegeposition="
				+ einfuegeposition + ", bedingung1=" + bedingung1 + ", bedingung2=" + bedingung2 + ", message="
				+ message + "]";
	}

	

}

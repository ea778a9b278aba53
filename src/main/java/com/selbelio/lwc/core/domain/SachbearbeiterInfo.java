/*
 * Gives a small view of a user: id, benutzerName, an aktiv flag and an optHauptSachbearbeiter
 * flag. It is built either empty with id -1 or by copying id, name and active state from a
 * Benutzer. getCaption gives a trimmed name that is never null.
 */
package com.selbelio.lwc.core.domain;

public class SachbearbeiterInfo extends DomainObject {

	// >>>> Serial Version UID >>>>
	private static final long serialVersionUID = -4433545163470047093L;
	
	// >>>> Local attributes definition >>>>
	private long id;
	private String benutzerName;	
	private boolean optHauptSachbearbeiter;
	private boolean aktiv;

	// >>>> Constructors definition >>>>
	public SachbearbeiterInfo() {
		super();
		this.id=-1;
		// benutzerName is left null here, which getCaption turns into "".
		this.optHauptSachbearbeiter=false;
	}

	public SachbearbeiterInfo(Benutzer benutzer) {
		// benutzer must not be null, or this first call throws; optHauptSachbearbeiter is not
		// copied and stays false.
		setId(benutzer.getId());
		setBenutzerName(benutzer.getBenutzerName());
		setAktiv(benutzer.isAktiv());
	}

	// >>>> Caption definition >>>>
	public String getCaption() {
		// Example: "  meier " gives "meier", and a null name gives "".
		return getBenutzerName()!=null ? getBenutzerName().trim() : "";
	}
	
	// >>>> Getters and Setters definition >>>>
	public void setId(long id) {
		this.id=id;
	}

	public long getId() {
		return id;
	}

	public void setBenutzerName(String benutzerName) {
		this.benutzerName=benutzerName;
	}

	public String getBenutzerName() {
		return benutzerName;
	}

	public boolean isOptHauptSachbearbeiter() {
		return optHauptSachbearbeiter;
	}

	public void setOptHauptSachbearbeiter(boolean optHauptSachbearbeiter) {
		this.optHauptSachbearbeiter=optHauptSachbearbeiter;
	}

	public boolean isAktiv() {
		return aktiv;
	}

	public void setAktiv(boolean aktiv) {
		this.aktiv=aktiv;
	}
	
}

/*
 * Links a master person to a participating person through a management kind, with a capital share,
 * a voting-rights share and a remark. It holds plain state with no derived values and no equality
 * of its own. Reference fields start as fresh objects, but the setters store null exactly as they
 * receive it, so after a null set the getters return null.
 */
package com.selbelio.lwc.core.domain;

public class BeteiligungsManagement extends DomainObject {

	private static final long serialVersionUID = 3713716618587572918L;
	
	/**
	 * Starts at -1 until an id is assigned.
	 */
	private long id = -1;
	
	private PersonInfo masterPersonInfo = new PersonInfo();
	private PersonInfo beteiligtePersonInfo = new PersonInfo();
	private BeteiligungsManagementArt beteiligungsManagementArt = new BeteiligungsManagementArt();
	/**
	 * Both shares start at -1 rather than 0, so a share of 0 can be told apart from one that was
	 * never set.
	 */
	private double kapitalAnteil = -1;
	private double stimmrechtsAnteil = -1;
	private String anmerkung = "";
	
	
	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
	}


	public PersonInfo getMasterPersonInfo() {
		return masterPersonInfo;
	}


	public void setMasterPersonInfo(PersonInfo masterPersonInfo) {
		this.masterPersonInfo = masterPersonInfo;
	}


	public PersonInfo getBeteiligtePersonInfo() {
		return beteiligtePersonInfo;
	}


	public void setBeteiligtePersonInfo(PersonInfo beteiligtePersonInfo) {
		this.beteiligtePersonInfo = beteiligtePersonInfo;
	}


	public BeteiligungsManagementArt getBeteiligungsManagementArt() {
		return beteiligungsManagementArt;
	}


	public void setBeteiligungsManagementArt(BeteiligungsManagementArt beteiligungsArt) {
		this.beteiligungsManagementArt = beteiligungsArt;
	}


	public double getKapitalAnteil() {
		return kapitalAnteil;
	}


	public void setKapitalAnteil(double kapitalAnteil) {
		this.kapitalAnteil = kapitalAnteil;
	}


	public double getStimmrechtsAnteil() {
		return stimmrechtsAnteil;
	}


	public void setStimmrechtsAnteil(double stimmrechtsAnteil) {
		this.stimmrechtsAnteil = stimmrechtsAnteil;
	}


	public String getAnmerkung() {
		return anmerkung;
	}


	public void setAnmerkung(String anmerkung) {
		this.anmerkung = anmerkung;
	}
}

/*
 * Pairs a Rolle with a location number and label. It adds per-location access flags, plus an
 * hourly rate and a budget, each with a currency code. Equality adds the location number to the
 * parent's equality, so the same role at two locations counts as two entries. toRolle copies only
 * the role-level fields back into a plain Rolle and leaves all location-specific data behind.
 */
package com.selbelio.lwc.core.domain;

/**
 * Hilfsklasse für die Zuordnung von Standorten zu Rollen. Diese Klasse ist lediglich als zusätzlicher Container gedacht, er repräsentiert keine eigene Entität.
 *
 */
public class AnwenderRolle extends Rolle {

	private static final long		serialVersionUID	= 4191257233805813849L;

	/**
	 * -1 until setStandortNr is called. The field is named standortID but is read and written
	 * through the StandortNr accessors.
	 */
	private int							standortID = -1;
	private String						standortBezeichnung;

	/**
	 * All access flags start out false until set explicitly.
	 */
	private boolean						readAccess;
	private boolean						sendAccess;
	private boolean						writeAccess;
	private boolean						mdbAccess;
	private boolean						tbmReadAccess;
	private boolean						tbmWriteAccess;
	private boolean						tbmPublicAccess;

	private double						stundensatz = 0.0;
	/**
	 * Both currency codes start at 2 while both amounts start at 0.0. The setters accept any
	 * values.
	 */
	private int							stundensatzWaehrung = 2;
	private double						budget = 0.0;
	private int							budgetWaehrung = 2;

	public AnwenderRolle() {
		super();
	}

	public void setStandortNr(final int standortNr) {
		this.standortID = standortNr;
	}

	public int getStandortNr() {
		return standortID;
	}

	public void setReadAccess(final boolean readAccess) {
		this.readAccess = readAccess;
	}

	public boolean isReadAccess() {
		return readAccess;
	}

	public void setWriteAccess(final boolean writeAccess) {
		this.writeAccess = writeAccess;
	}

	public boolean isWriteAccess() {
		return writeAccess;
	}

	public void setSendAccess(final boolean sendAccess) {
		this.sendAccess = sendAccess;
	}

	public boolean isSendAccess() {
		return sendAccess;
	}

	public boolean isMdbAccess() {
		return mdbAccess;
	}

	public void setMdbAccess(final boolean mdbAccess) {
		this.mdbAccess = mdbAccess;
	}

	public boolean isTbmReadAccess() {
		return tbmReadAccess;
	}

	public void setTbmReadAccess(final boolean tbmReadAccess) {
		this.tbmReadAccess = tbmReadAccess;
	}

	public boolean isTbmWriteAccess() {
		return tbmWriteAccess;
	}

	public void setTbmWriteAccess(final boolean tbmWriteAccess) {
		this.tbmWriteAccess = tbmWriteAccess;
	}

	public boolean isTbmPublicAccess() {
		return tbmPublicAccess;
	}

	public void setTbmPublicAccess(final boolean tbmPublicAccess) {
		this.tbmPublicAccess = tbmPublicAccess;
	}

	public void setStandortBez(final String standortBez) {
		this.standortBezeichnung = standortBez;
	}

	public String getStandortBez() {
		return standortBezeichnung;
	}

	/**
	 * For example, location 3 with label "Mitte" gives "3 - Mitte". A label never set prints as
	 * "null" through %s.
	 */
	public String getStandortBezExt() {
		return String.format("%s - %s", standortID, standortBezeichnung);
	}

	/**
	 * Ignores null, so an existing benutzerFunktion stays in place instead of being cleared.
	 */
	@Override
	public void setBenutzerFunktion(final BenutzerFunktion benutzerFunktion) {
		if (benutzerFunktion != null) {
			this.benutzerFunktion = benutzerFunktion;
		}
	}

	public double getStundensatz() {
		return stundensatz;
	}

	public void setStundensatz(final double stundensatz) {
		this.stundensatz = stundensatz;
	}

	public int getStundensatzWaehrung() {
		return stundensatzWaehrung;
	}

	public void setStundensatzWaehrung(final int stundensatzWaehrung) {
		this.stundensatzWaehrung = stundensatzWaehrung;
	}

	public double getBudget() {
		return budget;
	}

	public void setBudget(final double budget) {
		this.budget = budget;
	}

	public int getBudgetWaehrung() {
		return budgetWaehrung;
	}

	public void setBudgetWaehrung(final int budgetWaehrung) {
		this.budgetWaehrung = budgetWaehrung;
	}

	@Override
	public int hashCode() {
		// The location number is weighted by 10000. For example, a parent hash of 7 and location 2
		// give 31 * 7 + 20000 = 20217. Large values wrap around in int arithmetic.
		return (31 * super.hashCode()) + (10000 * standortID);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The parent check comes first, so two entries for different roles are unequal even if
		// they share a location number.
		if (!super.equals(obj)) {
			return false;
		}
		if (!(obj instanceof AnwenderRolle)) {
			return false;
		}
		final AnwenderRolle other = (AnwenderRolle) obj;
		// Only the location number is compared here. Label, access flags, rates and budgets do not
		// affect equality.
		return (standortID == other.standortID);
	}

	public Rolle toRolle() {
		// Builds a plain Rolle from the inherited fields, so callers get an object without
		// location number, location label, access flags, rate or budget.
		final Rolle rolle = new Rolle();

		rolle.setId(getId());
		rolle.setWebRolle(isWebRolle());
		rolle.setAdsRolle(isAdsRolle());
		rolle.setBezeichnung(getBezeichnung());
		rolle.setTabRights(getTabRights());
		rolle.setAkteRights(getAkteRights());
		rolle.setPersonRights(getPersonRights());
		rolle.setVertragRights(getVertragRights());
		rolle.setMarkenAkteRights(getMarkenAkteRights());
		rolle.setNotarRights(getNotarRights());
		// This call reaches Rolle's own setBenutzerFunktion, not the null-ignoring override in
		// this class.
		rolle.setBenutzerFunktion(getBenutzerFunktion());

		return rolle;
	}

	@Override
	public String toString() {
		// Leaves out the mdb and tbm access flags and the notary rights, so entries that differ
		// only in those print the same.
		return "AnwenderRolle [standortID=" + standortID + ", standortBezeichnung=" + standortBezeichnung + ", readAccess=" + readAccess
				+ ", sendAccess=" + sendAccess + ", writeAccess=" + writeAccess + ", stundensatz=" + stundensatz + ", stundensatzWaehrung="
				+ stundensatzWaehrung + ", budget=" + budget + ", budgetWaehrung=" + budgetWaehrung + ", benutzerFunktion=" + benutzerFunktion + ", getId()="
				+ getId() + ", isWebRolle()=" + isWebRolle() + ", " + "isAdsRolle()=" + isAdsRolle() + ", getBezeichnung()=" + getBezeichnung()
				+ ", getTabRights()=" + getTabRights() + ", getAkteRights()=" + getAkteRights() + ", getPersonRights()=" + getPersonRights()
				+ ", getVertragRights()=" + getVertragRights() + ", getMarkenAkteRights()=" + getMarkenAkteRights() + "]";
	}
}

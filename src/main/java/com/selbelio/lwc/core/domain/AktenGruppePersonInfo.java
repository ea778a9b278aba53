/*
 * A person record extended with its part in an Akte group: a participation type ID and label, the
 * group and Akte IDs, and a running number. getUniqueIDString joins these with the inherited
 * person ID into one key. Equality and hashing are left to the parent type and ignore every field
 * declared here.
 */
package com.selbelio.lwc.core.domain;

public class AktenGruppePersonInfo extends PersonInfoExt {

	private static final long	serialVersionUID		= 4194482387128433360L;

	/**
	 * -1 marks a participation type that has not been set yet. The label starts as an empty string
	 * rather than null.
	 */
	protected int				beteiligungsartID		= -1;
	protected String			beteiligungsartBezeichnung	= "";

	/**
	 * Both IDs start as fresh SID objects, so getUniqueIDString can call getNumberString on them
	 * before any setter has run.
	 */
	protected SID				gruppeID				= new SID();
	protected SID				akteID					= new SID();
	/**
	 * Running number of the participation, -1 until set. It forms the last segment of
	 * getUniqueIDString.
	 */
	private long				betLfdNr				= -1;

	public String getUniqueIDString() {
		// Joins person ID, group ID, Akte ID and the running number, each separated by an
		// underscore, e.g. "7_12_34_5".
		return String.format("%s_%s_%s_%s", getId().getNumberString(), getGruppeID().getNumberString(), getAkteID().getNumberString(), getBetLfdNr());
	}

	public SID getGruppeID() {
		return gruppeID;
	}

	public void setGruppeID(final SID gruppeID) {
		this.gruppeID = gruppeID;
	}

	public SID getAkteID() {
		return akteID;
	}

	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}

	public int getBeteiligungsartID() {
		return beteiligungsartID;
	}

	public void setBeteiligungsartID(final int beteiligungsartID) {
		this.beteiligungsartID = beteiligungsartID;
	}

	public String getBeteiligungsartBezeichnung() {
		return beteiligungsartBezeichnung;
	}

	public void setBeteiligungsartBezeichnung(final String beteiligungsartBezeichnung) {
		this.beteiligungsartBezeichnung = beteiligungsartBezeichnung;
	}

	public long getBetLfdNr() {
		return betLfdNr;
	}

	public void setBetLfdNr(final long betLfdNr) {
		this.betLfdNr = betLfdNr;
	}

	@Override
	public boolean equals(final Object obj) {
		// Pure delegation: two entries that differ only in group, Akte, participation type or
		// running number still count as equal. hashCode delegates the same way, so the two stay
		// consistent.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public String toString() {
		return "AktenGruppePersonInfo [beteiligungsartBezeichnung=" + beteiligungsartBezeichnung + ", gruppeID=" + gruppeID + ", akteID=" + akteID
				+ ", betLfdNr=" + betLfdNr + ", getAktuelleAdresse()=" + getAktuelleAdresse() + ", getId()=" + getId() + ", getNameExt()=" + getNameExt()
				+ ", getBeteiligungsartID()=" + getBeteiligungsartID() + "]";
	}

}

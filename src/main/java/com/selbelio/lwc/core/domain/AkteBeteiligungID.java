/*
 * Identifies one participation of a person in an Akte by combining two SID keys, a
 * participation-type number and a running number, on top of the ID base class. The setters never
 * leave the SID fields null. clear() puts every part into an empty state with -1 sentinels, and
 * isValid() reports whether all four parts are set. equals, hashCode and copy all cover the same
 * four fields, plus whatever the base class compares.
 */
package com.selbelio.lwc.core.domain;

public class AkteBeteiligungID extends ID {

	private static final long serialVersionUID = 3404634865331307983L;

	private SID akteID = new SID();
	private SID personID = new SID();
	private int beteiligungsartID;

	/**
	 * Starts at 0, not -1, so a new instance is invalid only through its SIDs until clear() is
	 * called.
	 */
	private long betLfdNr; 

	public AkteBeteiligungID() {
		super();
	}

	public SID getAkteID() {
		return akteID;
	}

	public void setAkteID(SID akteID) {
		this.akteID = (akteID != null) ? akteID : new SID();
	}

	public SID getPersonID() {
		return personID;
	}

	public void setPersonID(SID personID) {
		this.personID = (personID != null) ? personID : new SID();
	}

	public int getBeteiligungsartID() {
		return beteiligungsartID;
	}

	public void setBeteiligungsartID(int beteiligungsartID) {
		this.beteiligungsartID = beteiligungsartID;
	}

	public long getBetLfdNr() {
		return betLfdNr;
	}

	public void setBetLfdNr(long betLfdNr) {
		this.betLfdNr = betLfdNr;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// The null guards are defensive, because the setters replace null with a fresh SID.
		result = 31 * result + ((akteID == null) ? 0 : akteID.hashCode());
		result = 31 * result + Long.hashCode(betLfdNr);
		result = 31 * result + beteiligungsartID;
		result = 31 * result + ((personID == null) ? 0 : personID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (!(obj instanceof AkteBeteiligungID))
			return false;

		AkteBeteiligungID other = (AkteBeteiligungID) obj;

		if (this.akteID == null) {
			if (other.akteID != null)
				return false;
		} else if (!this.akteID.equals(other.akteID))
			return false;

		if (this.betLfdNr != other.betLfdNr)
			return false;
		if (this.beteiligungsartID != other.beteiligungsartID)
			return false;

		if (this.personID == null) {
			return other.personID == null;
		}

		return this.personID.equals(other.personID);
	}

	@Override
	public int compareTo(Object o) {
		if (!(o instanceof AkteBeteiligungID)) {
			return -1;
		}

		AkteBeteiligungID other = (AkteBeteiligungID) o;
		return this.equals(other) ? 0 : -1;
	}

	/**
	 * The copy receives the same SID objects as this instance, not copies of them, so clearing a
	 * SID through one of them also changes the other.
	 */
	public AkteBeteiligungID copy() {
		AkteBeteiligungID copy = new AkteBeteiligungID();
		copy.setAkteID(getAkteID());
		copy.setPersonID(getPersonID());
		copy.setBeteiligungsartID(getBeteiligungsartID());
		copy.setBetLfdNr(getBetLfdNr());
		return copy;
	}

	@Override
	public void clear() {
		this.getAkteID().clear();
		this.getPersonID().clear();
		// -1 is the sentinel that isValid() checks for, and both numbers must differ from it to
		// count as set.
		this.setBeteiligungsartID(-1);
		this.setBetLfdNr(-1);
	}

	@Override
	public boolean isValid() {
		return this.getAkteID().isValid() && this.getPersonID().isValid() && this.getBeteiligungsartID() != -1 && this.getBetLfdNr() != -1;
	}

	@Override
	public String toString() {
		return ("AkteBeteiligungID [akteID=" + akteID + ", personID=" + personID + ", beteiligungsartID=" + beteiligungsartID + ", betLfdNr=" + betLfdNr + "]");
	}

}

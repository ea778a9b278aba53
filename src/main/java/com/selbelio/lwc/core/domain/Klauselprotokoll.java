package com.selbelio.lwc.core.domain;

import java.util.Date;
import java.util.Objects;

/**
 * Klauselprotokoll-Implementierung
 *
 */
public class Klauselprotokoll extends IDBezeichnungDomainObject {

	/**
	 * serialVersionUID
	 */
	@java.io.Serial
	private static final long serialVersionUID = 3075903577985811801L;

	/** Datum */
	private Date datum = new Date();

	/** KlauselID */
	private long klauselID = -1;

	/**
	 * @return the datum
	 */
	public Date getDatum() {
		return this.datum;
	}

	/**
	 * @param datum the datum to set
	 */
	public void setDatum(final Date datum) {
		this.datum = datum;
	}

	/**
	 * @return the klauselID
	 */
	public long getKlauselID() {
		return this.klauselID;
	}

	/**
	 * @param klauselID the klauselID to set
	 */
	public void setKlauselID(final long klauselID) {
		this.klauselID = klauselID;
	}

	/**
	 * @return HashCode basierend auf Datum und KlauselID
	 */
	@Override
	public int hashCode() {
		// A new protocol entry's date defaults to its creation time. Two entries created at
		// different instants are therefore unequal even when all other fields match.
		return 31 * super.hashCode() + Objects.hash(this.datum, this.klauselID);
	}

	/**
	 * @param obj the reference object with which to compare.
	 * @return if this object is the same as the obj argument
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Klauselprotokoll other = (Klauselprotokoll) obj;
		// The klauselID must match as well, so the same date under a different clause is not
		// equal.
		return Objects.equals(this.datum, other.datum) && this.klauselID == other.klauselID;
	}

}

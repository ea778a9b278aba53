/*
 * A country with an international dialling code, an abbreviation and a flag for address order.
 * Equality and hash add the inherited int id on top of the superclass.
 */
package com.selbelio.lwc.core.domain;

public class Land extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = 6785043291102475717L;

	public static final int LAND_ID_GERMANY = 49;

	/**
	 * The default of -1 stays until setIntVorwahl is called.
	 */
	private int intVorwahl = -1;
	private String kuerzel = "";
	private boolean optPlzOrt;

	public Land() {
		super();
	}

	public String getKuerzel() {
		return kuerzel;
	}

	public void setKuerzel(final String kuerzel) {
		this.kuerzel = kuerzel;
	}

	public void setIntVorwahl(final int intVorwahl) {
		this.intVorwahl = intVorwahl;
	}

	public int getIntVorwahl() {
		return intVorwahl;
	}

	public boolean isPlzOrt() {
		return optPlzOrt;
	}

	public void setPlzOrt(final boolean plzort) {
		optPlzOrt = plzort;
	}

	/**
	 * Returns the very same flag as isPlzOrt, so both getters always agree.
	 */
	public boolean isOptOrtBeforePlz() {
		return isPlzOrt();
	}

	@Override
	public int hashCode() {
		// Adds the raw id, so a default id of -1 just lowers the hash by one.
		return 31 * super.hashCode() + getId();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (obj instanceof Land) {
			final Land other = (Land) obj;
			// Both branches end in an id comparison, so -1 equals -1 and any other id must match
			// exactly.
			if (getId() == -1) {
				return other.getId() == -1; 
			} else {
				return getId() == other.getId();
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "Land [id=" + getId() + ", bezeichnung=" + getBezeichnung()
				+ ", intVorwahl=" + intVorwahl + ", kuerzel=" + kuerzel + ", optPlzOrt="
				+ optPlzOrt + ", isOptOrtBeforePlz()=" + isOptOrtBeforePlz() + "]";
	}
}

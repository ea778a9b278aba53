/*
 * Domain object for an activity with a short code, a default duration and a note; equality is
 * decided by id.
 */
package com.selbelio.lwc.core.domain;

/**
 * Repräsentiert eine T&auml;tigkeit.
 */
public class Taetigkeit extends FIDBezeichnungDomainObject {

	private static final long serialVersionUID = -269986754528166623L;

	/** @see #kuerzel */
	private String kuerzel;

	/** @see #standarddauer */
	private double standarddauer;

	/** @see #anmerkung */
	private String anmerkung;

	/** @see #kuerzel */
	public void setKuerzel(final String kuerzel) {
		this.kuerzel = kuerzel;
	}

	/** @see #kuerzel */
	public String getKuerzel() {
		return kuerzel;
	}

	/** @see #standarddauer */
	public void setStandarddauer(final double standarddauer) {
		this.standarddauer = standarddauer;
	}

	/** @see #standarddauer */
	public double getStandarddauer() {
		return standarddauer;
	}

	/** @see #anmerkung */
	public void setAnmerkung(final String anmerkung) {
		this.anmerkung = anmerkung;
	}

	/** @see #anmerkung */
	public String getAnmerkung() {
		return anmerkung;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Mixes the inherited hash with the id: 31 * super.hashCode() + id.hashCode(), or + 0 when
		// id is null.
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		// instanceof also admits subclasses; only id is compared, so two instances whose ids are
		// both null are equal.
		if (obj instanceof Taetigkeit) {
			final Taetigkeit other = (Taetigkeit) obj;
			if (id == null) {
				return other.id == null;
			} else {
				return id.equals(other.id);
			}
		}
		return false;
	}

	/**
	 * Standard Debug-Ausgabe
	 */
	@Override
	public String toString() {
		// Prints id, short code and name, e.g. "7 TEL - Telefonat"; any missing value prints as
		// "null".
		return getId() + " " + getKuerzel() + " - " + getBezeichnung();
	}
}

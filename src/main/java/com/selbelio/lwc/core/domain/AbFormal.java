/*
 * Holds a record with an ID, a designation, a short code and an optional company designation,
 * whose extended display text appends the company in parentheses; equality rests on the ID alone.
 */
package com.selbelio.lwc.core.domain;

public class AbFormal extends FIDBezeichnungDomainObject {

	private static final long	serialVersionUID		= 120971300001874812L;
	protected String			kuerzel;
	protected String			firmaBezeichnung;

	public AbFormal() {
	}

	public void setKuerzel(final String kuerzel) {
		this.kuerzel = kuerzel;
	}

	public String getKuerzel() {
		return this.kuerzel;
	}

	public String getFirmaBezeichnung() {
		return this.firmaBezeichnung;
	}

	public void setFirmaBezeichnung(final String firmaBezeichnung) {
		this.firmaBezeichnung = firmaBezeichnung;
	}

	@Override
	public String getBezeichnungExt() {
		String rc;
		// A blank company designation yields the plain designation; otherwise, for designation
		// "Brief" and company "Nord", the result is "Brief (Nord)".
		if (isBlank(getFirmaBezeichnung())) {
			rc = getBezeichnung();
		} else {
			rc = String.format("%s (%s)", getBezeichnung(), getFirmaBezeichnung());
		}
		return rc;
	}

	@Override
	public String toString() {
		return "[" + getId() + "] " + getBezeichnung() + " (" + getKuerzel() + ")";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Using instanceof lets subclass instances compare equal by ID, and two records that both
		// lack an ID count as equal.
		if (obj instanceof AbFormal) {
			final AbFormal other = (AbFormal) obj;
			if (this.id == null) {
				return other.id == null;
			}
			return this.id.equals(other.id);
		}
		return false;
	}
}

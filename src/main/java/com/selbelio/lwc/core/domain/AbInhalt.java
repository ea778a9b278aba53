/*
 * Represents a content entry with an ID, a designation, a short code and an optional company
 * designation; the extended display text adds the company in parentheses, and equality looks only
 * at the ID.
 */
package com.selbelio.lwc.core.domain;

public class AbInhalt extends FIDBezeichnungDomainObject {

	private static final long	serialVersionUID		= 6933552051258410133L;

	protected String			kuerzel;
	protected String			firmaBezeichnung;

	public AbInhalt() {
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
		// Blank company text falls back to the designation alone; with designation "Vertrag" and
		// company "Süd" the result is "Vertrag (Süd)".
		if (isBlank(getFirmaBezeichnung())) {
			rc = getBezeichnung();
		} else {
			rc = String.format("%s (%s)", getBezeichnung(), getFirmaBezeichnung());
		}
		return rc;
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
		// Subclass instances pass this instanceof test too, and two entries whose IDs are both
		// null are treated as equal.
		if (obj instanceof AbInhalt) {
			final AbInhalt other = (AbInhalt) obj;
			if (this.id == null) {
				return other.id == null;
			}
			return this.id.equals(other.id);
		}
		return false;
	}

	@Override
	public String toString() {
		return "[" + getId() + "] " + getBezeichnung() + " (" + getKuerzel() + ")";
	}

}

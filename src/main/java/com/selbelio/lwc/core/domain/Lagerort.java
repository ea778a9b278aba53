/*
 * A storage location that adds a firm name, which shows in the extended display name. Equality and
 * hash also depend on the inherited id field.
 */
package com.selbelio.lwc.core.domain;

public class Lagerort extends FIDBezeichnungDomainObject {

	private static final long serialVersionUID = -5651662507201108838L;

	private String firmaBezeichnung = "";

	@Override
	public String getBezeichnungExt() {
		// With firm "Nord" and name "Halle 2" this gives "Halle 2 (Nord)". A blank firm name gives
		// the name alone.
		return !isBlank(getFirmaBezeichnung()) ? String.format("%s (%s)", getBezeichnung(), getFirmaBezeichnung()) : getBezeichnung();
	}

	public String getFirmaBezeichnung() {
		return firmaBezeichnung;
	}

	public void setFirmaBezeichnung(final String firmaBezeichnung) {
		this.firmaBezeichnung = firmaBezeichnung;
	}

	@Override
	public int hashCode() {
		// A null id adds 0, so hashing never dereferences it.
		return 31 * super.hashCode() + ((id == null) ? 0 : id.hashCode());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Uses instanceof, so a subclass instance can also compare equal once super.equals has
		// passed. Two null ids count as equal.
		if (obj instanceof Lagerort) {
			Lagerort other = (Lagerort) obj;
			if (id == null) {
				return other.id == null;
			} else {
				return id.equals(other.id);
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "Lagerort [id=" + id + ", bezeichnung=" + bezeichnung + "]";
	}
}

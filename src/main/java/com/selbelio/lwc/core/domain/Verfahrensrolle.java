/*
 * Holds a procedure role: an id and Bezeichnung from the superclass plus six independent boolean
 * option flags, each with a plain getter and setter. Equality and hashing cover the inherited
 * state and all six flags, while toString shows only id and Bezeichnung.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class Verfahrensrolle extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = 3487104909490447059L;

	/**
	 * All flags start false, and no setter touches another flag, so any combination can be stored.
	 */
	private boolean optMahnverfahren;
	private boolean optInstanz;
	private boolean optWiderspruch;
	private boolean optEV;
	private boolean optVerwaltungsverfahren;
	private boolean optKlaeger;

	public boolean isOptMahnverfahren() {
		return optMahnverfahren;
	}

	public void setOptMahnverfahren(final boolean optMahnverfahren) {
		this.optMahnverfahren = optMahnverfahren;
	}

	public boolean isOptInstanz() {
		return optInstanz;
	}

	public void setOptInstanz(final boolean optInstanz) {
		this.optInstanz = optInstanz;
	}

	public boolean isOptWiderspruch() {
		return optWiderspruch;
	}

	public void setOptWiderspruch(final boolean optWiderspruch) {
		this.optWiderspruch = optWiderspruch;
	}

	public boolean isOptEV() {
		return optEV;
	}

	public void setOptEV(final boolean optEV) {
		this.optEV = optEV;
	}

	public boolean isOptVerwaltungsverfahren() {
		return optVerwaltungsverfahren;
	}

	public void setOptVerwaltungsverfahren(final boolean optVerwaltungsverfahren) {
		this.optVerwaltungsverfahren = optVerwaltungsverfahren;
	}

	public boolean isOptKlaeger() {
		return optKlaeger;
	}

	public void setOptKlaeger(final boolean optKlaeger) {
		this.optKlaeger = optKlaeger;
	}

	@Override
	public int hashCode() {
		// Combines the superclass hash with the same six flags that equals compares, so equal
		// roles always hash alike.
		return 31 * super.hashCode() + Objects.hash(optEV, optInstanz, optKlaeger, optMahnverfahren,
				optVerwaltungsverfahren, optWiderspruch);
	}

	@Override
	public boolean equals(final Object obj) {
		if (null == obj) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// Inherited fields are checked before the class comparison. The exact getClass test then
		// makes a subclass instance unequal even when every value matches.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Verfahrensrolle verfahrensrolle = (Verfahrensrolle) obj;
		return (optEV == verfahrensrolle.optEV) && (optInstanz == verfahrensrolle.optInstanz)
				&& (optKlaeger == verfahrensrolle.optKlaeger)
				&& (optMahnverfahren == verfahrensrolle.optMahnverfahren)
				&& (optVerwaltungsverfahren == verfahrensrolle.optVerwaltungsverfahren)
				&& (optWiderspruch == verfahrensrolle.optWiderspruch);
	}

	@Override
	public String toString() {
		// Flags are left out, so two roles with the same id and Bezeichnung but different flags
		// print the same, for example "7 - X".
		return String.format("%d - %s", getId(), getBezeichnung());
	}

}

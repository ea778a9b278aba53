/*
 * Extends an ID-and-designation record with an instance number that takes part in equality and
 * hashing, so entries with equal parent fields but different instance numbers differ.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class AbschlussArt extends IDBezeichnungDomainObject {

	private static final long	serialVersionUID	= -6228087117369257692L;

	private int					instanzID			= -1;

	/**
	 * @return the instanzID
	 */
	public int getInstanzID() {
		return this.instanzID;
	}

	/**
	 * @param instanzID the instanzID to set
	 */
	public void setInstanzID(final int instanzID) {
		this.instanzID = instanzID;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Objects.hash of one int gives 31 + instanzID, so the default -1 contributes 30, added to
		// 31 times the parent hash.
		result = prime * result + Objects.hash(this.instanzID);
		return result;
	}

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
		// This exact class check runs after the parent comparison and keeps subclasses from ever
		// equalling this type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AbschlussArt other = (AbschlussArt) obj;
		return this.instanzID == other.instanzID;
	}

	@Override
	public String toString() {
		return "AkteInstanzAbschlussArt [instanzID=" + this.instanzID + ", id=" + getId() + ", bezeichnung="
				+ getBezeichnung() + ", translations=" + getTranslations() + ", bezeichnungTranslationID="
				+ getBezeichnungTranslationID() + "]";
	}

}

package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * Repräsentation eines IGM Referats
 */
public class IGMReferat extends IDBezeichnungDomainObject {

	/** Serial */
	@java.io.Serial
	private static final long serialVersionUID = -2596467668596284593L;

	/** Referats Kuerzel */
	private String kuerzel = "";

	/** Max ID */
	private int maxID = -1;

	/**
	 * Konstruktor
	 */
	public IGMReferat() {
	}

	/**
	 * @return the kuerzel
	 */
	public String getKuerzel() {
		return this.kuerzel;
	}

	/**
	 * @param kuerzel the kuerzel to set
	 */
	public void setKuerzel(final String kuerzel) {
		this.kuerzel = kuerzel;
	}

	/**
	 * @return maxID
	 */
	public int getMaxID() {
		return this.maxID;
	}

	/**
	 * @param maxID die ID zum setzen
	 */
	public void setMaxID(final int maxID) {
		this.maxID = maxID;
	}

	@Override
	public int hashCode() {
		// Only kuerzel is mixed in on top of the superclass hash. maxID is left out, so this
		// matches equals.
		return 31 * super.hashCode() + Objects.hash(this.kuerzel);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// The superclass check runs first, so objects whose id or bezeichnung differ are rejected
		// before the kuerzel is compared.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		IGMReferat other = (IGMReferat) obj;
		// maxID plays no part in equality. Two Referate that differ only in maxID are equal.
		return Objects.equals(this.kuerzel, other.kuerzel);
	}

	@Override
	public String toString() {
		return "IGMReferat [kuerzel=" + this.kuerzel + ", maxID=" + this.maxID +
				", id=" + this.getId() + ", bezeichnung=" + this.getBezeichnung() + "]";
	}

}

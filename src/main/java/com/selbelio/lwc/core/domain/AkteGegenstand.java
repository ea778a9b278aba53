/*
 * Extends a subject entry with the owning Akte's SID, a Referat FID and a main-subject flag, which
 * ties a catalogue subject to one Akte. It is valid only when the Akte key, the Referat key and
 * its own id are all valid.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class AkteGegenstand extends Gegenstand {

	private static final long serialVersionUID = 8077295114952928876L;

	private SID aktenID = new SID();
	private FID referatID = new FID();
	private boolean optHauptgegenstand;

	public AkteGegenstand() {
		super();
	}

	/**
	 * Copies the catalogue fields and a copy of the id. The Akte and Referat keys stay at their
	 * defaults until AkteCategorization stamps them, and the main-subject flag starts false.
	 */
	public AkteGegenstand(Gegenstand g) {
		this.setId(g.getId().copy());
		this.setKuerzel(g.getKuerzel());
		this.setBezeichnung(g.getBezeichnung());
		this.setOptSachverhalt(g.isOptSachverhalt());
		this.setOptVertragsgegenstand(g.isOptVertragsgegenstand());
	}

	@Override
	public boolean isValid() {
		return ID.isValidID(this.aktenID) &&
				ID.isValidID(this.referatID) &&
				ID.isValidID(this.getId());
	}

	public void setAktenID(SID aktenID) {
		this.aktenID = aktenID;
	}

	public SID getAktenID() {
		return this.aktenID;
	}

	public void setReferatID(FID referatID) {
		this.referatID = referatID;
	}

	public FID getReferatID() {
		return this.referatID;
	}
	
	public boolean isOptHauptgegenstand() {
		return optHauptgegenstand;
	}

	public void setOptHauptgegenstand(boolean optHauptgegenstand) {
		this.optHauptgegenstand = optHauptgegenstand;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only this class's fields. This stays consistent with equals, which also requires
		// these fields to match.
		result = prime * result + Objects.hash(this.aktenID, this.optHauptgegenstand, this.referatID);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (!super.equals(obj)) {
			return false;
		}

		// Requires an exact class match, so an AkteGegenstand never equals a plain Gegenstand,
		// even where super.equals would accept it.
		if (getClass() != obj.getClass()) {
			return false;
		}

		AkteGegenstand other = (AkteGegenstand) obj;

		return Objects.equals(this.aktenID, other.aktenID) && this.optHauptgegenstand == other.optHauptgegenstand
				&& Objects.equals(this.referatID, other.referatID);
	}
}

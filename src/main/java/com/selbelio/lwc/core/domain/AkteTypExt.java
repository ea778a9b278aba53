/*
 * Extends AkteTyp with a list of Referat entries, which the constructor initialises empty and the
 * setter replaces by reference. equals requires AkteTyp equality, the same runtime class and equal
 * lists, while hashCode is computed from the list alone.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * erweitert den AktenTyp um eine Liste von Referaten
 */
public class AkteTypExt extends AkteTyp {
	
	private static final long serialVersionUID = -5468727062029828845L;
	
	private List<Referat> referatListe;
	
	public AkteTypExt() {
		referatListe = new ArrayList<>();
	}
	

	/**
	 * liefert die optionalen Referate 
	 * @return Referate
	 */
	public List<Referat> getReferatListe() {
		return referatListe;
	}

	/**
	 * setzt die optionalen Referate
	 * @param referatListe
	 */
	public void setReferatListe(List<Referat> referatListe) {
		// Stores the reference as given; null is kept and is handled by Objects.equals and
		// Objects.hash.
		this.referatListe = referatListe;
	}
	

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Objects.hash(referatListe);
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
		// The runtime classes must match exactly, so an AkteTypExt never equals a plain AkteTyp.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AkteTypExt other = (AkteTypExt) obj;
		return Objects.equals(referatListe, other.referatListe);
	}


	@Override
	public String toString() {
		return "AkteTypExt ["
				+ "referatListe=" + referatListe + ", "
				+ "id=" + getId() + ", "
				+ "bezeichnung=" + getBezeichnung() + ", "
				+ "translations=" + getTranslations() + ", "
				+ "bezeichnungTranslationID=" + getBezeichnungTranslationID() + "]";
	}


	
	

}

package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * Der Akten-Typ entspricht den mndantenspezifischen gefhrten M-Faedchen, die individuell angelegt werden knnen
 * 
 */
public class AkteTyp  extends IDBezeichnungDomainObject {

	
	private static final long serialVersionUID = -8411731612858780542L;
	
	/**
	 * These values match the numeric values of the AktenArt enum.
	 */
	public static final int STANDARDAKTE = 1;// eine "normale" Akte
	public static final int VERTRAGSAKTE = 2;// Vertragsakte
	public static final int NOTARAKTE = 3;// Notarakte
	public static final int MARKENAKTE = 4;// Markenakte

	private int art = STANDARDAKTE;
	
	public AkteTyp() {
	}
		
	/**
	 * setzt die Art des Aktentyps
	 * @param art Art
	 */
	public void setArt(int art) {
		// The value is not checked, so numbers outside 1 to 4 are stored and every is...AktenTyp
		// method then returns false.
		this.art = art;
	}
	
	/**
	 * liefert die Art des Aktentyps
	 * @return Art
	 */
	public int getArt() {
		return art;
	}
	
	/**
	 * prft ob es sich um einen Standard - Aktentyp handelt
	 * @return true - fall es sich um einen Standard - Aktentyp handelt; false, sonst
	 */
	public boolean isStandardAktenTyp() {
		return art == STANDARDAKTE;
	}

	/**
	 * prft, ob es sich um einen Vertrags - Aktentyp handelt
	 * @return true - fall es sich um einen Vertrags - Aktentyp handelt; false, sonst
	 */
	public boolean isVertragsAktenTyp() {
		return art == VERTRAGSAKTE;
	} 

	/**
	 * prft, ob es sich um einen Notar - Aktentyp handelt
	 * @return true - fall es sich um einen Notar - Aktentyp handelt; false, sonst
	 */
	public boolean isNotarAktenTyp() {
		return art == NOTARAKTE;
	}
	
	/**
	 * prft, ob es sich um einen Marken - Aktentyp handelt
	 * @return true - fall es sich um einen Marken - Aktentyp handelt; false, sonst
	 */
	 public boolean isMarkenAktenTyp() {
		 return art == MARKENAKTE;
	}
	

	/**
	 * erzeugt eine flache Kopie dieses Aktentyps (ID, Bezeichnung und Art)
	 */
	public AkteTyp copy() {
		AkteTyp inst = new AkteTyp();
		inst.setId(getId());
		inst.setBezeichnung(getBezeichnung());
		inst.setArt(getArt());
		
		return inst;
	}
	

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Combines the superclass hash with the art value, so two types that differ only in art
		// get different hashes.
		result = prime * result + Objects.hash(art);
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
		// The superclass comparison runs first; after it, only art still has to be compared.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AkteTyp other = (AkteTyp) obj;
		return art == other.art;
	}

	@Override
	public String toString() {
		return "AkteTyp ["
				+ "art=" + art + ", "
				+ "getId()=" + getId() + ", "
				+ "getBezeichnung()=" + getBezeichnung() + ", "
				+ "getBezeichnungExt()=" + getBezeichnungExt() + ", "
				+ "getBezeichnungTranslationID()=" + getBezeichnungTranslationID() + ", "
				+ "isValid()=" + isValid() + "]";
	}

	
	
}

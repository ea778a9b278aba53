/*
 * Extends an FID-and-designation object with a verfahrensartID, a list of Gegenstand objects and a
 * firmaBezeichnung. getBezeichnungExt appends the firm designation in parentheses when one is
 * present. equals and hashCode combine the parent's result with the inherited id only, so the
 * list, verfahrensartID and firmaBezeichnung never affect equality.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

public class Referat extends FIDBezeichnungDomainObject {

	// >>>> Constants definition >>>>
    public static final int NAMING_TYPE_REFERAT=1;
	public static final int NAMING_TYPE_GESCHAEFTSBEREICH=2;
	public static final int NAMING_TYPE_KATEGORIE=3;
	public static final int NAMING_TYPE_DEZERNAT=4;

	// >>>> Serial Version UID >>>>
	private static final long serialVersionUID = 7789814873303179534L;

	// >>>> Local attributes definition >>>>
	private int verfahrensartID;
	private List<Gegenstand> gegenstandListe;
	private String firmaBezeichnung;

	
	// >>>> Constructors definition >>>>
	public Referat() {
		super();
		this.verfahrensartID=-1;
		this.firmaBezeichnung="";
		// The list starts empty, so getGegenstandListe returns a usable list until
		// setGegenstandListe replaces it; the getter returns the live list, not a copy.
		this.gegenstandListe=new ArrayList<Gegenstand>();
	}

	// >>>> Getters and Setters definition >>>>
	@Override
	public String getBezeichnungExt() {
		// Example: bezeichnung "A" with firmaBezeichnung "B" gives "A (B)"; when isBlank accepts
		// the firm designation the plain "A" is returned.
		if (!isBlank(getFirmaBezeichnung()))
			return String.format("%s (%s)", getBezeichnung(), getFirmaBezeichnung());
		else
			return getBezeichnung();
	}

	public int getVerfahrensartID() {
		return verfahrensartID;
	}

	public void setVerfahrensartID(int verfahrensartID) {
		this.verfahrensartID = verfahrensartID;
	}

	public List<Gegenstand> getGegenstandListe() {
		return gegenstandListe;
	}

	public void setGegenstandListe(List<Gegenstand> gegenstandListe) {
		this.gegenstandListe = gegenstandListe;
	}

	public String getFirmaBezeichnung() {
		return firmaBezeichnung;
	}

	public void setFirmaBezeichnung(String firmaBezeichnung) {
		this.firmaBezeichnung=firmaBezeichnung;
	}

	// >>>> Class specific methods definition >>>>
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// id is inherited; a null id contributes 0, matching the null branch in equals.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        }
		// This uses instanceof rather than a class comparison, so a subclass instance with the
		// same id can compare equal.
		if (obj instanceof Referat) {
			Referat other = (Referat) obj;

			if (id == null)
				return other.id == null;
			else
				return id.equals(other.id);
		}
		
		return false;
	}

	@Override
	public String toString() {
		return "Referat [id=" + id + ", bezeichnung=" + bezeichnung + ", verfahrensartID=" + verfahrensartID + "]";
	}

}

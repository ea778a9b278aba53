/*
 * Adds an integer stufe and a double prozent, both starting at 0, to an ID-and-designation object.
 * equals and hashCode take the parent's result and then compare both values.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class RisikoKlasse extends IDBezeichnungDomainObject {

	// >>>> Serial Version UID >>>>
	private static final long serialVersionUID = -6623698207261211345L;
	
	// >>>> Local attributes definition >>>>
	private int stufe = 0;
	private double prozent = 0;
	
	// >>>> Methods definition >>>>
	public void setStufe(int stufe) {
		this.stufe = stufe;
	}

	public int getStufe() {
		return stufe;
	}

	public void setProzent(double prozent) {
		this.prozent = prozent;
	}

	public double getProzent() {
		return prozent;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		return prime * result + Objects.hash(prozent, stufe);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        RisikoKlasse other = (RisikoKlasse) obj;
        // Comparing the bit patterns of the doubles treats NaN as equal to NaN and 0.0 as
        // different from -0.0, which agrees with the Double hashing used inside Objects.hash.
        return Double.doubleToLongBits(prozent) == Double.doubleToLongBits(other.prozent) && stufe == other.stufe;
	}

	@Override
	public String toString() {
		// Example: id 3, bezeichnung "Hoch" and prozent 2.5 give "[3] Hoch (2.5%)".
		return "[" + getId() + "] " + getBezeichnung() + " (" + getProzent() + "%)";
	}	

}

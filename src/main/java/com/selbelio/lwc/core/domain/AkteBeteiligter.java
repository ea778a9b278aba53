/*
 * Represents a person as a party to a case file, carrying the participation record
 * (AkteBeteiligung) alongside the inherited person data. Equality and hashing combine the Person
 * result with that record, and the party label falls back to the name-and-address text when no
 * explicit one is set.
 */
package com.selbelio.lwc.core.domain;

public class AkteBeteiligter extends Person {

  private static final long serialVersionUID = 4929420032457409137L;
	private AkteBeteiligung aktenBeteiligung = new AkteBeteiligung();
	
	public AkteBeteiligter() {
		
	}
	public AkteBeteiligter(Person person) {
		
		super(person);
	}
	public AkteBeteiligter(Person person, AkteBeteiligung ab) {
		
		this(person);
		setAktenBeteiligung(ab);
	}
	
	public void setAktenBeteiligung(AkteBeteiligung aktenBeteiligung) {
	
		this.aktenBeteiligung = aktenBeteiligung;
	}
	
	public AkteBeteiligung getAktenBeteiligung() {
	
		return aktenBeteiligung;
	}
	
	/**
	 * Returns 0 when there is no participation record, whereas a record whose order was never set
	 * reports -1.
	 */
	public int getAktenBeteiligungBetOrder() {
		
		return getAktenBeteiligung() != null ? getAktenBeteiligung().getBetOrder() : 0;
	}
	
	@Override
	public String getParteibezeichnung() {
	
		if (isBlank(super.getParteibezeichnung())) {
			return getNameAnschriftAsString();
		} else {
			return super.getParteibezeichnung();
		}
	}
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((aktenBeteiligung == null) ? 0 : aktenBeteiligung.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
	
		if (this == obj) {
            return true;
        }
        // Person equality is checked first; only then must both participation records be equal, or
        // both be null.
        if (super.equals(obj) == false) {
            return false;
        }
		if (obj instanceof AkteBeteiligter) {
				AkteBeteiligter other = (AkteBeteiligter) obj;
				if (aktenBeteiligung == null) {
					if (other.aktenBeteiligung != null)
						return false;
				} else if (!aktenBeteiligung.equals(other.aktenBeteiligung))
					return false;
		} else {
        	return false;
		}
		return true;
	}

	@Override
	public String toString() {
	
		String s = "AkteBeteiligter [" + super.toString();
		// An AkteBeteiligung never holds a null akteInfo, because its setter replaces null, so
		// only the record itself needs the null check here.
		s += getAktenBeteiligung() != null 
				? ", Beteiligungsdaten: ["  
					+ "Akte: [" + getAktenBeteiligung().getAkteInfo().getId() + "]"
					+ ", Beteiligungsart ["
					+ getAktenBeteiligung().getBeteiligungBezeichnung()
					+ ", " + getAktenBeteiligung().getBeteiligungsartID() + "]"
					+ "]" 
				: "";
		s +="]";
		return s;
	}
	
}

/*
 * Describes an interest scale by its file id, a foko id that is -1 when unset, and whether it is
 * individual, on top of the fields of IDBezeichnungDomainObject. Equality and hashing combine the
 * superclass result with these three fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class ZinsStaffel extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = 4677600832475962947L;	
	
	private SID akteID;
	private int fokoID;
	private boolean optIndividuell;	
	
	public ZinsStaffel() {
		this.akteID = new SID();
		this.fokoID = -1;
		this.optIndividuell = false;	
	}
	
    public SID getAkteID() {
    	return this.akteID;
    }
    
    public void setAkteID(SID akteID) {
    	this.akteID = akteID;
    }
			
	public int getFokoID() {
		return fokoID;
	}

	public void setFokoID(int fokoID) {
		this.fokoID = fokoID;
	}
	
	public boolean isOptIndividuell() {
		return optIndividuell;
	}

	public void setOptIndividuell(boolean optIndividuell) {
		this.optIndividuell = optIndividuell;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Folds the superclass hash with the same three fields that equals compares after
		// super.equals, so equal objects hash alike.
		return prime * result + Objects.hash(akteID, fokoID, optIndividuell);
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
		// Requires an exact class match: a ZinsStaffelInfo never equals a plain ZinsStaffel, and
		// subclasses inherit this check through super.equals.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ZinsStaffel other = (ZinsStaffel) obj;
		return Objects.equals(akteID, other.akteID) && fokoID == other.fokoID && optIndividuell == other.optIndividuell;
	}
	
    @Override
    public String toString() {
    	return "ZinsStaffel ["
    			+ "akteID=" + akteID
    			+ ", fokoID=" + fokoID
    			+ ", optIndividuell=" + optIndividuell	
    			+ "]";
    }			
}

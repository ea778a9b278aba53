/*
 * Configuration setting whose name and value come from ConfigVariable, bound to one location by
 * its numeric id. equals and hashCode extend the inherited ones with that id, so the same name and
 * value under two location ids are different objects.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * Another Config-Object, working as a setting handler object
 * 
 *
 */
public class StandortConfigVariable extends ConfigVariable {

	private static final long serialVersionUID = -4089870365694243302L;
	
	/**
	 * Stays -1 when built with the no-argument constructor until setStandortID is called.
	 */
	private int standortID = -1;
	
	public StandortConfigVariable() {
		super();
	}
	
	public StandortConfigVariable(final int standortID, final String name, final String value) {
		super(name, value);
		this.standortID = standortID;
	}

	
	public int getStandortID() {
		return standortID;
	}


	public void setStandortID(int standortID) {
		this.standortID = standortID;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		return prime * result + Objects.hash(standortID);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		StandortConfigVariable other = (StandortConfigVariable) obj;
		// Reached only after the inherited comparison passes and the classes match exactly.
		return standortID == other.standortID;
	}
	
	@Override
	public String toString() {
		return super.toString() + " STANDORT: [" + getStandortID() + "]";
	}
 
}

/*
 * Group member entry that pairs the group key inherited from GruppeMember with the BenutzerInfo of
 * the member. isValid needs both parts, and equals and hashCode extend the inherited ones with
 * memberData.
 */
package com.selbelio.lwc.core.domain;

public class BenutzerGruppeMember extends GruppeMember {
	
	private static final long serialVersionUID = -5012281172208616934L;
	
	private BenutzerInfo memberData = new BenutzerInfo();

	public BenutzerInfo getMemberData() {
		return memberData;
	}

	public void setMemberData(BenutzerInfo benutzerData) {
		// Null becomes a fresh BenutzerInfo, so getMemberData never returns null.
		this.memberData = (benutzerData != null) ? benutzerData : new BenutzerInfo();
	}

	/**
	 * @return true if memberdata and gruppeID valid
	 */
	@Override
	public boolean isValid() {
		// gruppeID is checked for null before isValid is called on it, so a missing group key
		// gives false instead of failing.
		return (getMemberData().isValid() && (getGruppeID() != null) && (getGruppeID().isValid()));
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The inherited comparison runs first, and memberData is compared only when it passes; two
		// null memberData values count as equal.
		if (!super.equals(obj))
			return false;
		if (obj instanceof BenutzerGruppeMember) {
			if (this.memberData == null) {
				return (((BenutzerGruppeMember)obj).memberData == null);
			} else {
				return memberData.equals(((BenutzerGruppeMember)obj).memberData);
			}
		} else {
			return false;
		}
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((memberData == null) ? 0 : memberData.hashCode());
		return result;
	}


	/**
	 * Debugstring
	 */
	@Override
	public String toString() {
		return "BenutzerGruppeMember [getMemberData()=" + getMemberData() + ", getGruppeID()=" + getGruppeID() + ", getGruppeLfdNr()="
				+ getGruppeLfdNr() + "]";
	}
	
}

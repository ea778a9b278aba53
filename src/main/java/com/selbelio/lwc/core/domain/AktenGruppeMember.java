/*
 * A group member whose payload is an AkteInfoExt, on top of the group ID and running number it
 * inherits. The setter never stores null. Validity, equality and hashing all combine the inherited
 * state with this payload.
 */
package com.selbelio.lwc.core.domain;

public class AktenGruppeMember extends GruppeMember {

	private static final long	serialVersionUID	= -3250208924627448884L;

	private AkteInfoExt	memberData	= new AkteInfoExt();

	public AkteInfoExt getMemberData() {
		return memberData;
	}

	public void setMemberData(final AkteInfoExt akteData) {
		// A null argument is replaced by a fresh, empty AkteInfoExt, so a null passed in here
		// never reaches the getter.
		memberData = (akteData != null) ? akteData : new AkteInfoExt();
	}

	@Override
	public boolean isValid() {
		// The null check on the group ID must come first, so that isValid is never called on a
		// missing ID.
		return (getMemberData().isValid() && (getGruppeID() != null) && getGruppeID().isValid());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (obj instanceof AktenGruppeMember) {
			final AktenGruppeMember other = (AktenGruppeMember) obj;
			if (memberData == null) {
				return (other.memberData == null);
			} else {
				return memberData.equals(other.memberData);
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The payload hash is folded onto the parent's hash with the usual factor 31, matching the
		// fields compared in equals.
		return (31 * super.hashCode()) + ((memberData == null) ? 0 : memberData.hashCode());
	}

	@Override
	public String toString() {
		return "AktenGruppeMember [getMemberData()=" + getMemberData() + ", getGruppeID()=" + getGruppeID() + ", getGruppeLfdNr()="
				+ getGruppeLfdNr() + "]";
	}

}

package com.selbelio.lwc.core.domain;

public abstract class GruppeMember extends DomainObject {

	private static final long serialVersionUID = 5711383019172882594L;

	private SID gruppeID = new SID();
	private long gruppeLfdNr = -1;

	/**
	 * Gets the gruppeID.
	 * @return the gruppeID.
	 */
	public SID getGruppeID() {
		return gruppeID;
	}

	/**
	 * Sets the gruppeID.
	 * @param gruppeID The gruppeID to set.
	 */
	public void setGruppeID(SID gruppeID) {
		this.gruppeID = gruppeID;
	}

	/**
	 * Gets the gruppeLfdNr.
	 * @return the gruppeLfdNr.
	 */
	public long getGruppeLfdNr() {
		return gruppeLfdNr;
	}

	/**
	 * Sets the gruppeLfdNr.
	 * @param gruppeLfdNr The gruppeLfdNr to set.
	 */
	public void setGruppeLfdNr(long gruppeLfdNr) {
		this.gruppeLfdNr = gruppeLfdNr;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only gruppeID and gruppeLfdNr define identity, and subclass fields are ignored.
		result = prime * result + ((gruppeID == null) ? 0 : gruppeID.hashCode());
		result = prime * result + Long.hashCode(gruppeLfdNr);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The instanceof test accepts any subclass, so members of two different subclasses with
		// equal keys compare as equal.
		if (!(obj instanceof GruppeMember))
			return false;
		GruppeMember other = (GruppeMember) obj;
		if (gruppeID == null) {
			if (other.gruppeID != null)
				return false;
		} else if (!gruppeID.equals(other.gruppeID))
			return false;
		if (gruppeLfdNr != other.gruppeLfdNr)
			return false;
		return true;
	}
	
}

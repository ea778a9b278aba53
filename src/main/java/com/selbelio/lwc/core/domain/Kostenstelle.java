/*
 * A cost centre that carries a booking-area FID, a category id and a DATEV number on top of the id
 * and name it inherits. Validity, the extended display name and equality are all built from these
 * extra fields together with the superclass state.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class Kostenstelle extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = 6526849984020852809L;

	private FID buchungskreisID = new FID();
	private int kategorieID;
	private int datevID;

	public FID getBuchungskreisID() {
		return buchungskreisID;
	}

	public void setBuchungskreisID(final FID buchungskreisID) {
		this.buchungskreisID = buchungskreisID;
	}

	public int getKategorieID() {
		return kategorieID;
	}

	public void setKategorieID(final int kategorieID) {
		this.kategorieID = kategorieID;
	}

	public int getDatevID() {
		return datevID;
	}

	public void setDatevID(final int datevID) {
		this.datevID = datevID;
	}

	@Override
	public boolean isValid() {
		// Both conditions must hold: a valid booking-area id and an id of 0 or more.
		return ID.isValidID(getBuchungskreisID()) && getId() > -1;
	}

	@Override
	public String getBezeichnungExt() {
		// Puts the DATEV number first, so datevID 4400 and the name "Miete" give "4400 - Miete".
		return datevID + " - " + getBezeichnung();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, on top of the superclass hash.
		return 31 * super.hashCode()
				+ Objects.hash(buchungskreisID, datevID, kategorieID);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Kostenstelle other = (Kostenstelle) obj;
		// Equal only when the superclass state, the booking-area id, the DATEV number and the
		// category id all match, and both objects are of the exact same class.
		return Objects.equals(buchungskreisID, other.buchungskreisID)
				&& datevID == other.datevID && kategorieID == other.kategorieID;
	}

	@Override
	public String toString() {
		return "Kostenstelle [buchungskreisID=" + buchungskreisID
				+ ", kategorieID=" + kategorieID + ", datevID=" + datevID
				+ ", getBuchungskreisID()=" + getBuchungskreisID()
				+ ", getKategorieID()=" + getKategorieID()
				+ ", getDatevID()=" + getDatevID()
				+ ", getBezeichnungExt()=" + getBezeichnungExt() + "]";
	}
}

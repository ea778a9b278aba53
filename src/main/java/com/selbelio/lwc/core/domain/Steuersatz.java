/*
 * Tax-rate record holding a booking-area FID, a percentage and two account ids, with three int
 * constants for a tax kind. The constructor fills every field with a non-null or -1 default.
 * equals and hashCode compare all four fields on top of the inherited id and Bezeichnung state.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * 
 * Another Domain Object
 *
 * used for tax-rate and booking
 *
 */
public class Steuersatz extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = 6808830226449592977L;

	public static final int STEUERSATZ_KENNUNG_KEINE = 0;
	public static final int STEUERSATZ_KENNUNG_VST = 1;
	public static final int STEUERSATZ_KENNUNG_UST = 2;

	private FID buchungskreisID;
	private double steuersatzProzent;
	private int kontoUmsatzsteuerID;
	private int kontoVorsteuerID;

	/**
	 * Initializes all fields with defaults to avoid null pointers
	 */
	public Steuersatz() {
		super();
		this.buchungskreisID = new FID();
		this.steuersatzProzent = 0;
		// Both account ids start at -1 rather than 0, and the rate starts at 0.
		this.kontoUmsatzsteuerID = -1;
		this.kontoVorsteuerID = -1;
	}

	public FID getBuchungskreisID() {
		return buchungskreisID;
	}

	public void setBuchungskreisID(FID buchungskreisID) {
		// Stores null as given, so the constructor's non-null FID holds only until this is called
		// with null.
		this.buchungskreisID = buchungskreisID;
	}

	public double getSteuersatzProzent() {
		return steuersatzProzent;
	}

	public void setSteuersatzProzent(double steuersatzProzent) {
		this.steuersatzProzent = steuersatzProzent;
	}

	public int getKontoUmsatzsteuerID() {
		return kontoUmsatzsteuerID;
	}

	public void setKontoUmsatzsteuerID(int kontoUmsatzsteuerID) {
		this.kontoUmsatzsteuerID = kontoUmsatzsteuerID;
	}

	public int getKontoVorsteuerID() {
		return kontoVorsteuerID;
	}

	public void setKontoVorsteuerID(int kontoVorsteuerID) {
		this.kontoVorsteuerID = kontoVorsteuerID;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Objects.hash boxes the double, and its hash is built from the same bits that equals
		// compares, so equal objects hash alike.
		return prime * result + Objects.hash(buchungskreisID, kontoUmsatzsteuerID, kontoVorsteuerID, steuersatzProzent);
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
		Steuersatz other = (Steuersatz) obj;
		return Objects.equals(buchungskreisID, other.buchungskreisID)
				&& kontoUmsatzsteuerID == other.kontoUmsatzsteuerID && kontoVorsteuerID == other.kontoVorsteuerID
				&& Double.doubleToLongBits(steuersatzProzent) == Double.doubleToLongBits(other.steuersatzProzent);
	}

	@Override
	public String toString() {
		return getId() + " " + getBuchungskreisID() + " " + getBezeichnung() + " [" + getSteuersatzProzent()
				+ "]";
	}

}

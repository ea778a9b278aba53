/*
 * Links a Titel to a Buchung within one SID, identifying each side by a FokoID and an id; all
 * numeric keys start at -1. The full constructor sets all five keys at once, while the no-argument
 * one keeps the defaults for filling through setters.
 */
package com.selbelio.lwc.core.domain;

public class TitelBuchung extends DomainObject {

	private static final long serialVersionUID = -804891714568024772L;

	private SID akteID = new SID();
	private int titelFokoID = -1;
	private int titelID = -1;
	private int buchungFokoID = -1;
	/**
	 * Held as a long while titelID is an int.
	 */
	private long buchungID = -1;

	public TitelBuchung() {

	}

	/**
	 * Stores the given SID as is, so null replaces the default empty SID.
	 */
	public TitelBuchung(final SID akteID, final int titelFokoID, final int titelID, final int buchungFokoID,
			final long buchungID) {
		this.akteID = akteID;
		this.titelFokoID = titelFokoID;
		this.titelID = titelID;
		this.buchungFokoID = buchungFokoID;
		this.buchungID = buchungID;
	}

	public SID getAkteID() {
		return akteID;
	}

	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}

	public int getTitelFokoID() {
		return titelFokoID;
	}

	public void setTitelFokoID(final int titelFokoID) {
		this.titelFokoID = titelFokoID;
	}

	public int getTitelID() {
		return titelID;
	}

	public void setTitelID(final int titelID) {
		this.titelID = titelID;
	}

	public int getBuchungFokoID() {
		return buchungFokoID;
	}

	public void setBuchungFokoID(final int buchungFokoID) {
		this.buchungFokoID = buchungFokoID;
	}

	public long getBuchungID() {
		return buchungID;
	}

	public void setBuchungID(final long buchungID) {
		this.buchungID = buchungID;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "MassnahmeBuchung [akteID=" + akteID + ", titelFokoID=" + titelFokoID + ", titelID=" + titelID
				+ ", buchungFokoID=" + buchungFokoID + ", buchungID=" + buchungID + "]";
	}

}

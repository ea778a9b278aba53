package com.selbelio.lwc.core.domain.support.statistics;

import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * parameterclass for SGB01 statistics
 * 
 */

public class SGB01StatistikParams extends BaseRightsCheckParams {
	private static final long serialVersionUID = 7457834810956258913L;
	/**
	 * The int IDs default to -1, and isValid treats any value at or below -1 as unset.
	 */
	protected int firmaID = -1;
	protected int standortID = -1;
	protected int verfahrensartID = -1;
	protected int abschlussartID = -1;
	protected int erfolgwbID = -1;
	protected int statuswbID = -1;
	protected Date datumStart;
	protected Date datumEnde;

	/**
	 * copy a full instance
	 * 
	 * @return the copy
	 */
	public SGB01StatistikParams copy() {
		// The copy reads through the getters, so the dates in the copy are already normalised to
		// start and end of day rather than kept as raw values.
		SGB01StatistikParams copy = new SGB01StatistikParams();
		copy.setFirmaID(getFirmaID());
		copy.setStandortID(getStandortID());
		copy.setVerfahrensartID(getVerfahrensartID());
		copy.setAbschlussartID(getAbschlussartID());
		copy.setErfolgwbID(getErfolgwbID());
		copy.setStatuswbID(getStatuswbID());
		copy.setDatumStart(getDatumStart());
		copy.setDatumEnde(getDatumEnde());
		return copy;
	}
	
	@Override
	public boolean isValid() {
		boolean valid = true;
		// firmaID, verfahrensartID and both dates are required. standortID, abschlussartID,
		// erfolgwbID and statuswbID may stay at -1.
		if (firmaID <= -1 || verfahrensartID <= -1 || datumStart == null || datumEnde == null) {
			valid = false;
		}
		return valid;
	}

	/**
	 * @return the firmaID
	 */
	public int getFirmaID() {
		return firmaID;
	}

	/**
	 * @param firmaID the firmaID to set
	 */
	public void setFirmaID(int firmaID) {
		this.firmaID = firmaID;
	}

	/**
	 * @return the standortID
	 */
	public int getStandortID() {
		return standortID;
	}

	/**
	 * @param standortID the standortID to set
	 */
	public void setStandortID(int standortID) {
		this.standortID = standortID;
	}

	/**
	 * @return the verfahrensartID
	 */
	public int getVerfahrensartID() {
		return verfahrensartID;
	}

	/**
	 * @param verfahrensartID the verfahrensartID to set
	 */
	public void setVerfahrensartID(int verfahrensartID) {
		this.verfahrensartID = verfahrensartID;
	}

	/**
	 * @return the datumStart
	 */
	public Date getDatumStart() {
		// The start date is returned at start of day so that the first date is counted in full.
		return DateUtilities.startOfDay(datumStart);
	}

	/**
	 * @param datumStart the datumStart to set
	 */
	public void setDatumStart(Date datumStart) {
		this.datumStart = datumStart;
	}

	/**
	 * @return the datumEnde
	 */
	public Date getDatumEnde() {
		// The end date is returned at end of day so that the last date is counted in full.
		return DateUtilities.endOfDay(datumEnde);
	}

	/**
	 * @param datumEnde the datumEnde to set
	 */
	public void setDatumEnde(Date datumEnde) {
		this.datumEnde = datumEnde;
	}

	/**
	 * @return the abschlussartID
	 */
	public int getAbschlussartID() {
		return abschlussartID;
	}

	/**
	 * @param abschlussartID the abschlussartID to set
	 */
	public void setAbschlussartID(int abschlussartID) {
		this.abschlussartID = abschlussartID;
	}

	/**
	 * @return the erfolgwbID
	 */
	public int getErfolgwbID() {
		return erfolgwbID;
	}

	/**
	 * @param erfolgwbID the erfolgwbID to set
	 */
	public void setErfolgwbID(int erfolgwbID) {
		this.erfolgwbID = erfolgwbID;
	}

	/**
	 * @return the statuswbID
	 */
	public int getStatuswbID() {
		return statuswbID;
	}

	/**
	 * @param statuswbID the statuswbID to set
	 */
	public void setStatuswbID(int statuswbID) {
		this.statuswbID = statuswbID;
	}
}

package com.selbelio.lwc.core.domain.support.statistics;

import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;

import java.util.Date;

/**
 * Parameter class for Vita count statistics
 * 
 */
public class VitaCountParams extends BaseRightsCheckParams {

	private static final long serialVersionUID = -3034471431292575910L;

	/**
	 * Unlike the Akte and SGB01 parameters, these dates are returned exactly as stored, with no
	 * start-of-day or end-of-day adjustment. Callers must therefore supply the boundary times
	 * themselves.
	 */
	private Date anlageDatumStart = null;
	private Date anlageDatumEnde = null;
	private Date aenderungDatumStart = null;
	private Date aenderungDatumEnde = null;

	/**
	 * @return the anlageDatumStart
	 */
	public Date getAnlageDatumStart() {
		return anlageDatumStart;
	}

	/**
	 * @param anlageDatumStart
	 *            the anlageDatumStart to set
	 */
	public void setAnlageDatumStart(Date anlageDatumStart) {
		this.anlageDatumStart = anlageDatumStart;
	}

	/**
	 * @return the anlageDatumEnde
	 */
	public Date getAnlageDatumEnde() {
		return anlageDatumEnde;
	}

	/**
	 * @param anlageDatumEnde
	 *            the anlageDatumEnde to set
	 */
	public void setAnlageDatumEnde(Date anlageDatumEnde) {
		this.anlageDatumEnde = anlageDatumEnde;
	}

	/**
	 * @return the aenderungDatumStart
	 */
	public Date getAenderungDatumStart() {
		return aenderungDatumStart;
	}

	/**
	 * @param aenderungDatumStart
	 *            the aenderungDatumStart to set
	 */
	public void setAenderungDatumStart(Date aenderungDatumStart) {
		this.aenderungDatumStart = aenderungDatumStart;
	}

	/**
	 * @return the aenderungDatumEnde
	 */
	public Date getAenderungDatumEnde() {
		return aenderungDatumEnde;
	}

	/**
	 * @param aenderungDatumEnde
	 *            the aenderungDatumEnde to set
	 */
	public void setAenderungDatumEnde(Date aenderungDatumEnde) {
		this.aenderungDatumEnde = aenderungDatumEnde;
	}

	@Override
	public String toString() {
		// The output lists the four date bounds and then appends the superclass text, so the
		// inherited parameters also show up in logs.
		return "VitaCountParams{" + "anlageDatumStart=" + anlageDatumStart + ", anlageDatumEnde=" + anlageDatumEnde
				+ ", aenderungDatumStart=" + aenderungDatumStart + ", aenderungDatumEnde=" + aenderungDatumEnde
				+ "} " + super.toString();
	}
}

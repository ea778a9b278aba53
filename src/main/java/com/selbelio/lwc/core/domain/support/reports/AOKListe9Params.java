/*
 * Holds one location filter and a start and end date on top of the inherited rights-check
 * settings, and widens the dates to day boundaries each time they are read.
 */
package com.selbelio.lwc.core.domain.support.reports;

import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * Bean mit den Parameter-Zusammenfassung für den getAOKListe9-Report
 */
public class AOKListe9Params extends BaseRightsCheckParams {
	private static final long serialVersionUID = 3098703187170692178L;
	
	/** Standort-Filter */
	protected int standortID = -1;
	/** Datum-Start */
	protected Date datumStart;
	/** Datum-Ende */
	protected Date datumEnde;
	
	/**
	 * Konstruktor
	 */
	public AOKListe9Params() {
		super();
	}

	@Override
	public boolean isValid() {
		// Valid only when the inherited roleUserID is zero or above: 0 passes and -1 fails.
		return (roleUserID > -1L);
	}

	public int getStandortID() {
		return standortID;
	}

	public void setStandortID(int standortID) {
		this.standortID = standortID;
	}

	/**
	 * The setter keeps the raw date and each read applies startOfDay again, so the stored value is
	 * never changed.
	 */
	public Date getDatumStart() {
		// Min Uhrzeit: 00:00
		return DateUtilities.startOfDay(datumStart);
	}

	public void setDatumStart(Date datumStart) {
		this.datumStart = datumStart;
	}

	public Date getDatumEnde() {
		// Max Uhrzeit: Tagesende
		return DateUtilities.endOfDay(datumEnde);
	}

	public void setDatumEnde(Date datumEnde) {
		this.datumEnde = datumEnde;
	}
}

/*
 * Adds a location ID and a participation-type ID, both -1 by default, and two flags for including
 * Kommunikationsverbindungen and Bankverbindungen to the paging, date, format and rights settings
 * of BaseReportParams. All of its own members are plain fields with matching getters and setters;
 * only toString combines them with inherited state.
 */
package com.selbelio.lwc.core.domain.support.reports;

import java.io.Serializable;

/**
 * Bean mit der getAdressVerzeichnis-Parameter-Zusammenfassung
 *
 */
public class AdressVerzeichnisReportParams extends BaseReportParams implements Serializable {
	private static final long serialVersionUID = -8491953151965054962L;
	
	/** Akte-Standort-Filter */
	private int standortID = -1;
	/** Beteiligungsart-Filter */
	private int beteiligungsartID = -1;
	/** Wenn true, dann werden Kommunikationsverbindungen mit auf dem Bericht angezeigt */
	private boolean optKommunikationsverbindungen;
	/** Wenn true, dann werden Bankverbindungen mit auf dem Bericht angezeigt */
	private boolean optBankverbindungen;
	
	/** Standard-Konstruktor */
	public AdressVerzeichnisReportParams() {
	}

	public int getStandortID() {
		return standortID;
	}

	public void setStandortID(int standortID) {
		this.standortID = standortID;
	}

	public int getBeteiligungsartID() {
		return beteiligungsartID;
	}

	public void setBeteiligungsartID(int beteiligungsartID) {
		this.beteiligungsartID = beteiligungsartID;
	}

	public boolean isOptKommunikationsverbindungen() {
		return optKommunikationsverbindungen;
	}

	public void setOptKommunikationsverbindungen(boolean optKommunikationsverbindungen) {
		this.optKommunikationsverbindungen = optKommunikationsverbindungen;
	}

	public boolean isOptBankverbindungen() {
		return optBankverbindungen;
	}

	public void setOptBankverbindungen(boolean optBankverbindungen) {
		this.optBankverbindungen = optBankverbindungen;
	}

	@Override
	public String toString() {
		// Reads the inherited fields directly instead of through the getters, so raw stored values
		// are printed. For example, with maxResults set to 0 this prints 0 while getMaxResults()
		// would return Integer.MAX_VALUE, and datumStart prints as stored, without the day or
		// minute rounding that getDatumStart applies.
		return "AdressVerzeichnisReportParams [userID=" + userID + ", standortID=" + standortID
				+ ", beteiligungsartID=" + beteiligungsartID + ", optKommunikationsverbindungen="
				+ optKommunikationsverbindungen + ", optBankverbindungen=" + optBankverbindungen
				+ ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks + ", optIgnoreAkteVertraulichkeitCheck="
				+ optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + optEvalWebAccessRights
				+ ", outputFormat=" + outputFormat + ", optMinutePrecision=" + optMinutePrecision
				+ ", optSortAscending=" + optSortAscending + ", datumStart=" + datumStart + ", datumEnde=" + datumEnde
				+ ", searchString=" + searchString + ", maxResults=" + maxResults + ", startIndex=" + startIndex
				+ ", maxPageResults=" + maxPageResults + ", locale=" + locale + "]";
	}
}

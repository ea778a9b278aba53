/*
 * Holds the filter values for the Forderungsbuchung reports on top of the inherited SearchParams
 * fields: a filing status, a calculation date, an Akte ID and a kurzrubrum. Callers fill it
 * through setters and the report code reads it back through getters. None of the setters
 * validates, so ablageStatus may hold any int and any field may be set to null. toString lists
 * these four values together with the inherited paging, date, locale and option settings.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.SID;

import java.util.Date;

/**
 * Suchparameter für die Forderungsbuchungs-Reporte
 */
public class ForderungsbuchungReportSearchParams extends SearchParams {
	private static final long serialVersionUID = -5300983829014912633L;
	
	/**
	 * ABLAGE_STATUS_ALLE is the value ablageStatus starts with. The three constants are the only
	 * named values, but setAblageStatus stores any int unchecked, so a caller passing 0 keeps 0.
	 */
	public static final int ABLAGE_STATUS_ALLE = -1;
    public static final int ABLAGE_STATUS_AKTIVE_AKTEN = 1;
    public static final int ABLAGE_STATUS_ABGELEGTE_AKTEN = 2;
    
    private int ablageStatus = ABLAGE_STATUS_ALLE;
    
    /**
     * berechnungsdatum starts null. akteID starts as a fresh SID and kurzrubrum as an empty
     * string, so both getters return non-null until a caller sets null.
     */
    private Date berechnungsdatum;
    private SID akteID = new SID();
    private String kurzrubrum = "";
    
	public ForderungsbuchungReportSearchParams() {
		super();
	}
	
	/**
	 * @return berechnungsdatum
	 */
	public Date getBerechnungsdatum() {
		return berechnungsdatum;
	}
	
	/**
	 * @param berechnungsdatum zu setzende berechnungsdatum
	 */
	public void setBerechnungsdatum(Date berechnungsdatum) {
		this.berechnungsdatum = berechnungsdatum;
	}
	
	/**
	 * @return akteID
	 */
	public SID getAkteID() {
		return akteID;
	}
	
	/**
	 * @param akteID zu setzende AkteID
	 */
	public void setAkteID(SID akteID) {
		this.akteID = akteID;
	}
	
	/**
	 * @return kurzrubrum
	 */
	public String getKurzrubrum() {
		return kurzrubrum;
	}
	
	/**
	 * @param kurzrubrum zu setzende kurzrubrum
	 */
	public void setKurzrubrum(String kurzrubrum) {
		this.kurzrubrum = kurzrubrum;
	}
	
	/**
	 * @return Ablagestatus
	 */
	public int getAblageStatus() {
		return ablageStatus;
	}
	
	/**
	 * @param ablageStatus zu setzender Ablagestatus
	 */
	public void setAblageStatus(int ablageStatus) {
		this.ablageStatus = ablageStatus;
	}

	@Override
	public String toString() {
		// Built through the getters, including the inherited ones, so a subclass overriding a
		// getter changes what is printed here.
		return "SearchParams [getAkteID()=" + getAkteID() + ",getKurzrubrum()=" +  getKurzrubrum() + ",getAblageStatus()=" +  getAblageStatus()
				+ ", getBerechnungsdatum()=" + getBerechnungsdatum() + "getSo()=" + getSo()
				+ ", getAdditionalSo()=" + getAdditionalSo() + ", getSearchString()=" + getSearchString()
				+ ", getWildcardSearchString()=" + getWildcardSearchString() + ", getSearchMode()=" + getSearchMode()
				+ ", getMaxResults()=" + getMaxResults() + ", isUnlimitedResults()=" + isUnlimitedResults()
				+ ", getStartIndex()=" + getStartIndex() + ", getMaxPageResults()=" + getMaxPageResults()
				+ ", getDatumStart()=" + getDatumStart() + ", getDatumEnde()=" + getDatumEnde()
				+ ", isOptMinutePrecision()=" + isOptMinutePrecision() + ", isOptUseDatabaseRegex()="
				+ isOptUseDatabaseRegex() + ", getDatenschutzFilterID()=" + getDatenschutzFilterID()
				+ ", isOptSortAscending()=" + isOptSortAscending() 
				+ ", getLocale()=" + getLocale() + ", getSpracheID()=" + getSpracheID() + "]";
	}
}

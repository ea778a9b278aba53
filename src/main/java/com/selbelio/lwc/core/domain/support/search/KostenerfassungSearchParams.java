/*
 * Holds search criteria as a SearchParams subclass whose constructor fixes the inherited search
 * mode to 280. On top of that it carries two SID keys, an int ID, a status and an instanzFilterID
 * code, three lists of user IDs, five pairs of amount bounds and four pairs of dates. Every
 * accessor reads or writes a single field with no checks or copying, so callers own consistency,
 * such as a minimum not exceeding its maximum. toString dumps both the fields declared here and
 * many inherited SearchParams fields.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.SID;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KostenerfassungSearchParams extends SearchParams {
	/**
	 * Kept private; the constructor is its only use, writing it into the inherited search mode.
	 */
	private static final int SEARCH_MODE_KOSTENERFASSUNG = 280; 
	private static final long serialVersionUID = 8688785729482091153L;

	/**
	 * Codes for statusFilterID; FILTER_STATUS_ALLE equals the field default of -1, and the setter
	 * accepts any int, not just these five.
	 */
	public static final int FILTER_STATUS_ALLE         = -1;
	public static final int FILTER_STATUS_UNBEARBEITET = 1;
	public static final int FILTER_STATUS_BEZAHLT 	   = 2;
	public static final int FILTER_STATUS_GEPRUEFT 	   = 3;
	public static final int FILTER_STATUS_FREIGEGEBEN  = 4;
	
	/**
	 * Codes for instanzFilterID: FILTER_INSTANZ_ALLE is its default, and FILTER_INSTANZ_OHNE uses
	 * -2 so it stays distinct from that default and from every other named filter value.
	 */
	public static final int FILTER_INSTANZ_OHNE		   = -2;
	public static final int FILTER_INSTANZ_ALLE		   = -1;
	
	/**
	 * Both SID keys start as fresh SID instances rather than null, so their getters return null
	 * only if a caller has set null.
	 */
	private SID akteID = new SID();
	private SID personID = new SID();
	private int waehrungID = -1;
	
	/**
	 * Both filters default to -1, the same value as FILTER_STATUS_ALLE and FILTER_INSTANZ_ALLE.
	 */
	private int statusFilterID = -1;
	private int instanzFilterID = -1;
	
	/**
	 * Each list starts empty and mutable; the getter returns the live list, so adding to it
	 * changes this object, and the setter keeps the caller's list itself, null included.
	 */
	private List<Long> geprueftUserIDListe   = new ArrayList<Long>();
	private List<Long> freigabeUserIDListe   = new ArrayList<Long>();
	private List<Long> bezahltUserIDListe    = new ArrayList<Long>();
	
	/**
	 * Every amount bound starts at -1 and is stored unchecked, so a caller can set only one side
	 * of a range, or even a minimum above its maximum.
	 */
	private double kostenGerichtMin     = -1d;
	private double kostenGerichtMax     = -1d;
	
	private double kostenRAEigeneMin     = -1d;
	private double kostenRAEigeneMax     = -1d;
	
	private double kostenRAFremdMin     = -1d;
	private double kostenRAFremdMax     = -1d;
	
	private double kostenSonstigeMin     = -1d;
	private double kostenSonstigeMax     = -1d;
	
	private double kostenGesamtMin     = -1d;
	private double kostenGesamtMax     = -1d;
	
	/**
	 * All eight dates start null and come in start/end pairs; unlike OPSearchParams, the getters
	 * return them unchanged, with no snapping to day boundaries.
	 */
	private Date erfassungDatumStart;
	private Date erfassungDatumEnde;
	private Date pruefungDatumStart;
	private Date pruefungDatumEnde;
	private Date freigabeDatumStart;
	private Date freigabeDatumEnde;
	private Date zahlungDatumStart;
	private Date zahlungDatumEnde;
	
	/**
	 * Setting the mode here means each new instance already carries mode 280; a caller who later
	 * calls setSearchMode replaces it.
	 */
	public KostenerfassungSearchParams() {
		setSearchMode(SEARCH_MODE_KOSTENERFASSUNG);
	}
	public SID getAkteID() {
		return akteID;
	}
	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}
	public SID getPersonID() {
		return personID;
	}
	public void setPersonID(final SID personID) {
		this.personID = personID;
	}
	public int getStatusFilterID() {
		return statusFilterID;
	}
	public void setStatusFilterID(final int statusFilterID) {
		this.statusFilterID = statusFilterID;
	}
	public List<Long> getGeprueftUserIDListe() {
		return geprueftUserIDListe;
	}
	/**
	 * Stores the reference, so later changes to the passed list show up here.
	 */
	public void setGeprueftUserIDListe(final List<Long> geprueftUserIDListe) {
		this.geprueftUserIDListe = geprueftUserIDListe;
	}
	public List<Long> getFreigabeUserIDListe() {
		return freigabeUserIDListe;
	}
	public void setFreigabeUserIDListe(final List<Long> freigabeUserIDListe) {
		this.freigabeUserIDListe = freigabeUserIDListe;
	}
	public List<Long> getBezahltUserIDListe() {
		return bezahltUserIDListe;
	}
	public void setBezahltUserIDListe(final List<Long> bezahltUserIDListe) {
		this.bezahltUserIDListe = bezahltUserIDListe;
	}
	public double getKostenGerichtMin() {
		return kostenGerichtMin;
	}
	public void setKostenGerichtMin(final double kostenGerichtMin) {
		this.kostenGerichtMin = kostenGerichtMin;
	}
	public double getKostenGerichtMax() {
		return kostenGerichtMax;
	}
	public void setKostenGerichtMax(final double kostenGerichtMax) {
		this.kostenGerichtMax = kostenGerichtMax;
	}
	public double getKostenRAEigeneMin() {
		return kostenRAEigeneMin;
	}
	public void setKostenRAEigeneMin(final double kostenRAEigeneMin) {
		this.kostenRAEigeneMin = kostenRAEigeneMin;
	}
	public double getKostenRAEigeneMax() {
		return kostenRAEigeneMax;
	}
	public void setKostenRAEigeneMax(final double kostenRAEigeneMax) {
		this.kostenRAEigeneMax = kostenRAEigeneMax;
	}
	public double getKostenRAFremdMin() {
		return kostenRAFremdMin;
	}
	public void setKostenRAFremdMin(final double kostenRAFremdMin) {
		this.kostenRAFremdMin = kostenRAFremdMin;
	}
	public double getKostenRAFremdMax() {
		return kostenRAFremdMax;
	}
	public void setKostenRAFremdMax(final double kostenRAFremdMax) {
		this.kostenRAFremdMax = kostenRAFremdMax;
	}
	public double getKostenSonstigeMin() {
		return kostenSonstigeMin;
	}
	public void setKostenSonstigeMin(final double kostenSonstigeMin) {
		this.kostenSonstigeMin = kostenSonstigeMin;
	}
	public double getKostenSonstigeMax() {
		return kostenSonstigeMax;
	}
	public void setKostenSonstigeMax(final double kostenSonstigeMax) {
		this.kostenSonstigeMax = kostenSonstigeMax;
	}
	public double getKostenGesamtMin() {
		return kostenGesamtMin;
	}
	public void setKostenGesamtMin(final double kostenGesamtMin) {
		this.kostenGesamtMin = kostenGesamtMin;
	}
	public double getKostenGesamtMax() {
		return kostenGesamtMax;
	}
	public void setKostenGesamtMax(final double kostenGesamtMax) {
		this.kostenGesamtMax = kostenGesamtMax;
	}
	public int getInstanzFilterID() {
		return instanzFilterID;
	}
	/**
	 * Any int is accepted; -2 and -1 are the only named values, and everything else is passed
	 * through as given.
	 */
	public void setInstanzFilterID(final int instanzFilterID) {
		this.instanzFilterID = instanzFilterID;
	}
	public Date getErfassungDatumStart() {
		return erfassungDatumStart;
	}
	public void setErfassungDatumStart(final Date erfassungDatumStart) {
		this.erfassungDatumStart = erfassungDatumStart;
	}
	public Date getErfassungDatumEnde() {
		return erfassungDatumEnde;
	}
	public void setErfassungDatumEnde(final Date erfassungDatumEnde) {
		this.erfassungDatumEnde = erfassungDatumEnde;
	}
	public Date getPruefungDatumStart() {
		return pruefungDatumStart;
	}
	public void setPruefungDatumStart(final Date pruefungDatumStart) {
		this.pruefungDatumStart = pruefungDatumStart;
	}
	public Date getPruefungDatumEnde() {
		return pruefungDatumEnde;
	}
	public void setPruefungDatumEnde(final Date pruefungDatumEnde) {
		this.pruefungDatumEnde = pruefungDatumEnde;
	}
	public Date getFreigabeDatumStart() {
		return freigabeDatumStart;
	}
	public void setFreigabeDatumStart(final Date freigabeDatumStart) {
		this.freigabeDatumStart = freigabeDatumStart;
	}
	public Date getFreigabeDatumEnde() {
		return freigabeDatumEnde;
	}
	public void setFreigabeDatumEnde(final Date freigabeDatumEnde) {
		this.freigabeDatumEnde = freigabeDatumEnde;
	}
	public Date getZahlungDatumStart() {
		return zahlungDatumStart;
	}
	public void setZahlungDatumStart(final Date zahlungDatumStart) {
		this.zahlungDatumStart = zahlungDatumStart;
	}
	public Date getZahlungDatumEnde() {
		return zahlungDatumEnde;
	}
	public void setZahlungDatumEnde(final Date zahlungDatumEnde) {
		this.zahlungDatumEnde = zahlungDatumEnde;
	}
	public int getWaehrungID() {
		return waehrungID;
	}
	public void setWaehrungID(final int waehrungID) {
		this.waehrungID = waehrungID;
	}
	
	/**
	 * Builds the string by concatenation, so null dates, lists or inherited fields print as
	 * "null"; it reads inherited fields such as so, searchString, searchMode, the paging values,
	 * the date range, the user IDs and the rights options directly, so renaming any of them in
	 * SearchParams breaks this method's compilation.
	 */
	@Override
	public String toString() {
		return "KostenerfassungSearchParams [akteID=" + akteID + ", personID=" + personID + ", waehrungID="
				+ waehrungID + ", statusFilterID=" + statusFilterID + ", instanzFilterID=" + instanzFilterID
				+ ", geprueftUserIDListe=" + geprueftUserIDListe + ", freigabeUserIDListe=" + freigabeUserIDListe
				+ ", bezahltUserIDListe=" + bezahltUserIDListe + ", kostenGerichtMin=" + kostenGerichtMin
				+ ", kostenGerichtMax=" + kostenGerichtMax + ", kostenRAEigeneMin=" + kostenRAEigeneMin
				+ ", kostenRAEigeneMax=" + kostenRAEigeneMax + ", kostenRAFremdMin=" + kostenRAFremdMin
				+ ", kostenRAFremdMax=" + kostenRAFremdMax + ", kostenSonstigeMin=" + kostenSonstigeMin
				+ ", kostenSonstigeMax=" + kostenSonstigeMax + ", kostenGesamtMin=" + kostenGesamtMin
				+ ", kostenGesamtMax=" + kostenGesamtMax + ", erfassungDatumStart=" + erfassungDatumStart
				+ ", erfassungDatumEnde=" + erfassungDatumEnde + ", pruefungDatumStart=" + pruefungDatumStart
				+ ", pruefungDatumEnde=" + pruefungDatumEnde + ", freigabeDatumStart=" + freigabeDatumStart
				+ ", freigabeDatumEnde=" + freigabeDatumEnde + ", zahlungDatumStart=" + zahlungDatumStart
				+ ", zahlungDatumEnde=" + zahlungDatumEnde + ", so=" + so + ", searchString=" + searchString
				+ ", searchMode=" + searchMode + ", maxResults=" + maxResults + ", startIndex=" + startIndex
				+ ", maxPageResults=" + maxPageResults + ", datumStart=" + datumStart + ", datumEnde=" + datumEnde
				+ ", optMinutePrecision=" + optMinutePrecision + ", optUseDatabaseRegex=" + optUseDatabaseRegex
				+ ", optSortAscending=" + optSortAscending + ", datenschutzFilterID=" + datenschutzFilterID
				+ ", locale=" + locale + ", userID=" + userID + ", roleUserID=" + roleUserID
				+ ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks + ", optIgnoreAkteVertraulichkeitCheck="
				+ optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + optEvalWebAccessRights
				+ ", rightsFilter=" + rightsFilter + "]";
	}
}

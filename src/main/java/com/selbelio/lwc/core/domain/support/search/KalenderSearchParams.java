/*
 * Collects filter criteria for calendar searches: user IDs for who an entry is meant for and who
 * created, changed or completed it, record IDs, option flags, category filters and three pairs of
 * date bounds. The date getters normalise the stored bounds on read using the inherited
 * minute-precision flag. At day precision a start moves to the start of its day and an end to the
 * end of its day; otherwise both are rounded to minutes. Because this happens on read, the
 * precision flag may be set before or after the dates. isOptErledigte is derived as well, and
 * toString shows these derived values.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.TerminKatID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * <p>Spezial-Suchparameter für Kalender-Domänenobjekte (Termine, Fristen, Wiedervorlagen).</p>
 * 
 *
 */
public class KalenderSearchParams extends SearchParams {
	
	private static final long serialVersionUID = 4299595316781427211L;
	
	/**
	 * User IDs use -1 as the value for no filter.
	 */
	protected long bestimmtFuerID = -1;
	protected long angelegtVonID = -1;
	protected long geaendertVonID = -1;
	protected long erledigtVonID = -1;
	
	/**
	 * SID filters start as empty SIDs instead of null.
	 */
	protected SID akteID = new SID();
	protected SID personID = new SID();
	protected SID clientID = new SID();
	protected SID bestimmtFuerBenutzerGruppeID = new SID();
	
	protected boolean optErledigte = false;
	protected boolean optVorFrist1 = false;
	protected boolean optVorFrist2 = false;
	protected boolean optKorrigierte = false;
	protected boolean optEvalAnzeigeDatum = false;
	protected boolean optIncludeVertreter = false;
		
	/** Zusätzliche Filter: Datum-Bereiche. */
	protected Date datumAnlageStart = null;
	protected Date datumAnlageEnde = null;
	protected Date datumAenderungStart = null;
	protected Date datumAenderungEnde = null;
	protected Date datumErledigungStart = null;
	protected Date datumErledigungEnde = null;
	
	/** Optional nur bestimmte KalenderKategorie-ID. */
	protected int kalenderKategorieID = -1;
	
	protected TerminKatID terminKatID = null;		

	protected boolean optMailReminderNotSent = false;
	protected boolean optMailReminderDateFilter = false;
	protected boolean optSendReminderMail = false;
	
	/**
	 * Calendar searches default to ascending order; a caller can still change it after
	 * construction.
	 */
	public KalenderSearchParams() {
		super();
		setOptSortAscending(true);		
	}

	public long getBestimmtFuerID() {
		return bestimmtFuerID;
	}

	public void setBestimmtFuerID(long bestimmtFuerID) {
		this.bestimmtFuerID = bestimmtFuerID;
	}	

	public long getAngelegtVonID() {
		return angelegtVonID;
	}

	public void setAngelegtVonID(long angelegtVonID) {
		this.angelegtVonID = angelegtVonID;
	}

	public long getGeaendertVonID() {
		return geaendertVonID;
	}

	public void setGeaendertVonID(long geaendertVonID) {
		this.geaendertVonID = geaendertVonID;
	}

	public long getErledigtVonID() {
		return erledigtVonID;
	}

	public void setErledigtVonID(long erledigtVonID) {
		this.erledigtVonID = erledigtVonID;
	}

	public SID getAkteID() {
		return akteID;
	}

	public void setAkteID(SID akteID) {
		// Stores a copy so later changes to the caller's SID do not alter this filter; null is
		// kept as null. setPersonID does the same, whereas setClientID and
		// setBestimmtFuerBenutzerGruppeID keep the caller's reference.
		this.akteID = akteID != null ? akteID.copy() : null;
	}

	public SID getPersonID() {
		return personID;
	}

	public void setPersonID(SID personID) {
		this.personID = personID != null ? personID.copy() : null;
	}

	public SID getClientID() {
		return clientID;
	}

	public void setClientID(SID clientID) {
		this.clientID = clientID;
	}

	public boolean isOptErledigte() {
		// Completed entries are included when the flag is set or either completion date bound is
		// present. For example, the flag false with datumErledigungStart set gives true, so
		// clearing the flag alone does not exclude completed entries while a bound remains.
		return optErledigte || getDatumErledigungStart() != null || 
				getDatumErledigungEnde() != null;
	}

	public void setOptErledigte(boolean optErledigte) {
		this.optErledigte = optErledigte;
	}

	public boolean isOptKorrigierte() {
		return optKorrigierte;
	}

	public void setOptKorrigierte(boolean optKorrigierte) {
		this.optKorrigierte = optKorrigierte;
	}

	public boolean isOptVorFrist1() {
		return optVorFrist1;
	}

	public void setOptVorFrist1(boolean optVorFrist1) {
		this.optVorFrist1 = optVorFrist1;
	}

	public boolean isOptVorFrist2() {
		return optVorFrist2;
	}

	public void setOptVorFrist2(boolean optVorFrist2) {
		this.optVorFrist2 = optVorFrist2;
	}
	
	public boolean isOptEvalAnzeigeDatum() {
		return optEvalAnzeigeDatum;
	}

	public void setOptEvalAnzeigeDatum(boolean optAnzeigeDatum) {
		this.optEvalAnzeigeDatum = optAnzeigeDatum;
	}

	public boolean isOptIncludeVertreter() {
		return optIncludeVertreter;
	}

	public void setOptIncludeVertreter(boolean optIncludeVertreter) {
		this.optIncludeVertreter = optIncludeVertreter;
	}

	/**
	 * Tagesanfang-Wert (wenn Minutenpräzision deaktiviert).
	 */
	public Date getDatumAnlageStart() {		
		// A missing bound stays null so no date filter applies; the raw value is kept and
		// normalised on each read.
		if (datumAnlageStart == null) {
			return null;
		}		
		// Day precision widens the lower bound to the start of its day, so an entry created
		// earlier on the same day still matches; with minute precision the bound is rounded with
		// the false argument used for all start bounds.
		if (!isOptMinutePrecision()) {
			// wichtig: tagesgenaue Vergleiche
			return DateUtilities.startOfDay(datumAnlageStart);
		} else {
			return DateUtilities.roundToMinutes(datumAnlageStart, false);			
		}
	}

	public void setDatumAnlageStart(Date datumAnlageStart) {
		this.datumAnlageStart = datumAnlageStart;
	}

	public Date getDatumAnlageEnde() {
		if (datumAnlageEnde == null) {
			return null;
		}
		// End bounds go to the end of their day, so a range from one date to the same date covers
		// that whole day; the minute branch passes true, as do all end bounds.
		if (!isOptMinutePrecision()) {
			// wichtig: tagesgenaue Vergleiche
			return DateUtilities.endOfDay(datumAnlageEnde, true);
		} else {
			return DateUtilities.roundToMinutes(datumAnlageEnde, true);			
		}		
	}	

	public void setDatumAnlageEnde(Date datumAnlageEnde) {
		this.datumAnlageEnde = datumAnlageEnde;
	}

	/**
	 * Same normalisation as getDatumAnlageStart, applied to the change-date lower bound.
	 */
	public Date getDatumAenderungStart() {
		if (datumAenderungStart == null) {
			return null;
		}
		if (!isOptMinutePrecision()) {
			// wichtig: tagesgenaue Vergleiche
			return DateUtilities.startOfDay(datumAenderungStart);
		} else {
			return DateUtilities.roundToMinutes(datumAenderungStart, false);			
		}
	}

	public void setDatumAenderungStart(Date datumAenderungStart) {
		this.datumAenderungStart = datumAenderungStart;
	}

	/**
	 * Same as getDatumAnlageEnde, for the change-date upper bound.
	 */
	public Date getDatumAenderungEnde() {
		if (datumAenderungEnde == null) {
			return null;
		}
		if (!isOptMinutePrecision()) {
			// wichtig: tagesgenaue Vergleiche
			return DateUtilities.endOfDay(datumAenderungEnde, true);
		} else {
			return DateUtilities.roundToMinutes(datumAenderungEnde, true);			
		}
	}

	public void setDatumAenderungEnde(Date datumAenderungEnde) {
		this.datumAenderungEnde = datumAenderungEnde;
	}

	/**
	 * Also feeds isOptErledigte, so a non-null bound here switches completed entries on.
	 */
	public Date getDatumErledigungStart() {
		if (datumErledigungStart == null) {
			return null;
		}
		if (!isOptMinutePrecision()) {
			// wichtig: tagesgenaue Vergleiche
			return DateUtilities.startOfDay(datumErledigungStart);
		} else {
			return DateUtilities.roundToMinutes(datumErledigungStart, false);			
		}
	}

	public void setDatumErledigungStart(Date datumErledigungStart) {
		this.datumErledigungStart = datumErledigungStart;
	}

	/**
	 * Normalised like the other end bounds; a non-null value likewise makes isOptErledigte true.
	 */
	public Date getDatumErledigungEnde() {
		if (datumErledigungEnde == null) {
			return null;
		}
		if (!isOptMinutePrecision()) {
			// wichtig: tagesgenaue Vergleiche
			return DateUtilities.endOfDay(datumErledigungEnde, true);			
		} else {
			 return DateUtilities.roundToMinutes(datumErledigungEnde, true);
		}
	}

	public void setDatumErledigungEnde(Date datumErledigungEnde) {
		this.datumErledigungEnde = datumErledigungEnde;
	}

	public boolean isOptMailReminderNotSent() {
		return optMailReminderNotSent;
	}

	public void setOptMailReminderNotSent(boolean optMailReminderNotSent) {
		this.optMailReminderNotSent = optMailReminderNotSent;
	}	
	
	public boolean isOptMailReminderDateFilter() {
		return optMailReminderDateFilter;
	}

	public void setOptMailReminderDateFilter(boolean optMailReminderDateFilter) {
		this.optMailReminderDateFilter = optMailReminderDateFilter;
	}

	public boolean isOptSendReminderMail() {
		return optSendReminderMail;
	}

	public void setOptSendReminderMail(boolean optSendReminderMail) {
		this.optSendReminderMail = optSendReminderMail;
	}

	public int getKalenderKategorieID() {
		return kalenderKategorieID;
	}

	public void setKalenderKategorieID(int kalenderKategorieID) {
		this.kalenderKategorieID = kalenderKategorieID;
	}

	public TerminKatID getTerminKatID() {
		return terminKatID;
	}

	public void setTerminKatID(TerminKatID terminKatID) {
		this.terminKatID = terminKatID;
	}
	
	public SID getBestimmtFuerBenutzerGruppeID() {
		return bestimmtFuerBenutzerGruppeID;
	}	

	public void setBestimmtFuerBenutzerGruppeID(SID benutzerGruppeID) {
		this.bestimmtFuerBenutzerGruppeID = benutzerGruppeID;
	}

	/**
	 * Detaillierte Ausgabe der aktuell wirksamen Parameter (alle Getter-Methoden).
	 */
	@Override
	public String toString() {
		// Built from the getters, so it prints normalised dates and the derived optErledigte
		// rather than raw fields, followed by the inherited toString.
		return "KalenderSearchParams{"
				+ "bestimmtFuerID=" + getBestimmtFuerID()
				+ ", angelegtVonID=" + getAngelegtVonID()
				+ ", geaendertVonID=" + getGeaendertVonID()
				+ ", erledigtVonID=" + getErledigtVonID()
				+ ", akteID=" + getAkteID()
				+ ", personID=" + getPersonID()
				+ ", clientID=" + getClientID()
				+ ", bestimmtFuerBenutzerGruppeID=" + getBestimmtFuerBenutzerGruppeID()
				+ ", optErledigte=" + isOptErledigte()
				+ ", optVorFrist1=" + isOptVorFrist1()
				+ ", optVorFrist2=" + isOptVorFrist2()
				+ ", optKorrigierte=" + isOptKorrigierte()
				+ ", optEvalAnzeigeDatum=" + isOptEvalAnzeigeDatum()
				+ ", optIncludeVertreter=" + isOptIncludeVertreter()
				+ ", datumAnlageStart=" + getDatumAnlageStart()
				+ ", datumAnlageEnde=" + getDatumAnlageEnde()
				+ ", datumAenderungStart=" + getDatumAenderungStart()
				+ ", datumAenderungEnde=" + getDatumAenderungEnde()
				+ ", datumErledigungStart=" + getDatumErledigungStart()
				+ ", datumErledigungEnde=" + getDatumErledigungEnde()
				+ ", kalenderKategorieID=" + getKalenderKategorieID()
				+ ", terminKatID=" + getTerminKatID()
				+ ", optMailReminderNotSent=" + isOptMailReminderNotSent()
				+ ", optMailReminderDateFilter=" + isOptMailReminderDateFilter()
				+ ", optSendReminderMail=" + isOptSendReminderMail()
				+ "} " + super.toString();
	}	
	
}

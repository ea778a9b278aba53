package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Collection;
import java.util.Date;

/**
 * Search criteria for Akten. Unset numeric filters hold -1, unset text filters hold "", and unset
 * SID filters hold a fresh SID. isSufficientDetailCriteriaPresent checks for these defaults, so a
 * new field needs a matching default and check there.
 */
public class AkteSearchParams extends SearchParams {

	private static final long serialVersionUID = -5778122022860187173L;
	
	/**
	 * Sort field codes for orderFieldID. setOrderFieldID rejects anything below this value, so -1
	 * is the lowest code it accepts.
	 */
	public static final int ORDER_FIELD_ID_UNDEFINED = -1;
	public static final int ORDER_FIELD_ID_AKTENNUMMER = 1;
	public static final int ORDER_FIELD_ID_PROJEKTNUMMER = 2;
	public static final int ORDER_FIELD_ID_ABLAGENUMMER = 3;
	public static final int ORDER_FIELD_ID_ANLAGEDATUM = 4;
	public static final int ORDER_FIELD_ID_AENDERUNGDATUM = 5;
	public static final int ORDER_FIELD_ID_ABLAGEDATUM = 6;
	public static final int ORDER_FIELD_ID_KURZRUBRUM = 7;
	public static final int ORDER_FIELD_ID_STANDORT = 8;
	public static final int ORDER_FIELD_ID_HAUPTSACHBEARBEITER_ID = 9;
	public static final int ORDER_FIELD_ID_KURZWEGEN = 10;
	public static final int ORDER_FIELD_ID_HAUPTSACHBEARBEITER_NAME = 11;
	public static final int ORDER_FIELD_ID_VERNICHTUNGSDATUM = 12;
	
	/**
	 * Values for versandTyp. VERSANDTYP_ALLE is the default.
	 */
	public static final int VERSANDTYP_ALLE = -1;
	public static final int VERSANDTYP_VERSENDET_AN_EIGENE = 1;
	public static final int VERSANDTYP_VERSENDET_AN_FREMDE = 2;
	public static final int VERSANDTYP_EMPFANGEN = 3;
	
	/**
	 * Values for instanzID. INSTANZ_NO_FILTER equals the field's default of -1. The other two are
	 * negative as well, so they cannot collide with a real instance ID at zero or above.
	 */
	public static final int INSTANZ_NO_FILTER = -1;
	public static final int INSTANZ_ALLE = -2;
	public static final int INSTANZ_OHNE = -3;
	
	
	/**
	 * Not read by isSufficientDetailCriteriaPresent, so setting it alone does not count as a
	 * detail criterion.
	 */
	protected long nr = -1;
	/**
	 * Of these flags, only optNurAbgelegte, optNurVersendete, optNurEigene and
	 * optOhneWiedervorlage count as detail criteria. The "auch" flags and the Akte type flags
	 * widen or narrow a search, but a search with only them set is not enough.
	 */
	protected boolean optAuchAbgelegte = false;
	protected boolean optAuchVersendete = false;
	protected boolean optNurAbgelegte = false;
	protected boolean optNurVersendete = false;
	protected boolean optNurHauptakten = false;
	protected boolean optNurStandardakten = false;
	protected boolean optNurVertragsakten = false;
	protected boolean optNurMarkenakten = false;
	protected boolean optNurEigene = false;
	protected boolean optOhneWiedervorlage = false;
	protected boolean optLegacyKalender = false;
	/**
	 * Stored as given. The getters move start dates to the start of the day and end dates to the
	 * end of the day, so a range from 3 May to 3 May covers all of 3 May.
	 */
	protected Date anlageDatumStart = null;
	protected Date anlageDatumEnde = null;
	protected Date ablageDatumStart = null;
	protected Date ablageDatumEnde = null;
	/**
	 * The deletion dates are returned unchanged, unlike the creation and filing dates, so their
	 * time of day counts as given.
	 */
	protected Date vernichtungDatumStart = null;
	protected Date vernichtungDatumEnde = null;
	protected long hauptsachbearbeiterID = -1;
	protected long anlageUserID = -1;
	protected long aenderungUserID = -1;
	/**
	 * Default is a new SID rather than null. isSufficientDetailCriteriaPresent passes these to
	 * ID.isValidID and reads akteID and ablageID through getNr(). A null set through a setter
	 * therefore makes that check throw a NullPointerException.
	 */
	protected SID hauptsachbearbeiterBenutzerGruppeID = new SID();
	protected SID anlageUserBenutzerGruppeID = new SID();
	protected SID aenderungUserBenutzerGruppeID = new SID();
	protected int mandantenzugriffFilterID = -1;
	protected int selbelioExchangeFilterID = -1;
	protected int versandTyp = VERSANDTYP_ALLE;
	/**
	 * -1 is INSTANZ_NO_FILTER.
	 */
	protected int instanzID = -1;
	/**
	 * -1 is ORDER_FIELD_ID_UNDEFINED.
	 */
	protected int orderFieldID = -1;
	/**
	 * The combined-search flags all start true, so a combined search covers every field unless a
	 * field is switched off. These flags do not affect isSufficientDetailCriteriaPresent.
	 */
	protected boolean optCombiSearchAktennummer = true; 
	protected boolean optCombiSearchKurzrubrum = true; 
	protected boolean optCombiSearchKurzwegen = true; 
	protected boolean optCombiSearchProjektnummer = true; 
	protected boolean optCombiSearchAblagenummer = true; 
	protected boolean optCombiSearchAnmerkung = true; 
	protected boolean optCombiSearchKeyword = true; 
	protected boolean optCombiSearchAktenzeichen = true;	
	protected SID akteID = new SID();
	protected SID ablageID = new SID();
	/**
	 * The text filters start as "". Their getters pass them through toWildcardParameter, so
	 * callers get the converted form, while the sufficiency check tests the raw stored value.
	 */
	protected String kurzrubrum = "";
	protected String projektnummer = "";
	protected String kurzwegen = "";
	protected String langwegen = "";
	protected String keyword = "";
	protected String anmerkung = "";
	protected String gerAZ = "";
	protected int aktentypID = -1;
	
	/**
	 * Created once and final. The getter returns this same instance, and clearFreiFeldSearchParams
	 * empties it in place, so anyone holding a reference sees every later change.
	 */
	private final FreiFeldSearchParams freiFeldSearchParams = new FreiFeldSearchParams(2);
	
	public AkteSearchParams() {}
	
	/*
	 * Getters / Setters
	 */
	
	/**
	 * @return the nr
	 */
	public long getNr() {
		return nr;
	}

	/**
	 * @param nr the nr to set
	 */
	public void setNr(final long nr) {
		this.nr = nr;
	}

	/**
	 * @return the optNurHauptakten
	 */
	public boolean isOptNurHauptakten() {
		return optNurHauptakten;
	}

	/**
	 * @param optNurHauptakten the optNurHauptakten to set
	 */
	public void setOptNurHauptakten(final boolean optNurHauptakten) {
		this.optNurHauptakten = optNurHauptakten;
	}

	/**
	 * @return the optNurStandardakten
	 */
	public boolean isOptNurStandardakten() {
		return optNurStandardakten;
	}

	/**
	 * @param optNurStandardakten the optNurStandardakten to set
	 */
	public void setOptNurStandardakten(final boolean optNurStandardakten) {
		this.optNurStandardakten = optNurStandardakten;
	}

	/**
	 * @return the optNurVertragsakten
	 */
	public boolean isOptNurVertragsakten() {
		return optNurVertragsakten;
	}

	/**
	 * @param optNurVertragsakten the optNurVertragsakten to set
	 */
	public void setOptNurVertragsakten(final boolean optNurVertragsakten) {
		this.optNurVertragsakten = optNurVertragsakten;
	}

	/**
	 * @return the optNurMarkenakten
	 */
	public boolean isOptNurMarkenakten() {
		return optNurMarkenakten;
	}

	/**
	 * @param optNurMarkenakten the optNurMarkenakten to set
	 */
	public void setOptNurMarkenakten(final boolean optNurMarkenakten) {
		this.optNurMarkenakten = optNurMarkenakten;
	}

	/**
	 * @return the optNurEigene
	 */
	public boolean isOptNurEigene() {
		return optNurEigene;
	}

	/**
	 * @param optNurEigene the optNurEigene to set
	 */
	public void setOptNurEigene(final boolean optNurEigene) {
		this.optNurEigene = optNurEigene;
	}

	/**
	 * @return the optAuchAbgelegte
	 */
	public boolean isOptAuchAbgelegte() {
		return optAuchAbgelegte;
	}

	/**
	 * @param optAuchAbgelegte the optAuchAbgelegte to set
	 */
	public void setOptAuchAbgelegte(final boolean optAuchAbgelegte) {
		this.optAuchAbgelegte = optAuchAbgelegte;
	}

	/**
	 * @return the optNurAbgelegte
	 */
	public boolean isOptNurAbgelegte() {
		return optNurAbgelegte;
	}

	/**
	 * @param optNurAbgelegte the optNurAbgelegte to set
	 */
	public void setOptNurAbgelegte(final boolean optNurAbgelegte) {
		this.optNurAbgelegte = optNurAbgelegte;
	}

	/**
	 * @return the optAuchVersendete
	 */
	public boolean isOptAuchVersendete() {
		return optAuchVersendete;
	}

	/**
	 * @param optAuchVersendete the optAuchVersendete to set
	 */
	public void setOptAuchVersendete(final boolean optAuchVersendete) {
		this.optAuchVersendete = optAuchVersendete;
	}

	/**
	 * @return the optNurVersendete
	 */
	public boolean isOptNurVersendete() {
		return optNurVersendete;
	}

	/**
	 * @param optNurVersendete the optNurVersendete to set
	 */
	public void setOptNurVersendete(final boolean optNurVersendete) {
		this.optNurVersendete = optNurVersendete;
	}

	/**
	 * @return the anlageDatumStart
	 */
	public Date getAnlageDatumStart() {
		// Normalises on each read from the stored raw value. The stored field itself is never
		// changed, so the time of day given to the setter is kept.
		return (anlageDatumStart != null) ? DateUtilities.startOfDay(anlageDatumStart) : null;
	}

	/**
	 * @param anlageDatumStart the anlageDatumStart to set
	 */
	public void setAnlageDatumStart(final Date anlageDatumStart) {
		this.anlageDatumStart = anlageDatumStart;
	}

	/**
	 * @return the anlageDatumEnde
	 */
	public Date getAnlageDatumEnde() {
		// endOfDay makes the upper bound include the whole last day. A raw midnight value would
		// drop that day's records.
		return (anlageDatumEnde != null) ? DateUtilities.endOfDay(anlageDatumEnde) : null;
	}

	/**
	 * @param anlageDatumEnde the anlageDatumEnde to set
	 */
	public void setAnlageDatumEnde(final Date anlageDatumEnde) {
		this.anlageDatumEnde = anlageDatumEnde;
	}

	/**
	 * @return the ablageDatumStart
	 */
	public Date getAblageDatumStart() {
		return (ablageDatumStart != null) ? DateUtilities.startOfDay(ablageDatumStart) : null;
	}

	/**
	 * @param ablageDatumStart the ablageDatumStart to set
	 */
	public void setAblageDatumStart(final Date ablageDatumStart) {
		this.ablageDatumStart = ablageDatumStart;
	}

	/**
	 * @return the ablageDatumEnde
	 */
	public Date getAblageDatumEnde() {
		return (ablageDatumEnde != null) ? DateUtilities.endOfDay(ablageDatumEnde) : null;
	}

	/**
	 * @param ablageDatumEnde the ablageDatumEnde to set
	 */
	public void setAblageDatumEnde(final Date ablageDatumEnde) {
		this.ablageDatumEnde = ablageDatumEnde;
	}

	/**
	 * @return the vernichtungDatumStart
	 */
	public Date getVernichtungDatumStart() {
		// Returned as stored, with no start-of-day adjustment.
		return vernichtungDatumStart;
	}

	/**
	 * @param vernichtungDatumStart the vernichtungDatumStart to set
	 */
	public void setVernichtungDatumStart(final Date vernichtungDatumStart) {
		this.vernichtungDatumStart = vernichtungDatumStart;
	}

	/**
	 * @return the vernichtungDatumEnde
	 */
	public Date getVernichtungDatumEnde() {
		return vernichtungDatumEnde;
	}

	/**
	 * @param vernichtungDatumEnde the vernichtungDatumEnde to set
	 */
	public void setVernichtungDatumEnde(final Date vernichtungDatumEnde) {
		this.vernichtungDatumEnde = vernichtungDatumEnde;
	}

	/**
	 * @return the anlageUserID
	 */
	public long getAnlageUserID() {
		return anlageUserID;
	}

	/**
	 * @param anlageUserID the anlageUserID to set
	 */
	public void setAnlageUserID(final long anlageUserID) {
		this.anlageUserID = anlageUserID;
	}

	/**
	 * @return the aenderungUserID
	 */
	public long getAenderungUserID() {
		return aenderungUserID;
	}

	/**
	 * @param aenderungUserID the aenderungUserID to set
	 */
	public void setAenderungUserID(final long aenderungUserID) {
		this.aenderungUserID = aenderungUserID;
	}

	/**
	 * @return the versandTyp
	 */
	public int getVersandTyp() {
		return versandTyp;
	}

	/**
	 * @param versandTyp the versandTyp to set
	 */
	public void setVersandTyp(final int versandTyp) {
		this.versandTyp = versandTyp;
	}

	/**
	 * @return the instanzID
	 */
	public int getInstanzID() {
		return instanzID;
	}

	/**
	 * @param instanzID the instanzID to set
	 */
	public void setInstanzID(final int instanzID) {
		this.instanzID = instanzID;
	}

	/**
	 * @return the orderFieldID
	 */
	public int getOrderFieldID() {
		return orderFieldID;
	}

	/**
	 * @param orderFieldID the orderFieldID to set
	 */
	public void setOrderFieldID(final int orderFieldID) {
		// Values below ORDER_FIELD_ID_UNDEFINED are dropped silently and the previous order field
		// stays in place. Values above the highest defined code, 12, are still stored.
		if (orderFieldID >= ORDER_FIELD_ID_UNDEFINED) {
			this.orderFieldID = orderFieldID;
		}
	}

	/**
	 * @return the optCombiSearchAktennummer
	 */
	public boolean isOptCombiSearchAktennummer() {
		return optCombiSearchAktennummer;
	}

	/**
	 * @param optCombiSearchAktennummer the optCombiSearchAktennummer to set
	 */
	public void setOptCombiSearchAktennummer(final boolean optCombiSearchAktennummer) {
		this.optCombiSearchAktennummer = optCombiSearchAktennummer;
	}

	/**
	 * @return the optCombiSearchKurzrubrum
	 */
	public boolean isOptCombiSearchKurzrubrum() {
		return optCombiSearchKurzrubrum;
	}

	/**
	 * @param optCombiSearchKurzrubrum the optCombiSearchKurzrubrum to set
	 */
	public void setOptCombiSearchKurzrubrum(final boolean optCombiSearchKurzrubrum) {
		this.optCombiSearchKurzrubrum = optCombiSearchKurzrubrum;
	}

	/**
	 * @return the optCombiSearchKurzwegen
	 */
	public boolean isOptCombiSearchKurzwegen() {
		return optCombiSearchKurzwegen;
	}

	/**
	 * @param optCombiSearchKurzwegen the optCombiSearchKurzwegen to set
	 */
	public void setOptCombiSearchKurzwegen(final boolean optCombiSearchKurzwegen) {
		this.optCombiSearchKurzwegen = optCombiSearchKurzwegen;
	}

	/**
	 * @return the optCombiSearchProjektnummer
	 */
	public boolean isOptCombiSearchProjektnummer() {
		return optCombiSearchProjektnummer;
	}

	/**
	 * @param optCombiSearchProjektnummer the optCombiSearchProjektnummer to set
	 */
	public void setOptCombiSearchProjektnummer(final boolean optCombiSearchProjektnummer) {
		this.optCombiSearchProjektnummer = optCombiSearchProjektnummer;
	}

	/**
	 * @return the optCombiSearchAblagenummer
	 */
	public boolean isOptCombiSearchAblagenummer() {
		return optCombiSearchAblagenummer;
	}

	/**
	 * @param optCombiSearchAblagenummer the optCombiSearchAblagenummer to set
	 */
	public void setOptCombiSearchAblagenummer(final boolean optCombiSearchAblagenummer) {
		this.optCombiSearchAblagenummer = optCombiSearchAblagenummer;
	}

	/**
	 * @return the optCombiSearchAnmerkung
	 */
	public boolean isOptCombiSearchAnmerkung() {
		return optCombiSearchAnmerkung;
	}

	/**
	 * @param optCombiSearchAnmerkung the optCombiSearchAnmerkung to set
	 */
	public void setOptCombiSearchAnmerkung(final boolean optCombiSearchAnmerkung) {
		this.optCombiSearchAnmerkung = optCombiSearchAnmerkung;
	}

	/**
	 * @return the optCombiSearchKeyword
	 */
	public boolean isOptCombiSearchKeyword() {
		return optCombiSearchKeyword;
	}

	/**
	 * @param optCombiSearchKeyword the optCombiSearchKeyword to set
	 */
	public void setOptCombiSearchKeyword(final boolean optCombiSearchKeyword) {
		this.optCombiSearchKeyword = optCombiSearchKeyword;
	}

	/**
	 * @return the optCombiSearchAktenzeichen
	 */
	public boolean isOptCombiSearchAktenzeichen() {
		return optCombiSearchAktenzeichen;
	}

	/**
	 * @param optCombiSearchAktenzeichen the optCombiSearchAktenzeichen to set
	 */
	public void setOptCombiSearchAktenzeichen(final boolean optCombiSearchAktenzeichen) {
		this.optCombiSearchAktenzeichen = optCombiSearchAktenzeichen;
	}

	/**
	 * @return the mandantenzugriffFilterID
	 */
	public int getMandantenzugriffFilterID() {
		return mandantenzugriffFilterID;
	}

	/**
	 * @param mandantenzugriffFilterID the mandantenzugriffFilterID to set
	 */
	public void setMandantenzugriffFilterID(final int mandantenzugriffFilterID) {
		this.mandantenzugriffFilterID = mandantenzugriffFilterID;
	}
	
	/**
	 * @return the akteID
	 */
	public SID getAkteID() {
		return akteID;
	}

	/**
	 * @param akteID the akteID to set
	 */
	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}

	/**
	 * @return the ablageID
	 */
	public SID getAblageID() {
		return ablageID;
	}

	/**
	 * @param ablageID the ablageID to set
	 */
	public void setAblageID(final SID ablageID) {
		this.ablageID = ablageID;
	}

	/**
	 * @return the kurzrubrum
	 */
	public String getKurzrubrum() {
		// The returned value is converted by toWildcardParameter, so it can differ from what was
		// passed to setKurzrubrum.
		return toWildcardParameter(kurzrubrum);
	}

	/**
	 * @param kurzrubrum the kurzrubrum to set
	 */
	public void setKurzrubrum(final String kurzrubrum) {
		this.kurzrubrum = kurzrubrum;
	}

	/**
	 * @return the projektnummer
	 */
	public String getProjektnummer() {
		return toWildcardParameter(projektnummer);
	}

	/**
	 * @param projektnummer the projektnummer to set
	 */
	public void setProjektnummer(final String projektnummer) {
		this.projektnummer = projektnummer;
	}

	/**
	 * @return the kurzwegen
	 */
	public String getKurzwegen() {
		return toWildcardParameter(kurzwegen);
	}

	/**
	 * @param kurzwegen the kurzwegen to set
	 */
	public void setKurzwegen(final String kurzwegen) {
		this.kurzwegen = kurzwegen;
	}

	/**
	 * @return the langwegen
	 */
	public String getLangwegen() {
		return toWildcardParameter(langwegen);
	}

	/**
	 * @param langwegen the langwegen to set
	 */
	public void setLangwegen(final String langwegen) {
		this.langwegen = langwegen;
	}

	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return toWildcardParameter(keyword);
	}

	/**
	 * @param keyword the keyword to set
	 */
	public void setKeyword(final String keyword) {
		this.keyword = keyword;
	}
	
	/**
	 * @return the anmerkung
	 */
	public String getAnmerkung() {
		return toWildcardParameter(anmerkung);
	}

	/**
	 * @param anmerkung the anmerkung to set
	 */
	public void setAnmerkung(final String anmerkung) {
		this.anmerkung = anmerkung;
	}

	/**
	 * @return the gerAZ
	 */
	public String getGerAZ() {
		return toWildcardParameter(gerAZ);
	}

	/**
	 * @param gerAZ the gerAZ to set
	 */
	public void setGerAZ(final String gerAZ) {
		this.gerAZ = gerAZ;
	}

	/**
	 * @return the aktentypID
	 */
	public int getAktentypID() {
		return aktentypID;
	}

	/**
	 * @param aktentypID the aktentypID to set
	 */
	public void setAktentypID(final int aktentypID) {
		this.aktentypID = aktentypID;
	}

	/**
	 * @return the optOhneWiedervorlage
	 */
	public boolean isOptOhneWiedervorlage() {
		return optOhneWiedervorlage;
	}

	/**
	 * @param optOhneWiedervorlage the optOhneWiedervorlage to set
	 */
	public void setOptOhneWiedervorlage(final boolean optOhneWiedervorlage) {
		this.optOhneWiedervorlage = optOhneWiedervorlage;
	}
	
	/**
	 * @return the optLegacyKalender
	 */
	public boolean isOptLegacyKalender() {
		return optLegacyKalender;
	}

	/**
	 * @param optLegacyKalender the optLegacyKalender to set
	 */
	public void setOptLegacyKalender(final boolean optLegacyKalender) {
		this.optLegacyKalender = optLegacyKalender;
	}

	/**
	 * @return the selbelioExchangeFilterID
	 */
	public int getSelbelioExchangeFilterID() {
		return selbelioExchangeFilterID;
	}

	/**
	 * @param selbelioExchangeFilterID the selbelioExchangeFilterID to set
	 */
	public void setSelbelioExchangeFilterID(final int selbelioExchangeFilterID) {
		this.selbelioExchangeFilterID = selbelioExchangeFilterID;
	}

	/**
	 * @return the anlageUserBenutzerGruppeID
	 */
	public SID getAnlageUserBenutzerGruppeID() {
		return anlageUserBenutzerGruppeID;
	}

	/**
	 * @param anlageUserBenutzerGruppeID the anlageUserBenutzerGruppeID to set
	 */
	public void setAnlageUserBenutzerGruppeID(final SID anlageUserBenutzerGruppeID) {
		this.anlageUserBenutzerGruppeID = anlageUserBenutzerGruppeID;
	}

	/**
	 * @return the aenderungUserBenutzerGruppeID
	 */
	public SID getAenderungUserBenutzerGruppeID() {
		return aenderungUserBenutzerGruppeID;
	}

	/**
	 * @param aenderungUserBenutzerGruppeID the aenderungUserBenutzerGruppeID to set
	 */
	public void setAenderungUserBenutzerGruppeID(final SID aenderungUserBenutzerGruppeID) {
		this.aenderungUserBenutzerGruppeID = aenderungUserBenutzerGruppeID;
	}

	/**
	 * @return the hauptsachbearbeiterID
	 */
	public long getHauptsachbearbeiterID() {
		return hauptsachbearbeiterID;
	}

	/**
	 * @param hauptsachbearbeiterID the hauptsachbearbeiterID to set
	 */
	public void setHauptsachbearbeiterID(final long hauptsachbearbeiterID) {
		this.hauptsachbearbeiterID = hauptsachbearbeiterID;
	}

	/**
	 * @return the hauptsachbearbeiterBenutzerGruppeID
	 */
	public SID getHauptsachbearbeiterBenutzerGruppeID() {
		return hauptsachbearbeiterBenutzerGruppeID;
	}

	/**
	 * @param hauptsachbearbeiterBenutzerGruppeID the hauptsachbearbeiterBenutzerGruppeID to set
	 */
	public void setHauptsachbearbeiterBenutzerGruppeID(final SID hauptsachbearbeiterBenutzerGruppeID) {
		this.hauptsachbearbeiterBenutzerGruppeID = hauptsachbearbeiterBenutzerGruppeID;
	}
	
	public FreiFeldSearchParams getFreiFeldSearchParams() {
		// The live instance, not a copy. Changes through it affect this search.
		return freiFeldSearchParams;
	}
	
	public void addFreiFeldSearchParam(final FreiFeldSearchParam param) {
		getFreiFeldSearchParams().add(param);
	}
	
	public void addFreiFeldSearchParams(final Collection<? extends FreiFeldSearchParam> params) {
		// Adds every element of params to the same container that addFreiFeldSearchParam fills.
		getFreiFeldSearchParams().addAll(params);		
	}
	
	public void clearFreiFeldSearchParams() {
		// Empties the container in place. The final field is never replaced.
		getFreiFeldSearchParams().clear();
	}

	/**
	 * Check whether enough search parameters are filled.
	 */
	public boolean isSufficientDetailCriteriaPresent() {
		boolean hasTextCriteria = ((isBlank(kurzrubrum)
			&& isBlank(projektnummer)
			&& isBlank(kurzwegen)
			&& isBlank(langwegen) 
			&& isBlank(anmerkung)
			&& isBlank(keyword)
			&& isBlank(gerAZ)
		) == false);
		
		// datenschutzFilterID, datumStart and datumEnde come from SearchParams, so base-class date
		// and privacy filters count here too. Numeric filters count only when they are 0 or
		// greater, which matches their -1 defaults.
		boolean hasOtherCriteria = ((datenschutzFilterID > -1)
			|| (mandantenzugriffFilterID > -1) 
			|| (selbelioExchangeFilterID > -1)
			|| optOhneWiedervorlage 
			|| optNurVersendete 
			|| optNurAbgelegte
			|| optNurEigene
			|| (datumStart != null)
			|| (datumEnde != null)
			|| (anlageDatumStart != null)
			|| (anlageDatumEnde != null)
			|| (ablageDatumStart != null)
			|| (ablageDatumEnde != null)
			|| (vernichtungDatumStart != null)
			|| (vernichtungDatumEnde != null)
			|| (hauptsachbearbeiterID > -1)
			|| (ID.isValidID(getHauptsachbearbeiterBenutzerGruppeID()))
			|| (anlageUserID > -1)
			|| (ID.isValidID(getAnlageUserBenutzerGruppeID()))
			|| (aenderungUserID > -1) 
			|| (ID.isValidID(getAenderungUserBenutzerGruppeID()))
			|| (akteID.getNr() > -1)
			|| (ablageID.getNr() > -1)
			|| (aktentypID > -1)
			|| ((getFreiFeldSearchParams() != null) && !getFreiFeldSearchParams().getParams().isEmpty()));
		
		return (hasTextCriteria || hasOtherCriteria);
	}	
	
	/**
	 * Built from the getters, so dates appear normalised to day bounds and text appears after
	 * wildcard conversion, not as stored. It also evaluates isSufficientDetailCriteriaPresent,
	 * which throws if any SID field has been set to null.
	 */
	@Override
	public String toString() {
		return "AkteSearchParams [getNr()=" + getNr() + ", isOptNurHauptakten()=" + isOptNurHauptakten()
				+ ", isOptNurStandardakten()=" + isOptNurStandardakten() + ", isOptNurVertragsakten()="
				+ isOptNurVertragsakten() + ", isOptNurMarkenakten()=" + isOptNurMarkenakten() + ", isOptNurEigene()="
				+ isOptNurEigene() + ", isOptAuchAbgelegte()=" + isOptAuchAbgelegte() + ", isOptNurAbgelegte()="
				+ isOptNurAbgelegte() + ", isOptAuchVersendete()=" + isOptAuchVersendete() + ", isOptNurVersendete()="
				+ isOptNurVersendete() + ", getAnlageDatumStart()=" + getAnlageDatumStart() + ", getAnlageDatumEnde()="
				+ getAnlageDatumEnde() + ", getAblageDatumStart()=" + getAblageDatumStart() + ", getAblageDatumEnde()="
				+ getAblageDatumEnde() + ", getVernichtungDatumStart()=" + getVernichtungDatumStart()
				+ ", getVernichtungDatumEnde()=" + getVernichtungDatumEnde() + ", getAnlageUserID()="
				+ getAnlageUserID() + ", getAenderungUserID()=" + getAenderungUserID() + ", getVersandTyp()="
				+ getVersandTyp() + ", getInstanzID()=" + getInstanzID() + ", getOrderFieldID()=" + getOrderFieldID()
				+ ", isOptCombiSearchAktennummer()=" + isOptCombiSearchAktennummer() + ", isOptCombiSearchKurzrubrum()="
				+ isOptCombiSearchKurzrubrum() + ", isOptCombiSearchKurzwegen()=" + isOptCombiSearchKurzwegen()
				+ ", isOptCombiSearchProjektnummer()=" + isOptCombiSearchProjektnummer()
				+ ", isOptCombiSearchAblagenummer()=" + isOptCombiSearchAblagenummer()
				+ ", isOptCombiSearchAnmerkung()=" + isOptCombiSearchAnmerkung() + ", isOptCombiSearchKeyword()="
				+ isOptCombiSearchKeyword() + ", isOptCombiSearchAktenzeichen()=" + isOptCombiSearchAktenzeichen()
				+ ", getMandantenzugriffFilterID()=" + getMandantenzugriffFilterID() + ", getAkteID()=" + getAkteID()
				+ ", getAblageID()=" + getAblageID() + ", getKurzrubrum()=" + getKurzrubrum() + ", getProjektnummer()="
				+ getProjektnummer() + ", getKurzwegen()=" + getKurzwegen() + ", getLangwegen()=" + getLangwegen()
				+ ", getKeyword()=" + getKeyword() + ", getAnmerkung()=" + getAnmerkung() + ", getGerAZ()=" + getGerAZ()
				+ ", getAktentypID()=" + getAktentypID() + ", isOptOhneWiedervorlage()=" + isOptOhneWiedervorlage()
				+ ", isOptLegacyKalender()=" + isOptLegacyKalender() + ", getSelbelioExchangeFilterID()="
				+ getSelbelioExchangeFilterID() + ", getAnlageUserBenutzerGruppeID()=" + getAnlageUserBenutzerGruppeID()
				+ ", getAenderungUserBenutzerGruppeID()=" + getAenderungUserBenutzerGruppeID()
				+ ", getHauptsachbearbeiterID()=" + getHauptsachbearbeiterID() 
				+ ", getHauptsachbearbeiterBenutzerGruppeID()=" + getHauptsachbearbeiterBenutzerGruppeID()
				+ ", isSufficientDetailCriteriaPresent()=" + isSufficientDetailCriteriaPresent() + ", getSo()=" + getSo()
				+ ", getAdditionalSo()=" + getAdditionalSo() + ", getSearchString()=" + getSearchString()
				+ ", getWildcardSearchString()=" + getWildcardSearchString() + ", getSearchMode()=" + getSearchMode()
				+ ", getMaxResults()=" + getMaxResults() + ", isUnlimitedResults()=" + isUnlimitedResults()
				+ ", getStartIndex()=" + getStartIndex() + ", getMaxPageResults()=" + getMaxPageResults()
				+ ", getDatumStart()=" + getDatumStart() + ", getDatumEnde()=" + getDatumEnde()
				+ ", isOptMinutePrecision()=" + isOptMinutePrecision() + ", isOptUseDatabaseRegex()="
				+ isOptUseDatabaseRegex() + ", getDatenschutzFilterID()=" + getDatenschutzFilterID()
				+ ", isOptSortAscending()=" + isOptSortAscending() + ", getLocale()=" + getLocale()
				+ ", getSpracheID()=" + getSpracheID() + ", getUserID()=" + getUserID() + ", getRoleUserID()="
				+ getRoleUserID() + ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks()
				+ ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck()
				+ ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + ", rightsFilter()="+ getRightsFilter() + "]";
	}



	/**
	 * Felder, die die kombinierte Suche durchsuchen kann.
	 */
	public static enum AkteCombiSearchOption {

		AKTENNUMMER,
		KURZRUBRUM,
		WEGEN,
		PROJEKTNR,
		ABLAGENR,
		ANMERKUNG,
		KEYWORD,
		AKTENZEICHEN;
		
	}

}

/*
 * Collects the criteria for a person search on top of the inherited SearchParams. These cover
 * name, address, note and contact text fields, insurance and partner numbers, creation and change
 * filters, list and combi-search flags, and a nested set of free-field parameters. Text setters
 * store the raw input, and each text getter returns it through the inherited toWildcardParameter.
 * The creation-date getters pass the stored dates through DateUtilities on every read, so callers
 * never see the raw values through getters. isSufficientDetailCriteriaPresent inspects the raw
 * fields to decide whether any criterion beyond the bare search string is set. toString dumps
 * every getter, including that check.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.util.Collection;
import java.util.Date;

/**
 * Suchparameter für Personen.
 */
public class PersonSearchParams extends SearchParams {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 163747745485904886L;
    /**
     * Values for orderFieldID, which starts at ORDER_FIELD_ID_UNDEFINED; setOrderFieldID accepts
     * any int without checking it against these constants.
     */
    public static final int ORDER_FIELD_ID_UNDEFINED = -1;
    public static final int ORDER_FIELD_ID_NACHNAME = 1;
    public static final int ORDER_FIELD_ID_IDKENNUNG = 2;
    public static final int ORDER_FIELD_ID_ANLAGEDATUM = 3;
    public static final int ORDER_FIELD_ID_AENDERUNGDATUM = 4;

    /**
     * Names the seven areas a combined search can cover, matching the seven optCombiSearch flags
     * below; nothing in this class converts between the enum and those flags.
     */
    public enum PersonCombiSearchOption {
        NAME, IDKENNUNG, KOMMUNIKATION, ADRESSE, GEBDATUM, ANMERKUNG, KEYWORD
    }

    /**
     * Free-text criteria kept exactly as set. The getters apply toWildcardParameter on each read,
     * while isSufficientDetailCriteriaPresent tests these raw values with isBlank.
     */
    protected String idkennung;
    protected String titel;
    protected String vorname;
    protected String nachname;
    protected String name2;
    protected String name3;
    protected String name4;
    protected String weitereNamensfelder;
    protected String strasse;
    protected String plz;
    protected String ort;
    protected String plzOrt;
    protected String anmerkung;
    protected String keyword;
    /**
     * Besides getVerbindung, getVerbindungNumberString derives a digit-only variant from this
     * field.
     */
    protected String verbindung; // Telefonnummer, iban, Email, Fax etc..

    /**
     * Number criteria that isSufficientDetailCriteriaPresent checks as a group of their own; like
     * the name fields they are stored raw and read through toWildcardParameter.
     */
    protected String krankenversicherungsNummer;
    protected String rentenversicherungsNummer;
    protected String betriebsNummer;
    protected String institutionsNummer;
    protected String sapPartnerNummer;

    /**
     * Of these list and scope flags only optKeineAktenBeteiligung counts as a criterion in
     * isSufficientDetailCriteriaPresent; setting any of the others alone leaves that check false.
     */
    protected boolean optNurEigene = false; // Flag, ob nur nach eigenen Objekten gesucht werden soll
    protected boolean optKommuList = false;
    protected boolean optBankverbindungList = false;
    protected boolean optAdressenList = false;
    protected boolean optKeineAktenBeteiligung = false;
    /**
     * -1 means unset. The sufficiency check treats beteiligungsartID as set for any value above
     * -1, including 0, and never inspects defaultBeteiligungsartID.
     */
    protected int beteiligungsartID = -1;
    protected int defaultBeteiligungsartID = -1;
    /**
     * Explicit number input for getNumberString; while it is blank, that method falls back to the
     * wildcard search string instead.
     */
    protected String numberString = "";

    /**
     * Counts as a criterion whenever it is non-null; unlike the creation dates, its getter returns
     * it unchanged.
     */
    protected Date geburtsDatum = null;

    /**
     * Stored as given; the getters pass them through DateUtilities.startOfDay and endOfDay on each
     * read, so the fields keep the caller's exact time and null stays null.
     */
    protected Date anlageDatumStart = null;
    protected Date anlageDatumEnde = null;
    /**
     * -1 means no user filter; any value above -1, including 0, counts as a criterion in
     * isSufficientDetailCriteriaPresent.
     */
    protected long anlageUserID = -1;
    protected long aenderungUserID = -1;
    /**
     * Start as fresh SID instances rather than null, and count as criteria only when ID.isValidID
     * accepts them.
     */
    protected SID anlageUserBenutzerGruppeID = new SID();
    protected SID aenderungUserBenutzerGruppeID = new SID();

    /**
     * -1 marks no filter; like the user IDs, any value above -1 counts as a set criterion.
     */
    protected int mandantenzugriffFilterID = -1;
    protected int orderFieldID = ORDER_FIELD_ID_UNDEFINED;

    /**
     * The defaults enable name, IDKennung, contact, address and birth date for the combined
     * search; note and keyword stay off until switched on.
     */
    protected boolean optCombiSearchName = true;
    protected boolean optCombiSearchIDKennung = true;
    protected boolean optCombiSearchKommunikation = true;
    protected boolean optCombiSearchAdresse = true;
    protected boolean optCombiSearchGeburtsdatum = true;
    protected boolean optCombiSearchAnmerkung = false;
    protected boolean optCombiSearchKeyword = false;

    /** Freifeld-Suchparameter für Personen. */
    private final FreiFeldSearchParams freiFeldSearchParams = new FreiFeldSearchParams(1);

    /**
     * Neither isSufficientDetailCriteriaPresent nor toString looks at this flag.
     */
    protected boolean optAkteBeteiligungCount = false;

    /**
     * Replaces the base search string with its wildcard form, so getNumberString and toString both
     * see the wildcard variant rather than the raw text.
     */
    @Override
    public String getSearchString() {
        return getWildcardSearchString();
    }

    public boolean isOptKommuList() {
        return optKommuList;
    }

    public void setOptKommuList(final boolean optKommuList) {
        this.optKommuList = optKommuList;
    }

    public boolean isOptBankverbindungList() {
        return optBankverbindungList;
    }

    public void setOptBankverbindungList(final boolean optBankverbindungList) {
        this.optBankverbindungList = optBankverbindungList;
    }

    public boolean isOptAdressenList() {
        return optAdressenList;
    }

    public void setOptAdressenList(final boolean optAdressenList) {
        this.optAdressenList = optAdressenList;
    }

    public boolean isOptNurEigene() {
        return optNurEigene;
    }

    public void setOptNurEigene(final boolean optNurEigene) {
        this.optNurEigene = optNurEigene;
    }

    public boolean isOptKeineAktenBeteiligung() {
        return optKeineAktenBeteiligung;
    }

    public void setOptKeineAktenBeteiligung(final boolean optKeineAktenBeteiligung) {
        this.optKeineAktenBeteiligung = optKeineAktenBeteiligung;
    }

    /**
     * Uses numberString when it is not blank, else the wildcard search string via Utilities.nvl.
     * It keeps the value only if the whole text consists of digits, spaces and the listed
     * punctuation, since String.matches needs a full match. For example "(030) 123 45" passes and
     * goes through toDigitString and emptyToNull, while "Meier 12" contains letters and yields
     * null. The result is recomputed on every call and never stored back into numberString.
     */
    public String getNumberString() {
        String temp = !isBlank(numberString) ? numberString : Utilities.nvl(getSearchString());
        if (temp.matches("[0-9-+(). ]+")) {
            temp = Utilities.emptyToNull(Utilities.toDigitString(temp));
        } else {
            temp = null;
        }
        return temp;
    }

    public void setNumberString(final String numberString) {
        this.numberString = numberString;
    }

    /**
     * Like every text getter here, returns the stored value through toWildcardParameter on each
     * call, so the value read back can differ from the value set.
     */
    public String getTitel() {
        return toWildcardParameter(titel);
    }

    public void setTitel(final String titel) {
        this.titel = titel;
    }

    public String getVorname() {
        return toWildcardParameter(vorname);
    }

    public void setVorname(final String vorname) {
        this.vorname = vorname;
    }

    public String getNachname() {
        return toWildcardParameter(nachname);
    }

    public void setNachname(final String nachname) {
        this.nachname = nachname;
    }

    public String getName2() {
        return toWildcardParameter(name2);
    }

    public void setName2(final String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return toWildcardParameter(name3);
    }

    public void setName3(final String name3) {
        this.name3 = name3;
    }

    public String getName4() {
        return toWildcardParameter(name4);
    }

    public void setName4(final String name4) {
        this.name4 = name4;
    }

    public String getWeitereNamensfelder() {
        return toWildcardParameter(weitereNamensfelder);
    }

    public void setWeitereNamensfelder(final String weitereNamensfelder) {
        this.weitereNamensfelder = weitereNamensfelder;
    }

    public String getPlz() {
        return toWildcardParameter(plz);
    }

    public void setPlz(final String plz) {
        this.plz = plz;
    }

    public String getOrt() {
        return toWildcardParameter(ort);
    }

    public void setOrt(final String ort) {
        this.ort = ort;
    }

    public String getPlzOrt() {
        return toWildcardParameter(plzOrt);
    }

    public void setPlzOrt(final String plzOrt) {
        this.plzOrt = plzOrt;
    }

    public String getStrasse() {
        return toWildcardParameter(strasse);
    }

    public void setStrasse(final String strasse) {
        this.strasse = strasse;
    }

    public String getIdkennung() {
        return toWildcardParameter(idkennung);
    }

    public void setIdkennung(final String idkennung) {
        this.idkennung = idkennung;
    }

    public String getAnmerkung() {
        return toWildcardParameter(anmerkung);
    }

    public void setAnmerkung(final String anmerkung) {
        this.anmerkung = anmerkung;
    }

    public String getKeyword() {
        return toWildcardParameter(keyword);
    }

    public void setKeyword(final String keyword) {
        this.keyword = keyword;
    }

    public String getVerbindung() {
        return toWildcardParameter(verbindung);
    }

    /**
     * Passes the wildcard-transformed verbindung through toDigitString and emptyToNull; unlike
     * getNumberString, it applies no character check first and has no fallback to the search
     * string.
     */
    public String getVerbindungNumberString() {
        return Utilities.emptyToNull(Utilities.toDigitString(getVerbindung()));
    }

    public void setVerbindung(final String verbindung) {
        this.verbindung = verbindung;
    }

    public int getBeteiligungsartID() {
        return beteiligungsartID;
    }

    public void setBeteiligungsartID(final int beteiligungsartID) {
        this.beteiligungsartID = beteiligungsartID;
    }

    public int getDefaultBeteiligungsartID() {
        return defaultBeteiligungsartID;
    }

    /**
     * The parameter is named beteiligungsartID, but only the default field is assigned;
     * beteiligungsartID itself stays unchanged.
     */
    public void setDefaultBeteiligungsartID(final int beteiligungsartID) {
        this.defaultBeteiligungsartID = beteiligungsartID;
    }

    public Date getGeburtsDatum() {
        return geburtsDatum;
    }

    public void setGeburtsDatum(final Date geburtsDatum) {
        this.geburtsDatum = geburtsDatum;
    }

    /**
     * Passes a stored date through DateUtilities.startOfDay on every read and leaves the field
     * itself untouched; null stays null.
     */
    public Date getAnlageDatumStart() {
        return anlageDatumStart != null ? DateUtilities.startOfDay(anlageDatumStart) : null;
    }

    public void setAnlageDatumStart(final Date anlageDatumStart) {
        this.anlageDatumStart = anlageDatumStart;
    }

    /**
     * Passes a stored date through DateUtilities.endOfDay with the flag true on every read,
     * without changing the field; null stays null.
     */
    public Date getAnlageDatumEnde() {
        return anlageDatumEnde != null ? DateUtilities.endOfDay(anlageDatumEnde, true) : null;
    }

    public void setAnlageDatumEnde(final Date anlageDatumEnde) {
        this.anlageDatumEnde = anlageDatumEnde;
    }

    public long getAnlageUserID() {
        return anlageUserID;
    }

    public void setAnlageUserID(final long anlageUserID) {
        this.anlageUserID = anlageUserID;
    }

    public long getAenderungUserID() {
        return aenderungUserID;
    }

    public void setAenderungUserID(final long aenderungUserID) {
        this.aenderungUserID = aenderungUserID;
    }

    public int getMandantenzugriffFilterID() {
        return mandantenzugriffFilterID;
    }

    public void setMandantenzugriffFilterID(final int mandantenzugriffFilterID) {
        this.mandantenzugriffFilterID = mandantenzugriffFilterID;
    }

    public int getOrderFieldID() {
        return orderFieldID;
    }

    public void setOrderFieldID(final int orderFieldID) {
        this.orderFieldID = orderFieldID;
    }

    public boolean isOptCombiSearchName() {
        return optCombiSearchName;
    }

    public void setOptCombiSearchName(final boolean optCombiSearchName) {
        this.optCombiSearchName = optCombiSearchName;
    }

    public boolean isOptCombiSearchIDKennung() {
        return optCombiSearchIDKennung;
    }

    public void setOptCombiSearchIDKennung(final boolean optCombiSearchIDKennung) {
        this.optCombiSearchIDKennung = optCombiSearchIDKennung;
    }

    public boolean isOptCombiSearchKommunikation() {
        return optCombiSearchKommunikation;
    }

    public void setOptCombiSearchKommunikation(final boolean optCombiSearchKommunikation) {
        this.optCombiSearchKommunikation = optCombiSearchKommunikation;
    }

    public boolean isOptCombiSearchAdresse() {
        return optCombiSearchAdresse;
    }

    public void setOptCombiSearchAdresse(final boolean optCombiSearchAdresse) {
        this.optCombiSearchAdresse = optCombiSearchAdresse;
    }

    public boolean isOptCombiSearchAnmerkung() {
        return optCombiSearchAnmerkung;
    }

    public void setOptCombiSearchAnmerkung(final boolean optCombiSearchAnmerkung) {
        this.optCombiSearchAnmerkung = optCombiSearchAnmerkung;
    }

    public boolean isOptCombiSearchKeyword() {
        return optCombiSearchKeyword;
    }

    public void setOptCombiSearchKeyword(final boolean optCombiSearchKeyword) {
        this.optCombiSearchKeyword = optCombiSearchKeyword;
    }

    public boolean isOptCombiSearchGeburtsdatum() {
        return optCombiSearchGeburtsdatum;
    }

    public void setOptCombiSearchGeburtsdatum(final boolean optCombiSearchGeburtsdatum) {
        this.optCombiSearchGeburtsdatum = optCombiSearchGeburtsdatum;
    }

    /**
     * Krankenversicherungsnummer
     */
    public String getKrankenversicherungsNummer() {
        return toWildcardParameter(krankenversicherungsNummer);
    }

    /**
     * Krankenversicherungsnummer
     */
    public void setKrankenversicherungsNummer(final String krankenversicherungsNummer) {
        this.krankenversicherungsNummer = krankenversicherungsNummer;
    }

    /**
     * Rentenversicherungsnummer
     */
    public String getRentenversicherungsNummer() {
        return toWildcardParameter(rentenversicherungsNummer);
    }

    /**
     * Rentenversicherungsnummer
     */
    public void setRentenversicherungsNummer(final String rentenversicherungsNummer) {
        this.rentenversicherungsNummer = rentenversicherungsNummer;
    }

    /**
     * Betriebsnummer
     */
    public String getBetriebsNummer() {
        return toWildcardParameter(betriebsNummer);
    }

    /**
     * Betriebsnummer
     */
    public void setBetriebsNummer(final String betriebsNummer) {
        this.betriebsNummer = betriebsNummer;
    }

    /**
     * Institutionsnummer
     */
    public String getInstitutionsNummer() {
        return toWildcardParameter(institutionsNummer);
    }

    /**
     * Institutionsnummer
     */
    public void setInstitutionsNummer(final String institutionsNummer) {
        this.institutionsNummer = institutionsNummer;
    }

    /**
     * SAP-Partnernummer
     */
    public String getSapPartnerNummer() {
        return toWildcardParameter(sapPartnerNummer);
    }

    /**
     * SAP-Partnernummer
     */
    public void setSapPartnerNummer(final String sapPartnerNummer) {
        this.sapPartnerNummer = sapPartnerNummer;
    }

    /**
     * Returns the stored SID instance itself rather than a copy.
     */
    public SID getAnlageUserBenutzerGruppeID() {
        return anlageUserBenutzerGruppeID;
    }

    public void setAnlageUserBenutzerGruppeID(final SID anlageUserBenutzerGruppeID) {
        this.anlageUserBenutzerGruppeID = anlageUserBenutzerGruppeID;
    }

    public SID getAenderungUserBenutzerGruppeID() {
        return aenderungUserBenutzerGruppeID;
    }

    public void setAenderungUserBenutzerGruppeID(final SID aenderungUserBenutzerGruppeID) {
        this.aenderungUserBenutzerGruppeID = aenderungUserBenutzerGruppeID;
    }

    /**
     * @return the count option
     */
    public boolean isOptAkteBeteiligungCount() {
        return optAkteBeteiligungCount;
    }

    /**
     * @param optAkteBeteiligungCount the count option to set
     */
    public void setOptAkteBeteiligungCount(final boolean optAkteBeteiligungCount) {
        this.optAkteBeteiligungCount = optAkteBeteiligungCount;
    }

    /**
     * Gibt die inneren Freefield-Suchparameter zurück.
     *
     * @return die inneren Freefield-Suchparameter
     */
    public FreiFeldSearchParams getFreiFeldSearchParams() {
        // Returns the final nested instance itself, so additions or clears made through it or
        // through the three methods below all act on the same parameters of this search.
        return freiFeldSearchParams;
    }

    /**
     * Fügt den Freifeld Parameter zur inneren Liste hinzu.
     * @param param Parameter
     */
    public void addFreiFeldSearchParam(final FreiFeldSearchParam param) {
        // Delegates to the nested FreiFeldSearchParams; once its getParams() is non-empty,
        // isSufficientDetailCriteriaPresent counts the free fields as a criterion.
        getFreiFeldSearchParams().add(param);
    }

    /**
     * Fügt die Freifeldparameter zur inneren Liste hinzu.
     * @param params Parameter
     */
    public void addFreiFeldSearchParams(final Collection<? extends FreiFeldSearchParam> params) {
        getFreiFeldSearchParams().addAll(params);
    }

    /**
     * Bereinigt die innere Freifeldparameterliste.
     */
    public void clearFreiFeldSearchParams() {
        // Empties the nested parameters instead of replacing the final field, so references
        // obtained from getFreiFeldSearchParams stay attached to this search.
        getFreiFeldSearchParams().clear();
    }

    /**
     * Reports whether any criterion beyond the plain search string is set, reading the raw fields
     * rather than the wildcard getters. It ORs three groups: any non-blank text field, any
     * non-blank number field, or any other filter such as an ID above -1, a date, a valid
     * user-group SID, optKeineAktenBeteiligung or non-empty free fields. For example, a vorname of
     * "Anna" alone gives true through the first group, while only optNurEigene or an orderFieldID
     * gives false.
     */
    public boolean isSufficientDetailCriteriaPresent() {
        boolean itemsetPresent;
        boolean numberItemsPresent;
        boolean otherItemsPresent;

        // The form "all blank ? false : true" is simply a negation, so a single non-blank field
        // makes the group true.
        itemsetPresent = isBlank(idkennung) && isBlank(titel) && isBlank(vorname) && isBlank(nachname) && isBlank(name2)
                && isBlank(name3) && isBlank(name4) && isBlank(weitereNamensfelder) && isBlank(strasse) && isBlank(plz)
                && isBlank(ort) && isBlank(plzOrt) && isBlank(anmerkung) && isBlank(keyword) && isBlank(verbindung)
                ? false : true;

        // Enthält Versicherungsnummer o.ä.?
        numberItemsPresent = isBlank(krankenversicherungsNummer) && isBlank(rentenversicherungsNummer)
                && isBlank(betriebsNummer) && isBlank(institutionsNummer) && isBlank(sapPartnerNummer) ? false : true;

        // Enthält andere Suchparameter?
        otherItemsPresent = datenschutzFilterID > -1 || mandantenzugriffFilterID > -1
                || beteiligungsartID > -1 || geburtsDatum != null || datumStart != null || datumEnde != null
                || anlageDatumStart != null || anlageDatumEnde != null || anlageUserID > -1
                || ID.isValidID(getAnlageUserBenutzerGruppeID()) || aenderungUserID > -1
                || optKeineAktenBeteiligung || ID.isValidID(getAenderungUserBenutzerGruppeID())
                || getFreiFeldSearchParams() != null && !getFreiFeldSearchParams().getParams().isEmpty();

        // datenschutzFilterID, datumStart and datumEnde belong to SearchParams, so base-class
        // filters count too. The free-field test relies on && binding tighter than ||, which lets
        // the null check guard the getParams() call.
        return itemsetPresent || numberItemsPresent || otherItemsPresent;
    }

    /**
     * Builds its text from the getters, so values appear in transformed form: wildcard strings,
     * day-bounded dates and derived number strings. Each call also runs
     * isSufficientDetailCriteriaPresent; the count flag and the free-field parameters are left
     * out.
     */
    @Override
    public String toString() {
        return "PersonSearchParams [getSearchString()=" + getSearchString() + ", isOptKommuList()="
                + isOptKommuList() + ", isOptBankverbindungList()=" + isOptBankverbindungList()
                + ", isOptAdressenList()=" + isOptAdressenList() + ", isOptNurEigene()=" + isOptNurEigene()
                + ", getNumberString()=" + getNumberString() + ", getTitel()=" + getTitel() + ", getVorname()="
                + getVorname() + ", getNachname()=" + getNachname() + ", getName2()=" + getName2() + ", getName3()="
                + getName3() + ", getName4()=" + getName4() + ", getWeitereNamensfelder()="
                + getWeitereNamensfelder() + ", getPlz()=" + getPlz() + ", getOrt()=" + getOrt() + ", getPlzOrt()="
                + getPlzOrt() + ", getStrasse()=" + getStrasse() + ", getIdkennung()=" + getIdkennung()
                + ", getAnmerkung()=" + getAnmerkung() + ", getKeyword()=" + getKeyword() + ", getVerbindung()="
                + getVerbindung() + ", getVerbindungNumberString()=" + getVerbindungNumberString()
                + ", getBeteiligungsartID()=" + getBeteiligungsartID() + ", getDefaultBeteiligungsartID()="
                + getDefaultBeteiligungsartID() + ", getGeburtsDatum()=" + getGeburtsDatum()
                + ", getAnlageDatumStart()=" + getAnlageDatumStart() + ", getAnlageDatumEnde()="
                + getAnlageDatumEnde() + ", getAnlageUserID()=" + getAnlageUserID() + ", getAenderungUserID()="
                + getAenderungUserID() + ", getMandantenzugriffFilterID()=" + getMandantenzugriffFilterID()
                + ", getOrderFieldID()=" + getOrderFieldID() + ", isOptCombiSearchName()=" + isOptCombiSearchName()
                + ", isOptCombiSearchIDKennung()=" + isOptCombiSearchIDKennung() + ", isOptCombiSearchKommunikation()="
                + isOptCombiSearchKommunikation() + ", isOptCombiSearchAdresse()=" + isOptCombiSearchAdresse()
                + ", isOptCombiSearchAnmerkung()=" + isOptCombiSearchAnmerkung() + ", isOptCombiSearchKeyword()="
                + isOptCombiSearchKeyword() + ", isOptCombiSearchGeburtsdatum()=" + isOptCombiSearchGeburtsdatum()
                + ", getKrankenversicherungsNummer()=" + getKrankenversicherungsNummer()
                + ", getRentenversicherungsNummer()=" + getRentenversicherungsNummer() + ", getBetriebsNummer()="
                + getBetriebsNummer() + ", getInstitutionsNummer()=" + getInstitutionsNummer()
                + ", getSapPartnerNummer()=" + getSapPartnerNummer() + ", getAnlageUserBenutzerGruppeID()="
                + getAnlageUserBenutzerGruppeID() + ", getAenderungUserBenutzerGruppeID()="
                + getAenderungUserBenutzerGruppeID() + ", isSufficientDetailCriteriaPresent()="
                + isSufficientDetailCriteriaPresent() + ", getSo()=" + getSo() + ", getAdditionalSo()="
                + getAdditionalSo() + ", getWildcardSearchString()=" + getWildcardSearchString()
                + ", getSearchMode()=" + getSearchMode() + ", getMaxResults()=" + getMaxResults()
                + ", isUnlimitedResults()=" + isUnlimitedResults() + ", getStartIndex()=" + getStartIndex()
                + ", getMaxPageResults()=" + getMaxPageResults() + ", getDatumStart()=" + getDatumStart()
                + ", getDatumEnde()=" + getDatumEnde() + ", isOptMinutePrecision()=" + isOptMinutePrecision()
                + ", isOptUseDatabaseRegex()=" + isOptUseDatabaseRegex() + ", getDatenschutzFilterID()="
                + getDatenschutzFilterID() + ", isOptSortAscending()=" + isOptSortAscending() + ", getLocale()="
                + getLocale() + ", getSpracheID()=" + getSpracheID() + ", getUserID()=" + getUserID()
                + ", getRoleUserID()=" + getRoleUserID() + ", isOptIgnoreAllRightChecks()="
                + isOptIgnoreAllRightChecks() + ", isOptIgnoreAkteVertraulichkeitCheck()="
                + isOptIgnoreAkteVertraulichkeitCheck() + ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights()
                + ", rightsFilter()=" + getRightsFilter() + "]";
    }
}

/*
 * Collects the filters and print options for ZeitAuslagen queries on top of the shared
 * SearchParams criteria. These cover aktenNr and personNr numbers, its own startDatum/endeDatum
 * range, several boolean filters and print switches, and FID and SID identifiers. Its date range
 * is kept separate from the inherited datumStart and datumEnde and is widened to whole days on
 * every read, whatever optMinutePrecision says. Object-valued IDs start as fresh FID and SID
 * instances, so their getters return non-null values until a setter replaces them.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

public class ZeitAuslagenSearchParams extends SearchParams {

    private static final long serialVersionUID = -3321638081905690997L;

    /**
     * Both numbers start at -1 and are long rather than int like the other IDs here.
     */
    private long aktenNr = -1;
    private long personNr = -1;
    /**
     * A second date range, independent of the inherited datumStart and datumEnde. Both ranges can
     * be set on one instance and are read through separate getters.
     */
    private Date startDatum;
    private Date endeDatum;
    /**
     * The four filter options start off, and the three print options below start on.
     */
    private boolean optNurAbrechenbare = false;
    private boolean optRechnungsentwurf = false;
    private boolean optAbgerechnete = false;
    private boolean optEvalFunktion = false;
    private boolean optPrintSummary = true;
    private boolean optPrintStatus = true;
    private boolean optPrintCharts = true;
    /**
     * Initialized to new instances so callers get an object without setting one. The setters
     * assign whatever reference they receive, including null.
     */
    private FID taetigkeitID = new FID();
    private int waehrungID = -1;
    private int aktentypID = -1;
    private int hauptsachbearbeiterID = -1;
    private SID benutzerGruppeID = new SID();
    private SID hauptsachbearbeiterBenutzerGruppeID = new SID();


    public long getAktenNr() {
        return aktenNr;
    }

    public void setAktenNr(final long aktenNr) {
        this.aktenNr = aktenNr;
    }

    public long getPersonNr() {
        return personNr;
    }

    public void setPersonNr(final long personNr) {
        this.personNr = personNr;
    }

    /**
     * Always moves to the start of the day, unlike getDatumStart, which switches to minute
     * rounding when optMinutePrecision is set; null stays null.
     */
    public Date getStartDatum() {
        return startDatum != null ? DateUtilities.startOfDay(startDatum) : null;
    }

    public void setStartDatum(final Date startDatum) {
        this.startDatum = startDatum;
    }

    /**
     * Always extends to the end of the day through DateUtilities.endOfDay with the flag true,
     * regardless of optMinutePrecision; null stays null.
     */
    public Date getEndeDatum() {
        return endeDatum != null ? DateUtilities.endOfDay(endeDatum, true) : null;
    }

    public void setEndeDatum(final Date endeDatum) {
        this.endeDatum = endeDatum;
    }

    public boolean isOptNurAbrechenbare() {
        return optNurAbrechenbare;
    }

    public void setOptNurAbrechenbare(final boolean optNurAbrechenbare) {
        this.optNurAbrechenbare = optNurAbrechenbare;
    }

    public boolean isOptRechnungsentwurf() {
        return optRechnungsentwurf;
    }

    public void setOptRechnungsentwurf(final boolean optRechnungsentwurf) {
        this.optRechnungsentwurf = optRechnungsentwurf;
    }

    public boolean isOptAbgerechnete() {
        return optAbgerechnete;
    }

    public void setOptAbgerechnete(final boolean optAbgerechnete) {
        this.optAbgerechnete = optAbgerechnete;
    }

    public boolean isOptEvalFunktion() {
        return optEvalFunktion;
    }

    public void setOptEvalFunktion(final boolean optEvalFunktion) {
        this.optEvalFunktion = optEvalFunktion;
    }

    /**
     * Returns the held reference itself rather than a copy.
     */
    public FID getTaetigkeitID() {
        return taetigkeitID;
    }

    public void setTaetigkeitID(final FID taetigkeitID) {
        this.taetigkeitID = taetigkeitID;
    }

    public boolean isOptPrintSummary() {
        return optPrintSummary;
    }

    public void setOptPrintSummary(final boolean optPrintSummary) {
        this.optPrintSummary = optPrintSummary;
    }

    public boolean isOptPrintStatus() {
        return optPrintStatus;
    }

    public void setOptPrintStatus(final boolean optPrintStatus) {
        this.optPrintStatus = optPrintStatus;
    }

    public boolean isOptPrintCharts() {
        return optPrintCharts;
    }

    public void setOptPrintCharts(final boolean optPrintCharts) {
        this.optPrintCharts = optPrintCharts;
    }

    public int getWaehrungID() {
        return waehrungID;
    }

    public void setWaehrungID(final int waehrungID) {
        this.waehrungID = waehrungID;
    }

    public int getAktentypID() {
        return aktentypID;
    }

    public void setAktentypID(final int aktentypID) {
        this.aktentypID = aktentypID;
    }

    public int getHauptsachbearbeiterID() {
        return hauptsachbearbeiterID;
    }

    public void setHauptsachbearbeiterID(final int hauptsachbearbeiterID) {
        this.hauptsachbearbeiterID = hauptsachbearbeiterID;
    }

    public SID getBenutzerGruppeID() {
        return benutzerGruppeID;
    }

    public void setBenutzerGruppeID(final SID benutzerGruppeID) {
        this.benutzerGruppeID = benutzerGruppeID;
    }

    public SID getHauptsachbearbeiterBenutzerGruppeID() {
        return hauptsachbearbeiterBenutzerGruppeID;
    }

    public void setHauptsachbearbeiterBenutzerGruppeID(final SID hauptsachbearbeiterBenutzerGruppeID) {
        this.hauptsachbearbeiterBenutzerGruppeID = hauptsachbearbeiterBenutzerGruppeID;
    }

    /**
     * Built entirely from getters, so dates and limits appear normalized. It also calls isValid
     * and getRightsFilter from the base class and prints both this class's date range and the
     * inherited one.
     */
    @Override
    public String toString() {
        return "ZeitAuslagenSearchParams [getAktenNr()=" + getAktenNr() + ", getPersonNr()=" + getPersonNr() + ", getStartDatum()=" + getStartDatum() + ", getEndeDatum()=" + getEndeDatum() + ", isOptNurAbrechenbare()=" + isOptNurAbrechenbare() + ", isOptRechnungsentwurf()=" + isOptRechnungsentwurf() + ", isOptAbgerechnete()=" + isOptAbgerechnete() + ", isOptEvalFunktion()=" + isOptEvalFunktion() +
            ", getTaetigkeitID()=" + getTaetigkeitID() + ", isOptPrintSummary()=" + isOptPrintSummary() + ", isOptPrintStatus()=" + isOptPrintStatus() + ", isOptPrintCharts()=" + isOptPrintCharts() + ", getWaehrungID()=" + getWaehrungID() + ", getAktentypID()=" + getAktentypID() + ", getHauptsachbearbeiterID()=" + getHauptsachbearbeiterID() +
            ", getBenutzerGruppeID()=" + getBenutzerGruppeID() + ", getSo()=" + getSo() + ", getAdditionalSo()=" + getAdditionalSo() + ", getSearchString()=" + getSearchString() + ", getWildcardSearchString()=" + getWildcardSearchString() + ", getSearchMode()=" + getSearchMode() + ", getMaxResults()=" + getMaxResults() +
            ", isUnlimitedResults()=" + isUnlimitedResults() + ", getStartIndex()=" + getStartIndex() + ", getMaxPageResults()=" + getMaxPageResults() + ", getDatumStart()=" + getDatumStart() + ", getDatumEnde()=" + getDatumEnde() + ", isOptMinutePrecision()=" + isOptMinutePrecision() + ", isOptUseDatabaseRegex()="
            + isOptUseDatabaseRegex() + ", getDatenschutzFilterID()=" + getDatenschutzFilterID() + ", isOptSortAscending()=" + isOptSortAscending() + ", getLocale()=" + getLocale() + ", getSpracheID()=" + getSpracheID() + ", getUserID()=" + getUserID() + ", getRoleUserID()=" + getRoleUserID() + ", isOptIgnoreAllRightChecks()=" +
            isOptIgnoreAllRightChecks() + ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck() + ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + ", rightsFilter()=" + getRightsFilter() + ", isValid()=" + isValid() + "]";
    }

}

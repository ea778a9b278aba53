/*
 * Holds filters for a search built on SearchParams: an Akte identifier, a person identifier, a
 * start and end date, a Buchungskreis identifier and a completeness flag. The setters store raw
 * values, and the date getters pass them through DateUtilities day-bound methods on every read.
 * toString reports the raw fields together with selected protected fields of the base class.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

public class RechnungSearchParams extends SearchParams {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 1016440946640065702L;

    /**
     * The identifiers start as fresh instances rather than null, so a getter returns an object
     * even when no filter was set.
     */
    private SID akteID = new SID();
    private SID personID = new SID();
    private Date startDatum;
    private Date endeDatum;
    private FID buchungskreisID = new FID();

    private boolean optComplete;

    /**
     * Returns the stored date through DateUtilities.startOfDay on each read; the field keeps its
     * original time and null stays null.
     */
    public Date getStartDatum() {
        return startDatum != null ? DateUtilities.startOfDay(startDatum) : null;
    }

    public void setStartDatum(final Date startDatum) {
        this.startDatum = startDatum;
    }

    /**
     * Same pattern with DateUtilities.endOfDay and the flag true, so the stored end date is never
     * modified.
     */
    public Date getEndeDatum() {
        return endeDatum != null ? DateUtilities.endOfDay(endeDatum, true) : null;
    }

    public void setEndeDatum(final Date endeDatum) {
        this.endeDatum = endeDatum;
    }

    public FID getBuchungskreisID() {
        return buchungskreisID;
    }

    public void setBuchungskreisID(final FID buchungskreisID) {
        this.buchungskreisID = buchungskreisID;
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

    public boolean isOptComplete() {
        return optComplete;
    }

    public void setOptComplete(final boolean optComplete) {
        this.optComplete = optComplete;
    }

    /**
     * Prints startDatum and endeDatum as stored, not the day-bounded values the getters return,
     * and reads the base-class fields directly.
     */
    @Override
    public String toString() {
        return "RechnungSearchParams [akteID=" + akteID + ", personID=" + personID + ", startDatum=" + startDatum + ", endeDatum=" + endeDatum + ", buchungskreisID="
                + buchungskreisID + ", optComplete=" + optComplete + ", so=" + so + ", searchString=" + searchString + ", searchMode=" + searchMode + ", maxResults="
                + maxResults + ", userID=" + userID + ", roleUserID=" + roleUserID + ", startIndex=" + startIndex + ", datumStart=" + datumStart + ", datumEnde="
                + datumEnde + ", optEvalWebAccessRights=" + optEvalWebAccessRights + ", optUseDatabaseRegex=" + optUseDatabaseRegex + "]";
    }
}

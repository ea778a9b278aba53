/*
 * Holds the criteria for Verfahren statistics: a statistics type code, the fnr, so and referatNr
 * filters, an optional date range, two output options and a locale, on top of the inherited
 * rights-check settings. As in the report params, the date getters widen stored dates to the start
 * and end of their days, and the language ID is derived from the locale on each call. isValid ties
 * the required fields to the statistics type: the per-Gegenstand types also need a referatNr,
 * while the per-Referat types do not.
 */
package com.selbelio.lwc.core.domain.support.analytics;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.DateUtilities;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

public class VerfahrensStatistikParams extends BaseRightsCheckParams implements Serializable, LocaleAware {

    private static final long serialVersionUID = -3812915240423691883L;


    public static final int STATS_TYPE_UNDEFINED = -1;

    /**
     * "Neue Verfahren" pro Referat
     */
    public static final int STATS_TYPE_NEUE_VERFAHREN_BY_REFERAT = 1;

    /**
     * "Neue Verfahren" pro Gegenstand
     */
    public static final int STATS_TYPE_NEUE_VERFAHREN_BY_GEGENSTAND = 2;

    /**
     * "Laufende Verfahren" pro Referat
     */
    public static final int STATS_TYPE_LAUFENDE_VERFAHREN_BY_REFERAT = 3;

    /**
     * "Laufende Verfahren" pro Gegenstand
     */
    public static final int STATS_TYPE_LAUFENDE_VERFAHREN_BY_GEGENSTAND = 4;

    /**
     * "Abgeschlossene Verfahren" pro Referat
     */
    public static final int STATS_TYPE_ABGESCHLOSSENE_VERFAHREN_BY_REFERAT = 5;

    /**
     * "Abgeschlossene Verfahren" pro Gegenstand
     */
    public static final int STATS_TYPE_ABGESCHLOSSENE_VERFAHREN_BY_GEGENSTAND = 6;


    /**
     * Starts at STATS_TYPE_UNDEFINED (-1) so that isValid fails until a type is set.
     */
    protected int statisticsType = STATS_TYPE_UNDEFINED;

    // Kriterien

    protected int fnr = -1;

    /**
     * Defaults to -1 and isValid never checks it, so an unset so is accepted.
     */
    protected int so = -1;

    /**
     * -1 means no Referat chosen; isValid demands a value of 0 or more for the three
     * per-Gegenstand types.
     */
    protected long referatNr = -1L;

    protected Date datumStart = null;

    protected Date datumEnde = null;

    /**
     * optCharts and optErfolgswert default to false and are only stored here; isValid ignores
     * both.
     */
    protected boolean optCharts = false;

    protected boolean optErfolgswert = false;

    protected Locale locale;


    /**
     * default ctor
     */
    public VerfahrensStatistikParams() {
        super();
    }


    public int getStatisticsType() {
        return this.statisticsType;
    }

    public void setStatisticsType(final int statisticsType) {
        this.statisticsType = statisticsType;
    }

    public int getFnr() {
        return this.fnr;
    }

    public void setFnr(final int fnr) {
        this.fnr = fnr;
    }

    public int getSo() {
        return this.so;
    }

    public void setSo(final int so) {
        this.so = so;
    }

    public long getReferatNr() {
        return this.referatNr;
    }

    public void setReferatNr(final long referatNr) {
        this.referatNr = referatNr;
    }

    public Date getDatumStart() {
        // Null stays null, meaning no lower bound; otherwise the date is moved to the start of its
        // day.
        return this.datumStart != null ? DateUtilities.startOfDay(this.datumStart) : null;
    }

    public void setDatumStart(final Date datumStart) {
        this.datumStart = datumStart;
    }

    public Date getDatumEnde() {
        // Null stays null, meaning no upper bound; otherwise the date is moved to the end of its
        // day so the last day counts in full.
        return this.datumEnde != null ? DateUtilities.endOfDay(this.datumEnde) : null;
    }

    public void setDatumEnde(final Date datumEnde) {
        this.datumEnde = datumEnde;
    }

    public boolean isOptCharts() {
        return this.optCharts;
    }

    public void setOptCharts(final boolean optCharts) {
        this.optCharts = optCharts;
    }

    public boolean isOptErfolgswert() {
        return this.optErfolgswert;
    }

    public void setOptErfolgswert(final boolean optErfolgwert) {
        this.optErfolgswert = optErfolgwert;
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public int getSpracheID() {
        // Follows the current locale, so it changes whenever setLocale is called.
        return Sprache.mapLocaleToSpracheID(getLocale());
    }


    @Override
    public boolean isValid() {
        boolean isValid = true;

        isValid &= this.userID > -1L;

        // fnr must have been set to 0 or more; its default of -1 fails here.
        isValid &= this.fnr > -1;
        isValid &= this.statisticsType > STATS_TYPE_UNDEFINED;
        // Adds the type-specific rule: with STATS_TYPE_NEUE_VERFAHREN_BY_GEGENSTAND (2) and
        // referatNr -1 the result is false even when userID and fnr are fine. The by-Referat cases
        // add nothing, and codes outside 1 to 6 match no case, so type 7 with userID 5 and fnr 0
        // is valid.
        switch (this.statisticsType) {
        case STATS_TYPE_NEUE_VERFAHREN_BY_GEGENSTAND:
        case STATS_TYPE_LAUFENDE_VERFAHREN_BY_GEGENSTAND:
        case STATS_TYPE_ABGESCHLOSSENE_VERFAHREN_BY_GEGENSTAND:
            isValid &= this.referatNr > -1L;
            break;
        case STATS_TYPE_NEUE_VERFAHREN_BY_REFERAT:
        case STATS_TYPE_LAUFENDE_VERFAHREN_BY_REFERAT:
        case STATS_TYPE_ABGESCHLOSSENE_VERFAHREN_BY_REFERAT:
            break;
        }

        return isValid;
    }


    @Override
    public String toString() {
        return "VerfahrensStatistikParams [statisticsType=" + this.statisticsType + ", fnr=" + this.fnr + ", so="
                + this.so + ", referatNr=" + this.referatNr + ", datumStart=" + this.datumStart + ", datumEnde="
                + this.datumEnde + ", optCharts=" + this.optCharts + ", optErfolgswert=" + this.optErfolgswert
                + ", locale=" + this.locale + ", userID=" + this.userID + ", roleUserID=" + this.roleUserID
                + ", optIgnoreAllRightChecks=" + this.optIgnoreAllRightChecks
                + ", optIgnoreAkteVertraulichkeitCheck=" + this.optIgnoreAkteVertraulichkeitCheck
                + ", optEvalWebAccessRights=" + this.optEvalWebAccessRights + "]";
    }

}

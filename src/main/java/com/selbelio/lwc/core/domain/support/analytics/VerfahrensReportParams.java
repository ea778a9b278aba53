/*
 * Holds the criteria for a Verfahren report: a report type code, the so filter, an optional date
 * range and a locale, on top of the rights-check settings inherited from BaseRightsCheckParams.
 * The date getters widen the stored dates to whole days, start of day for datumStart and end of
 * day for datumEnde, so a range given as two calendar days covers both days entirely. The language
 * ID is derived from the locale through Sprache on each call. isValid checks only the user ID and
 * that a report type was chosen.
 */
package com.selbelio.lwc.core.domain.support.analytics;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.DateUtilities;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

public class VerfahrensReportParams extends BaseRightsCheckParams implements Serializable, LocaleAware {

    private static final long serialVersionUID = -3876864233239863792L;


    public static final int REPORT_TYPE_UNDEFINED = -1;

    /**
     * "Neue Verfahren" Aktenzeichen
     */
    public static final int REPORT_TYPE_NEUE_VERFAHREN_AKTENZEICHEN = 1;

    /**
     * "Neue Verfahren" ID-Kennung
     */
    public static final int REPORT_TYPE_NEUE_VERFAHREN_IDKENNUNG = 2;

    /**
     * "Abgeschlossene Verfahren"
     */
    public static final int REPORT_TYPE_ABGESCHLOSSENE_VERFAHREN = 3;

    /**
     * Starts at REPORT_TYPE_UNDEFINED (-1) so that isValid rejects params whose type was never
     * set.
     */
    protected int reportType = REPORT_TYPE_UNDEFINED;

    // Kriterien

    protected int so = -1;

    /**
     * Stored as given; the whole-day normalisation happens only in the getter, so toString shows
     * the raw value.
     */
    protected Date datumStart = null;

    protected Date datumEnde = null;

    protected Locale locale;


    public VerfahrensReportParams() {
        super();
    }


    public int getReportType() {
        return this.reportType;
    }

    public void setReportType(final int reportType) {
        this.reportType = reportType;
    }

    public int getSo() {
        return this.so;
    }

    public void setSo(final int so) {
        this.so = so;
    }

    public Date getDatumStart() {
        // Null stays null, meaning no lower bound; otherwise a date at 14:30 comes back as the
        // start of that same day.
        return this.datumStart != null ? DateUtilities.startOfDay(this.datumStart) : null;
    }

    public void setDatumStart(final Date datumStart) {
        this.datumStart = datumStart;
    }

    public Date getDatumEnde() {
        // Null stays null, meaning no upper bound; otherwise the date is pushed to the end of its
        // day so the whole last day is inside the range.
        return this.datumEnde != null ? DateUtilities.endOfDay(this.datumEnde) : null;
    }

    public void setDatumEnde(final Date datumEnde) {
        this.datumEnde = datumEnde;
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
        // Computed from the current locale on every call, so it follows setLocale; what an unset
        // locale maps to is decided by Sprache.mapLocaleToSpracheID.
        return Sprache.mapLocaleToSpracheID(getLocale());
    }


    @Override
    public boolean isValid() {
        boolean isValid = true;

        // A userID of -1 or lower fails and 0 passes; so, the dates and the locale are not
        // checked.
        isValid &= this.userID > -1L;

        // Any type code above -1 passes, including 0 and codes beyond the three constants.
        isValid &= this.reportType > REPORT_TYPE_UNDEFINED;

        return isValid;
    }


    @Override
    public String toString() {
        return "VerfahrensReportParams [reportType=" + this.reportType + ", so=" + this.so + ", datumStart="
                + this.datumStart + ", datumEnde=" + this.datumEnde + ", locale=" + this.locale + ", userID="
                + this.userID + ", roleUserID=" + this.roleUserID + ", optIgnoreAllRightChecks="
                + this.optIgnoreAllRightChecks + ", optIgnoreAkteVertraulichkeitCheck="
                + this.optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + this.optEvalWebAccessRights
                + "]";
    }

}

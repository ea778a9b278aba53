/*
 * Holds the shared search criteria for query classes: paging limits, a free-text search string, a
 * date range, sort and filter flags, and a locale. Setters store values as given, and most getters
 * normalize on read. maxResults, startIndex and maxPageResults are reconciled against each other
 * when read, and the dates are adjusted through DateUtilities according to optMinutePrecision at
 * that moment. The static helpers turn raw user input into SQL LIKE patterns through SQLUtilities
 * and can wrap them in percent signs. They return null when the input holds only wildcard
 * characters.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.SQLUtilities;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * Basic generic search parameters for pagination and date range search.
 *
 */
public abstract class SearchParams extends BaseRightsCheckParams implements Serializable, LocaleAware {

    private static final long serialVersionUID = 2114481025729533471L;

    /**
     * Integer.MAX_VALUE doubles as the marker for no limit, and getMaxResults maps any
     * non-positive stored value to it.
     */
    public static final int UNLIMITED_RESULTS = Integer.MAX_VALUE;

    /**
     * The default datenschutzFilterID of -1 is the same value as DATENSCHUTZ_FILTER_ALLE.
     */
    public static final int DATENSCHUTZ_FILTER_ALLE = -1;
    public static final int DATENSCHUTZ_FILTER_MIT_EINSCHRAENKUNG = 1;
    public static final int DATENSCHUTZ_FILTER_OHNE_EINSCHRAENKUNG = 2;

    public static final int MANDANTENZUGRIFF_NO_FILTER = -1;
    public static final int MANDANTENZUGRIFF_FREIGEGEBEN = 1;
    public static final int MANDANTENZUGRIFF_NICHT_FREIGEGEBEN = 2;

    public static final int SELBELIO_EXCHANGE_NO_FILTER = -1;
    public static final int SELBELIO_EXCHANGE_FREIGEGEBEN = 1;
    public static final int SELBELIO_EXCHANGE_NICHT_FREIGEGEBEN = 2;

    public static final String WILDCARD_ASTERISK = "*";
    public static final String WILDCARD_PERCENT = "%";

    protected int so = -1;
    protected int additionalSo = -1;

    protected String searchString = null;
    protected int searchMode = -1;

    /**
     * Stored raw, because getMaxResults and getMaxPageResults interpret zero and negative values,
     * so read these fields through the getters rather than directly.
     */
    protected int maxResults = Integer.MAX_VALUE;
    protected int startIndex = 0;
    protected int maxPageResults = Integer.MAX_VALUE;

    /**
     * Kept as set, because getDatumStart and getDatumEnde normalize on every read, so switching
     * optMinutePrecision after setting a date changes what is returned.
     */
    protected Date datumStart = null;
    protected Date datumEnde = null;

    protected boolean optMinutePrecision = false;
    protected boolean optUseDatabaseRegex = true;
    protected boolean optSortAscending = false;

    protected int datenschutzFilterID = -1;

    protected Locale locale = null;

    /**
     * True only for non-blank input that becomes blank once every asterisk and question mark is
     * removed and the rest is trimmed: "* ?" gives true, "a*" gives false.
     */
    public static boolean isWildcardOnlyString(final String input) {
        return !isBlank(input) && SearchParams.isBlank(input.replaceAll("[*?]", "").trim());
    }

    /**
     * Trims the input before both the wildcard-only check and the pattern conversion, and returns
     * null for null or wildcard-only input, so callers can treat null as no text filter.
     */
    public static String toWildcardParameter(final String input) {
        if (input != null && !isWildcardOnlyString(input.trim())) {
            return SQLUtilities.userInputToSQLLikePattern(input.trim());
        }
        return null;
    }

    /**
     * With optAutoWildcards, a non-empty pattern gets a percent sign added at each end that lacks
     * one, so abc becomes %abc% and %abc also becomes %abc%. Without the flag, or for a null or
     * blank pattern, the result of toWildcardParameter is returned unchanged.
     */
    public static String processWildcards(final String input, final boolean optAutoWildcards) {
        String s = toWildcardParameter(input);
        if (s != null && !s.trim().isEmpty() && optAutoWildcards) {
            if (!s.startsWith(WILDCARD_PERCENT)) {
                s = WILDCARD_PERCENT + s;
            }
            if (!s.endsWith(WILDCARD_PERCENT)) {
                s = s + WILDCARD_PERCENT;
            }
        }
        return s;
    }

    public int getSo() {
        return so;
    }

    public void setSo(final int so) {
        this.so = so;
    }

    public int getAdditionalSo() {
        return additionalSo;
    }

    public void setAdditionalSo(final int additionalSo) {
        this.additionalSo = additionalSo;
    }

    /**
     * Trims on read, so the stored value keeps any surrounding whitespace.
     */
    public String getSearchString() {
        return searchString != null ? searchString.trim() : null;
    }

    /**
     * Converts the stored, untrimmed string directly, without the wildcard-only check that
     * toWildcardParameter applies.
     */
    public String getWildcardSearchString() {
        return SQLUtilities.userInputToSQLLikePattern(searchString);
    }


    public void setSearchString(final String searchString) {
        this.searchString = searchString;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(final int searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Zero and negative values read as unlimited, so a stored 0 yields Integer.MAX_VALUE.
     */
    public int getMaxResults() {
        return maxResults <= 0 ? UNLIMITED_RESULTS : maxResults;
    }

    /**
     * A negative value is replaced through setUnlimitedResults, which calls back here with
     * Integer.MAX_VALUE, so the recursion ends after one step. Zero is stored as is, and only the
     * getter treats it as unlimited.
     */
    public void setMaxResults(final int maxResults) {
        this.maxResults = maxResults;
        if (maxResults < 0) {
            this.setUnlimitedResults();
        }
    }

    public boolean isUnlimitedResults() {
        return getMaxResults() == UNLIMITED_RESULTS;
    }

    public void setUnlimitedResults() {
        this.setMaxResults(UNLIMITED_RESULTS);
    }

    /**
     * Negative start indexes are clamped to 0.
     */
    public int getStartIndex() {
        return Math.max(startIndex, 0);
    }

    public void setStartIndex(final int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * The page size is used only when it is positive and not above getMaxResults; otherwise the
     * overall limit becomes the page size. With maxResults 50, a page size of 100 or 0 gives 50,
     * and a page size of 20 gives 20.
     */
    public int getMaxPageResults() {
        return maxPageResults > 0 && maxPageResults <= getMaxResults() ? maxPageResults : getMaxResults();
    }

    public void setMaxPageResults(final int pageResults) {
        this.maxPageResults = pageResults;
    }

    /**
     * Without minute precision the stored date moves to the start of its day. With minute
     * precision it is rounded to minutes with the flag false, where getDatumEnde passes true.
     */
    public Date getDatumStart() {
        if (datumStart == null) {
            return null;
        } else {
            if (!isOptMinutePrecision()) {
                return DateUtilities.startOfDay(datumStart);
            } else {
                return DateUtilities.roundToMinutes(datumStart, false);
            }
        }
    }

    public void setDatumStart(final Date datumStart) {
        this.datumStart = datumStart;
    }

    /**
     * Mirrors getDatumStart for the upper bound, using endOfDay or minute rounding with the flag
     * set to true.
     */
    public Date getDatumEnde() {
        if (datumEnde == null) {
            return null;
        }
        if (!isOptMinutePrecision()) {
            return DateUtilities.endOfDay(datumEnde, true);
        } else {
            return DateUtilities.roundToMinutes(datumEnde, true);
        }
    }

    public void setDatumEnde(final Date datumEnde) {
        this.datumEnde = datumEnde;
    }

    public boolean isOptMinutePrecision() {
        return optMinutePrecision;
    }

    public void setOptMinutePrecision(final boolean optMinutePrecision) {
        this.optMinutePrecision = optMinutePrecision;
    }

    public boolean isOptUseDatabaseRegex() {
        return optUseDatabaseRegex;
    }

    public void setOptUseDatabaseRegex(final boolean optUseDatabaseRegex) {
        this.optUseDatabaseRegex = optUseDatabaseRegex;
    }

    public int getDatenschutzFilterID() {
        return datenschutzFilterID;
    }

    public void setDatenschutzFilterID(final int datenschutzFilterID) {
        this.datenschutzFilterID = datenschutzFilterID;
    }

    public boolean isOptSortAscending() {
        return optSortAscending;
    }

    public void setOptSortAscending(final boolean optSortAscending) {
        this.optSortAscending = optSortAscending;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    /**
     * Derived from the current locale on each call, so it follows any later setLocale.
     */
    @Override
    public int getSpracheID() {
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    /**
     * Built from the getters, so it shows the normalized limits and dates rather than the stored
     * fields.
     */
    @Override
    public String toString() {
        return "SearchParams [getSo()=" + getSo() + ", getAdditionalSo()=" + getAdditionalSo() + ", getSearchString()=" + getSearchString() + ", getWildcardSearchString()=" + getWildcardSearchString() + ", getSearchMode()=" + getSearchMode() + ", getMaxResults()=" + getMaxResults() + ", isUnlimitedResults()=" + isUnlimitedResults() + ", getStartIndex()=" + getStartIndex() + ", getMaxPageResults()="
                + getMaxPageResults() + ", getDatumStart()=" + getDatumStart() + ", getDatumEnde()=" + getDatumEnde() + ", isOptMinutePrecision()=" + isOptMinutePrecision() + ", isOptUseDatabaseRegex()=" + isOptUseDatabaseRegex() + ", getDatenschutzFilterID()=" + getDatenschutzFilterID() + ", isOptSortAscending()=" + isOptSortAscending() + ", getLocale()="
                + getLocale() + ", getSpracheID()=" + getSpracheID() + "]";
    }

}

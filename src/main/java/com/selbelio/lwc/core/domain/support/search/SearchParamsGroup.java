/*
 * Holds a smaller set of options for grouped searches: search mode, sort direction, a result
 * limit, the database-regex flag and a locale, on top of the inherited rights-check fields. Unlike
 * SearchParams, every value is returned exactly as stored, with no normalization.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

public abstract class SearchParamsGroup extends BaseRightsCheckParams implements Serializable, LocaleAware {

    private static final long serialVersionUID = 90119010223845287L;

    protected int searchMode = -1;

    /**
     * Defaults to ascending, the opposite of the optSortAscending default in SearchParams.
     */
    protected boolean sortAscending = true;

    protected int maxResults = Integer.MAX_VALUE;

    protected boolean optUseDatabaseRegex = true;

    protected Locale locale;

    public int getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(final int searchMode) {
        this.searchMode = searchMode;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(final boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public void setUnlimitedResults() {
        this.setMaxResults(Integer.MAX_VALUE);
    }

    /**
     * Returned as stored, so zero or negative values are not mapped to unlimited here as they are
     * in SearchParams.getMaxResults.
     */
    public int getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(final int maxResults) {
        this.maxResults = maxResults;
    }

    public boolean isOptUseDatabaseRegex() {
        return optUseDatabaseRegex;
    }

    public void setOptUseDatabaseRegex(final boolean optUseDatabaseRegex) {
        this.optUseDatabaseRegex = optUseDatabaseRegex;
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
     * Recomputed from the current locale on each call through Sprache.mapLocaleToSpracheID.
     */
    @Override
    public int getSpracheID() {
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    /**
     * Reads the inherited rights-check fields directly rather than through getters.
     */
    @Override
    public String toString() {
        return "SearchParamsGroup [searchMode=" + searchMode + ", sortAscending=" + sortAscending + ", maxResults=" + maxResults + ", optUseDatabaseRegex=" + optUseDatabaseRegex + ", locale=" + locale + ", userID=" + userID + ", roleUserID=" + roleUserID + ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks +
                ", optIgnoreAkteVertraulichkeitCheck=" + optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + optEvalWebAccessRights + "]";
    }

}

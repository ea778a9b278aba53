/*
 * Holds search criteria for Textbaustein lookups: a search string, firmaID, standortID and
 * kategorieID filters, and a locale, with the rights-check fields inherited from
 * BaseRightsCheckParams. The search string is stored raw and converted to an SQL LIKE pattern only
 * when read. The language ID is derived from the locale on demand.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.SQLUtilities;

import java.io.Serializable;
import java.util.Locale;

public class TextbausteinSearchParams extends BaseRightsCheckParams implements Serializable, LocaleAware {

    private static final long serialVersionUID = -7119209284008348902L;

    protected String searchString = null;
    /**
     * Each ID filter starts at -1 until a setter replaces it.
     */
    protected int firmaID = -1;
    protected int standortID = -1;
    protected int kategorieID = -1;

    protected Locale locale;

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    /**
     * Recomputed from the current locale on every call, so it follows any later setLocale.
     */
    @Override
    public int getSpracheID() {
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    /**
     * Unlike SearchParams.getSearchString, this returns the LIKE pattern built from the raw stored
     * value, not the trimmed text, and makes no wildcard-only check.
     */
    public String getSearchString() {
        return SQLUtilities.userInputToSQLLikePattern(searchString);
    }

    public void setSearchString(final String searchString) {
        this.searchString = searchString;
    }

    public int getFirmaID() {
        return firmaID;
    }

    public void setFirmaID(final int firmaID) {
        this.firmaID = firmaID;
    }

    public int getStandortID() {
        return standortID;
    }

    public void setStandortID(final int standortID) {
        this.standortID = standortID;
    }

    public int getKategorieID() {
        return kategorieID;
    }

    public void setKategorieID(final int kategorieID) {
        this.kategorieID = kategorieID;
    }

    /**
     * Shows the raw stored search string rather than the converted pattern that getSearchString
     * returns, together with the inherited rights fields including rightsFilter.
     */
    @Override
    public String toString() {
        return "TextbausteinSearchParams [searchString=" + searchString + ", firmaID=" + firmaID + ", standortID=" + standortID + ", kategorieID=" + kategorieID + ", locale=" + locale + ", userID=" + userID + ", roleUserID=" + roleUserID + ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks + ", optIgnoreAkteVertraulichkeitCheck=" + optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + optEvalWebAccessRights +
                ", rightsFilter=" + rightsFilter + "]";
    }

}

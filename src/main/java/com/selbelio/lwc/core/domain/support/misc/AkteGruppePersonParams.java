/*
 * Carries the inputs for a request about a person in a group, on top of the user and right-check
 * options inherited from BaseRightsCheckParams. The group id and Beteiligungsart id are plain
 * settable values, and the locale is stored as given. The language id is derived from the locale,
 * and validity rests on the group id alone.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.util.Locale;

public class AkteGruppePersonParams extends BaseRightsCheckParams implements LocaleAware {

    private static final long serialVersionUID = -4143457736001548686L;

    protected SID gruppeID = new SID();
    /**
     * The default is -1, and isValid never looks at this field, so it stays -1 unless a caller
     * sets it.
     */
    protected int beteiligungsartID = -1;
    protected Locale locale;

    public AkteGruppePersonParams() { super(); }

    public SID getGruppeID() {
        return gruppeID;
    }

    public void setGruppeID(final SID gruppeID) {
        this.gruppeID = gruppeID;
    }

    public int getBeteiligungsartID() {
        return beteiligungsartID;
    }

    public void setBeteiligungsartID(final int beteiligungsartID) {
        this.beteiligungsartID = beteiligungsartID;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public int getSpracheID() {
        // Computed from the current locale on every call rather than stored, so it follows any
        // later setLocale call.
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    @Override
    public boolean isValid() {
        return ID.isValidID(getGruppeID());
    }

    @Override
    public String toString() {
        return "AkteGruppePersonParams [gruppeID=" + gruppeID + ", beteiligungsartID=" + beteiligungsartID + ", locale=" + locale + ", userID=" + userID + ", roleUserID=" + roleUserID + ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks + ", optIgnoreAkteVertraulichkeitCheck=" + optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + optEvalWebAccessRights + "]";
    }

}

package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.util.Locale;

/**
 * Search parameters for finding vita entries<br>
 * <br>
 */
public class VitaLinkListParams extends BaseRightsCheckParams implements LocaleAware {

    private static final long    serialVersionUID    = -5171776864010662767L;

    /** item of the vita (folder menue within the akte) */
    protected SID    vitaID  = new SID();

    /** the expected locale for this param set */
    protected Locale locale = null;

    public SID getVitaID() {
        return vitaID;
    }

    /**
     * @param vitaID the vitaID to set
     */
    public void setVitaID(final SID vitaID) {
        this.vitaID = vitaID;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(final Locale l) {
        locale = l;
    }

    /**
     * @return the integer language signifier
     */
    public int getSpracheID() {
       // Returns whatever Sprache maps for the current locale, which is null unless setLocale was
       // called.
       return Sprache.mapLocaleToSpracheID(getLocale());
    }

    @Override
    public boolean isValid () {
        // Only the vita ID is needed; the locale is optional for validity.
        return ID.isValidID(getVitaID());
    }

}

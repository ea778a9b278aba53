/*
 * Holds the group id and locale for a KalenderGruppe request, plus the inherited user and
 * right-check options. Unlike the other group parameter classes here, the group id is a plain long
 * starting at -1. isValid is not overridden, so validity is whatever BaseRightsCheckParams
 * decides.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

public class KalenderGruppeParams extends BaseRightsCheckParams implements Serializable, LocaleAware
{
    private static final long serialVersionUID = 840318619017455767L;
        
    protected long gruppeID = -1L;
    protected Locale locale;

    public void setGruppeID(final long gruppeId)
    {
        this.gruppeID = gruppeId;
    }
    
    public long getGruppeID()
    {
        return this.gruppeID;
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
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    @Override
    public String toString() {
        // Builds the string through the getters, so getSpracheID is evaluated from the current
        // locale each time the object is printed.
        return "KalenderGruppeParams [getGruppeID()=" + getGruppeID() + ", getUserID()=" + getUserID()
                + ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + ", isOptIgnoreAllRightChecks()="
                + isOptIgnoreAllRightChecks() + ", isOptIgnoreAkteVertraulichkeitCheck()="
                + isOptIgnoreAkteVertraulichkeitCheck() + ", getLocale()=" + getLocale()
                + ", getSpracheID()=" + getSpracheID() + "]";
    }
    
   

}

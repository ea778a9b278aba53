package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

/**
 * This class provides the possible parameters handed to the persistence framework
 * for retrieving folder entries, e.g. Vita Entries.<br>
 * <br>
 */

public class VitaOrdnerParams implements Serializable, LocaleAware {

    /**
     * serial uid
     */
    private static final long serialVersionUID = 2335713688399022982L;

    /* standort selection keys */
    protected int standortID = -1;

    /* akte selection keys */
    protected SID akteID = new SID ();
    protected SID personID = new SID ();
    /**
     * The value -1 means no akte type has been chosen.
     */
    protected int aktentypID = -1;

    /**
     * the expected locale for this param set
     */
    protected Locale locale;

    /**
     * provide option for forcing folders, even if they might be empty
     */
    protected boolean optForceAllFolders = false;

    /**
     * provide option for sorting the custom folders
     */
    protected boolean optSortCustomFolders = false;

    public int getStandortID() {
        return standortID;
    }

    public void setStandortID(final int standortID) {
        this.standortID = standortID;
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

    public int getAktentypID() {
        return aktentypID;
    }

    public void setAktentypID(final int aktentyp) {
        this.aktentypID = aktentyp;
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
        // The locale is null by default, and the mapping of that case is left to Sprache.
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    /**
     * @return the optForceAllFolders
     */
    public boolean isOptForceAllFolders() {
        return optForceAllFolders;
    }

    /**
     * @param optForceAllFolders the optForceAllFolders to set
     */
    public void setOptForceAllFolders(final boolean optForceAllFolders) {
        this.optForceAllFolders = optForceAllFolders;
    }

    /**
     * @return the optSortCustomFolders
     */
    public boolean isOptSortCustomFolders() {
        return optSortCustomFolders;
    }

    /**
     * @param optSortCustomFolders the optSortCustomFolders to set
     */
    public void setOptSortCustomFolders(final boolean optSortCustomFolders) {
        this.optSortCustomFolders = optSortCustomFolders;
    }

    @Override
    public String toString() {
        // The two folder options are not included in this output.
        return "VitaOrdnerParams [standortID=" + standortID + ", akteID=" + akteID + ", personID=" + personID + ", aktentypID=" + aktentypID + ", locale=" + locale + "]";
    }
}

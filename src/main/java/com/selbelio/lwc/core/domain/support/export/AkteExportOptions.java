/*
 * Carries the choices for exporting one Akte: its SID, the requesting user's id, four on/off flags
 * for Vita, Wiedervorlage, time entries and documents, and a Locale. All four flags start as
 * false, so a fresh instance selects none of the optional parts. Through LocaleAware it also
 * exposes a language id, which is derived from the stored Locale on each call rather than stored.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.util.Locale;

/**
 * Hilfsklasse für Export-Optionen
 */
public class AkteExportOptions implements LocaleAware {

    //
    //### Attribute
    //

    private SID akteID;
    private long userID;
    private boolean optExportVita;
    private boolean optExportWVL;
    private boolean optExportZeit;
    private boolean optExportDocuments;
    private Locale locale;

    public AkteExportOptions() {

    }

    public SID getAkteID() {
        return akteID;
    }

    public void setAkteID(final SID akteID) {
        this.akteID = akteID;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(final long userID) {
        this.userID = userID;
    }

    public boolean isOptExportVita() {
        return optExportVita;
    }

    public void setOptExportVita(final boolean optExportVita) {
        this.optExportVita = optExportVita;
    }

    public boolean isOptExportWVL() {
        return optExportWVL;
    }

    public void setOptExportWVL(final boolean optExportWVL) {
        this.optExportWVL = optExportWVL;
    }

    public boolean isOptExportZeit() {
        return optExportZeit;
    }

    public void setOptExportZeit(final boolean optExportZeit) {
        this.optExportZeit = optExportZeit;
    }

    public boolean isOptExportDocuments() {
        return optExportDocuments;
    }

    public void setOptExportDocuments(final boolean optExportDocuments) {
        this.optExportDocuments = optExportDocuments;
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
     * Recomputed from the current Locale on every call via Sprache.mapLocaleToSpracheID, so it
     * follows setLocale at once. While no Locale is set, the mapping receives null.
     */
    @Override
    public int getSpracheID() {
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

}

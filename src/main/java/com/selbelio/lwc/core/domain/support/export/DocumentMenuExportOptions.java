package com.selbelio.lwc.core.domain.support.export;

import java.io.Serializable;

/**
 * Hilfsklasse für Export-Optionen, z.B. um ein DocumentMenu-Export-Backup zu erstellen oder ein vorhandenes für ein Import zu verwenden.
 */
public class DocumentMenuExportOptions implements Serializable {

    /**
     * Options for building or applying a backup; userId is the only required value.
     */
    private static final long serialVersionUID = 24587961554813369L;

    //
    //### Attribute
    //

    private long userId;
    /**
     * Fnr -1 means no firm has been chosen.
     */
    private int fnr = -1;

    private DocumentMenuExportSequence documentMenuExportSequence = null;
    private String bezeichnung = null;

    /**
     * Global data is exported by default; compiled templates are left out unless requested.
     */
    private boolean optGlobalData = true;
    private boolean optInlcudeCompiledTemplates = false;

    //
    //### Konstruktoren
    //

    public DocumentMenuExportOptions(final long userId) {
        this.userId = userId;
    }

    //
    //### Zugriffsmethoden
    //

    public long getUserId() {
        return userId;
    }

    public void setUserId(final long userId) {
        this.userId = userId;
    }

    public int getFnr() {
        return fnr;
    }

    public void setFnr(final int fnr) {
        this.fnr = fnr;
    }

    /**
     * Die aktuelle Menüexport-Backup-Sequenz.
     *
     * @return Die aktuelle Menüexport-Backup-Sequenz.
     */
    public DocumentMenuExportSequence getSequencer() {
        return documentMenuExportSequence;
    }

    /**
     * Ersetzt die aktuelle Menüexport-Backup-Sequenz.
     *
     * @param documentMenuExportSequence Die neue Menüexport-Backup-Sequenz.
     */
    public void setSequencer(final DocumentMenuExportSequence documentMenuExportSequence) {
        this.documentMenuExportSequence = documentMenuExportSequence;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(final String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    /**
     * @return Liefert {@code true}, wenn die aktuelle Sequenz gültige Werte enthält.
     */
    public boolean hasValidSequence() {
        return (documentMenuExportSequence != null && documentMenuExportSequence.getBackupSequenceNr() > 0);
    }

    /**
     * Flag für Export, ob die globalen Daten exportiert werden sollen.
     *
     * @return Liefert true, wenn die globalen Daten exportiert werden sollen, ansonsten false.
     */
    public boolean isOptGlobalData() {
        return optGlobalData;
    }

    /**
     * Ändert die Export-Option in Hinsicht, ob die globalen Daten exportiert werden sollen.
     *
     * @param optGlobalData True, wenn die die globalen Daten exportiert werden sollen, ansonsten False.
     */
    public void setOptGlobalData(final boolean optGlobalData) {
        this.optGlobalData = optGlobalData;
    }

    /**
     * Flag für Export, ob die kompilierten Vorlagen exportiert werden sollen.
     *
     * @return Liefert true, wenn die kompilierten Templates exportiert werden sollen, ansonsten false.
     */
    public boolean isOptInlcudeCompiledTemplates() {
        return optInlcudeCompiledTemplates;
    }

    /**
     * Ändert die Export-Option in Hinsicht, ob die kompilierten Vorlagen exportiert werden sollen.
     *
     * @param optInlcudeCompiledTemplates True, wenn die kompilierten Templates exportiert werden sollen, ansonsten False.
     */
    public void setOptInlcudeCompiledTemplates(final boolean optInlcudeCompiledTemplates) {
        this.optInlcudeCompiledTemplates = optInlcudeCompiledTemplates;
    }
}

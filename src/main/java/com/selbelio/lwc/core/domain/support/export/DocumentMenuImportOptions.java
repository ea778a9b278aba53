package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.Firma;
import com.selbelio.lwc.core.global.LWCException;

import java.io.Serializable;
import java.util.Map;

/**
 * Stellt Optionen für den Vorgang eines DocumentMenu-Import bereit.
 * Unterstützt wirklichen Import (aus Backup) oder Append (der Daten eines Backups an eine bestehende Firma).
 */
public class DocumentMenuImportOptions implements Serializable {

    /**
     * The default mode is MODE_IMPORT; importMap and dotExchangeMap stay null unless set.
     */
    private static final long serialVersionUID = 7358557262655775589L;

    //
    //### Konstanten
    //

    public static final int MODE_IMPORT = 1;
    public static final int MODE_APPEND = 2;

    //
    //### Attribute
    //

    private int mode = MODE_IMPORT;

    // Zuordnung der Firmen für den Import
    private Map<Firma, Firma> importMap;

    // Ziel-FirmaNr
    private int targetFnr = -1;

    // Zuordnung von Dot-IDs (jeweils als FID-Objekt-Repräsentation)
    private Map<FID, FID> dotExchangeMap;

    private boolean optValidateGlobalData = true;
    private boolean optCompile = true;

    //
    //### Konstruktoren
    //

    public DocumentMenuImportOptions() {

    }

    /**
     * Accepts only MODE_IMPORT or MODE_APPEND; any other value throws LWCException instead of
     * falling back to a default.
     */
    public DocumentMenuImportOptions(final int mode) {
        this();
        if(mode == MODE_IMPORT || mode == MODE_APPEND) {
            this.mode = mode;
        }
        else {
            throw new LWCException(String.format("%s: Ungültiger Wert für Parameter.", DocumentMenuImportOptions.class.getSimpleName()));
        }
    }

    //
    //### Zugriffsmethoden
    //

    public int getMode() {
        return mode;
    }

    public Map<Firma, Firma> getImportMap() {
        return importMap;
    }

    public void setImportMap(final Map<Firma, Firma> importMap) {
        this.importMap = importMap;
    }

    public Map<FID, FID> getDotExchangeMap() {
        return dotExchangeMap;
    }

    public void setDotExchangeMap(final Map<FID, FID> dotExchangeMap) {
        this.dotExchangeMap = dotExchangeMap;
    }

    public int getTargetFnr() {
        return targetFnr;
    }

    public void setTargetFnr(final int targetFnr) {
        this.targetFnr = targetFnr;
    }

    /**
     * Flag für Import, ob die globalen Daten validiert werden sollen.
     *
     * @return Liefert true, wenn die globalen Daten validiert werden sollen, ansonsten false.
     */
    public boolean isValidateGlobalData() {
        return optValidateGlobalData;
    }

    /**
     * Ändert die Import-Option in Hinsicht, ob die globalen Daten validiert werden sollen.
     *
     * @param validateGlobalData True wenn die globalen Daten validiert werden sollen, ansonsten false.
     */
    public void setValidateGlobalData(final boolean validateGlobalData) {
        this.optValidateGlobalData = validateGlobalData;
    }

    public boolean isOptCompile() {
        return optCompile;
    }

    public void setOptCompile(final boolean optCompile) {
        this.optCompile = optCompile;
    }
}

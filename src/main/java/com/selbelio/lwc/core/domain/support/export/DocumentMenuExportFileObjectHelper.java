package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.FID;

/**
 * Interface für die Klassen, welche als Hilfsklassen für DocumentMenu-Export-Backups/Import verwendet werden.
 */
public interface DocumentMenuExportFileObjectHelper {

    //
    //### Zugriffsmethoden
    //

    // Basis
    public FID getId();

    public int getFiletype();

    public int getFileId();
    public void setFileId(final int id);


    // Alternative Properties (Nr statt ID)
    public void setNr(final long nr);

    public long getNr();

    public void setFnr(final int fnr);

    public int getFnr();
}

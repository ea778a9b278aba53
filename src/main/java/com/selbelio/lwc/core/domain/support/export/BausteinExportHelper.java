/*
 * Wraps a Baustein for a document menu export or import, adding a clause GUID and a file id and
 * implementing DocumentMenuExportFileObjectHelper. The copy constructor takes over the id,
 * designation, contents, file type and clause data of an existing Baustein. The interface's Nr and
 * Fnr accessors read and write the matching parts of the inherited FID id, so they need getId() to
 * return a non-null id.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.Baustein;

/**
 * Eine Baustein-Objekt-Implementierung ({@code Baustein}), welches das
 * {@code DocumentMenuExportFileObjectHelper}-Interface implementiert und
 * u.a. beim Anlegen einer DocumentMenu-Export-Backups/Import verwendet wird.
 */
public class BausteinExportHelper extends Baustein implements DocumentMenuExportFileObjectHelper {

    private static final long serialVersionUID = -2301860486353128586L;

    //
    //### Attribute
    //

    private String klauselGUID = null;
    /**
     * Starts at -1 until setFileId assigns a file id.
     */
    private int fileId = -1;

    //
    //### Konstruktoren
    //

    public BausteinExportHelper() {
        super();
    }

    public BausteinExportHelper(final Baustein baustein) {
        this();
        setId(baustein.getId());
        setBezeichnung(baustein.getBezeichnung());
        setContents(baustein.getContents());
        setFiletype(baustein.getFiletype());
        setKlausel(baustein.isKlausel());
        setKlauselID(baustein.getKlauselID());
        setKlauselversionID(baustein.getKlauselversionID());
    }

    //
    //### Zugriffsmethoden
    //

    public String getKlauselGUID() {
        return klauselGUID;
    }

    public void setKlauselGUID(final String klauselGUID) {
        this.klauselGUID = klauselGUID;
    }

    @Override
    public int getFileId() {
        return fileId;
    }

    @Override
    public void setFileId(final int fileId) {
        this.fileId = fileId;
    }

    /**
     * Maps the boolean clause flag to 1 or 0. setKlauselInt treats only 1 as true, so values such
     * as 2 or -1 both become false.
     */
    public int getKlauselInt() {
        return isKlausel() ? 1 : 0;
    }

    public void setKlauselInt(final int klauselInt) {
        setKlausel(klauselInt == 1);
    }

    //
    //### Explizite Implementierung des DocumentMenuExportFileObjectHelper-Interface
    //

    @Override
    public void setNr(final long nr) {
        getId().setNr(nr);
    }

    @Override
    public long getNr() {
        return getId().getNr();
    }

    @Override
    public void setFnr(final int fnr) {
        getId().setFnr(fnr);
    }

    @Override
    public int getFnr() {
        return getId().getFnr();
    }

}

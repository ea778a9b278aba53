/*
 * Describes one file in a document menu export: its object id, its kind given by the three TYP_
 * constants, its file name, file type and raw contents. Equality and hash code use only the kind
 * and the object id. Two helpers for the same object and kind therefore count as the same file
 * even when their names or contents differ, and a hash-based set keeps only one of them.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.FID;

import java.io.Serializable;

/**
 * Hilfsklasse für die Dateien eines DocumentMenu-Exports, welche für die Vorlagen-Templates und Bausteine verwendet wird.
 * <p/>
 * Der Typ kann jeweils über die TYP_-Konstanten bestimmt werden.
 */
public class DocumentMenuExportFileHelper implements Serializable {

    private static final long serialVersionUID = -6380914126765369226L;

    //
    //### Konstanten
    //

    public static final int TYP_COMPILED_TEMPLATE   = 1;
    public static final int TYP_RAW_TEMPLATE        = 2;
    public static final int TYP_BAUSTEIN            = 3;

    //
    //### Attribute
    //

    private int id = -1;

    private FID objectId = null;

    /**
     * Stays at -1 until set, a value outside the three TYP_ constants.
     */
    private int typ = -1;
    private String fileName = null;
    private int filetype = -1;
    /**
     * Starts as an empty array rather than null, so getContents returns a usable array before
     * setContents is called. setContents stores the given array itself.
     */
    private byte[] contents = new byte[0];

    //
    //### Konstruktoren
    //

    public DocumentMenuExportFileHelper() {
    }

    public DocumentMenuExportFileHelper(final FID objectId, final int typ) {
        this();
        setObjectId(objectId);
        setTyp(typ);
    }

    //
    //### Zugriffsmethoden
    //

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public FID getObjectId() {
        return objectId;
    }

    public void setObjectId(final FID objectId) {
        this.objectId = objectId;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(final int typ) {
        this.typ = typ;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public int getFiletype() {
        return filetype;
    }

    public void setFiletype(final int filetype) {
        this.filetype = filetype;
    }

    public void setContents(final byte[] vorlage) {
        contents = vorlage;
    }

    public byte[] getContents() {
        return contents;
    }

    //
    //### hashCode() und equals(Object) über Typ und Objekt-ID
    //

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: typ 3 with a null objectId gives 31 * (31 * 1 + 3) + 0 = 1054.
        result = prime * result + typ;
        result = prime * result + ((objectId == null) ? 0 : objectId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        // instanceof also accepts subclass instances, so a subclass with the same typ and objectId
        // compares equal.
        if(obj instanceof DocumentMenuExportFileHelper) {
            final DocumentMenuExportFileHelper other = (DocumentMenuExportFileHelper)obj;
            if(typ != other.typ) {
                return false;
            }
            // Two null object ids count as equal, which matches hashCode using 0 for null.
            if(objectId == null) {
                if(other.objectId != null) {
                    return false;
                }
            }
            else if(!objectId.equals(other.objectId)) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }
}

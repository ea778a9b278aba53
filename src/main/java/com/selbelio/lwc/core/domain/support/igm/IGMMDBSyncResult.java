/*
 * Holds one compared attribute from a sync: a field name, the value on the lwc side, the value on
 * the mdb side, and an int attribute code that matches one of the constants below. Each instance
 * gets its own random UUID when it is created, so callers can tell entries apart even when their
 * values match. equals is not overridden, so two entries are equal only if they are the same
 * object.
 */
package com.selbelio.lwc.core.domain.support.igm;

import java.io.Serializable;
import java.util.UUID;

public class IGMMDBSyncResult implements Serializable {
    private static final long serialVersionUID = -8332270146886487085L;

    /*
     * **********
     * 
     * Eigenschaften
     * 
     * **********
     */

    public static final int ATTRIBUTE_ID_TITEL = 1;
    /**
     * The constants use each value from 1 to 18 exactly once but are not listed in numeric order,
     * so refer to them by name.
     */
    public static final int ATTRIBUTE_ID_VORNAME = 2;
    public static final int ATTRIBUTE_ID_NACHNAME = 3;
    public static final int ATTRIBUTE_ID_GEBURTSNAME = 4;
    public static final int ATTRIBUTE_ID_BERUF = 5;
    public static final int ATTRIBUTE_ID_ARBEITGEBER = 6;
    public static final int ATTRIBUTE_ID_BEITRAG = 18;
    public static final int ATTRIBUTE_ID_EINKOMMEN = 7;

    public static final int ATTRIBUTE_ID_AKT_ADRESSE_STRASSE = 8;
    public static final int ATTRIBUTE_ID_AKT_ADRESSE_PLZ = 9;
    public static final int ATTRIBUTE_ID_AKT_ADRESSE_ORT = 10;

    public static final int ATTRIBUTE_ID_KONTO_KONTONUMMER = 11;
    public static final int ATTRIBUTE_ID_KONTO_BLZ = 12;
    public static final int ATTRIBUTE_ID_KONTO_IBAN = 13;
    public static final int ATTRIBUTE_ID_KONTO_BIC = 14;

    public static final int ATTRIBUTE_ID_KOMMUNIKATION_TEL = 15;
    public static final int ATTRIBUTE_ID_KOMMUNIKATION_FAX = 16;
    public static final int ATTRIBUTE_ID_KOMMUNIKATION_EMAIL = 17;

    /**
     * Fixed at construction and never changed. Java serialization reads it back from the stream
     * instead of drawing a new one.
     */
    protected final UUID uuid = UUID.randomUUID();
    protected String fieldName;
    protected String lwcValue;
    protected String mdbValue;

    /**
     * Stays -1 until set, which is what the no-argument constructor leaves.
     */
    protected int attributeID = -1;

    /*
     * **********
     * 
     * Konstruktoren
     * 
     * **********
     */

    public IGMMDBSyncResult() {
        super();
    }

    public IGMMDBSyncResult( String fieldName, String lwcValue, String mdbValue, int attributeID) {
        // Goes through the public setters, so a subclass that overrides a setter also changes what
        // this constructor stores.
        this.setFieldName(fieldName);
        this.setLwcValue(lwcValue);
        this.setMdbValue(mdbValue);
        this.setAttributeID(attributeID);
    }

    /*
     * **********
     * 
     * Eigenschaften Getter/Setter
     * 
     * **********
     */

    public UUID getUuid() {
        return uuid;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getLwcValue() {
        return lwcValue;
    }

    public void setLwcValue(String lwcValue) {
        this.lwcValue = lwcValue;
    }

    public String getMdbValue() {
        return mdbValue;
    }

    public void setMdbValue(String mdbValue) {
        this.mdbValue = mdbValue;
    }

    public int getAttributeID() {
        return attributeID;
    }

    public void setAttributeID(int attributeID) {
        this.attributeID = attributeID;
    }

    /*
     * **********
     * 
     * Methoden
     * 
     * **********
     */

    @Override
    public String toString() {
        return "IGMMDBSyncResult [uuid=" + uuid + ", fieldName=" + fieldName + ", lwcValue=" + lwcValue + ", mdbValue=" + mdbValue
                + ", attributeID=" + attributeID + "]";
    }

}

/*
 * Serializable holder for two FID values and a date kept as a string, with plain getters and
 * setters that do no checks.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.domain.FID;

import java.io.Serializable;

public class AkteAbschlussResult implements Serializable {
    private static final long serialVersionUID = 8090429310189355449L;

    /*
     * **********
     * 
     * Eigenschaften
     * 
     * **********
     */

    // ID
    private FID abformalID = new FID();
    /**
     * Both IDs start as new FID objects, so the getters return non-null until a setter is passed
     * null.
     */
    private FID abinhaltID = new FID();
    /**
     * Stored exactly as given; no date format is parsed or enforced.
     */
    private String abschlussDatum;

    /*
     * **********
     * 
     * Eigenschaften Getter/Setter
     * 
     * **********
     */

    public FID getAbformalID() {
        return abformalID;
    }

    public void setAbformalID(FID abformalID) {
        this.abformalID = abformalID;
    }

    public FID getAbinhaltID() {
        return abinhaltID;
    }

    public void setAbinhaltID(FID abinhaltID) {
        this.abinhaltID = abinhaltID;
    }

    public String getAbschlussDatum() {
        return abschlussDatum;
    }

    public void setAbschlussDatum(String abschlussDatum) {
        this.abschlussDatum = abschlussDatum;
    }

}

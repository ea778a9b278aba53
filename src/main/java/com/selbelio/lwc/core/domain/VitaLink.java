/*
 * Pairs the id of one Vita with the id of another Vita it is linked to.
 */
package com.selbelio.lwc.core.domain;

import java.io.Serializable;

public class VitaLink extends DomainObject implements Serializable {

    private static final long serialVersionUID = -5644156080058390438L;

    protected SID vitaID = new SID();
    protected SID linkedVitaID = new SID();

    public VitaLink() {
        // NOP
    }

    /**
     * Stores both SIDs exactly as passed, null included.
     */
    public VitaLink(SID vitaID, SID linkedVitaID) {
        this();
        this.vitaID = vitaID;
        this.linkedVitaID = linkedVitaID;
    }

    public SID getVitaID() {
        return vitaID;
    }

    public void setVitaID(SID vitaID) {
        this.vitaID = vitaID;
    }

    public SID getLinkedVitaID() {
        return linkedVitaID;
    }

    public void setLinkedVitaID(SID linkedVitaID) {
        this.linkedVitaID = linkedVitaID;
    }

    /**
     * Both ids must pass ID.isValidID and must differ by equals, so a link from an entry to itself
     * is invalid.
     */
    @Override
    public boolean isValid() {
        return (ID.isValidID(getVitaID()) && ID.isValidID(getLinkedVitaID()) && !getVitaID().equals(getLinkedVitaID()));
    }

    @Override
    public String toString() {
        return "VitaLink [vitaID=" + vitaID + ", linkedVitaID=" + linkedVitaID + "]";
    }

}

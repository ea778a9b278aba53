/*
 * Describes one queued OCR job for a Vita: which entry it belongs to, whether it is automatic or
 * manual, its processing state, its last error text and its last change time. Type and state stay
 * at -1 until set, and their numeric codes are the VITABATCH_* constants.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

public class VitaBatch extends DomainObject {

    private static final long serialVersionUID = 7221495102554475549L;

    public static final int VITABATCH_TYPE_AUTO_OCR = 1;
    public static final int VITABATCH_TYPE_MANUAL_OCR = 2;

    public static final int VITABATCH_STATE_FINISHED = 0;
    public static final int VITABATCH_STATE_RETRY = 1;
    public static final int VITABATCH_STATE_RESERVED = 2;
    public static final int VITABATCH_STATE_ERROR = 3;

    /**
     * -1 means unset; isValid rejects a type of -1 but never looks at state.
     */
    private int type = -1;
    private int state = -1;
    private SID vitaID = new SID();
    private String errorText;
    private Date lastChanged;

    public VitaBatch() {
        // NOP
    }

    /**
     * Stores pVitaID as given, without the null replacement that Vita's setters apply; setVitaID
     * behaves the same way.
     */
    public VitaBatch(SID pVitaID, int pType) {
        this();
        this.vitaID = pVitaID;
        this.type = pType;
    }

    public Date getLastChanged() {
        return lastChanged;
    }

    public void setLastChanged(Date lastChanged) {
        this.lastChanged = lastChanged;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SID getVitaID() {
        return vitaID;
    }

    public void setVitaID(SID vitaID) {
        this.vitaID = vitaID;
    }

    /**
     * Needs a valid vitaID and a type of 0 or more, so an object built with VitaBatch() alone is
     * never valid.
     */
    @Override
    public boolean isValid() {
        return ID.isValidID(getVitaID()) && getType() > -1;
    }

    @Override
    public String toString() {
        return "VitaBatch [vitaID=" + vitaID + ", type=" + type + ", state=" + state + ", errorText=" + errorText + ", lastChanged=" + lastChanged + "]";
    }

}

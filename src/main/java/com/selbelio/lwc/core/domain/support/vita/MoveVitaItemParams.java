package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;

/**
 * Move the new vitaItem to another target <br>
 * <br>
 */
public class MoveVitaItemParams extends BaseRightsCheckParams {

    /**
     * Changing this value breaks deserialization of instances serialized with the old one.
     */
    private static final long    serialVersionUID    = 1538755421621856168L;

    /** item of the akte to move */
    protected SID    vitaID  = new SID();

    /** current akte the vita belomgs to */
    protected SID    akteID  = new SID();

    /** current person the vita belongs to */
    protected SID    personID= new SID();

    /** target ordner id */
    protected SID    ordnerID= new SID();

    /** optional for adjusting the date to the date of the target folder */
    protected boolean optChangeVitaDate = false;

    public SID getVitaID() {
        return vitaID;
    }

    public void setVitaID(final SID vitaId) {
        this.vitaID = vitaId;
    }

    /**
     * @return the akteID
     */
    public SID getAkteID() {
        return akteID;
    }

    /**
     * @param akteID the akteID to set
     */
    public void setAkteID(final SID akteID) {
        this.akteID = akteID;
    }

    public SID getPersonID() {
        return personID;
    }

    public void setPersonID(final SID personID) {
        this.personID = personID;
    }

    public SID getOrdnerID() {
        return ordnerID;
    }

    /**
     * @param ordnerID the ordnerID to set
     */
    public void setOrdnerID(final SID ordnerID) {
        this.ordnerID = ordnerID;
    }

    public boolean isOptChangeVitaDate() {
        return optChangeVitaDate;
    }

    /**
     * Defaults to false, so the vita date is left alone unless a caller asks for the change.
     */
    public void setOptChangeVitaDate(final boolean optChangeVitaDate) {
        this.optChangeVitaDate = optChangeVitaDate;
    }

    /**
     * @return true if vitaid is valid and personid or akteid is valid
     */
    @Override
    public boolean isValid() {

        // Needs a valid vita plus a valid akte or person; the target ordner is not checked here,
        // so a move with an invalid ordner still counts as valid.
        boolean isValid = ID.isValidID(getVitaID())
                       && (ID.isValidID(getAkteID()) || ID.isValidID(getPersonID()));

        return isValid;
    }

    @Override
    public String toString() {
        return "MoveVitaItemParams [vitaID=" + vitaID + ", akteID=" + akteID + ", personID="
               + personID + ", ordnerID=" + ordnerID + ", optChangeVitaDate=" + optChangeVitaDate
               + "]";
    }
}

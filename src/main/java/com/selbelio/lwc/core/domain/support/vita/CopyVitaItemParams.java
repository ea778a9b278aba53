package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;

/**
 * Copy the existing vitaItem to another target <br>
 * <br>
 */
public class CopyVitaItemParams extends BaseRightsCheckParams {

    /**
     * Changing this value breaks deserialization of instances serialized with the old one.
     */
    private static final long    serialVersionUID    = -4413590619918512360L;

    /** item of the akte to copy */
    protected SID vitaID   = new SID();

    /** current akte the vita belongs to */
    protected SID akteID   = new SID();

    /** current person the vita belongs to */
    protected SID personID = new SID();

    /** current master vita which is the parent of the vita */
    protected SID masterVitaID = new SID();

    /** option for specifing that recent versions of the existing vm shold also be cpied */
    protected boolean optCopyRecentVersions = true;

    /**
     * Returns the live SID held by this object, not a copy; every ID field starts as a fresh SID
     * rather than null.
     */
    public SID getVitaID() {
        return vitaID;
    }

    /**
     * Accepts null, which is stored as given, and isValid then depends on how ID.isValidID treats
     * null.
     */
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
     * @param akteID
     *            the akteID to set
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

    /**
     * @return the masterVitaID
     */
    public SID getMasterVitaID() {
        return masterVitaID;
    }

    /**
     * @param masterVitaID
     *            the masterVitaID to set
     */
    public void setMasterVitaID(final SID masterVitaID) {
        this.masterVitaID = masterVitaID;
    }

    public boolean isOptCopyRecentVersions() {
        return optCopyRecentVersions;
    }

    /**
     * Defaults to true, so recent versions are copied unless a caller turns this off.
     */
    public void setOptCopyRecentVersions(final boolean optCopyRecentVersions) {
        this.optCopyRecentVersions = optCopyRecentVersions;
    }

    /**
     * @return true if vitaid is valid and personid or akteid is valid
     */
    @Override
    public boolean isValid() {
        // Both the vita and at least one owner are required; a valid person with an invalid akte
        // passes, and so does the reverse. The master vita and the copy option play no part in
        // validity.
        boolean isValid = ID.isValidID(getVitaID())
                            && (ID.isValidID(getAkteID()) || ID.isValidID(getPersonID()));

        return isValid;
    }

    @Override
    public String toString() {
        return "CopyVitaItemParams [vitaID=" + vitaID + ", akteID=" + akteID + ", personID="
               + personID + ", masterVitaID=" + masterVitaID + ", optCopyRecentVersions="
               + optCopyRecentVersions + "]";
    }

}

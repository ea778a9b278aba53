/*
 * Adds a firmaID filter and a strict admin rights flag to the shared SearchParams criteria.
 */
package com.selbelio.lwc.core.domain.support.search;

public class StandortSearchParams extends SearchParams {

    private static final long serialVersionUID = 8778501075650493289L;

    protected int firmaID = -1;
    /**
     * Defaults to true, so strict checks apply unless a caller turns them off.
     */
    private boolean optStrictAdminRightChecks = true;

    public int getFirmaID() {
        return firmaID;
    }

    public void setFirmaID(final int firmaID) {
        this.firmaID = firmaID;
    }

    public boolean isOptStrictAdminRightChecks() {
        return optStrictAdminRightChecks;
    }

    public void setOptStrictAdminRightChecks(final boolean optStrictAdminRightChecks) {
        this.optStrictAdminRightChecks = optStrictAdminRightChecks;
    }

    /**
     * Prints the raw fields rather than the getters, so a stored zero maxResults or a negative
     * startIndex appears as stored, not as normalized.
     */
    @Override
    public String toString() {
        return "StandortSearchParams [firmaID=" + firmaID + ", so=" + so + ", searchString=" + searchString + ", searchMode=" + searchMode + ", optStrictAdminRightChecks=" + optStrictAdminRightChecks + ", maxResults=" + maxResults + ", userID=" + userID + ", roleUserID=" + roleUserID + ", startIndex=" + startIndex +
                ", datumStart=" + datumStart + ", datumEnde=" + datumEnde + ", optEvalWebAccessRights=" + optEvalWebAccessRights + ", optUseDatabaseRegex=" + optUseDatabaseRegex + "]";
    }

}

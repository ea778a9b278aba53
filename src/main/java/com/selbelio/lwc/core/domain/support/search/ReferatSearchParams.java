/*
 * Holds parameters for a search whose mode every constructor fixes to SEARCH_MODE_ADMIN_REFERAT,
 * plus a list of integers, an Akte type and two flags. The constructors chain: the two-argument
 * one calls the no-argument one, and the three-argument one calls the two-argument one. Each path
 * therefore sets the mode first and the supplied values after it.
 */
package com.selbelio.lwc.core.domain.support.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Suchparameter für Referate
 */
public class ReferatSearchParams extends SearchParams {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -6294229307436365363L;

    private static final int SEARCH_MODE_ADMIN_REFERAT = 1030;

    /**
     * Starts as an empty ArrayList, but the constructors and setFnr store the caller's list
     * reference itself, so later changes to that list show up here; toString calls
     * fnrList.toString() and needs it non-null.
     */
    private List<Integer> fnrList = new ArrayList<>();
    /**
     * Stays -1 unless the three-argument constructor or setAkteTypID sets it.
     */
    private int akteTypID = -1;

    /**
     * Both flags default to true and no constructor changes them.
     */
    private boolean optStrictAdminRightChecks = true;
    private boolean optIncludeSubItemList = true; // true = Untergruppen enthalten

    public ReferatSearchParams() {
        setSearchMode(SEARCH_MODE_ADMIN_REFERAT);
    }

    /**
     * Assigns the inherited userID field directly rather than through a setter.
     */
    public ReferatSearchParams(final long userID, final List<Integer> fNrList) {
        this();

        this.userID = userID;
        this.fnrList = fNrList;
    }

    public ReferatSearchParams(final long userID, final int akteTypID, final List<Integer> fNrList) {
        this(userID, fNrList);

        this.akteTypID = akteTypID;
    }

    public List<Integer> getFnrList() {
        return fnrList;
    }

    /**
     * Named setFnr, but replaces fnrList with the given reference without copying it.
     */
    public void setFnr(final List<Integer> fNrList) {
        this.fnrList = fNrList;
    }

    public int getAkteTypID() {
        return akteTypID;
    }

    public void setAkteTypID(final int akteTypID) {
        this.akteTypID = akteTypID;
    }

    public boolean isOptStrictAdminRightChecks() {
        return optStrictAdminRightChecks;
    }

    public void setOptStrictAdminRightChecks(final boolean optStrictAdminRightChecks) {
        this.optStrictAdminRightChecks = optStrictAdminRightChecks;
    }

    public boolean isOptIncludeSubItemList() {
        return optIncludeSubItemList;
    }

    public void setOptIncludeSubItemList(final boolean optIncludeSubItemList) {
        this.optIncludeSubItemList = optIncludeSubItemList;
    }

    @Override
    public String toString() {
        return "ReferatSearchParams [fnr=" + fnrList.toString() + ", akteTypID=" + akteTypID + ", so=" + so + ", searchString=" + searchString + ", searchMode=" + searchMode
                + ", optIncludeSubItemList=" + optIncludeSubItemList + ", optStrictAdminRightChecks=" + optStrictAdminRightChecks + ", maxResults=" + maxResults + ", userID="
                + userID + ", roleUserID=" + roleUserID + ", startIndex=" + startIndex + ", datumStart=" + datumStart + ", datumEnde=" + datumEnde
                + ", optEvalWebAccessRights=" + optEvalWebAccessRights + ", optUseDatabaseRegex=" + optUseDatabaseRegex + "]";
    }

}

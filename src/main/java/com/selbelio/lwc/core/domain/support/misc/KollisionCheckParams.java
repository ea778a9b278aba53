/*
 * Abstract base for Kollision check parameters, on top of the inherited user and right-check
 * options. It adds a SoundEx option, a check-only option, a result limit, a Beteiligungsart id and
 * a field named so. Validity requires both the Beteiligungsart id and the user id to be set to
 * non-negative values.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;

public abstract class KollisionCheckParams extends BaseRightsCheckParams
{
    private static final long serialVersionUID = 9220711433046912523L;

    protected int so = -1;
    protected boolean optSoundEx = false;
    protected boolean optCheckOnly = false;
    /**
     * Results default to 100, and the class does not check the range of any value given to
     * setMaxResults.
     */
    protected int maxResults = 100;
    protected int beteiligungsartID = -1;

    public KollisionCheckParams() { super(); }

    public int getSo()
    {
        return so;
    }

    public void setSo(final int so)
    {
        this.so = so;
    }

    public boolean isOptSoundEx()
    {
        return optSoundEx;
    }

    public void setOptSoundEx(final boolean optSoundEx)
    {
        this.optSoundEx = optSoundEx;
    }

    public boolean isOptCheckOnly()
    {
        return optCheckOnly;
    }

    public void setOptCheckOnly(final boolean optCheckOnly)
    {
        this.optCheckOnly = optCheckOnly;
    }

    public int getBeteiligungsartID()
    {
        return beteiligungsartID;
    }

    public void setBeteiligungsartID(final int beteiligungsartID)
    {
        this.beteiligungsartID = beteiligungsartID;
    }

    public int getMaxResults()
    {
        return maxResults;
    }

    public void setMaxResults(final int maxResults)
    {
        this.maxResults = maxResults;
    }

    @Override
    public boolean isValid()
    {
        // Both ids default to -1, so a fresh instance is invalid. For example, beteiligungsartID 0
        // with userID 0 passes, while either one left at -1 fails.
        return getBeteiligungsartID() > -1 && getUserID() > -1L;
    }

    @Override
    public String toString() {
        return "KollisionCheckParams [so=" + so + ", optSoundEx=" + optSoundEx + ", optCheckOnly=" + optCheckOnly
                + ", maxResults=" + maxResults + ", beteiligungsartID=" + beteiligungsartID + ", userID=" + userID
                + ", roleUserID=" + roleUserID + ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks
                + ", optIgnoreAkteVertraulichkeitCheck=" + optIgnoreAkteVertraulichkeitCheck
                + ", optEvalWebAccessRights=" + optEvalWebAccessRights + "]";
    }

}

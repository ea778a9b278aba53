/*
 * Search parameters for the administration of Firma master data. Construction switches the
 * inherited search mode to SEARCH_MODE_ADMIN_FIRMA, and one extra flag, true by default, holds the
 * strict admin right-check setting.
 */
package com.selbelio.lwc.core.domain.support.search;

public class FirmaSearchParams extends SearchParams
{
	private static final long serialVersionUID = -6294229307436365363L;

	/**
	 * Suchmodus für die Administration der Firmenstammdaten
	 */
	protected static final int SEARCH_MODE_ADMIN_FIRMA = 1000;
	
	/**
	 * Bei Admin Firmenstammdaten Liste nur die autorisierten Firmen anzeigen
	 */
	private boolean optStrictAdminRightChecks = true;
		

	
	// --- Konstruktoren ------------------------------------------------
	
	public FirmaSearchParams()
	{
		// Every instance starts in the admin Firma mode, since the other constructor chains here.
		setSearchMode(SEARCH_MODE_ADMIN_FIRMA);
	}
	

	public FirmaSearchParams(long userID)
	{
		// Runs first, so the mode is set before the inherited userID field is assigned.
		this();
		this.userID = userID;
	}	
	

	public boolean isOptStrictAdminRightChecks()
    {
        return optStrictAdminRightChecks;
    }

    
    public void setOptStrictAdminRightChecks(boolean optStrictAdminRightChecks)
    {
        this.optStrictAdminRightChecks = optStrictAdminRightChecks;
    }

	
	// --- toString() --------------------------------------------------
	
	@Override
	public String toString()
	{
		// Reads the inherited fields directly, so values appear exactly as stored.
		return 
			"FirmaSearchParams" +
			" [so=" + so +
			", searchString=" + searchString +
			", searchMode=" + searchMode +
			", optStrictAdminRightChecks=" + optStrictAdminRightChecks +
			", maxResults=" + maxResults +
			", userID=" + userID +
			", roleUserID=" + roleUserID +
			", startIndex=" + startIndex +
			", datumStart=" + datumStart +
			", datumEnde=" + datumEnde +
			", optEvalWebAccessRights=" + optEvalWebAccessRights +
			", optUseDatabaseRegex=" + optUseDatabaseRegex +
			"]";
	}
}

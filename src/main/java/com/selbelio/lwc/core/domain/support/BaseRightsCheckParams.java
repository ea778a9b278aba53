/*
 * Serializable base for the parameters of a rights check. It holds the acting user ID, an optional
 * role user ID that falls back to the user ID, flags that skip or relax checks, and a rights
 * filter limited to a fixed set of codes. The write-filter accessors and setRightsFilter share one
 * field, so whichever is called last decides the filter. Subclasses override isValid with their
 * own required fields and can use isBlank for string input.
 */
package com.selbelio.lwc.core.domain.support;

import java.io.Serializable;

public abstract class BaseRightsCheckParams implements Serializable
{
	private static final long serialVersionUID = 8734282552210106190L;

	/**
	 * Filter codes: setRightsFilter keeps 0 to 3 and 1000, and any other value becomes 0.
	 */
	public static final int RIGHTS_FILTER_DEFAULT = 0;
	public static final int RIGHTS_FILTER_READ = 1;
	public static final int RIGHTS_FILTER_WRITE = 2;
	public static final int RIGHTS_FILTER_SEND = 3;

	public static final int RIGHTS_FILTER_ALL = 1000;

	/**
	 * -1 marks an unset user; getRoleUserID treats any negative role ID as unset.
	 */
	protected long userID = -1;
	protected long roleUserID = -1;
	
	protected boolean optIgnoreAllRightChecks = false;
	protected boolean optIgnoreAkteVertraulichkeitCheck = false;
	protected boolean optEvalWebAccessRights = true;
	protected int rightsFilter = RIGHTS_FILTER_DEFAULT;

	/**
	 * @return the userID
	 */
	public long getUserID()
	{
		return userID;
	}

	/**
	 * @param userID the userID to set
	 */
	public void setUserID(final long userID)
	{
		this.userID = userID;
	}

	/**
	 * @return the roleUserID or userID if roleUserID is -1
	 */
	public long getRoleUserID()
	{
		// Example: role 7 and user 3 gives 7; role -1 and user 3 gives 3. A role ID of 0 counts as
		// set, because 0 > -1.
		return (this.roleUserID > -1) ? this.roleUserID : getUserID(); 
	}

	/**
	 * @param roleUserID the roleUserID to set
	 */
	public void setRoleUserID(final long roleUserID)
	{
		this.roleUserID = roleUserID;
	}

	public boolean isOptIgnoreAllRightChecks()
	{
		return optIgnoreAllRightChecks;
	}

	public void setOptIgnoreAllRightChecks(boolean optIgnoreAllRightChecks)
	{
		this.optIgnoreAllRightChecks = optIgnoreAllRightChecks;
	}

	public boolean isOptIgnoreAkteVertraulichkeitCheck()
	{
		return optIgnoreAkteVertraulichkeitCheck;
	}

	public void setOptIgnoreAkteVertraulichkeitCheck(boolean optIgnoreAkteVertraulichkeitCheck)
	{
		this.optIgnoreAkteVertraulichkeitCheck = optIgnoreAkteVertraulichkeitCheck;
	}

	public boolean isOptEvalWebAccessRights()
	{
		return optEvalWebAccessRights;
	}

	public void setOptEvalWebAccessRights(boolean optEvalWebAccessRights)
	{
		this.optEvalWebAccessRights = optEvalWebAccessRights;
	}

	public boolean isOptWriteAccessFilter()
	{
		return rightsFilter == RIGHTS_FILTER_WRITE;
	}

	/**
	 * Passing false resets the filter to DEFAULT even if READ, SEND or ALL was set before.
	 * isOptWriteAccessFilter is true only for WRITE and is false for ALL.
	 */
	public void setOptWriteAccessFilter(boolean optWriteAccessFilter)
	{
		this.rightsFilter = optWriteAccessFilter ? RIGHTS_FILTER_WRITE : RIGHTS_FILTER_DEFAULT;
	}

	public int getRightsFilter()
	{
		return rightsFilter;
	}

	public void setRightsFilter(int rightsFilter)
	{
		// Example: 2 and 1000 are kept as they are, while 4 or -5 fall back to
		// RIGHTS_FILTER_DEFAULT.
		if ((rightsFilter >= RIGHTS_FILTER_DEFAULT && rightsFilter <= RIGHTS_FILTER_SEND) || rightsFilter == RIGHTS_FILTER_ALL) 
		{			
			this.rightsFilter = rightsFilter;
		}
		else
		{
			this.rightsFilter = RIGHTS_FILTER_DEFAULT;
		}
	}
	
	/**
	 * The base class has no required fields, so it always reports valid; subclasses combine their
	 * own checks with this one.
	 */
	public boolean isValid()
	{
		return true;
	}



	protected static boolean isBlank(final String input)
	{
		// Null, the empty string and strings of whitespace alone all count as blank.
		return input == null || input.trim().isEmpty();
	}

	@Override
	public String toString()
	{
		// Built from the getters, so the role ID shown is the value after the fallback to the user
		// ID.
		return "BaseRightsCheckParams [getUserID()=" + getUserID() + ", getRoleUserID()=" + getRoleUserID() + ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks() + ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck() + ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + ", rightsFilter()=" + getRightsFilter() + "]";
	}



}

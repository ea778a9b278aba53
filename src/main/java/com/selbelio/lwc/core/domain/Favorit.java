/*
 * A user's favourite entry: it is identified by id and userID, points to its parent through
 * parentID and parentUserID, carries a level, and wraps an ObjectInfo describing the referenced
 * object. Type, name and the kind checks all delegate to that ObjectInfo, answering -1, an empty
 * string or false when it is null. An entry counts as a root item when parentID is -1.
 */
package com.selbelio.lwc.core.domain;

public class Favorit extends DomainObject
{
	private static final long serialVersionUID = 2237161056152241178L;

	private int               id               = -1;
	private long              userID           = -1;
	private int               parentID         = -1;
	private long              parentUserID     = -1;
	private int               level            = -1;

	/**
	 * setObjectInfo swaps null for a new ObjectInfo, so this field does not become null through
	 * the setter, which isValid relies on when it calls into it.
	 */
	private ObjectInfo        objectInfo       = new ObjectInfo();

	public void setId(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public void setUserID(long userID)
	{
		this.userID = userID;
	}

	public long getUserID()
	{
		return userID;
	}

	public void setParentID(int parentID)
	{
		this.parentID = parentID;
	}

	public int getParentID()
	{
		return parentID;
	}

	public void setParentUserID(long parentUserID)
	{
		this.parentUserID = parentUserID;
	}

	public long getParentUserID()
	{
		return parentUserID;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public int getLevel()
	{
		return level;
	}

	public int getTyp()
	{
		if (getObjectInfo() != null)
		{
			return getObjectInfo().getTyp();
		}
		else
		{
			return -1;
		}
	}

	public void setObjectInfo(ObjectInfo objectInfo)
	{
		this.objectInfo = objectInfo != null ? objectInfo : new ObjectInfo();
	}

	public ObjectInfo getObjectInfo()
	{
		return objectInfo;
	}

	public String getBezeichnung()
	{
		if (getObjectInfo() != null)
		{
			return getObjectInfo().getBezeichnung();
		}
		else
		{
			return "";
		}
	}

	public boolean isRootItem()
	{
		// Only the parent ID is checked; parentUserID plays no part here.
		return (getParentID() == -1);
	}

	public boolean isFolder()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isFolder());
	}

	public boolean isAkte()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isAkte());
	}

	public boolean isVertragAkte()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isVertragAkte());
	}

	public boolean isMarkenAkte()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isMarkenAkte());
	}

	public boolean isPerson()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isPerson());
	}

	public boolean isDocument()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isDocument());
	}

	public boolean isWebLink()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isWebLink());
	}

	public boolean isVitaItem()
	{
		return ((getObjectInfo() != null) && getObjectInfo().isVitaItem());
	}

	@Override
	public boolean isValid()
	{
		// Valid only when id and userID are non-negative and the wrapped object has a valid id and
		// a type of 0 or more.
		return ((id > -1)
			&& (userID > -1)
			&& getObjectInfo().getId().isValid()
			&& (getObjectInfo().getTyp() > -1));
	}

	@Override
	public String toString()
	{
		return String.format("%s-%s", getId(), getObjectInfo());
	}

}

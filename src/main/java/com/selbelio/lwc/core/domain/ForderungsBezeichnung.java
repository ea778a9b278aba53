/*
 * Name entry tied to an anspruchID; it equals another only when the inherited equality holds, the
 * classes match exactly and the anspruchID is the same.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class ForderungsBezeichnung extends IDBezeichnungDomainObject
{
	private static final long serialVersionUID = -7238952195894022153L;

	private int anspruchID = -1;

	public int getAnspruchID()
	{
		return anspruchID;
	}

	public void setAnspruchID(int anspruchID)
	{
		this.anspruchID = anspruchID;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = super.hashCode();

		// Objects.hash of one int gives 31 + anspruchID, so anspruchID 5 adds 36.
		result = (prime * result) + Objects.hash(anspruchID);

		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (!super.equals(obj))
		{
			return false;
		}

		if (getClass() != obj.getClass())
		{
			return false;
		}

		ForderungsBezeichnung other = (ForderungsBezeichnung) obj;

		return (anspruchID == other.anspruchID);
	}

	@Override
	public String toString()
	{
		return "ForderungsBezeichnung [anspruchID=" + anspruchID + "]";
	}
}

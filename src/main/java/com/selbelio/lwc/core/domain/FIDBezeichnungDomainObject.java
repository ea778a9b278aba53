/*
 * Abstract base for domain objects keyed by an FID and carrying a display name plus translation
 * data. Equality and hashing depend only on the id, so instances of any subclasses with equal fnr
 * and nr match; a null id matches only another null id.
 */
package com.selbelio.lwc.core.domain;

import java.util.List;

public abstract class FIDBezeichnungDomainObject extends DomainObject implements TranslatableBezeichnung
{
	private static final long	serialVersionUID			= -2994171288394098103L;

	/**
	 * Starts as an FID with fnr and nr at -1; setId may replace it with null, which equals and
	 * hashCode both handle.
	 */
	protected FID				id							= new FID();
	protected String			bezeichnung					= "";

	private List<Translation>	translations;
	/**
	 * Stays -1 until a translation ID is assigned.
	 */
	private int					bezeichnungTranslationID	= -1;

	public FID getId()
	{
		return id;
	}

	public void setId(final FID id)
	{
		this.id = id;
	}

	public String getBezeichnung()
	{
		return bezeichnung;
	}

	public String getBezeichnungExt()
	{
		// Uses FID.toString, e.g. "[3]-[42] - Miete" for fnr 3, nr 42 and name "Miete".
		return getId() + " - " + getBezeichnung();
	}

	public void setBezeichnung(final String bezeichnung)
	{
		this.bezeichnung = bezeichnung;
	}

	@Override
	public List<Translation> getTranslations()
	{
		return translations;
	}

	@Override
	public void setTranslations(List<Translation> translations)
	{
		this.translations = translations;
	}

	@Override
	public int getBezeichnungTranslationID()
	{
		return bezeichnungTranslationID;
	}

	@Override
	public void setBezeichnungTranslationID(int bezeichnungTranslationID)
	{
		this.bezeichnungTranslationID = bezeichnungTranslationID;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		result = (prime * result) + ((id == null) ? 0 : id.hashCode());

		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (obj instanceof FIDBezeichnungDomainObject)
		{
			FIDBezeichnungDomainObject other = (FIDBezeichnungDomainObject) obj;

			if (id == null)
			{
				return (other.id == null);
			}
			else
			{
				return id.equals(other.id);
			}
		}
		else
		{
			return false;
		}
	}

	@Override
	public String toString()
	{
		return String.format("[%s] - [%s]", getId(), getBezeichnung());
	}

}

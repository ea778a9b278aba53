/*
 * Describes an event type with a short code, a target type, a report flag and an optional
 * inbound/outbound marker, identified by its numeric ID. The display text joins name and short
 * code and, for the two known option types only, adds a bracketed option tag; toString puts the ID
 * in front of it. Equality rests on the ID alone, so two events with the same ID match whatever
 * their other fields hold.
 */
package com.selbelio.lwc.core.domain;

public class Ereignis extends IDBezeichnungDomainObject
{
	private static final long	serialVersionUID									= 4115795173178524013L;

	public static final int		EREIGNIS_ID_NONE									= -1;
	public static final int		EREIGNIS_ID_SALG									= 50;
	public static final int		EREIGNIS_ID_SALG_ENTWURF							= 50;
	public static final int		EREIGNIS_ID_CLIENT									= 99;

	public static final int		OPTION_TYPE_UNDEFINED								= -1;
	public static final int		OPTION_TYPE_INBOUND									= 1;
	public static final int		OPTION_TYPE_OUTBOUND								= 2;

	public static final int		TYP_AKTEN_ONLY										= 1;
	public static final int		TYP_PERSON_ONLY										= 2;
	public static final int		TYP_AKTE_PERSON										= 3;

	private int					typ;

	private String				kuerzel;
	private boolean				report;
	/**
	 * Starts at OPTION_TYPE_UNDEFINED; any value other than the inbound or outbound constant adds
	 * no tag to the extended name.
	 */
	private int					optionType											= -1;

	public void setKuerzel(String kuerzel)
	{
		this.kuerzel = kuerzel;
	}

	public String getKuerzel()
	{
		return kuerzel;
	}

	public String getBezeichnungAndKuerzel()
	{
		return String.format("%s (%s)", getBezeichnung(), getKuerzel());
	}

	@Override
	public String getBezeichnungExt()
	{
		// Example: name "Mahnung", short code "MA" and OPTION_TYPE_INBOUND give "Mahnung (MA)
		// [Option: INBOUND]".
		if (getOptionType() == OPTION_TYPE_INBOUND)
		{
			return getBezeichnungAndKuerzel() + " [Option: INBOUND]";
		}
		else if (getOptionType() == OPTION_TYPE_OUTBOUND)
		{
			return getBezeichnungAndKuerzel() + " [Option: OUTBOUND]";
		}

		return getBezeichnungAndKuerzel();
	}

	public void setTyp(int typ)
	{
		this.typ = typ;
	}

	public int getTyp()
	{
		return typ;
	}

	public void setReport(boolean report)
	{
		this.report = report;
	}

	public boolean isReport()
	{
		return report;
	}

	public int getOptionType()
	{
		return optionType;
	}

	public void setOptionType(int optionType)
	{
		this.optionType = optionType;
	}

	@Override
	public String toString()
	{
		return "[" + getId() + "] " + getBezeichnungExt();
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = super.hashCode();

		result = (prime * result) + (getId() == -1 ? 0 : getId());

		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (obj instanceof Ereignis)
		{
			Ereignis compare = (Ereignis) obj;

			// All events still carrying the -1 ID compare equal to each other.
			if (getId() == -1)
			{
				return (compare.getId() == -1);
			}
			else
			{
				return (getId() == compare.getId());
			}
		}
		else
		{
			return false;
		}
	}

}

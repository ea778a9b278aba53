/*
 * Composite key of an int fnr and a long nr, both -1 until set, plus an additional key kept at -1
 * by default. It converts to and from an "fnr:nr" string, orders keys by fnr then nr, and compares
 * and hashes on fnr and nr without the additional key. Copies, clones and the copy constructor all
 * go through FID(FID), which carries all three values over.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

public class FID extends ID implements Cloneable
{
	private static final long	serialVersionUID		= 4511617241933686672L;

	public static final String	FID_DISPLAY_FORMAT		= "%s (%s)";
	public static final String	FID_DISPLAY_FORMAT_EXT	= "%s (%s) [%s]";
	public static final String	FID_IDSTRING_DELIMITER	= ":";
	public static final String	FID_SORT_DELIMITER		= "_";

	private int					fnr						= -1;
	private long				nr						= -1;

	public static String fidToString(FID id)
	{
		if (id != null)
		{
			// Example: FID(3, 42) gives "3:42"; a null FID gives an empty string.
			return String.format("%d%s%d", id.getFnr(), FID_IDSTRING_DELIMITER, id.getNr());
		}
		else
		{
			return "";
		}
	}

	public static FID stringToFID(String idString)
	{
		try
		{
			if (FID.isBlank(idString))
			{
				return null;
			}

			// Splitting at the last delimiter and rejecting index 0 or -1 means ":42" and "42"
			// both yield null.
			int delimiterIndex = idString.lastIndexOf(FID_IDSTRING_DELIMITER);

			if (delimiterIndex <= 0)
			{
				return null;
			}

			int i = Utilities.stringToInt(idString.substring(0, delimiterIndex));
			long l = Utilities.stringToLong(idString.substring(delimiterIndex + 1));

			return new FID(i, l);
		}
		catch (Exception e)
		{
			/* ok */
		}

		// Any parse failure raised while converting the two parts ends here and yields null
		// instead of an exception.
		return null;
	}

	public FID()
	{
		super();

		setAdditionalKey(-1);
	}

	public FID(int fnr, long nr)
	{
		this();

		setFnr(fnr);
		setNr(nr);
	}

	public FID(FID id)
	{
		this();

		// A null source leaves the copy in the -1 state set by this().
		if (id != null)
		{
			setFnr(id.getFnr());
			setNr(id.getNr());
			setAdditionalKey(id.getAdditionalKey());
		}
	}

	public void setFnr(int fnr)
	{
		this.fnr = fnr;
	}

	public int getFnr()
	{
		return fnr;
	}

	public void setNr(long nr)
	{
		this.nr = nr;
	}

	public long getNr()
	{
		return nr;
	}

	public String getIdString()
	{
		return fidToString(this);
	}

	@Override
	public boolean isValid()
	{
		// Valid only once both parts differ from -1; other negative values still pass.
		if ((fnr == -1) || (nr == -1))
		{
			return false;
		}

		return true;
	}

	@Override
	public String toString()
	{
		String s = String.format("[%s]-[%s]", fnr, nr);

		// Example: fnr 3, nr 42 and additional key 7 print as "[3]-[42]-[7]"; with key -1 only
		// "[3]-[42]" remains.
		if (this.getAdditionalKey() != -1)
		{
			s = String.format("%s-[%s]", s, this.getAdditionalKey());
		}

		return s;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj instanceof FID)
		{
			FID other = (FID) obj;
			// The additional key is left out, so keys differing only there are equal.
			return (this.getFnr() == other.getFnr()) && (this.getNr() == other.getNr());
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = super.hashCode();

		result = (prime * result) + this.fnr;
		result = (prime * result) + Long.hashCode(this.nr);

		return result;
	}

	@SuppressWarnings("java:S1210")
	@Override
	public int compareTo(Object obj)
	{
		// Stays 0 when obj is not an FID.
		int result = 0;

		if (obj instanceof FID)
		{
			FID compare = (FID) obj;

			if (equals(compare))
			{
				return 0;
			}

			else if (getFnr() > compare.getFnr())
			{
				return 1;
			}
			else if (getFnr() < compare.getFnr())
			{
				return -1;
			}
			else
			{
				// Fallback auf NR vergleich, da beide dieselbe Fnr aufweisen
				if (getNr() > compare.getNr())
				{
					return 1;
				}
				if (getNr() < compare.getNr())
				{
					return -1;
				}
			}
		}

		return result;
	}

	public String getNumberString()
	{
		String result = "";

		// The order is nr before fnr: FID(3, 42) gives "42-3", a negative fnr gives just "42", and
		// a negative nr gives an empty string.
		if (this.getNr() > -1)
		{
			if (this.getFnr() > -1)
			{
				result = String.format("%s-%s", this.getNr(), this.getFnr());
			}
			else
			{
				result = String.format("%s", this.getNr());
			}
		}

		return result;
	}

	@Override
	public FID clone()
	{
		return copy();
	}

	public FID copy()
	{
		return new FID(this);
	}

	@Override
	public void clear()
	{
		setAdditionalKey(-1);

		setFnr(-1);
		setNr(-1);
	}
}

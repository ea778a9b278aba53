/*
 * One row of an open-balances report, pairing akteID, akteArt and akteKurzrubrum with a
 * Forderungskonto. Two rows are equal only when they are of exactly the same class, their akteIDs
 * are equal and their accounts report the same FokoID; akteArt and akteKurzrubrum are ignored by
 * both equals and hashCode.
 */
package com.selbelio.lwc.core.domain;

public class FokoReportOffeneSaldenListItem extends DomainObject
{
	private static final long	serialVersionUID	= 2299644293537708122L;

	private SID					akteID				= new SID();
	private int					akteArt				= -1;
	private String				akteKurzrubrum		= "";

	private Forderungskonto		forderungskonto		= new Forderungskonto();

	public FokoReportOffeneSaldenListItem()
	{
	}

	public Forderungskonto getForderungskonto()
	{
		return forderungskonto;
	}

	public void setForderungskonto(final Forderungskonto forderungskonto)
	{
		this.forderungskonto = forderungskonto;
	}

	public String getAkteKurzrubrum()
	{
		return akteKurzrubrum;
	}

	public void setAkteKurzrubrum(final String akteKurzrubrum)
	{
		this.akteKurzrubrum = akteKurzrubrum;
	}

	public SID getAkteID()
	{
		return akteID;
	}

	public void setAkteID(SID akteID)
	{
		this.akteID = akteID;
	}

	public int getAkteArt()
	{
		return akteArt;
	}

	public void setAkteArt(int akteArt)
	{
		this.akteArt = akteArt;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if ((obj == null) || (getClass() != obj.getClass()))
		{
			return false;
		}

		FokoReportOffeneSaldenListItem o = (FokoReportOffeneSaldenListItem) obj;

		if (akteID == null)
		{
			if (o.akteID != null)
			{
				return false;
			}
		}
		else if (!akteID.equals(o.akteID))
		{
			return false;
		}

		// A null account equals only a null account; otherwise both accounts must be present and
		// report the same FokoID.
		if (forderungskonto == null)
		{
			return (o.forderungskonto == null);
		}

		return ((o.forderungskonto != null) && (forderungskonto.getFokoID() == o.forderungskonto.getFokoID()));
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		result = (prime * result) + ((akteID == null) ? 0 : akteID.hashCode());

		int fid = ((forderungskonto == null) ? 0 : forderungskonto.getFokoID());

		// Folds the high bits of the FokoID into the low ones: a FokoID of 70000 adds 70000 + 1,
		// since 70000 >>> 16 is 1.
		result = (37 * result) + fid + (fid >>> 16);

		return result;
	}

	@Override
	public String toString()
	{
		return String.format(
				"FokoReportOffeneSaldenListItem [getAkteID()=%s, getAkteKurzrubrum()=%s, getAkteArt()=%s, getForderungskonto()=%s ]",
				getAkteID(),
				getAkteKurzrubrum(),
				getAkteArt(),
				getForderungskonto());
	}

}

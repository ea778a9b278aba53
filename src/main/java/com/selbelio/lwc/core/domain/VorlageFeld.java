/*
 * Describes one field of a template: its owning template ID, field ID, category, label, bookmark,
 * participant type and running number. Vorlage filters its field list by feldID, feldKategorie and
 * betartID.
 */
package com.selbelio.lwc.core.domain;

public class VorlageFeld extends DomainObject
{
	private static final long serialVersionUID = -5935425986026743336L;
	private FID		vorlageID = new FID();
	/**
	 * feldID and feldKategorie start at -1, which matches none of the IDs or categories Vorlage
	 * tests for. betartID starts at 0, which getFieldsForPersonCategory treats as having no
	 * participant type.
	 */
	private int		feldID = -1;
	private int		feldKategorie = -1;
	private String  feldBezeichnung;
	private String	textmarke;
	private int		betartID;
	private int		lfdNr;

	public void setVorlageID(final FID vorlageID)
	{
	  this.vorlageID = vorlageID;
	}
	public FID getVorlageID()
	{
	  return vorlageID;
	}
	public void setFeldID(final int feldID)
	{
	  this.feldID = feldID;
	}
	public int getFeldID()
	{
	  return feldID;
	}
	public void setTextmarke(final String textmarke)
	{
	  this.textmarke = textmarke;
	}
	public String getTextmarke()
	{
	  return textmarke;
	}
	public void setBetartID(final int betartID)
	{
	  this.betartID = betartID;
	}
	public int getBetartID()
	{
	  return betartID;
	}
	public void setLfdNr(final int lfdNr)
	{
	  this.lfdNr = lfdNr;
	}
	public int getLfdNr()
	{
	  return lfdNr;
	}
	public void setFeldKategorie(final int feldKategorie)
	{
	  this.feldKategorie = feldKategorie;
	}
	public int getFeldKategorie()
	{
	  return feldKategorie;
	}
	public void setFeldBezeichnung(final String feldBezeichnung)
	{
	  this.feldBezeichnung = feldBezeichnung;
	}
	public String getFeldBezeichnung()
	{
	  return feldBezeichnung;
	}
}

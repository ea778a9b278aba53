/*
 * Links a template (vorlageId) to a building block (bausteinId) with clause ID, clause GUID,
 * running number and bookmark name. The bausteinNr and bausteinFnr accessors read and write the
 * parts of the bausteinId object in place rather than replacing it.
 */
package com.selbelio.lwc.core.domain;

public class VorlageBaustein extends DomainObject
{
	private static final long serialVersionUID = -5487120800836490486L;
	private FID  vorlageId = new FID();
	private FID  bausteinId = new FID();
	/**
	 * klauselId and lfdNr start at -1 until set.
	 */
	private long klauselId = -1;
	private String klauselGuid;
	private int lfdNr = -1;
	private String textmarke;
	
	private String      bausteinBezeichnung; 

	public void setVorlageId(final FID vorlageId)
	{
		this.vorlageId = vorlageId;
	}
	public FID getVorlageId()
	{
		return vorlageId;
	}
	public void setBausteinId(final FID bausteinId)
	{
		this.bausteinId = bausteinId;
	}
	public FID getBausteinId()
	{
		return bausteinId;
	}
	/**
	 * Mutates the FID held in bausteinId; if that object was passed in through setBausteinId, the
	 * caller's reference sees the change, and a null bausteinId would throw.
	 */
	public void setBausteinNr(final long bausteinNr)
	{
		bausteinId.setNr(bausteinNr);
	}
	public long getBausteinNr()
	{
		return bausteinId.getNr();
	}
	public void setBausteinFnr(final int bausteinFnr)
	{
		bausteinId.setFnr(bausteinFnr);
	}
	public int getBausteinFnr()
	{
		return bausteinId.getFnr();
	}
	public long getKlauselId()
	{
		return klauselId;
	}
	public void setKlauselId(final long klauselId)
	{
		this.klauselId = klauselId;
	}
	public String getKlauselGuid()
	{
		return klauselGuid;
	}
	public void setKlauselGuid(final String klauselGuid)
	{
		this.klauselGuid = klauselGuid;
	}
	public int getLfdNr()
	{
		return lfdNr;
	}
	public void setLfdNr(final int lfdNr)
	{
		this.lfdNr = lfdNr;
	}
	public String getTextmarke()
	{
		return textmarke;
	}
	public void setTextmarke(final String textmarke)
	{
		this.textmarke = textmarke;
	}
	public String getBausteinBezeichnung()
	{
		return bausteinBezeichnung;
	}
	/**
	 * Protected, so only this package or a subclass can set the label, while reading it is public.
	 */
	protected void setBausteinBezeichnung(final String bausteinBez)
	{
		this.bausteinBezeichnung = bausteinBez;
	}
}

/*
 * Parameters for listing free fields on one participation in an Akte. The constructor presets the
 * category to KATEGORIE_AKTE_BETEILIGUNG, and the class adds the case ID, a participation running
 * number and a flag for including contents. None of the LocaleAware methods are declared here, so
 * this concrete class must inherit them from FreiFeldListeParams.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.FreiFeld;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.domain.support.misc.FreiFeldListeParams;

import java.io.Serializable;

public class AkteBeteiligungFreiFeldListeParams extends FreiFeldListeParams implements Serializable, LocaleAware
{
	private static final long serialVersionUID = -652452805185299377L;
	protected SID akteID = new SID();
	/**
	 * -1 means no participation number has been set.
	 */
	protected long betLfdNr = -1;
	protected boolean optIncludeContents = false;
	/**
	 * The category is set at construction, so a later setKategorieID call still overrides it.
	 */
	public AkteBeteiligungFreiFeldListeParams()
	{
		// free-field category of the case participation
		this.setKategorieID(FreiFeld.KATEGORIE_AKTE_BETEILIGUNG);
	}
	
	
	public SID getAkteID()
	{
		return akteID;
	}
	public void setAkteID(SID akteID)
	{
		this.akteID = akteID;
	}
	public long getBetLfdNr()
	{
		return betLfdNr;
	}
	public void setBetLfdNr(long betLfdNr)
	{
		this.betLfdNr = betLfdNr;
	}


	public boolean isOptIncludeContents()
	{
		return optIncludeContents;
	}


	public void setOptIncludeContents(boolean optIncludeContents)
	{
		this.optIncludeContents = optIncludeContents;
	}
	

}

/*
 * Completion data for an Akte on top of AkteParams: a completion date, two FID references, a
 * success value and a list of Vita entries. Both constructors only delegate to AkteParams, and no
 * setter validates or copies what it receives.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Vita;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abschlussdaten
 */
public class AkteCompletionParams extends AkteParams
{
	private static final long serialVersionUID = 6077357891362894326L;

	/**
	 * Null by default, whereas the FID fields start as empty objects.
	 */
	protected Date abschlussDatum;
	protected FID abschlussInhaltID = new FID();
	protected FID abschlussFormalID = new FID();
	/**
	 * -1 marks an unset value; the setter accepts any double, including other negative values.
	 */
	protected double erfolgswert = -1;

	/**
	 * Starts empty; the getter returns the live list and the setter replaces the reference.
	 */
	private List<Vita> vitaItemList = new ArrayList<>();

	public AkteCompletionParams()
	{
		super();
	}

	public AkteCompletionParams(SID akteID, long userID)
	{
		super(akteID, userID);
	}

	public Date getAbschlussDatum()
	{
		return abschlussDatum;
	}

	public void setAbschlussDatum(Date abschlussDatum)
	{
		this.abschlussDatum = abschlussDatum;
	}

	public FID getAbschlussInhaltID()
	{
		return abschlussInhaltID;
	}

	public void setAbschlussInhaltID(FID abschlussInhaltID)
	{
		this.abschlussInhaltID = abschlussInhaltID;
	}

	public FID getAbschlussFormalID()
	{
		return abschlussFormalID;
	}

	public void setAbschlussFormalID(FID abschlussFormalID)
	{
		this.abschlussFormalID = abschlussFormalID;
	}

	public double getErfolgswert()
	{
		return erfolgswert;
	}

	public void setErfolgswert(double erfolgswert)
	{
		this.erfolgswert = erfolgswert;
	}

	public List<Vita> getVitaItemList()
	{
		return vitaItemList;
	}
	
	public void setVitaItemList(List<Vita> vitaItemList)
	{
		this.vitaItemList = vitaItemList;
	}
	
	@Override
	public String toString()
	{
		// Unlike AkteArchivalParams, this does not append super.toString(), so inherited state is
		// missing from the output.
		return "AkteCompletionParams [abschlussDatum=" + abschlussDatum + ", abschlussInhaltID=" + abschlussInhaltID + ", abschlussFormalID=" + abschlussFormalID + ", erfolgswert=" + erfolgswert + ", vitaItemList=" + vitaItemList + "]";
	}
}

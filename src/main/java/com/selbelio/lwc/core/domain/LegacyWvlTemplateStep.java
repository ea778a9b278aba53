/*
 * Holds one step of a follow-up template: the owning template, a responsible number, the step
 * number, a duration and its unit, texts, a category key and an effort value. The numeric ids
 * start at -1 until real values are assigned. Equality uses only the id, so all still-unassigned
 * steps equal each other.
 */
package com.selbelio.lwc.core.domain;

public class LegacyWvlTemplateStep extends DomainObject
{
	private static final long serialVersionUID = 887878717419851456L;

	private long id;
	private long templateID;
	private long sachbearbeiterNr;
	private int step;
	private int dauer;
	private int dauer_einheit;
	private String kurztext;
	private String bezeichnung;
	private TerminKatID terminartID;
	private float aufwand;

	/**
	 * Defaults are empty strings for the texts and zero for duration, unit and effort. The
	 * category stays null until setTerminartId is called.
	 */
	public LegacyWvlTemplateStep()
	{
		this.id = -1; // Hashed collection; wird auf korrekte Id gesetzt
		this.templateID = -1; // Hashed collection; wird auf korrekte Id gesetzt
		this.sachbearbeiterNr = -1; // Hashed collection; wird auf korrekte Id gesetzt
		this.step = -1; // Hashed collection; wird auf korrekte Id gesetzt
		this.dauer = 0;
		this.dauer_einheit = 0;
		this.kurztext = "";
		this.bezeichnung = "";
		this.terminartID = null;
		this.aufwand = 0;
	}

	public long getId()
	{
		return this.id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public long getTemplateID()
	{
		return this.templateID;
	}

	public void setTemplateID(long templateID)
	{
		this.templateID = templateID;
	}

	public int getStep()
	{
		return this.step;
	}

	public void setStep(int step)
	{
		this.step = step;
	}

	public int getDauer()
	{
		return this.dauer;
	}

	public void setDauer(int dauer)
	{
		this.dauer = dauer;
	}

	public int getDauer_einheit()
	{
		return this.dauer_einheit;
	}

	public void setDauer_einheit(int dauer_einheit)
	{
		this.dauer_einheit = dauer_einheit;
	}

	public String getKurztext()
	{
		return this.kurztext;
	}

	public void setKurztext(String kurztext)
	{
		this.kurztext = kurztext;
	}

	public String getBezeichnung()
	{
		return this.bezeichnung;
	}

	public void setBezeichnung(String bezeichnung)
	{
		this.bezeichnung = bezeichnung;
	}

	public float getAufwand()
	{
		return this.aufwand;
	}

	public void setAufwand(float aufwand)
	{
		this.aufwand = aufwand;
	}

	public TerminKatID getTerminartId()
	{
		return this.terminartID;
	}

	public void setTerminartId(TerminKatID terminartId)
	{
		this.terminartID = terminartId;
	}

	public long getSachbearbeiterNr()
	{
		return this.sachbearbeiterNr;
	}

	public void setSachbearbeiterNr(long sachbearbeiterNr)
	{
		this.sachbearbeiterNr = sachbearbeiterNr;
	}

	@Override
	public int hashCode()
	{
		// wir hashen direkt ueber ID:

		final int prime = 31;
		int result = 1;
		// Only the upper 32 bits of the id enter the hash. Ids 5 and 7 both give 31*1+0 = 31, and
		// -1 gives 31 as well.
		result = prime * result + ((id == -1) ? 0 : (int) (id >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj instanceof LegacyWvlTemplateStep)
		{
			LegacyWvlTemplateStep legacyWvlTemplateStep = (LegacyWvlTemplateStep) obj;
			// Once an id is assigned, steps are compared by the id value alone, ignoring template,
			// step number and texts.
			if (id == -1)
				return (legacyWvlTemplateStep.id == -1); // -1 oder genau das erwartete Objekt wird akzeptiert
			else
				return (id == legacyWvlTemplateStep.id);
		}
		return false;
	}

}

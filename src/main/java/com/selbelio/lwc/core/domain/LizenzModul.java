/*
 * License module record built on an id and description base. It holds whether the module is
 * per-user, whether it is unlimited and how many are assigned. Equality requires equal base
 * fields, the exact same class and all three values equal. hashCode mixes the same three values
 * into the parent hash so that both agree.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class LizenzModul extends IDBezeichnungDomainObject
{
	private static final long serialVersionUID = 4258925830397515770L;

	private boolean isUserModul;
	private boolean isUnlimited;
	private int anzahlVergeben;

	public LizenzModul()
	{
		// isUserModul keeps the boolean default false.
		this.isUnlimited = false;
		this.anzahlVergeben = 0;
	}

	public void setUserModul(boolean isUserModule)
	{
		this.isUserModul = isUserModule;
	}

	public boolean isUserModul()
	{
		return this.isUserModul;
	}

	public void setUnlimited(boolean isUnlimited)
	{
		this.isUnlimited = isUnlimited;
	}

	public boolean isUnlimited()
	{
		return this.isUnlimited;
	}

	public void setAnzahlVergeben(int anzahlVergeben)
	{
		this.anzahlVergeben = anzahlVergeben;
	}

	public int getAnzahlVergeben()
	{
		return this.anzahlVergeben;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + Objects.hash(anzahlVergeben, isUnlimited, isUserModul);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// A class check rather than instanceof means a subclass instance never equals a plain
		// LizenzModul.
		if (getClass() != obj.getClass())
			return false;
		LizenzModul other = (LizenzModul) obj;
		return (anzahlVergeben == other.anzahlVergeben) && (isUnlimited == other.isUnlimited) && (isUserModul == other.isUserModul);
	}

}

/*
 * Company entry whose text form is its inherited extended name rather than the default.
 */
package com.selbelio.lwc.core.domain;

public class Firma extends IDBezeichnungDomainObject
{
	private static final long serialVersionUID = -1066453602700136287L;

	public Firma()
	{
	}

	@Override
	public String toString()
	{
		return getBezeichnungExt();
	}
}

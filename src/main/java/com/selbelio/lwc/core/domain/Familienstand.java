/*
 * Marital status entry with no fields beyond what it inherits.
 */
package com.selbelio.lwc.core.domain;

public class Familienstand extends IDBezeichnungDomainObject
{
	private static final long serialVersionUID = 7016986916094558840L;

	public Familienstand()
	{
		super();
	}
}

/*
 * Adds no state or behaviour of its own; ID and designation handling all come from
 * IDBezeichnungDomainObject.
 */
package com.selbelio.lwc.core.domain;

public class AnspruchKategorie extends IDBezeichnungDomainObject {

	private static final long	serialVersionUID	= -2163240158535148039L;

}

package com.selbelio.lwc.core.domain;

/**
 * Organisationsstellen Infos. Sie stammen aus alten IGM Daten.
 */
public class IGMMDBOrgaStelle  extends IDBezeichnungDomainObject {
	/**
	 * Adds no fields; the id, description and equality all come from the parent class.
	 */
	private static final long serialVersionUID = -8580558255612544484L;
}

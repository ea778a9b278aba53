package com.selbelio.lwc.core.domain;

/**
 * Kind of a BeteiligungsManagement entry, identified by an int id with a label (like
 * BeteiligungsArt).
 */
public class BeteiligungsManagementArt extends IDBezeichnungDomainObject {

	/**
	 * Identifies the serialized form; keep it stable to read stored instances.
	 */
	private static final long serialVersionUID = 4203178562019927113L;

}

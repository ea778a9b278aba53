package com.selbelio.lwc.core.domain;

/**
 * Legal-force entry of an Akte, identified by a company-bound FID with a label (like AbFormal or
 * Lagerort).
 */
public class Rechtskraft extends FIDBezeichnungDomainObject {

	/**
	 * Identifies the serialized form; keep it stable for stored instances.
	 */
	private static final long serialVersionUID = -3094281573004512361L;

}

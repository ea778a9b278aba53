package com.selbelio.lwc.core.domain;

/**
 * Procedure kind of a trademark (MarkenAkte); int id with a label, searched by id list.
 */
public class MarkeVorgangsart extends IDBezeichnungDomainObject {

	/**
	 * Identifies the serialized form; keep it stable for stored instances.
	 */
	private static final long serialVersionUID = -1358894215701390218L;

}

package com.selbelio.lwc.core.domain;

/**
 * Procedure state of a trademark (MarkenAkte); int id with a label, searched by id list.
 */
public class MarkeVerfahrensstand extends IDBezeichnungDomainObject {

	/**
	 * Identifies the serialized form; keep it stable for stored instances.
	 */
	private static final long serialVersionUID = 2814663107285013553L;

}

package com.selbelio.lwc.core.domain;

/**
 * Usage state of a trademark (MarkenAkte); int id with a label, searched by id list.
 */
public class MarkeBenutzung extends IDBezeichnungDomainObject {

	/**
	 * Identifies the serialized form; keep it stable for stored instances.
	 */
	private static final long serialVersionUID = -5566231820071131842L;

}

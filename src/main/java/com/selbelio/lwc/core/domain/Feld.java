package com.selbelio.lwc.core.domain;

/**
 * A field entry of a DocumentMenu export backup.
 */
public class Feld extends DomainObject {

	/**
	 * Identifies the serialized form; keep it stable for stored backups.
	 */
	private static final long serialVersionUID = 7771546530617266092L;

}

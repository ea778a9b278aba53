package com.selbelio.lwc.core.domain;

/**
 * Function of a user assigned through a role; an id of -1 means no function is assigned.
 */
public class BenutzerFunktion extends DomainObject {

	private static final long serialVersionUID = -6254372013371843853L;

	private long id = -1;

	public BenutzerFunktion() {
		super();
	}

	/**
	 * There is no setter in this class, so a new instance reports -1.
	 */
	public long getId() {
		return id;
	}

}

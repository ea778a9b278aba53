package com.selbelio.lwc.core.domain.support.search;

/**
 * Parameter für die Suche nach Banken.
 */
public class BankSearchParams extends SearchParams {

	/**
	 * Search parameters for banks. They add only the deleted-records switch to SearchParams.
	 */
	private static final long serialVersionUID = -7309026576517101144L;


	/**
	 * Package-private, not private, so classes in this package can read and set it without the
	 * accessors. It defaults to false, so deleted banks are left out.
	 */
	boolean optIncludeDeleted = false;



	/**
	 * gelöschte Banken mit in die Suche einbeziehen.
	 */
	public boolean isOptIncludeDeleted() { return optIncludeDeleted; }


	public void setOptIncludeDeleted(final boolean optIncludeDeleted) { this.optIncludeDeleted = optIncludeDeleted; }

}

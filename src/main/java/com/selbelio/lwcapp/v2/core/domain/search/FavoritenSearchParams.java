/*
 * Carries the settings for a favourites search, an object-type filter plus a limit on returned
 * records, as one serializable object.
 */
package com.selbelio.lwcapp.v2.core.domain.search;

import java.io.Serializable;

/**
 * Parameter für die Suche von Favoriten.
 */
public class FavoritenSearchParams implements Serializable {

	private static final long serialVersionUID = -3273163083109458012L;

	/**
     * Objekttypfilter.
     */
    private ObjectTypeSearchParams objectTypeSearchParams = new ObjectTypeSearchParams();
    
	/**
	 * maximale Anzahl der zurzueckgegebenen Datensaetze
	 */
	private int maxItemsCount = -1;
	
	/**
	 * Konstruktor
	 */
	public FavoritenSearchParams() {
		
	}
	
	/**
	 * Konstruktor mit Parameter
	 * @param objectTypeSearchParams
	 * @param maxItemsCount
	 */
	public FavoritenSearchParams(ObjectTypeSearchParams objectTypeSearchParams, int maxItemsCount) {
		// Replaces the default filter with the given reference, which is neither copied nor
		// checked, so null is stored as is.
		this.objectTypeSearchParams = objectTypeSearchParams;
		// Without this constructor the limit stays -1 and the filter is a new
		// ObjectTypeSearchParams whose eight flags all start true.
		this.maxItemsCount = maxItemsCount;
	}


	public ObjectTypeSearchParams getObjectTypeSearchParams() {
		return objectTypeSearchParams;
	}


	public void setObjectTypeSearchParams(ObjectTypeSearchParams objectTypeSearchParams) {
		this.objectTypeSearchParams = objectTypeSearchParams;
	}


	public int getMaxItemsCount() {
		return maxItemsCount;
	}


	public void setMaxItemsCount(int maxItemsCount) {
		this.maxItemsCount = maxItemsCount;
	}
}

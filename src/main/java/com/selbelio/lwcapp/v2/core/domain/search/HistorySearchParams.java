/*
 * Holds the settings for a history search, which object types to include and how many records at
 * most to return, serializable together.
 */
package com.selbelio.lwcapp.v2.core.domain.search;

import java.io.Serializable;

/**
 * Parameter für die Suche von Historie.
 */
public class HistorySearchParams implements Serializable {

	private static final long serialVersionUID = -8762447466027475629L;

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
	public HistorySearchParams() {
		
	}

	/**
	 * Konstruktor mit Parameter
	 * @param objectTypeSearchParams
	 * @param maxItemsCount
	 */
	public HistorySearchParams(ObjectTypeSearchParams objectTypeSearchParams, int maxItemsCount) {
		// The passed filter is shared rather than copied, so later changes the caller makes to it
		// show up here too.
		this.objectTypeSearchParams = objectTypeSearchParams;
		// Stored unchecked; the no-argument constructor keeps the default of -1 instead.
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

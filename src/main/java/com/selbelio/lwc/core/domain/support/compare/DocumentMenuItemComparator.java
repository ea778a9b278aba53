/*
 * Orders DocumentMenuItem values for menus. Null items and items without a template ID are
 * separated from the rest by nullsAreHigh, and two items without a template ID count as equal.
 * Items that have one are compared by DocID F number, always ascending, and then by their NrSort
 * string, the only key that follows sortAscending. Both flags can be changed after construction.
 */
package com.selbelio.lwc.core.domain.support.compare;

import com.selbelio.lwc.core.domain.DocumentMenuItem;

import java.io.Serializable;
import java.util.Comparator;

/**
 * DocumentMenuItem comparator.
 * Items with a Template ID sort by: <br/>
 * DocID F#, <br/>
 * NrSort (ascending/descending)
 */
public class DocumentMenuItemComparator implements Comparator<DocumentMenuItem>, Serializable {

	/**
	 * Orders document menu entries by DocID F# and then by the NrSort string, also when they share
	 * a template ID.
	 */
	private static final long serialVersionUID = -2496543987672962694L;

	private static final int LESSER = -1;
	private static final int EQUAL = 0;
	private static final int HIGHER = +1;
	
	/**
	 * Defaults to descending, but it only affects the NrSort comparison, not the F number.
	 */
	private boolean sortAscending = false;

	private boolean nullsAreHigh = true;

	
	/**
	 * Default ctor
	 */
	public DocumentMenuItemComparator() {
	}

	/**
	 * Ctor
	 * 
	 * @param sortAscending default: <code>false</code>
	 */
	public DocumentMenuItemComparator(final boolean sortAscending) {
		this.sortAscending = sortAscending;
	}


	public boolean isSortAscending() {
		return this.sortAscending;
	}

	public void setSortAscending(final boolean sortAscending) {
		this.sortAscending = sortAscending;
	}

	public boolean isNullsAreHigh() {
		return this.nullsAreHigh;
	}

	public void setNullsAreHigh(final boolean nullsAreHigh) {
		this.nullsAreHigh = nullsAreHigh;
	}

	@Override
	public int compare(final DocumentMenuItem o1, final DocumentMenuItem o2) {

		int retVal = EQUAL;

		// Two null items leave retVal at EQUAL; the same instance also returns EQUAL.
		if (o1 != null || o2 != null) {
			if (o1 == null) {
				retVal = this.nullsAreHigh ? HIGHER : LESSER;
			} else if (o2 == null) {
				retVal = this.nullsAreHigh ? LESSER : HIGHER;
			} else if (o1 != o2) {
				// Items without a template ID are not compared any further, so their order among
				// themselves depends only on the sorting algorithm.
				if (o1.getTemplateID() == null && o2.getTemplateID() == null) {
					retVal = EQUAL;
				} else if (o1.getTemplateID() == null) { // && o2.getTemplateID() != null
					retVal = this.nullsAreHigh ? HIGHER : LESSER;
				} else if (o2.getTemplateID() == null) { // && o1.getTemplateID() != null
					retVal = this.nullsAreHigh ? LESSER : HIGHER;
				} else {

					// Always ascending by F number whatever sortAscending says: F number 3 against
					// 5 gives LESSER.
					if (o1.getDocID_FNr() != o2.getDocID_FNr()) {
						retVal = o1.getDocID_FNr() > o2.getDocID_FNr() ? HIGHER : LESSER;							
					} else {
						final String d1 = o1.getDocID_NrSortString();
						final String d2 = o2.getDocID_NrSortString();

						// Null sort strings follow the same nullsAreHigh rule as null items and
						// null template IDs.
						if (d1 == null && d2 == null) {
							retVal = EQUAL;
						} else if (d1 == null) {
							retVal = this.nullsAreHigh ? HIGHER : LESSER;
						} else if (d2 == null) {
							retVal = this.nullsAreHigh ? LESSER : HIGHER;
						} else {
							// String comparison is lexicographic, so "10" sorts before "9"; the
							// result can be any sign-carrying int, not just -1, 0 or 1.
							retVal = d1.compareTo(d2);
							// compareTo returns a character or length difference, so negating it
							// for descending order cannot overflow.
							retVal = this.sortAscending ? retVal : -retVal;
						}
					}
				}
			}
		}

		return retVal;
	}
}

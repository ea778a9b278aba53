/*
 * Lets a Comparator of DomainObject sort lists that hold LegacyKalenderItem instances, using the
 * ordering from BaseLegacyKalenderItemComparator, including its rule that the same ID with a
 * different itemTyp is still ordered by date. Both arguments must be LegacyKalenderItem; any other
 * type, and null, raises LWCException, because instanceof is false for null. So the null-item
 * handling of internalCompare is never reached through this class.
 */
package com.selbelio.lwc.core.domain.support.compare;

import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.LegacyKalenderItem;
import com.selbelio.lwc.core.global.LWCException;

import java.io.Serializable;
import java.util.Comparator;

/**
 * DomainObject comparator for LegacyKalenderItem.
 * Sort ascending/descending: listenDatum, then kalenderTyp, then itemTyp
 */
public class DomainObjectLegacyKalenderItemComparator
	extends BaseLegacyKalenderItemComparator
	implements Comparator<DomainObject>, Serializable {

	private static final long serialVersionUID = 110851963407791496L;

	
	/**
	 * Default ctor
	 */
	public DomainObjectLegacyKalenderItemComparator() {
		super();
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 */
	public DomainObjectLegacyKalenderItemComparator(final boolean sortAscending) {
		super(sortAscending);
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 * @param nullsAreHigh default: <code>true</code>
	 */
	public DomainObjectLegacyKalenderItemComparator(final boolean sortAscending, final boolean nullsAreHigh) {
		super(sortAscending, nullsAreHigh);
	}

	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(final DomainObject o1, final DomainObject o2) {

		int retVal = 0;

		// Both arguments are checked, so a mixed pair such as a LegacyKalenderItem and a
		// KalenderItem fails as well.
		if (o1 instanceof LegacyKalenderItem && o2 instanceof LegacyKalenderItem) {
			final LegacyKalenderItem i1 = (LegacyKalenderItem) o1;
			final LegacyKalenderItem i2 = (LegacyKalenderItem) o2;

			retVal = internalCompare(i1, i2); 
		} else {
			// The message names the comparator's runtime class, not the types of the rejected
			// objects.
			final String message = String.format("%s: Ung\u00fcltige Typen!", this.getClass());  
			throw new LWCException(message);
		}

		return retVal;
	}
}

/*
 * Lets a Comparator of DomainObject sort lists that hold KalenderItem instances, using the
 * ordering from BaseKalenderItemComparator. Both arguments must be KalenderItem; any other type,
 * and also null since instanceof is false for null, raises LWCException. As a result, the
 * null-item handling of internalCompare is never reached through this class.
 */
package com.selbelio.lwc.core.domain.support.compare;

import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.KalenderItem;
import com.selbelio.lwc.core.global.LWCException;

import java.io.Serializable;
import java.util.Comparator;

/**
 * DomainObject comparator for KalenderItem.
 * Sort ascending/descending: listenDatum, then kalenderTyp, then itemTyp
 */
public class DomainObjectKalenderItemComparator
	extends BaseKalenderItemComparator
	implements Comparator<DomainObject>, Serializable {

	
	private static final long serialVersionUID = 9003856956846928106L;

	
	/**
	 * Default ctor
	 */
	public DomainObjectKalenderItemComparator() {
		super();
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 */
	public DomainObjectKalenderItemComparator(final boolean sortAscending) {
		super(sortAscending);
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 * @param nullsAreHigh default: <code>true</code>
	 */
	public DomainObjectKalenderItemComparator(final boolean sortAscending, final boolean nullsAreHigh) {
		super(sortAscending, nullsAreHigh);
	}

	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(final DomainObject o1, final DomainObject o2) {

		int retVal = 0;

		// Both arguments are checked, so one KalenderItem paired with another DomainObject type
		// also fails.
		if (o1 instanceof KalenderItem && o2 instanceof KalenderItem) {
			final KalenderItem i1 = (KalenderItem) o1;
			final KalenderItem i2 = (KalenderItem) o2;

			retVal = internalCompare(i1, i2); 
		} else {
			// The message names the comparator's runtime class, which identifies the comparator
			// that rejected the pair, not the offending objects.
			final String message = String.format("%s: Ung\u00fcltige Typen!", this.getClass());  
			throw new LWCException(message);
		}

		return retVal;
	}
}

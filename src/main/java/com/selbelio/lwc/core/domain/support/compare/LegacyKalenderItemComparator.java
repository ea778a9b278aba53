package com.selbelio.lwc.core.domain.support.compare;

import com.selbelio.lwc.core.domain.LegacyKalenderItem;

import java.io.Serializable;
import java.util.Comparator;

/**
 * LegacyKalenderItem comparator.
 * Sort ascending/descending: listenDatum, then kalenderTyp, then itemTyp
 */
public class LegacyKalenderItemComparator
	extends BaseLegacyKalenderItemComparator
	implements Comparator<LegacyKalenderItem>, Serializable {

	private static final long serialVersionUID = 6592534702792171240L;

	
	/**
	 * Default ctor
	 */
	public LegacyKalenderItemComparator() {
		super();
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 */
	public LegacyKalenderItemComparator(final boolean sortAscending) {
		super(sortAscending);
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 * @param nullsAreHigh default: <code>true</code>
	 */
	public LegacyKalenderItemComparator(final boolean sortAscending, final boolean nullsAreHigh) {
		super(sortAscending, nullsAreHigh);
	}

	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(final LegacyKalenderItem o1, final LegacyKalenderItem o2) {
		// Unlike the DomainObject variant, null items reach internalCompare and are ordered by
		// nullsAreHigh.
		return internalCompare(o1, o2);
	}
}

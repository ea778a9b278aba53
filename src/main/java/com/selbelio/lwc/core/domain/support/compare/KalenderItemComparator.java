package com.selbelio.lwc.core.domain.support.compare;

import com.selbelio.lwc.core.domain.KalenderItem;

import java.io.Serializable;
import java.util.Comparator;

/**
 * KalenderItem comparator.
 * Sort ascending/descending: listenDatum, then kalenderTyp, then itemTyp
 */
public class KalenderItemComparator
	extends BaseKalenderItemComparator
	implements Comparator<KalenderItem>, Serializable {

	private static final long serialVersionUID = 5864929405893923856L;

	
	/**
	 * Default ctor
	 */
	public KalenderItemComparator() {
		super();
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 */
	public KalenderItemComparator(final boolean sortAscending) {
		super(sortAscending);
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 * @param nullsAreHigh default: <code>true</code>
	 */
	public KalenderItemComparator(final boolean sortAscending, final boolean nullsAreHigh) {
		super(sortAscending, nullsAreHigh);
	}

	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(final KalenderItem o1, final KalenderItem o2) {
		// Unlike the DomainObject variant, null items reach internalCompare and are ordered by
		// nullsAreHigh.
		return internalCompare(o1, o2);
	}
}

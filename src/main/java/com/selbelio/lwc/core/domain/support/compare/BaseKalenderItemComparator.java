/*
 * Supplies the shared ordering for BaseKalenderItem values, which subclasses expose as Comparator
 * implementations through internalCompare. It checks null items first, then null IDs, treats equal
 * IDs as equal, and only for distinct IDs orders by listenDatum, then kalenderTyp, then itemTyp.
 * sortAscending flips the direction of the date, kalenderTyp and itemTyp comparisons, and
 * nullsAreHigh decides where nulls go. Both flags can be changed after construction through their
 * setters.
 */
package com.selbelio.lwc.core.domain.support.compare;

import com.selbelio.lwc.core.domain.BaseKalenderItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Base class for KalenderItem comparators.
 * Sort ascending/descending: listenDatum, then kalenderTyp, then itemTyp
 */
public abstract class BaseKalenderItemComparator implements Serializable {

	private static final long serialVersionUID = 5763289694287872649L;
	
	private static final int LESSER = -1;
	private static final int EQUAL = 0;
	private static final int HIGHER = +1;

	/**
	 * Defaults to descending order.
	 */
	private boolean sortAscending = false;

	/**
	 * With true, null items and null IDs sort after non-null ones in either direction, while a
	 * null date counts as the largest date: last when ascending, first when descending.
	 */
	private boolean nullsAreHigh = true;

	
	/**
	 * Default ctor
	 */
	protected BaseKalenderItemComparator() {
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 */
	protected BaseKalenderItemComparator(final boolean sortAscending) {
		this.sortAscending = sortAscending;
	}

	/**
	 * <p>Ctor</p>
	 * 
	 * @param sortAscending default: <code>false</code>
	 * @param nullsAreHigh default: <code>true</code>
	 */
	protected BaseKalenderItemComparator(final boolean sortAscending, final boolean nullsAreHigh) {
		this.sortAscending = sortAscending;
		this.nullsAreHigh = nullsAreHigh;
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

	protected int internalCompare(final BaseKalenderItem o1, final BaseKalenderItem o2) {

		int retVal = 0;

		// Two null items leave retVal at 0.
		if (o1 != null || o2 != null) {
			if (o1 == null) {
				retVal = this.nullsAreHigh ? HIGHER : LESSER;
			} else if (o2 == null) {
				retVal = this.nullsAreHigh ? LESSER : HIGHER;
			} else if (o1 != o2) {
				// Two items without IDs compare equal whatever their dates or types.
				if (o1.getId() == null && o2.getId() == null) {
					retVal = EQUAL;
				} else if (o1.getId() == null) {
					retVal = this.nullsAreHigh ? HIGHER : LESSER;
				} else if (o2.getId() == null) {
					retVal = this.nullsAreHigh ? LESSER : HIGHER;
				} else if (!o1.getId().equals(o2.getId())) {

					// Reached only for two distinct non-null IDs; items whose IDs are equal fall
					// out of the chain and stay EQUAL, even if their dates differ.
					final Date d1 = o1.getListenDatum();
					final Date d2 = o2.getListenDatum();

					// Ascending: earlier dates first, then the lower kalenderTyp first.
					if (this.sortAscending) {
						if (d1 == null) {
							retVal = this.nullsAreHigh ? HIGHER : LESSER;
						} else if (d2 == null) {
							retVal = this.nullsAreHigh ? LESSER : HIGHER;
						} else if (d1.before(d2)) {
							retVal = LESSER;
						} else if (d1.after(d2)) {
							retVal = HIGHER;
						} else {
							if (d1.equals(d2)) {
								if (o1.getKalenderTyp() > o2.getKalenderTyp()) {
									retVal = HIGHER;
								} else if (o1.getKalenderTyp() < o2.getKalenderTyp()) {
									retVal = LESSER;
								} else if (o1.getKalenderTyp() == o2.getKalenderTyp()) {
									if (o1.getItemTyp() == o2.getItemTyp()) {
										retVal = EQUAL;
									} else {
										// The itemTyp tie-break runs against the other keys:
										// ascending, with equal date and kalenderTyp, itemTyp 3
										// against 1 gives LESSER, so itemTyp 3 comes first.
										retVal = o1.getItemTyp() > o2.getItemTyp() ? LESSER : HIGHER;
									}
								}
							}
						}
					} else { // Descending
						// Descending treats a null date as the largest value, so with nullsAreHigh
						// it gets LESSER and moves to the front.
						if (d1 == null) {
							retVal = this.nullsAreHigh ? LESSER : HIGHER;
						} else if (d2 == null) {
							retVal = this.nullsAreHigh ? HIGHER : LESSER;
						} else if (d1.before(d2)) {
							retVal = HIGHER;
						} else if (d1.after(d2)) {
							retVal = LESSER;
						} else {
							if (d1.equals(d2)) {
								if (o1.getKalenderTyp() > o2.getKalenderTyp()) {
									retVal = LESSER;
								} else if (o1.getKalenderTyp() < o2.getKalenderTyp()) {
									retVal = HIGHER;
								} else if (o1.getKalenderTyp() == o2.getKalenderTyp()) {
									if (o1.getItemTyp() == o2.getItemTyp()) {
										retVal = EQUAL;
									} else {
										// Descending, itemTyp 3 against 1 gives HIGHER, so the
										// lower itemTyp comes first here.
										retVal = o1.getItemTyp() > o2.getItemTyp() ? HIGHER : LESSER;
									}
								}
							}
						}
					}
				}
			}
		}

		return retVal;
	}
}

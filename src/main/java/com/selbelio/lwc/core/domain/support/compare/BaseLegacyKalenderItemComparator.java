/*
 * Supplies the shared ordering for LegacyKalenderItem values, used by subclasses that expose it as
 * a Comparator. internalCompare checks null items, then null IDs, and orders by listenDatum, then
 * kalenderTyp, then itemTyp. Unlike the non-legacy base, two items with the same ID still go
 * through the date comparison when their itemTyp differs, so one ID can appear as several entries
 * in a defined order. sortAscending can be changed later, but nullsAreHigh is fixed at
 * construction because this class has no setter for it.
 */
package com.selbelio.lwc.core.domain.support.compare;

import com.selbelio.lwc.core.domain.LegacyKalenderItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Base class for LegacyKalenderItem comparators.
 * Sort ascending/descending: listenDatum, then kalenderTyp, then itemTyp
 */
public abstract class BaseLegacyKalenderItemComparator implements Serializable {

    private static final long serialVersionUID = -8814687075470683227L;

    private static final int LESSER = -1;
    private static final int EQUAL = 0;
    private static final int HIGHER = +1;

    /**
     * Defaults to descending order.
     */
    private boolean sortAscending = false;

    /**
     * Set only through the two-argument constructor; defaults to true, which puts null items and
     * null IDs last and treats a null date as the largest date.
     */
    private boolean nullsAreHigh = true;


    /**
     * Default ctor
     */
    protected BaseLegacyKalenderItemComparator() {
    }

    /**
     * <p>Ctor</p>
     * 
     * @param sortAscending default: <code>false</code>
     */
    protected BaseLegacyKalenderItemComparator(final boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * <p>Ctor</p>
     * 
     * @param sortAscending default: <code>false</code>
     * @param nullsAreHigh default: <code>true</code>
     */
    protected BaseLegacyKalenderItemComparator(final boolean sortAscending, final boolean nullsAreHigh) {
        this.sortAscending = sortAscending;
        this.nullsAreHigh = nullsAreHigh;
    }


    public boolean isSortAscending() {
        return this.sortAscending;
    }

    public void setSortAscending(final boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    protected int internalCompare(final LegacyKalenderItem o1, final LegacyKalenderItem o2) {

        int retVal = 0;

        // Two null items leave retVal at 0.
        if (o1 != null || o2 != null) {
            if (o1 == null) {
                retVal = this.nullsAreHigh ? HIGHER : LESSER;
            } else if (o2 == null) {
                retVal = this.nullsAreHigh ? LESSER : HIGHER;
            } else if (o1 != o2) {
                if (o1.getId() == null) {
                    // Two items without IDs compare equal; a single missing ID is placed by
                    // nullsAreHigh.
                    retVal = o2.getId() == null ? EQUAL : (this.nullsAreHigh ? HIGHER : LESSER);
                } else if (o2.getId() == null) {
                    retVal = this.nullsAreHigh ? LESSER : HIGHER;
                } else if (!o1.getId().equals(o2.getId()) || o1.getItemTyp() != o2.getItemTyp()) {

                    // Reached when the IDs differ or when the same ID carries different itemTyp
                    // values; only the same ID with the same itemTyp stays EQUAL without reading
                    // the dates.
                    final Date d1 = o1.getListenDatum();
                    final Date d2 = o2.getListenDatum();

                    // Ascending: earlier dates first, then the lower kalenderTyp first; a null
                    // date sorts last when nullsAreHigh is true.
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
                                        // Example: ID 7 with itemTyp 1 against ID 7 with itemTyp
                                        // 2, same date and kalenderTyp, ascending, gives HIGHER,
                                        // so the entry with itemTyp 2 comes first.
                                        retVal = o1.getItemTyp() > o2.getItemTyp() ? LESSER : HIGHER;
                                    }
                                }
                            }
                        }
                    } else { // Descending
                        // Descending counts a null date as the largest value, so with nullsAreHigh
                        // it gets LESSER and sorts first.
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
                                        // Descending, the higher itemTyp gives HIGHER, so itemTyp
                                        // 1 comes before itemTyp 2.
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

/*
 * Builds a comparator for sorting AkteListItem rows by table column. Index 0 to 5 picks the
 * column, and any other index throws IllegalArgumentException. Nulls sort last in the ascending
 * order. The descending order reverses the whole comparator, nulls included. For example, "B",
 * null and "A" sort as A, B, null with SWT.UP and as null, B, A otherwise.
 */
package com.selbelio.rest.utils;

import com.selbelio.lwc.core.domain.AkteInfo;
import com.selbelio.lwc.core.domain.AkteInfoExt;
import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.lwc.core.domain.BenutzerInfo;

import java.util.Comparator;
import java.util.Optional;

import org.eclipse.swt.SWT;

/**
 * Create a comparator for the AkteListItem list sort function using an index/direction.
 *
 */
public class AkteListItemComp {

	private AkteListItemComp() {}

    public static Comparator<AkteListItem> createComparator(int index, int direction) {
        Comparator<AkteListItem> comparator;

        switch (index) {
            // The method references to AkteInfo and AkteInfoExt getters compile only because
            // AkteListItem is a subtype of both.
            case 0 -> comparator = Comparator.comparing(AkteInfo::getAkteBezeichnung, Comparator.nullsLast(String::compareTo));
            case 1 -> comparator = Comparator.comparing(AkteInfo::getProjektnummer, Comparator.nullsLast(String::compareTo));
            case 2 -> comparator = Comparator.comparing(AkteInfo::getKurzwegen, Comparator.nullsLast(String::compareTo));
            // An item with no Hauptsachbearbeiter maps to a null name, so it joins the null group.
            case 3 -> comparator = Comparator.comparing((AkteListItem item) -> Optional.ofNullable(item.getHauptsachbearbeiter())
                    .map(BenutzerInfo::getBenutzerName) 
                    .orElse(null), Comparator.nullsLast(String::compareTo));
            case 4 -> comparator = Comparator.comparing(AkteInfoExt::getAenderungdatum, Comparator.nullsLast(Comparator.naturalOrder()));
            case 5 -> comparator = Comparator.comparing(AkteInfoExt::getVorgangAnlagedatum, Comparator.nullsLast(Comparator.naturalOrder()));
            default -> throw new IllegalArgumentException("Invalid column index");
        }

        // Any direction other than SWT.UP, including SWT.DOWN or 0, yields the reversed order.
        return direction == SWT.UP ? comparator : comparator.reversed();
    }
}

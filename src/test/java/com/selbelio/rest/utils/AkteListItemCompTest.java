/*
 * Checks AkteListItemComp.createComparator: column 1 with SWT.UP sorts by project number ascending
 * with null last, column 4 with SWT.DOWN sorts by change date newest first, and column 6 throws
 * IllegalArgumentException.
 */
package com.selbelio.rest.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selbelio.lwc.core.domain.AkteListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.eclipse.swt.SWT;
import org.junit.jupiter.api.Test;

class AkteListItemCompTest {

    @Test
    void upSortsAscendingWithEmptyValuesLastAndDownReverses() {
        // A mutable list built from Arrays.asList, since sort works in place and List.of would
        // reject the null project number.
        final List<AkteListItem> items = new ArrayList<>(Arrays.asList(item("B", 2), item(null, 3), item("A", 1)));
        items.sort(AkteListItemComp.createComparator(1, SWT.UP));
        assertEquals(Arrays.asList("A", "B", null), items.stream().map(AkteListItem::getProjektnummer).toList());
        // The second sort starts from the first sort's order; dates 1, 2 and 3 ms must come out as
        // 3, 2, 1.
        items.sort(AkteListItemComp.createComparator(4, SWT.DOWN));
        assertEquals(Arrays.asList(3L, 2L, 1L), items.stream().map(i -> i.getAenderungdatum().getTime()).toList());
    }

    @Test
    void unknownColumnIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> AkteListItemComp.createComparator(6, SWT.UP));
    }

    private static AkteListItem item(final String projektnummer, final long changed) {
        // Only the project number and the change date are set, the two fields the tested columns
        // use.
        final AkteListItem item = new AkteListItem();
        item.setProjektnummer(projektnummer);
        item.setAenderungdatum(new Date(changed));
        return item;
    }
}

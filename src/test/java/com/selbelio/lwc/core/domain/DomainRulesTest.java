/*
 * Checks several domain rules with small cases: equality and hash codes of categorizations by
 * their Hauptgegenstand ID, the database version check against a required version string, the
 * order of document menu items across templates, and that the public ATTRIBUTE_ID_ constants of
 * the sync result hold distinct values.
 */
package com.selbelio.lwc.core.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.support.compare.DocumentMenuItemComparator;
import com.selbelio.lwc.core.domain.support.igm.IGMMDBSyncResult;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DomainRulesTest {

    @Test
    void categorizationsWithAnotherMainEntryAreNotEqual() {
        final AkteCategorization a = new AkteCategorization();
        final AkteCategorization b = new AkteCategorization();
        // Only a has the ID set, so the objects must differ; once b gets the same ID they must be
        // equal, and equal objects must also share a hash code.
        a.setHauptgegenstandID(1);
        assertNotEquals(a, b);
        b.setHauptgegenstandID(1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    void aNewerDatabaseWithLowerMinorOrUpdatePassesTheVersionCheck() {
        final AppVersion version = new AppVersion();
        // With 2.5.3 required, database 3.0.0 passes even though its minor and update parts are
        // lower, so the major part decides first; 2.5.2 then fails because only the update part is
        // below 3.
        version.setRequiredDBVersion("2.5.3");
        version.setDBMajorVersion(3);
        version.setDBMinorVersion(0);
        version.setDBUpdateVersion(0);
        assertTrue(version.isDatabaseVersionCheckOK());
        version.setDBMajorVersion(2);
        version.setDBMinorVersion(5);
        version.setDBUpdateVersion(2);
        assertFalse(version.isDatabaseVersionCheckOK());
    }

    @Test
    void documentMenuItemsOfOneTemplateAreOrderedByTheirFNr() {
        final DocumentMenuItemComparator comparator = new DocumentMenuItemComparator(true);
        final DocumentMenuItem first = menuItem(1, 1);
        final DocumentMenuItem between = menuItem(2, 2);
        // This item shares the first item's template but has FNr 3, while the middle item has
        // another template and FNr 2, so the expected order follows FNr and not the template.
        final DocumentMenuItem last = menuItem(1, 3);
        assertTrue(comparator.compare(first, between) < 0);
        assertTrue(comparator.compare(between, last) < 0);
        assertTrue(comparator.compare(first, last) < 0);
    }

    private static DocumentMenuItem menuItem(final int template, final int fnr) {
        final DocumentMenuItem item = new DocumentMenuItem();
        item.setTemplateID(new FID(1, template));
        item.setDocID_FNr(fnr);
        return item;
    }

    @Test
    void syncAttributeIdsAreDistinct() throws IllegalAccessException {
        // getFields returns only public fields, and getInt(null) reads static ones; a non-static
        // field with this prefix would throw instead.
        final Field[] fields = Arrays.stream(IGMMDBSyncResult.class.getFields())
                .filter(f -> f.getName().startsWith("ATTRIBUTE_ID_")).toArray(Field[]::new);
        final int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            ids[i] = fields[i].getInt(null);
        }
        // The counts match only if no two constants share a value; with no matching fields the
        // check passes trivially.
        assertEquals(ids.length, Arrays.stream(ids).distinct().count());
    }
}

/*
 * Checks that converting a legacy reminder to a WiedervorlageWrapper and back keeps its category,
 * comparing the TerminKatID objects with equals.
 */
package com.selbelio.lwcapp.v2.core.domain.calendar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selbelio.lwc.core.domain.LegacyWiedervorlage;
import com.selbelio.lwc.core.domain.TerminKatID;

import org.junit.jupiter.api.Test;

class WvlClassConverterTest {

    @Test
    void aLegacyReminderKeepsItsCategoryThroughTheWrapperAndBack() {
        final WvlClassConverter converter = new WvlClassConverter();
        final LegacyWiedervorlage legacy = new LegacyWiedervorlage();
        // Only the category is set, so the round trip is checked on that field alone.
        legacy.setKatID(new TerminKatID(3, 7, "NRM"));
        final WiedervorlageWrapper wrapper = converter.assignConvertLegacyToWvlWrap(legacy);
        assertEquals(legacy.getKatID(), converter.assignConvertWvlWrapToLegacy(wrapper).getKatID());
    }
}

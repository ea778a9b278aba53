/*
 * Checks how typed matter text is read back as a SID and how blank or incomplete text fails.
 */
package com.selbelio.lwc.core.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SIDTest {

    @Test
    void matterStringsAreReadBackAsSid() {
        // The expected number is the full year times a million plus the running number: 2024 ×
        // 1000000 + 123 = 2024000123.
        assertEquals(new SID(1, 2024000123L), SID.userInputStringToSID("123-24 (1)"));
        assertEquals(new SID(1, 2024000123L), SID.userInputStringToSID("123-24 (1) Müller ./. Meier [P-2024-017]"));
        // A two-digit year of 95 gives 1995.
        assertEquals(new SID(2, 1995000015L), SID.userInputStringToSID("15-95 (2)"));
        assertEquals("123-24 (1)", new SID(1, 2024000123L).getDisplayString());
    }

    @Test
    void textWithoutNumberOrSiteIsNoValidMatter() {
        assertNull(SID.userInputStringToSID(" "));
        assertFalse(ID.isValidID(SID.userInputStringToSID("Müller ./. Meier")));
        assertFalse(ID.isValidID(SID.userInputStringToSID("123-24")));
    }
}

/*
 * Checks that a matter stays active with only a filing date, becomes inactive once the filing
 * number is also set, and counts as active again after reactivation.
 */
package com.selbelio.lwc.core.domain;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class AkteInfoExtTest {

    @Test
    void matterIsArchivedOnlyWithFilingDateAndNumberUntilReactivated() {
        final AkteInfoExt akte = new AkteInfoExt();
        assertTrue(akte.isAktiv());
        akte.setAblagedatum(new Date());
        assertTrue(akte.isAktiv());
        akte.setAblagenr(2024000015L);
        assertFalse(akte.isAktiv());
        akte.setReaktiviert(true);
        assertTrue(akte.isAktiv());
    }
}

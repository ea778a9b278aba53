/*
 * Checks how the reminder dialog controller shifts a date by a calendar category's period: forward
 * results end at 23:59:59 of the target day, backward ones start at midnight, and a zero duration
 * or an unknown unit returns the very same Date.
 */
package com.selbelio.rest.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;

/** The category's period (duration and unit: 1 month, 2 day, 4 week, 5 year) gives the reminder's dates. */
class WiedervorlageDlgControllerTest {

    private static final Date START = date(2025, 1, 31, 10, 15, 0);
    private final WiedervorlageDlgController<Object, Object> controller = new WiedervorlageDlgController<>();

    @Test
    void periodIsAddedOrSubtractedInItsUnitToTheEndOrStartOfThatDay() {
        // One month after 31 January is clamped to 28 February, the last day of that month.
        assertEquals(date(2025, 2, 28, 23, 59, 59), controller.calcKalenderKategorieZeitraum(START, 1, 1, false));
        assertEquals(date(2025, 2, 3, 23, 59, 59), controller.calcKalenderKategorieZeitraum(START, 3, 2, false));
        assertEquals(date(2025, 2, 14, 23, 59, 59), controller.calcKalenderKategorieZeitraum(START, 2, 4, false));
        assertEquals(date(2027, 1, 31, 23, 59, 59), controller.calcKalenderKategorieZeitraum(START, 2, 5, false));
        // Subtracting one week from 31 January 10:15 gives 24 January at 00:00:00.
        assertEquals(date(2025, 1, 24, 0, 0, 0), controller.calcKalenderKategorieZeitraum(START, 1, 4, true));
        assertEquals(date(2024, 12, 31, 0, 0, 0), controller.calcKalenderKategorieZeitraum(START, 1, 1, true));
    }

    @Test
    void noPeriodOrAnUnknownUnitKeepsTheDate() {
        assertSame(START, controller.calcKalenderKategorieZeitraum(START, 0, 2, false));
        // assertSame demands the input object itself, not an equal copy; unit 3 is not one of the
        // four known units.
        assertSame(START, controller.calcKalenderKategorieZeitraum(START, 3, 3, false));
        assertSame(START, controller.calcKalenderKategorieZeitraum(START, 3, 0, true));
    }

    private static Date date(final int y, final int m, final int d, final int h, final int min, final int s) {
        // The dates are built in the system default zone, so the expected values are local
        // wall-clock times.
        return Date.from(LocalDateTime.of(y, m, d, h, min, s).atZone(ZoneId.systemDefault()).toInstant());
    }
}

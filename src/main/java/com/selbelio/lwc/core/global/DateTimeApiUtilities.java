/*
 * Converts between java.util.Date and java.time local values through a time zone, using the JVM's
 * system default zone when none is given, and computes calendar boundaries and comparisons on
 * LocalDate. Boundary tests such as isFirstDayOfQuarter compute the boundary with their sibling
 * method and compare it to the input with equals, so each pair must stay consistent. Nearly every
 * method tolerates null: converters and boundary helpers return null, predicates return false, and
 * the add and subtract helpers return their input unchanged. The overloads without a zone delegate
 * to the ones that take a zone.
 */
package com.selbelio.lwc.core.global;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Date;
import java.util.Locale;

public final class DateTimeApiUtilities {

    public static final String DESC_NAME = "DATE TIME API UTILITIES";

    private DateTimeApiUtilities() {
    }

    /**
     * Uses the JVM's default zone, so the same LocalDate can map to different instants on machines
     * configured differently.
     */
    public static Date toDate(final LocalDate lfDate) {
        return toDate(lfDate, ZoneId.systemDefault());
    }

    public static Date toDate(final LocalDate lfDate, final ZoneId zoneId) {
        if (lfDate != null && zoneId != null) {
            // Starts from local midnight; if midnight falls in a daylight-saving gap in that zone,
            // atZone moves the time forward by the length of the gap.
            return Date.from(lfDate.atStartOfDay().atZone(zoneId).toInstant());
        }
        return null;
    }

    public static Date toDate(final LocalDateTime lfDateTime) {
        return toDate(lfDateTime, ZoneId.systemDefault());
    }

    public static Date toDate(final LocalDateTime lfDateTime, final ZoneId zoneId) {
        if (lfDateTime != null && zoneId != null) {
            // For a local time that occurs twice during a daylight-saving overlap, atZone picks
            // the earlier offset.
            return Date.from(lfDateTime.atZone(zoneId).toInstant());
        }
        return null;
    }

    public static LocalDate toLocalDate(final Date date) {
        return toLocalDate(date, ZoneId.systemDefault());
    }

    /**
     * Returns null if either argument is null; otherwise it gives the calendar date that the
     * instant falls on in the given zone.
     */
    public static LocalDate toLocalDate(final Date date, final ZoneId zoneId) {
        if (date != null && zoneId != null) {
            return date.toInstant().atZone(zoneId).toLocalDate();
        }
        return null;
    }

    public static LocalDateTime toLocalDateTime(final Date dateTime) {
        return toLocalDateTime(dateTime, ZoneId.systemDefault());
    }

    public static LocalDateTime toLocalDateTime(final Date dateTime, final ZoneId zoneId) {
        if (dateTime != null && zoneId != null) {
            return dateTime.toInstant().atZone(zoneId).toLocalDateTime();
        }
        return null;
    }

    /**
     * The offset is taken at the current instant, so the value changes across daylight-saving
     * transitions; a +01:00 offset gives 3600.
     */
    public static int getLocalUTCOffsetInSeconds() {
        ZoneId zone = ZoneId.systemDefault();
        ZoneOffset zoneOffset = zone.getRules().getOffset(Instant.now());
        return zoneOffset.getTotalSeconds();
    }

    /**
     * Uses the system clock in the default zone, as today and its relatives do.
     */
    public static LocalDateTime now() {
        return LocalDateTime.now();
    }

    /**
     * Returns today's date
     *
     * @return today's date
     */
    public static LocalDate today() {
        return LocalDate.now();
    }

    /**
     * Returns tomorrow's date
     *
     * @return tomorrow's date
     */
    public static LocalDate tomorrow() {
        return today().plusDays(1);
    }

    /**
     * Returns new date that is one day greater than the passed date
     *
     * @param gDate
     * @return nextDate
     */
    public static LocalDate nextDay(final LocalDate gDate) {
        return gDate != null ? gDate.plusDays(1) : null;
    }

    /**
     * Returns new date that is one day less than the passed date
     *
     * @param gDate
     * @return prevDate
     */
    public static LocalDate previousDay(final LocalDate gDate) {
        return gDate != null ? gDate.minusDays(1) : null;
    }

    /**
     * Returns a date/time field populated as the start of the day
     *
     * @param gDate
     * @return dtStart
     */
    public static LocalDateTime startOfDay(final LocalDateTime gDate) {
        // Drops the time part and returns 00:00 of the same date.
        return gDate != null ? gDate.toLocalDate().atStartOfDay() : null;
    }

    /**
     * Returns a date/time field populated as the end of the day
     *
     * @param gDate
     * @return dtEnd
     */
    public static LocalDateTime endOfDay(final LocalDateTime gDate) {
        // LocalTime.MAX is 23:59:59.999999999, so the result is the last representable moment of
        // the date.
        return gDate != null ? gDate.toLocalDate().atTime(LocalTime.MAX) : null;
    }

    /**
     * Returns yesterday's date
     *
     * @return yesterday's date
     */
    public static LocalDate yesterday() {
        return today().minusDays(1);
    }

    /**
     * Returns first day of the passed week
     *
     * @param d
     * @param optWeekStartsOnSunday
     * @return first day
     */
    public static LocalDate firstDayOfWeek(final LocalDate d, final boolean optWeekStartsOnSunday) {
        // Goes back six days from the week's last day; with a Sunday start, a Wednesday moves
        // forward to Saturday and then back to the preceding Sunday.
        return d != null ? lastDayOfWeek(d, optWeekStartsOnSunday).minusDays(6) : null;
    }

    /**
     * Returns last day of the passed week
     *
     * @param d
     * @param optWeekStartsOnSunday
     * @return last day
     */
    public static LocalDate lastDayOfWeek(final LocalDate d, final boolean optWeekStartsOnSunday) {
        // The week ends on Saturday when it starts on Sunday, and on Sunday otherwise. nextOrSame
        // returns a date that already falls on that weekday unchanged.
        DayOfWeek dayOfWeek = optWeekStartsOnSunday ? DayOfWeek.SATURDAY : DayOfWeek.SUNDAY;
        return d != null ? d.with(TemporalAdjusters.nextOrSame(dayOfWeek)) : null;
    }

    /**
     * Returns TRUE when the passed date is the first day of the week
     *
     * @param gDate
     * @param optWeekStartsOnSunday
     * @return first day of week
     */
    public static boolean isFirstDayOfWeek(final LocalDate gDate, final boolean optWeekStartsOnSunday) {
        return gDate != null && gDate.equals(firstDayOfWeek(gDate, optWeekStartsOnSunday));
    }

    /**
     * Returns TRUE when the passed date is the last day of the week
     *
     * @param gDate
     * @param optWeekStartsOnSunday
     * @return last day of week
     */
    public static boolean isLastDayOfWeek(final LocalDate gDate, final boolean optWeekStartsOnSunday) {
        return gDate != null && gDate.equals(lastDayOfWeek(gDate, optWeekStartsOnSunday));
    }

    /**
     * Returns first day of the passed week
     *
     * @param d
     * @param locale
     * @return first day
     */
    public static LocalDate firstDayOfWeek(final LocalDate d, final Locale locale) {
        // Value 1 of the locale's day-of-week field is that locale's first weekday, so the result
        // stays within the same locale-defined week.
        return d != null && locale != null ? d
                .with(WeekFields.of(locale).dayOfWeek(), 1) : null;
    }

    /**
     * Returns last day of the passed week
     *
     * @param d
     * @param locale
     * @return last day
     */
    public static LocalDate lastDayOfWeek(final LocalDate d, final Locale locale) {
        // Value 7 is the locale's last weekday, which is six days after the date returned by the
        // locale-based firstDayOfWeek.
        return d != null && locale != null ? d
                .with(WeekFields.of(locale).dayOfWeek(), 7) : null;
    }

    /**
     * Returns first day of month
     *
     * @param d
     * @return first day of month
     */
    public static LocalDate firstDayOfMonth(final LocalDate d) {
        return d != null ? YearMonth.from(d).atDay(1) : null;
    }

    /**
     * Returns last day of month
     *
     * @param d
     * @return last day of month
     */
    public static LocalDate lastDayOfMonth(final LocalDate d) {
        // YearMonth.atEndOfMonth accounts for month length and leap years.
        return d != null ? YearMonth.from(d).atEndOfMonth() : null;
    }

    public static boolean isFirstDayOfMonth(final LocalDate gDate) {
        return gDate != null && gDate.equals(firstDayOfMonth(gDate));
    }

    public static boolean isLastDayOfMonth(final LocalDate gDate) {
        return gDate != null && gDate.equals(lastDayOfMonth(gDate));
    }

    /**
     * A negative count does not reverse direction; the date is returned unchanged, and a null date
     * stays null. The other add and subtract helpers keep the same rule.
     */
    public static LocalDate addDays(final LocalDate d, final int days) {
        if (d != null && days > -1) {
            return d.plusDays(days);
        }

        return d;
    }

    public static LocalDate subtractDays(final LocalDate d, final int days) {
        if (d != null && days > -1) {
            return d.minusDays(days);
        }

        return d;
    }

    public static LocalDate addWeeks(final LocalDate d, final int weeks) {
        if (d != null && weeks > -1) {
            return d.plusWeeks(weeks);
        }

        return d;
    }

    public static LocalDate subtractWeeks(final LocalDate d, final int weeks) {
        if (d != null && weeks > -1) {
            return d.minusWeeks(weeks);
        }

        return d;
    }

    /**
     * plusMonths clamps the day to the target month's length, so the 31st plus one month lands on
     * that month's last day.
     */
    public static LocalDate addMonths(final LocalDate d, final int months) {
        if (d != null && months > -1) {
            return d.plusMonths(months);
        }

        return d;
    }

    public static LocalDate subtractMonths(final LocalDate d, final int months) {
        if (d != null && months > -1) {
            return d.minusMonths(months);
        }

        return d;
    }

    public static LocalDate addYears(final LocalDate d, final int years) {
        if (d != null && years > -1) {
            return d.plusYears(years);
        }

        return d;
    }

    public static LocalDate subtractYears(final LocalDate d, final int years) {
        if (d != null && years > -1) {
            return d.minusYears(years);
        }

        return d;
    }

    public static LocalDate firstDayOfQuarter(final LocalDate gDate) {
        // Quarter q starts in month 3q - 2; for example, quarter 3 gives month 7. Any day clamping
        // done by withMonth is undone by firstDayOfMonth.
        return gDate != null
                ? gDate.withMonth((gDate.get(IsoFields.QUARTER_OF_YEAR) * 3) - 2).with(TemporalAdjusters.firstDayOfMonth())
                : null;
    }

    public static LocalDate lastDayOfQuarter(final LocalDate gDate) {
        // Quarter q ends in month 3q; withMonth may clamp the day, and lastDayOfMonth then moves
        // it to the month's end.
        return gDate != null
                ? gDate.withMonth(gDate.get(IsoFields.QUARTER_OF_YEAR) * 3).with(TemporalAdjusters.lastDayOfMonth())
                : null;
    }

    public static boolean isFirstDayOfQuarter(final LocalDate gDate) {
        return gDate != null && gDate.equals(firstDayOfQuarter(gDate));
    }

    public static boolean isLastDayOfQuarter(final LocalDate gDate) {
        return gDate != null && gDate.equals(lastDayOfQuarter(gDate));
    }

    public static LocalDate firstDayOfHalfYear(final LocalDate gDate) {
        if (gDate != null) {
            // Months 1 to 6 form the first half, which starts on the year's first day; later
            // months form the second half, which starts on the first of July.
            return gDate.getMonthValue() <= Month.JUNE.getValue() ? firstDayOfYear(gDate) : LocalDate.of(
                    gDate.getYear(),
                    Month.JULY,
                    1);
        }

        return null;
    }

    public static LocalDate lastDayOfHalfYear(final LocalDate gDate) {
        if (gDate != null) {
            // The first half always ends on the thirtieth of June, and the second half ends on the
            // year's last day.
            return gDate.getMonthValue() <= Month.JUNE.getValue()
                    ? LocalDate.of(gDate.getYear(), Month.JUNE, 30)
                    : lastDayOfYear(gDate);
        }

        return null;
    }

    public static boolean isFirstDayOfHalfYear(final LocalDate gDate) {
        return gDate != null && gDate.equals(firstDayOfHalfYear(gDate));
    }

    public static boolean isLastDayOfHalfYear(final LocalDate gDate) {
        return gDate != null && gDate.equals(lastDayOfHalfYear(gDate));
    }

    public static LocalDate firstDayOfYear(final LocalDate gDate) {
        return gDate != null ? gDate.with(TemporalAdjusters.firstDayOfYear()) : null;
    }

    public static LocalDate lastDayOfYear(final LocalDate gDate) {
        return gDate != null ? gDate.with(TemporalAdjusters.lastDayOfYear()) : null;
    }

    public static boolean isFirstDayOfYear(final LocalDate gDate) {
        return gDate != null && gDate.equals(firstDayOfYear(gDate));
    }

    public static boolean isLastDayOfYear(final LocalDate gDate) {
        return gDate != null && gDate.equals(lastDayOfYear(gDate));
    }

    public static boolean isDayInMonth(final int oDay, final YearMonth yearMonth) {
        // Checks the lower bound before isValidDay and returns false for a null year-month.
        return oDay >= 1 && yearMonth != null && yearMonth.isValidDay(oDay);
    }

    public static boolean isDateInRange(
            final LocalDate gDate,
            final LocalDate dtStart,
            final LocalDate optDtEnd,
            final boolean optShouldIncEndDate) {
        boolean isInRange = false;
        if (gDate != null && dtStart != null) {
            // The start is inclusive and a null end leaves the range open. A date equal to the end
            // counts as in range only when optShouldIncEndDate is true.
            isInRange = (gDate.isEqual(dtStart) || gDate.isAfter(dtStart))
                    && (optDtEnd == null || (optShouldIncEndDate ? (gDate.isEqual(optDtEnd) || gDate
                    .isBefore(optDtEnd)) : gDate.isBefore(optDtEnd)));
        }

        return isInRange;
    }

    public static boolean isDateBefore(final LocalDate gDate, final LocalDate oDate) {
        return gDate != null && oDate != null && gDate.isBefore(oDate);
    }

    public static boolean isDateAfter(final LocalDate gDate, final LocalDate oDate) {
        return gDate != null && oDate != null && gDate.isAfter(oDate);
    }

    public static boolean isSameDate(final LocalDate gDate, final LocalDate oDate) {
        // A null gDate gives false; a null oDate also gives false, because equals(null) is false.
        return gDate != null && gDate.equals(oDate);
    }

    public static boolean isDateBeforeOrEqual(final LocalDate gDate, final LocalDate oDate) {
        return isDateBefore(gDate, oDate) || isSameDate(gDate, oDate);
    }

    public static boolean isDateAfterOrEqual(final LocalDate gDate, final LocalDate oDate) {
        return isDateAfter(gDate, oDate) || isSameDate(gDate, oDate);
    }

    /**
     * When the two dates are equal, the right-hand one is returned. If only one is non-null, that
     * one is returned, and if both are null, the result is null.
     */
    public static LocalDate earlierDate(final LocalDate dtRangeLhs, final LocalDate dtRangeRhs) {
        if (dtRangeLhs != null && dtRangeRhs != null) {
            return isDateBefore(dtRangeLhs, dtRangeRhs) ? dtRangeLhs : dtRangeRhs;
        }

        if (dtRangeLhs != null) {
            return dtRangeLhs;
        }

        return dtRangeRhs;
    }

    public static long toEpochDay(final LocalDate gDate) {
        // A null date maps to -1 instead of throwing.
        return gDate != null ? gDate.toEpochDay() : -1;
    }

}

package com.selbelio.lwc.core.global;

import static com.selbelio.lwc.core.global.DateUtilities.addDays;
import static com.selbelio.lwc.core.global.DateUtilities.buildDate;
import static com.selbelio.lwc.core.global.DateUtilities.getDayOfWeek;
import static com.selbelio.lwc.core.global.DateUtilities.getYear;
import static com.selbelio.lwc.core.global.DateUtilities.isSameDay;
import static com.selbelio.lwc.core.global.DateUtilities.startOfDay;
import static com.selbelio.lwc.core.global.DateUtilities.subtractDays;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Workday and German holiday checks; every isX compares the day of the date against the holiday of
 * the same year.
 */
public final class CalendarUtilities {

    public static final String DESC_NAME = "CALENDAR UTILITIES";

    private CalendarUtilities() {
    }

    /**
     * Legt fest, ob ein bestimmtes Datum ein Arbeitstag ist oder nicht
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn an diesem Datum ein Arbeitstag gegegen wird, sonst false
     */
    public static boolean isWorkday(final Date date) {

        if (date == null) {
            throw new LWCException("Kein Datum übergeben");
        }

        // Null is rejected before reaching the holiday checks.
        return (!isFeiertagBundesweit(date) && !isWochenende(date));
    }

    /**
     * Liefert den nächsten Arbeitstag ab einem bestimmten Datum
     *
     * @param date -> Ausgangsdatum
     * @return -> Tag, wenn das Datum kein Werktag ist, der Werktag ab dem Datum, sonst das Ursprungsatum
     */
    public static Date nextWorkday(final Date date) {

        if (date == null) {
            throw new LWCException("Kein Datum übergeben");
        }

        // Steps forward one day at a time until a workday is hit; each non-workday adds one
        // recursion level.
        return isWorkday(date)
                ? date
                : nextWorkday(addDays(date, 1, true));

    }

    /**
     * Liefert den vorigen Arbeitstag bis zu einem bestimmten Datum
     *
     * @param date -> Ausgangsdatum
     * @return -> Tag, wenn das Datum kein Werktag ist, der Werktag bis zum Datum, sonst das Ursprungsatum
     */
    public static Date previousWorkday(final Date date) {

        if (date == null) {
            throw new LWCException("Kein Datum übergeben");
        }

        // Mirrors nextWorkday, stepping backwards one day per recursion.
        return isWorkday(date)
                ? date
                : previousWorkday(subtractDays(date, 1, true));

    }

    /**
     * Legt fest, ob ein Tag ein Sonnabend ist
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn das Datum der Sonnabend des Ausgangsdatum ist, sonst false
     */
    public static boolean isSonnabend(final Date date) {
        return (getDayOfWeek(date) == Calendar.SATURDAY);
    }

    /**
     * Legt fest, ob ein Tag ein Sonntag ist
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn das Datum der Sonntag des Ausgangsdatum ist, sonst false
     */
    public static boolean isSonntag(final Date date) {
        return (getDayOfWeek(date) == Calendar.SUNDAY);
    }

    /**
     * Legt fest, ob ein Tag ein Wochenendtag ist
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn das Datum der Sonnabend oder Sonntag des Ausgangsdatum ist, sonst false
     */
    public static boolean isWochenende(final Date date) {
        return isSonnabend(date) || isSonntag(date);
    }

    /**
     * Legt den Neujahrstag fest
     *
     * @param date -> Ausgangsdatum
     * @return Neujahrstag
     */
    public static Date getNeujahr(final Date date) {
        return buildDate(getYear(date), 1, 1);
    }

    /**
     * Legt fest, ob es sich um den Neujahrstag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Neujahrstag des Ausgangsdatum ist, sonst false
     */
    public static boolean isNeujahr(final Date date) {
        return isSameDay(date, getNeujahr(date));
    }

    /**
     * Legt den Tag drei Könige fest
     *
     * @param date -> Ausgangsdatum
     * @return Dreikönigstag
     */
    public static Date getDreikoenigstag(final Date date) {
        return buildDate(getYear(date), 1, 6);
    }

    /**
     * Legt fest, ob es sich um den Drei-Könige-Tag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Drei-Könige-Tag des Ausgangsdatum ist, sonst false
     */
    public static boolean isDreikoenigstag(final Date date) {
        return isSameDay(date, getDreikoenigstag(date));
    }

    /**
     * Berechnet den Ostersonntag auf Basis der Gauss'schen Osterformel
     *
     * @param date -> Jahr in dem der Ostertermin errechnet werden soll
     * @return Ostersonntag als Datum
     */
    public static Date getOstersonntag(final Date date) {

        //Jahr aus Datumsparameter ermitteln
        final int y = getYear(date);

        //Größen ermitteln
        final int a = y % 19;
        // Gauss Easter formula for the Gregorian calendar; a is the year's place in the 19-year
        // lunar cycle, b and c split century and year within it.
        final int b = y / 100;
        final int c = y % 100;

        final int d = b / 4;
        final int e = b % 4;
        final int f = (b + 8) / 25;

        final int g = (b - f + 1) / 3;
        final int h = ((19 * a) + b - d - g + 15) % 30;
        final int i = c / 4;

        final int k = c % 4;
        final int l = ((32 + (2 * e) + (2 * i)) - h - k) % 7;
        final int m = (a + (11 * h) + (22 * l)) / 451;

        // Monat bzw. Tag ermitteln
        final int mo = (h + l - (7 * m) + 114) / 31;
        // mo is 3 or 4 and ta the day, e.g. 2024 gives h + l - 7m + 114 = 117, so mo 3 and ta 31,
        // March 31.
        final int ta = ((h + l - (7 * m) + 114) % 31) + 1;

        // GregorianCalendar months count from 0, so mo is reduced by one.
        final GregorianCalendar gc = new GregorianCalendar(y, mo - 1, ta);
        return gc.getTime();

    }

    /**
     * Legt fest, ob es sich um den Ostersonntag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Ostersonntag des Ausgangsdatum ist, sonst false
     */
    public static boolean isOstersonntag(final Date date) {
        return isSameDay(date, getOstersonntag(date));
    }

    /**
     * Legt den Karfreitag fest - Karfreitag liegt zwei Tage vor
     * dem Sonntag
     *
     * @param date -> Ausgangsdatum
     * @return -> der Karfreitag (zum Ausgangsdatum)
     */
    public static Date getKarfreitag(final Date date) {
        return subtractDays(getOstersonntag(date), 2, true);
    }

    /**
     * Legt fest, ob es sich um den Karfreitag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Karfreitag des Ausgangsdatumum ist, sonst false
     */
    public static boolean isKarfreitag(final Date date) {
        return isSameDay(date, getKarfreitag(date));
    }

    /**
     * Legt den Ostermontag fest - Ostermontag liegt einen Tag nach
     * dem Sonntag
     *
     * @param date -> Ausgangsdatum
     * @return -> der Ostermontag (zum Ausgangsdatum)
     */
    public static Date getOstermontag(final Date date) {
        return startOfDay(addDays(getOstersonntag(date), 1, true));
    }

    /**
     * Legt fest, ob es sich um den Ostermontag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Ostermontag des Ausgangsdatumes ist, sonst false
     */
    public static boolean isOstermontag(final Date date) {
        return isSameDay(date, getOstermontag(date));
    }

    /**
     * Legt den Tag der Arbeit fest
     *
     * @param date -> Ausgangsdatum
     * @return Tag der Arbeit
     */
    public static Date getMaifeiertag(final Date date) {
        return buildDate(getYear(date), 5, 1);
    }

    /**
     * Legt fest, ob es sich um den Tag der Arbeit handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Maifeiertag des Ausgangsdatums ist, sonst false
     */
    public static boolean isMaifeiertag(final Date date) {
        return isSameDay(date, getMaifeiertag(date));
    }

    /**
     * Legt Christi Himmelfahrt fest - Himmelfahrt liegt 39 Tage
     * nach dem Ostersonntag
     *
     * @param date -> Ausgangsdatum
     * @return -> Himmelfahrt (zum Ausgangsdatum)
     */
    public static Date getHimmelfahrt(final Date date) {
        return startOfDay(addDays(getOstersonntag(date), 39, true));
    }

    /**
     * Legt fest, ob es sich um Christi Himmelfahrt handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum Christi Himmelfahrt des Ausgangsdatum ist, sonst false
     */
    public static boolean isHimmelfahrt(final Date date) {
        return isSameDay(date, getHimmelfahrt(date));
    }

    /**
     * Legt Pfingstsonntag fest - Pfingstsonntag liegt 49 Tage nach
     * dem Ostersonntag
     *
     * @param date -> Ausgangsdatum
     * @return Pfingstsonntag zum Ausgangsdatum
     */
    public static Date getPfingstsonntag(final Date date) {
        return startOfDay(addDays(getOstersonntag(date), 49, true));
    }

    /**
     * Legt fest, ob es sich um Pfingstsonntag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum Pfingstsonntag des Ausgangsdatum ist, sonst false
     */
    public static boolean isPfingstsonntag(final Date date) {
        return isSameDay(date, getPfingstsonntag(date));
    }

    /**
     * Legt Pfingstmontag fest - Pfingstmontag liegt einen Tag nach
     * dem Pfingstsonntag
     *
     * @param date -> Ausgangsdatum
     * @return Pfingstmontag zum Ausgangsdatum
     */
    public static Date getPfingstmontag(final Date date) {
        return startOfDay(addDays(getPfingstsonntag(date), 1, true));
    }

    /**
     * Legt fest, ob es sich um Pfingstmontag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum Pfingstmontag des Ausgangsdatum ist, sonst false
     */
    public static boolean isPfingstmontag(final Date date) {
        return isSameDay(date, getPfingstmontag(date));
    }

    /**
     * Legt den Tag des Hl-Fronleichnam fest - liegt 60 Tage
     * nach dem Ostersonntag
     *
     * @param date -> Ausgangsdatum
     * @return -> Fronleichnam zum Ausgangsdatum
     */
    public static Date getFronleichnamstag(final Date date) {
        return startOfDay(addDays(getOstersonntag(date), 60, true));
    }

    /**
     * Legt fest, ob es sich um Fronleichnam handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum Fronleichnam des Ausgangsdatum ist, sonst false
     */
    public static boolean isFronleichnamstag(final Date date) {
        return isSameDay(date, getFronleichnamstag(date));
    }

    /**
     * Legt Mariä Himmelfahrt fest (15.August)
     *
     * @param date -> Ausgangsdatum
     * @return -> Mariä Himmelfahrt (15.08. des Jahres zum Ausgangsdatum)
     */
    public static Date getMariaFeiertag(final Date date) {
        return buildDate(getYear(date), 8, 15);
    }

    /**
     * Legt fest, ob es sich um Mariä Himmelfahrt handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum Mariä Himmelfahrt des Ausgangsdatum ist, sonst false
     */
    public static boolean isMariaFeiertag(final Date date) {
        return isSameDay(date, getMariaFeiertag(date));
    }

    /**
     * Legt den Tag der deutschen Einheit
     *
     * @param date -> Ausgangsdatum
     * @return Tag der deutschen Einheit
     */
    public static Date getTagDerDeutschenEinheit(final Date date) {
        return buildDate(getYear(date), 10, 3);
    }

    /**
     * Legt fest, ob es sich um den Tag der Deutschen Einheit handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Tag der Deutschen Einheit des Ausgangsdatum ist, sonst false
     */
    public static boolean isTagDerDeutschenEinheit(final Date date) {
        return isSameDay(date, getTagDerDeutschenEinheit(date));
    }

    /**
     * Legt den Reformationstag fest
     *
     * @param date -> Ausgangsdatum
     * @return -> Reformationstag (31.10. des Jahres zum Ausgangsdatum)
     */
    public static Date getReformationstag(final Date date) {
        return buildDate(getYear(date), 10, 31);
    }

    /**
     * Legt fest, ob es sich um den Reformationstag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Reformationstag des Ausgangsdatum ist, sonst false
     */
    public static boolean isReformationstag(final Date date) {
        return isSameDay(date, getReformationstag(date));
    }

    /**
     * Legt den Allerheiligentag fest
     *
     * @param date -> Ausgangsdatum
     * @return Allerheiligentag
     */
    public static Date getAllerheiligen(final Date date) {
        return buildDate(getYear(date), 11, 1);
    }

    /**
     * Legt fest, ob es sich um den Allerheiligentag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Allerheiligen-Tag des Ausgangsdatum ist, sonst false
     */
    public static boolean isAllerheiligen(final Date date) {
        return isSameDay(date, getAllerheiligen(date));
    }

    /**
     * Legt den Frauentag fest
     *
     * @param date -> Ausgangsdatum
     * @return Frauentag
     */
    public static Date getIntFrauentag(final Date date) {
        return buildDate(getYear(date), 3, 8);
    }

    /**
     * Legt fest, ob es sich um den int. Frauentag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Int. Frauentag des Ausgangsdatum ist, sonst false
     */
    public static boolean isIntFrauentag(final Date date) {
        return isSameDay(date, getIntFrauentag(date));
    }

    /**
     * Legt den UN-Weltkindertag fest
     *
     * @param date -> Ausgangsdatum
     * @return Weltkindertag
     */
    public static Date getWeltkindertag(final Date date) {
        return buildDate(getYear(date), 9, 20);
    }

    /**
     * Legt fest, ob es sich um den UN-Weltkindertag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Weltkinder-Tag des Ausgangsdatum ist, sonst false
     */
    public static boolean isWeltkindertag(final Date date) {
        return isSameDay(date, getWeltkindertag(date));
    }

    /**
     * Legt gesetzlichen Friedensfesttag des Stadt Augsburg fest
     *
     * @param date -> Ausgangsdatum
     * @return Friedensfesttag
     */
    public static Date getAugsburgerFriedensfestTag(final Date date) {
        return buildDate(getYear(date), 8, 8);
    }

    /**
     * Legt fest, ob es sich um den gesetzlichen Friedensfesttag des Stadt Augsburg fest
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der gesetzliche Friedensfesttag des Stadt Augsburg des Ausgangsdatum ist, sonst false
     */
    public static boolean isAugsburgerFriedensfestTag(final Date date) {
        return isSameDay(date, getAugsburgerFriedensfestTag(date));
    }

    /**
     * Legt den Buß- und Bettag fest
     *
     * @param date -> Ausgangsdatum
     * @return Buß- und Bettag
     */
    public static Date getBussUndBettag(final Date date) {

        // Starts at 24 December and walks back to the last Sunday on or before it, the fourth
        // Advent Sunday.
        Date tmp = getHeiligabend(date);
        while (getDayOfWeek(tmp) != Calendar.SUNDAY) {
            tmp = subtractDays(tmp, 1, true);
        }

        // 32 days before the fourth Advent Sunday is the Wednesday eleven days before the first
        // Advent Sunday.
        return subtractDays(tmp, 32, true);

    }

    /**
     * Legt fest, ob es sich um den Buß- und Bettag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Buß- und Bettag des Ausgangsdatum ist, sonst false
     */
    public static boolean isBussUndBettag(final Date date) {
        return isSameDay(date, getBussUndBettag(date));
    }

    /**
     * Ermittelt den Heiligabend
     *
     * @param date -> Ausgangsdatum
     * @return Heiligabend-Datum
     */
    public static Date getHeiligabend(final Date date) {
        return buildDate(getYear(date), 12, 24);
    }

    /**
     * Legt fest, ob es sich um Heiligabend handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum Heiligabend des Ausgangsdatum ist, sonst false
     */
    public static boolean isHeiligabend(final Date date) {
        return isSameDay(date, getHeiligabend(date));
    }

    /**
     * Legt den ersten Weihnachtstag fest
     *
     * @param date -> Ausgangsdatum
     * @return Erster Weihnachtsfeiertag
     */
    public static Date getWeihnachtsfeiertag1(final Date date) {
        return buildDate(getYear(date), 12, 25);
    }

    /**
     * Legt fest, ob es sich um den ersten Weihnachtsfeiertag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Weihnachtsfeiertag 1 des Ausgangsdatum ist, sonst false
     */
    public static boolean isWeihnachtsfeiertag1(final Date date) {
        return isSameDay(date, getWeihnachtsfeiertag1(date));
    }

    /**
     * Legt den zweiten Weihnachtstag fest
     *
     * @param date -> Ausgangsdatum
     * @return Zweiter Weihnachtsfeiertag
     */
    public static Date getWeihnachtsfeiertag2(final Date date) {
        return buildDate(getYear(date), 12, 26);
    }

    /**
     * Legt fest, ob es sich um den zweiten Weihnachtsfeiertag handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum der Weihnachtsfeiertag 2 des Ausgangsdatum ist, sonst false
     */
    public static boolean isWeihnachtsfeiertag2(final Date date) {
        return isSameDay(date, getWeihnachtsfeiertag2(date));
    }

    /**
     * Legt fest, ob es sich um Weihnachten handelt
     *
     * @param date -> Ausgangsdatum
     * @return -> true, wenn Ausgangsdatum Weihnachten des Ausgangsdatum ist, sonst false
     */
    public static boolean isWeihnachten(final Date date) {
        return isWeihnachtsfeiertag1(date) || isWeihnachtsfeiertag2(date);
    }

    /**
     * Legt fest, ob das anfragte Datum ein bundesweiter Feiertag ist
     * HINWEIS: vergleicht nur auf genaues Datum!
     *
     * @param date -> Ausgangsdatum
     * @return -> true wenn bundesweiter Feiertag
     */
    public static boolean isFeiertagBundesweit(final Date date) {
        // Sundays count as federal holidays here as well, so isWorkday and isFristRelevanterTag
        // also exclude them through this check.
        return isSonntag(date)
                || isNeujahr(date)
                || isKarfreitag(date)
                || isOstermontag(date)
                || isHimmelfahrt(date)
                || isMaifeiertag(date)
                || isPfingstmontag(date)
                || isTagDerDeutschenEinheit(date)
                || isWeihnachten(date);
    }

    /**
     * Legt fest, ob das anfragte Datum ein partieller Feiertag ist
     * HINWEIS: vergleicht nur auf genaues Datum!
     *
     * @param date -> Ausgangsdatum
     * @return -> true wenn partieller Feiertag
     */
    public static boolean isFeiertagPartiell(final Date date) {
        // Regional holidays; none of these affect isWorkday.
        return isDreikoenigstag(date)
                || isFronleichnamstag(date)
                || isMariaFeiertag(date)
                || isAllerheiligen(date)
                || isReformationstag(date)
                || isBussUndBettag(date)
                || isIntFrauentag(date)
                || isWeltkindertag(date)
                || isAugsburgerFriedensfestTag(date);
    }

    /**
     * Legt fest, ob das anfragte Datum ein fristrelevanter Tag ist
     *
     * @param date -> Ausgangsdatum
     * @return -> true wenn Wochenende oder bundesweiter Feiertag
     */
    public static boolean isFristRelevanterTag(final Date date) {
        return isWochenende(date) || isFeiertagBundesweit(date);
    }

    /**
     * Legt fest, ob das anfragte Datum ein fristrelevanter Tag ist - dabei wir auch gegen partielle
     * Feiertage gespielt
     *
     * @param date -> Ausgangsdatum
     * @return -> true wenn Wochenende, bundesweiter Feiertag oder partieller Feiertag
     */
    public static boolean isFristRelevanterTagExt(final Date date) {
        return isWochenende(date) || isFeiertagBundesweit(date) || isFeiertagPartiell(date);
    }

    /**
     * Ermittelt den Ostersonntag anhand der Gauss'schen Osterformel
     * In Java ohne GregorianCalendar
     *
     * @param date -> Ausgangsdatum
     * @return -> Ostersonntag (zum Ausgangsdatum), null wenn kein Datum übergeben wurde
     */
    public static LocalDate easterDate(final LocalDate date) {

        // Null input yields null instead of an exception, unlike the Date-based methods.
        LocalDate result = null;

        if (date != null) {
            //Jahr aus Datumsparameter ermitteln
            final int year = date.getYear();

            //Größen ermitteln
            final int A = (year % 19);
            final int B = (year / 100);
            final int C = (year % 100);

            final int D = (B / 4);
            final int E = (B % 4);
            final int F = ((B + 8) / 25);

            final int G = ((B - F + 1) / 3);
            final int H = ((19 * A) + B - D - G + 15) % 30;
            final int I = (C / 4);

            final int K = (C % 4);
            final int L = (32 + (2 * E) + (2 * I) - H - K) % 7;
            final int M = (A + (11 * H) + (22 * L)) / 451;

            // Monat bzw. Tag einfügen
            final int month = (H + L - (7 * M) + 114) / 31;
            final int day = ((H + L - (7 * M) + 114) % 31) + 1;

            // Same computation as getOstersonntag but with months counted from 1, as LocalDate.of
            // expects.
            result = LocalDate.of(year, month, day);
        }

        return result;

    }

}

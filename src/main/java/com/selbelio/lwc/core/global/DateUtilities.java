package com.selbelio.lwc.core.global;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DateUtilities stellt diverse Funktionen
 * zur Berechnung und Umwandlung von Datumswerten bereit.
 */
public final class DateUtilities
{
	private static final Logger logger = LoggerFactory.getLogger(DateUtilities.class);

	private static final String DESC_NAME = "DATE UTILITIES";

	private DateUtilities()
	{
		/*
		 * Die Daten dieser Klasse sind statisch. Ein Objektkonstruktor gibt es
		 * nicht.
		 */
	}

	/**
	 * combineDateAndTime erzeugt ein neues Datum aus dem uebergebenen Datum und
	 * der uebergebenen Zeit
	 *
	 * @param date Datum
	 * @param time Zeit
	 * @return Datum nach Uebernahme der Zeit
	 */
	public static Date combineDateAndTime(final Date date, final Date time)
	{
		// Stays null when either argument is null, so callers get null rather than an exception
		// for incomplete input.
		Date result = null;

		if (date != null && time != null)
		{
			// Both calendars use the default zone, so the time of day read from time is its local
			// wall-clock time, not its UTC offset within the day.
			final GregorianCalendar gcDate = new GregorianCalendar();
			final GregorianCalendar gcTime = new GregorianCalendar();

			gcDate.setTime(date);
			gcTime.setTime(time);

			// Only the four time fields are copied; year, month and day always come from date, so
			// 2010-03-05 10:00 combined with 1999-01-01 14:30:15.250 gives 2010-03-05
			// 14:30:15.250.
			gcDate.set(GregorianCalendar.HOUR_OF_DAY, gcTime.get(GregorianCalendar.HOUR_OF_DAY));
			gcDate.set(GregorianCalendar.MINUTE, gcTime.get(GregorianCalendar.MINUTE));
			gcDate.set(GregorianCalendar.SECOND, gcTime.get(GregorianCalendar.SECOND));
			gcDate.set(GregorianCalendar.MILLISECOND, gcTime.get(GregorianCalendar.MILLISECOND));

			result = gcDate.getTime();
		}

		return result;
	}

	/**
	 * buildDate erzeugt das Datum 00:00:00 aus den uebergebenen Angaben
	 * (Jahr, Monat, Tag).
	 *
	 * @param year  Jahreszahl, z. B. 2010
	 * @param month Monat, Januar = 1
	 * @param day   Tag im Monat
	 * @return Date-Objekt
	 */
	public static Date buildDate(final int year, final int month, final int day)
	{
		final GregorianCalendar gc = new GregorianCalendar();

		try
		{
			// The range check is coarse and lets through day 31 for 30-day months; such dates are
			// rejected by the non-lenient calendar when getTime() computes the fields.
			if (year <= 0 || month < 1 || month > 12 || day < 1 || day > 31)
			{
				throw new LWCException("Ungültige Parameter.");
			}
			// With leniency off, getTime() throws IllegalArgumentException for dates such as 31
			// April or 29 February in a non-leap year instead of rolling them into the next month.
			gc.setLenient(false);
			gc.set(GregorianCalendar.YEAR, year);
			// Calendar months are zero-based, so month 1 (January) becomes 0.
			gc.set(GregorianCalendar.MONTH, month - 1);
			gc.set(GregorianCalendar.DATE, day);

			// Zeitangaben auf 00:00:00.000 setzen
			return DateUtilities.startOfDay(gc.getTime());
		}
		catch (Exception e)
		{
			// Both the range-check exception and the calendar's IllegalArgumentException land here
			// and are rethrown as a new LWCException carrying only the message text, so the
			// original cause and stack trace are not kept.
			throw new LWCException(String.format("%s: Exception in buildDate() -> %s", DESC_NAME, e.getMessage()));
		}
	}

	/**
	 * buildDate erzeugt ein Datum aus den uebergebenen Angaben.
	 *
	 * @param year   Jahreszahl, z. B. 2010
	 * @param month  Monat, Januar = 1
	 * @param day    Tag im Monat
	 * @param hour   Stunde
	 * @param minute Minute
	 * @param second Sekunde
	 * @return Date-Objekt
	 */
	public static Date buildDate(final int year, final int month, final int day, final int hour, final int minute, final int second)
	{
		// The time fields are not range-checked before use; with leniency off, an hour of 24 or a
		// minute of 60 fails in getTime() and is reported through the catch block below.
		final GregorianCalendar gc = new GregorianCalendar();

		try
		{
			if (year <= 0 || month < 1 || month > 12 || day < 1 || day > 31)
			{
				throw new LWCException("Ungültige Parameter.");
			}

			gc.setLenient(false);
			gc.set(GregorianCalendar.YEAR, year);
			gc.set(GregorianCalendar.MONTH, month - 1);
			gc.set(GregorianCalendar.DATE, day);
			gc.set(GregorianCalendar.HOUR_OF_DAY, hour);
			gc.set(GregorianCalendar.MINUTE, minute);
			// MILLISECOND is set to 0, so two calls with the same arguments give the same result.
			gc.set(GregorianCalendar.SECOND, second);
			gc.set(GregorianCalendar.MILLISECOND, 0);

			return gc.getTime();
		}
		catch (Exception e)
		{
			throw new LWCException(String.format("%s: Exception in buildDate() -> %s", DESC_NAME, e.getMessage()));
		}
	}

	// ==============================================================================
	// Basisfunktionen
	// ==============================================================================

	/**
	 * now ermittelt das aktuelle Systemdatum.
	 *
	 * @return aktuelles Systemdatum
	 */
	public static Date now()
	{
		return new Date();
	}

	/**
	 * today ermittelt das aktuelle Systemdatum auf 00:00:00.000 gesetzt.
	 *
	 * @return heutiges Datum
	 */
	public static Date today()
	{
		// Zeitangaben auf 00:00:00.000 setzen
		return DateUtilities.startOfDay(DateUtilities.now());
	}

	/**
	 * tomorrow ermittelt das Datum von morgen auf 00:00:00.000 gesetzt.
	 *
	 * @return morgiges Datum
	 */
	public static Date tomorrow()
	{
		// Zeitangaben auf 00:00:00.000 setzen
		return DateUtilities.addDays(DateUtilities.today(), 1, false);
	}

	/**
	 * nextDay ermittelt den Tag nach dem uebergebenen Datum.
	 *
	 * @param date Ausgangsdatum
	 * @return naechster Tag nach <code>date</code>
	 */
	public static Date nextDay(final Date date)
	{
		return DateUtilities.addDays(date, 1, false);
	}

	/**
	 * startOfMonth ermittelt den Monatsanfang eines Datums.
	 *
	 * @param datum Ausgangsdatum
	 * @return Monatsanfang auf 00:00:00.000 gesetzt
	 */
	public static Date startOfMonth(final Date datum)
	{
		// Unlike the two-argument overload, there is no null check here, so a null datum fails in
		// setTime() instead of returning null.
		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(datum);

		// Tag auf 1 (Monatsersten) setzen
		gc.set(GregorianCalendar.DATE, 1);

		// Zeitangaben auf 00:00:00.000 setzen und Ergebnis zurueckgeben
		return DateUtilities.startOfDay(gc.getTime());
	}

	// ==============================================================================
	// Berechnungsfunktionen
	// ==============================================================================

	// Negative Intervalle sind ungueltig; in diesem Fall wird das Ausgangsdatum
	// unveraendert zurueckgegeben.

	/**
	 * addMinutes addiert Minuten zu einem Datum.
	 *
	 * @param date      Ausgangsdatum
	 * @param intervall Intervall als Ganzzahl
	 * @return Ausgangsdatum + Intervall
	 */
	public static Date addMinutes(final Date date, final int intervall)
	{
		// Zero is allowed and returns an equal date; any negative interval returns the input
		// unchanged rather than moving backwards, so use subtractMinutes for that.
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// Calendar.add carries overflow into larger fields, so adding 90 minutes to 23:00 gives
		// 00:30 on the next day.
		gc.add(GregorianCalendar.MINUTE, intervall);
		return gc.getTime();
	}

	/**
	 * addDays addiert ganze Tage zu einem Datum.
	 *
	 * @param date                  Ausgangsdatum
	 * @param intervall             Intervall (Tage), ganze Zahl ab Null
	 * @param isEndTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                              gesetzt werden soll
	 * @return Berechnetes Datum
	 */
	public static Date addDays(final Date date, final int intervall, final boolean isEndTimeInterpolated)
	{
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// Adding DATE steps calendar days, so the local wall-clock time is kept across a
		// daylight-saving change even though the elapsed time is then 23 or 25 hours.
		gc.add(GregorianCalendar.DATE, intervall);

		if (isEndTimeInterpolated)
		{
			// Zeitangaben auf 23:59:59 setzen
			return endOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * Same rules as addDays: null or a negative interval returns the input unchanged, and zero
	 * returns an equal date.
	 */
	public static Date addMonths(final Date date, final int intervall, final boolean isEndTimeInterpolated)
	{
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// When the target month is shorter, the day is clamped to that month's last day, so 31
		// January plus 1 month gives 28 or 29 February.
		gc.add(GregorianCalendar.MONTH, intervall);

		if (isEndTimeInterpolated)
		{
			// Zeitangaben auf 23:59:59 setzen
			return endOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * addWeeks addiert ganze Wochen zu einem Datum.
	 *
	 * @param date                  Ausgangsdatum
	 * @param intervall             Intervall (Wochen), ganze Zahl ab Null
	 * @param isEndTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                              gesetzt werden soll
	 * @return Berechnetes Datum
	 */
	public static Date addWeeks(final Date date, final int intervall, final boolean isEndTimeInterpolated)
	{
		// The day count is multiplied before the sign check in addDays, so a large interval can
		// overflow int and turn negative, and the input date then comes back unchanged.
		return DateUtilities.addDays(date, intervall * 7, isEndTimeInterpolated);
	}

	/**
	 * addYears addiert Jahre (ganze Zahl) zu einem Datum.
	 *
	 * @param date                  Ausgangsdatum
	 * @param intervall             Intervall (Jahre), ganze Zahl ab Null
	 * @param isEndTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                              gesetzt werden soll
	 * @return Ausgangsdatum + Intervall
	 */
	public static Date addYears(final Date date, final int intervall, final boolean isEndTimeInterpolated)
	{
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// Adding a year to 29 February lands on 28 February when the target year is not a leap
		// year.
		gc.add(GregorianCalendar.YEAR, intervall);
		if (isEndTimeInterpolated)
		{
			// Zeitangaben auf 23:59:59 setzen
			return endOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * subtractMinutes zieht Minuten von einem Datum ab.
	 *
	 * @param date      Ausgangsdatum
	 * @param intervall Intervall als Ganzzahl
	 * @return Ausgangsdatum - Intervall
	 */
	public static Date subtractMinutes(final Date date, final int intervall)
	{
		// The interval must be zero or positive; it is negated here, so a negative interval cannot
		// be used to add minutes.
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		gc.add(GregorianCalendar.MINUTE, -intervall);
		return gc.getTime();
	}

	/**
	 * subtractDays zieht ganze Tage von einem Datum ab.
	 *
	 * @param date               Ausgangsdatum
	 * @param intervall          Intervall (Tage), ganze Zahl
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "00:00:00.000"
	 *                           gesetzt werden soll
	 * @return Ausgangsdatum - Intervall
	 */
	public static Date subtractDays(final Date date, final int intervall, final boolean isTimeInterpolated)
	{
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// The day count is negated here, so callers always pass a non-negative number of days.
		gc.add(GregorianCalendar.DATE, -intervall);
		if (isTimeInterpolated)
		{
			// Zeitangaben auf 00:00:00.000 setzen
			return startOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	public static Date subtractMonths(final Date date, final int intervall, final boolean isTimeInterpolated)
	{
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// As with addMonths, the day is clamped to the end of a shorter target month, so 31 March
		// minus 1 month gives 28 or 29 February.
		gc.add(GregorianCalendar.MONTH, -intervall);
		if (isTimeInterpolated)
		{
			// Zeitangaben auf 00:00:00.000 setzen
			return startOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * subtractWeeks zieht ganze Wochen von einem Datum ab.
	 *
	 * @param date               Ausgangsdatum
	 * @param intervall          Intervall (Wochen), ganze Zahl
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "00:00:00.000"
	 *                           gesetzt werden soll
	 * @return Ausgangsdatum - Intervall
	 */
	public static Date subtractWeeks(final Date date, final int intervall, final boolean isTimeInterpolated)
	{
		// The sign check runs in subtractDays after multiplying by 7, so a large interval can
		// overflow int and the input then comes back unchanged.
		return DateUtilities.subtractDays(date, intervall * 7, isTimeInterpolated);
	}

	/**
	 * subtractYears zieht Jahre (ganze Zahl) von einem Datum ab.
	 *
	 * @param date               Ausgangsdatum
	 * @param intervall          Intervall (Jahre), ganze Zahl
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "00:00:00.000"
	 *                           gesetzt werden soll
	 * @return Ausgangsdatum - Intervall
	 */
	public static Date subtractYears(final Date date, final int intervall, final boolean isTimeInterpolated)
	{
		if (date == null || intervall <= -1)
		{
			// Original-Datum wird zurück gegeben, da eines der Argumente "invalide" ist
			return date;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		gc.add(GregorianCalendar.YEAR, -intervall);

		if (isTimeInterpolated)
		{
			// Zeitangaben auf 00:00:00.000 setzen
			return startOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	// ==============================================================================
	// Vergleichsfunktionen
	// ==============================================================================

	/**
	 * isDateSmaller stellt fest, ob Datum1 kleiner als Datum2 ist.
	 *
	 * @param date1      Datum1 ("erstes" Datum)
	 * @param date2      Datum2 ("zweites" Datum)
	 * @param ignoreTime Wahrheitswert, ob die Uhrzeit ignoriert werden soll
	 * @return Wahrheitswert, ob Datum1 < Datum2 (true) oder nicht (false)
	 */
	public static boolean isDateSmaller(final Date date1, final Date date2, final boolean ignoreTime)
	{
		// Same result as isDateBefore, including false when either date is null.
		return DateUtilities.isDateBefore(date1, date2, ignoreTime);
	}

	/**
	 * isDateBefore stellt fest, ob Datum1 vor Datum2 liegt (Zeiten werden
	 * ignoriert bzw. auf 00:00:00.000 gesetzt).
	 *
	 * @param date1 Datum1 ("erstes" Datum)
	 * @param date2 Datum2 ("zweites" Datum)
	 * @return Wahrheitswert, ob das Datum1 ("date1") zeitlich vor Datum2 liegt
	 * (true) oder nicht (false)
	 */
	public static boolean isDateBefore(final Date date1, final Date date2)
	{
		// Compares calendar days only, so two times on the same day give false.
		return isDateBefore(date1, date2, true);
	}

	/**
	 * isDateBefore stellt fest, ob Datum1 vor Datum2 liegt.
	 *
	 * @param date1      Datum1 ("erstes" Datum)
	 * @param date2      Datum2 ("zweites" Datum)
	 * @param ignoreTime Wahrheitswert, ob die Uhrzeit ignoriert, d.h. auf
	 *                   00:00:00.000 gesetzt werden soll (true) oder nicht (false)
	 * @return Wahrheitswert, ob das Datum1 ("date1") zeitlich vor Datum2 liegt
	 * (true) oder nicht (false)
	 */
	public static boolean isDateBefore(final Date date1, final Date date2, final boolean ignoreTime)
	{
		if (date1 == null || date2 == null)
		{
			// A null on either side gives false, so !isDateBefore(a, b) does not imply that a is
			// on or after b.
			return false;
		}

		final GregorianCalendar gcDate1 = new GregorianCalendar();
		final GregorianCalendar gcDate2 = new GregorianCalendar();

		// With ignoreTime, both values are reduced to local midnight, so only the calendar day in
		// the default zone decides the result.
		if (ignoreTime)
		{
			// Zeitangaben fuer beide Datumsangaben auf "00:00:00.000" setzen und dann
			// vergleichen
			gcDate1.setTime(startOfDay(date1));
			gcDate2.setTime(startOfDay(date2));
		}
		else
		{
			gcDate1.setTime(date1);
			gcDate2.setTime(date2);
		}

		// GregorianCalendar.compareTo compares the millisecond instants.
		return gcDate1.compareTo(gcDate2) < 0;
	}

	/**
	 * isDateBeforeOrEqual stellt fest, ob Datum1 vor Datum2 liegt (Zeiten werden
	 * auf 00:00:00.000 gesetzt).
	 *
	 * @param date1 Datum1 ("erstes" Datum)
	 * @param date2 Datum2 ("zweites" Datum)
	 * @return Wahrheitswert, ob das Datum1 ("date1") zeitlich gleich oder vor Datum2 liegt
	 * (true) oder nicht (false)
	 */
	public static boolean isDateBeforeOrEqual(final Date date1, final Date date2)
	{
		// Null on either side gives false, because both isDateBefore and isSameDay return false
		// for null.
		return isDateBefore(date1, date2, true) || isSameDay(date1, date2);
	}

	/**
	 * isDateAfter stellt fest, ob Datum1 nach Datum2 liegt (Zeiten werden ignoriert
	 * bzw. auf 00:00:00.000 gesetzt).
	 *
	 * @param date1 Datum1 ("erstes" Datum)
	 * @param date2 Datum2 ("zweites" Datum)
	 * @return Wahrheitswert, ob das Datum1 ("date1") zeitlich nach Datum2 liegt
	 * (true) oder nicht (false)
	 */
	public static boolean isDateAfter(final Date date1, final Date date2)
	{
		return isDateAfter(date1, date2, true);
	}

	/**
	 * isDateAfter stellt fest, ob Datum1 nach Datum2 liegt.
	 *
	 * @param date1      Datum1 ("erstes" Datum)
	 * @param date2      Datum2 ("zweites" Datum)
	 * @param ignoreTime Wahrheitswert, ob die Uhrzeit ignoriert, d.h. auf
	 *                   00:00:00.000 gesetzt werden soll (true) oder nicht (false)
	 * @return Wahrheitswert, ob das Datum1 ("date1") zeitlich nach Datum2 liegt
	 * (true) oder nicht (false)
	 */
	public static boolean isDateAfter(final Date date1, final Date date2, final boolean ignoreTime)
	{
		if (date1 == null || date2 == null)
		{
			// A null on either side gives false, so isDateAfter and isDateBefore can both be false
			// for the same pair.
			return false;
		}

		final GregorianCalendar gcDate1 = new GregorianCalendar();
		final GregorianCalendar gcDate2 = new GregorianCalendar();

		if (ignoreTime)
		{
			// Zeitangaben für beide Datumsangaben auf "00:00:00.000" setzen und dann
			// vergleichen
			gcDate1.setTime(startOfDay(date1));
			gcDate2.setTime(startOfDay(date2));
		}
		else
		{
			gcDate1.setTime(date1);
			gcDate2.setTime(date2);
		}

		return gcDate1.compareTo(gcDate2) > 0;
	}

	/**
	 * isDateAfterOrEqual stellt fest, ob Datum1 nach Datum2 liegt oder auf
	 * denselben Tag fällt (Zeiten werden auf 00:00:00.000 gesetzt).
	 *
	 * @param date1 Datum1 ("erstes" Datum)
	 * @param date2 Datum2 ("zweites" Datum)
	 * @return Wahrheitswert, ob das Datum1 ("date1") zeitlich gleich oder nach Datum2 liegt
	 * (true) oder nicht (false)
	 */
	public static boolean isDateAfterOrEqual(final Date date1, final Date date2)
	{
		// Null on either side gives false, because both isDateAfter and isSameDay return false for
		// null.
		return isDateAfter(date1, date2, true) || isSameDay(date1, date2);
	}


	/**
	 * isDateInRange stellt fest, ob ein Datum in einem Zeitintervall liegt.
	 *
	 * @param date               Prüfungs-Datum ("startTime <= date" bzw.
	 *                           "startTime < date")
	 * @param startTime          Anfang des Intervalls ("startTime <= date")
	 * @param endTime            Ende des Intervalls ("date <= endTime")
	 * @param optInclusive       "inklusives" Intervall einbeziehen, also dass
	 *                           "date" = "startTime" oder "date" = "endTime" gelten
	 *                           kann
	 * @return Wahrheitswert, ob das "Prüfungs-Datum" innerhalb des Intervalls liegt.
	 */
	public static boolean isDateInRange(final Date date, final Date startTime, final Date endTime, final boolean optInclusive)
	{
		boolean result = false;

		if (date != null && startTime != null && endTime != null)
		{
			// Liegt date innerhalb des Intervalls, haben beide Vergleiche dasselbe
			// Vorzeichen und das Produkt ist positiv (bzw. 0 an den Grenzen).
			final int compStartDate = startTime.compareTo(date); // date > startTime -> gibt Wert < 0
			final int compDateEnd = date.compareTo(endTime);
			// Date.compareTo returns only -1, 0 or 1, so the product cannot overflow; a product of
			// 0 means date equals one of the bounds.
			final int comp = compStartDate * compDateEnd;
			if (optInclusive)
			{
				// If startTime lies after endTime, a date between them in reverse order also
				// yields a positive product, so the bounds are effectively unordered.
				result = comp >= 0;
			}
			else
			{
				// The exclusive form is false whenever date equals either bound, because one
				// factor is then 0.
				result = comp > 0;
			}
		}

		return result;
	}

	/**
	 * endOfDay stellt das Datum entsprechend auf 23:59:59 ein.
	 *
	 * @param date Ausgangsdatum
	 * @return Ausgangsdatum, das auf 23:59:59 eingestellt ist
	 */
	public static Date endOfDay(final Date date)
	{
		// The single-argument form sets milliseconds to 0, so the result is 23:59:59.000 and a
		// time of 23:59:59.500 on the same day lies after it.
		return endOfDay(date, false);
	}

	/**
	 * endOfDay stellt das Datum entsprechend auf 23:59:59 oder 23:59:59.999 ein.
	 *
	 * @param date      Ausgangsdatum
	 * @param milliseconds Wenn false, wird 23:59:59.000 eingestellt, andernfalls wird 23:59:59.999
	 *                  eingestellt
	 * @return Ausgangsdatum, das auf 23:59:59 eingestellt ist
	 */
	public static Date endOfDay(final Date date, final boolean milliseconds)
	{
		if (date == null)
		{
			return null;
		}

		Calendar cal = Calendar.getInstance();
		// The calendar is local to this call and never shared, so this lock has no other holder.
		synchronized (cal)
		{
			cal.setTime(date);
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			if (milliseconds)
			{
				cal.set(Calendar.MILLISECOND, 999);
			}
			else
			{
				// The literal 000 is octal zero in Java, which equals 0.
				cal.set(Calendar.MILLISECOND, 000);
			}
			return cal.getTime();
		}
	}

	/**
	 * roundToMinutes stellt das Datum entsprechend auf die letzte/erste Sekunde
	 * einer Minute ein.
	 *
	 * @param date         Ausgangsdatum
	 * @param optEndOfMinute Wahrheitswert, ob die Sekunde auf das Minutenende (59.999, true)
	 *                     oder den Minutenanfang (00.000, false) gesetzt werden soll
	 * @return Ausgangsdatum, entsprechend auf die letzte/erste Sekunde einer Minute
	 * eingestellt
	 */
	public static Date roundToMinutes(final Date date, final boolean optEndOfMinute)
	{
		if (date == null)
		{
			return null;
		}

		Calendar cal = Calendar.getInstance();
		synchronized (cal)
		{
			cal.setTime(date);
			if (optEndOfMinute)
			{
				// The end of a minute means second 59 with millisecond 999, unlike endOfDay(Date),
				// which uses millisecond 0.
				cal.set(Calendar.SECOND, 59);
				cal.set(Calendar.MILLISECOND, 999);
			}
			else
			{
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MILLISECOND, 0);
			}
			return cal.getTime();
		}
	}

	/**
	 * isEndOfDay stellt fest, ob das Datum auf 23:59:59 oder 23:59:59.999 eingestellt ist.
	 *
	 * @param date     Ausgangsdatum
	 * @param milliseconds Wahrheitswert, ob die Millisekundenkomponente geprüft werden soll
	 * @return Wahrheitswert, ob das Datum auf 23:59:59 eingestellt ist
	 */
	public static boolean isEndOfDay(final Date date, final boolean milliseconds)
	{
		boolean result = false;

		if (date != null)
		{
			Calendar cal = Calendar.getInstance();

			synchronized (cal)
			{
				cal.setTime(date);
				result = cal.get(Calendar.HOUR_OF_DAY) == 23 &&
						 cal.get(Calendar.MINUTE) == 59 &&
						 cal.get(Calendar.SECOND) == 59;

				// Without the millisecond check, any time from 23:59:59.000 to 23:59:59.999 counts
				// as end of day.
				if (milliseconds)
				{
					result = result && cal.get(Calendar.MILLISECOND) == 999;
				}
			}
		}

		return result;
	}

	/**
	 * startOfDay stellt das Datum entsprechend
	 * auf 00:00:00 ein.
	 *
	 * @param date Ausgangsdatum
	 * @return Ausgangsdatum, das auf 00:00:00 eingestellt ist
	 */
	public static Date startOfDay(final Date date)
	{
		if (date == null)
		{
			return null;
		}

		Calendar cal = Calendar.getInstance();

		synchronized (cal)
		{
			cal.setTime(date);
			// 00 and 000 are octal literals, all equal to 0.
			cal.set(Calendar.HOUR_OF_DAY, 00);
			cal.set(Calendar.MINUTE, 00);
			cal.set(Calendar.SECOND, 00);
			cal.set(Calendar.MILLISECOND, 000);
			return cal.getTime();
		}
	}

	/**
	 * isStartOfDay stellt fest, ob das Datum bereits auf 00:00:00 eingestellt ist.
	 *
	 * @param date     zu prüfendes Datum
	 * @param milliseconds Wahrheitswert, ob zusätzlich auf 00:00:00.000 geprüft werden soll
	 * @return Wahrheitswert, ob das Datum auf 00:00:00 eingestellt ist
	 */
	public static boolean isStartOfDay(final Date date, final boolean milliseconds)
	{
		boolean result = false;

		if (date != null)
		{
			Calendar cal = Calendar.getInstance();

			synchronized (cal)
			{
				cal.setTime(date);
				result = cal.get(Calendar.HOUR_OF_DAY) == 0 &&
						 cal.get(Calendar.MINUTE) == 0 &&
						 cal.get(Calendar.SECOND) == 0;

				// Without the millisecond check, any time from 00:00:00.000 to 00:00:00.999 counts
				// as start of day.
				if (milliseconds)
				{
					result = result && cal.get(Calendar.MILLISECOND) == 0;
				}
			}
		}

		return result;
	}

	/**
	 * isSameDay stellt fest, ob zwei Datumsangaben den gleichen Kalendertag
	 * ergeben.
	 *
	 * @param date1 Erste Datumsangabe
	 * @param date2 Zweite Datumsangabe
	 * @return Wahrheitswert, ob beide denselben Tag darstellen (true) oder nicht (false)
	 */
	public static boolean isSameDay(final Date date1, final Date date2)
	{
		if (date1 == null || date2 == null)
		{
			return false;
		}

		// Zeitangaben (also sogar Millisekunden) ignorieren, indem hierfür auf 0
		// gesetzt wird.
		final GregorianCalendar gcDate1 = new GregorianCalendar();
		final GregorianCalendar gcDate2 = new GregorianCalendar();
		gcDate1.setTime(DateUtilities.startOfDay(date1));
		gcDate2.setTime(DateUtilities.startOfDay(date2));

		// Comparing the local midnights means both values must fall on the same day in the default
		// zone; the same instants can give a different answer under another zone.
		return gcDate1.compareTo(gcDate2) == 0;
	}

	/**
	 * getMonthNumber ermittelt zu einem Datum die Monatsnummer (Januar= 1).
	 *
	 * @param date Ausgangsdatum
	 * @return Monatsnummer (Januar= 1)
	 */
	public static int getMonthNumber(final Date date)
	{
		if (date == null)
		{
			// Null gives -1, which lies outside the valid range 1..12 and can be tested by
			// callers.
			return -1;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);

		final int monthIdx = gc.get(GregorianCalendar.MONTH);
		return monthIdx + 1; // Monate von 0-11 sind intern gespeichert.
	}

	/**
	 * startOfMonth ermittelt das Datum des ersten Tage eines angegebenen Monats
	 * (Jahr und Monat des gegebenen Datums).
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "00:00:00.000"
	 *                           gesetzt werden soll
	 * @return Monatsanfang des uebergebenen Datums,
	 */
	public static Date startOfMonth(final Date date, final boolean isTimeInterpolated)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);

		// Tag auf 1 (Monatsersten) setzen
		final int firstDay = gc.getActualMinimum(GregorianCalendar.DAY_OF_MONTH);
		gc.set(GregorianCalendar.DAY_OF_MONTH, firstDay);
		if (isTimeInterpolated)
		{
			// Zeitangaben auf 00:00:00.000 setzen
			return startOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * endOfMonth ermittelt das Datum des letzten Tage eines angegebenen Monats
	 * (Jahr und Monat des gegebenen Datums).
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                           gesetzt werden soll
	 * @return Monatsende des uebergebenen Datums,
	 */
	public static Date endOfMonth(final Date date, final boolean isTimeInterpolated)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);

		// Tag auf max (hier 28.-31.) setzen
		final int lastDay = gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
		gc.set(GregorianCalendar.DAY_OF_MONTH, lastDay);
		if (isTimeInterpolated)
		{
			// Zeitangaben auf 23:59:59 setzen
			return endOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * roundTimeToInterval rundet die Zeitkomponente eines Datums um eine angegebene
	 * Zeit (Intervall). Hierbei wird das letzte Zeitintervall, innerhalb welchem
	 * die Zeitkomponente liegt, ermittelt. Es ist möglich, nicht das letzte Zeitintervall
	 * sondern das nächste (folgende) Zeitinterval zu benutzen. Zunächst werden die
	 * Sekunden-Komponente bzw. Millisekunden-Komponente auf "0" gesetzt. Dann kann die
	 * Minuten-Komponente entsprechend gerundet werden.
	 *
	 * @param date           Ausgangsdatum (benötigt lediglich die Zeitkomponente)
	 * @param interval       Zeitintervall (15 => 15 Minuten Intervalle, 30 => 30 Minuten-Intervalle)
	 * @param isNextInterval Wahrheitswert, ob das letzte (false) oder das nächste Zeitintervall
	 *                       (true) verwendet werden soll.
	 * @return Datum, bei welchem die Zeitkomponente entsprechend gerundet ist.
	 */
	public static Date roundTimeToInterval(final Date date, final int interval, final boolean isNextInterval)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// Seconds and milliseconds are cleared first, so 10:07:45 is handled as 10:07:00.
		gc.set(GregorianCalendar.SECOND, 0);
		gc.set(GregorianCalendar.MILLISECOND, 0);

		int minute = gc.get(GregorianCalendar.MINUTE);
		if (isNextInterval)
		{
			// Adding one interval and rounding down gives the start of the following interval, for
			// example 10:07 with interval 15 becomes 22 and rounds to 10:15; a minute already on a
			// boundary also moves forward, so 10:15 becomes 10:30.
			minute += interval; // "Nachschlag" setzen, um auf "nächstes" Zeitintervall zu runden
		}

		// Intervall bestimmen
		int intervalNo = (int) Math.floor(minute * 1.0 / interval);
		// Rounding down to a multiple of the interval, for example 52 with interval 15 becomes 3 *
		// 15 = 45.
		minute = intervalNo * interval;
		// Only a rounded value of 60 or more wraps to the next hour; an interval that does not
		// divide 60, such as 25, never gets a slot at 60, so 10:55 rounded forward gives 75 and
		// becomes 11:00.
		if (minute > 59)
		{
			// Ueberlauf in die naechste Stunde, z. B. 23:45 --> 00:00 des Folgetags
			minute = 0;
			// Adding to HOUR_OF_DAY carries into the date, so 23:50 rounded forward with 15
			// minutes gives 00:00 of the next day.
			gc.add(GregorianCalendar.HOUR_OF_DAY, 1);
		}
		gc.set(GregorianCalendar.MINUTE, minute);

		return gc.getTime();
	}

	/**
	 * earlierDate vergleicht zwei Datumsangaben und liefert das frühere von beiden.
	 *
	 * @param date1           Datum 1
	 * @param date2           Datum 2
	 * @param ignoreTime Wahrheitswert, ob die Zeitkomponente ignoriert oder benutzt
	 *                        werden soll. Ignorieren bedeutet, dass beide Datumsangaben
	 *                        auf 00:00:00 gesetzt werden.
	 * @return das frühere der beiden Datumsangaben (Datum 1 oder Datum 2)
	 */
	public static Date earlierDate(final Date date1, final Date date2, final boolean ignoreTime)
	{
		if (date1 != null && date2 != null)
		{
			// With equal values, or equal days when ignoreTime is set, date2 is returned because
			// isDateBefore is then false.
			return isDateBefore(date1, date2, ignoreTime) ? date1 : date2;
		}

		// With exactly one null argument the other one is returned; both null gives null.
		if (date1 != null)
		{
			return date1;
		}

		return date2;
	}

	/**
	 * earlierDate vergleicht zwei Datumsangaben und liefert das frühere von beiden.
	 * Hierbei wird die Zeitkomponente ignoriert (siehe
	 * {@link DateUtilities#earlierDate(Date, Date, boolean)}).
	 *
	 * @param date1           Datum 1
	 * @param date2           Datum 2
	 * @return das frühere der beiden Datumsangaben (Datum 1 oder Datum 2)
	 */
	public static Date earlierDate(final Date date1, final Date date2)
	{
		return earlierDate(date1, date2, true);
	}

	/**
	 * laterDate vergleicht zwei Datumsangaben und liefert das spätere von beiden.
	 *
	 * @param date1           Datum 1
	 * @param date2           Datum 2
	 * @param ignoreTime Wahrheitswert, ob die Zeitkomponente ignoriert oder benutzt
	 *                        werden soll. Ignorieren bedeutet, dass beide Datumsangaben
	 *                        auf 00:00:00 gesetzt werden.
	 * @return das spätere der beiden Datumsangaben (Datum 1 oder Datum 2)
	 */
	public static Date laterDate(final Date date1, final Date date2, final boolean ignoreTime)
	{
		if (date1 != null && date2 != null)
		{
			// With equal values, or equal days when ignoreTime is set, date1 is returned because
			// isDateBefore is then false.
			return isDateBefore(date1, date2, ignoreTime) ? date2 : date1;
		}

		if (date1 != null)
		{
			return date1;
		}

		return date2;
	}

	/**
	 * startOfYear erzeugt das Datum des ersten Tages im Jahr des uebergebenen
	 * Datums.
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "00:00:00.000"
	 *                           gesetzt werden soll
	 * @return Datum fuer den Jahresanfang,
	 */
	public static Date startOfYear(final Date date, final boolean isTimeInterpolated)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);

		// Tag im Jahr auf Minimum (1) setzen
		final int firstDay = gc.getActualMinimum(GregorianCalendar.DAY_OF_YEAR);
		gc.set(GregorianCalendar.DAY_OF_YEAR, firstDay);
		if (isTimeInterpolated)
		{
			// Zeitangaben auf 00:00:00.000 setzen
			return startOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * endOfQuarter ermittelt das Datum des letzten Tages eines Quartals (März,
	 * Juni, September oder Dezember des gegebenen Datums).
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                           gesetzt werden soll
	 * @return Quartalsende des uebergebenen Datums.
	 */
	public static Date endOfQuarter(final Date date, final boolean isTimeInterpolated)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);

		final int dateMonth = gc.get(GregorianCalendar.MONTH); // 0=Jan.. 11=Dez
		int monthAdd = 0;
		// Months in the third position of a quarter (March, June, September, December) fall
		// through with monthAdd 0.
		switch (dateMonth)
		{
			case GregorianCalendar.JANUARY :
			case GregorianCalendar.APRIL :
			case GregorianCalendar.JULY :
			case GregorianCalendar.OCTOBER :
				// erster Monat im Quartal
			    monthAdd = 2;
			    break;

			case GregorianCalendar.FEBRUARY :
			case GregorianCalendar.MAY :
			case GregorianCalendar.AUGUST :
			case GregorianCalendar.NOVEMBER :
				// zweiter Monat im Quartal
				monthAdd = 1;
				break;
		}

		// Monat um 1 oder 2 hochsetzen, um auf dem letzten Monat des Quartals zu stehen
		gc.add(GregorianCalendar.MONTH, monthAdd);

		// Tag im Monat auf Monatsende (letzter Wert) setzen
		final int defDay = gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
		gc.set(GregorianCalendar.DAY_OF_MONTH, defDay);

		if (isTimeInterpolated)
		{
			// Zeitangaben auf 23:59:59 setzen
			return endOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * endOfHalfYear ermittelt das Datum des letzten Tages eines Halbjahres (Juni
	 * oder Dezember des gegebenen Datums).
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                           gesetzt werden soll
	 * @return Halbjahresende des uebergebenen Datums.
	 */
	public static Date endOfHalfYear(final Date date, final boolean isTimeInterpolated)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);

		final int dateMonth = gc.get(GregorianCalendar.MONTH); // 0=Jan.. 11=Dez

		Date resultDate;
		// MONTH is zero-based, so this covers January through June (0..5).
		if (dateMonth <= GregorianCalendar.JUNE)
		{
			// buildDate drops the time, so without interpolation the first half ends at 30 June
			// 00:00:00.000, while the second half keeps the input's time of day through endOfYear.
			resultDate = buildDate(gc.get(GregorianCalendar.YEAR), 6, 30); // Jahr, Monat, Tag
		}
		else
		{
			resultDate = endOfYear(gc.getTime(), false);
		}

		if (isTimeInterpolated)
		{
			// Zeitangaben auf 23:59:59 setzen
			return endOfDay(resultDate);
		}
		else
		{
			return resultDate;
		}
	}

	/**
	 * endOfYear ermittelt das Datum des letzten Tages des Jahres (31.12.) des
	 * gegebenen Datums.
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                           gesetzt werden soll
	 * @return Jahresende des uebergebenen Datums.
	 */
	public static Date endOfYear(final Date date, final boolean isTimeInterpolated)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);

		// Tag im Jahr auf Jahresende (letzter Wert) setzen
		final int defDay = gc.getActualMaximum(GregorianCalendar.DAY_OF_YEAR);
		gc.set(GregorianCalendar.DAY_OF_YEAR, defDay);
		if (isTimeInterpolated)
		{
			// Zeitangaben auf 23:59:59 setzen
			return endOfDay(gc.getTime());
		}
		else
		{
			return gc.getTime();
		}
	}

	/**
	 * startOfWeek erzeugt das Datum des ersten Tages in der uebergebenen Woche.
	 * Die Woche beginnt Montag (isWeekStartOnMonday = true) oder Sonntag
	 * (isWeekStartOnMonday = false).
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "00:00:00.000"
	 *                           gesetzt werden soll
	 * @param isWeekStartOnMonday Wahrheitswert, ob die Woche Montag (false=Sonntag) beginnt
	 * @return Datum fuer den Wochenanfang, d.h. Montag (isWeekStartOnMonday = true)
	 * oder Sonntag (isWeekStartOnMonday = false)
	 */
	public static Date startOfWeek(final Date date, final boolean isTimeInterpolated, final boolean isWeekStartOnMonday)
	{
		if (date == null)
		{
			return null;
		}

		final GregorianCalendar gc = new GregorianCalendar();
		gc.setFirstDayOfWeek(isWeekStartOnMonday ? GregorianCalendar.MONDAY : GregorianCalendar.SUNDAY);
		gc.setTime(date);

		// Auf den Montag dieser Woche setzen
		gc.set(GregorianCalendar.DAY_OF_WEEK, GregorianCalendar.MONDAY);
		Date resultDate = null;
		if (isTimeInterpolated)
		{
			// Zeitangaben auf 00:00:00.000 setzen
			resultDate = startOfDay(gc.getTime());
		}
		else
		{
			resultDate = gc.getTime();
		}

		if (!isWeekStartOnMonday) // Nicht Montag, sondern Sonntag
		{
			// The Sunday start is the day before the Monday chosen above, so isTimeInterpolated is
			// passed through to keep the same time handling.
			resultDate = subtractDays(resultDate, 1, isTimeInterpolated);
		}

		return resultDate;
	}

	/**
	 * endOfWeek erzeugt das Datum des letzten Tages in der uebergebenen Woche.
	 *
	 * @param date               Ausgangsdatum
	 * @param isTimeInterpolated Wahrheitswert, ob die Uhrzeit auf "23:59:59"
	 *                           gesetzt werden soll
	 * @param isWeekStartOnMonday Wahrheitswert, ob die Woche Montag (false=Sonntag) beginnt
	 * @return Datum fuer das Wochenende, d.h. Sonntag (isWeekStartOnMonday = true)
	 * oder Samstag (isWeekStartOnMonday = false)
	 */
	public static Date endOfWeek(final Date date, final boolean isTimeInterpolated, final boolean isWeekStartOnMonday)
	{
		if (date == null)
		{
			return null;
		}

		// The start is always taken at 00:00:00.000, so without interpolation the week end is the
		// sixth day after it at midnight, not the input's time of day.
		final Date startDate = startOfWeek(date, true, isWeekStartOnMonday);
		return addDays(startDate, 6, isTimeInterpolated);
	}

	/**
	 * parseMailDate erzeugt ein Datum aus einem Mail-Datum.
	 *
	 * @param mailDate Mail-Datum aus E-Mail-Header
	 * @return Date-Objekt
	 */
	public static Date parseMailDate(final String mailDate)
	{
		Date sentDate = null;

		if (mailDate != null)
		{
			try
			{
				// Wochentags- und Monatsnamen im Mail-Header sind englisch
				final SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
				// A header that ends in extra text after the offset still parses, since
				// parse(String) reads only a prefix and ignores the rest.
				sentDate = sdf.parse(mailDate);
			}
			catch (Exception e)
			{
				// Any parse failure yields null, and only a fixed message is logged, not the input
				// text or the exception.
				sentDate = null;
				logger.error("Mail-Datum ist ungültig.");
			}
		}

		return sentDate;
	}

	/**
	 * toGregorianCalendar wandelt ein Datum in einen "GregorianCalendar" um.
	 *
	 * @param date Ausgangsdatum
	 * @return "GregorianCalendar" aufgrund des Datums <code>date</code>
	 */
	public static GregorianCalendar toGregorianCalendar(final Date date)
	{
		if (date != null)
		{
			final GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(date);
			return gc;
		}
		else
		{
			// Unlike most methods in this class, a null date here throws instead of returning
			// null, so getDayOfMonth, getDayOfWeek and getYear also throw for null.
			throw new LWCException(String.format("%s: Kein Datum übergeben.", DESC_NAME));
		}
	}

	/**
	 * getDayOfMonth ermittelt den Tag im Monat des Datums (1 = Monatserster bis
	 * 31 = Monatsletzter).
	 *
	 * @param date Ausgangsdatum
	 * @return Tag im Monat des Ausgangsdatum (1 bis 31)
	 */
	public static int getDayOfMonth(final Date date)
	{
		return toGregorianCalendar(date).get(GregorianCalendar.DAY_OF_MONTH);
	}

	/**
	 * getDayOfWeek ermittelt den Wochentag zu einem Datum, Sonntag=1, Samstag=7.
	 *
	 * @param date Ausgangsdatum
	 * @return Wochentag des Ausgangsdatum, Sonntag=1, Samstag=7
	 */
	public static int getDayOfWeek(final Date date)
	{
		// Values follow Calendar's constants, Sunday 1 to Saturday 7, whatever the locale's first
		// day of week is.
		return toGregorianCalendar(date).get(GregorianCalendar.DAY_OF_WEEK);
	}

	/**
	 * getYear ermittelt das Jahr eines Datums, z. B. 2009.
	 *
	 * @param date Ausgangsdatum
	 * @return Jahreszahl
	 */
	public static int getYear(final Date date)
	{
		return toGregorianCalendar(date).get(GregorianCalendar.YEAR);
	}
}

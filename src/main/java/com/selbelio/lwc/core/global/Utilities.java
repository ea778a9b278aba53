package com.selbelio.lwc.core.global;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

/**
 * General static helpers: string, number and date conversion and formatting, resource lookup and
 * deep copies. Conversions return the documented fallback for bad input instead of throwing.
 */
public final class Utilities {

	// local part and domain without blanks or '@'; the domain needs at least one dot
	private static final Pattern EMAIL_PATTERN = Pattern.compile("^[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+$");

	// characters not allowed in file names (Windows rules) and control characters
	private static final Pattern FILE_NAME_INVALID_CHARS = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");

	/**
	 * The index is the number of divisions by 1024; PB is the last unit, so larger sizes stay in
	 * PB.
	 */
	private static final String[] BYTE_UNITS = { "B", "KB", "MB", "GB", "TB", "PB" };

	private Utilities() {
		// static helpers only
	}

	/**
	 * NULL-safe check for a null, empty or whitespace-only text (as DomainObject.isBlank).
	 */
	public static boolean isBlank(final String text) {
		return text == null || text.trim().isEmpty();
	}

	/**
	 * Returns "" instead of null (as DomainObject.nvl).
	 */
	public static String nvl(final String text) {
		return (text == null) ? "" : text;
	}

	/**
	 * Returns null for an empty text ("" only; blanks are kept).
	 */
	public static String emptyToNull(final String text) {
		return (text == null || text.isEmpty()) ? null : text;
	}

	/**
	 * Text of key in the bundle, or "" when the bundle, the key or its entry is missing.
	 */
	public static String getResourceString(final ResourceBundle resources, final String key) {
		// Checked first because getString throws NullPointerException for a null key.
		if (resources == null || key == null) {
			return "";
		}
		try {
			// getString throws ClassCastException when the entry is not a String; that also gives
			// "".
			return resources.getString(key);
		} catch (final MissingResourceException | ClassCastException e) {
			return "";
		}
	}

	/**
	 * Syntax check of an e-mail address: name@domain.tld without blanks.
	 */
	public static boolean isValidEmail(final String email) {
		return email != null && EMAIL_PATTERN.matcher(email).matches();
	}

	/**
	 * Date and time in the locale, both with the given DateFormat style; "" for null.
	 */
	public static String dateTimeToString(final Date date, final int style, final Locale locale) {
		return dateTimeToString(date, style, false, locale);
	}

	/**
	 * Date and time in the locale with the given DateFormat style for the date; with optShortTime
	 * the time is written in SHORT style (hours and minutes), else in the date's style. "" for
	 * null.
	 */
	public static String dateTimeToString(final Date date, final int style, final boolean optShortTime, final Locale locale) {
		if (date == null) {
			return "";
		}
		// With optShortTime and LONG style, the date is long and the time shows hours and minutes
		// only.
		final int timeStyle = optShortTime ? DateFormat.SHORT : style;
		return DateFormat.getDateTimeInstance(style, timeStyle, localeOrDefault(locale)).format(date);
	}

	/**
	 * Date in the locale with the given DateFormat style (SHORT, MEDIUM, LONG, FULL); "" for null.
	 */
	public static String dateToString(final Date date, final int style, final Locale locale) {
		if (date == null) {
			return "";
		}
		return DateFormat.getDateInstance(style, localeOrDefault(locale)).format(date);
	}

	/**
	 * Time of day as 24h text "HH:mm"; "" for null.
	 */
	public static String timeTo24hString(final Date date) {
		if (date == null) {
			return "";
		}
		// A new instance on each call, because SimpleDateFormat holds mutable state and must not
		// be shared between threads; the default time zone is used.
		return new SimpleDateFormat("HH:mm").format(date);
	}

	/**
	 * Parses a date written in the locale's SHORT or MEDIUM date form (e.g. 12.12.2026 or 12.12.26
	 * for de_DE). The whole text must match, the date must exist and the year must have 2 or 4
	 * digits; otherwise null.
	 */
	public static Date stringToDate(final String text, final Locale locale) {
		if (isBlank(text)) {
			return null;
		}
		final String s = text.trim();
		final Locale loc = localeOrDefault(locale);
		// SHORT is tried first; MEDIUM accepts forms that SHORT rejects.
		for (final int style : new int[] { DateFormat.SHORT, DateFormat.MEDIUM }) {
			final DateFormat df = DateFormat.getDateInstance(style, loc);
			// Strict parsing rejects 31.02.2026 instead of rolling it into March.
			df.setLenient(false);
			final ParsePosition pos = new ParsePosition(0);
			final Date date = df.parse(s, pos);
			// The index check rejects trailing text such as "12.12.2026x".
			if (date != null && pos.getIndex() == s.length() && pos.getErrorIndex() < 0) {
				// a 1- or 3-digit year is taken literally by the parser (year 5, year 123)
				final Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				final int year = cal.get(Calendar.YEAR);
				// A 2-digit year such as 26 in the SHORT form is widened by the parser to 2026, so
				// it passes this range.
				if (year >= 1000 && year <= 9999) {
					return date;
				}
			}
		}
		return null;
	}

	/**
	 * Serialization-based deep copy of a Serializable object (or collection of such); null stays
	 * null. Throws LWCException when the object cannot be serialized.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T deepCopy(final T object) {
		if (object == null) {
			return null;
		}
		try {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The stream is closed before toByteArray so its buffered data is flushed into baos.
			try (ObjectOutputStream oos = new ObjectOutputStream(baos)) {
				oos.writeObject(object);
			}
			// The copy shares no references with the original; every reachable object must be
			// Serializable.
			try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()))) {
				return (T) ois.readObject();
			}
		} catch (final IOException | ClassNotFoundException e) {
			// NotSerializableException is an IOException and ends up here.
			throw new LWCException("deepCopy failed for " + object.getClass().getName(), e);
		}
	}

	/**
	 * Amount in the locale with 2 fraction digits and grouping, e.g. 1.234,50 for de.
	 */
	public static String doubleToString(final double value, final Locale locale) {
		return doubleToString(value, locale, 2, 2, true);
	}

	/**
	 * Number in the locale with exactly fractionDigits fraction digits; prependZero writes the
	 * leading zero of values below 1 (0,5 instead of ,5).
	 */
	public static String doubleToString(final double value, final Locale locale, final int fractionDigits, final boolean prependZero) {
		return doubleToString(value, locale, fractionDigits, fractionDigits, prependZero);
	}

	/**
	 * Number in the locale with minFractionDigits to maxFractionDigits fraction digits and
	 * grouping; prependZero writes the leading zero of values below 1.
	 */
	public static String doubleToString(final double value, final Locale locale, final int minFractionDigits,
			final int maxFractionDigits, final boolean prependZero) {
		final NumberFormat nf = NumberFormat.getNumberInstance(localeOrDefault(locale));
		// Negative digit counts are raised to 0.
		nf.setMinimumFractionDigits(Math.max(0, minFractionDigits));
		// The maximum is never below the minimum: min 3 and max 1 give 3 and 3.
		nf.setMaximumFractionDigits(Math.max(Math.max(0, minFractionDigits), maxFractionDigits));
		// With 0 minimum integer digits, 0.5 prints as ",5" in de.
		nf.setMinimumIntegerDigits(prependZero ? 1 : 0);
		// DecimalFormat rounds half-even: 0.125 with 2 digits gives 0,12.
		return nf.format(value);
	}

	/**
	 * Parses a number written in the locale (whole text); -1 when it is not a number.
	 */
	public static double stringToDouble(final String text, final Locale locale) {
		if (isBlank(text)) {
			// The same -1.0 comes back for blank text and for a parsed "-1".
			return -1.0;
		}
		final String s = text.trim();
		final ParsePosition pos = new ParsePosition(0);
		final Number n = NumberFormat.getNumberInstance(localeOrDefault(locale)).parse(s, pos);
		// Parsing "12abc" stops at index 2, so the result is -1; "1.234,5" in de gives 1234.5.
		return (n != null && pos.getIndex() == s.length()) ? n.doubleValue() : -1.0;
	}

	/**
	 * Size in bytes as readable text with the given number of decimals, e.g. 1,5 MB (1024 based);
	 * plain bytes are written without decimals.
	 */
	public static String formatBytes(final long bytes, final int decimals) {
		// 1023 gives "1023 B"; negative sizes also take this branch.
		if (bytes < 1024) {
			return bytes + " " + BYTE_UNITS[0];
		}
		double value = bytes;
		int unit = 0;
		// 1572864 bytes divides twice: 1536 KB, then 1.5 MB.
		while (value >= 1024 && unit < BYTE_UNITS.length - 1) {
			value /= 1024;
			unit++;
		}
		// String.format uses the default locale, so the decimal mark follows it.
		return String.format("%." + Math.max(0, decimals) + "f %s", value, BYTE_UNITS[unit]);
	}

	/**
	 * Inserts a blank after every groupSize characters, e.g. "DE12345678" with 4 gives
	 * "DE12 3456 78"; null stays null.
	 */
	public static String groupString(final String text, final int groupSize) {
		// A groupSize of 0 or below returns the text unchanged.
		if (text == null || groupSize <= 0) {
			return text;
		}
		// The capacity covers the text plus about one blank per group.
		final StringBuilder sb = new StringBuilder(text.length() + text.length() / groupSize);
		for (int i = 0; i < text.length(); i++) {
			// The blank goes before a character, so none leads or trails: "ABCD" with 2 gives "AB
			// CD".
			if (i > 0 && i % groupSize == 0) {
				sb.append(' ');
			}
			sb.append(text.charAt(i));
		}
		return sb.toString();
	}

	/**
	 * Removes all whitespace; null stays null.
	 */
	public static String removeBlanks(final String text) {
		// \s matches ASCII whitespace only; non-breaking spaces are kept.
		return text == null ? null : text.replaceAll("\\s+", "");
	}

	/**
	 * Cuts the text to at most maxLength characters; null stays null.
	 */
	public static String limitString(final String text, final int maxLength) {
		if (text == null) {
			return null;
		}
		if (maxLength <= 0) {
			// A maxLength of 0 or below gives "".
			return "";
		}
		return text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	/**
	 * Fills the text with fillChar up to |length| characters: at the end for a positive length, at
	 * the start for a negative one ("42", -8, '0' gives "00000042"). Longer text is kept as is;
	 * null stays null.
	 */
	public static String padString(final String text, final int length, final char fillChar) {
		if (text == null) {
			return null;
		}
		// Math.abs(Integer.MIN_VALUE) stays negative, so that length returns the text unchanged.
		final int target = Math.abs(length);
		if (text.length() >= target) {
			return text;
		}
		final String fill = String.valueOf(fillChar).repeat(target - text.length());
		return length < 0 ? fill + text : text + fill;
	}

	/**
	 * Replaces characters not allowed in file names by '_' and trims; null stays null.
	 */
	public static String sanitizeFileNameString(final String text) {
		if (text == null) {
			return null;
		}
		// Trimming runs after replacing, so control characters at either end become '_' and stay.
		return FILE_NAME_INVALID_CHARS.matcher(text).replaceAll("_").trim();
	}

	/**
	 * Keeps only the digits 0-9 ("+49 (30) 123-45" gives "493012345"); null stays null.
	 */
	public static String toDigitString(final String text) {
		// \D here matches everything except ASCII 0-9, so other digit scripts are removed.
		return text == null ? null : text.replaceAll("\\D", "");
	}

	/**
	 * The text before its last run of digits, e.g. "H06-91-15-234" gives "H06-91-15-"; text without
	 * digits is returned whole, null stays null.
	 */
	public static String toAlphaString(final String text) {
		if (text == null) {
			return null;
		}
		int end = text.length();
		// The first loop skips trailing non-digits and the second skips the digit run: "AB12CD"
		// gives "AB".
		while (end > 0 && !isAsciiDigit(text.charAt(end - 1))) {
			end--;
		}
		// The text has no digit anywhere.
		if (end == 0) {
			return text;
		}
		while (end > 0 && isAsciiDigit(text.charAt(end - 1))) {
			end--;
		}
		// All-digit text gives "".
		return text.substring(0, end);
	}

	/**
	 * true for "true" (any case) and "1", else false (also for null).
	 */
	public static boolean stringToBoolean(final String text) {
		if (text == null) {
			return false;
		}
		final String s = text.trim();
		// Surrounding blanks are ignored: " TRUE " gives true, "yes" gives false.
		return "1".equals(s) || "true".equalsIgnoreCase(s);
	}

	public static String intToString(final int value) {
		return String.valueOf(value);
	}

	public static String longToString(final long value) {
		return String.valueOf(value);
	}

	/**
	 * Parses an int (surrounding blanks ignored); -1 when the text is not an int.
	 */
	public static int stringToInt(final String text) {
		return stringToInt(text, -1);
	}

	/**
	 * Parses an int (surrounding blanks ignored); defaultValue when the text is not an int.
	 */
	public static int stringToInt(final String text, final int defaultValue) {
		if (text == null) {
			return defaultValue;
		}
		try {
			// A leading '+' is accepted; overflow such as "2147483648" gives the default.
			return Integer.parseInt(text.trim());
		} catch (final NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Parses a long (surrounding blanks ignored); -1 when the text is not a long.
	 */
	public static long stringToLong(final String text) {
		if (text == null) {
			return -1L;
		}
		try {
			// Overflow and non-numeric text both give -1, the same as a parsed "-1".
			return Long.parseLong(text.trim());
		} catch (final NumberFormatException e) {
			return -1L;
		}
	}

	private static boolean isAsciiDigit(final char c) {
		return c >= '0' && c <= '9';
	}

	private static Locale localeOrDefault(final Locale locale) {
		// Used by every locale-based helper, so a null locale never reaches the format classes.
		return locale != null ? locale : Locale.getDefault();
	}

}

/*
 * Serves as the abstract base for report parameter objects. It adds output format, a date range,
 * search text, sort order and paging limits to the inherited rights-check settings, plus a locale
 * from which the language ID is derived. Setters store raw values, while the getters for dates and
 * limits normalise them on every read, so code should read through the getters rather than the
 * protected fields. isValid accepts everything unless a subclass overrides it.
 */
package com.selbelio.lwc.core.domain.support.reports;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.DateUtilities;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * Bean mit den getReport-Parametern
 *
 */
public abstract class BaseReportParams extends BaseRightsCheckParams implements Serializable, LocaleAware {
	private static final long serialVersionUID = 2830925090806354701L;

	/** Unbegrenzte Anzahl Ergebnisse */
	public static final int UNLIMITED_RESULTS = Integer.MAX_VALUE;
	
	/**
	 * The qualified forward reference compiles and resolves to the constant 1, because
	 * OUTPUT_FORMAT_PDF is a constant expression.
	 */
	public static final int OUTPUT_FORMAT_DEFAULT = BaseReportParams.OUTPUT_FORMAT_PDF;
	
	/** Tabular PDF */
	public static final int OUTPUT_FORMAT_PDF = 1;
	/** Tabular RTF */
	public static final int OUTPUT_FORMAT_RTF = 2;
	/** Tabular HTML */
	public static final int OUTPUT_FORMAT_HTML = 3;
	/** Tabular EXCEL 97-2003 */
	public static final int OUTPUT_FORMAT_EXCEL = 4;
	/** Tabular EXCEL 2007 */
	public static final int OUTPUT_FORMAT_EXCEL_2007 = 5;
	/** Word 2007 (docx) */
	public static final int OUTPUT_FORMAT_DOCX = 6;
	
	/**Output-Format */
	protected int outputFormat = OUTPUT_FORMAT_DEFAULT;
	/** Wenn true, werden die Datum-Filter minutengenau statt tagesgenau ausgewertet */
	protected boolean optMinutePrecision = false;
	/** Sortierung */
	protected boolean optSortAscending = false;
	/** Datum-Filter Start */
	protected Date datumStart = null;
	/** Datum-Filter Ende */
	protected Date datumEnde = null;
	/** Suchtext */
	protected String searchString = null;
	/** Limit der Ergebnisse */
	protected int maxResults = Integer.MAX_VALUE;
	/** Start-Index der Ergebnisse */
	protected int startIndex = 0;
	/** Limit der PageResults, wenn &lt;= 0 =&gt; wird nur maxResults verwendet */
	protected int maxPageResults = Integer.MAX_VALUE;

	/** Locale */
	protected Locale locale;
	
	/**
	 * Default-Konstruktor
	 */
	public BaseReportParams() {
	}

	/**
	 * Always true at this level; a subclass must override it to reject any input.
	 */
	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public int getOutputFormat() {
		return outputFormat;
	}

	public void setOutputFormat(int outputFormat) {
		this.outputFormat = outputFormat;
	}

	/**
	 * A null start stays null. Otherwise day precision, the default, passes the date through
	 * startOfDay, and minute precision passes it through roundToMinutes with false. The flag is
	 * checked on each read, so changing optMinutePrecision after setDatumStart changes the
	 * returned value.
	 */
	public Date getDatumStart() {
		if (datumStart == null) {
			return null;
		}
		else {
			return (!isOptMinutePrecision()) ? DateUtilities.startOfDay(datumStart) : DateUtilities.roundToMinutes(datumStart, false);
		}
	}

	public void setDatumStart(Date datumStart) {
		this.datumStart = datumStart;
	}

	/**
	 * Mirrors getDatumStart for the end of the range: null stays null, and both endOfDay and
	 * roundToMinutes are called with true, where the start uses startOfDay without a flag and
	 * roundToMinutes with false.
	 */
	public Date getDatumEnde() {
		if (datumEnde == null) {
			return null;
		}
		else {
			return (!isOptMinutePrecision()) ? DateUtilities.endOfDay(datumEnde, true) : DateUtilities.roundToMinutes(datumEnde, true);
		}
	}

	public void setDatumEnde(Date datumEnde) {
		this.datumEnde = datumEnde;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public boolean isOptMinutePrecision() {
		return optMinutePrecision;
	}

	public void setOptMinutePrecision(boolean optMinutePrecision) {
		this.optMinutePrecision = optMinutePrecision;
	}

	public boolean isOptSortAscending() {
		return optSortAscending;
	}

	public void setOptSortAscending(boolean optSortAscending) {
		this.optSortAscending = optSortAscending;
	}

	/**
	 * Values of 0 or below mean unlimited: maxResults 0 or -3 yields Integer.MAX_VALUE
	 * (2147483647), and 50 yields 50.
	 */
	public int getMaxResults() {
		// Bei <= 0 wird UNLIMITED_RESULTS angenommen
		return (maxResults <= 0) ? Integer.MAX_VALUE : maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * Negative values are clamped to 0: -5 yields 0, and 10 yields 10.
	 */
	public int getStartIndex() {
		return Math.max(startIndex, 0);
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	/**
	 * The page limit is capped by the effective maxResults. With maxResults 50, a page limit of 20
	 * yields 20, 100 yields 50 and 0 yields 50. With both values at their defaults, the result is
	 * Integer.MAX_VALUE.
	 */
	public int getMaxPageResults() {
		// Bei <= 0 bzw. der Überschreitung von maxResults wird das ursprüngliche Limit übernommen
		return (maxPageResults <= 0 || maxPageResults > getMaxResults()) ? getMaxResults() : maxPageResults;
	}

	public void setMaxPageResults(int pageResults) {
		this.maxPageResults = pageResults;
	}
	
	/**
	 * Derived from the current locale on each call; locale stays null until setLocale runs.
	 */
	@Override
	public int getSpracheID() {
		return Sprache.mapLocaleToSpracheID(getLocale());
	}

	/**
	 * Uses getters, so it prints the normalised dates and limits rather than the raw stored
	 * values, and it also runs isValid and getSpracheID.
	 */
	@Override
	public String toString() {
		return "BaseReportParams [isValid()=" + isValid() + ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks()
				+ ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck() + ", getLocale()="
				+ getLocale() + ", getOutputFormat()=" + getOutputFormat() + ", isOptEvalWebAccessRights()="
				+ isOptEvalWebAccessRights()  + ", getDatumStart()=" + getDatumStart()
				+ ", getDatumEnde()=" + getDatumEnde()  + ", getSearchString()=" + getSearchString()
				+ ", isOptMinutePrecision()=" + isOptMinutePrecision() + ", isOptSortAscending()=" + isOptSortAscending()
				+ ", getMaxResults()=" + getMaxResults() + ", getStartIndex()=" + getStartIndex()
				+ ", getMaxPageResults()=" + getMaxPageResults() + ", getUserID()=" + getUserID()
				+ ", getSpracheID()=" + getSpracheID() + "]";
	}
}

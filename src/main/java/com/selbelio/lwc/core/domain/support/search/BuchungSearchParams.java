/*
 * Holds the criteria for a Buchung search on top of the inherited SearchParams: an Akte ID, a
 * start and end date, a Buchungskreis ID and four boolean options. Setters store values unchanged.
 * The date getters pass the stored dates through DateUtilities on each call, so the fields keep
 * the raw values. toString reads through the getters, so it shows the converted dates.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * Suchparameter fuer Buchungen
 *
 */
public class BuchungSearchParams extends SearchParams {

	private static final long serialVersionUID = 2760012914973743633L;
	/**
	 * Starts as a new SID instead of null. setAkteID stores whatever it is given, null included,
	 * so getAkteID can still return null after a setter call.
	 */
	private SID akteID = new SID();
	private Date startDatum;
	private Date endeDatum;
	/**
	 * Like akteID, this starts as a new FID, and setBuchungskreisID may replace it with null.
	 */
	private FID buchungskreisID = new FID();
	private boolean optErweitert = false;
	private boolean optAlleBuchungen = false;
	private boolean optNurOPBuchungen = false;
	private boolean optNurExportierbareBuchungen = false;

	public Date getStartDatum() {
		// A null start date is returned as null without calling DateUtilities. Otherwise the
		// result of startOfDay is computed on every call and the field is left as set.
		return this.startDatum != null ? DateUtilities.startOfDay(this.startDatum) : null;
	}
	public void setStartDatum(final Date startDatum) {
		this.startDatum = startDatum;
	}
	public Date getEndeDatum() {
		// A null end date stays null. Otherwise the value goes through DateUtilities.endOfDay with
		// the flag true on every call, and the field is left untouched.
		return this.endeDatum != null ? DateUtilities.endOfDay(this.endeDatum, true) : null;
	}
	public void setEndeDatum(final Date endeDatum) {
		this.endeDatum = endeDatum;
	}
	public FID getBuchungskreisID() {
		return this.buchungskreisID;
	}
	public void setBuchungskreisID(final FID buchungskreisID) {
		this.buchungskreisID = buchungskreisID;
	}
	public boolean isOptErweitert() {
		return this.optErweitert;
	}
	public void setOptErweitert(final boolean optErweitert) {
		this.optErweitert = optErweitert;
	}
	public boolean isOptAlleBuchungen() {
		return this.optAlleBuchungen;
	}
	public void setOptAlleBuchungen(final boolean optAlleBuchungen) {
		this.optAlleBuchungen = optAlleBuchungen;
	}
	public boolean isOptNurOPBuchungen() {
		return this.optNurOPBuchungen;
	}
	public void setOptNurOPBuchungen(final boolean optOPBuchungen) {
		this.optNurOPBuchungen = optOPBuchungen;
	}
	public boolean isOptNurExportierbareBuchungen() {
		return this.optNurExportierbareBuchungen;
	}
	public void setOptNurExportierbareBuchungen(final boolean optExportierbareBuchungen) {
		this.optNurExportierbareBuchungen = optExportierbareBuchungen;
	}
	public SID getAkteID() {
		return this.akteID;
	}
	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}
	@Override
	public String toString() {
		// Uses the getters rather than the fields, so the dates printed are the converted ones,
		// followed by the inherited SearchParams values.
		return "BuchungSearchParams [getStartDatum()=" + getStartDatum() + ", getEndeDatum()=" + getEndeDatum()
				+ ", getBuchungskreisID()=" + getBuchungskreisID() + ", isOptErweitert()=" + isOptErweitert()
				+ ", isOptAlleBuchungen()=" + isOptAlleBuchungen() + ", isOptNurOPBuchungen()=" + isOptNurOPBuchungen()
				+ ", isOptNurExportierbareBuchungen()=" + isOptNurExportierbareBuchungen() + ", getAkteID()="
				+ getAkteID() + ", getSo()=" + getSo() + ", getSearchString()=" + getSearchString()
				+ ", getWildcardSearchString()=" + getWildcardSearchString() + ", getSearchMode()=" + getSearchMode()
				+ ", getMaxResults()=" + getMaxResults() + ", isUnlimitedResults()=" + isUnlimitedResults()
				+ ", getStartIndex()=" + getStartIndex() + ", getMaxPageResults()=" + getMaxPageResults()
				+ ", getDatumStart()=" + getDatumStart() + ", getDatumEnde()=" + getDatumEnde()
				+ ", isOptMinutePrecision()=" + isOptMinutePrecision() + ", isOptUseDatabaseRegex()="
				+ isOptUseDatabaseRegex() + ", isOptSortAscending()=" + isOptSortAscending() + ", getLocale()="
				+ getLocale() + ", getSpracheID()=" + getSpracheID() + ", getUserID()=" + getUserID()
				+ ", getRoleUserID()=" + getRoleUserID() + ", isOptIgnoreAllRightChecks()="
				+ isOptIgnoreAllRightChecks() + ", isOptIgnoreAkteVertraulichkeitCheck()="
				+ isOptIgnoreAkteVertraulichkeitCheck() + ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights()
				+ "]";
	}
}

/*
 * Holds search criteria on top of SearchParams: two SID keys, a start and end date, an FID key and
 * a flag that defaults to false. The date getters do not return the stored values directly: each
 * passes a non-null date through DateUtilities, startOfDay for the start and endOfDay with a true
 * argument for the end, while null passes through as null. toString prints the raw stored dates
 * plus a subset of inherited fields.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

public class OPSearchParams extends SearchParams {

	private static final long serialVersionUID = 1016440946640065702L;
	
	private SID akteID      = new SID();
	private SID personID    = new SID();
	private Date startDatum;
	private Date endeDatum;

	private FID  buchungskreisID = new FID();
	private boolean  optAuchAusgeglicheneOP = false;
	
	/**
	 * Normalises on every read rather than in the setter, so the stored field keeps the caller's
	 * exact time and toString shows that raw value.
	 */
	public Date getStartDatum() {
		return this.startDatum != null ?  DateUtilities.startOfDay(this.startDatum) : null;
	}
	public void setStartDatum(final Date startDatum) {
		this.startDatum = startDatum;
	}
	
	/**
	 * The null check guards the DateUtilities call, so an unset end date stays null.
	 */
	public Date getEndeDatum() {
		return this.endeDatum != null ? DateUtilities.endOfDay(this.endeDatum, true) : null;
	}
	
	public void setEndeDatum(final Date endeDatum) {
		this.endeDatum = endeDatum;
	}
	
	public SID getAkteID() {
		return akteID;
	}
	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}

	public SID getPersonID() {
		return personID;
	}

	public void setPersonID(final SID personID) {
		this.personID = personID;
	}

	public FID getBuchungskreisID() {
		return buchungskreisID;
	}

	public void setBuchungskreisID(final FID buchungskreisID) {
		this.buchungskreisID = buchungskreisID;
	}
	
	public boolean isOptAuchAusgeglicheneOP() {
		return optAuchAusgeglicheneOP;
	}
	
	public void setOptAuchAusgeglicheneOP(final boolean optAuchAusgeglicheneOP) {
		this.optAuchAusgeglicheneOP = optAuchAusgeglicheneOP;
	}
	
	@Override
	public String toString() {
		return "OPSearchParams [akteID=" + akteID + ", personID=" + personID + ", startDatum=" + startDatum
				+ ", endeDatum=" + endeDatum + ", buchungskreisID=" + buchungskreisID + ", optAuchAusgeglicheneOP="
				+ optAuchAusgeglicheneOP + ", so=" + so + ", searchString=" + searchString + ", searchMode="
				+ searchMode + ", maxResults=" + maxResults + ", userID=" + userID + ", roleUserID=" + roleUserID
				+ ", startIndex=" + startIndex + ", datumStart=" + datumStart + ", datumEnde=" + datumEnde
				+ ", optEvalWebAccessRights=" + optEvalWebAccessRights + ", optUseDatabaseRegex=" + optUseDatabaseRegex
				+ "]";
	}
}

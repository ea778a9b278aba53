/*
 * Holds the parameters for a Handaktenbogen report request: the requesting Anwender, an Akte SID,
 * a locale and a report variant, on top of the shared fields of BaseReportParams. The constructors
 * chain so that the standard variant is set first, then user, Akte ID and locale. Only the
 * four-argument form then overrides the variant.
 */
package com.selbelio.lwc.core.domain.support.reports;

import com.selbelio.lwc.core.domain.Anwender;
import com.selbelio.lwc.core.domain.SID;

import java.io.Serializable;
import java.util.Locale;

public class HandaktenbogenReportParams extends BaseReportParams implements Serializable
{
	private static final long serialVersionUID = -4484454918306864968L;
	
	/**
	 * These are the variant values the class names, but setReportVariant stores any int it is
	 * given without checking it.
	 */
	public static final int HAB_VARIANT_STANDARD = 1;
	public static final int HAB_VARIANT_ALTERNATIVE = 2;
	
	private Anwender user;

	private SID akteID = new SID();
	
	private int reportVariant = HAB_VARIANT_STANDARD;
	
	public HandaktenbogenReportParams()
	{
		// This sets the same value as the field initializer, so an instance built this way starts
		// on the standard variant.
		setReportVariant(HAB_VARIANT_STANDARD);
	}
	
	public HandaktenbogenReportParams(final Anwender user, final SID akteID, final Locale locale)
	{
		// The no-arg constructor runs first, so the standard variant is in place before user, Akte
		// ID and locale are set.
		this();
		
		setUser(user);
		setAkteID(akteID);
		setLocale(locale);
	}

	public HandaktenbogenReportParams(final Anwender user, final SID akteID, final Locale locale, final int reportVariant)
	{
		this(user, akteID,locale);
		
		setReportVariant(reportVariant);
	}

	public SID getAkteID() 
	{ return akteID; }
	
	public void setAkteID(SID akteID)
	{ this.akteID = akteID; }

	public int getReportVariant() 
	{ return reportVariant; }
	
	public void setReportVariant(int habVariant)
	{ this.reportVariant = habVariant; }

	public Anwender getUser() 
	{ return user; }
	
	public void setUser(Anwender user) 
	{ this.user = user; }

	@Override
	public String toString() {
		// The inherited option, paging and range fields are read directly rather than through
		// getters, so they must be accessible to this subclass.
		return "HandaktenbogenReportParams [user=" + user + ", akteID="
				+ akteID + ", reportVariant=" + reportVariant
				+ ", optIgnoreAllRightChecks=" + optIgnoreAllRightChecks
				+ ", optIgnoreAkteVertraulichkeitCheck="
				+ optIgnoreAkteVertraulichkeitCheck
				+ ", optEvalWebAccessRights=" + optEvalWebAccessRights
				+ ", outputFormat=" + outputFormat + ", optMinutePrecision="
				+ optMinutePrecision + ", optSortAscending="
				+ optSortAscending + ", datumStart=" + datumStart
				+ ", datumEnde=" + datumEnde + ", searchString=" + searchString
				+ ", userID=" + userID + ", maxResults=" + maxResults
				+ ", startIndex=" + startIndex + ", maxPageResults="
				+ maxPageResults + ", locale=" + locale + "]";
	}
	
}

/*
 * Holds the filter options for a Kalender report, layered over BaseReportParams. It selects the
 * entry type to list, the bestimmtFuer ID, a list of Standort IDs and Akte, person and client
 * SIDs. It also carries a completion date range and a set of boolean switches. The class is a
 * plain bean: values go in through setters and come back through getters. The only setter that
 * alters its input is setStandortIDListe, which turns null into an empty list.
 */
package com.selbelio.lwc.core.domain.support.reports;

import com.selbelio.lwc.core.domain.Anwender;
import com.selbelio.lwc.core.domain.SID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KalenderReportParams extends BaseReportParams implements Serializable
{
	private static final long serialVersionUID = 8731139590624332781L;
	
	/**
	 * These are the type values the class names for kalenderReportTypeID. The field itself starts
	 * at -1, which matches none of them, until a setter assigns one.
	 */
	public static final int KALENDER_REPORT_TYPE_ALL = 1;
	public static final int KALENDER_REPORT_TYPE_FRISTEN = 2;
	public static final int KALENDER_REPORT_TYPE_WVL = 3;
	public static final int KALENDER_REPORT_TYPE_TERMINE = 4;
	
	private Anwender user;
	
	/**
	 * Both IDs default to -1 until set. bestimmtFuerID is a long while the type ID is an int.
	 */
	private int kalenderReportTypeID = -1;
	private long bestimmtFuerID = -1;
	
	/**
	 * The list starts empty rather than null, and setStandortIDListe keeps it non-null, so callers
	 * can iterate it without a null check.
	 */
	private List<Integer> standortIDListe = new ArrayList<Integer>();
	
	/**
	 * Each SID starts as a freshly constructed instance rather than null. The setters store
	 * whatever they are passed, null included.
	 */
	private SID akteID = new SID();
	private SID personID = new SID();
	private SID clientID = new SID();

	/**
	 * All four of these options default to false.
	 */
	private boolean optErledigte = false;
	private boolean optVorFrist1 = false;
	private boolean optVorFrist2 = false;
	private boolean optKorrigierte = false;
	
	private boolean optEvalAnzeigeDatum = false;

	private boolean optIncludeVertreter = false;
	
	/**
	 * Both start as null. They form a second date range, separate from the datumStart and
	 * datumEnde inherited from BaseReportParams.
	 */
	protected Date datumErledigungStart = null;
	protected Date datumErledigungEnde = null;
	
	/**
	 * Unlike the other boolean options in this class, this one defaults to true.
	 */
	protected boolean optPrintStatus = true;

	
	public Anwender getUser() 
	{ return user; }
	
	public void setUser(Anwender user) 
	{ this.user = user; }
	
	public long getBestimmtFuerID()
	{ return bestimmtFuerID; }
	
	public void setBestimmtFuerID(long bestimmtFuerID) 
	{ this.bestimmtFuerID = bestimmtFuerID; }
	
	public SID getAkteID() 
	{ return akteID; }
	
	public void setAkteID(SID akteID) 
	{ this.akteID = akteID; }

	public SID getPersonID() 
	{ return personID; }
	
	public void setPersonID(SID personID) 
	{ this.personID = personID; }
	
	public SID getClientID() 
	{ return clientID; }
	
	public void setClientID(SID clientID) 
	{ this.clientID = clientID; }
	
	public boolean isOptErledigte() 
	{ return optErledigte; }
	
	public void setOptErledigte(boolean optErledigte) 
	{ this.optErledigte = optErledigte; }
	
	public boolean isOptVorFrist1() 
	{ return optVorFrist1; }
	
	public void setOptVorFrist1(boolean optVorFrist1) 
	{ this.optVorFrist1 = optVorFrist1; }
	
	public boolean isOptVorFrist2() 
	{ return optVorFrist2; }
	
	public void setOptVorFrist2(boolean optVorFrist2) 
	{ this.optVorFrist2 = optVorFrist2; }
	
	public boolean isOptKorrigierte() 
	{ return optKorrigierte; }
	
	public void setOptKorrigierte(boolean optKorrigierte) 
	{ this.optKorrigierte = optKorrigierte; }
	
	public boolean isOptEvalAnzeigeDatum() 
	{ return optEvalAnzeigeDatum; }
	
	public void setOptEvalAnzeigeDatum(boolean optEvalAnzeigeDatum) 
	{ this.optEvalAnzeigeDatum = optEvalAnzeigeDatum; }
	
	public boolean isOptIncludeVertreter() 
	{ return optIncludeVertreter; }
	
	public void setOptIncludeVertreter(boolean optIncludeVertreter) 
	{ this.optIncludeVertreter = optIncludeVertreter; }

	public Date getDatumErledigungStart() 
	{ return datumErledigungStart; }
	
	public void setDatumErledigungStart(Date datumErledigungStart) 
	{ this.datumErledigungStart = datumErledigungStart; }
	
	public Date getDatumErledigungEnde() 
	{ return datumErledigungEnde; }
	
	public void setDatumErledigungEnde(Date datumErledigungEnde) 
	{ this.datumErledigungEnde = datumErledigungEnde; }

	public int getKalenderReportTypeID() 
	{ return kalenderReportTypeID; }
	
	public void setKalenderReportTypeID(int kalenderReportTypeID) 
	{ this.kalenderReportTypeID = kalenderReportTypeID; }

	/**
	 * This returns the stored list itself, not a copy, so changes the caller makes to it alter
	 * these parameters.
	 */
	public List<Integer> getStandortIDListe()
	{ return standortIDListe; }
	
	/**
	 * A null argument is replaced by a new empty list. A non-null list is stored as-is and stays
	 * shared with the caller, so later changes on either side are visible to both.
	 */
	public void setStandortIDListe(List<Integer> standorte) 
	{ this.standortIDListe = standorte != null ? standorte : new ArrayList<Integer>(); }

	public void setOptPrintStatus(boolean optPrintStatus) 
	{ this.optPrintStatus = optPrintStatus; }

	public boolean isOptPrintStatus() 
	{ return optPrintStatus; }

	@Override
	public String toString() {
		// The string is built entirely through getters, including the inherited isValid() and
		// getSpracheID(). Any logic in those methods therefore runs each time the string is built.
		return "KalenderReportParams [getUser()=" + getUser()
				+ ", getBestimmtFuerID()=" + getBestimmtFuerID()
				+ ", getAkteID()=" + getAkteID() + ", getPersonID()="
				+ getPersonID() + ", getClientID()=" + getClientID()
				+ ", isOptErledigte()=" + isOptErledigte()
				+ ", isOptVorFrist1()=" + isOptVorFrist1()
				+ ", isOptVorFrist2()=" + isOptVorFrist2()
				+ ", isOptKorrigierte()=" + isOptKorrigierte()
				+ ", isOptEvalAnzeigeDatum()=" + isOptEvalAnzeigeDatum()
				+ ", isOptSortAscending()=" + isOptSortAscending()
				+ ", isOptIncludeVertreter()=" + isOptIncludeVertreter()
				+ ", getDatumErledigungStart()=" + getDatumErledigungStart()
				+ ", getDatumErledigungEnde()=" + getDatumErledigungEnde()
				+ ", getKalenderReportTypeID()=" + getKalenderReportTypeID()
				+ ", getStandortIDListe()=" + getStandortIDListe()
				+ ", isOptPrintStatus()=" + isOptPrintStatus()
				+ ", isValid()=" + isValid()
				+ ", isOptIgnoreAllRightChecks()="
				+ isOptIgnoreAllRightChecks()
				+ ", isOptIgnoreAkteVertraulichkeitCheck()="
				+ isOptIgnoreAkteVertraulichkeitCheck() + ", getLocale()="
				+ getLocale() + ", getOutputFormat()=" + getOutputFormat()
				+ ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights()
				+ ", getDatumStart()=" + getDatumStart() + ", getDatumEnde()="
				+ getDatumEnde() + ", getSearchString()=" + getSearchString()
				+ ", isOptMinutePrecision()=" + isOptMinutePrecision()
				+ ", getMaxResults()=" + getMaxResults() + ", getStartIndex()="
				+ getStartIndex() + ", getMaxPageResults()="
				+ getMaxPageResults() + ", getUserID()=" + getUserID()
				+ ", getSpracheID()=" + getSpracheID() + "]";
	}

}

/*
 * Search parameters that extend SearchParams with a list of fnr values and two option flags, with
 * SEARCH_MODE_ADMIN_GEGENSTAND as the default search mode. The constructors chain, so the default
 * mode is set first and the three-argument form then overrides it.
 */
package com.selbelio.lwc.core.domain.support.search;

import java.util.ArrayList;
import java.util.List;

public class GegenstandSearchParams extends SearchParams {
	
	/**
	 * The no-arg constructor sets this mode, and the other constructors inherit it through this().
	 */
	protected static final int SEARCH_MODE_ADMIN_GEGENSTAND = 1040; 

	private static final long serialVersionUID = 6286984027240797219L;
	
	/**
	 * Starts empty. The constructors and setFnr store the given list itself, so later changes by
	 * the caller show here, and a null list makes toString throw.
	 */
	private List<Integer> fnrList = new ArrayList<Integer>();
	private boolean optStrictAdminRightChecks=true;
	private boolean optIncludeSubItemList=true;
	
	public GegenstandSearchParams() {
		super();
		setSearchMode(SEARCH_MODE_ADMIN_GEGENSTAND);
	}
	
	public GegenstandSearchParams(long userID, List<Integer> fnrList) {
		// this() must run first so the default search mode is in place before userID and the list
		// are set.
		this();
		this.userID=userID;
		this.fnrList=fnrList;		
	}
	
	public GegenstandSearchParams(long userID, List<Integer> fnrList, int searchMode) {
		this(userID, fnrList);
		// Replaces the default mode that the chained constructors set.
		this.searchMode = searchMode;
	}

	public void setFnr(List<Integer> fnr) {
		this.fnrList = fnr;
	}
	
	public List<Integer> getFnrList() {
		return fnrList;
	}
	
	public boolean isOptStrictAdminRightChecks() {
		return optStrictAdminRightChecks;
	}

	public void setOptStrictAdminRightChecks(boolean optStrictAdminRightChecks) {
		this.optStrictAdminRightChecks = optStrictAdminRightChecks;
	}

	public boolean isOptIncludeSubItemList() {
		return optIncludeSubItemList;
	}

	public void setOptIncludeSubItemList(boolean optIncludeSubItemList) {
		this.optIncludeSubItemList = optIncludeSubItemList;
	}

	@Override
	public String toString() {
		return "GegenstandSearchParams [fnr=" + fnrList.toString()
					+ ", so=" + so
					+ ", searchString=" + searchString
					+ ", searchMode=" + searchMode
					+ ", optIncludeSubItemList=" + optIncludeSubItemList
					+ ", optStrictAdminRightChecks=" + optStrictAdminRightChecks
					+ ", maxResults=" + maxResults
					+ ", userID=" + userID
					+ ", roleUserID=" + roleUserID
					+ ", startIndex=" + startIndex
					+ ", datumStart=" + datumStart
					+ ", datumEnde=" + datumEnde
					+ ", optEvalWebAccessRights=" + optEvalWebAccessRights
					+ ", optUseDatabaseRegex=" + optUseDatabaseRegex
					+ "]";
	}

}

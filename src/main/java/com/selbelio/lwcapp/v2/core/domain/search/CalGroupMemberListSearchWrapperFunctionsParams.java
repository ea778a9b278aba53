/*
 * Holds the ID of a calendar item group and a calendar type as a serializable parameter pair, both
 * starting at -1 until the two-argument constructor or a setter replaces them.
 */
package com.selbelio.lwcapp.v2.core.domain.search;

import java.io.Serializable;

/**
 * Parameter für die Suche von Gruppenmitgliedern innerhalb einer KalenderItemGruppe.
 */
public class CalGroupMemberListSearchWrapperFunctionsParams implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling.
	 */
	private static final long serialVersionUID = -3188474013470352981L;

	private long calGroupID = -1;
	private int calType = -1;
	
	
	public CalGroupMemberListSearchWrapperFunctionsParams() {}
	
	public CalGroupMemberListSearchWrapperFunctionsParams(long calGroupID, int calType) {
		this.calGroupID = calGroupID;
		this.calType = calType;
	}
	
	
	public long getCalGroupID() {
		return calGroupID;
	}
	
	public void setCalGroupID(long calGroupID) {
		this.calGroupID = calGroupID;
	}
	
	public int getCalType() {
		return calType;
	}
	
	public void setCalType(int calType) {
		this.calType = calType;
	}
}

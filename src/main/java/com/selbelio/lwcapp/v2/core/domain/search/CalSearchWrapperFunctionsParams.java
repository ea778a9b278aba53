/*
 * Bundles a calendar search parameter group with a start index into one serializable object,
 * filled through the two-argument constructor or the setters.
 */
package com.selbelio.lwcapp.v2.core.domain.search;

import com.selbelio.lwc.core.domain.support.search.KalenderSearchParamsGroup;

import java.io.Serializable;

/**
 * Parameter für die Suche von Kalenderitems.
 */
public class CalSearchWrapperFunctionsParams implements Serializable {


	private static final long serialVersionUID = -6755140963853690441L;

	/**
	 * Held by reference and null after the no-argument constructor until setParamsSearchGroup is
	 * called.
	 */
	private KalenderSearchParamsGroup paramsSearchGroup;
	
	/**
	 * Starts at 0 by default; values are stored without any range check, so negatives pass through
	 * unchanged.
	 */
	private int startIndex;
	
	
	public CalSearchWrapperFunctionsParams() {}
	
	public CalSearchWrapperFunctionsParams(KalenderSearchParamsGroup paramsSearchGroup, int startIndex) {
		this.paramsSearchGroup = paramsSearchGroup;
		this.startIndex = startIndex;
	}


	public KalenderSearchParamsGroup getParamsSearchGroup() {
		return paramsSearchGroup;
	}


	public void setParamsSearchGroup(KalenderSearchParamsGroup paramsSearchGroup) {
		this.paramsSearchGroup = paramsSearchGroup;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}
	
	
	
	
}

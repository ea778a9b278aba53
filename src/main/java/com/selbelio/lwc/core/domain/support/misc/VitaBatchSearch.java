/*
 * Search filter for Vita batches. Three flags select pending, error and finished batches, a fourth
 * restricts the search to OCR types, and batchType and maxResults narrow the result further. All
 * four flags start as true and both numbers as -1.
 */
package com.selbelio.lwc.core.domain.support.misc;

import java.io.Serializable;

public class VitaBatchSearch implements Serializable {

	private static final long serialVersionUID = -5755050677537810666L;

	private boolean includePending = true;

	private boolean includeErrors = true;

	private boolean includeFinished = true;

	private boolean ocrTypesOnly = true;

	/**
	 * Both numeric filters keep -1 unless their setters are called. The flags above start as true,
	 * so a default search includes pending, error and finished batches.
	 */
	private int batchType = -1;

	private long maxResults = -1;

	public long getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(long maxResults) {
		this.maxResults = maxResults;
	}

	public int getBatchType() {
		return batchType;
	}

	public void setBatchType(int batchType) {
		this.batchType = batchType;
	}

	public boolean isIncludePending() {
		return includePending;
	}

	public void setIncludePending(boolean includePending) {
		this.includePending = includePending;
	}

	public boolean isIncludeErrors() {
		return includeErrors;
	}

	public void setIncludeErrors(boolean includeErrors) {
		this.includeErrors = includeErrors;
	}

	public boolean isIncludeFinished() {
		return includeFinished;
	}

	public void setIncludeFinished(boolean includeFinished) {
		this.includeFinished = includeFinished;
	}

	public boolean isOcrTypesOnly() {
		return ocrTypesOnly;
	}

	public void setOcrTypesOnly(boolean ocrTypesOnly) {
		this.ocrTypesOnly = ocrTypesOnly;
	}
}

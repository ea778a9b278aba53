/*
 * Bundles up to three calendar searches, one each for appointments, deadlines and resubmissions,
 * where a null slot means that kind is not searched. Each setter gives a child without a search
 * mode (-1) its default mode and copies four rights and regex options from the group into it. The
 * copy is made once at assignment, so the group's options must be set before the children;
 * changing them later does not reach children already stored.
 */
package com.selbelio.lwc.core.domain.support.search;

/**
 * <p>Gruppiert {@link KalenderSearchParams} nach Fristen, Terminen und Wiedervorlagen.</p>
 * 
 * <p>Wenn nur bspw. Termine gesucht werden sollen, muss nur der Terminparams-Parameter gesetzt werden etc.</p>
 * 
 * 
 */
public class KalenderSearchParamsGroup extends SearchParamsGroup {		
	
	private static final long serialVersionUID = -7702029514400051874L;

	/**
	 * Default search modes that the setters assign to children whose search mode is still -1.
	 */
	protected static final int SEARCH_MODE_KALENDER_WIEDERVORLAGEN = 301;
	protected static final int SEARCH_MODE_KALENDER_FRISTEN = 302;
	protected static final int SEARCH_MODE_KALENDER_TERMINE = 303;
	
	private KalenderSearchParams terminParams;
	private KalenderSearchParams wvlParams;
	private KalenderSearchParams fristParams;

	public KalenderSearchParamsGroup() {
		super();			
	}

	public KalenderSearchParams getTerminParams() {
		return terminParams;
	}

	public void setTerminParams(KalenderSearchParams terminParams) {
		if (terminParams != null) {
			// An explicit search mode on the child is kept; only the unset value -1 is replaced.
			if (terminParams.getSearchMode() == -1) {
				terminParams.setSearchMode(SEARCH_MODE_KALENDER_TERMINE);
			}
			// Overwrites whatever the child had for these four options with the group's current
			// values.
			terminParams.setOptEvalWebAccessRights(isOptEvalWebAccessRights());
			terminParams.setOptUseDatabaseRegex(isOptUseDatabaseRegex());
			terminParams.setOptIgnoreAllRightChecks(isOptIgnoreAllRightChecks());
			terminParams.setOptIgnoreAkteVertraulichkeitCheck(isOptIgnoreAkteVertraulichkeitCheck());
		}
		// null is accepted and clears the slot, which makes isTerminSearch return false.
		this.terminParams = terminParams;
	}

	public KalenderSearchParams getWvlParams() {
		return wvlParams;
	}

	public void setWvlParams(KalenderSearchParams wvlParams) {
		if (wvlParams != null) {
			if (wvlParams.getSearchMode() == -1) {
				wvlParams.setSearchMode(SEARCH_MODE_KALENDER_WIEDERVORLAGEN);
			}
			wvlParams.setOptEvalWebAccessRights(isOptEvalWebAccessRights());
			wvlParams.setOptUseDatabaseRegex(isOptUseDatabaseRegex());
			wvlParams.setOptIgnoreAllRightChecks(isOptIgnoreAllRightChecks());
			wvlParams.setOptIgnoreAkteVertraulichkeitCheck(isOptIgnoreAkteVertraulichkeitCheck());
		}
		this.wvlParams = wvlParams;
	}

	public KalenderSearchParams getFristParams() {
		return fristParams;
	}

	public void setFristParams(KalenderSearchParams fristParams) {
		if (fristParams != null) {
			if (fristParams.getSearchMode() == -1) {
				fristParams.setSearchMode(SEARCH_MODE_KALENDER_FRISTEN);
			}
			fristParams.setOptEvalWebAccessRights(isOptEvalWebAccessRights());
			fristParams.setOptUseDatabaseRegex(isOptUseDatabaseRegex());
			fristParams.setOptIgnoreAllRightChecks(isOptIgnoreAllRightChecks());
			fristParams.setOptIgnoreAkteVertraulichkeitCheck(isOptIgnoreAkteVertraulichkeitCheck());
		}
		this.fristParams = fristParams;
	}
	
	/**
	 * True only while a non-null appointment params object is stored; the other two checks work
	 * the same way for their slots.
	 */
	public boolean isTerminSearch() {
		return terminParams != null;
	}
	
	public boolean isFristSearch() {
		return fristParams != null;
	}
	
	public boolean isWiedervorlageSearch() {
		return wvlParams != null;
	}

	@Override
	public String toString() {
		// Prints the children through their own toString, then the inherited group settings.
		return "KalenderSearchParamsGroup ["
				+ "getTerminParams()=" + getTerminParams()
				+ ", getWvlParams()=" + getWvlParams()
				+ ", getFristParams()=" + getFristParams()
				+ ", isTerminSearch()=" + isTerminSearch()
				+ ", isFristSearch()=" + isFristSearch()
				+ ", isWiedervorlageSearch()=" + isWiedervorlageSearch()
				+ ", getSearchMode()=" + getSearchMode()
				+ ", isSortAscending()=" + isSortAscending()
				+ ", getMaxResults()=" + getMaxResults()
				+ ", isOptUseDatabaseRegex()=" + isOptUseDatabaseRegex()
				+ ", getLocale()=" + getLocale()
				+ ", getSpracheID()=" + getSpracheID()
				+ ", getUserID()=" + getUserID()
				+ ", getRoleUserID()=" + getRoleUserID()
				+ ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks()
				+ ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck()
				+ ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights()
				+ "]";
	}	
	
}

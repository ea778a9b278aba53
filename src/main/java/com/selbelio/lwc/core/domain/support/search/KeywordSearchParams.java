/*
 * Keyword search criteria that extend the general search parameters with a company filter (-1 for
 * none), a tags-only flag and a flag for escaping SQL wildcards. This class only stores these
 * values; acting on them is left to the code that reads them.
 */
package com.selbelio.lwc.core.domain.support.search;

/**
 * <p>Suchparameter für {@link Keyword}-Domänenobjekte mit erweiterten Optionen wie Firma-ID und Tags-Filter.</p>
 *  
 * 
 *
 */
public class KeywordSearchParams extends SearchParams {		

	private static final long serialVersionUID = -6172453271652805814L;
	
	/** 
	 * Zusatzfilter: nur bestimmte Firma (-1: keine Filterung auf Firma).
	 */
	protected int firmaID = -1;
	
	/** 
	 * Optionale Filterung auf Tags.
	 */
	protected boolean optOnlyTags = false;	
	
	/**
	 * Optional: SQL-Wildcard-Maskierung.
	 */
	protected boolean optEscapeSQLWildcards = false;
	
	/**
	 * Leaves all fields at their declared defaults and the inherited ones at whatever the
	 * SearchParams constructor sets.
	 */
	public KeywordSearchParams() {
	}

	public int getFirmaID() {
		return firmaID;
	}

	public void setFirmaID(int firmaID) {
		this.firmaID = firmaID;
	}		
	
	public boolean isOptOnlyTags() {
		return optOnlyTags;
	}

	public void setOptOnlyTags(boolean optOnlyTags) {
		this.optOnlyTags = optOnlyTags;
	}

	public boolean isOptEscapeSQLWildcards() {
		return optEscapeSQLWildcards;
	}
	
	public void setOptEscapeSQLWildcards(boolean optEscapeSQLWildcards) {
		this.optEscapeSQLWildcards = optEscapeSQLWildcards;
	}

	/**
	 * Detaillierte Ausgabe der aktuell wirksamen Parameter (alle Getter-Methoden).
	 */
	@Override
	public String toString() {
		// Built from the getters, including inherited ones, so values appear as the getters return
		// them. Both getSearchString and getWildcardSearchString are listed, so the plain and
		// wildcard forms can be compared in logs.
		return "KeywordSearchParams ["
				+ "getFirmaID()=" + getFirmaID()
				+ ", isOptOnlyTags()=" + isOptOnlyTags()
				+ ", getSo()=" + getSo()
				+ ", getSearchString()=" + getSearchString()
				+ ", getWildcardSearchString()="
				+ getWildcardSearchString() + ", getSearchMode()="
				+ getSearchMode() + ", getMaxResults()="
				+ getMaxResults() + ", isUnlimitedResults()="
				+ isUnlimitedResults() + ", getStartIndex()="
				+ getStartIndex() + ", getMaxPageResults()="
				+ getMaxPageResults() + ", getDatumStart()="
				+ getDatumStart() + ", getDatumEnde()="
				+ getDatumEnde() + ", isOptMinutePrecision()="
				+ isOptMinutePrecision()
				+ ", isOptUseDatabaseRegex()="
				+ isOptUseDatabaseRegex() + ", isOptSortAscending()="
				+ isOptSortAscending() + ", getLocale()="
				+ getLocale() + ", getSpracheID()="
				+ getSpracheID() + ", getUserID()=" + getUserID()
				+ ", getRoleUserID()=" + getRoleUserID()
				+ ", isOptIgnoreAllRightChecks()="
				+ isOptIgnoreAllRightChecks()
				+ ", isOptIgnoreAkteVertraulichkeitCheck()="
				+ isOptIgnoreAkteVertraulichkeitCheck()
				+ ", isOptEvalWebAccessRights()="
				+ isOptEvalWebAccessRights() + "]";
	}
	
}

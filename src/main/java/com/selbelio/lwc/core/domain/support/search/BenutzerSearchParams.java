package com.selbelio.lwc.core.domain.support.search;

/**
 * Suchparameter fuer Benutzer
 *
 */
public class BenutzerSearchParams extends SearchParams
{
	private static final long serialVersionUID = -7130414401790044333L;

	/**
	 * Undefinierte Order-Spalte
	 */
	public static final int ORDER_FIELD_ID_UNDEFINED = -1;

	/**
	 * Nach Benutzernamen sortieren
	 */
	public static final int		ORDER_FIELD_ID_BENUTZER_NAME = 1;

	/**
	 * Nach Anmeldenamen sortieren
	 */
	public static final int		ORDER_FIELD_ID_ANMELDE_NAME = 2;

	/**
	 * Nach Benutzer-ID sortieren
	 */
	public static final int		ORDER_FIELD_ID_BENUTZER_ID = 3;

	/**
	 * Standard-Filter fuer Standortrechte
	 */
	public static final int		STANDORT_RIGHTS_DEFAULT = 0;

	/**
	 * Filter auf Leserechte am Standort
	 */
	public static final int		STANDORT_RIGHTS_READ = 1;

	/**
	 * Filter auf Schreibrechte am Standort
	 */
	public static final int		STANDORT_RIGHTS_WRITE = 2;

	/**
	 * Filter auf das Senderecht am Standort
	 */
	public static final int		STANDORT_RIGHT_SEND = 3;

	/**
	 * Alle Benutzer ohne Standortrechte-Filter
	 */
	public static final int		STANDORT_RIGHTS_ALLE = 1000;

	private String  emailAddressFilter;
	private String	emailInternAddressFilter;
	private String	anmeldeNameFilter;
	/**
	 * -1 is the default, meaning no reference user has been set.
	 */
	private long	referenceUserID = -1;

	/** Nur aktive Benutzer suchen */
	private boolean	optNurAktive = true;

	/** Nur inaktive Benutzer suchen */
	private boolean	optNurInaktive = false;

	/** Funktion auswerten */
	private boolean	optEvalFunktion = false;

	/** Anmeldename-Feld auswerten */
	private boolean	optEvalAnmeldename = false;

	/** Sortierreihenfolge */
	private int sortOrder = -1;

	/** Welche Benutzer sollen am Standort beruecksichtig werden */
	private int  standortRightsFilter = 0;

	/** Welche Spalte soll als Order der SELECT-Abfrage referenziert werden */
	protected int orderFieldID = -1;


	/**
	 * Standard-Konstruktor zum setzen von folgenden Werten:
	 * <ul>
	 * 	<li>setUnlimitedResults()
	 * 	<li>setOptSortAscending(true)
	 * </ul>
	 */
	public BenutzerSearchParams()
	{
		// These calls replace the defaults inherited from SearchParams: user searches are
		// unlimited and sorted ascending unless a caller changes this afterwards.
		this.setUnlimitedResults();
		this.setOptSortAscending(true);
	}

	/**
	 * ID des referenzierten Benutzers fuer eine spezielle Benutzerauswahl
	 * @return
	 */
	public long getReferenceUserID()
	{
		return this.referenceUserID;
	}

	/**
	 * @see BenutzerSearchParams#getReferenceUserID()
	 * @param referenceUserID
	 */
	public void setReferenceUserID(final long referenceUserID)
	{
		this.referenceUserID = referenceUserID;
	}

	/**
	 * @param optNurAktive the optNurAktive to set
	 */
	public void setOptNurAktive(final boolean optNurAktive)
	{
		// Setting true first clears optNurInaktive, so the two "only" options are never both true.
		// Passing false does not recurse, which is what stops the two setters from calling each
		// other forever. Both may be false at the same time.
		if (optNurAktive)
			this.setOptNurInaktive(false);

		// Assigned after the call to setOptNurInaktive, so the value passed in is what remains,
		// even though the nested call had set this field to false.
		this.optNurAktive = optNurAktive;
	}

	/**
	 * @return the optNurAktive
	 */
	public boolean isOptNurAktive()
	{
		return this.optNurAktive;
	}

	/**
	 * Sollen inaktive Benutzer gesucht werden?
	 * @return true = ja, nur inaktive Benutzer suchen, false = nein
	 */
	public boolean isOptNurInaktive()
	{
		return this.optNurInaktive;
	}

	/**
	 * Sollen inaktive Benutzer gesucht werden?
	 * @param optNurInaktiveAktive true = ja, nur inaktive Benutzer suchen, false = nein
	 */
	public void setOptNurInaktive(final boolean optNurInaktiveAktive)
	{
		// Mirror of setOptNurAktive: true first clears optNurAktive, and false ends the mutual
		// call chain. Setting one flag to true silently resets the other.
		if (optNurInaktiveAktive)
			this.setOptNurAktive(false);

		// Assigned after the nested call, which set this field to false, so the requested value is
		// kept.
		this.optNurInaktive = optNurInaktiveAktive;
	}

	/**
	 * Wonach sortieren
	 * @return
	 */
	public int getSortOrder() {
		return sortOrder;
	}

	/**
	 * Wonach sortieren
	 */
	public void setSortOrder(final int sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * @return the optEvalFunktion
	 */
	public boolean isOptEvalFunktion() {
		return this.optEvalFunktion;
	}

	/**
	 * @param evalFunktion The optEvalFunktion to set
	 */
	public void setOptEvalFunktion(final boolean evalFunktion) {
		this.optEvalFunktion = evalFunktion;
	}

	/**
	 * Soll das Anmeldename-Feld ausgewertet werden?
	 * @return
	 */
	public boolean isOptEvalAnmeldename() {
		return this.optEvalAnmeldename;
	}

	/**
	 * Soll das Anmeldename-Feld ausgewertet werden?
	 * @param optEvalAnmeldename
	 */
	public void setOptEvalAnmeldename(final boolean optEvalAnmeldename) {
		this.optEvalAnmeldename = optEvalAnmeldename;
	}

	/**
	 * Welche Benutzer sollen am Standort beruecksichtig werden
	 * @return
	 */
	public int getStandortRightsFilter()
	{
		return standortRightsFilter;
	}

	/**
	 * Welche Benutzer sollen am Standort beruecksichtig werden
	 * @param standortRightsFilter
	 */
	public void setStandortRightsFilter(final int standortRightsFilter)
	{
		// The value is not checked against the STANDORT_RIGHTS constants.
		this.standortRightsFilter = standortRightsFilter;
	}

	/**
	 * @return the emailAddressFilter
	 */
	public String getEmailAddressFilter()
	{
		// The field keeps the raw value as set. Only this getter passes it through
		// toWildcardParameter, so callers always receive the converted form.
		return this.toWildcardParameter(this.emailAddressFilter);
	}

	/**
	 * @param emailAddress the emailAddressFilter to set
	 */
	public void setEmailAddressFilter(final String emailAddress)
	{
		this.emailAddressFilter = emailAddress;
	}

	/**
	 * Filter auf die interne E-Mail-Adresse
	 * @return
	 */
	public String getEmailInternAddressFilter()
	{
		// Converted through toWildcardParameter on every read, like getEmailAddressFilter; the
		// stored value stays unchanged.
		return this.toWildcardParameter(this.emailInternAddressFilter);
	}

	/**
	 * Filter auf die interne E-Mail-Adresse
	 * @param emailInternAddressFilter
	 */
	public void setEmailInternAddressFilter(final String emailInternAddressFilter)
	{
		this.emailInternAddressFilter = emailInternAddressFilter;
	}

	/**
	 * @return the anmeldeNameFilter
	 */
	public String getAnmeldeNameFilter() {
		// Converted through toWildcardParameter on every read; the stored value stays unchanged.
		return this.toWildcardParameter(this.anmeldeNameFilter);
	}

	/**
	 * @param anmeldeNameFilter the anmeldeNameFilter to set
	 */
	public void setAnmeldeNameFilter(final String anmeldeNameFilter) {
		this.anmeldeNameFilter = anmeldeNameFilter;
	}

	/**
	 * Welche Spalte soll als Order der SELECT-Abfrage referenziert werden
	 * @return
	 */
	public int getOrderFieldID()
	{
		return this.orderFieldID;
	}

	/**
	 * Welche Spalte soll als Order der SELECT-Abfrage referenziert werden
	 * @param orderFieldID
	 */
	public void setOrderFieldID(final int orderFieldID)
	{
		this.orderFieldID = orderFieldID;
	}

	@Override
	public String toString() {
		// Lists both the raw fields and the getter results, so the filter values appear once as
		// stored and once after wildcard conversion.
		return "BenutzerSearchParams [emailAddressFilter=" + emailAddressFilter + ", emailInternAddressFilter="
				+ emailInternAddressFilter + ", anmeldeNameFilter=" + anmeldeNameFilter + ", optNurAktive="
				+ optNurAktive + ", optNurInaktive=" + optNurInaktive + ", optEvalFunktion=" + optEvalFunktion
				+ ", optEvalAnmeldename=" + optEvalAnmeldename + ", sortOrder=" + sortOrder + ", standortRightsFilter="
				+ standortRightsFilter + ", orderFieldID=" + orderFieldID + ", isOptNurAktive()=" + isOptNurAktive()
				+ ", isOptNurInaktive()=" + isOptNurInaktive() + ", getSortOrder()=" + getSortOrder()
				+ ", isOptEvalFunktion()=" + isOptEvalFunktion() + ", isOptEvalAnmeldename()=" + isOptEvalAnmeldename()
				+ ", getStandortRightsFilter()=" + getStandortRightsFilter() + ", getEmailAddressFilter()="
				+ getEmailAddressFilter() + ", getEmailInternAddressFilter()=" + getEmailInternAddressFilter()
				+ ", getAnmeldeNameFilter()=" + getAnmeldeNameFilter() + ", getOrderFieldID()=" + getOrderFieldID()
				+ ", getSo()=" + getSo() + ", getAdditionalSo()=" + getAdditionalSo() + ", getSearchString()="
				+ getSearchString() + ", getWildcardSearchString()=" + getWildcardSearchString() + ", getSearchMode()="
				+ getSearchMode() + ", getMaxResults()=" + getMaxResults() + ", isUnlimitedResults()="
				+ isUnlimitedResults() + ", getStartIndex()=" + getStartIndex() + ", getMaxPageResults()="
				+ getMaxPageResults() + ", getDatumStart()=" + getDatumStart() + ", getDatumEnde()=" + getDatumEnde()
				+ ", isOptMinutePrecision()=" + isOptMinutePrecision() + ", isOptUseDatabaseRegex()="
				+ isOptUseDatabaseRegex() + ", getDatenschutzFilterID()=" + getDatenschutzFilterID()
				+ ", isOptSortAscending()=" + isOptSortAscending() + ", getLocale()=" + getLocale()
				+ ", getSpracheID()=" + getSpracheID() + ", getUserID()=" + getUserID() + ", getRoleUserID()="
				+ getRoleUserID() + ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks()
				+ ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck()
				+ ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + ", rightsFilter()=" + getRightsFilter() + "]";
	}


}

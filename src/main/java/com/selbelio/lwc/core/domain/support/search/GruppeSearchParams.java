/*
 * Carries the criteria for a group search: a group ID, master and member object IDs, a group type,
 * a member user and three flags, on top of the inherited user, site, locale and search mode. Every
 * constructor ends up in the no-argument one, which sets search mode 450 first, so the overloads
 * that take a search mode assign theirs afterwards to override that default. The five-argument
 * constructors fill fields that the four-argument base leaves at their defaults. isValid checks
 * only the group type against the five known type constants.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.Gruppe;
import com.selbelio.lwc.core.domain.SID;

import java.util.Locale;

/**
 * <p>Suchparameter für {@link Gruppe} ({@link SearchParams} Implementierung).</p>
 * 
 *
 */
public class GruppeSearchParams extends SearchParams {		
	
	private static final long serialVersionUID = 486407239745961316L;
	
	/**
	 * SuchModus für die Suche nach Gruppen (siehe {@link SearchParams#setSearchMode(int)}).
	 */
	protected static final int SEARCH_MODE_GRUPPEN = 450;
	
	
	/** Bestimmte GruppenID. */
	protected SID gruppeID = new SID();
	
	/**
	 * Starts as an empty SID rather than null; neither this field nor memberObjectID is
	 * null-checked, so a setter or the member-object constructor can still store null.
	 */
	protected SID masterObjectID = new SID();
	
	protected SID memberObjectID = new SID();
	
	/** Gesuchter Gruppentyp (-1: alle). */
	protected int gruppenTyp = Gruppe.TYP_ALL_GROUPS;
	
	/** Gruppenmitgliedschaft für bestimmten Benutzer. */
	protected long memberUserID = -1;		
	
	/**
	 * Defaults to false while optMemberObjectAssigned defaults to true; this class only stores and
	 * returns both flags.
	 */
	protected boolean optMasterObjectAssigned = false;			
	
	protected boolean optMemberObjectAssigned = true;		

	/** Optional: auch Gruppenmitglieder mitliefern. */
	protected boolean optIncludeMemberList = false;
	
	/**
	 * Every other constructor chains here, so each instance starts in SEARCH_MODE_GRUPPEN until a
	 * later assignment replaces it.
	 */
	public GruppeSearchParams() {
		setSearchMode(SEARCH_MODE_GRUPPEN);		
	}

	public GruppeSearchParams(long userID, int standortID, boolean optIncludeMemberList, Locale locale) {
		this();
		this.userID = userID;
		this.so = standortID;		
		this.optIncludeMemberList = optIncludeMemberList;
		this.locale = locale;
	}

	public GruppeSearchParams(long userID, int standortID, int gruppenTyp,
			boolean optIncludeMemberList, Locale locale) {
		this(userID, standortID, optIncludeMemberList, locale);
		this.gruppenTyp = gruppenTyp;
	}
	
	/**
	 * Variante mit Mitgliedobjekt statt Standort.
	 *
	 * @param userID
	 * @param memberObjectID
	 * @param gruppenTyp
	 * @param optIncludeMemberList
	 * @param locale
	 */
	public GruppeSearchParams(long userID, SID memberObjectID, int gruppenTyp, 
			boolean optIncludeMemberList, Locale locale) {
		// -1 is passed as the site because this variant selects by member object instead.
		this(userID, -1, optIncludeMemberList, locale);
		this.gruppenTyp = gruppenTyp;
		this.memberObjectID = memberObjectID;
	}
	
	/**
	 * Suche über Standort mit explizitem SuchModus.
	 * 
	 * @param userID
	 * @param standortID
	 * @param searchMode
	 * @param gruppenTyp
	 * @param optIncludeMemberList
	 * @param locale
	 */
	public GruppeSearchParams(long userID, int standortID,
			int searchMode, int gruppenTyp, 
			boolean optIncludeMemberList, Locale locale) {
		this(userID, standortID, gruppenTyp, optIncludeMemberList, locale);
		// Must run after the chained call, since this() already set SEARCH_MODE_GRUPPEN; passing
		// 451, for example, leaves searchMode at 451.
		this.searchMode = searchMode;

	}
	
	/**
	 * Suche über Mitgliedobjekt mit explizitem SuchModus.
	 * 
	 * @param userID
	 * @param memberObjectID
	 * @param searchMode
	 * @param gruppenTyp
	 * @param optIncludeMemberList
	 * @param locale
	 */
	public GruppeSearchParams(long userID, SID memberObjectID,	int searchMode, int gruppenTyp, 
			boolean optIncludeMemberList, Locale locale) {
		this(userID, memberObjectID, gruppenTyp, optIncludeMemberList, locale);
		this.searchMode = searchMode;

	}
	
	public SID getGruppeID() {
		return gruppeID;
	}

	public void setGruppeID(SID gruppeID) {
		this.gruppeID = gruppeID;
	}

	public SID getMasterObjectID() {
		return masterObjectID;
	}

	public void setMasterObjectID(SID masterObjectID) {
		this.masterObjectID = masterObjectID;
	}

	public SID getMemberObjectID() {
		return memberObjectID;
	}

	public void setMemberObjectID(SID objectID) {
		this.memberObjectID = objectID;
	}

	public int getGruppenTyp() {
		return gruppenTyp;
	}

	public void setGruppenTyp(int gruppenTyp) {
		this.gruppenTyp = gruppenTyp;
	}

	public boolean isOptIncludeMemberList() {
		return optIncludeMemberList;
	}

	public void setOptIncludeMemberList(boolean optIncludeMemberList) {
		this.optIncludeMemberList = optIncludeMemberList;
	}	
			
	public boolean isOptMemberObjectAssigned() {
		return optMemberObjectAssigned;
	}

	public void setOptMemberObjectAssigned(boolean optMemberObjectAssigned) {
		this.optMemberObjectAssigned = optMemberObjectAssigned;
	}
	
	/**
	 * Liefert den Suchbegriff mit Wildcards.
	 */
	@Override
	public String getSearchString() {
		// Overrides the plain search string, so getSearchString returns the wildcard form for
		// group searches.
		return getWildcardSearchString();
	}	

	public long getMemberUserID() {
		return memberUserID;
	}

	public void setMemberUserID(long memberUserID) {
		this.memberUserID = memberUserID;
	}
	
	public boolean isOptMasterObjectAssigned() {
		return optMasterObjectAssigned;
	}

	public void setOptMasterObjectAssigned(boolean optMasterObjectAssigned) {
		this.optMasterObjectAssigned = optMasterObjectAssigned;
	}

	@Override
	public boolean isValid() {
		// Only the group type decides validity; IDs, flags and the search string are not checked.
		// The default TYP_ALL_GROUPS passes, while any value outside the five constants, for
		// instance one set through setGruppenTyp, makes this false.
		return gruppenTyp == Gruppe.TYP_AKTENGRUPPE || 
				gruppenTyp == Gruppe.TYP_UNTERAKTENGRUPPE ||
				gruppenTyp == Gruppe.TYP_PERSONGRUPPE ||
				gruppenTyp == Gruppe.TYP_BENUTZERGRUPPE ||
				gruppenTyp == Gruppe.TYP_ALL_GROUPS;
	}	

}

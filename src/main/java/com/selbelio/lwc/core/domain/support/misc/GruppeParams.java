/*
 * Carries the inputs of a Gruppe request on top of the user and right-check options from
 * BaseRightsCheckParams. These are the group id, master and member object ids, group type, a
 * member-list flag and a locale. It can be built empty, from a user, group id, flag and locale
 * with an optional group type, or by copying a GruppeSearchParams. isValid checks only the group
 * type against three Gruppe constants or -1. The language id is derived from the locale on demand.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.Gruppe;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.domain.support.search.GruppeSearchParams;

import java.util.Locale;

public class GruppeParams extends BaseRightsCheckParams implements LocaleAware
{
    private static final long serialVersionUID = -4314560338810721010L;

    protected SID gruppeID = new SID();
    /**
     * Master and member object ids start as fresh SID instances. No argument constructor except
     * the GruppeSearchParams copy sets them, so otherwise only the setters change them.
     */
    protected SID masterObjectID = new SID();
    protected SID memberObjectID = new SID();
    protected int gruppenTyp = -1;
    /**
     * The member list is included by default.
     */
    protected boolean optIncludeMemberList = true;
    protected Locale locale;

    public GruppeParams() { super(); }

    public GruppeParams(final long userID, final SID gruppeID, final boolean optIncludeMemberList,
            final Locale locale) {
      this();
      this.userID = userID;
      this.gruppeID = gruppeID;
      this.optIncludeMemberList = optIncludeMemberList;
      this.locale = locale;
    }

    public GruppeParams(final long userID, final SID gruppeID, final int gruppenTyp,
            final boolean optIncludeMemberList, final Locale locale)
    {
        // Delegates to the four-argument constructor, which runs this() and assigns userID, group
        // id, flag and locale. It then sets gruppenTyp, the one value that constructor leaves at
        // -1.
        this(userID, gruppeID, optIncludeMemberList, locale);
        this.gruppenTyp = gruppenTyp;
    }

    /**
     * Copies the search values one by one through the setters, including the three right-check
     * flags and the locale. Without an explicit this() call, Java still runs the implicit super()
     * and all field initializers first.
     */
    public GruppeParams(final GruppeSearchParams params) {
        setUserID(params.getUserID());
        setGruppeID(params.getGruppeID());
        setMasterObjectID(params.getMasterObjectID());
        setMemberObjectID(params.getMemberObjectID());
        setGruppenTyp(params.getGruppenTyp());
        setOptEvalWebAccessRights(params.isOptEvalWebAccessRights());
        setOptIncludeMemberList(params.isOptIncludeMemberList());
        setOptIgnoreAllRightChecks(params.isOptIgnoreAllRightChecks());
        setOptIgnoreAkteVertraulichkeitCheck(params.isOptIgnoreAkteVertraulichkeitCheck());
        setLocale(params.getLocale());
    }

    public SID getGruppeID() {
        return gruppeID;
    }

    /** Gruppe ID */
    public void setGruppeID(final SID gruppeID)
    {
        this.gruppeID = gruppeID;
    }

    public SID getMasterObjectID() {
        return masterObjectID;
    }

    /** Id des Masterobjektes, z.B. akteID */
    public void setMasterObjectID(final SID masterObjectID)
    {
        this.masterObjectID = masterObjectID;
    }

    public SID getMemberObjectID() {
        return memberObjectID;
    }

    /** Id des Groupmemberobjektes, z.B. PersonzusatzID oder AkteansprechpartnerID */
    public void setMemberObjectID(final SID objectID)
    {
        this.memberObjectID = objectID;
    }

    public int getGruppenTyp()
    {
        return gruppenTyp;
    }

    /** Typ der Gruppe */
    public void setGruppenTyp(final int gruppenTyp)
    {
        this.gruppenTyp = gruppenTyp;
    }

    public boolean isOptIncludeMemberList() {
      return optIncludeMemberList;
    }

    public void setOptIncludeMemberList(final boolean optIncludeMemberList) {
      this.optIncludeMemberList = optIncludeMemberList;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public int getSpracheID() {
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    // Gueltig sind nur die Gruppentypen 1, 2, 3 oder undefiniert (-1)
    @Override
    public boolean isValid() {
      // -1 counts as valid, so a fresh instance passes. Any other value that matches none of the
      // three Gruppe constants fails, whatever the ids hold.
      return (
             gruppenTyp == Gruppe.TYP_AKTENGRUPPE
          || gruppenTyp == Gruppe.TYP_UNTERAKTENGRUPPE
          || gruppenTyp == Gruppe.TYP_PERSONGRUPPE
          || gruppenTyp == -1
          );
    }

    @Override
    public String toString() {
      // Calls getSpracheID and isValid while building the string, so printing the object also runs
      // Sprache.mapLocaleToSpracheID on the current locale.
      return "GruppeParams [getGruppeID()=" + getGruppeID() + ", getMasterObjectID()=" + getMasterObjectID()
              + ", getMemberObjectID()=" + getMemberObjectID() + ", getGruppenTyp()=" + getGruppenTyp()
              + ", isOptIncludeMemberList()=" + isOptIncludeMemberList() + ", getLocale()=" + getLocale()
              + ", getSpracheID()=" + getSpracheID() + ", isValid()=" + isValid() + ", getUserID()=" + getUserID()
              + ", getRoleUserID()=" + getRoleUserID() + ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks()
              + ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck()
              + ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + "]";
    }
}

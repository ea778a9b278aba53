/*
 * Collision-check parameters for a person in a case participation. They extend
 * KollisionCheckParams with a person ID, which must be valid, and an optional participation ID to
 * leave out of the check. The person ID is never null, because its setter replaces null with an
 * empty SID.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.AkteBeteiligungID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.misc.KollisionCheckParams;

public class AkteBeteiligungKollisionCheckParams extends KollisionCheckParams
{
	private static final long	serialVersionUID		= -4969512772210709999L;

	protected SID				personID				= new SID();

	/**
	 * Null by default, and the setter also accepts null.
	 */
	protected AkteBeteiligungID	ignoreBeteiligungID	= null;

	public SID getPersonID()
	{
		return personID;
	}

	public void setPersonID(final SID personID)
	{
		// Replacing null with an empty SID keeps getPersonID non-null, so isValid can call isValid
		// on it without a null check.
		this.personID = personID != null ? personID : new SID();
	}

	public AkteBeteiligungID getIgnoreBeteiligungID()
	{
		return ignoreBeteiligungID;
	}

	public void setIgnoreBeteiligungID(final AkteBeteiligungID ignoreBeteiligungID)
	{
		this.ignoreBeteiligungID = ignoreBeteiligungID;
	}

	@Override
	public boolean isValid()
	{
		// The person ID is checked first, so if it is invalid, super.isValid is skipped through
		// short-circuit evaluation.
		return getPersonID().isValid() && super.isValid();
	}

	@Override
	public String toString()
	{
		// Includes isValid(), so printing this object also runs the person ID and superclass
		// validity checks.
		return "AkteBeteiligungKollisionCheckParams [getPersonID()=" + getPersonID() + ", getIgnoreBeteiligungID()=" + getIgnoreBeteiligungID() + ", isValid()=" + isValid() + ", getSo()=" + getSo() + ", isOptSoundEx()=" + isOptSoundEx() + ", isOptCheckOnly()=" + isOptCheckOnly() + ", getBeteiligungsartID()=" + getBeteiligungsartID() + ", getUserID()=" + getUserID() + ", getRoleUserID()=" + getRoleUserID() + ", isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks() + ", isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck() + ", isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + "]";
	}
}

/*
 * Base for person queries. It adds a person SID and a Locale to BaseRightsCheckParams, from which
 * userID is inherited, and derives the language ID from the Locale on each call.
 * PersonDeletionParams builds on it.
 */
package com.selbelio.lwc.core.domain.support.person;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

/**
 * Basisklasse für Personenabfrageklassen
 *
 */
public class PersonParams
  extends BaseRightsCheckParams
  implements Serializable, LocaleAware {

	private static final long serialVersionUID = 4882933718716291264L;

	protected SID personID;
	protected Locale locale;

  public PersonParams() {
    super();
    personID = new SID();
  }

  /**
   * Stores the given personID as passed, without the fresh SID that the no-argument constructor
   * supplies. The superclass no-argument constructor still runs implicitly first.
   */
  public PersonParams(SID personID, long userID) {
    this.personID = personID;
    this.userID = userID;
  }

  public SID getPersonID() {
    return personID;
  }

  public void setPersonID(SID personID) {
    this.personID = personID;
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

  @Override
  public String toString() {
    return "PersonParams [personID=" + personID + ", userID=" + userID + "]";
  }

}

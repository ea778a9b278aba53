/*
 * Parameters for listing the free fields of one person. It adds a person SID and an
 * include-contents flag to FreiFeldListeParams, and its constructor presets the category to
 * FreiFeld.KATEGORIE_PERSON.
 */
package com.selbelio.lwc.core.domain.support.person;

import com.selbelio.lwc.core.domain.FreiFeld;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.domain.support.misc.FreiFeldListeParams;

import java.io.Serializable;

/**
 * Parameterobjekt für die Suche nach freien Feldern einer Person.
 * Vorbelegt Personenobjekt sowie einem Filter der minimal auf die Tabellenkategoriegruppe Person einschränkt.
 */
public class PersonFreiFeldListeParams
  extends FreiFeldListeParams implements Serializable, LocaleAware {

  /**
   * Serialization ID
   */
  private static final long serialVersionUID = -4374071197502885907L;

  // eigentliche Suchparameter
  protected SID personID;
  protected boolean optIncludeContents;

  /**
   * The category is set after super() so that it replaces whatever the parent constructor set. A
   * later setKategorieID call can still change it, and personID starts as a fresh SID.
   */
  public PersonFreiFeldListeParams() {
    super();
    this.personID = new SID();

    this.optIncludeContents = false;

    // Kategorie Person
    setKategorieID(FreiFeld.KATEGORIE_PERSON);
  }

  public SID getPersonID() {
    return personID;
  }

  public void setPersonID(SID personID) {
    this.personID = personID;
  }

  public boolean isOptIncludeContents() {
    return optIncludeContents;
  }

  public void setOptIncludeContents(boolean optIncludeContents) {
    this.optIncludeContents = optIncludeContents;
  }


  @Override
  public String toString() {
    // locale, firmaID and tabsheetID are inherited from FreiFeldListeParams and are printed here
    // together with optIncludeContents.
    return "PersonFreiFeldListeParams{" +
        "locale=" + locale +
        ", firmaID=" + firmaID +
        ", tabsheetID=" + tabsheetID +
        ", optIncludeContents=" + optIncludeContents +
        '}';
  }
}

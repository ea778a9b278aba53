/*
 * Carries the inputs of one Massenverfahren action as a serializable value object: the person,
 * Akte and group SIDs, the acting user and Sachbearbeiter, the Beteiligungsart, and an optional
 * new Kurzrubrum, new Akte SID and Anmerkung. The constructor fills every field with a
 * placeholder. Callers then set the required values through the setters, and isValid reports
 * whether the six required ones have been supplied.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;

import java.io.Serializable;

/**
 * Parameter für die Durchführung von Massenverfahren-Aktionen
 */
public class MassenverfahrenParams
  implements Serializable {

	private static final long serialVersionUID = 5412950177589106868L;

	// Person des Massenverfahrens
  protected SID personID;

  // Akte des Massenverfahrens
  protected SID akteID;

  // gewählte Gruppe
  protected SID gruppeID;

  // aktuelle Benutzer-ID
  protected long userID;

  // ID des Sachbearbeiters
  protected long sachbearbeiterID;

  // Beteiligungsart für Massenverfahren
  protected int beteiligungsartID;

  // Neuer Kurzrubrum für die Akte des Massenverfahrens
  protected String newKurzrubrum;

  // neue Massenverfahrensakte
  protected SID newAkteID;

  // Anmerkung
  protected String anmerkung;

  /**
   * Placeholders are used instead of nulls. The numeric IDs start at -1 and the SIDs as fresh SID
   * objects, so the getters do not return null right after construction. isValid stays false until
   * userID, sachbearbeiterID and beteiligungsartID are each set to 0 or more.
   */
  public MassenverfahrenParams() {
    this.personID = new SID();
    this.akteID = new SID();
    this.gruppeID = new SID();
    this.userID = -1;
    this.sachbearbeiterID = -1;
    this.beteiligungsartID = -1;
    this.newKurzrubrum = "";
    this.newAkteID = new SID();
    this.anmerkung = "";
  }

  public SID getPersonID() {
    return personID;
  }

  public void setPersonID(SID personID) {
    this.personID = personID;
  }

  public SID getAkteID() {
    return akteID;
  }

  public void setAkteID(SID akteID) {
    this.akteID = akteID;
  }

  public SID getGruppeID() {
    return gruppeID;
  }

  public void setGruppeID(SID gruppeID) {
    this.gruppeID = gruppeID;
  }

  public int getBeteiligungsartID() {
    return beteiligungsartID;
  }

  public void setBeteiligungsartID(int beteiligungsartID) {
    this.beteiligungsartID = beteiligungsartID;
  }

  public long getUserID() {
    return userID;
  }

  public void setUserID(long userID) {
    this.userID = userID;
  }

  public long getSachbearbeiterID() {
    return sachbearbeiterID;
  }

  public void setSachbearbeiterID(long sachbearbeiterID) {
    this.sachbearbeiterID = sachbearbeiterID;
  }

  public SID getNewAkteID() {
    return newAkteID;
  }

  public void setNewAkteID(SID newAkteID) {
    this.newAkteID = newAkteID;
  }

  public String getNewKurzrubrum() {
    return newKurzrubrum;
  }

  public void setNewKurzrubrum(String newKurzrubrum) {
    this.newKurzrubrum = newKurzrubrum;
  }

  public String getAnmerkung() {
    return anmerkung;
  }

  public void setAnmerkung(String anmerkung) {
    this.anmerkung = anmerkung;
  }

  /**
   * The three SIDs are checked through ID.isValidID, and the numeric IDs must be greater than -1,
   * so 0 counts as set: userID 0 passes, the default -1 fails. newKurzrubrum, newAkteID and
   * anmerkung are not checked, so they can stay at their defaults without making the object
   * invalid.
   */
  public boolean isValid() {
    return ID.isValidID(getAkteID()) && ID.isValidID(getPersonID()) && ID.isValidID(getGruppeID()) && getUserID() > -1 && getSachbearbeiterID() > -1 && getBeteiligungsartID() > -1;
  }

  @Override
  public String toString() {
    return "MassenverfahrenParams [personID=" + personID + ", akteID=" + akteID + ", gruppeID=" + gruppeID + ", userID=" + userID + ", sachbearbeiterID=" + sachbearbeiterID + ", beteiligungsartID=" +
        beteiligungsartID + ", newKurzrubrum=" + newKurzrubrum + ", newAkteID=" + newAkteID + ", anmerkung=" + anmerkung + "]";
  }

}

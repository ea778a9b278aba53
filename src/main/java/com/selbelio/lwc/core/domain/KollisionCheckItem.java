/*
 * Holds the file, person and current-address data of one participant in a collision check,
 * together with the participation kind, its parent kind, their labels and a collisionChecked flag
 * that starts false. The three nested objects start as fresh empty instances, so their getters
 * return non-null values until a setter replaces them. The setters store the given reference as
 * is, including null. The class has no logic beyond plain access and toString.
 */
package com.selbelio.lwc.core.domain;

/**
 * Container Klasse für Akten-, Personen- und Adressinformationen einer Kollisionsprüfung
 *
 */
public class KollisionCheckItem extends DomainObject {

  /** generated **/
  private static final long serialVersionUID = -722456611605178514L;

  /**
   * Each nested object is created eagerly so callers can fill it right after construction. The
   * setters below swap the whole reference rather than copying fields into it.
   */
  private AkteInfo akteInfo = new AkteInfo();
  private PersonInfo personInfo = new PersonInfo();
  private Adresse aktuelleAdresse = new Adresse();

  /**
   * Starts at 0, while the parent ID below starts at -1.
   */
  private int beteiligungsartID; //BeteiligungsArtID
  /**
   * Starts at -1, so an explicitly set -1 cannot be told apart from an untouched default.
   */
  private int parentBeteiligungsartID = -1; //BeteiligungsArtID
  private boolean collisionChecked = false;
  /**
   * The three label strings start as null, so toString prints "null" for any label that was never
   * set.
   */
  private String beteiligungBezeichnung;
  private String beteiligungKurzbezeichnung;
  private String parentBeteiligungBezeichnung;

  /**
   * Like beteiligungsartID, this starts at 0.
   */
  private int beteiligungstyp; // BeteiligungsType

  public AkteInfo getAkteInfo() {
    return akteInfo;
  }

  public void setAkteInfo(AkteInfo akteInfo) {
    this.akteInfo = akteInfo;
  }

  public PersonInfo getPersonInfo() {
    return personInfo;
  }

  public void setPersonInfo(PersonInfo personInfo) {
    this.personInfo = personInfo;
  }

  public Adresse getAktuelleAdresse() {
    return aktuelleAdresse;
  }

  public void setAktuelleAdresse(Adresse aktuelleAdresse) {
    this.aktuelleAdresse = aktuelleAdresse;
  }

  public int getBeteiligungsartID() {
    return beteiligungsartID;
  }

  public void setBeteiligungsartID(int beteiligungsartID) {
    this.beteiligungsartID = beteiligungsartID;
  }

  public int getParentBeteiligungsartID() {
    return parentBeteiligungsartID;
  }

  public void setParentBeteiligungsartID(int parentBeteiligungsartID) {
    this.parentBeteiligungsartID = parentBeteiligungsartID;
  }

  public boolean isCollisionChecked() {
    return collisionChecked;
  }

  public void setCollisionChecked(boolean collisionChecked) {
    this.collisionChecked = collisionChecked;
  }

  public String getBeteiligungBezeichnung() {
    return beteiligungBezeichnung;
  }

  public void setBeteiligungBezeichnung(String beteiligungBezeichnung) {
    this.beteiligungBezeichnung = beteiligungBezeichnung;
  }

  public String getBeteiligungKurzbezeichnung() {
    return beteiligungKurzbezeichnung;
  }

  public void setBeteiligungKurzbezeichnung(String beteiligungKurzbezeichnung) {
    this.beteiligungKurzbezeichnung = beteiligungKurzbezeichnung;
  }

  public int getBeteiligungstyp() {
    return beteiligungstyp;
  }

  public void setBeteiligungstyp(int beteiligungstyp) {
    this.beteiligungstyp = beteiligungstyp;
  }

  public String getParentBeteiligungBezeichnung() {
    return parentBeteiligungBezeichnung;
  }

  public void setParentBeteiligungBezeichnung(String parentBetBezeichnung) {
    this.parentBeteiligungBezeichnung = parentBetBezeichnung;
  }

  @Override
  public String toString() {
    // Concatenates every field and calls toString on the three nested objects, so its output
    // depends on how those classes format themselves.
    return "KollisionCheckItem [akteInfo=" + akteInfo + ", personInfo="
        + personInfo + ", aktuelleAdresse=" + aktuelleAdresse
        + ", beteiligungsartID=" + beteiligungsartID
        + ", parentBeteiligungsartID=" + parentBeteiligungsartID
        + ", collisionChecked=" + collisionChecked
        + ", beteiligungBezeichnung=" + beteiligungBezeichnung
        + ", beteiligungKurzbezeichnung=" + beteiligungKurzbezeichnung
        + ", parentBeteiligungBezeichnung=" + parentBeteiligungBezeichnung
        + ", beteiligungstyp=" + beteiligungstyp + "]";
  }
}

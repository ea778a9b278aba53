/*
 * Holds the request for copying an Akte: the source akteID and userID inherited from AkteParams,
 * the SID for the copy, replacement values for texts, type, Referat and Sachbearbeiter, and
 * boolean switches that choose which parts are copied. Every switch defaults to false, so a fresh
 * instance copies none of the optional parts until the caller turns them on. The object only
 * stores values. isValid checks the source akteID and userID before use, and toString prints this
 * class's own fields for logging.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Vita;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AkteParams, so the source Akte, the locale and the rights-check settings travel in the
 * same object as the copy options.
 */
public class AkteCopyParams extends AkteParams {
  /**
   * Fixed so that serialized instances stay compatible while the class's fields are unchanged.
   */
  private static final long serialVersionUID = -7034442238712695258L;

  /**
   * Starts as a fresh SID rather than null, so getNewAkteID never returns null unless null is
   * passed to setNewAkteID. isValid does not inspect this value.
   */
  protected SID newAkteID = new SID();

  /**
   * Optional override different fields of the copied matter.
   */
  protected boolean optOverrideMatterFields = false;

  /**
   * Optional override the matter creation data with the provided parameters.
   */
  protected boolean optOverrideMatterCreationData = false;

  /**
   * The replacement texts stay null unless they are set. Nothing in this class ties them to
   * optOverrideMatterFields.
   */
  protected String kurzrubrum;

  protected String kurzwegen;

  protected String langwegen;

  protected String anmerkung;

  /**
   * -1 is the unset default here and in sachbearbeiterID, and isValid checks neither of them.
   */
  protected int aktentypID = -1;

  /**
   * Starts as a fresh FID, so the getter returns an object and not null by default.
   */
  protected FID referatID = new FID();

  protected long sachbearbeiterID = -1;

  /**
   * Stored and printed only. This class does not act on this switch or on any of the switches
   * below.
   */
  protected boolean optCommit = false;

  protected boolean optCopyBeteiligte = false;

  protected boolean optCopyGericht = false;

  protected boolean optCopyGruppen = false;

  protected boolean optCopyVita = false;

  protected boolean optCopySachbearbeiter = false;

  protected boolean optCopyTermine = false;

  protected boolean optCopyTermineSB = false;

  protected boolean optCopyKostenblatt = false;

  protected boolean optCopyAsUnterakte = false;

  protected boolean optCopyZeiterfassung = false;

  protected boolean optCopyVertragMarkeData = false;

  protected boolean optCopyForderungskonto = false;

  protected boolean optCopyMandantenkonto = false;

  protected boolean optCopyFreieFelder = false;

  protected boolean optCopyAbschlussdaten = false;

  protected boolean optReplaceKalenderSB = false;

  /**
   * Starts as an empty ArrayList so that callers can add Vita entries through the getter without a
   * null check. Unlike the other fields it is private, so subclasses reach it only through the
   * accessors.
   */
  private List<Vita> vitaItemList = new ArrayList<>();

  public String getKurzrubrum() {
    return kurzrubrum;
  }

  public void setKurzrubrum(final String kurzrubrum) {
    this.kurzrubrum = kurzrubrum;
  }

  public String getKurzwegen() {
    return kurzwegen;
  }

  public void setKurzwegen(final String kurzwegen) {
    this.kurzwegen = kurzwegen;
  }

  public String getLangwegen() {
    return langwegen;
  }

  public void setLangwegen(final String langwegen) {
    this.langwegen = langwegen;
  }

  public String getAnmerkung() {
    return anmerkung;
  }

  public void setAnmerkung(final String anmerkung) {
    this.anmerkung = anmerkung;
  }

  public int getAktentypID() {
    return aktentypID;
  }

  public void setAktentypID(final int aktentypID) {
    this.aktentypID = aktentypID;
  }

  public FID getReferatID() {
    return referatID;
  }

  public void setReferatID(final FID referatID) {
    this.referatID = referatID;
  }

  public boolean isOptCopyBeteiligte() {
    return optCopyBeteiligte;
  }

  public void setOptCopyBeteiligte(final boolean optCopyBeteiligte) {
    this.optCopyBeteiligte = optCopyBeteiligte;
  }

  public boolean isOptCopyGericht() {
    return optCopyGericht;
  }

  public void setOptCopyGericht(final boolean optCopyGericht) {
    this.optCopyGericht = optCopyGericht;
  }

  public boolean isOptCopyGruppen() {
    return optCopyGruppen;
  }

  public void setOptCopyGruppen(final boolean optCopyGruppen) {
    this.optCopyGruppen = optCopyGruppen;
  }

  public boolean isOptCopyVita() {
    return optCopyVita;
  }

  public void setOptCopyVita(final boolean optCopyVita) {
    this.optCopyVita = optCopyVita;
  }

  public boolean isOptCopySachbearbeiter() {
    return optCopySachbearbeiter;
  }

  public void setOptCopySachbearbeiter(final boolean optCopySachbearbeiter) {
    this.optCopySachbearbeiter = optCopySachbearbeiter;
  }

  public boolean isOptCopyTermine() {
    return optCopyTermine;
  }

  public void setOptCopyTermine(final boolean optCopyTermine) {
    this.optCopyTermine = optCopyTermine;
  }

  public boolean isOptCopyTermineSB() {
    return optCopyTermineSB;
  }

  public void setOptCopyTermineSB(final boolean optCopyTermineSB) {
    this.optCopyTermineSB = optCopyTermineSB;
  }

  public boolean isOptCopyKostenblatt() {
    return optCopyKostenblatt;
  }

  public void setOptCopyKostenblatt(final boolean optCopyKostenblatt) {
    this.optCopyKostenblatt = optCopyKostenblatt;
  }

  public boolean isOptCopyAsUnterakte() {
    return optCopyAsUnterakte;
  }

  public void setOptCopyAsUnterakte(final boolean optCopyAsUnterakte) {
    this.optCopyAsUnterakte = optCopyAsUnterakte;
  }

  public boolean isOptCommit() {
    return optCommit;
  }

  public void setOptCommit(final boolean optCommit) {
    this.optCommit = optCommit;
  }

  public SID getNewAkteID() {
    return newAkteID;
  }

  public void setNewAkteID(final SID newAkteID) {
    this.newAkteID = newAkteID;
  }

  public long getSachbearbeiterID() {
    return sachbearbeiterID;
  }

  public void setSachbearbeiterID(final long sachbearbeiterID) {
    this.sachbearbeiterID = sachbearbeiterID;
  }

  public boolean isOptCopyForderungskonto() {
    return optCopyForderungskonto;
  }

  public void setOptCopyForderungskonto(final boolean optCopyForderungskonto) {
    this.optCopyForderungskonto = optCopyForderungskonto;
  }

  public boolean isOptCopyZeiterfassung() {
    return optCopyZeiterfassung;
  }

  public void setOptCopyZeiterfassung(final boolean optCopyZeiterfassung) {
    this.optCopyZeiterfassung = optCopyZeiterfassung;
  }

  public boolean isOptCopyVertragMarkeData() {
    return optCopyVertragMarkeData;
  }

  public void setOptCopyVertragMarkeData(final boolean optCopyVertragMarkeData) {
    this.optCopyVertragMarkeData = optCopyVertragMarkeData;
  }

  public boolean isOptCopyMandantenkonto() {
    return optCopyMandantenkonto;
  }

  public void setOptCopyMandantenkonto(final boolean optCopyMandantenkonto) {
    this.optCopyMandantenkonto = optCopyMandantenkonto;
  }

  public boolean isOptCopyFreieFelder() {
    return optCopyFreieFelder;
  }

  public void setOptCopyFreieFelder(final boolean optCopyFreieFelder) {
    this.optCopyFreieFelder = optCopyFreieFelder;
  }

  public boolean isOptReplaceKalenderSB() {
    return optReplaceKalenderSB;
  }

  public void setOptReplaceKalenderSB(final boolean optReplaceKalenderSB) {
    this.optReplaceKalenderSB = optReplaceKalenderSB;
  }

  public boolean isOptCopyAbschlussdaten() {
    return optCopyAbschlussdaten;
  }

  public void setOptCopyAbschlussdaten(final boolean optCopyAbschlussdaten) {
    this.optCopyAbschlussdaten = optCopyAbschlussdaten;
  }

  public boolean isOptOverrideMatterFields() {
    return optOverrideMatterFields;
  }

  public void setOptOverrideMatterFields(final boolean optOverrideMatterFields) {
    this.optOverrideMatterFields = optOverrideMatterFields;
  }

  public boolean isOptOverrideMatterCreationData() {
    return optOverrideMatterCreationData;
  }

  public void setOptOverrideMatterCreationData(final boolean optOverrideMatterCreationData) {
    this.optOverrideMatterCreationData = optOverrideMatterCreationData;
  }

  /**
   * Returns the stored list itself, so entries the caller adds change this object's state.
   */
  public List<Vita> getVitaItemList() {
    return vitaItemList;
  }

  /**
   * Keeps the given reference as it is. Passing null replaces the empty default, and
   * getVitaItemList then returns null.
   */
  public void setVitaItemList(final List<Vita> vitaItemList) {
    this.vitaItemList = vitaItemList;
  }

  @Override
  public boolean isValid() {
    // Requires a source akteID that ID.isValidID accepts and a userID of zero or more. For
    // example, userID 0 passes and the default -1 fails. The new akteID, the -1 defaults of
    // aktentypID and sachbearbeiterID, and the switches are not checked.
    return ID.isValidID(getAkteID()) && getUserID() > -1;
  }

  @Override
  public String toString() {
    // Lists only the fields declared here and the Vita list. The inherited akteID, userID and
    // locale are not printed, so these log lines do not show the source Akte.
    return "AkteCopyParams [newAkteID=" + newAkteID + ", optOverrideMatterFields="
        + optOverrideMatterFields + ", optOverrideMatterCreationData="
        + optOverrideMatterCreationData + ", kurzrubrum=" + kurzrubrum + ", kurzwegen=" + kurzwegen
        + ", langwegen=" + langwegen + ", anmerkung=" + anmerkung + ", aktentypID=" + aktentypID
        + ", referatID=" + referatID + ", sachbearbeiterID=" + sachbearbeiterID + ", optCommit="
        + optCommit + ", optCopyBeteiligte=" + optCopyBeteiligte + ", optCopyGericht="
        + optCopyGericht + ", optCopyGruppen=" + optCopyGruppen + ", optCopyVita=" + optCopyVita
        + ", optCopySachbearbeiter=" + optCopySachbearbeiter + ", optCopyTermine=" + optCopyTermine
        + ", optCopyTermineSB=" + optCopyTermineSB + ", optCopyKostenblatt=" + optCopyKostenblatt
        + ", optCopyAsUnterakte=" + optCopyAsUnterakte + ", optCopyZeiterfassung="
        + optCopyZeiterfassung + ", optCopyVertragMarkeData=" + optCopyVertragMarkeData
        + ", optCopyForderungskonto=" + optCopyForderungskonto + ", optCopyMandantenkonto="
        + optCopyMandantenkonto + ", optCopyFreieFelder=" + optCopyFreieFelder
        + ", optCopyAbschlussdaten=" + optCopyAbschlussdaten + ", optReplaceKalenderSB="
        + optReplaceKalenderSB + ", vitaItemList=" + vitaItemList + "]";
  }

}

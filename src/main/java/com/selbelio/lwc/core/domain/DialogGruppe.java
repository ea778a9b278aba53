/*
 * Groups the dialog fields that share a template and group id, and carries the group label and its
 * translations. isHavingContents tells whether the group has anything to show by asking each
 * field's isOptEnabled. toString prints the contained fields through their own toString.
 */
package com.selbelio.lwc.core.domain;

import java.io.Serial;
import java.util.ArrayList;
import java.util.List;

public class DialogGruppe extends DomainObject implements TranslatableBezeichnung {

  @Serial
  private static final long serialVersionUID = 2033381416808073584L;

  private FID vorlageID = new FID();

  private long id = -1;

  private String bezeichnung;

  /**
   * Starts empty so addDialogFeld works at once; setDialogFeldListe replaces it with the given
   * list reference, and later additions go into that list.
   */
  private List<DialogFeld> dialogFeldListe = new ArrayList<>();

  private List<Translation> translations;

  private int bezeichnungTranslationID = -1;

  public void setVorlageID(final FID vorlageID) {
    this.vorlageID = vorlageID;
  }

  public FID getVorlageID() {
    return vorlageID;
  }

  public void setId(final long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  public void setBezeichnung(final String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setDialogFeldListe(final List<DialogFeld> dialogFelder) {
    this.dialogFeldListe = dialogFelder;
  }

  public List<DialogFeld> getDialogFeldListe() {
    return dialogFeldListe;
  }

  public boolean isHavingContents() {
    // A null or empty list means there is nothing to show.
    if (getDialogFeldListe() == null || getDialogFeldListe().isEmpty()) {
      return false;
    }
    // True as soon as one field is enabled, for example a field with no condition, even if all the
    // others are disabled.
    return getDialogFeldListe().stream().anyMatch(DialogFeld::isOptEnabled);
  }

  public void addDialogFeld(final DialogFeld dialogFeld) {
    this.dialogFeldListe.add(dialogFeld);
  }

  @Override
  public List<Translation> getTranslations() {
    return this.translations;
  }

  @Override
  public void setTranslations(List<Translation> translations) {
    this.translations = translations;
  }

  @Override
  public int getBezeichnungTranslationID() {
    return bezeichnungTranslationID;
  }

  @Override
  public void setBezeichnungTranslationID(int bezeichnungTranslationID) {
    this.bezeichnungTranslationID = bezeichnungTranslationID;
  }

  @Override
  public String toString() {
    return "DialogGruppe [vorlageID="
        + vorlageID
        + ", id="
        + id
        + ", bezeichnung="
        + bezeichnung
        + ", dialogFeldListe="
        + dialogFeldListe
        + ", translations="
        + translations
        + ", bezeichnungTranslationID="
        + bezeichnungTranslationID
        + "]";
  }
}

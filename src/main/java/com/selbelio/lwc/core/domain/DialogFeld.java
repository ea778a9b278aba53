/*
 * Models one control on a numbered dialog page of a template: its type code, label, bookmark name,
 * value and an optional condition that names another field and value. isOptEnabled reports whether
 * the control is active and treats a missing condition as always active. The page, group and
 * control numbers combine into the string keys returned by getRadioGroupString and
 * getControlIDString. The value and the condition value both pass through sanitizeValue: the value
 * when it is read, the condition value when it is stored.
 */
package com.selbelio.lwc.core.domain;

import java.io.Serial;
import java.util.List;

public class DialogFeld extends DomainObject implements TranslatableBezeichnung {

  @Serial
  private static final long serialVersionUID = 6192345224794173249L;

  /**
   * Type codes stored in typ; the default typ of -1 matches none of them.
   */
  public static final int CONTROL_TYP_DLG_CAPTION = 0;

  public static final int CONTROL_TYP_EDIT = 1;

  public static final int CONTROL_TYP_CHECKBOX = 2;

  public static final int CONTROL_TYP_RADIOBUTTON = 3;

  public static final int CONTROL_TYP_MEMO = 4;

  public static final int CONTROL_TYP_GRUPPE_CAPTION = 5;

  public static final String CTRL_PREFIX = "ctrl_";

  private FID vorlageID = new FID();

  /**
   * Stays -1 until set; it and controlID appear unchanged in the key strings, so an unset field
   * yields keys such as "1_-1_-1".
   */
  private long gruppeID = -1;

  private long controlID = -1;

  private int typ = -1;

  private String bezeichnung = "";

  private String textmarke = "";

  private String wert = "";

  private String ifField = "";

  private String ifFieldValue = "";

  private String ifTextmarke = "";

  private boolean optEnabled = false;

  // lfd. Nummer der Dialogseite
  private int dlgNr = 1;

  private List<Translation> translations;

  private int bezeichnungTranslationID = -1;

  public void setVorlageID(final FID vorlageID) {
    this.vorlageID = vorlageID;
  }

  public FID getVorlageID() {
    return vorlageID;
  }

  public void setGruppeID(final long gruppeID) {
    this.gruppeID = gruppeID;
  }

  public long getGruppeID() {
    return gruppeID;
  }

  public void setControlID(final long controlID) {
    this.controlID = controlID;
  }

  public long getControlID() {
    return controlID;
  }

  public void setTyp(final int typ) {
    this.typ = typ;
  }

  public int getTyp() {
    return typ;
  }

  public void setBezeichnung(final String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setTextmarke(final String textmarke) {
    this.textmarke = textmarke;
  }

  public String getTextmarke() {
    return textmarke;
  }

  public void setWert(final String wert) {
    this.wert = wert;
  }

  /**
   * Sanitized on every read while the field keeps the raw text, so toString shows the unsanitized
   * value.
   */
  public String getWert() {
    return sanitizeValue(wert);
  }

  public void setIfField(final String ifField) {
    this.ifField = ifField;
  }

  public String getIfField() {
    return ifField;
  }

  public void setIfFieldValue(final String ifFieldValue) {
    // Unlike wert, this is sanitized on write, so the getter returns the stored text directly.
    this.ifFieldValue = sanitizeValue(ifFieldValue);
  }

  public String getIfFieldValue() {
    return ifFieldValue;
  }

  public String getIfTextmarke() {
    return ifTextmarke;
  }

  public void setIfTextmarke(final String ifTextmarke) {
    this.ifTextmarke = ifTextmarke;
  }

  public void setDlgNr(final int dlgNr) {
    this.dlgNr = dlgNr;
  }

  public int getDlgNr() {
    return dlgNr;
  }

  public boolean isOptEnabled() {
    // A field without a complete condition counts as enabled whatever the flag says; optEnabled
    // decides only when both ifField and ifFieldValue are non-blank.
    return isBlank(getIfField()) || isBlank(getIfFieldValue()) || optEnabled;
  }

  public void setOptEnabled(final boolean optEnabled) {
    this.optEnabled = optEnabled;
  }

  /* ------------------------- Business -------------------------- */
  public String getRadioGroupString() {
    // Radio buttons of the same page and group share this name; for dlgNr 2 and gruppeID 5 it
    // gives "rg_2_5".
    return String.format("rg_%s_%s", getDlgNr(), getGruppeID());
  }

  public String getControlIDString() {
    // For dlgNr 2, gruppeID 5 and controlID 7 this gives "2_5_7".
    return String.format("%s_%s_%s", getDlgNr(), getGruppeID(), getControlID());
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

  /**
   * Removes every occurrence of each listed two-character sequence, for example a pair of ASCII
   * double quotes, so "a""b" becomes "ab"; null passes through as null.
   */
  private String sanitizeValue(final String input) {
    return input != null
        ? input
            .replace("\"\"", "")
            .replace("““", "")
            .replace("⃝⃝", "")
            .replace("″″", "")
            .replace("〞〞", "")
        : null;
  }

  @Override
  public String toString() {
    return "DialogFeld [vorlageID="
        + vorlageID
        + ", gruppeID="
        + gruppeID
        + ", controlID="
        + controlID
        + ", typ="
        + typ
        + ", bezeichnung="
        + bezeichnung
        + ", textmarke="
        + textmarke
        + ", wert="
        + wert
        + ", ifField="
        + ifField
        + ", ifFieldValue="
        + ifFieldValue
        + ", dlgNr="
        + dlgNr
        + ", getRadioGroupString()="
        + getRadioGroupString()
        + ", getControlIDString()="
        + getControlIDString()
        + "]";
  }
}

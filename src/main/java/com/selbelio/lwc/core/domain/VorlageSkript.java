/*
 * Holds one script command attached to a template: a command number from the CMD_ID_ constants
 * plus a free-text value, linked to its template through vorlageID and to its own record through
 * id. The other constant groups list values used around these commands: Art strings, recipient
 * codes, stored document-type codes and calendar-type codes. Equality and hash code look only at
 * commandID, so two commands with the same number count as equal even when they belong to
 * different templates or carry different values.
 */
package com.selbelio.lwc.core.domain;

public class VorlageSkript extends DomainObject {

  private static final long serialVersionUID = -6824502177957381779L;


  /**
   * Command numbers stored in commandID, running from 1 to 34 without gaps; since equals compares
   * only this number, a new command must take a number not yet used.
   */
  public static final int CMD_ID_AKTEBETAUSWAHL     = 1;
  public static final int CMD_ID_AKTENVITA          = 2;
  public static final int CMD_ID_ANLAGE             = 3;
  public static final int CMD_ID_ART                = 4;
  public static final int CMD_ID_BATCHDRUCK         = 5;
  public static final int CMD_ID_BUCHTEXT           = 6;
  public static final int CMD_ID_DIALOGFELDER       = 7;
  public static final int CMD_ID_DIALOGFORDERUNGSAUFST = 8;
  public static final int CMD_ID_DRUCKEN            = 9;
  public static final int CMD_ID_EMPFAENGER         = 10;
  public static final int CMD_ID_FELDAKTUALISIEREN  = 11;
  public static final int CMD_ID_FELDERSETZEN       = 12;
  public static final int CMD_ID_FORDERUNGSAUFSTELLUNG = 13;
  public static final int CMD_ID_GERICHTSKOSTEN     = 14;
  public static final int CMD_ID_GRUPPE             = 15;
  public static final int CMD_ID_GRUPPESTOP         = 16;
  public static final int CMD_ID_HOECHSTBETRAG      = 17;
  public static final int CMD_ID_MASSNAHME          = 18;
  public static final int CMD_ID_PHANNOTAR          = 19;
  public static final int CMD_ID_PHANTEXT           = 20;
  public static final int CMD_ID_REISEDIALOG        = 21;
  public static final int CMD_ID_SCHREIBEN          = 22;
  public static final int CMD_ID_SPEICHERN          = 23;
  public static final int CMD_ID_SPRINGENNACH       = 24;
  public static final int CMD_ID_TEILZAHLUNGSDIALOG = 25;
  public static final int CMD_ID_TEXTBAUSTEIN       = 26;
  public static final int CMD_ID_USERTEXT           = 27;
  public static final int CMD_ID_VORLAGE            = 28;
  public static final int CMD_ID_WVLDLG             = 29;
  public static final int CMD_ID_GERICHTSEMPF       = 30;
  public static final int CMD_ID_RECHNUNGSEMPFAENGER= 31;
  public static final int CMD_ID_IS_OP_RELEVANT     = 32;
  public static final int CMD_ID_KOSTENRECHNUNG     = 33;
  public static final int CMD_ID_KALENDER_TYP       = 34;


  // [4] Art
  public static final String CMD_VALUE_ART_SCHRIFTSATZ = "SCHRIFTSATZLANG";
  /**
   * Listed in the same order as the ART_ID_SCHRIFTSATZ_ codes below, from the default
   * SCHRIFTSATZLANG through KLAGE to EV.
   */
  public static final String CMD_VALUE_ART_KLAGE       = "KLAGE";
  public static final String CMD_VALUE_ART_ZV          = "ZWANGSVOLLSTRECKUNG";
  public static final String CMD_VALUE_ART_SCHEIDUNG   = "SCHEIDUNG";
  public static final String CMD_VALUE_ART_BERUFUNG    = "BERUFUNGSKLAGE";
  public static final String CMD_VALUE_ART_EV          = "EV";


  // [10] Empfänger
  public static final int EMPFAENGER_NULL               = 0;
  /**
   * Recipient codes run from 0 to 8, with 0 kept as the EMPFAENGER_NULL entry.
   */
  public static final int EMPFAENGER_BETEILIGTER        = 1;
  public static final int EMPFAENGER_GERICHT            = 2;
  public static final int EMPFAENGER_GERICHT_ABFRAGE    = 3;
  public static final int EMPFAENGER_ABFRAGE            = 4;
  public static final int EMPFAENGER_GERICHT_MDT        = 5;
  public static final int EMPFAENGER_GERICHT_GEG        = 6;
  public static final int EMPFAENGER_GERICHT_AKT_INSTANZ= 7;
  public static final int EMPFAENGER_GERICHT_AKT_INSTANZ_ABFRAGE = 8;


  // Gespeicherte Schriftsatz-Art
  public static final int ART_ID_SCHRIFTSATZ_DEFAULT  = 0;
  /**
   * Stored document-type codes 0 to 5, where 0 is the default.
   */
  public static final int ART_ID_SCHRIFTSATZ_KLAGE    = 1;
  public static final int ART_ID_SCHRIFTSATZ_ZV       = 2;
  public static final int ART_ID_SCHRIFTSATZ_SCHEIDUNG= 3;
  public static final int ART_ID_SCHRIFTSATZ_BERUFUNG = 4;
  public static final int ART_ID_SCHRIFTSATZ_EV       = 5;


  /**
   * KALENDER_TYP_ID_WVL has the same value 3 that Wiedervorlage.getKalenderTyp returns; unlike the
   * groups above, this one has no 0 entry.
   */
  public static final int KALENDER_TYP_ID_TERMIN      = 1;
  public static final int KALENDER_TYP_ID_FRIST       = 2;
  public static final int KALENDER_TYP_ID_WVL         = 3;


  /**
   * id and commandID stay -1 until set, and commandValue starts as an empty string rather than
   * null, so toString prints an empty value before one is assigned.
   */
  private FID    vorlageID = new FID();
  private long   id = -1;
  private int    commandID = -1;
  private String commandValue = "";




  public VorlageSkript() {
    // NOP
  }



  /**
   * Stores the reference as given, with no null check, so passing null replaces the default FID.
   */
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



  public void setCommandID(final int commandID) {
    this.commandID = commandID;
  }


  public int getCommandID() {
    return commandID;
  }



  public void setCommandValue(final String commandValue) {
    this.commandValue = commandValue;
  }


  public String getCommandValue() {
    return commandValue;
  }



  /**
   * Uses only commandID, matching equals; for example commandID 22 gives 31 * 1 + 22 = 53.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + commandID;
    return result;
  }



  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    // The instanceof test lets subclass instances compare equal when their command numbers match.
    if (obj instanceof VorlageSkript) {
      final VorlageSkript skript = (VorlageSkript) obj;
      return commandID == skript.commandID;
    }

    return false;
  }



  @Override
  public String toString() {
    return "VorlageSkript [vorlageID=" + vorlageID + ", id=" + id + ", commandID=" + commandID + ", commandValue=" + commandValue + "]";
  }

}

package com.selbelio.lwc.core.domain.support.person;

import com.selbelio.lwc.core.domain.AkteBeteiligung;
import com.selbelio.lwc.core.domain.BaseKalenderItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Optionale Parameter für die Speicherung einer Person mit Beteiligungslisten, Kommunikation,
 * Adressen, Bankverbindungen etc.
 */
public class PersonSaveExtParams implements Serializable {

  private static final long serialVersionUID = 301443270761995442L;

  // Parameter, der die Speicherung der unter Person verankerten Abhängigkeiten wie z.B. Adressen, Kommunikationen, Bankverbindungen anweist
  private boolean includingNestedObjects;
  // Parameter, die getrennte Speichern des Verbundes zwischen Person und Bankverbindungen anweist
  private boolean includingBankverbindungsListe;
  // Parameter, die getrennte Speichern des Verbundes zwischen Person und Adressen anweist
  private boolean includingAdressenListe;
  // Parameter, die getrennte Speichern des Verbundes zwischen Person und Kommunikation anweist
  private boolean includingKommunikationListe;
  // Parameter, die getrennte Speichern des Verbundes zwischen Person und AkteBeteiligung-FreiFelder anweist
  private boolean includingAkteBeteiligungFreiFeldListe;
  // Parameter, die getrennte Speichern des Verbundes zwischen Person und Keywords anweist
  private boolean includingKeywordListe;
  // Parameter, die getrennte Speichern des Verbundes zwischen Person und Sachbearbeitern anweist
  private boolean includingSachbearbeiterListe;

  // akteBeteiligungList - Beteiligungsliste
  private List<AkteBeteiligung> akteBeteiligungList;

  // kalenderItemList - Kalenderzuordnungsliste
  private List<BaseKalenderItem> kalenderItemList;

  /**
   * Person-owned lists (bank details, addresses, communication, file-participation free fields and
   * nested objects) are off by default and must be switched on to be saved. Keyword and
   * Sachbearbeiter links are on by default, so a caller that does not want them saved must switch
   * them off. Both lists start empty, never null, so callers can add to them directly.
   */
  public PersonSaveExtParams() {
    super();
    this.includingNestedObjects = false;
    this.includingBankverbindungsListe = false;
    this.includingAdressenListe = false;
    this.includingKommunikationListe = false;
    this.includingAkteBeteiligungFreiFeldListe = false;
    this.includingKeywordListe = true;
    this.includingSachbearbeiterListe = true;
    this.akteBeteiligungList = new ArrayList<AkteBeteiligung>();
    this.kalenderItemList = new ArrayList<BaseKalenderItem>();
  }

  public boolean isIncludingNestedObjects() {
    return includingNestedObjects;
  }

  public void setIncludingNestedObjects(boolean includingNestedObjects) {
    this.includingNestedObjects = includingNestedObjects;
  }

  public boolean isIncludingBankverbindungsListe() {
    return includingBankverbindungsListe;
  }

  public void setIncludingBankverbindungsListe(boolean includingBankverbindungsListe) {
    this.includingBankverbindungsListe = includingBankverbindungsListe;
  }

  public boolean isIncludingAdressenListe() {
    return includingAdressenListe;
  }

  public void setIncludingAdressenListe(boolean includingAdressenListe) {
    this.includingAdressenListe = includingAdressenListe;
  }

  public boolean isIncludingKommunikationListe() {
    return includingKommunikationListe;
  }

  public void setIncludingKommunikationListe(boolean includingKommunikationListe) {
    this.includingKommunikationListe = includingKommunikationListe;
  }

  public boolean isIncludingKeywordListe() {
    return includingKeywordListe;
  }

  public void setIncludingKeywordListe(boolean includingKeywordListe) {
    this.includingKeywordListe = includingKeywordListe;
  }

  public boolean isIncludingSachbearbeiterListe() {
    return includingSachbearbeiterListe;
  }

  public void setIncludingSachbearbeiterListe(boolean includingSachbearbeiterListe) {
    this.includingSachbearbeiterListe = includingSachbearbeiterListe;
  }

  public List<AkteBeteiligung> getAkteBeteiligungList() {
    return akteBeteiligungList;
  }

  /**
   * The list is stored as given, not copied; passing null replaces the empty default and later
   * reads return null.
   */
  public void setAkteBeteiligungList(List<AkteBeteiligung> akteBeteiligungList) {
    this.akteBeteiligungList = akteBeteiligungList;
  }

  public List<BaseKalenderItem> getKalenderItemList() {
    return kalenderItemList;
  }

  /**
   * Like the participation list, the given list is stored directly and may be null.
   */
  public void setKalenderItemList(List<BaseKalenderItem> kalenderItemList) {
    this.kalenderItemList = kalenderItemList;
  }

  public boolean isIncludingAkteBeteiligungFreiFeldListe() {
    return includingAkteBeteiligungFreiFeldListe;
  }

  public void setIncludingAkteBeteiligungFreiFeldListe(boolean includingAkteBeteiligungFreiFeldListe) {
    this.includingAkteBeteiligungFreiFeldListe = includingAkteBeteiligungFreiFeldListe;
  }

  @Override
  public String toString() {
    return "PersonSaveExtParams [includingNestedObjects=" + includingNestedObjects + ", includingBankverbindungsListe=" + includingBankverbindungsListe + ", includingAdressenListe=" +
        includingAdressenListe + ", includingKommunikationListe=" + includingKommunikationListe + ", includingAkteBeteiligungFreiFeldListe=" + includingAkteBeteiligungFreiFeldListe +
        ", includingKeywordListe=" + includingKeywordListe + ", includingSachbearbeiterListe=" + includingSachbearbeiterListe + ", akteBeteiligungList=" + akteBeteiligungList +
        ", kalenderItemList=" + kalenderItemList + "]";
  }

}

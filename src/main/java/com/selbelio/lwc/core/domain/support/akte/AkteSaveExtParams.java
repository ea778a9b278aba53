/*
 * Holds extra options for saving an Akte. Its flags choose which attached lists are saved with the
 * Akte, whether the Akte is created as an Unterakte and whether a counter is adapted. It also
 * carries participant and calendar entries to save alongside. It stands alone rather than
 * extending AkteParams, so it carries no akteID or user. Three flags start true and the rest start
 * false.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.AkteBeteiligung;
import com.selbelio.lwc.core.domain.BaseKalenderItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AkteSaveExtParams implements Serializable {

  private static final long serialVersionUID = -3244017837285836942L;

  /**
   * The no-argument constructor leaves this at the boolean default, false.
   */
  protected boolean includingNestedObjects;

  /**
   * The Keyword, Gegenstand and Sachbearbeiter lists are included by default. Callers must clear
   * these three flags explicitly to leave those lists out.
   */
  protected boolean includingKeywordListe = true;

  protected boolean includingGegenstandListe = true;

  protected boolean includingSachbearbeiterListe = true;

  /**
   * createAsUnterakte, includingFreiFeldListe and optAdaptCounter are off unless set.
   */
  protected boolean createAsUnterakte = false;

  protected boolean includingFreiFeldListe = false;

  protected boolean optAdaptCounter = false;

  /**
   * Both lists start empty so that entries can be added through the getters. Serializing this
   * object also serializes their entries.
   */
  private List<AkteBeteiligung> beteiligungList = new ArrayList<>();

  private List<BaseKalenderItem> kalenderItemList = new ArrayList<>();

  public AkteSaveExtParams() {
    super();
  }

  /**
   * Sets only includingNestedObjects, and the other flags keep their field defaults. For example,
   * new AkteSaveExtParams(true) still has includingKeywordListe true and createAsUnterakte false.
   */
  public AkteSaveExtParams(final boolean includingNestedObjects) {
    setIncludingNestedObjects(includingNestedObjects);
  }

  public boolean isIncludingNestedObjects() {
    return includingNestedObjects;
  }

  public void setIncludingNestedObjects(final boolean includingNestedObjects) {
    this.includingNestedObjects = includingNestedObjects;
  }

  public boolean isIncludingKeywordListe() {
    return includingKeywordListe;
  }

  public void setIncludingKeywordListe(final boolean includingKeywordListe) {
    this.includingKeywordListe = includingKeywordListe;
  }

  public boolean isIncludingGegenstandListe() {
    return includingGegenstandListe;
  }

  public void setIncludingGegenstandListe(final boolean includingGegenstandListe) {
    this.includingGegenstandListe = includingGegenstandListe;
  }

  public boolean isIncludingSachbearbeiterListe() {
    return includingSachbearbeiterListe;
  }

  public void setIncludingSachbearbeiterListe(final boolean includingSachbearbeiterListe) {
    this.includingSachbearbeiterListe = includingSachbearbeiterListe;
  }

  public boolean isCreateAsUnterakte() {
    return createAsUnterakte;
  }

  public void setCreateAsUnterakte(final boolean createAsUnterakte) {
    this.createAsUnterakte = createAsUnterakte;
  }

  public List<AkteBeteiligung> getBeteiligungList() {
    return beteiligungList;
  }

  /**
   * Stores the given reference, including null, in place of the default empty list.
   */
  public void setBeteiligungList(final List<AkteBeteiligung> beteiligungList) {
    this.beteiligungList = beteiligungList;
  }

  public List<BaseKalenderItem> getKalenderItemList() {
    return kalenderItemList;
  }

  public void setKalenderItemList(final List<BaseKalenderItem> kalenderItemList) {
    this.kalenderItemList = kalenderItemList;
  }

  public boolean isIncludingFreiFeldListe() {
    return includingFreiFeldListe;
  }

  public void setIncludingFreiFeldListe(final boolean includingFreiFeldListe) {
    this.includingFreiFeldListe = includingFreiFeldListe;
  }

  public boolean isOptAdaptCounter() {
    return optAdaptCounter;
  }

  public void setOptAdaptCounter(final boolean optAdaptCounter) {
    this.optAdaptCounter = optAdaptCounter;
  }

  @Override
  public String toString() {
    // Prints every flag and the full contents of both lists.
    return "AkteSaveExtParams{" +
        "includingNestedObjects=" + includingNestedObjects +
        ", includingKeywordListe=" + includingKeywordListe +
        ", includingGegenstandListe=" + includingGegenstandListe +
        ", includingSachbearbeiterListe=" + includingSachbearbeiterListe +
        ", createAsUnterakte=" + createAsUnterakte +
        ", includingFreiFeldListe=" + includingFreiFeldListe +
        ", optAdaptCounter=" + optAdaptCounter +
        ", beteiligungList=" + beteiligungList +
        ", kalenderItemList=" + kalenderItemList +
        '}';
  }

}

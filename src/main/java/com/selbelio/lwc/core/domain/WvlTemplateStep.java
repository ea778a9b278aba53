/*
 * Describes one step of a follow-up template: it points to its template through templateID, orders
 * itself by step and carries a wait duration with its unit, texts, a category, an effort value and
 * a clerk number. The ID fields and step start at -1 for unset, while duration and effort start at
 * 0. Identity rests on id alone, through equals and hashCode.
 */
package com.selbelio.lwc.core.domain;

public class WvlTemplateStep extends DomainObject {

  private static final long serialVersionUID = 887878717419851456L;


  private long   id = -1;
  private long   templateID = -1;
  private long   sachbearbeiterNr = -1;
  private int    step = -1;                // Reihenfolge der Schritte
  private int    dauer = 0;                // Dauer bis zur Erinnerung
  private int    dauer_einheit = 0;        // Einheit für Dauer
  private String kurztext = "";
  private String bezeichnung = "";

  private long   kategorieID = -1;
  private float  aufwand = 0.0f;




  public WvlTemplateStep() {
    // NOP
  }



  public long getId() {
    return id;
  }


  public void setId(final long id) {
    this.id = id;
  }



  public long getTemplateID() {
    return templateID;
  }



  public void setTemplateID(final long templateID) {
    this.templateID = templateID;
  }



  public int getStep() {
    return step;
  }



  public void setStep(final int step) {
    this.step = step;
  }



  public int getDauer() {
    return dauer;
  }



  public void setDauer(final int dauer) {
    this.dauer = dauer;
  }



  public int getDauer_einheit() {
    return dauer_einheit;
  }



  public void setDauer_einheit(final int dauer_einheit) {
    this.dauer_einheit = dauer_einheit;
  }



  public String getKurztext() {
    return kurztext;
  }



  public void setKurztext(final String kurztext) {
    this.kurztext = kurztext;
  }



  public String getBezeichnung() {
    return bezeichnung;
  }



  public void setBezeichnung(final String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }



  public float getAufwand() {
    return aufwand;
  }



  public void setAufwand(final float aufwand) {
    this.aufwand = aufwand;
  }



  public long getKategorieId() {
    return kategorieID;
  }



  public void setKategorieId(final long kategorieId) {
    this.kategorieID = kategorieId;
  }


  public long getSachbearbeiterNr() {
    return sachbearbeiterNr;
  }


  public void setSachbearbeiterNr(final long sachbearbeiterNr) {
    this.sachbearbeiterNr = sachbearbeiterNr;
  }



  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Only the upper 32 bits of id enter the hash, so ids 1 and 2 both give 31 * 1 + 0 = 31, as
    // does the unset id -1.
    result = prime * result + (int) (id == -1 ? 0 : (id >>> 32));
    return result;
  }




  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof WvlTemplateStep) {
      final WvlTemplateStep step = (WvlTemplateStep) obj;

      // Two steps that both still have the unset id -1 count as equal.
      if (id == -1) {
        return (step.id == -1);
      }

      return id == step.id;
    }

    return false;
  }
}

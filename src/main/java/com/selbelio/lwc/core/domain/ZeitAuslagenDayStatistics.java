/*
 * Holds totals for one object on one date: amounts and units, each both overall (Gesamt) and for
 * the user. It also carries a currency and a flag for showing amounts; the flag getter combines
 * the stored flag with the currency's ID. The values are only stored here, not computed.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

public class ZeitAuslagenDayStatistics extends DomainObject {

  private static final long serialVersionUID = 8344593555797254993L;


  private SID    objectID = new SID();
  private int    objectType = -1;
  /**
   * Unlike the other fields, datum has no default and stays null until set.
   */
  private Date   datum;
  private double summeBetragGesamt = 0.0;
  private double summeBetragUser = 0.0;
  private double summeEinheitenGesamt = 0.0;
  private double summeEinheitenUser = 0.0;


  /**
   * Starts as a new Waehrung with ID 2, so amounts are shown by default.
   */
  private Waehrung waehrung = new Waehrung();
  private boolean optShowBetraege = true;



  public ZeitAuslagenDayStatistics() {
    // NOP
  }



  public Date getDatum() {
    return datum;
  }



  public void setDatum(final Date datum) {
    this.datum = datum;
  }



  public double getSummeEinheitenGesamt() {
    return summeEinheitenGesamt;
  }



  public void setSummeEinheitenGesamt(final double summeEinheitenGesamt) {
    this.summeEinheitenGesamt = summeEinheitenGesamt;
  }



  public double getSummeEinheitenUser() {
    return summeEinheitenUser;
  }



  public void setSummeEinheitenUser(final double summeEinheitenUser) {
    this.summeEinheitenUser = summeEinheitenUser;
  }



  public SID getObjectID() {
    return objectID;
  }



  public void setObjectID(final SID objectID) {
    this.objectID = objectID;
  }



  public int getObjectType() {
    return objectType;
  }



  public void setObjectType(final int objectType) {
    this.objectType = objectType;
  }



  public double getSummeBetragGesamt() {
    return summeBetragGesamt;
  }



  public void setSummeBetragGesamt(final double summeBetragGesamt) {
    this.summeBetragGesamt = summeBetragGesamt;
  }



  public double getSummeBetragUser() {
    return summeBetragUser;
  }



  public void setSummeBetragUser(final double summeBetragUser) {
    this.summeBetragUser = summeBetragUser;
  }




  public Waehrung getWaehrung() {
    return waehrung;
  }


  public void setWaehrung(final Waehrung waehrung) {
    this.waehrung = waehrung;
  }


  public boolean isOptShowBetraege() {
    // True only when the flag is set and the currency ID is at least 0; it needs a non-null
    // currency, because it calls getWaehrung().getId().
    return (this.optShowBetraege && (getWaehrung().getId() > -1));
  }


  public void setOptShowBetraege(final boolean optShowBetraege) {
    this.optShowBetraege = optShowBetraege;
  }
}

/*
 * Pairs one Forderungsbuchung with working values computed for it: a Tilgung amount, an interest
 * balance, a calculated date and an interest-type code. The constructor takes the booking and
 * resets the other four values, which callers then fill in through the setters. Identity rests on
 * the wrapped booking alone, because equals and hashCode compare and hash only fb. Two instances
 * that wrap equal bookings but hold different amounts therefore count as duplicates in hash-based
 * collections.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

public class ForderungsbuchungInfo extends DomainObject
{
  private static final long serialVersionUID = 4795883222873595505L;

  private Forderungsbuchung fb        = null;
  private double            tilgung   = 0.0d;
  private double            zinsSaldo = 0.0d;
  private Date              fristCalc = null;
  /**
   * Starts at -1 and stays there until setVerzinsungsArt is called.
   */
  private int               verzinsungsArt = -1;

  /**
   * The booking may be null; equals, hashCode and toString each handle a null fb.
   */
  public ForderungsbuchungInfo(final Forderungsbuchung fb)
  {
    this.fb = fb;
    tilgung = 0.0d;
    zinsSaldo = 0.0d;
    fristCalc = null;
    verzinsungsArt = -1;
  }

  public Forderungsbuchung getFB()
  {
    return fb;
  }

  public void setFB(final Forderungsbuchung fb)
  {
    this.fb = fb;
  }

  public double getTilgung()
  {
    return tilgung;
  }

  public void setTilgung(double tilgung)
  {
    this.tilgung = tilgung;
  }

  public double getZinsSaldo()
  {
    return zinsSaldo;
  }

  public void setZinsSaldo(double zinsSaldo)
  {
    this.zinsSaldo = zinsSaldo;
  }

  public Date getFristCalc()
  {
    return fristCalc;
  }

  public void setFristCalc(Date fristCalc)
  {
    this.fristCalc = fristCalc;
  }

  public int getVerzinsungsArt()
  {
    return verzinsungsArt;
  }

  public void setVerzinsungsArt(int verzinsungsArt)
  {
    this.verzinsungsArt = verzinsungsArt;
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    // Only fb feeds the hash, matching equals; a null fb hashes to 31.
    result = prime * result + ((fb == null) ? 0 : fb.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == null)
      return false;

    if (this == obj)
      return true;

    // The calculated fields are ignored here, so an info with tilgung 100 equals one with tilgung
    // 0 if both wrap equal bookings.
    if (obj instanceof ForderungsbuchungInfo) {
      if (fb == null) {
        return ((ForderungsbuchungInfo) obj).fb == null;
      }
      return fb.equals(((ForderungsbuchungInfo) obj).fb);
    } else {
      return false;
    }
  }

  @Override
  public String toString()
  {
    // This branch keeps the booking getters below from being called on a null fb.
    if (fb == null) {
      return "ForderungsbuchungInfo [fb=null, tilgung=" + tilgung + ", zinsSaldo=" + zinsSaldo + ", fristCalc=" + fristCalc + ", verzinsungsArt=" + verzinsungsArt + "]";
    }

    return "ForderungsbuchungInfo [fb.akteID=" + fb.getAkteID() + ", fb.fokoID=" + fb.getFokoID() + ", fb.buchungID=" + fb.getBuchungID() + ", tilgung=" + tilgung + ", zinsSaldo=" + zinsSaldo + ", fristCalc=" + fristCalc + ", verzinsungsArt=" + verzinsungsArt + "]";
  }
}

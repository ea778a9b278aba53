/*
 * Holds one account of an Akte, identified by akteID and fokoID, with its dates, currency and two
 * parallel sets of amounts per category: saldo fields (remaining balance) and summe fields (total
 * amount). The Zahlung getters are not stored; each one derives the paid part as summe minus
 * saldo. initializeAmountBalanceFields zeroes every saldo and summe field and tageszins in one
 * step, while identity, dates, aktBuchungID, mahnverfahrenArt and the currency stay as they are.
 * The currency object is never left null by its setter, so the currency getters can dereference it
 * without checks.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

public class Forderungskonto extends DomainObject
{
  private static final long serialVersionUID = -8086091258780942202L;

  /**
   * isUnterkonto treats every fokoID above this value as a sub-account, so account 0 and the unset
   * default -1 both report false.
   */
  public static final int    MASTER_KONTO_ID         = 0;
  public static final String DEFAULT_KONTO_BEZEICHNUNG = "GLOBAL";
  
  private SID    akteID                    = new SID();
  /**
   * Starts at -1 until an ID is assigned.
   */
  private int    fokoID                    = -1;
  private String bezeichnung               = DEFAULT_KONTO_BEZEICHNUNG;
  
  private Date   anlageDatum               = null;
  private Date   aenderungDatum            = null;
  private Date   berechnungDatum           = null;
  private Date   standDatum                = null;
  /**
   * Starts at -1 and is not cleared by initializeAmountBalanceFields.
   */
  private long   aktBuchungID              = -1;
  private int    mahnverfahrenArt          = -1;
  private double tageszins                 = 0.0D;
  /**
   * Remaining balances per category; each pairs with the summe field of the same suffix below.
   */
  private double saldoGesamtBetrag         = 0.0D;
  private double saldoHFBetrag             = 0.0D;
  private double saldoZHFBetrag            = 0.0D;
  private double saldoNFBetrag             = 0.0D;
  private double saldoZNFBetrag            = 0.0D;
  private double saldoZKFBetrag            = 0.0D;
  private double saldoKFBetrag             = 0.0D;
  private double saldoUKFBetrag            = 0.0D;
  private double saldoZFBetrag             = 0.0D;
  /**
   * Total amounts per category; subtracting the matching saldo field gives the paid amount.
   */
  private double summeGesamtBetrag         = 0.0D;
  private double summeHFBetrag             = 0.0D;
  private double summeZHFBetrag            = 0.0D;
  private double summeNFBetrag             = 0.0D;
  private double summeZNFBetrag            = 0.0D;
  private double summeZKFBetrag            = 0.0D;
  private double summeKFBetrag             = 0.0D;
  private double summeUKFBetrag            = 0.0D;
  private double summeZFBetrag             = 0.0D;
  /**
   * Stored directly rather than derived from the Zahlung getters, and zeroed along with the other
   * amounts.
   */
  private double summeZahlungBetrag        = 0.0D;

  /**
   * Starts as a new instance, and setWaehrung replaces null with a new one, so getWaehrungText can
   * call it directly.
   */
  private Waehrung waehrung = new Waehrung();

  /**
   * Examples: fokoID 3 gives true, while 0 and -1 give false.
   */
  public boolean isUnterkonto()
  {
    return getFokoID() > 0;
  }

  public SID getAkteID()
  {
    return akteID;
  }

  public void setAkteID(SID akteID)
  {
    this.akteID = akteID;
  }

  public int getFokoID()
  {
    return fokoID;
  }

  public void setFokoID(int fokoID)
  {
    this.fokoID = fokoID;
  }
  
  public String getBezeichnung()
  {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung)
  {
    this.bezeichnung = bezeichnung;
  }

  /**
   * Also zeroes tageszins, although it is neither a saldo nor a summe field; the remaining fields
   * are left unchanged.
   */
  public void initializeAmountBalanceFields()
  {
    saldoGesamtBetrag = 0.0D;
    saldoHFBetrag = 0.0D;
    saldoZHFBetrag = 0.0D;
    saldoNFBetrag = 0.0D;
    saldoZNFBetrag = 0.0D;
    saldoZKFBetrag = 0.0D;
    saldoKFBetrag = 0.0D;
    saldoUKFBetrag = 0.0D;
    saldoZFBetrag = 0.0D;
    summeGesamtBetrag = 0.0D;
    summeHFBetrag = 0.0D;
    summeZHFBetrag = 0.0D;
    summeNFBetrag = 0.0D;
    summeZNFBetrag = 0.0D;
    summeZKFBetrag = 0.0D;
    summeKFBetrag = 0.0D;
    summeUKFBetrag = 0.0D;
    summeZFBetrag = 0.0D;
    summeZahlungBetrag = 0.0D;
    tageszins = 0.0D;
  }

  public long getAktBuchungID()
  {
    return aktBuchungID;
  }

  public void setAktBuchungID(long aktBuchungID)
  {
    this.aktBuchungID = aktBuchungID;
  }

  public Date getAnlageDatum()
  {
    return anlageDatum;
  }

  public void setAnlageDatum(Date anlageDatum)
  {
    this.anlageDatum = anlageDatum;
  }

  public Date getAenderungDatum()
  {
    return aenderungDatum;
  }

  public void setAenderungDatum(Date aenderungDatum)
  {
    this.aenderungDatum = aenderungDatum;
  }

  public Date getBerechnungDatum()
  {
    return berechnungDatum;
  }

  public void setBerechnungDatum(Date berechnungDatum)
  {
    this.berechnungDatum = berechnungDatum;
  }

  public Date getStandDatum()
  {
    return standDatum;
  }

  public void setStandDatum(Date standDatum)
  {
    this.standDatum = standDatum;
  }

  public int getMahnverfahrenArt()
  {
    return mahnverfahrenArt;
  }

  public void setMahnverfahrenArt(int mahnverfahrenArt)
  {
    this.mahnverfahrenArt = mahnverfahrenArt;
  }

  public void setWaehrung(Waehrung waehrung)
  {
    if (waehrung != null)
    {
      this.waehrung = waehrung;
    }
    else
    {
      this.waehrung = new Waehrung();
    }
  }

  public Waehrung getWaehrung()
  {
    return this.waehrung;
  }

  public int getWaehrungID()
  {
    return getWaehrung().getId();
  }

  /**
   * Changes the id on the current Waehrung object in place, so another holder of an instance
   * passed to setWaehrung sees the new id too.
   */
  public void setWaehrungID(int waehrungID)
  {
    getWaehrung().setId(waehrungID);
  }

  public String getWaehrungText()
  {
    return this.waehrung.getText();
  }

  public double getSaldoGesamtBetrag()
  {
    return saldoGesamtBetrag;
  }

  public void setSaldoGesamtBetrag(double saldoGesamtBetrag)
  {
    this.saldoGesamtBetrag = saldoGesamtBetrag;
  }

  public double getSaldoHFBetrag()
  {
    return saldoHFBetrag;
  }

  public void setSaldoHFBetrag(double saldoHFBetrag)
  {
    this.saldoHFBetrag = saldoHFBetrag;
  }

  /**
   * Paid amount equals total minus remaining balance, e.g. summe 1000 and saldo 250 give 750; a
   * saldo above the summe gives a negative result. The other Zahlung getters follow the same rule.
   */
  public double getZahlungHFBetrag()
  {
    return getSummeHFBetrag() - getSaldoHFBetrag();
  }

  public double getSaldoZHFBetrag()
  {
    return saldoZHFBetrag;
  }

  public void setSaldoZHFBetrag(double saldoZHFBetrag)
  {
    this.saldoZHFBetrag = saldoZHFBetrag;
  }

  public double getZahlungZHFBetrag()
  {
    return getSummeZHFBetrag() - getSaldoZHFBetrag();
  }

  public double getSaldoNFBetrag()
  {
    return saldoNFBetrag;
  }

  public void setSaldoNFBetrag(double saldoNFBetrag)
  {
    this.saldoNFBetrag = saldoNFBetrag;
  }

  public double getZahlungNFBetrag()
  {
    return getSummeNFBetrag() - getSaldoNFBetrag();
  }

  public double getSaldoZNFBetrag()
  {
    return saldoZNFBetrag;
  }

  public void setSaldoZNFBetrag(double saldoZNFBetrag)
  {
    this.saldoZNFBetrag = saldoZNFBetrag;
  }

  public double getZahlungZNFBetrag()
  {
    return getSummeZNFBetrag() - getSaldoZNFBetrag();
  }

  public double getSaldoZKFBetrag()
  {
    return saldoZKFBetrag;
  }

  public double getZahlungZKFBetrag()
  {
    return getSummeZKFBetrag() - getSaldoZKFBetrag();
  }
  
  public void setSaldoZKFBetrag(double saldoZKFBetrag)
  {
    this.saldoZKFBetrag = saldoZKFBetrag;
  }

  public double getSaldoKFBetrag()
  {
    return saldoKFBetrag;
  }
  
  public double getZahlungKFBetrag()
  {
    return getSummeKFBetrag() - getSaldoKFBetrag();
  }
  
  public void setSaldoKFBetrag(double saldoKFBetrag)
  {
    this.saldoKFBetrag = saldoKFBetrag;
  }

  public double getSaldoUKFBetrag()
  {
    return saldoUKFBetrag;
  }

  public double getZahlungUKFBetrag()
  {
    return getSummeUKFBetrag() - getSaldoUKFBetrag();
  }

  /**
   * Reads both fields directly; the result is the saldo counterpart to getSummeUKFAndNFBetrag.
   */
  public double getSaldoUKFAndNFBetrag()
  {
    return saldoUKFBetrag + saldoNFBetrag;
  }
  
  /**
   * The result equals getSummeUKFAndNFBetrag minus getSaldoUKFAndNFBetrag, e.g. totals 300 and 200
   * with balances 100 and 50 give 200 plus 150, which is 350.
   */
  public double getZahlungUKFAndNFBetrag()
  {
    return getZahlungUKFBetrag() + getZahlungNFBetrag();
  }
  
  public void setSaldoUKFBetrag(double saldoUKFBetrag)
  {
    this.saldoUKFBetrag = saldoUKFBetrag;
  }

  public double getSaldoZFBetrag()
  {
    return saldoZFBetrag;
  }

  public double getZahlungZFBetrag()
  {
    return getSummeZFBetrag() - getSaldoZFBetrag();
  }
  
  public void setSaldoZFBetrag(double saldoZFBetrag)
  {
    this.saldoZFBetrag = saldoZFBetrag;
  }

  public double getSummeGesamtBetrag()
  {
    return summeGesamtBetrag;
  }

  public void setSummeGesamtBetrag(double summeGesamtBetrag)
  {
    this.summeGesamtBetrag = summeGesamtBetrag;
  }

  public double getSummeHFBetrag()
  {
    return summeHFBetrag;
  }

  public void setSummeHFBetrag(double summeHFBetrag)
  {
    this.summeHFBetrag = summeHFBetrag;
  }

  public double getSummeZHFBetrag()
  {
    return summeZHFBetrag;
  }

  public void setSummeZHFBetrag(double summeZHFBetrag)
  {
    this.summeZHFBetrag = summeZHFBetrag;
  }

  public double getSummeNFBetrag()
  {
    return summeNFBetrag;
  }

  public void setSummeNFBetrag(double summeNFBetrag)
  {
    this.summeNFBetrag = summeNFBetrag;
  }

  public double getSummeZNFBetrag()
  {
    return summeZNFBetrag;
  }

  public void setSummeZNFBetrag(double summeZNFBetrag)
  {
    this.summeZNFBetrag = summeZNFBetrag;
  }

  public double getSummeZKFBetrag()
  {
    return summeZKFBetrag;
  }

  public void setSummeZKFBetrag(double summeZKFBetrag)
  {
    this.summeZKFBetrag = summeZKFBetrag;
  }

  public double getSummeKFBetrag()
  {
    return summeKFBetrag;
  }
  
  public void setSummeKFBetrag(double summeKFBetrag)
  {
    this.summeKFBetrag = summeKFBetrag;
  }

  public double getSummeUKFBetrag()
  {
    return summeUKFBetrag;
  }

  public double getSummeUKFAndNFBetrag()
  {
    return summeUKFBetrag + summeNFBetrag;
  }
  
  public void setSummeUKFBetrag(double summeUKFBetrag)
  {
    this.summeUKFBetrag = summeUKFBetrag;
  }

  public double getSummeZFBetrag()
  {
    return summeZFBetrag;
  }
  
  public void setSummeZFBetrag(double summeZFBetrag)
  {
    this.summeZFBetrag = summeZFBetrag;
  }

  public double getSummeZahlungBetrag()
  {
    return summeZahlungBetrag;
  }

  public void setSummeZahlungBetrag(double summeZahlungBetrag)
  {
    this.summeZahlungBetrag = summeZahlungBetrag;
  }

  public double getTageszins()
  {
    return tageszins;
  }

  public void setTageszins(double tageszins)
  {
    this.tageszins = tageszins;
  }

  /**
   * Returns the day after standDatum through DateUtilities.addDays, or null while standDatum is
   * unset; the date is recomputed on every call and is not stored.
   */
  public Date getTageszinsDatum()
  {
    return standDatum != null ? DateUtilities.addDays(standDatum, 1, false) : null;
  }

  @Override
  public String toString()
  {
    // Lists every field, including the currency through its own toString.
    return "Forderungskonto [akteID=" + akteID + ", fokoID=" + fokoID + ", bezeichnung=" + bezeichnung + ", anlageDatum=" + anlageDatum + ", aenderungDatum="
        + aenderungDatum + ", berechnungDatum=" + berechnungDatum + ", standDatum=" + standDatum + ", aktBuchungID=" + aktBuchungID + ", mahnverfahrenArt="
        + mahnverfahrenArt + ", tageszins=" + tageszins + ", saldoGesamtBetrag=" + saldoGesamtBetrag + ", saldoHFBetrag=" + saldoHFBetrag + ", saldoZHFBetrag="
        + saldoZHFBetrag + ", saldoNFBetrag=" + saldoNFBetrag + ", saldoZNFBetrag=" + saldoZNFBetrag + ", saldoZKFBetrag=" + saldoZKFBetrag + ", saldoKFBetrag="
        + saldoKFBetrag + ", saldoUKFBetrag=" + saldoUKFBetrag + ", saldoZFBetrag=" + saldoZFBetrag + ", summeGesamtBetrag=" + summeGesamtBetrag
        + ", summeHFBetrag=" + summeHFBetrag + ", summeZHFBetrag=" + summeZHFBetrag + ", summeNFBetrag=" + summeNFBetrag + ", summeZNFBetrag=" + summeZNFBetrag
        + ", summeZKFBetrag=" + summeZKFBetrag + ", summeKFBetrag=" + summeKFBetrag + ", summeUKFBetrag=" + summeUKFBetrag + ", summeZFBetrag=" + summeZFBetrag
        + ", summeZahlungBetrag=" + summeZahlungBetrag + ", waehrung=" + waehrung + "]";
  }
}

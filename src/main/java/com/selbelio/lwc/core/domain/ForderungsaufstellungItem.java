/*
 * Holds one row of a claim statement: identifiers, a numeric type code in art, interest dates,
 * amounts split by claim category, preformatted text for booking rows and an optional
 * ForderungsbuchungInfo. Setters store values as given without checks. The art ranges sort a row
 * into claim (0 to 4), payment (5 to 10) or special position (97 to 99). getBezeichnung,
 * getBezeichnungExt, getDatum, getWaehrungText and isOptSuppressValue pick their result from the
 * stored fields or from buchungInfo's getFB() depending on art. They read buchungInfo on every
 * call, so setting or clearing it later changes what they return.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

/**
 * Datenklasse zur Abbildung einer Forderungszeile.
 */
@SuppressWarnings("nls")
public class ForderungsaufstellungItem extends DomainObject
{
    /**
     * Fixed serialization version number, so the stream identity stays the same while the class is
     * recompiled with unchanged fields.
     */
    private static final long serialVersionUID = -5539729447791266034L;

    /**
     * Starts as a fresh SID rather than null, so getAkteID returns a usable object until setAkteID
     * replaces it.
     */
    private SID akteID = new SID();
    /**
     * The identifiers start at -1 rather than 0; nothing in this class tests for that value, it
     * only stays there until a setter runs.
     */
    private int fokoID = -1;
    private long fokoHandle = -1;
    private long fokoRowID = -1;
    private int posID = -1;
    private int buchungID = -1;

    /**
     * The default -1 lies outside every range tested by isForderung, isZahlung and
     * isSonderposition, so a fresh item is none of the three. The art-dependent getters then take
     * their default branch.
     */
    private int art = -1;
    private int anzahl = -1;
    private int statusID = -1;

    /**
     * The dates stay null until set; getDatum hands verzinsungEnde straight back for art 97, so
     * null can reach callers that way.
     */
    private Date berechnungDatum = null; // stichtag
    private Date verzinsungBeginn = null; // zinsbeginn
    private Date verzinsungEnde = null; // zinsende
    /**
     * Amounts are plain doubles, so sums such as getUmsatzUKFAndNFBetrag carry binary rounding.
     * isOptSuppressValue only treats an exact 0.00 total as zero.
     */
    private double verzinsungBetrag = 0.00; // zinsen
    private double tilgungBetrag = 0.00; // tilgung
    private double saldoBetrag = 0.00; // forderung
    private double zinsSaldoBetrag = 0.00; // post... nur bei zinsitem
    private double verrechnungszins = 0.00; // Wert der fuer eine preissonderung verrechnet wurde

    /**
     * Summe aller Umsaetze zu einer PosID
     */
    private double umsatzGesamtBetrag = 0.00; // hf + nf

    /**
     * Umsatzanteil der Hauptforderung (Bsp: Hauptforderung 1000 Bezahlt 700 => umsatzHFBetrag += 700)
     */
    private double umsatzHFBetrag = 0.00;
    /**
     * Umsatzanteil der Zinshauptforderung (Bsp: Zinshauptforderung 300 Bezahlt 200 => umsatzZHFBetrag += 200)
     */
    private double umsatzZHFBetrag = 0.00;
    /**
     * Umsatzanteil der Nebenforderung (Bsp: Nebenforderung 1000 Bezahlt 700 => umsatzNFBetrag += 700)
     */
    private double umsatzNFBetrag = 0.00;
    /**
     * Umsatzanteil der Zinsnebenforderung (Bsp: zinsnebenforderung 300 Bezahlt 200 => umsatzZNFBetrag += 200)
     */
    private double umsatzZNFBetrag = 0.00;
    /**
     * Umsatzanteil der Kosten (Bsp: Kosten 1000 Bezahlt 700 => umsatzZKFBetrag += 700)
     */
    private double umsatzZKFBetrag = 0.00;
    /**
     * Umsatzanteil der Zukunftskosten (Bsp: Kosten 1000 Bezahlt 700 => umsatzKFBetrag += 700)
     */
    private double umsatzKFBetrag = 0.00;
    /**
     * Umsatzanteil der sonstigen Kosten (Bsp: Kosten 1000 Bezahlt 700 => umsatzUKFBetrag += 700)
     */
    private double umsatzUKFBetrag = 0.00;

    /**
     * Summe der aktuellen Saldis zu einer PosID
     */
    private double saldoGesamtBetrag = 0.00;
    /**
     * Saldoanteil der Hauptforderung falls Forderung (Bsp: HF 1000, Bezahlt 700 => saldoHFBetrag += 300)
     * <br> Ansonsten: Summe aller Umsaetze und Saldis ohne bezahlte Forderung
     */
    private double saldoHFBetrag = 0.00;
    /**
     * Saldoanteil des Zinshauptforderung falls Forderung (Bsp: ZinsHF 1000, Bezahlt 700 => saldoZHFBetrag += 300)
     * <br> Ansonsten: Summe aller Umsaetze und Saldis ohne bezahlte Forderung 
     */
    private double saldoZHFBetrag = 0.00;
    /**
     * Saldoanteil der Nebenforderung falls Forderung (Bsp: HF 1000, Bezahlt 700 => saldoNFBetrag += 300)
     * <br> Ansonsten: Summe aller Umsaetze und Saldis ohne bezahlte Forderung
     */
    private double saldoNFBetrag = 0.00;
    /**
     * Saldoanteil des Zinsnebenforderung falls Forderung (Bsp: ZinsNF 1000, Bezahlt 700 => saldoZNFBetrag += 300)
     * <br> Ansonsten: Summe aller Umsaetze und Saldis ohne bezahlte Forderung
     */
    private double saldoZNFBetrag = 0.00;
    /**
     * Saldoanteil der Kosten falls vorhanden
     * <br> Ansonsten: Summe aller Umsaetze und Saldis ohne bezahlte Kosten
     */
    private double saldoZKFBetrag = 0.00;
    /**
     * Saldoanteil der Zukunftskosten falls vorhanden
     * <br> Ansonsten: Summe aller Umsaetze und Saldis ohne bezahlte Kosten
     */
    private double saldoKFBetrag = 0.00;
    /**
     * Saldoanteil der sonstigen Kosten falls vorhanden
     * <br> Ansonsten: Summe aller Umsaetze und Saldis ohne bezahlte Kosten
     */
    private double saldoUKFBetrag = 0.00;

    /**
     * Saldoanteil Zahlungen (positiver Wert)
     */
    private double saldoZahlungBetrag = 0.00;

    /**
     * The stored labels are only returned for art 97 to 99 or when buchungInfo is null; otherwise
     * the getters return the booking text.
     */
    private String bezeichnung = "";
    private String bezeichnungExt = "";

    private String zinstext = "";

    /**
     * Null by default. Every derived getter checks it before calling getFB(), but the object that
     * getFB() returns is used without a check.
     */
    private ForderungsbuchungInfo buchungInfo = null;

    // ------------------------------------- nur bei BuchungsItems
    private int verzinsungsArt = -1; // buchungen bekommen -1, platzhalter Zinszeilen erhalten den verzinsung type
    /**
     * Booking-row values kept as ready-made text; this class neither parses nor formats them, and
     * each starts as an empty string.
     */
    private String zinsBetrag = "";
    private String zinsSatzFest = "";
    private String zinsSatzStaffel = "";
    private String zinsBeginn = "";
    private String zinsEnde = "";
    private String zinsKapital = "";
    private String zinsBeginnLaufendeZinsen = "";
    private String umsatz = "";
    private String tilgung = "";
    private String saldo = "";

    //----------------------------------- end nur bei BuchungsItems

    public SID getAkteID()
    {
        return akteID;
    }

    public void setAkteID(final SID akteID)
    {
        // Accepts null and then overwrites the default SID, so getAkteID can return null
        // afterwards.
        this.akteID = akteID;
    }

    public int getFokoID()
    {
        return fokoID;
    }

    public void setFokoID(final int fokoID)
    {
        this.fokoID = fokoID;
    }

    public long getFokoHandle()
    {
        return fokoHandle;
    }

    public void setFokoHandle(final long fokoHandle)
    {
        this.fokoHandle = fokoHandle;
    }

    public long getFokoRowID()
    {
        return fokoRowID;
    }

    public void setFokoRowID(final long fokoRowID)
    {
        this.fokoRowID = fokoRowID;
    }

    public int getPosID()
    {
        return posID;
    }

    public void setPosID(final int posID)
    {
        this.posID = posID;
    }

    public int getBuchungID()
    {
        return buchungID;
    }

    public void setBuchungID(final int buchungID)
    {
        this.buchungID = buchungID;
    }

    public int getArt()
    {
        return art;
    }

    public void setArt(final int art)
    {
        this.art = art;
    }

    public int getAnzahl()
    {
        return anzahl;
    }

    public void setAnzahl(final int anzahl)
    {
        this.anzahl = anzahl;
    }

    public Date getBerechnungDatum()
    {
        return berechnungDatum;
    }

    public void setBerechnungDatum(final Date berechnungDatum)
    {
        this.berechnungDatum = berechnungDatum;
    }

    public Date getVerzinsungBeginn()
    {
        return verzinsungBeginn;
    }

    public void setVerzinsungBeginn(final Date verzinsungBeginn)
    {
        this.verzinsungBeginn = verzinsungBeginn;
    }

    public Date getVerzinsungEnde()
    {
        return verzinsungEnde;
    }

    public void setVerzinsungEnde(final Date verzinsungEnde)
    {
        this.verzinsungEnde = verzinsungEnde;
    }

    public double getVerzinsungBetrag()
    {
        return verzinsungBetrag;
    }

    public void setVerzinsungBetrag(final double verzinsungBetrag)
    {
        this.verzinsungBetrag = verzinsungBetrag;
    }

    public double getTilgungBetrag()
    {
        return tilgungBetrag;
    }

    public void setTilgungBetrag(final double tilgungBetrag)
    {
        this.tilgungBetrag = tilgungBetrag;
    }

    public double getZinsSaldoBetrag()
    {
        return zinsSaldoBetrag;
    }

    public void setZinsSaldoBetrag(final double zinsSaldoBetrag)
    {
        this.zinsSaldoBetrag = zinsSaldoBetrag;
    }

    public double getUmsatzGesamtBetrag()
    {
        return umsatzGesamtBetrag;
    }

    /**
     * Stored on its own and not summed from the category fields; changing umsatzHFBetrag or the
     * others does not update this total.
     */
    public void setUmsatzGesamtBetrag(final double umsatzGesamtBetrag)
    {
        this.umsatzGesamtBetrag = umsatzGesamtBetrag;
    }

    public double getUmsatzZHFBetrag()
    {
        return umsatzZHFBetrag;
    }

    public void setUmsatzZHFBetrag(final double umsatzZHFBetrag)
    {
        this.umsatzZHFBetrag = umsatzZHFBetrag;
    }

    public double getUmsatzNFBetrag()
    {
        return umsatzNFBetrag;
    }

    public void setUmsatzNFBetrag(final double umsatzNFBetrag)
    {
        this.umsatzNFBetrag = umsatzNFBetrag;
    }

    public double getUmsatzZNFBetrag()
    {
        return umsatzZNFBetrag;
    }

    public void setUmsatzZNFBetrag(final double umsatzZNFBetrag)
    {
        this.umsatzZNFBetrag = umsatzZNFBetrag;
    }

    public double getUmsatzZKFBetrag()
    {
        return umsatzZKFBetrag;
    }

    public void setUmsatzZKFBetrag(final double umsatzZKFBetrag)
    {
        this.umsatzZKFBetrag = umsatzZKFBetrag;
    }

    public double getUmsatzKFBetrag()
    {
        return umsatzKFBetrag;
    }

    public void setUmsatzKFBetrag(final double umsatzKFBetrag)
    {
        this.umsatzKFBetrag = umsatzKFBetrag;
    }

    public double getUmsatzUKFBetrag()
    {
        return umsatzUKFBetrag;
    }

    /**
     * Computed on every call from the two stored fields rather than kept as a field. For example,
     * umsatzUKFBetrag 50.00 and umsatzNFBetrag 200.00 give 250.00.
     */
    public double getUmsatzUKFAndNFBetrag()
    {
        return umsatzUKFBetrag + umsatzNFBetrag;
    }

    public void setUmsatzUKFBetrag(final double umsatzUKFBetrag)
    {
        this.umsatzUKFBetrag = umsatzUKFBetrag;
    }

    public double getSaldoGesamtBetrag()
    {
        return saldoGesamtBetrag;
    }

    /**
     * Like the turnover total, this balance total is not recalculated when a category balance such
     * as saldoHFBetrag is set.
     */
    public void setSaldoGesamtBetrag(final double saldoGesamtBetrag)
    {
        this.saldoGesamtBetrag = saldoGesamtBetrag;
    }

    public double getSaldoZHFBetrag()
    {
        return saldoZHFBetrag;
    }

    public void setSaldoZHFBetrag(final double saldoZHFBetrag)
    {
        this.saldoZHFBetrag = saldoZHFBetrag;
    }

    public double getSaldoNFBetrag()
    {
        return saldoNFBetrag;
    }

    public void setSaldoNFBetrag(final double saldoNFBetrag)
    {
        this.saldoNFBetrag = saldoNFBetrag;
    }

    public double getSaldoZNFBetrag()
    {
        return saldoZNFBetrag;
    }

    public void setSaldoZNFBetrag(final double saldoZNFBetrag)
    {
        this.saldoZNFBetrag = saldoZNFBetrag;
    }

    public double getSaldoZKFBetrag()
    {
        return saldoZKFBetrag;
    }

    public void setSaldoZKFBetrag(final double saldoZKFBetrag)
    {
        this.saldoZKFBetrag = saldoZKFBetrag;
    }

    public double getSaldoKFBetrag()
    {
        return saldoKFBetrag;
    }

    public void setSaldoKFBetrag(final double saldoKFBetrag)
    {
        this.saldoKFBetrag = saldoKFBetrag;
    }

    public double getSaldoUKFBetrag()
    {
        return saldoUKFBetrag;
    }

    /**
     * Same pairing as getUmsatzUKFAndNFBetrag but over balances: saldoUKFBetrag 30.00 plus
     * saldoNFBetrag 120.00 returns 150.00.
     */
    public double getSaldoUKFAndNFBetrag()
    {
        return saldoUKFBetrag + saldoNFBetrag;
    }

    public void setSaldoUKFBetrag(final double saldoUKFBetrag)
    {
        this.saldoUKFBetrag = saldoUKFBetrag;
    }

    public double getSaldoZahlungBetrag()
    {
        return saldoZahlungBetrag;
    }

    public void setSaldoZahlungBetrag(final double saldoZahlungBetrag)
    {
        this.saldoZahlungBetrag = saldoZahlungBetrag;
    }

    public double getVerrechnungszins()
    {
        return verrechnungszins;
    }

    public void setVerrechnungszins(final double verrechnungszins)
    {
        this.verrechnungszins = verrechnungszins;
    }

    public double getUmsatzHFBetrag()
    {
        return umsatzHFBetrag;
    }

    public void setUmsatzHFBetrag(final double umsatzHFBetrag)
    {
        this.umsatzHFBetrag = umsatzHFBetrag;
    }

    public double getSaldoHFBetrag()
    {
        return saldoHFBetrag;
    }

    public void setSaldoHFBetrag(final double saldoHFBetrag)
    {
        this.saldoHFBetrag = saldoHFBetrag;
    }

    public double getSaldoBetrag()
    {
        return saldoBetrag;
    }

    /**
     * saldoBetrag is separate from saldoGesamtBetrag and the category balances; setting one leaves
     * the others untouched.
     */
    public void setSaldoBetrag(final double saldoBetrag)
    {
        this.saldoBetrag = saldoBetrag;
    }

    public ForderungsbuchungInfo getBuchungInfo()
    {
        return buchungInfo;
    }

    public void setBuchungInfo(final ForderungsbuchungInfo buchungInfo)
    {
        this.buchungInfo = buchungInfo;
    }

    public int getVerzinsungsArt()
    {
        return verzinsungsArt;
    }

    public void setVerzinsungsArt(final int verzinsungsArt)
    {
        this.verzinsungsArt = verzinsungsArt;
    }

    public String getZinsBetrag()
    {
        return zinsBetrag;
    }

    public void setZinsBetrag(final String zinsBetrag)
    {
        this.zinsBetrag = zinsBetrag;
    }

    public String getZinsSatzFest()
    {
        return zinsSatzFest;
    }

    public void setZinsSatzFest(final String zinsSatzFest)
    {
        this.zinsSatzFest = zinsSatzFest;
    }

    public String getZinsSatzStaffel()
    {
        return zinsSatzStaffel;
    }

    public void setZinsSatzStaffel(final String zinsSatzStaffel)
    {
        this.zinsSatzStaffel = zinsSatzStaffel;
    }

    public String getZinsBeginn()
    {
        return zinsBeginn;
    }

    public void setZinsBeginn(final String zinsBeginn)
    {
        this.zinsBeginn = zinsBeginn;
    }

    public String getZinsEnde()
    {
        return zinsEnde;
    }

    public void setZinsEnde(final String zinsEnde)
    {
        this.zinsEnde = zinsEnde;
    }

    public String getZinsKapital()
    {
        return zinsKapital;
    }

    public void setZinsKapital(final String zinsKapital)
    {
        this.zinsKapital = zinsKapital;
    }

    public String getZinsBeginnLaufendeZinsen()
    {
        return zinsBeginnLaufendeZinsen;
    }

    public void setZinsBeginnLaufendeZinsen(final String zinsBeginnLaufendeZinsen)
    {
        this.zinsBeginnLaufendeZinsen = zinsBeginnLaufendeZinsen;
    }

    public String getUmsatz()
    {
        return umsatz;
    }

    public void setUmsatz(final String umsatz)
    {
        this.umsatz = umsatz;
    }

    public String getTilgung()
    {
        return tilgung;
    }

    public void setTilgung(final String tilgung)
    {
        this.tilgung = tilgung;
    }

    public String getSaldo()
    {
        return saldo;
    }

    public void setSaldo(final String saldo)
    {
        this.saldo = saldo;
    }

    public int getStatusID()
    {
        return statusID;
    }

    public void setStatusID(final int statusID)
    {
        this.statusID = statusID;
    }

    public String getWaehrungText()
    {
        // Takes the currency text from the booking's FB when buchungInfo is set, otherwise falls
        // back to Waehrung.getWaehrungString with the fixed argument 2.
        return getBuchungInfo() != null ? getBuchungInfo().getFB().getWaehrungText() : Waehrung.getWaehrungString(2);
    }

    public String getZinstext()
    {
        return zinstext;
    }

    public void setZinstext(final String zinstext)
    {
        this.zinstext = zinstext;
    }

    /**
     * Setzt die Bezeichnung.
     */
    public void setBezeichnung(final String bezeichnung)
    {
        this.bezeichnung = bezeichnung;
    }

    /**
     * @return Bei Sonderpositionen (Art 97 bis 99) die gesetzte erweiterte Bezeichnung. In allen anderen
     * Faellen der Buchungstext, sofern eine Buchungsinfo vorhanden ist, sonst die gesetzte erweiterte
     * Bezeichnung.
     */
    public String getBezeichnungExt()
    {
        // Cases 97 and 98 fall through to 99, so all three special positions return the stored
        // bezeichnungExt even when buchungInfo is set. For art 3 with buchungInfo present the
        // booking text wins, and a value passed to setBezeichnungExt is not visible through this
        // getter.
        switch (getArt())
        {
            case 97:
            case 98:
            case 99:
                return bezeichnungExt;

            default:
                return getBuchungInfo() != null ? getBuchungInfo().getFB().getBuchungstext() : bezeichnungExt;
        }
    }

    public void setBezeichnungExt(final String bezeichnungExt)
    {
        this.bezeichnungExt = bezeichnungExt;
    }

    /**
     * @return Bei Sonderpositionen (Art 97 bis 99) die gesetzte Bezeichnung. In allen anderen
     * Faellen der Buchungstext, sofern eine Buchungsinfo vorhanden ist, sonst die gesetzte
     * Bezeichnung.
     */
    public String getBezeichnung()
    {
        // Uses the same branching as getBezeichnungExt and the same booking text. Both getters
        // therefore return the same string whenever buchungInfo is set and art is outside 97 to
        // 99.
        switch (getArt())
        {
            case 97:
            case 98:
            case 99:
                return bezeichnung;

            default:
                return getBuchungInfo() != null ? getBuchungInfo().getFB().getBuchungstext() : bezeichnung;
        }
    }

    public Date getDatum()
    {
        Date datum;
        // Chooses the date by art. For 97 it returns the end of interest, for 98 and 99 it returns
        // null, and for all other codes it returns the booking's creation date or null when
        // buchungInfo is missing. Callers must be ready for null in three of these paths.
        switch (getArt())
        {
            case 97:
                datum = getVerzinsungEnde();
                break;
            case 98:
            case 99:
                datum = null;
                break;

            default:
                datum = getBuchungInfo() != null ? getBuchungInfo().getFB().getEntstehungDatum() : null;
                break;
        }
        return datum;
    }

    //-------------------------------------------------------- additional things

    public boolean isForderung()
    {
        // Bounds are inclusive. Art 4 counts as a claim and 5 as a payment, while values from 11
        // to 96 and negative values fall into none of the three groups.
        return art >= 0 && art <= 4;
    }

    public boolean isZahlung()
    {
        return art >= 5 && art <= 10;
    }

    public boolean isSonderposition()
    {
        // Covers exactly the codes that getBezeichnung, getBezeichnungExt and getDatum handle in
        // their special cases.
        return art >= 97 && art <= 99;
    }

    /**
     * @return ob der Umsatzwert nicht angezeigt werden soll
     */
    public boolean isOptSuppressValue()
    {
        // True only when buchungInfo is present, art is 4, the booking's FB has the interest-claim
        // option set and the turnover total is exactly 0.00. With those conditions and
        // umsatzGesamtBetrag 0.00 the result is true; with 0.01 it is false. Without buchungInfo
        // the result is always false.
        if (getBuchungInfo() != null)
        {
            return getArt() == 4 &&
                   getBuchungInfo().getFB().isOptZinsforderungBerechnen() && getUmsatzGesamtBetrag() == 0.00;
        }
        else
        {
            return false;
        }
    }

    @Override
    public String toString()
    {
        // Reads the fields directly, so bezeichnung and bezeichnungExt appear as stored, not as
        // the art-dependent getters would return them. statusID, saldoBetrag, verzinsungsArt and
        // the booking-only text fields are left out. buchungInfo is printed through its own
        // toString, or as null.
        return "ForderungsaufstellungItem [akteID=" + akteID + ", fokoID=" + fokoID + ", fokoHandle=" + fokoHandle + ", fokoRowID=" + fokoRowID
               + ", posID=" + posID + ", buchungID=" + buchungID + ", art=" + art + ", anzahl=" + anzahl + ", berechnungDatum=" + berechnungDatum
               + ", verzinsungBeginn=" + verzinsungBeginn + ", verzinsungEnde=" + verzinsungEnde + ", verzinsungBetrag=" + verzinsungBetrag
               + ", tilgungBetrag=" + tilgungBetrag + ", zinsSaldoBetrag=" + zinsSaldoBetrag + ", verrechnungszins=" + verrechnungszins
               + ", umsatzGesamtBetrag=" + umsatzGesamtBetrag + ", umsatzHFBetrag=" + umsatzHFBetrag + ", umsatzZHFBetrag=" + umsatzZHFBetrag
               + ", umsatzNFBetrag=" + umsatzNFBetrag + ", umsatzZNFBetrag=" + umsatzZNFBetrag + ", umsatzZKFBetrag=" + umsatzZKFBetrag
               + ", umsatzKFBetrag=" + umsatzKFBetrag + ", umsatzUKFBetrag=" + umsatzUKFBetrag + ", saldoGesamtBetrag=" + saldoGesamtBetrag
               + ", saldoHFBetrag=" + saldoHFBetrag + ", saldoZHFBetrag=" + saldoZHFBetrag + ", saldoNFBetrag=" + saldoNFBetrag + ", saldoZNFBetrag="
               + saldoZNFBetrag + ", saldoZKFBetrag=" + saldoZKFBetrag + ", saldoKFBetrag=" + saldoKFBetrag + ", saldoUKFBetrag=" + saldoUKFBetrag
               + ", saldoZahlungBetrag=" + saldoZahlungBetrag + ", bezeichnung=" + bezeichnung + ", bezeichnungExt=" + bezeichnungExt + ", zinstext="
               + zinstext + ", buchungInfo=" + buchungInfo + "]";
    }

}

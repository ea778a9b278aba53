/*
 * Holds the header data of an invoice together with its ordered list of sections, each a
 * RechnungAbschnitt carrying its own positions. Whenever setId runs, the invoice ID is pushed down
 * into all sections and their positions. Reading the section list guarantees at least one section
 * by creating an empty one on demand. getRechnungPositionListe flattens the sections into one
 * position list, and setRechnungPositionListe splits such a list back into sections at each
 * new-section special item. The booking state is derived: rechnungsnummer and optStorniert
 * together decide whether the invoice counts as draft, booked or cancelled.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Domaenenobjekt einer Rechnung.

public class Rechnung extends DomainObject {

  private static final long serialVersionUID                    = 315584271005871083L;

  // Rechnungsversionen fuer Versionen vor 2004.
  public static final int   RECHNUNG_VERSION_1994               = 1;
  /**
   * Together with the other RECHNUNG_VERSION constants these form one gapless code range from 1 to
   * 9, stored in version; a new invoice starts with version -1, which matches none of them.
   */
  public static final int   RECHNUNG_VERSION_2002               = 2;
  public static final int   RECHNUNG_VERSION_ZEIT               = 3;

  // Rechnungsversionen nach dem RVG 2004.
  public static final int   RECHNUNG_VERSION_RVG_13             = 4;
  public static final int   RECHNUNG_VERSION_RVG_49             = 5;

  // Rechnungsversionen nach dem RVG 2013.
  public static final int   RECHNUNG_VERSION_RVG_2013_13        = 6;
  public static final int   RECHNUNG_VERSION_RVG_2013_49        = 7;

  // Rechnungsversionen nach dem RVG 2021.
  public static final int   RECHNUNG_VERSION_RVG_2021_13        = 8;
  public static final int   RECHNUNG_VERSION_RVG_2021_49        = 9;

  // Rechnungsarten fuer Versionen vor 2004.
  public static final int   RECHNUNGSART_ZIVIL                  = 1;
  /**
   * Rechnungsart codes form a separate range from 1 to 11, stored in rechnungsart, whose initial
   * -1 matches none of them; the same number means different things in the two ranges, e.g. 5 is
   * RECHNUNG_VERSION_RVG_49 but RECHNUNGSART_ZEIT.
   */
  public static final int   RECHNUNGSART_PKH                    = 2;
  public static final int   RECHNUNGSART_STRAF                  = 3;
  public static final int   RECHNUNGSART_KOSTO                  = 4;
  public static final int   RECHNUNGSART_ZEIT                   = 5;

  // Rechnungsarten nach dem RVG 2004.
  public static final int   RECHNUNGSART_RVG_13_2004            = 6;
  public static final int   RECHNUNGSART_RVG_49_2004            = 7;

  // Rechnungsarten nach dem RVG 2013.
  public static final int   RECHNUNGSART_RVG_13_2013            = 8;
  public static final int   RECHNUNGSART_RVG_49_2013            = 9;

  // Rechnungsarten nach dem RVG 2021.
  public static final int   RECHNUNGSART_RVG_13_2021            = 10;
  public static final int   RECHNUNGSART_RVG_49_2021            = 11;

  /**
   * Changed only through setId, which also pushes the new value into every section and its
   * positions.
   */
  private SID               id                                  = new SID();                             // ID der
                                                                                                         // Rechnung.
  private FID               buchungskreisID                     = new FID();                             // Buchungskreis.
  private SID               akteID                              = new SID();                             // Akten-ID
                                                                                                         // des
                                                                                                         // Stammdatensatzes.
  private SID               empfaengerID                        = new SID();                             // ID des
                                                                                                         // Empfaengers.
  private long              userID                              = -1;                                    // Benutzer in
                                                                                                         // LWC-Verwaltung.
  private String            bezeichnung                         = "";                                    // Bezeichnung
                                                                                                         // der
                                                                                                         // Rechnung.
  private long              rechnungsnummer                     = -1;                                    // Nicht
                                                                                                         // gebuchte
                                                                                                         // Rechnungen
                                                                                                         // haben die
                                                                                                         // Nummer -1.
  private Date              rechnungsDatum;                                                              // Datum der
                                                                                                         // Rechnung.
  private Date              faelligkeitsDatum;                                                           // Datum der
                                                                                                         // Faelligkeit
                                                                                                         // fuer die
                                                                                                         // Bucha.

  private int               anzahlEmpfaenger                    = 0;                                     // Anzahl der
                                                                                                         // Empfaenger.
  private int               kontoErloeseID                      = 0;                                     // Konto-ID des
                                                                                                         // Erloesstammes
                                                                                                         // fuer die
                                                                                                         // Bucha.
  private int               kostenstelle1                       = -1;                                    // Kostenstelle
                                                                                                         // 1.
  private int               kostenstelle2                       = -1;                                    // Kostenstelle
                                                                                                         // 2.
  private boolean           optVorschuss                        = false;                                 // Flag ob es
                                                                                                         // sich um einen
                                                                                                         // Vorschuss
                                                                                                         // handelt.
  private boolean           optStorniert                        = false;                                 // Flag ob die
                                                                                                         // Rechnung
                                                                                                         // storniert
                                                                                                         // wurde.
  private boolean           optGutschrift                       = false;                                 // Flag ob die
                                                                                                         // Rechnung als
                                                                                                         // Gutschrift
                                                                                                         // definiert
                                                                                                         // ist.
  private boolean           optUstausweis                       = false;                                 // Flag ob die
                                                                                                         // Umsatzsteuer
                                                                                                         // ausgewiesen
                                                                                                         // wird.
  private boolean           optNbl                              = false;                                 // Flag ob es
                                                                                                         // sich um einen
                                                                                                         // NBL-Auftrag
                                                                                                         // handelt.
  private double            umsatzsteuerProzent                 = 0.0;                                   // Umsatzsteuer
                                                                                                         // in Prozent.
  private int               version                             = -1;                                    // Kodierung
                                                                                                         // der Version.
  private int               rechnungsart                        = -1;                                    // Kodierung
                                                                                                         // der Art.
  private int               instanzID                           = 0;                                     // Instanz-ID.
  /**
   * Stored as set; no method here recomputes it or gesamtbetrag from the positions of the
   * sections, so both change only through their setters.
   */
  private double            gegenstandswert                     = 0.0;                                   // Gegenstandswert
                                                                                                         // der Rechnung.
  private double            gesamtbetrag                        = 0.0;                                   // Gesamtbetrag
                                                                                                         // der Rechnung.
  private Waehrung          waehrung                            = new Waehrung();                        // Symbol und
                                                                                                         // Bezeichnung
                                                                                                         // der Waehrung.
  private List<RechnungAbschnitt>
                            rechnungAbschnittListe              = new ArrayList<RechnungAbschnitt>();

  public SID getId() {
    return this.id;
  }

  /**
   * Assigns first and then calls update, so every section and each of its positions receives the
   * new ID; because update reads the list through getRechnungAbschnittListe, an invoice without
   * sections gains one default section here as a side effect.
   */
  public void setId(final SID id) {
    this.id = id;
    this.update();
  }

  /**
   * Delegates to RechnungAbschnitt.update for each section, which sets the ID on the section and
   * on all positions inside it.
   */
  private void update() {
    for (final RechnungAbschnitt abschnitt : this.getRechnungAbschnittListe()) {
      abschnitt.update(this.getId());
    }
  }

  /**
   * Never returns an empty list: a fresh invoice, or one whose list was set to null or empty,
   * gains a single section built with the current ID on first access. The returned list is the
   * live field, so adding to it changes the invoice directly.
   */
  public List<RechnungAbschnitt> getRechnungAbschnittListe() {
    // Ist die Liste leer, wird automatisch ein Abschnitt hinzugefuegt.
    if (this.rechnungAbschnittListe.isEmpty()) {
      // The section takes the ID current at this moment; a later setId reaches it through update.
      this.rechnungAbschnittListe.add(new RechnungAbschnitt(this.getId()));
    }
    return this.rechnungAbschnittListe;
  }

  /**
   * Null is replaced by an empty list, which the getter then fills with a default section. The
   * given sections keep whatever rechnungID they carry, since update is not called here; calling
   * setId afterwards aligns them.
   */
  public void setRechnungAbschnittListe(final List<RechnungAbschnitt> rechnungAbschnittListe) {
    this.rechnungAbschnittListe = rechnungAbschnittListe != null ? rechnungAbschnittListe
        : new ArrayList<RechnungAbschnitt>();
  }

  public String getBezeichnung() {
    return this.bezeichnung;
  }

  public void setBezeichnung(final String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public long getUserID() {
    return this.userID;
  }

  public void setUserID(final long userID) {
    this.userID = userID;
  }

  public int getKostenstelle1() {
    return this.kostenstelle1;
  }

  public void setKostenstelle1(final int kostenstelle1) {
    this.kostenstelle1 = kostenstelle1;
  }

  public int getKostenstelle2() {
    return this.kostenstelle2;
  }

  public void setKostenstelle2(final int kostenstelle2) {
    this.kostenstelle2 = kostenstelle2;
  }

  public int getAnzahlEmpfaenger() {
    return this.anzahlEmpfaenger;
  }

  public void setAnzahlEmpfaenger(final int anzahlEmpfaenger) {
    this.anzahlEmpfaenger = anzahlEmpfaenger;
  }

  public long getRechnungsnummer() {
    return this.rechnungsnummer;
  }

  public void setRechnungsnummer(final long rechnungsnummer) {
    this.rechnungsnummer = rechnungsnummer;
  }

  public Date getRechnungsDatum() {
    return this.rechnungsDatum;
  }

  public void setRechnungsDatum(final Date rechnungsdatum) {
    this.rechnungsDatum = rechnungsdatum;
  }

  public Date getFaelligkeitsDatum() {
    return this.faelligkeitsDatum;
  }

  public void setFaelligkeitsDatum(final Date faelligkeitsdatum) {
    this.faelligkeitsDatum = faelligkeitsdatum;
  }

  public FID getBuchungskreisID() {
    return this.buchungskreisID;
  }

  public void setBuchungskreisID(final FID buchungskreisID) {
    this.buchungskreisID = buchungskreisID;
  }

  public SID getAkteID() {
    return this.akteID;
  }

  public void setAkteID(final SID akteID) {
    this.akteID = akteID;
  }

  public SID getEmpfaengerID() {
    return this.empfaengerID;
  }

  public void setEmpfaengerID(final SID empfaengerID) {
    this.empfaengerID = empfaengerID;
  }

  public int getRechnungsart() {
    return this.rechnungsart;
  }

  public void setRechnungsart(final int rechnungsart) {
    this.rechnungsart = rechnungsart;
  }

  public int getInstanzID() {
    return this.instanzID;
  }

  public void setInstanzID(final int instanzID) {
    this.instanzID = instanzID;
  }

  public double getGegenstandswert() {
    return this.gegenstandswert;
  }

  public void setGegenstandswert(final double gegenstandswert) {
    this.gegenstandswert = gegenstandswert;
  }

  public double getGesamtbetrag() {
    return this.gesamtbetrag;
  }

  public void setGesamtbetrag(final double gesamtbetrag) {
    this.gesamtbetrag = gesamtbetrag;
  }

  public int getVersion() {
    return this.version;
  }

  public void setVersion(final int version) {
    this.version = version;
  }

  public int getKontoErloeseID() {
    return this.kontoErloeseID;
  }

  public void setKontoErloeseID(final int kontoErloeseID) {
    this.kontoErloeseID = kontoErloeseID;
  }

  public boolean isOptVorschuss() {
    return this.optVorschuss;
  }

  public void setOptVorschuss(final boolean optVorschuss) {
    this.optVorschuss = optVorschuss;
  }

  public boolean isOptStorniert() {
    return this.optStorniert;
  }

  /**
   * Equivalent to rechnungsnummer below 0 and not cancelled. Worked cases: number -1, not
   * cancelled gives draft true and booked false; number 42, not cancelled gives booked true;
   * number 42, cancelled gives both false, so draft, booked and cancelled never overlap.
   */
  public boolean isOptEntwurf() {
    return !this.isOptGebucht() && !this.isOptStorniert();
  }

  /**
   * A cancelled invoice does not count as booked even though it keeps its non-negative number; the
   * bound is inclusive, so number 0 already counts as booked.
   */
  public boolean isOptGebucht() {
    return this.getRechnungsnummer() >= 0 && !this.isOptStorniert();
  }

  /**
   * Only the flag changes and rechnungsnummer stays. After cancelling, isOptGebucht and
   * isOptEntwurf both turn false, and clearing the flag again restores the earlier state.
   */
  public void setOptStorniert(final boolean optStorniert) {
    this.optStorniert = optStorniert;
  }

  public boolean isOptGutschrift() {
    return this.optGutschrift;
  }

  public void setOptGutschrift(final boolean optGutschrift) {
    this.optGutschrift = optGutschrift;
  }

  public boolean isOptUstausweis() {
    return this.optUstausweis;
  }

  public void setOptUstausweis(final boolean optUstausweis) {
    this.optUstausweis = optUstausweis;
  }

  public boolean isOptNbl() {
    return this.optNbl;
  }

  public void setOptNbl(final boolean optNbl) {
    this.optNbl = optNbl;
  }

  public double getUmsatzsteuerProzent() {
    return this.umsatzsteuerProzent;
  }

  public void setUmsatzsteuerProzent(final double umsatzsteuerProzent) {
    this.umsatzsteuerProzent = umsatzsteuerProzent;
  }

  public Waehrung getWaehrung() {
    return this.waehrung;
  }

  /**
   * Null is replaced by a new Waehrung so the field stays non-null and getWaehrungText can call
   * getText without a null check.
   */
  public void setWaehrung(final Waehrung waehrung) {
    this.waehrung = waehrung != null ? waehrung : new Waehrung();
  }

  /**
   * Returns the text of the held Waehrung; setWaehrung keeps that object non-null, so only getText
   * decides the result.
   */
  public String getWaehrungText() {
    return this.getWaehrung().getText();
  }

  /**
   * Builds a new list on every call. The positions in it are the same objects as in the sections,
   * so editing a position changes the invoice, while adding to or removing from the returned list
   * does not.
   */
  public List<RechnungPosition> getRechnungPositionListe() {
    final List<RechnungPosition> liste = new ArrayList<RechnungPosition>();
    for (final RechnungAbschnitt abschnitt : this.getRechnungAbschnittListe()) {
      // Section headers appear only when there are at least two sections. Example: sections A with
      // p1, p2 and B with p3 yield [A, p1, p2, B, p3], while a single section A with p1, p2 yields
      // just [p1, p2]. Since the getter never returns an empty list, an invoice without positions
      // is treated as one section and yields an empty result.
      if (this.getRechnungAbschnittListe().size() > 1) {
        // Es wird nur dann ein Abschnitt hinzugefuegt, wenn mehrere vorhanden sind.
        liste.add(abschnitt);
      }
      liste.addAll(abschnitt.getRechnungPositionListe());
    }
    return liste;
  }

  /**
   * Adds to the sections already present rather than replacing them; a null argument leaves the
   * invoice unchanged. Example: for [p1, x, p2], where x is a new-section item, p1 goes into the
   * current first section, a new section built from x is appended, and p2 goes into that new
   * section.
   */
  public void setRechnungPositionListe(final List<RechnungPosition> listeRechnungPosition) {
    if (listeRechnungPosition != null) {
      // getFirst needs a non-empty list, which getRechnungAbschnittListe guarantees by creating a
      // default section.
      RechnungAbschnitt abschnitt = this.getRechnungAbschnittListe().getFirst();

      for (final RechnungPosition p : listeRechnungPosition) {
        // Eine Abschnitts-Position (Sonderpostentyp 13) beginnt einen neuen Abschnitt.
        if (p.getTatbestand().getSonderpostentyp() == RechnungTatbestand.SONDERPOSTEN_TYP_NEUER_ABSCHNITT) {
          // x itself is not stored; the copy constructor takes its rechnungID, positionID,
          // bezeichnung and a deepCopy of its tatbestand. If x is already a RechnungAbschnitt, the
          // positions it holds are not carried over.
          abschnitt = new RechnungAbschnitt(p);
          this.getRechnungAbschnittListe().add(abschnitt);
        }
        else {
          // Every later position belongs to the most recently opened section until the next
          // new-section item.
          abschnitt.addRechnungPosition(p);
        }
      }
    }
  }

  @Override
  public String toString() {
    // Reads rechnungAbschnittListe directly instead of through the getter, so printing an invoice
    // never adds a default section.
    return "Rechnung [id=" + this.id + ", buchungskreisID=" + this.buchungskreisID + ", akteID=" + this.akteID
        + ", empfaengerID=" + this.empfaengerID + ", bezeichnung=" + this.bezeichnung + ", rechnungsnummer="
        + this.rechnungsnummer + ", rechnungsDatum=" + this.rechnungsDatum + ", faelligkeitsDatum="
        + this.faelligkeitsDatum + ", userID=" + this.userID + ", anzahlEmpfaenger=" + this.anzahlEmpfaenger
        + ", kontoErloeseID=" + this.kontoErloeseID + ", kostenstelle1=" + this.kostenstelle1 + ", kostenstelle2="
        + this.kostenstelle2 + ", optVorschuss=" + this.optVorschuss + ", optStorniert=" + this.optStorniert
        + ", optGutschrift=" + this.optGutschrift + ", optUstausweis=" + this.optUstausweis + ", optNbl=" + this.optNbl
        + ", umsatzsteuerProzent=" + this.umsatzsteuerProzent + ", version=" + this.version + ", rechnungsart="
        + this.rechnungsart + ", instanzID=" + this.instanzID + ", gegenstandswert=" + this.gegenstandswert
        + ", gesamtbetrag=" + this.gesamtbetrag + ", waehrung=" + this.waehrung + ", rechnungAbschnittListe="
        + this.rechnungAbschnittListe + "]";
  }

}

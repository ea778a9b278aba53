/*
 * Represents one invoice section, which is itself a position flagged as a new-section special item
 * and owns the positions that follow it. update pushes an invoice ID onto the section and all its
 * positions, and renumber assigns running numbers. Four sum methods total the Stpfl and Stfr
 * amounts, split into fee positions and payment positions.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

public class RechnungAbschnitt extends RechnungPosition {

  private static final long       serialVersionUID       = 6696630745806828446L;

  private List<RechnungPosition> rechnungPositionListe = new ArrayList<>();

  /**
   * Sets the ID and forces Gebuehrentyp and Sonderpostentyp, so Rechnung.setRechnungPositionListe
   * recognises the section again when it is flattened and read back.
   */
  public RechnungAbschnitt(final SID rechnungID) {
    this.setRechnungID(rechnungID);

    // Abschnitte werden immer als Sonderposten gefuehrt.
    this.getTatbestand().setGebuehrentyp(RechnungTatbestand.GEBUEHRENTYP_SONDERPOSTEN);
    this.getTatbestand().setSonderpostentyp(RechnungTatbestand.SONDERPOSTEN_TYP_NEUER_ABSCHNITT);

    this.update(rechnungID);
  }

  public RechnungAbschnitt(final SID rechnungID, final int positionID) {
    this(rechnungID);
    this.setPositionID(positionID);
  }

  /**
   * Unlike the ID constructor, this one forces only the Sonderpostentyp; the Gebuehrentyp stays as
   * copied from p. The position list starts empty, so update only sets the section's own ID.
   */
  public RechnungAbschnitt(final RechnungPosition p) {
    this.setRechnungID(p.getRechnungID());
    this.setPositionID(p.getPositionID());
    this.setBezeichnung(p.getBezeichnung());
    this.setTatbestand(this.deepCopy(p.getTatbestand()));

    // Abschnitte werden immer als Sonderposten gefuehrt.
    this.getTatbestand().setSonderpostentyp(RechnungTatbestand.SONDERPOSTEN_TYP_NEUER_ABSCHNITT);
    this.update(rechnungID);
  }

  public List<RechnungPosition> getRechnungPositionListe() {
    return this.rechnungPositionListe;
  }

  public void setRechnungPositionListe(final List<RechnungPosition> ls) {
    this.rechnungPositionListe = ls != null ? ls : new ArrayList<>();
  }

  public void addRechnungPosition(final RechnungPosition rechnungPosition) {
    if (rechnungPosition != null) {
      this.getRechnungPositionListe().add(rechnungPosition);
    }
  }

  public void update(final SID rechnungID) {
    // Rechnungs-ID fuer den Abschnitt und alle seine Positionen setzen.
    this.setRechnungID(rechnungID);

    for (final RechnungPosition p : this.getRechnungPositionListe()) {
      p.setRechnungID(rechnungID);
    }
  }

  /**
   * Example: three positions get lfdNr 0, 1 and 2 in list order; the section's own lfdNr is left
   * alone.
   */
  public void renumber() {
    // Positionen fortlaufend ab 0 neu nummerieren.
    int lfdNrCounter = 0;
    for (final RechnungPosition p : this.getRechnungPositionListe()) {
      p.setLfdNr(lfdNrCounter++);
    }
  }

  /**
   * Adds getGebuehrStpfl of every position whose Sonderpostentyp is not payments. Example: a fee
   * position with Stpfl 100 and a payment special item with Stpfl 50 give 100 here and 50 in
   * getSummeZahlungenStpfl.
   */
  public double getSummeGebuehrenStpfl() {
    double gebuehr = 0D;
    if (this.getRechnungPositionListe() != null) {
      for (final RechnungPosition p : this.getRechnungPositionListe()) {
        if (p.getTatbestand().getSonderpostentyp() != RechnungTatbestand.SONDERPOSTEN_TYP_ZAHLUNGEN) {
          gebuehr = gebuehr + p.getGebuehrStpfl();
        }
      }
    }
    return gebuehr;
  }

  public double getSummeGebuehrenStfr() {
    double gebuehr = 0D;
    if (this.getRechnungPositionListe() != null) {
      for (final RechnungPosition p : this.getRechnungPositionListe()) {
        if (p.getTatbestand().getSonderpostentyp() != RechnungTatbestand.SONDERPOSTEN_TYP_ZAHLUNGEN) {
          gebuehr = gebuehr + p.getGebuehrStfr();
        }
      }
    }
    return gebuehr;
  }

  public double getSummeZahlungenStpfl() {
    double gebuehr = 0D;
    if (this.getRechnungPositionListe() != null) {
      for (final RechnungPosition p : this.getRechnungPositionListe()) {
        // Both conditions must hold, so a position with the payments Sonderpostentyp but another
        // Gebuehrentyp is counted neither here nor in the fee sums.
        if (p.getTatbestand().getGebuehrentyp() == RechnungTatbestand.GEBUEHRENTYP_SONDERPOSTEN && p.getTatbestand().getSonderpostentyp() == RechnungTatbestand.SONDERPOSTEN_TYP_ZAHLUNGEN) {
          gebuehr = gebuehr + p.getGebuehrStpfl();
        }
      }
    }
    return gebuehr;
  }

  public double getSummeZahlungenStfr() {
    double gebuehr = 0D;
    if (this.getRechnungPositionListe() != null) {
      for (final RechnungPosition p : this.getRechnungPositionListe()) {
        if (p.getTatbestand().getGebuehrentyp() == RechnungTatbestand.GEBUEHRENTYP_SONDERPOSTEN && p.getTatbestand().getSonderpostentyp() == RechnungTatbestand.SONDERPOSTEN_TYP_ZAHLUNGEN) {
          gebuehr = gebuehr + p.getGebuehrStfr();
        }
      }
    }
    return gebuehr;
  }

  @Override
  public String toString() {
    return "RechnungAbschnitt [rechnungPositionListe=" + this.rechnungPositionListe + ", rechnungID="
        + this.rechnungID + ", positionID=" + this.positionID + ", bezeichnung=" + this.bezeichnung + "]";
  }

}

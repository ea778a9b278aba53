/*
 * Holds one position of a Rechnung: its identifiers, a RechnungTatbestand, quantities, a date,
 * special-case flags, fixed amounts and references named foko, zeit and auslagen. getGebuehr does
 * not store the fee. It derives it from the Tatbestand on each call. The Gebuehrentyp and Tabelle
 * pick either a table calculation in RechnungAlgorithms, scaled by faktor, or one of the stored
 * amounts gebuehrStpfl and gebuehrStfr. The object is mutable and checks nothing across fields, so
 * callers set the Tatbestand and its matching inputs before reading the fee.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

public class RechnungPosition extends DomainObject {
    
	private static final long serialVersionUID = -780178155059980985L;
	
	protected SID rechnungID = new SID();
    /**
     * Stays -1 until a setter or the three-argument constructor assigns a position; lfdNr likewise
     * starts at -1.
     */
    protected int positionID = -1;
    protected int lfdNr = -1;
    protected String bezeichnung = "";
    /**
     * Defaults to a new RechnungTatbestand, whose gebuehrentyp and tabelle are both 0
     * (FESTGEBUEHR, TABELLE_BRAGO_11), so a fresh position takes the table path in calcGebuehr.
     */
    protected RechnungTatbestand tatbestand = new RechnungTatbestand();
    protected double gegenstandswert = 0.0;
    /**
     * Scales every table-based fee in calcGebuehr, so at its default of 0.0 a FESTGEBUEHR or
     * SATZRAHMEN position yields the table fee times 0.0 until setFaktor is called.
     */
    protected double faktor = 0.0;
    protected double anzahlEinheiten = 0.0;
    protected double wertProEinheit = 0.0;
    protected double anzahlTage = 0.0;
    protected double anzahlKm = 0.0;
    protected double anzahlKopien = 0.0;
    /**
     * Has no initializer, so it is false until setNbl is called.
     */
    protected boolean nbl;
    protected Date datum = null;
    protected int sonderfallFlag1 = 0;
    protected int sonderfallFlag2 = 0;
    /**
     * Returned by getGebuehr for BETRAGSRAHMEN and for every Sonderposten type except
     * SONDERPOSTEN_TYP_STFRAUSL, which returns gebuehrStfr instead.
     */
    protected double gebuehrStpfl = 0.0;
    protected double gebuehrStfr = 0.0;
    protected SID fokoAkteID = new SID();
    protected int fokoID = -1;
    protected int fokoBuchID = -1;

    
    protected SID zeitID = new SID();
    protected SID auslagenID = new SID();

    public RechnungPosition() { }
    
    /**
     * Replaces the default Tatbestand with tb; a null tb makes getGebuehr return -1.0 and makes
     * isSonderposten throw a NullPointerException.
     */
    public RechnungPosition(RechnungTatbestand tb) {
    	this.tatbestand = tb;
    }

    /**
     * Chains to the one-argument constructor first so the Tatbestand is set, then fills in the
     * owning rechnungID and positionID.
     */
    public RechnungPosition(RechnungTatbestand tb, SID rechnungID, int positionID) {
    	this(tb);
    	this.rechnungID = rechnungID;
    	this.positionID = positionID;
    }

	public SID getRechnungID() {
		return rechnungID;
	}

	public void setRechnungID(SID rechnungID) {
		this.rechnungID = rechnungID;
	}

	public int getPositionID() {
		return positionID;
	}

	public void setPositionID(int positionID) {
		this.positionID = positionID;
	}

	public int getLfdNr() {
		return lfdNr;
	}

	public void setLfdNr(int lfdNr) {
		this.lfdNr = lfdNr;
	}

	public RechnungTatbestand getTatbestand() {
		return tatbestand;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public void setTatbestand(RechnungTatbestand tatbestand) {
		this.tatbestand = tatbestand;
	}

	public double getGegenstandswert() {
		return gegenstandswert;
	}

	public void setGegenstandswert(double wert) {
		this.gegenstandswert = wert;
	}

	public double getFaktor() {
		return faktor;
	}

	public void setFaktor(double faktor) {
		this.faktor = faktor;
	}

	public double getAnzahlEinheiten() {
		return anzahlEinheiten;
	}

	public void setAnzahlEinheiten(double anzahlEinheiten) {
		this.anzahlEinheiten = anzahlEinheiten;
	}

	public double getWertProEinheit() {
		return wertProEinheit;
	}

	public void setWertProEinheit(double wertProEinheit) {
		this.wertProEinheit = wertProEinheit;
	}

	public double getAnzahlTage() {
		return anzahlTage;
	}

	public void setAnzahlTage(double anzahlTage) {
		this.anzahlTage = anzahlTage;
	}

	public double getAnzahlKm() {
		return anzahlKm;
	}

	public void setAnzahlKm(double anzahlKm) {
		this.anzahlKm = anzahlKm;
	}

	public double getAnzahlKopien() {
		return anzahlKopien;
	}

	public void setAnzahlKopien(double anzahlKopien) {
		this.anzahlKopien = anzahlKopien;
	}

	public Date getDatum() {
		return datum;
	}

	public void setDatum(Date datum) {
		this.datum = datum;
	}

	public SID getZeitID() {
		return zeitID;
	}

	public void setZeitID(SID zeitID) {
		this.zeitID = zeitID;
	}

	public SID getAuslagenID() {
		return auslagenID;
	}

	public void setAuslagenID(SID auslagenID) {
		this.auslagenID = auslagenID;
	}

	public double getGebuehrStpfl() {
		return gebuehrStpfl;
	}

	public void setGebuehrStpfl(double gebuehrStpfl) {
		this.gebuehrStpfl = gebuehrStpfl;
	}

	public double getGebuehrStfr() {
		return gebuehrStfr;
	}

	public void setGebuehrStfr(double gebuehrStfr) {
		this.gebuehrStfr = gebuehrStfr;
	}
	
	public int getSonderfallFlag1() {
		return sonderfallFlag1;
	}

	public void setSonderfallFlag1(int sonderfallFlag1) {
		this.sonderfallFlag1 = sonderfallFlag1;
	}

	public int getSonderfallFlag2() {
		return sonderfallFlag2;
	}

	public void setSonderfallFlag2(int sonderfallFlag2) {
		this.sonderfallFlag2 = sonderfallFlag2;
	}

	public SID getFokoAkteID() {
		return fokoAkteID;
	}

	public void setFokoAkteID(SID fokoAkteID) {
		this.fokoAkteID = fokoAkteID;
	}

	public int getFokoBuchID() {
		return fokoBuchID;
	}

	public void setFokoBuchID(int fokoBuchID) {
		this.fokoBuchID = fokoBuchID;
	}

	public int getFokoID() {
		return fokoID;
	}

	public void setFokoID(int fokoID) {
		this.fokoID = fokoID;
	}

	/**
	 * Recomputes on every call through calcGebuehr, so a change to faktor, gegenstandswert, the
	 * stored amounts or the Tatbestand shows up at once.
	 */
	public double getGebuehr() {
		return calcGebuehr();
	}
	
	/**
	 * Delegates to the Tatbestand without a null check, so it requires a non-null tatbestand.
	 */
	public boolean isSonderposten() {
		return this.tatbestand.isSonderposten();
	}
	
	public boolean isNbl() {
		return nbl;
	}

	public void setNbl(boolean nbl) {
		this.nbl = nbl;
	}

	/**
	 * Starts from -1.0 and keeps that value in three cases: the Tatbestand is null, the
	 * Gebuehrentyp is none of the four handled, or a FESTGEBUEHR or SATZRAHMEN Tatbestand names a
	 * table not listed. A result of -1.0 therefore marks a case with no calculation. Example:
	 * tabelle TABELLE_RVG_13_2021, gegenstandswert 5000 and faktor 1.3 give
	 * calcRVG_2021_13Gebuehr(5000) * 1.3.
	 */
	private double calcGebuehr() {
		double retValue = -1.0;
		if (getTatbestand() != null) {
			switch (getTatbestand().getGebuehrentyp()) {
			case RechnungTatbestand.GEBUEHRENTYP_FESTGEBUEHR:
			// FESTGEBUEHR and SATZRAHMEN share one path: gegenstandswert goes to the table chosen
			// by getTabelle and the result is multiplied by faktor.
			case RechnungTatbestand.GEBUEHRENTYP_SATZRAHMEN: {
				switch (getTatbestand().getTabelle()) {
				case RechnungTatbestand.TABELLE_BRAGO_11: {
					retValue = RechnungAlgorithms.calcBRAGO_2002_11Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				case RechnungTatbestand.TABELLE_BRAGO_123: {
					retValue = RechnungAlgorithms.calcBRAGO_2002_123Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				case RechnungTatbestand.TABELLE_RVG_13_2004: {
					retValue = RechnungAlgorithms.calcRVG_2004_13Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				case RechnungTatbestand.TABELLE_RVG_49_2004: {
					retValue = RechnungAlgorithms.calcRVG_2004_49Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				case RechnungTatbestand.TABELLE_RVG_13_2013: {
					retValue = RechnungAlgorithms.calcRVG_2013_13Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				case RechnungTatbestand.TABELLE_RVG_49_2013: {
					retValue = RechnungAlgorithms.calcRVG_2013_49Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				case RechnungTatbestand.TABELLE_RVG_13_2021: {
					retValue = RechnungAlgorithms.calcRVG_2021_13Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				case RechnungTatbestand.TABELLE_RVG_49_2021: {
					retValue = RechnungAlgorithms.calcRVG_2021_49Gebuehr(this.gegenstandswert) * getFaktor();
				} break;
				}
			} break;
			// A BETRAGSRAHMEN fee is not calculated here; the taxable amount held in gebuehrStpfl
			// is returned unchanged.
			case RechnungTatbestand.GEBUEHRENTYP_BETRAGSRAHMEN: {
				retValue = getGebuehrStpfl();
			} break;
			// For a Sonderposten, the tax-free amount is returned for the tax-free type, otherwise the taxable amount.
			case RechnungTatbestand.GEBUEHRENTYP_SONDERPOSTEN: {
				if (getTatbestand().getSonderpostentyp() == RechnungTatbestand.SONDERPOSTEN_TYP_STFRAUSL) {
					retValue = getGebuehrStfr();
				} else {
			        retValue = getGebuehrStpfl();
				}
			} break;
			}
		}
		return retValue;
	}

	/**
	 * Lists every field in declaration order, with the Tatbestand rendered by its own toString.
	 */
	@Override
	public String toString() {
		return "RechnungPosition [rechnungID=" + rechnungID + ", positionID=" + positionID + ", lfdNr=" + lfdNr
				+ ", bezeichnung=" + bezeichnung + ", tatbestand=" + tatbestand + ", gegenstandswert=" + gegenstandswert
				+ ", faktor=" + faktor + ", anzahlEinheiten=" + anzahlEinheiten + ", wertProEinheit=" + wertProEinheit
				+ ", anzahlTage=" + anzahlTage + ", anzahlKm=" + anzahlKm + ", anzahlKopien=" + anzahlKopien
				+ ", nbl=" + nbl + ", datum=" + datum + ", sonderfallFlag1=" + sonderfallFlag1
				+ ", sonderfallFlag2=" + sonderfallFlag2 + ", gebuehrStpfl=" + gebuehrStpfl + ", gebuehrStfr="
				+ gebuehrStfr + ", fokoAkteID=" + fokoAkteID + ", fokoID=" + fokoID + ", fokoBuchID=" + fokoBuchID
				+ ", zeitID=" + zeitID + ", auslagenID=" + auslagenID + "]";
	}
}

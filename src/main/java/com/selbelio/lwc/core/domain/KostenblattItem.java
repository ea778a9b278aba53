/*
 * Represents one entry of a file's cost sheet: an incoming or outgoing amount with dates, invoice
 * number, payee and payer, notes, a claimed amount and a currency. getBetragCalculated and
 * getBetragDifferenz turn the stored amount into a signed value based on typ, and
 * KostenblattSummary totals entries by the same typ codes. isValid requires a file ID that passes
 * ID.isValidID and a typ of exactly TYP_AUSGANG or TYP_EINGANG. equals and hashCode compare the
 * file ID and the scalar fields, but leave out the currency and the rest of the AkteInfo.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;
import java.util.Objects;

/**
 * Eintrag eines Kostenblatts einer Akte
 */
public class KostenblattItem extends DomainObject {

	private static final long serialVersionUID = 4999219838887324086L;
	
	/**
	 * isValid rejects TYP_UNBEKANNT and any typ other than 0 or 1.
	 */
	public static final int TYP_UNBEKANNT = -1;
	public static final int TYP_AUSGANG = 0;
	public static final int TYP_EINGANG = 1;
	
	/**
	 * This field never becomes null, because setAkteInfo ignores null. That lets isValid, equals
	 * and hashCode call getAkteInfo().getId() without a check.
	 */
	private AkteInfo akteInfo = new AkteInfo();
	private int nr = -1;
	/**
	 * Starts at the value of TYP_UNBEKANNT, so a new item fails isValid until setTyp is called
	 * with 0 or 1.
	 */
	private int typ = -1;	
	/**
	 * Both dates start as null. equals and hashCode go through the Objects helpers, so two null
	 * dates count as equal.
	 */
	private Date datum;
	private Date datumRechnung;
	private String rechnungsNummer = "";
	private String zahlungAn = "";
	private String zahlungVon = "";
	/**
	 * Unlike rechnungsNummer, zahlungAn and zahlungVon, the two notes start as null rather than
	 * "".
	 */
	private String anmerkung;
	private String anmerkungGebuehr; 
	private double betrag = 0.0;
	private double betragForderung = 0.0;
	/**
	 * The currency takes no part in equals or hashCode, so two items that differ only in currency
	 * are equal.
	 */
	private Waehrung waehrung = new Waehrung();
	
	
	public int getNr() {
		return nr;
	}

	public void setNr(int nr) {
		this.nr = nr;
	}

	public int getTyp() {
		return typ;
	}

	public void setTyp(int typ) {
		this.typ = typ;
	}

	public AkteInfo getAkteInfo() {
		return akteInfo;
	}

	public void setAkteInfo(AkteInfo akteInfo) {
		// A null argument leaves the current AkteInfo in place and does not clear it.
		if(akteInfo != null)this.akteInfo = akteInfo;
	}

	public Date getDatum() {
		return datum;
	}

	public void setDatum(Date datum) {
		this.datum = datum;
	}

	public Date getDatumRechnung() {
		return datumRechnung;
	}

	public void setDatumRechnung(Date datumRechnung) {
		this.datumRechnung = datumRechnung;
	}

	public String getRechnungsNummer() {
		return rechnungsNummer;
	}

	public void setRechnungsNummer(String rechnungsNummer) {
		this.rechnungsNummer = rechnungsNummer;
	}

	public String getZahlungAn() {
		return zahlungAn;
	}

	public void setZahlungAn(String zahlungAn) {
		this.zahlungAn = zahlungAn;
	}

	public String getZahlungVon() {
		return zahlungVon;
	}

	public void setZahlungVon(String zahlungVon) {
		this.zahlungVon = zahlungVon;
	}

	public String getAnmerkung() {
		return anmerkung;
	}

	public void setAnmerkung(String anmerkung) {
		this.anmerkung = anmerkung;
	}

	public String getAnmerkungGebuehr() {
		return anmerkungGebuehr;
	}

	public void setAnmerkungGebuehr(String anmerkungGebuehr) {
		this.anmerkungGebuehr = anmerkungGebuehr;
	}

	public double getBetrag() {
		return betrag;
	}

	public void setBetrag(double betrag) {
		this.betrag = betrag;
	}

	public double getBetragForderung() {
		return betragForderung;
	}

	public void setBetragForderung(double forderung) {
		this.betragForderung = forderung;
	}
	
	/**
	 * @return Betrag, bei Ausgängen negativ
	 */
	public double getBetragCalculated(){
		// For example, betrag 100 with typ TYP_AUSGANG yields -100. TYP_EINGANG yields 100, and so
		// does any other typ, including TYP_UNBEKANNT.
		return (getTyp() == TYP_AUSGANG) ? -getBetrag() : getBetrag();
	}
	
	/**
	 * @return Differenz zwischen Betrag und Forderung, bei Ausgängen mit umgekehrtem Vorzeichen
	 */
	public double getBetragDifferenz(){
		// For example, betrag 100 and forderung 80 give -100 + 80 = -20 for TYP_AUSGANG and 100 -
		// 80 = 20 for every other typ. The sign therefore follows the same rule as
		// getBetragCalculated.
		return (getTyp() == TYP_AUSGANG) ? -getBetrag() + getBetragForderung() : getBetrag() - getBetragForderung();
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = waehrung;
	}
	
	@Override
	public boolean isValid(){
		// Both conditions must hold. A new item fails on typ -1 even after a valid AkteInfo is
		// set.
		return ID.isValidID(this.getAkteInfo().getId()) && 
			   (this.getTyp() == TYP_AUSGANG || this.getTyp() == TYP_EINGANG);
	}
	
	
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal items hash alike. Changing any of these fields
		// after the item is put into a hash-based collection changes its hash.
		return Objects.hash(this.getAkteInfo().getId(), anmerkung, anmerkungGebuehr, betrag, datum, datumRechnung,
				betragForderung, nr, rechnungsNummer, typ, zahlungAn, zahlungVon);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		KostenblattItem other = (KostenblattItem) obj;
		// The doubles are compared through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0
		// differ.
		return Objects.equals(this.getAkteInfo().getId(), other.getAkteInfo().getId()) && Objects.equals(anmerkung, other.anmerkung)
				&& Objects.equals(anmerkungGebuehr, other.anmerkungGebuehr)
				&& Double.doubleToLongBits(betrag) == Double.doubleToLongBits(other.betrag) && Objects.equals(datum, other.datum)
				&& Objects.equals(datumRechnung, other.datumRechnung)
				&& Double.doubleToLongBits(betragForderung) == Double.doubleToLongBits(other.betragForderung) && nr == other.nr
				&& Objects.equals(rechnungsNummer, other.rechnungsNummer) && typ == other.typ && Objects.equals(zahlungAn, other.zahlungAn)
				&& Objects.equals(zahlungVon, other.zahlungVon);
	}
	
	@Override
	public String toString() {
		// Appends the computed getBetragDifferenz, so the output depends on typ as well as on the
		// stored amounts.
		return "KostenblattItem [akteInfo=" + akteInfo + ", nr=" + nr + ", typ=" + typ + ", datum=" + datum + ", datumRechnung=" + datumRechnung
				+ ", rechnungsNummer=" + rechnungsNummer + ", zahlungAn=" + zahlungAn + ", zahlungVon=" + zahlungVon + ", anmerkung=" + anmerkung
				+ ", anmerkungGebuehr=" + anmerkungGebuehr + ", betrag=" + betrag + ", betragForderung=" + betragForderung + ", waehrung=" + waehrung
				+ ", getBetragDifferenz()=" + getBetragDifferenz() + "]";
	}
}

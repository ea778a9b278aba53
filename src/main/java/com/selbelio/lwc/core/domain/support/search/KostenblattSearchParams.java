/*
 * Carries search criteria as a serializable bean extending SearchParams: an SID key, an int ID, a
 * pair of invoice dates, two pairs of amount bounds, a type code and five strings. Callers fill it
 * through the setters and pass it on, and the class itself does no checking, so a start date after
 * the end date or a minimum above the maximum is stored as given. toString lists only the fields
 * declared here, not the inherited ones.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.SID;

import java.util.Date;

public class KostenblattSearchParams extends SearchParams {
	private static final long serialVersionUID = 3984039370120719531L;

	/**
	 * Values for typ; TYP_ALLE equals the field's default of -1, so a fresh instance already holds
	 * TYP_ALLE, and setTyp accepts any int, not just these three.
	 */
	public static final int TYP_EINGANG  = 1;
	public static final int TYP_AUSGANG  = 0;
	public static final int TYP_ALLE     = -1;
	
	private SID  akteID = new SID();
	private int  waehrungID = -1;
	/**
	 * Both dates start null and are stored as given, with no snapping to day boundaries, unlike
	 * the date getters in OPSearchParams.
	 */
	private Date datumRechnungStart;
	private Date datumRechnungEnde;
	/**
	 * Each amount bound starts at -1 and the setters accept any double, negatives and NaN
	 * included, so min and max are independent and one side can be set while the other stays -1.
	 */
	private double betragMin = -1d;
	private double betragMax = -1d;
	private double betragForderungMin = -1d;
	private double betragForderungMax = -1d;
	private int typ = -1;
	private String zahlungVon;
	private String zahlungAn;
	private String anmerkung;
	private String anmerkungGebuehr;
	private String rechnungsNummer;
	
	public SID getAkteID() {
		return akteID;
	}
	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}
	public Date getDatumRechnungStart() {
		return datumRechnungStart;
	}
	public void setDatumRechnungStart(final Date datumRechnungStart) {
		this.datumRechnungStart = datumRechnungStart;
	}
	public Date getDatumRechnungEnde() {
		return datumRechnungEnde;
	}
	public void setDatumRechnungEnde(final Date datumRechnungEnde) {
		this.datumRechnungEnde = datumRechnungEnde;
	}
	public double getBetragMin() {
		return betragMin;
	}
	public void setBetragMin(final double betragMin) {
		this.betragMin = betragMin;
	}
	public double getBetragMax() {
		return betragMax;
	}
	public void setBetragMax(final double betragMax) {
		this.betragMax = betragMax;
	}
	public double getBetragForderungMin() {
		return betragForderungMin;
	}
	public void setBetragForderungMin(final double betragForderungMin) {
		this.betragForderungMin = betragForderungMin;
	}
	public double getBetragForderungMax() {
		return betragForderungMax;
	}
	public void setBetragForderungMax(final double betragForderungMax) {
		this.betragForderungMax = betragForderungMax;
	}
	public int getTyp() {
		return typ;
	}
	public void setTyp(final int typ) {
		this.typ = typ;
	}
	public String getZahlungVon() {
		return zahlungVon;
	}
	public void setZahlungVon(final String zahlungVon) {
		this.zahlungVon = zahlungVon;
	}
	public String getZahlungAn() {
		return zahlungAn;
	}
	public void setZahlungAn(final String zahlungAn) {
		this.zahlungAn = zahlungAn;
	}
	public String getAnmerkung() {
		return anmerkung;
	}
	public void setAnmerkung(final String anmerkung) {
		this.anmerkung = anmerkung;
	}
	public String getAnmerkungGebuehr() {
		return anmerkungGebuehr;
	}
	public void setAnmerkungGebuehr(final String anmerkungGebuehr) {
		this.anmerkungGebuehr = anmerkungGebuehr;
	}
	public String getRechnungsNummer() {
		return rechnungsNummer;
	}
	public void setRechnungsNummer(final String rechnungsNummer) {
		this.rechnungsNummer = rechnungsNummer;
	}
	public int getWaehrungID() {
		return waehrungID;
	}
	public void setWaehrungID(final int waehrungID) {
		this.waehrungID = waehrungID;
	}
	
	/**
	 * Prints fields declared here only; null dates and strings appear as "null" through string
	 * concatenation.
	 */
	@Override
	public String toString() {
		return "KostenblattSearchParams [akteID=" + akteID + ", waehrungID=" + waehrungID + ", datumRechnungStart="
				+ datumRechnungStart + ", datumRechnungEnde=" + datumRechnungEnde + ", betragMin=" + betragMin
				+ ", betragMax=" + betragMax + ", betragForderungMin=" + betragForderungMin + ", betragForderungMax="
				+ betragForderungMax + ", typ=" + typ + ", zahlungVon=" + zahlungVon + ", zahlungAn=" + zahlungAn
				+ ", anmerkung=" + anmerkung + ", anmerkungGebuehr=" + anmerkungGebuehr + ", rechnungsNummer="
				+ rechnungsNummer + "]";
	}
}

/*
 * Holds one booking transaction: its number, document date, label, VAT rate and four separate
 * balance amounts, all set through plain setters. Only getSaldoGesamt derives a value: it adds
 * three of the balances and rounds the sum with CalcUtilities.roundKfm. toString reuses that
 * total, so both report the same figure.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.CalcUtilities;

import java.util.Date;

public class BuchungVorgang extends DomainObject {
    private static final long serialVersionUID = -1861409093373778874L;

    /**
     * Starts at -1 until setVorgangID assigns a value, and toString prints whatever is stored.
     */
    private long vorgangID = -1;
    private Date belegDatum;
    private String bezeichnung = "";

    private double umsatzsteuerProzent = 0;

    private double saldoHonorar = 0;
    private double saldoEnthUmsatzsteuer = 0;
    private double saldoFremdgeld = 0;
    private double saldoStfrAuslagen = 0;

    public BuchungVorgang() {
    }

    public Date getBelegDatum() {
        return belegDatum;
    }

    public void setBelegDatum(final Date datum) {
        belegDatum = datum;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(final String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public double getUmsatzsteuerProzent() {
        return umsatzsteuerProzent;
    }

    public void setUmsatzsteuerProzent(final double umsatzsteuerProzent) {
        this.umsatzsteuerProzent = umsatzsteuerProzent;
    }

    public double getSaldoHonorar() {
        return saldoHonorar;
    }

    public void setSaldoHonorar(final double saldoHonorar) {
        this.saldoHonorar = saldoHonorar;
    }

    public double getSaldoEnthUmsatzsteuer() {
        return saldoEnthUmsatzsteuer;
    }

    public void setSaldoEnthUmsatzsteuer(final double saldoEnthUmsatzsteuer) {
        this.saldoEnthUmsatzsteuer = saldoEnthUmsatzsteuer;
    }

    public double getSaldoFremdgeld() {
        return saldoFremdgeld;
    }

    public void setSaldoFremdgeld(final double saldoFremdgeld) {
        this.saldoFremdgeld = saldoFremdgeld;
    }

    public double getSaldoStfrAuslagen() {
        return saldoStfrAuslagen;
    }

    public void setSaldoStfrAuslagen(final double saldoStfrAuslagen) {
        this.saldoStfrAuslagen = saldoStfrAuslagen;
    }

    public long getVorgangID() {
        return vorgangID;
    }

    public void setVorgangID(final long vorgangID) {
        this.vorgangID = vorgangID;
    }

    /**
     * Liefert den Gesamtbetrag des Vorganges.
     * 
     * @return Gesamtbetrag, kaufmaennisch gerundet!
     */
    public double getSaldoGesamt() {
        // saldoEnthUmsatzsteuer is not part of the sum. For example, Honorar 100.00, StfrAuslagen
        // 20.00 and Fremdgeld 5.00 give 125.00 before rounding, whatever the stored Umsatzsteuer
        // balance is.
        return CalcUtilities.roundKfm(getSaldoHonorar() + getSaldoStfrAuslagen() + getSaldoFremdgeld());
    }

    @Override
    public String toString() {
        // Calls getSaldoGesamt, so the printed balance is the rounded total of three fields, not
        // any single stored saldo.
        return vorgangID + " " + bezeichnung + " - SALDO: " + getSaldoGesamt();
    }
}

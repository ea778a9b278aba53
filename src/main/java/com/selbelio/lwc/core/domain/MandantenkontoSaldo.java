/*
 * Stores the balance figures for one Akte and computes nothing from them except the balanced
 * check. There are four blocks, Salden, Vortrag, Eingang and Ausgang, each split into Honorar,
 * steuerfreie Auslagen, Fremdgeld and Umsatzsteuer; Vortrag also has one general figure, and a
 * Waehrung is attached. Every amount is a double that starts at 0 and is set only through plain
 * setters, so nothing here keeps the blocks consistent with one another. isSaldoAusgeglichen reads
 * just three of the Saldo fields and compares them with a small tolerance instead of exact zero.
 */
package com.selbelio.lwc.core.domain;

/**
 * The genereric data for 'MandantenkontoSaldo' Domain Object 
 *
 */

public class MandantenkontoSaldo extends DomainObject {
	private static final long serialVersionUID = -9201804341000136123L;
	
	/**
	 * Tolerance for treating a balance as zero; the comparison is strict, so 0.009 counts as zero
	 * but 0.01 does not.
	 */
	private static final double SALDO_DELTA = 0.01d;
	
	// Akte
	private SID akteID = new SID();
	
	// Salden
	private double saldoHonorar = 0;
	private double saldoStfrAuslagen = 0;
	private double saldoFremdgeld = 0;
	private double saldoUmsatzsteuer = 0;
	
	// Vortrag
	private double vortrag = 0;
	private double vortragHonorar = 0;
	private double vortragStfrAuslagen = 0;
	private double vortragFremdgeld = 0;
	private double vortragUmsatzsteuer = 0;
	
	// Eingang
	private double eingangHonorar = 0;
	private double eingangStfrAuslagen = 0;
	private double eingangFremdgeld = 0;
	private double eingangUmsatzsteuer = 0;
	
	// Ausgang
	private double ausgangHonorar = 0;
	private double ausgangStfrAuslagen = 0;
	private double ausgangFremdgeld = 0;
	private double ausgangUmsatzsteuer = 0;

	// Waehrung
	private Waehrung waehrung = new Waehrung();

	public SID getAkteID() {
		return akteID;
	}
	public void setAkteID(SID akteID) {
		this.akteID = akteID;
	}
	public double getSaldoHonorar() {
		return saldoHonorar;
	}
	public void setSaldoHonorar(double saldoHonorar) {
		this.saldoHonorar = saldoHonorar;
	}
	public double getSaldoStfrAuslagen() {
		return saldoStfrAuslagen;
	}
	public void setSaldoStfrAuslagen(double saldoStfrAuslagen) {
		this.saldoStfrAuslagen = saldoStfrAuslagen;
	}
	public double getSaldoFremdgeld() {
		return saldoFremdgeld;
	}
	public void setSaldoFremdgeld(double saldoFremdgeld) {
		this.saldoFremdgeld = saldoFremdgeld;
	}
	public double getSaldoUmsatzsteuer() {
		return saldoUmsatzsteuer;
	}
	public void setSaldoUmsatzsteuer(double saldoUmsatzsteuer) {
		this.saldoUmsatzsteuer = saldoUmsatzsteuer;
	}
	public double getVortrag() {
		return vortrag;
	}
	public void setVortrag(double vortrag) {
		this.vortrag = vortrag;
	}
	public double getVortragHonorar() {
		return vortragHonorar;
	}
	public void setVortragHonorar(double vortragHonorar) {
		this.vortragHonorar = vortragHonorar;
	}
	public double getVortragStfrAuslagen() {
		return vortragStfrAuslagen;
	}
	public void setVortragStfrAuslagen(double vortragStfrAuslagen) {
		this.vortragStfrAuslagen = vortragStfrAuslagen;
	}
	public double getVortragFremdgeld() {
		return vortragFremdgeld;
	}
	public void setVortragFremdgeld(double vortragFremdgeld) {
		this.vortragFremdgeld = vortragFremdgeld;
	}
	public double getVortragUmsatzsteuer() {
		return vortragUmsatzsteuer;
	}
	public void setVortragUmsatzsteuer(double vortragUmsatzsteuer) {
		this.vortragUmsatzsteuer = vortragUmsatzsteuer;
	}
	public double getEingangHonorar() {
		return eingangHonorar;
	}
	public void setEingangHonorar(double eingangHonorar) {
		this.eingangHonorar = eingangHonorar;
	}
	public double getEingangStfrAuslagen() {
		return eingangStfrAuslagen;
	}
	public void setEingangStfrAuslagen(double eingangStfrAuslagen) {
		this.eingangStfrAuslagen = eingangStfrAuslagen;
	}
	public double getEingangFremdgeld() {
		return eingangFremdgeld;
	}
	public void setEingangFremdgeld(double eingangFremdgeld) {
		this.eingangFremdgeld = eingangFremdgeld;
	}
	public double getEingangUmsatzsteuer() {
		return eingangUmsatzsteuer;
	}
	public void setEingangUmsatzsteuer(double eingangUmsatzsteuer) {
		this.eingangUmsatzsteuer = eingangUmsatzsteuer;
	}
	public double getAusgangHonorar() {
		return ausgangHonorar;
	}
	public void setAusgangHonorar(double ausgangHonorar) {
		this.ausgangHonorar = ausgangHonorar;
	}
	public double getAusgangStfrAuslagen() {
		return ausgangStfrAuslagen;
	}
	public void setAusgangStfrAuslagen(double ausgangStfrAuslagen) {
		this.ausgangStfrAuslagen = ausgangStfrAuslagen;
	}
	public double getAusgangFremdgeld() {
		return ausgangFremdgeld;
	}
	public void setAusgangFremdgeld(double ausgangFremdgeld) {
		this.ausgangFremdgeld = ausgangFremdgeld;
	}
	public double getAusgangUmsatzsteuer() {
		return ausgangUmsatzsteuer;
	}
	public void setAusgangUmsatzsteuer(double ausgangUmsatzsteuer) {
		this.ausgangUmsatzsteuer = ausgangUmsatzsteuer;
	}
	public Waehrung getWaehrung() {
		return waehrung;
	}
	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = waehrung;
	}
	
	/**
	 * Example: saldoHonorar -0.004, saldoStfrAuslagen 0 and saldoFremdgeld 0.005 count as
	 * balanced, while saldoFremdgeld 0.02 does not. Math.abs treats negative and positive
	 * deviations alike. saldoUmsatzsteuer is left out, as the trailing note says. A NaN in any of
	 * the three fields fails the comparison, so the account then counts as not balanced.
	 */
	public boolean isSaldoAusgeglichen() {
		return (Math.abs(getSaldoHonorar()) < SALDO_DELTA
			&& Math.abs(getSaldoStfrAuslagen()) < SALDO_DELTA
			&& Math.abs(getSaldoFremdgeld()) < SALDO_DELTA); // Enth. USt entfällt
	}


    @Override
    public String toString() {
        // Prints four labelled lines, one per block, starting with a line break; akteID and
        // waehrung are not printed. Amounts use Java's default double formatting, so 12.5 prints
        // as "12.5" and ten million prints as "1.0E7".
        return '\n' +
                "SALDEN  ->  HONORAR: " + saldoHonorar + " STFR. AUSLAGEN : " + saldoStfrAuslagen + " FREMDGELD : " + saldoFremdgeld + " ENTH UST : " + saldoUmsatzsteuer
                +
                '\n' +
                "VORTRAG ->  ALLGEMEIN : " + vortrag + " HONORAR : " + vortragHonorar + " STFR. AUSLAGEN : " + vortragStfrAuslagen + " FREMDGELD : " + vortragFremdgeld + " ENTH UST : " + vortragUmsatzsteuer
                +
                '\n' +
                "EINGANG ->  HONORAR : " + eingangHonorar + " STFR. AUSLAGEN : " + eingangStfrAuslagen + " FREMDGELD : " + eingangFremdgeld + " ENTH UST : " + eingangUmsatzsteuer
                +
                '\n' +
                "AUSGANG ->  HONORAR : " + ausgangHonorar + " STFR. AUSLAGEN : " + ausgangStfrAuslagen + " FREMDGELD : " + ausgangFremdgeld + " ENTH UST : " + ausgangUmsatzsteuer;
    }

}

package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class Konto extends DomainObject {

	public static final int KONTO_TYP = 1;
	
	public static final int KONTO_KATEGORIE_FINANZKONTO = 1;
	public static final int KONTO_KATEGORIE_ERLOESKONTO = 2;
	public static final int KONTO_KATEGORIE_USTKONTO = 3;
	public static final int KONTO_KATEGORIE_VSTKONTO = 4;
	public static final int KONTO_KATEGORIE_FREMDGELDKONTO = 5;
	public static final int KONTO_KATEGORIE_HONORARKONTO = 6;
	public static final int KONTO_KATEGORIE_STFRAUSLKONTO = 7;
	public static final int KONTO_KATEGORIE_VORTRAGKONTO = 8;
	public static final int KONTO_KATEGORIE_PRIVATKONTO = 9;
	
	private static final long serialVersionUID = -2011641698105212352L;

	private int kontoNr;
	private FID buchungskreisID;
	private int kontoTyp;
	private String bezeichnung;
	private double summeSaldo;
	private double summeVortrag;
	private Steuersatz steuerSatz;
	private int steuerSatzTyp;

	/**
	 * Erzeugt ein neues Konto Objekt mit Default Werten 
	 */
	public Konto(){
		// -1 marks an unset account number and account type, which the getters document as invalid
		// or unknown.
		this.kontoNr = -1;
		this.buchungskreisID = new FID();
		this.kontoTyp = -1;
		this.bezeichnung = "";
		this.summeSaldo = 0;
		this.summeVortrag = 0;
		// Default objects are created so that getters do not return null before anything is set;
		// the setters can still set null.
		this.steuerSatz = new Steuersatz();
		this.steuerSatzTyp = -1;
	};
	
	/**
	 * @return Liefert die Kontonummer oder -1 falls ungültig
	 */
	public int getKontoNr() {
		return kontoNr;
	}

	/**
	 * Setzt die Kontonummer
	 * 
	 * @param kontoNr
	 *            Kontonummer
	 *         
	 */
	public void setKontoNr(int kontoNr) {
		this.kontoNr = kontoNr;
	}

	/**
	 * @return Liefert die Buchungskreis Referenz in eine FID Klasse gewrappt. 
	 * Ist die Referenz ungültig, so findet sich ein ungültiger Wert in dieser wieder
	 */
	public FID getBuchungskreisID() {
		return buchungskreisID;
	}

	/**
	 * Setzt die Buchungskreis-ID
	 * 
	 * @param buchungskreisID
	 *            Id des Buchungskreises
	 *         
	 */
	public void setBuchungskreisID(FID buchungskreisID) {
		this.buchungskreisID = buchungskreisID;
	}

	/**
	 * @return Liefert den Kontotyp zurück, -1 falls unbekannt
	 */
	public int getKontoTyp() {
		return kontoTyp;
	}

	/**
	 * Setzt die Konto-Typ
	 * 
	 * @param kontoTyp
	 *            Konto Typ
	 *         
	 */
	public void setKontoTyp(int kontoTyp) {
		this.kontoTyp = kontoTyp;
	}

	/**
	 * @return Gibt die Bezeichnung des Kontos zurück
	 */
	public String getBezeichnung() {
		return bezeichnung;
	}

	/**
	 * @return Gibt die erweiterte Bezeichnung des Kontos zurück		
	 */
	public String getBezeichnungExt(){
		// Example: account 1200 named "Bank" gives "1200 - Bank"; an unset account gives "-1 -
		// Bank".
		return this.getKontoNr() + " - "+this.getBezeichnung();
	}
	
	/**
	 * Setzt die Bezeichnung des Kontos
	 * 
	 * @param bezeichnung
	 *            Bezeichnung des Kontos
	 *         
	 */
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	/**
	 * @return Liefert die Summe des Kontos ohne Vortrag
	 */
	public double getSummeSaldo() {
		return summeSaldo;
	}

	/**
	 * Setzt die Summe des Kontos
	 * 
	 * @param summe
	 *            Summe ohne Vortragseinträge
	 *         
	 */
	public void setSummeSaldo(double summe) {
		this.summeSaldo = summe;
	}
	
	/**
	 * @return Liefert die Summe des Kontos mit Vortrag
	 */
	public double getSummeVortrag() {
		return summeVortrag;
	}

	/**
	 * Setzt die Summe des Kontos
	 * 
	 * @param summe
	 *            Summe mit Vortragseinträgen
	 *         
	 */
	public void setSummeVortrag(double summe) {
		this.summeVortrag = summe;
	}
	
	/**
	 * @return Liefert den Steuersatz des Kontos
	 */
	public Steuersatz getSteuerSatz() {
		return steuerSatz;
	}

	/**
	 * Setzt den Steuersatz des Kontos
	 * 
	 * @param steuerSatz
	 *            Steuersatz des Kontos
	 *         
	 */
	public void setSteuerSatz(Steuersatz steuerSatz) {
		this.steuerSatz = steuerSatz;
	}

	/**
	 * @return Liefert den Typ des Steuersatzes
	 */
	public int getSteuerSatzTyp() {
		return steuerSatzTyp;
	}

	/**
	 * Setzt den Steuersatz-TYP des Kontos
	 * 
	 * @param steuerSatzTyp
	 *            Steuersatz Typ des Kontos
	 *         
	 */
	public void setSteuerSatzTyp(int steuerSatzTyp) {
		this.steuerSatzTyp = steuerSatzTyp;
	}
	
	@Override
	public int hashCode() {
		// Includes the balances, so changing a balance changes the hash code; do not change them
		// while the object is a key in a hash set or map.
		return Objects.hash(bezeichnung, buchungskreisID, kontoNr, kontoTyp, steuerSatz,
				steuerSatzTyp, summeSaldo, summeVortrag);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match, so subclasses are never equal to a Konto.
		if (getClass() != obj.getClass())
			return false;
		Konto other = (Konto) obj;
		// Compares doubles by bit pattern to match Double.equals, so NaN equals NaN, and 0.0 and
		// -0.0 are not equal.
		return Objects.equals(bezeichnung, other.bezeichnung) && Objects.equals(buchungskreisID, other.buchungskreisID)
				&& kontoNr == other.kontoNr && kontoTyp == other.kontoTyp && Objects.equals(steuerSatz, other.steuerSatz)
				&& steuerSatzTyp == other.steuerSatzTyp
				&& Double.doubleToLongBits(summeSaldo) == Double.doubleToLongBits(other.summeSaldo)
				&& Double.doubleToLongBits(summeVortrag) == Double.doubleToLongBits(other.summeVortrag);
	}
	
}

/*
 * Holds a client account tied to one Akte, with its Buchungskreis, creation date, balances, four
 * booking accounts and VAT settings. Each of the four Konto getters returns its own account only
 * when that account's KontoNr is above -1; otherwise it returns the matching standard account of
 * the Buchungskreis. The balances live in a separate MandantenkontoSaldo object.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

/**
 * The 'Mandantenkonto' Domain Object 
 *
 */

public class Mandantenkonto extends DomainObject {
	private static final long serialVersionUID = -5127184456676735895L;
	
	public static final int KONTO_TYP = 3;
	
	private SID akteID = new SID();
	private Buchungskreis buchungskreis = new Buchungskreis();
	private Date anlageDatum = null;
	private MandantenkontoSaldo salden = new MandantenkontoSaldo();
	private Konto kontoHonorar = new Konto();
	private Konto kontoFremdgeld = new Konto();
	private Konto kontoStfrAuslagen = new Konto();
	private Konto kontoErloese = new Konto();
	
	// Verwendeter Umsatzsteuersatz
	private boolean optUmsatzsteuerAutomatik = false;
	private Steuersatz steuerSatz = new Steuersatz();
	private int steuerSatzTyp = -1;
	
	public SID getAkteID() {
		return akteID;
	}
	public void setAkteID(SID akteID) {
		this.akteID = akteID;
	}
	public Buchungskreis getBuchungskreis() {
		// A null field yields a new, empty Buchungskreis on every call, so changes made to the
		// returned object are not kept.
		return (buchungskreis != null ? buchungskreis : new Buchungskreis());
	}
	public void setBuchungskreis(Buchungskreis buchungskreis) {
		this.buchungskreis = buchungskreis;
	}
	public Date getAnlageDatum() {
		return anlageDatum;
	}
	public void setAnlageDatum(Date anlageDatum) {
		this.anlageDatum = anlageDatum;
	}
	public Konto getKontoHonorar() {
		// A KontoNr of 0 counts as set and is returned; -1 or lower falls back to the
		// Buchungskreis standard account. The same rule applies to the three getters below.
		return (kontoHonorar.getKontoNr() > -1 ? kontoHonorar : getBuchungskreis().getKontoHonorarStd());
	}
	public void setKontoHonorar(Konto kontoHonorar) {
		this.kontoHonorar = kontoHonorar;
	}
	public Konto getKontoFremdgeld() {
		return (kontoFremdgeld.getKontoNr() > -1 ? kontoFremdgeld : getBuchungskreis().getKontoFremdgeldStd());
	}
	public void setKontoFremdgeld(Konto kontoFremdgeld) {
		this.kontoFremdgeld = kontoFremdgeld;
	}
	public Konto getKontoStfrAuslagen() {
		return (kontoStfrAuslagen.getKontoNr() > -1 ? kontoStfrAuslagen : getBuchungskreis().getKontoStfrAuslagenStd());
	}
	public void setKontoStfrAuslagen(Konto kontoStfrAuslagen) {
		this.kontoStfrAuslagen = kontoStfrAuslagen;
	}
	public Konto getKontoErloese() {
		return (kontoErloese.getKontoNr() > -1 ? kontoErloese : getBuchungskreis().getKontoErloeseStd());
	}
	public void setKontoErloese(Konto kontoErloese) {
		this.kontoErloese = kontoErloese;
	}
	public boolean isOptUmsatzsteuerAutomatik() {
		return optUmsatzsteuerAutomatik;
	}
	public void setOptUmsatzsteuerAutomatik(boolean optUmsatzsteuerAutomatik) {
		this.optUmsatzsteuerAutomatik = optUmsatzsteuerAutomatik;
	}
	public Steuersatz getSteuerSatz() {
		return steuerSatz;
	}
	public void setSteuerSatz(Steuersatz steuerSatz) {
		this.steuerSatz = steuerSatz;
	}
	public int getSteuerSatzTyp() {
		return steuerSatzTyp;
	}
	public void setSteuerSatzTyp(int steuerSatzTyp) {
		this.steuerSatzTyp = steuerSatzTyp;
	}

	public MandantenkontoSaldo getSalden() {
		return salden;
	}

	public void setSalden(MandantenkontoSaldo salden) {
		this.salden = salden;
	}

}

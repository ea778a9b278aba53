/*
 * Plain holder for one bank account: account number, BLZ, name, institute, IBAN, BIC, a numeric
 * bank id and an invalid flag, keyed by a SID. The string fields start as empty strings and bankID
 * starts as -1, but every setter stores its argument as given, null included. getIbanGrouped and
 * toString build display text from the stored fields on each call, so nothing derived is kept in
 * state.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.Utilities;

/**
 * Only kontonr, blz and bezeichnung are named here, and inherited fields are excluded; institut,
 * iban, bic, bankID and optBankInvalid are not listed.
 */
@DBUpdateCheck(fields = { "kontonr", "blz", "bezeichnung" }, inheritSuperclassFields = false)
public class Bankverbindung extends DomainObject {  
	
	private static final long serialVersionUID = 616192994267621692L;
	
	private SID id = new SID();
	private int bankID = -1;
	private java.lang.String kontonr = "";
	private java.lang.String blz = "";
	private java.lang.String bezeichnung = "";
	private java.lang.String institut = "";
	private java.lang.String iban = "";
	private java.lang.String bic= "";
	private boolean optBankInvalid = false;
		
	public void setKontonr(java.lang.String kontonr) {
		this.kontonr = kontonr;
	}
	public java.lang.String getKontonr() {
		return kontonr;
	}
	public void setBlz(java.lang.String blz) {
		this.blz = blz;
	}
	public java.lang.String getBlz() {
		return blz;
	}
	public void setBezeichnung(java.lang.String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
	public java.lang.String getBezeichnung() {
		return bezeichnung;
	}
	public void setInstitut(java.lang.String institut) {
		this.institut = institut;
	}
	public java.lang.String getInstitut() {
		return institut;
	}
	
	public void setId(SID id) {
		this.id = id;
	}
	public SID getId() {
		return id;
	}
	/**
	 * @return the bankID
	 */
	public int getBankID() {
		return bankID;
	}
	/**
	 * @param bankID the bankID to set
	 */
	public void setBankID(int bankID) {
		this.bankID = bankID;
	}
	/**
	 * @return the iban
	 */
	public String getIban() {
		return iban;
	}

	public String getIbanGrouped() {
		// Strips blanks from the current iban and then passes the result to groupString with a
		// size of 4; it is recomputed on every call, so a later setIban shows up at once.
		return Utilities.groupString(Utilities.removeBlanks(getIban()), 4);
	}
	
	/**
	 * @param iban the iban to set
	 */
	public void setIban(String iban) {
		this.iban = iban;
	}
	
	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}
	/**
	 * @param bic the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}
	public boolean isOptBankInvalid() {
		return optBankInvalid;
	}
	public void setOptBankInvalid(boolean optBankInvalid) {
		this.optBankInvalid = optBankInvalid;
	}
		
	@Override
	public String toString() {
		// Example: blz "111", kontonr "222" and bezeichnung "Giro" give the id text followed by "
		// - BLZ: [111] Konto: [222] - Giro"; iban and bic do not appear.
		return getId() + " - BLZ: [" + getBlz() + "] Konto: [" + getKontonr() + "] - " + getBezeichnung();
	}
	
	

}

/*
 * Location record for a firm that holds address, phone prefixes, bank and tax data, flags, a
 * currency and free custom fields, mostly as plain get/set pairs. A few methods derive display
 * text from these fields: the id with the name, a joined company name, a one-line address and a
 * regrouped IBAN. Identity rests solely on the numeric id. equals and hashCode ignore every other
 * field, so two locations with the same id are equal whatever else they hold.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

/**
 * 
 * Another global domain object
 *
 */
public class Standort extends DomainObject {

	private static final long serialVersionUID = -8057363361862942539L;

	/**
	 * An object built with the default constructor carries -1 here, in firmaID, in both phone
	 * prefixes and in bankID until the setters are called.
	 */
	private int id = -1;
	private int firmaID = -1;
	private String bezeichnung;
	private String ort;
	private String strasse;
	private String postfach;
	private String plz;
	private String plzPostfach;
	private String telefon;
	private String telefax;
	private String website;
	private String leiter;
	private String kanzlei_1;
	private String kanzlei_2;
	/**
	 * The field starts as a fresh FID, but setBuchungskreisID stores its argument as given, null
	 * included.
	 */
	private FID buchungskreisID = new FID();
	private boolean vorstand;
	private boolean rechtsabteilung;
	private boolean rechtsanwalt;
	private long intVorwahl = -1;
	private String intVorwahlPraefix;
	private long natVorwahl = -1;
	private String natVorwahlPraefix;
	private String blz;
	private String bic;
	private String iban;
	private String bankInstitut;
	private int bankID = -1;
	private String kontonr;
	private String steuernummer;
	private String safeID;
	private String customField_1;
	private String customField_2;
	private String customField_3;
	private String customField_4;
	private String customField_5;
	/**
	 * Created here and replaced by an empty Waehrung when null is set, so this field never holds
	 * null.
	 */
	private Waehrung waehrung = new Waehrung();

	/**
	 * Default Constructor
	 */
	public Standort() {
		super();
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	public void setFirmaID(int firmaID) {
		this.firmaID = firmaID;
	}

	public int getFirmaID() {
		return this.firmaID;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public String getBezeichnung() {
		return this.bezeichnung;
	}

	public String getExtendedBezeichnung() {
		// For example, id 12 and bezeichnung "Berlin" give "12 - Berlin". A null name prints as
		// "null", and an object with no id assigned shows "-1 - ...".
		return String.format("%d - %s", this.id, this.bezeichnung);
	}

	public void setOrt(String ort) {
		this.ort = ort;
	}

	public String getOrt() {
		return this.ort;
	}

	public void setStrasse(String strasse) {
		this.strasse = strasse;
	}

	public String getStrasse() {
		return this.strasse;
	}

	public void setPostfach(String postfach) {
		this.postfach = postfach;
	}

	public String getPostfach() {
		return this.postfach;
	}

	public void setPlz(String plz) {
		this.plz = plz;
	}

	public String getPlz() {
		return this.plz;
	}

	public void setPlzPostfach(String plzPostfach) {
		this.plzPostfach = plzPostfach;
	}

	public String getPlzPostfach() {
		return this.plzPostfach;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public String getTelefon() {
		return this.telefon;
	}

	public void setTelefax(String telefax) {
		this.telefax = telefax;
	}

	public String getTelefax() {
		return this.telefax;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public void setLeiter(String leiter) {
		this.leiter = leiter;
	}

	public String getLeiter() {
		return this.leiter;
	}

	public void setKanzlei_1(String kanzlei_1) {
		this.kanzlei_1 = kanzlei_1;
	}

	public String getKanzlei_1() {
		return this.kanzlei_1;
	}

	public void setKanzlei_2(String kanzlei_2) {
		this.kanzlei_2 = kanzlei_2;
	}

	public String getKanzlei_2() {
		return this.kanzlei_2;
	}

	public void setBuchungskreisID(FID buchungskreisID) {
		this.buchungskreisID = buchungskreisID;
	}

	public FID getBuchungskreisID() {
		return this.buchungskreisID;
	}

	public void setVorstand(boolean vorstand) {
		this.vorstand = vorstand;
	}

	public boolean isVorstand() {
		return this.vorstand;
	}

	public void setRechtsabteilung(boolean rechtsabteilung) {
		this.rechtsabteilung = rechtsabteilung;
	}

	public boolean isRechtsabteilung() {
		return this.rechtsabteilung;
	}

	public void setRechtsanwalt(boolean rechtsanwalt) {
		this.rechtsanwalt = rechtsanwalt;
	}

	public boolean isRechtsanwalt() {
		return this.rechtsanwalt;
	}

	public void setIntVorwahl(long intVorwahl) {
		this.intVorwahl = intVorwahl;
	}

	public long getIntVorwahl() {
		return this.intVorwahl;
	}

	public void setIntVorwahlPraefix(String intVorwahlPraefix) {
		this.intVorwahlPraefix = intVorwahlPraefix;
	}

	public String getIntVorwahlPraefix() {
		return this.intVorwahlPraefix;
	}

	public void setNatVorwahl(long natVorwahl) {
		this.natVorwahl = natVorwahl;
	}

	public long getNatVorwahl() {
		return this.natVorwahl;
	}

	public void setNatVorwahlPraefix(String natVorwahlPraefix) {
		this.natVorwahlPraefix = natVorwahlPraefix;
	}

	public String getNatVorwahlPraefix() {
		return this.natVorwahlPraefix;
	}

	public void setBlz(String blz) {
		this.blz = blz;
	}

	public String getBlz() {
		return this.blz;
	}

	public void setKontonr(String kontonr) {
		this.kontonr = kontonr;
	}

	public String getKontonr() {
		return this.kontonr;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getIban() {
		return iban;
	}
	
	public String getIbanGrouped() {
		// Blanks are stripped before the IBAN is handed to Utilities.groupString with 4, so spaces
		// the user entered do not shift the grouping.
		return Utilities.groupString(Utilities.removeBlanks(getIban()), 4);
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public int getBankID() {
		return bankID;
	}

	public void setBankID(int bankID) {
		this.bankID = bankID;
	}

	public String getBankInstitut() {
		return bankInstitut;
	}

	public void setBankInstitut(String bankInstitut) {
		this.bankInstitut = bankInstitut;
	}

	public void setSteuernummer(String steuernummer) {
		this.steuernummer = steuernummer;
	}

	public String getSteuernummer() {
		return this.steuernummer;
	}

	public String getSafeID() {
		return safeID;
	}

	public void setSafeID(String safeID) {
		this.safeID = safeID;
	}

	public void setCustomField_1(String customField_1) {
		this.customField_1 = customField_1;
	}

	public String getCustomField_1() {
		return this.customField_1;
	}

	public void setCustomField_2(String customField_2) {
		this.customField_2 = customField_2;
	}

	public String getCustomField_2() {
		return this.customField_2;
	}

	public void setCustomField_3(String customField_3) {
		this.customField_3 = customField_3;
	}

	public String getCustomField_3() {
		return this.customField_3;
	}

	public void setCustomField_4(String customField_4) {
		this.customField_4 = customField_4;
	}

	public String getCustomField_4() {
		return this.customField_4;
	}

	public void setCustomField_5(String customField_5) {
		this.customField_5 = customField_5;
	}

	public String getCustomField_5() {
		return this.customField_5;
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(Waehrung waehrung) {
		// Swapping null for an empty Waehrung lets getWaehrungText call getText without a null
		// check.
		this.waehrung = (waehrung != null) ? waehrung : new Waehrung();
	}

	/**
	 * returns the currency-abbreviation for that location
	 * 
	 * @return the currency-abbreviation as string
	 */
	public String getWaehrungText() {
		return getWaehrung().getText();
	}

	/**
	 * Creates a Company name string
	 * 
	 * @return company Name (string)
	 */
	public String getCompanyBezeichnung() {
		// Stays "" when both kanzlei_1 and bezeichnung are blank.
		String komp = "";
		if (!isBlank(getKanzlei_1())) {
			komp += getKanzlei_1();
		}
		if (!isBlank(getBezeichnung())) {
			// The separator goes in only when text already precedes it. "Kanzlei A" with "Hamburg"
			// gives "Kanzlei A, Hamburg". A blank kanzlei_1 gives plain "Hamburg", with no leading
			// comma.
			if (!komp.trim().equals("")) {

				komp += ", ";
			}
			komp += getBezeichnung();
		}
		return komp;
	}

	/**
	 * Creates a Kanzlei/company name string that can be used in documents
	 * 
	 * @return company name (string)
	 */
	public String getKanzleiBezeichnung() {
		// Unlike getCompanyBezeichnung, nothing is checked here, so null fields print as "null"
		// and empty ones leave bare separators. For example, "Kanzlei A, Hauptstr. 1, 10115
		// Berlin".
		return String.format("%s, %s, %s %s", getKanzlei_1(), getStrasse(), getPlz(), getOrt());
	}

	@Override
	public String toString() {
		// shows the ID together with the description
		return this.getExtendedBezeichnung();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only id feeds the hash, matching equals; id 7 gives 31 * 1 + 7 = 38.
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		// instanceof is false for null, and it also accepts subclass instances. super.equals is
		// not consulted, so inherited state plays no part.
		if (obj instanceof Standort) {
			return this.id == ((Standort) obj).id;
		} else {
			return false;
		}

	}

}

/*
 * Holds one user's login, display, contact, bank, rate and custom data as mutable fields with
 * plain getters and setters. It has no logic beyond isValid. Numeric references default to -1 and
 * text fields to "", so a new instance returns no null until a setter stores one. Setters assign
 * as given, with no checks, and no field is kept in step with another.
 */
package com.selbelio.lwc.core.domain;

/**
 * A user with login name, display name, contact, bank and custom data. An id of -1 means the user
 * is not set.
 */
public class Benutzer extends DomainObject {

	/**
	 * If instances are serialized, changing this value makes previously serialized users fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 3362291585044416407L;

	/**
	 * Any negative value counts as not set, not just -1. For example, setId(0) makes isValid true,
	 * while setId(-2) leaves it false.
	 */
	private long id = -1;
	private String anmeldeName = "";
	private String benutzerName = "";
	/**
	 * Java's default for a boolean field is false, so a new user is inactive until setAktiv(true)
	 * is called.
	 */
	private boolean aktiv;
	/**
	 * The id and the name of the default location are independent fields, and setting one does not
	 * update the other. Callers must keep the pair consistent.
	 */
	private int defaultStandort = -1;
	private String defaultStandortName = "";

	private String diktatZeichen = "";
	private String funktion_1 = "";
	private String funktion_2 = "";
	private String email = "";
	private String telefon = "";
	private String telefax = "";
	private String titel = "";
	private String vorname = "";
	private String nachname = "";
	private String strasse = "";
	private String plz = "";
	private String ort = "";
	private String kurzBeschreibung = "";

	/**
	 * The -1 default sits apart from the BLZ and account fields, which stay "" until they are set.
	 */
	private int bankID = -1;
	private String bankBlz = "";
	private String bankKontoBezeichnung = "";
	private String bankKontoNr = "";
	/**
	 * The rate is a plain double with no link to waehrung; it holds no currency of its own.
	 */
	private double stundensatz = 0.0;
	// Currency of the hourly rate; never null unless set to null.
	private Waehrung waehrung = new Waehrung();

	/**
	 * Defaults to -1 like id, but nothing here checks it against id or against any other user.
	 */
	private long vertreterID = -1;

	/**
	 * The ten custom fields all start as "" and carry no meaning or rule in this class.
	 */
	private String customField1 = "";
	private String customField2 = "";
	private String customField3 = "";
	private String customField4 = "";
	private String customField5 = "";
	private String customField6 = "";
	private String customField7 = "";
	private String customField8 = "";
	private String customField9 = "";
	private String customField10 = "";
	/**
	 * The code is kept as plain text; it is neither parsed nor checked against known locales here.
	 */
	private String preferredLocaleCode = "";

	public Benutzer() {
		super();
	}

	/**
	 * A user is valid once its id is set (greater than -1).
	 */
	@Override
	public boolean isValid() {
		// The long literal keeps the comparison in long arithmetic; every id from 0 upward passes.
		return id > -1L;
	}

	public long getId() {
		return id;
	}

	/**
	 * Passing -1, or any other negative value, marks the user as not set again.
	 */
	public void setId(final long id) {
		this.id = id;
	}

	public String getAnmeldeName() {
		return anmeldeName;
	}

	public void setAnmeldeName(final String anmeldeName) {
		this.anmeldeName = anmeldeName;
	}

	public String getBenutzerName() {
		return benutzerName;
	}

	public void setBenutzerName(final String benutzerName) {
		this.benutzerName = benutzerName;
	}

	public boolean isAktiv() {
		return aktiv;
	}

	public void setAktiv(final boolean aktiv) {
		this.aktiv = aktiv;
	}

	public int getDefaultStandort() {
		return defaultStandort;
	}

	public void setDefaultStandort(final int defaultStandort) {
		this.defaultStandort = defaultStandort;
	}

	public String getDefaultStandortName() {
		return defaultStandortName;
	}

	public void setDefaultStandortName(final String defaultStandortName) {
		this.defaultStandortName = defaultStandortName;
	}

	public String getDiktatZeichen() {
		return diktatZeichen;
	}

	public void setDiktatZeichen(final String diktatZeichen) {
		this.diktatZeichen = diktatZeichen;
	}

	public String getFunktion_1() {
		return funktion_1;
	}

	public void setFunktion_1(final String funktion_1) {
		this.funktion_1 = funktion_1;
	}

	public String getFunktion_2() {
		return funktion_2;
	}

	public void setFunktion_2(final String funktion_2) {
		this.funktion_2 = funktion_2;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(final String telefon) {
		this.telefon = telefon;
	}

	public String getTelefax() {
		return telefax;
	}

	public void setTelefax(final String telefax) {
		this.telefax = telefax;
	}

	public String getTitel() {
		return titel;
	}

	public void setTitel(final String titel) {
		this.titel = titel;
	}

	public String getVorname() {
		return vorname;
	}

	public void setVorname(final String vorname) {
		this.vorname = vorname;
	}

	public String getNachname() {
		return nachname;
	}

	public void setNachname(final String nachname) {
		this.nachname = nachname;
	}

	public String getStrasse() {
		return strasse;
	}

	public void setStrasse(final String strasse) {
		this.strasse = strasse;
	}

	public String getPlz() {
		return plz;
	}

	public void setPlz(final String plz) {
		this.plz = plz;
	}

	public String getOrt() {
		return ort;
	}

	public void setOrt(final String ort) {
		this.ort = ort;
	}

	public String getKurzBeschreibung() {
		return kurzBeschreibung;
	}

	public void setKurzBeschreibung(final String kurzBeschreibung) {
		this.kurzBeschreibung = kurzBeschreibung;
	}

	public int getBankID() {
		return bankID;
	}

	public void setBankID(final int bankID) {
		this.bankID = bankID;
	}

	public String getBankBlz() {
		return bankBlz;
	}

	public void setBankBlz(final String bankBlz) {
		this.bankBlz = bankBlz;
	}

	public String getBankKontoBezeichnung() {
		return bankKontoBezeichnung;
	}

	public void setBankKontoBezeichnung(final String bankKontoBezeichnung) {
		this.bankKontoBezeichnung = bankKontoBezeichnung;
	}

	public String getBankKontoNr() {
		return bankKontoNr;
	}

	public void setBankKontoNr(final String bankKontoNr) {
		this.bankKontoNr = bankKontoNr;
	}

	public double getStundensatz() {
		return stundensatz;
	}

	/**
	 * Negative or NaN rates are stored as given.
	 */
	public void setStundensatz(final double stundensatz) {
		this.stundensatz = stundensatz;
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(final Waehrung waehrung) {
		this.waehrung = waehrung;
	}

	public long getVertreterID() {
		return vertreterID;
	}

	public void setVertreterID(final long vertreterID) {
		this.vertreterID = vertreterID;
	}

	public String getCustomField1() {
		return customField1;
	}

	public void setCustomField1(final String customField1) {
		this.customField1 = customField1;
	}

	public String getCustomField2() {
		return customField2;
	}

	public void setCustomField2(final String customField2) {
		this.customField2 = customField2;
	}

	public String getCustomField3() {
		return customField3;
	}

	public void setCustomField3(final String customField3) {
		this.customField3 = customField3;
	}

	public String getCustomField4() {
		return customField4;
	}

	public void setCustomField4(final String customField4) {
		this.customField4 = customField4;
	}

	public String getCustomField5() {
		return customField5;
	}

	public void setCustomField5(final String customField5) {
		this.customField5 = customField5;
	}

	public String getCustomField6() {
		return customField6;
	}

	public void setCustomField6(final String customField6) {
		this.customField6 = customField6;
	}

	public String getCustomField7() {
		return customField7;
	}

	public void setCustomField7(final String customField7) {
		this.customField7 = customField7;
	}

	public String getCustomField8() {
		return customField8;
	}

	public void setCustomField8(final String customField8) {
		this.customField8 = customField8;
	}

	public String getCustomField9() {
		return customField9;
	}

	public void setCustomField9(final String customField9) {
		this.customField9 = customField9;
	}

	public String getCustomField10() {
		return customField10;
	}

	public void setCustomField10(final String customField10) {
		this.customField10 = customField10;
	}

	public String getPreferredLocaleCode() {
		return preferredLocaleCode;
	}

	public void setPreferredLocaleCode(final String preferredLocaleCode) {
		this.preferredLocaleCode = preferredLocaleCode;
	}

}

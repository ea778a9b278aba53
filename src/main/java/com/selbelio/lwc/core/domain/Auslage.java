/*
 * Models one expense entry linked to AkteInfo, PersonInfo, Waehrung and two BenutzerInfo
 * references, with an amount, a copy count, kilometres, hours, a date and free texts. Its billing
 * state is a single int. That int holds either a base code (null, not billable, or one of eight
 * billable schemes) or a billable code with the 0x8000 flag set once it has been billed. The is…
 * predicates test these codes in pairs, and setAbgerechnet moves between the two codes of a pair.
 * The expense type is stored as text and converted to and from a position in a fixed label array.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

import java.util.Date;

public class Auslage extends DomainObject {

	private static final long serialVersionUID = 6059886740993300492L;

	/**
	 * Fixed type number that getTyp returns for every instance.
	 */
	public static final int TYP_ID = 2;

	/**
	 * Index 0 is an empty label, so usable positions run from 1 to 12 in label order;
	 * getAuslagenartID and setAuslagenartID work with positions in this array, for example "Porto"
	 * at 7.
	 */
	private final String[] auslagenArtBezeichnungMap = new String[] {
			"",
			"Abwesenheitsgeld Ausld", "Abwesenheitsgeld D", "Fahrtkosten",
			"Fax", "Fotokopien", "Gerichtskosten", "Porto",	"Reisekosten",
			"Schreibauslagen", "Sonstige", "Telefon", "Telex" };

	public static final int AUSLAGENART_PORTO = 1;
	public static final int AUSLAGENART_TELEFON = 2;
	public static final int AUSLAGENART_TELEFAX = 3;
	public static final int AUSLAGENART_TELEX = 4;
	public static final int AUSLAGENART_FOTOKOPIEN = 5;
	public static final int AUSLAGENART_SCHREIBAUSLAGEN = 6;
	public static final int AUSLAGENART_REISEKOSTEN = 7;
	public static final int AUSLAGENART_FAHRTKOSTEN = 8;
	public static final int AUSLAGENART_ABWESENHEITSGELD = 9;
	public static final int AUSLAGENART_ABWESENHEITSGELD_AUSLAND = 10;
	public static final int AUSLAGENART_GERICHTSKOSTEN = 11;
	public static final int AUSLAGENART_SONSTIGE = 12;


	/**
	 * Status before any billing decision; isValidAbrechnungsstatus accepts it, but it is neither
	 * billable nor billed.
	 */
	public static final int ABRECHNUNGSSTATUS_NULL = 0;

	/**
	 * setAbgerechnet leaves this code unchanged in both directions, and isAbrechenbar returns
	 * false for it.
	 */
	public static final int ABRECHNUNGSSTATUS_NICHT_ABRECHENBAR = 1;

	/**
	 * Billable codes run from 2 to 9; each has a billed twin made by OR-ing in the flag below.
	 */
	public static final int ABRECHNUNGSSTATUS_BRAGO_26_ABRECHENBAR = 2;
	public static final int ABRECHNUNGSSTATUS_BRAGO_27_ABRECHENBAR = 3;
	public static final int ABRECHNUNGSSTATUS_BRAGO_28_ABRECHENBAR = 4;
	public static final int ABRECHNUNGSSTATUS_VEREINBARUNG_ABRECHENBAR = 5;
	public static final int ABRECHNUNGSSTATUS_STEUERFREI_ABRECHENBAR = 6;
	public static final int ABRECHNUNGSSTATUS_RVG_2004_ABRECHENBAR = 7;
	public static final int ABRECHNUNGSSTATUS_RVG_2013_ABRECHENBAR = 8;
	public static final int ABRECHNUNGSSTATUS_RVG_2021_ABRECHENBAR = 9;

	// abgerechneter Status = abrechenbarer Status mit gesetztem Flag
	public static final int ABRECHNUNGSSTATUS_ABGERECHNET_FLAG = 0x8000;
	/**
	 * Example: 0x8000 | 2 gives 0x8002 (32770); the low bits still name the scheme, so clearing
	 * the flag gives back the billable code.
	 */
	public static final int ABRECHNUNGSSTATUS_BRAGO_26_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_BRAGO_26_ABRECHENBAR;
	public static final int ABRECHNUNGSSTATUS_BRAGO_27_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_BRAGO_27_ABRECHENBAR;
	public static final int ABRECHNUNGSSTATUS_BRAGO_28_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_BRAGO_28_ABRECHENBAR;
	public static final int ABRECHNUNGSSTATUS_VEREINBARUNG_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_VEREINBARUNG_ABRECHENBAR;
	public static final int ABRECHNUNGSSTATUS_STEUERFREI_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_STEUERFREI_ABRECHENBAR;
	public static final int ABRECHNUNGSSTATUS_RVG_2004_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_RVG_2004_ABRECHENBAR;
	public static final int ABRECHNUNGSSTATUS_RVG_2013_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_RVG_2013_ABRECHENBAR;
	public static final int ABRECHNUNGSSTATUS_RVG_2021_ABGERECHNET = ABRECHNUNGSSTATUS_ABGERECHNET_FLAG | ABRECHNUNGSSTATUS_RVG_2021_ABRECHENBAR;

	/**
	 * Both ids start as new SID objects, but their setters accept null, which is why
	 * isRechnungsentwurf checks rechnungID for null.
	 */
	private SID id = new SID();
	private SID rechnungID = new SID();
	/**
	 * Holds one of the status codes above; setAbrechnungsstatus stores any int without calling
	 * isValidAbrechnungsstatus.
	 */
	private int abrechnungsstatus = ABRECHNUNGSSTATUS_NULL;
	private double betrag = 0d;
	/**
	 * Separate boolean that is independent of the STEUERFREI status codes tested by isSteuerfrei.
	 */
	private boolean optSteuerfrei = false;
	private int kopienanzahl = 0;
	private double kilometer = 0d;
	private double anzahlStunden = 0d;

	/**
	 * Expense type label; getAuslagenartID trims it and looks it up in the label array.
	 */
	private String auslagenText;
	private String bezeichnung;
	private String anmerkung;

	private boolean optGebucht;

	private Date datum;

	/**
	 * These references start non-null, and their setters replace null with a new empty object, so
	 * the caption and text getters can call through them without null checks.
	 */
	private AkteInfo akteInfo = new AkteInfo();

	private PersonInfo personInfo = new PersonInfo();

	private Waehrung waehrung = new Waehrung();

	private BenutzerInfo sachbearbeiter = new BenutzerInfo();
	private BenutzerInfo hauptsachbearbeiter = new BenutzerInfo();


	/**
	 * Accepts exactly 18 codes: the null and not-billable codes, plus each of the eight billable
	 * codes with and without the billed flag. Any other value, such as 10 or 0x8001, gives false.
	 */
	public static boolean isValidAbrechnungsstatus(int abrechnungsstatus) {

		if ( abrechnungsstatus == ABRECHNUNGSSTATUS_NULL ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_NICHT_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_26_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_26_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_27_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_27_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_28_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_28_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_VEREINBARUNG_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_VEREINBARUNG_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_STEUERFREI_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_STEUERFREI_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2004_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2004_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2013_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2013_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2021_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2021_ABRECHENBAR) {
			return true;
		}

		return false;
	}


	public Auslage() {
		super();
	}

	public void setId(SID id) {
		this.id = id;
	}


	public SID getId() {
		return id;
	}


	public void setRechnungID(SID rechnungID) {
		this.rechnungID = rechnungID;
	}


	public SID getRechnungID() {
		return rechnungID;
	}


	public AkteInfo getAkteInfo() {
		return akteInfo;
	}

	public void setAkteInfo(AkteInfo akteInfo) {
		this.akteInfo = akteInfo != null ? akteInfo : new AkteInfo();
	}


	public PersonInfo getPersonInfo() {
		return personInfo;
	}


	public void setPersonInfo(PersonInfo personInfo) {
		this.personInfo = personInfo != null ? personInfo : new PersonInfo();
	}

	public String getAkteBezeichnung() {
		return getAkteInfo().getCaption();
	}

	public String getAkteBezeichnungExt() {
		return getAkteInfo().getCaptionExt();
	}

	public String getPersonBezeichnung() {
		return getPersonInfo().getCaption();
	}

	public String getPersonBezeichnungExt() {
		return getPersonInfo().getCaptionExt();
	}

	public void setAbrechnungsstatus(int abrechnungsstatus) {
		this.abrechnungsstatus = abrechnungsstatus;
	}


	public int getAbrechnungsstatus() {
		return abrechnungsstatus;
	}


	public void setBetrag(double auslagenbetrag) {
		this.betrag = auslagenbetrag;
	}


	public double getBetrag() {
		return betrag;
	}
	
	
	public Waehrung getWaehrung() {
		return waehrung;
	}


	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = waehrung != null ? waehrung : new Waehrung();
	}

	public String getWaehrungText() {
		return getWaehrung().getText();
	}

	public void setOptSteuerfrei(boolean steuerfrei) {
		this.optSteuerfrei = steuerfrei;
	}


	public boolean isOptSteuerfrei() {
		return optSteuerfrei;
	}


	public void setKopienanzahl(int kopienanzahl) {
		this.kopienanzahl = kopienanzahl;
	}


	public int getKopienanzahl() {
		return kopienanzahl;
	}


	public void setKilometer(double kilometer) {
		this.kilometer = kilometer;
	}


	public double getKilometer() {
		return kilometer;
	}


	public void setAuslagenText(String auslagenText) {
		this.auslagenText = auslagenText;
	}


	public String getAuslagenText() {
		return auslagenText;
	}


	public void setAnmerkung(String anmerkung) {
		this.anmerkung = anmerkung;
	}


	public String getAnmerkung() {
		return anmerkung;
	}


	public void setOptGebucht(boolean gebucht) {
		this.optGebucht = gebucht;
	}


	public boolean isOptGebucht() {
		return optGebucht;
	}


	/**
	 * Each scheme predicate is true for both codes of its pair, for example 2 or 0x8002 for
	 * BRAGO_26.
	 */
	public boolean isRVG2004() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2004_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2004_ABGERECHNET);
	}
	
	public boolean isRVG2013() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2013_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2013_ABGERECHNET);
	}
	
	public boolean isRVG2021() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2021_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2021_ABGERECHNET);
	}
	
	public boolean isBRAGO26() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_26_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_26_ABGERECHNET);
	}


	public boolean isBRAGO27() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_27_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_27_ABGERECHNET);
	}


	public boolean isBRAGO28() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_28_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_28_ABGERECHNET);
	}


	/**
	 * Tests only the status code, not optSteuerfrei, so the two can disagree.
	 */
	public boolean isSteuerfrei() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_STEUERFREI_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_STEUERFREI_ABGERECHNET);
	}


	public boolean isVereinbarung() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_VEREINBARUNG_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_VEREINBARUNG_ABGERECHNET);
	}


	/**
	 * Billed entries also count as billable because the last term calls isAbgerechnet; only the
	 * null code, the not-billable code and unknown values return false.
	 */
	public boolean isAbrechenbar() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_26_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_27_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_28_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_STEUERFREI_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_VEREINBARUNG_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2004_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2013_ABRECHENBAR ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2021_ABRECHENBAR ||
				isAbgerechnet());
	}


	/**
	 * True only for the eight listed billed codes, so the flag over an unlisted base, such as
	 * 0x8001, returns false.
	 */
	public boolean isAbgerechnet() {
		return (abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_26_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_27_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_BRAGO_28_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_STEUERFREI_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_VEREINBARUNG_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2004_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2013_ABGERECHNET ||
				abrechnungsstatus == ABRECHNUNGSSTATUS_RVG_2021_ABGERECHNET);
	}


	/**
	 * true moves a billable code to its billed twin and false moves a billed code back. Any other
	 * code falls to default and stays as it is, so repeating a call with the same argument changes
	 * nothing, and the null and not-billable codes never move. Example: status 9 with true becomes
	 * 0x8009, and with false it goes back to 9.
	 */
	public void setAbgerechnet(boolean optAbgerechnet) {
		if (optAbgerechnet)
			switch (abrechnungsstatus) {
			case ABRECHNUNGSSTATUS_RVG_2004_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_RVG_2004_ABGERECHNET);
				break;
			case ABRECHNUNGSSTATUS_RVG_2013_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_RVG_2013_ABGERECHNET);
				break;
			case ABRECHNUNGSSTATUS_RVG_2021_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_RVG_2021_ABGERECHNET);
				break;
			case ABRECHNUNGSSTATUS_BRAGO_26_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_BRAGO_26_ABGERECHNET);
				break;
			case ABRECHNUNGSSTATUS_BRAGO_27_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_BRAGO_27_ABGERECHNET);
				break;
			case ABRECHNUNGSSTATUS_BRAGO_28_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_BRAGO_28_ABGERECHNET);
				break;
			case ABRECHNUNGSSTATUS_VEREINBARUNG_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_VEREINBARUNG_ABGERECHNET);
				break;
			case ABRECHNUNGSSTATUS_STEUERFREI_ABRECHENBAR:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_STEUERFREI_ABGERECHNET);
				break;
			default:
				break;
		}
		else
			switch (abrechnungsstatus) {
			case ABRECHNUNGSSTATUS_RVG_2004_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_RVG_2004_ABRECHENBAR);
				break;
			case ABRECHNUNGSSTATUS_RVG_2013_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_RVG_2013_ABRECHENBAR);
				break;
			case ABRECHNUNGSSTATUS_RVG_2021_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_RVG_2021_ABRECHENBAR);
				break;
			case ABRECHNUNGSSTATUS_BRAGO_26_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_BRAGO_26_ABRECHENBAR);
				break;
			case ABRECHNUNGSSTATUS_BRAGO_27_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_BRAGO_27_ABRECHENBAR);
				break;
			case ABRECHNUNGSSTATUS_BRAGO_28_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_BRAGO_28_ABRECHENBAR);
				break;
			case ABRECHNUNGSSTATUS_VEREINBARUNG_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_VEREINBARUNG_ABRECHENBAR);
				break;
			case ABRECHNUNGSSTATUS_STEUERFREI_ABGERECHNET:
				setAbrechnungsstatus(ABRECHNUNGSSTATUS_STEUERFREI_ABRECHENBAR);
				break;
			default:
				break;
		}
	}


	/**
	 * A draft needs an invoice id that SID reports as valid and a status that is not billed; the
	 * null check comes first because setRechnungID accepts null.
	 */
	public boolean isRechnungsentwurf() {
		return (rechnungID != null && rechnungID.isValid() && !isAbgerechnet());
	}


	public int getTyp() {
		return TYP_ID;
	}

	public void setDatum(Date datum) {
		this.datum = datum;
	}


	public Date getDatum() {
		return datum;
	}


	public String getBezeichnung() {
		return bezeichnung;
	}


	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}


	public double getAnzahlStunden() {
		return anzahlStunden;
	}


	public void setAnzahlStunden(double anzahlStunden) {
		this.anzahlStunden = anzahlStunden;
	}


	/**
	 * Trims the text and returns the first position from 1 upward whose label matches exactly,
	 * case included, so " Porto " gives 7. Blank text or no match gives -1. The loop starts at
	 * AUSLAGENART_PORTO, whose value 1 skips the empty label at index 0.
	 */
	public int getAuslagenartID() {
		if (!isBlank(auslagenText)) {
			for (int i = Auslage.AUSLAGENART_PORTO; i < auslagenArtBezeichnungMap.length; i++) {
				if (auslagenText.trim().equals(auslagenArtBezeichnungMap[i])) {
					return i;
				}
			}
		}
		return -1;
	}


	/**
	 * Only positions 1 to 12 change the text; 0, negatives and 13 or more are ignored and the
	 * current text stays. setAuslagenartID(7) followed by getAuslagenartID() returns 7.
	 */
	public void setAuslagenartID(int id) {
		if (id > 0 && id < auslagenArtBezeichnungMap.length) {
			setAuslagenText(auslagenArtBezeichnungMap[id]);
		}
	}


	public BenutzerInfo getSachbearbeiter() {
		return sachbearbeiter;
	}


	public void setSachbearbeiter(BenutzerInfo sachbearbeiter) {
		this.sachbearbeiter = sachbearbeiter != null ? sachbearbeiter : new BenutzerInfo();
	}


	public BenutzerInfo getHauptsachbearbeiter() {
		return hauptsachbearbeiter;
	}


	public void setHauptsachbearbeiter(BenutzerInfo hauptsachbearbeiter) {
		this.hauptsachbearbeiter = hauptsachbearbeiter != null ? hauptsachbearbeiter : new BenutzerInfo();
	}


	@Override
	public String toString() {
		// Shows id and amount in brackets, then the remark passed through Utilities.limitString
		// with 15.
		return "[" + getId() + "] [" + getBetrag() + "] " + Utilities.limitString(getAnmerkung(), 15);
	}

}

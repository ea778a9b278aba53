package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.CalcUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IGMMDBMitglied extends DomainObject
{
	/**
	 * Fixed length to which getMitgliedsNummer8 pads the member number.
	 */
	public final static int IGM_MITGLIEDSNUMMER_LENGTH = 8;
	
	private static final long serialVersionUID = 5150699102069859136L;

	/**
	 * -1 marks a member with no pvgID set.
	 */
	private long pvgID = -1;
	private String psnRowID = "";
	
	// Stammdaten
	private String mitgliedsNummer = "";
	private String vorname = "";
	private String nachname = "";
	private String geburtsname = "";
	private String anredeTitel = "";
	private String mitgliedsArt = "";
	private String geschlecht = "";
	private String abgangsGrund = "";
	private String ruecklaufStatus = "";

	// Postanschrift
	private String strasse = "";
	private String hausnummer = "";
	private String plz = "";
	private String ort = "";
	private String zusatz = "";
	private String co = "";

	// Stammdaten 
	private int zvsID = -1;
	private int abgangsartID = -1;

	// Bankverbindung
	private String bankleitzahl = "";
	private String kontoNummer = "";
	private String iban = "";
	private String bic = "";
	private String sperrkonto = "";
	
	private String beruf = "";
	private String nationalitaet = "";
	private String betrieb = "";
	private String betriebName = "";

	/**
	 * The contribution is in euros; calcIGMEinkommen treats it as the base for the income.
	 */
	private double beitrag = 0;
	private Date geburtsDatum;
	private Date mitgliedSeitDatum;
	private Date austrittDatum;

	private double einkommen = 0;
	
	private List<IGMMDBTelekom> telekomListe = new ArrayList<>();
	
	/**
	 * Liefert den Beitrag für den angegebenen Mitgliedsart aus alten Daten.
	 * <p>
	 * @param mitgliedsArt	Die Mitgliedsart, z.B. {@code VZT}
	 * @param einkommen		Das Einkommen
	 * @return				Der Beitrag oder {@code -1}
	 */
	@Deprecated
	public static double calcIGMBeitrag(final String mitgliedsArt, final double einkommen) {
		// A null type, or an income-based type with an income of 0 or less, returns -1. An unknown
		// type with a positive income returns 0.0.
		if (mitgliedsArt != null) {
			switch (mitgliedsArt.toUpperCase()) {
			case "REH":
				return 2.00;
			case "KMK":
			case "SCH":
			case "STU":
				return 4.00;
			case "ARL":
			case "ERU":
			case "KOK":
				return 1.53;
			case "UMS":
			case "PKU":
				return 5.0;
			case "ABW":
			case "BUW":
			case "AZI":
			case "ZID":
				return 0.0;
			default:
				// The fixed amounts above apply regardless of income; only the remaining types use
				// the income.
				if (einkommen > 0) {
					switch (mitgliedsArt.toUpperCase()) {
					case "ATA":
					case "ATF":
					case "VZT":
					case "AZU":
					case "TEZ":
						// Example: an income of 3000.00 gives 30.00 at the 1% rate.
						return CalcUtilities.roundKfm(einkommen * 0.01);
					case "VOR":
					case "REN":
						// Example: an income of 3000.00 gives 15.00 at the 0.5% rate.
						return CalcUtilities.roundKfm(einkommen * 0.005);
					default:
						return 0.0;
					}
				}
				break;
			}
		}
		return -1;
	}

	/**
	 * Liefert das Einkommen anhand der Mitglieds Art und des Beitrages.
	 * 
	 * @param mitgliedsArt die Mitglieds-Art der Mitgliedschaft.
	 * @param beitrag der Beitrag eines Mitgliedes in Euro.
	 * @return Einkommen oder {@code -1}, wenn die Mitgliedsart nicht {@code VZT} ist.
	 */
	public static double calcIGMEinkommen(final String mitgliedsArt, final double beitrag) {
		if (mitgliedsArt != null && beitrag > 0) {
			switch (mitgliedsArt.toUpperCase()) {
			case "VZT":
				// This is the inverse of the 1% rate, so a contribution of 30.00 gives 3000.00.
				// Every other type returns -1.
				return beitrag * 100.0;
			}
		}
		return -1;
	}

	/**
	 * @return the pvgID
	 */
	public long getPvgID() {
		return pvgID;
	}

	/**
	 * @param pvgID the pvgID to set
	 */
	public void setPvgID(final long pvgID) {
		this.pvgID = pvgID;
	}

	/**
	 * @return the psnRowID
	 */
	public String getPsnRowID() {
		return psnRowID;
	}

	/**
	 * @param psnRowID the psnRowID to set
	 */
	public void setPsnRowID(final String psnRowID) {
		this.psnRowID = psnRowID;
	}

	/**
	 * @return the mitgliedsNummer
	 */
	public String getMitgliedsNummer() {
		// The stored value is kept untrimmed; only this read trims it, and null passes through as
		// null.
		return mitgliedsNummer != null ? mitgliedsNummer.trim() : null;
	}

	/**
	 * Liefert die Mitgliedsnummer ({@link #getMitgliedsNummer()}) mit führenden Nullen mit fester länge von 8 Zeichen - {@link #IGM_MITGLIEDSNUMMER_LENGTH}.
	 * 
	 * @return		Die Mitgliedsnummer Nullen-aufgefüllt.
	 */
	public String getMitgliedsNummer8() {
		// The negative length passed to padString is kept together with '0' as the fill character;
		// the Javadoc describes the result as leading zeros up to 8 characters.
		return Utilities.padString(getMitgliedsNummer(), - IGM_MITGLIEDSNUMMER_LENGTH, '0');
	}

	/**
	 * @param mitgliedsNummer the mitgliedsNummer to set
	 */
	public void setMitgliedsNummer(final String mitgliedsNummer) {
		this.mitgliedsNummer = mitgliedsNummer;
	}

	/**
	 * @return the vorname
	 */
	public String getVorname() {
		return vorname;
	}

	/**
	 * @param vorname the vorname to set
	 */
	public void setVorname(final String vorname) {
		this.vorname = vorname;
	}

	/**
	 * @return the nachname
	 */
	public String getNachname() {
		return nachname;
	}

	/**
	 * @param nachname the nachname to set
	 */
	public void setNachname(final String nachname) {
		this.nachname = nachname;
	}

	/**
	 * @return the geburtsname
	 */
	public String getGeburtsname() {
		return geburtsname;
	}

	/**
	 * @param geburtsname the geburtsname to set
	 */
	public void setGeburtsname(final String geburtsname) {
		this.geburtsname = geburtsname;
	}

	/**
	 * @return the anredeTitel
	 */
	public String getAnredeTitel() {
		return anredeTitel;
	}

	/**
	 * @param anredeTitel the anredeTitel to set
	 */
	public void setAnredeTitel(final String anredeTitel) {
		this.anredeTitel = anredeTitel;
	}

	/**
	 * @return the mitgliedsArt
	 */
	public String getMitgliedsArt() {
		return mitgliedsArt;
	}

	/**
	 * @param mitgliedsArt the mitgliedsArt to set
	 */
	public void setMitgliedsArt(final String mitgliedsArt) {
		this.mitgliedsArt = mitgliedsArt;
	}

	/**
	 * @return the geschlecht
	 */
	public String getGeschlecht() {
		return geschlecht;
	}

	/**
	 * @param geschlecht the geschlecht to set
	 */
	public void setGeschlecht(final String geschlecht) {
		this.geschlecht = geschlecht;
	}

	/**
	 * @return the abgangsGrund
	 */
	public String getAbgangsGrund() {
		return abgangsGrund;
	}

	/**
	 * @param abgangsGrund the abgangsGrund to set
	 */
	public void setAbgangsGrund(final String abgangsGrund) {
		this.abgangsGrund = abgangsGrund;
	}

	/**
	 * @return the strasse
	 */
	public String getStrasse() {
		return strasse;
	}

	/**
	 * @param strasse the strasse to set
	 */
	public void setStrasse(final String strasse) {
		this.strasse = strasse;
	}

	/**
	 * @return the hausnummer
	 */
	public String getHausnummer() {
		return hausnummer;
	}

	/**
	 * @param hausnummer the hausnummer to set
	 */
	public void setHausnummer(final String hausnummer) {
		this.hausnummer = hausnummer;
	}

	/**
	 * @return the plz
	 */
	public String getPlz() {
		return plz;
	}

	/**
	 * @param plz the plz to set
	 */
	public void setPlz(final String plz) {
		this.plz = plz;
	}

	/**
	 * @return the ort
	 */
	public String getOrt() {
		return ort;
	}

	/**
	 * @param ort the ort to set
	 */
	public void setOrt(final String ort) {
		this.ort = ort;
	}

	/**
	 * @return the zusatz
	 */
	public String getZusatz() {
		return zusatz;
	}

	/**
	 * @param zusatz the zusatz to set
	 */
	public void setZusatz(final String zusatz) {
		this.zusatz = zusatz;
	}

	/**
	 * @return the co
	 */
	public String getCo() {
		return co;
	}

	/**
	 * @param co the co to set
	 */
	public void setCo(final String co) {
		this.co = co;
	}

	/**
	 * @return the zvsID
	 */
	public int getZvsID() {
		return zvsID;
	}

	/**
	 * @param zvsID the zvsID to set
	 */
	public void setZvsID(final int zvsID) {
		this.zvsID = zvsID;
	}

	/**
	 * @return the abgangsartID
	 */
	public int getAbgangsartID() {
		return abgangsartID;
	}

	/**
	 * @param abgangsartID the abgangsartID to set
	 */
	public void setAbgangsartID(final int abgangsartID) {
		this.abgangsartID = abgangsartID;
	}

	/**
	 * @return the bankleitzahl
	 */
	public String getBankleitzahl() {
		return bankleitzahl;
	}

	/**
	 * @param bankleitzahl the bankleitzahl to set
	 */
	public void setBankleitzahl(final String bankleitzahl) {
		this.bankleitzahl = bankleitzahl;
	}

	/**
	 * @return the kontoNummer
	 */
	public String getKontoNummer() {
		return kontoNummer;
	}

	/**
	 * @param kontoNummer the kontoNummer to set
	 */
	public void setKontoNummer(final String kontoNummer) {
		this.kontoNummer = kontoNummer;
	}

	/**
	 * @return the iban
	 */
	public String getIban() {
		return iban;
	}

	/**
	 * @return the IBAN in Gruppen a 4-stellige Zeichen.
	 */
	public String getIbanGrouped() {
		// Groups the IBAN into blocks of four characters for display.
		return Utilities.groupString(getIban(), 4);
	}
	
	/**
	 * @param iban the iban to set
	 */
	public void setIban(final String iban) {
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
	public void setBic(final String bic) {
		this.bic = bic;
	}

	/**
	 * @return the sperrkonto
	 */
	public String getSperrkonto() {
		return sperrkonto;
	}

	/**
	 * @param sperrkonto the sperrkonto to set
	 */
	public void setSperrkonto(final String sperrkonto) {
		this.sperrkonto = sperrkonto;
	}

	/**
	 * @return the beruf
	 */
	public String getBeruf() {
		return beruf;
	}

	/**
	 * @param beruf the beruf to set
	 */
	public void setBeruf(final String beruf) {
		this.beruf = beruf;
	}

	/**
	 * @return the nationalitaet
	 */
	public String getNationalitaet() {
		return nationalitaet;
	}

	/**
	 * @param nationalitaet the nationalitaet to set
	 */
	public void setNationalitaet(final String nationalitaet) {
		this.nationalitaet = nationalitaet;
	}

	/**
	 * @return the betrieb
	 */
	public String getBetrieb() {
		return betrieb;
	}

	/**
	 * @param betrieb the betrieb to set
	 */
	public void setBetrieb(final String betrieb) {
		this.betrieb = betrieb;
	}

	/**
	 * @return the betriebName
	 */
	public String getBetriebName() {
		return betriebName;
	}

	/**
	 * @param betriebName the betriebName to set
	 */
	public void setBetriebName(final String betriebName) {
		this.betriebName = betriebName;
	}

	/**
	 * @return the beitrag
	 */
	public double getBeitrag() {
		return beitrag;
	}

	/**
	 * Liefert immer -1.
	 * 
	 * @return -1
	 */
	public double getBeitragNeu() {
		return -1;
	}

	/**
	 * Liefert das Einkommen.
	 * 
	 * @return Einkommen als Decimal.
	 */
	public double getEinkommen() {
		return einkommen;
	}

	/**
	 * Setzt das Einkommen.
	 * 
	 * @param einkommen das Einkommen das zu setzen ist.
	 */
	public void setEinkommen(final double einkommen) {
		this.einkommen = einkommen;
	}

	/**
	 * @param beitrag the beitrag to set
	 */
	public void setBeitrag(final double beitrag) {
		this.beitrag = beitrag;
	}

	/**
	 * @return the geburtsDatum
	 */
	public Date getGeburtsDatum() {
		return geburtsDatum;
	}
	
	/**
	 * @param geburtsDatum the geburtsDatum to set
	 */
	public void setGeburtsDatum(final Date geburtsDatum) {
		this.geburtsDatum = geburtsDatum;
	}

	/**
	 * @return the mitgliedSeitDatum
	 */
	public Date getMitgliedSeitDatum() {
		return mitgliedSeitDatum;
	}

	/**
	 * @param mitgliedSeitDatum the mitgliedSeitDatum to set
	 */
	public void setMitgliedSeitDatum(final Date mitgliedSeitDatum) {
		this.mitgliedSeitDatum = mitgliedSeitDatum;
	}

	/**
	 * @return the austrittDatum
	 */
	public Date getAustrittDatum() {
		return austrittDatum;
	}

	/**
	 * @param austrittDatum the austrittDatum to set
	 */
	public void setAustrittDatum(final Date austrittDatum) {
		this.austrittDatum = austrittDatum;
	}

	/**
	 * Liefert den Ruecklauf-Status.
	 * 
	 * @return	{@code J} Ruecklauf aktiviert
	 */
	public String getRuecklaufStatus() {
		return ruecklaufStatus;
	}

	/**
	 * Setzt den Ruecklauf-Status.
	 * 
	 * @param ruecklaufStatus der Ruecklauf-Status
	 */
	public void setRuecklaufStatus(final String ruecklaufStatus) {
		this.ruecklaufStatus = ruecklaufStatus;
	}

	/**
	 * 
	 * @return	{@code true} wenn das Sperrkonto {@code J} ist.
	 */
	public boolean isKontoGesperrt() {
		// A case-insensitive "J" means the account is blocked; null or any other value means it is
		// not.
		return getSperrkonto() != null && getSperrkonto().equalsIgnoreCase("J");
	}

	/**
	 * 
	 * @return	boolean AbgangsartID Wert {@code true} wenn die AbgangsartID > {@code -1} ist.
	 */
	public boolean isAbgegangen() {
		// Any abgangsartID of 0 or more counts as having left; the default -1 does not.
		return getAbgangsartID() > -1;
	}

	/**
	 * 
	 * @return	boolean Liefert den Austrittsstatus zurück.
	 */
	public boolean isAusgetreten() {
		// The member counts as exited as soon as any exit date is set, including a date in the
		// future.
		return getAustrittDatum() != null;
	}

	/**
	 * 
	 * @return	boolean Liefert den Status der Rückläufe zurück.
	 */
	public boolean isRuecklauf() {
		return getRuecklaufStatus() != null && getRuecklaufStatus().equalsIgnoreCase("J");
	}

	/**
	 * Liefert den Mitgliedsnamen als String aus Vorname + Nachname.
	 * 
	 * @return	String Mitglied Name
	 */
	public String getMitgliedName() {
		// trim removes the separating blank when one name part is empty, so only a first name
		// gives "Anna" rather than "Anna ".
		return String.format("%s %s", nvl(getVorname()), nvl(getNachname())).trim();
	}

	/**
	 * Liefert den Strassennamen als String aus Strasse + Hausnummer.
	 * 
	 * @return	String Stassen + Hausnummer
	 */
	public String getStrasseAndHausnummer() {
		return String.format("%s %s", nvl(getStrasse()), nvl(getHausnummer())).trim();
	}

	/**
	 * Liefert den PLZ Ort aus PLZ + Ort + Zusatz
	 * 
	 * @return	String PLZ Ort mit ggf. Erweiterungen.
	 */
	public String getPlzOrt() {
		// Builds on getOrtAndZusatz, which is already trimmed, so an empty supplement leaves no
		// trailing blank.
		return String.format("%s %s", nvl(getPlz()), nvl(getOrtAndZusatz())).trim();
	}

	/**
	 * Liefert den Ort aus Ort + Zusatz
	 * 
	 * @return	String Ort + Zusatz.
	 */
	public String getOrtAndZusatz() {
		return String.format("%s %s", nvl(getOrt()), nvl(getZusatz())).trim();
	}

	/**
	 * Liefert die Adresse aus Strasse + Hausnummer und PLZ + Ort + Zusatz.
	 * 
	 * @return	String Strasse + ', ' + PLZ + Ort + Zusatz.
	 */
	public String getAdresseString() {
		// If both halves are empty, the result is "," because trim does not remove the comma.
		return String.format("%s, %s", nvl(getStrasseAndHausnummer()), nvl(getPlzOrt())).trim();
	}

	/**
	 * Liefert die Liste der Telekom-Daten des Mitgliedes.
	 * 
	 * @return	Liste der Telekom Daten.
	 */
	public List<IGMMDBTelekom> getTelekomListe() {
		return telekomListe;
	}

	/**
	 * Setzt die Liste der Telekom Daten des Mitgliedes.
	 * 
	 * @param telekomListe Liste der Telekom Daten
	 */
	public void setTelekomListe(final List<IGMMDBTelekom> telekomListe) {
		this.telekomListe = telekomListe;
	}
	
	@Override
	public String toString() {
		return "IGMMDBMitglied [pvgID=" + pvgID + ", psnRowID=" + psnRowID + ", mitgliedsNummer=" + mitgliedsNummer
				+ ", vorname=" + vorname + ", nachname=" + nachname + ", geburtsname=" + geburtsname + ", anredeTitel="
				+ anredeTitel + ", mitgliedsArt=" + mitgliedsArt + ", geschlecht=" + geschlecht + ", abgangsGrund="
				+ abgangsGrund + ", ruecklaufStatus=" + ruecklaufStatus + ", strasse=" + strasse + ", hausnummer="
				+ hausnummer + ", plz=" + plz + ", ort=" + ort + ", zusatz=" + zusatz + ", co=" + co + ", zvsID="
				+ zvsID + ", abgangsartID=" + abgangsartID + ", bankleitzahl=" + bankleitzahl + ", kontoNummer="
				+ kontoNummer + ", iban=" + iban + ", bic=" + bic + ", sperrkonto=" + sperrkonto + ", beruf=" + beruf
				+ ", nationalitaet=" + nationalitaet + ", betrieb=" + betrieb + ", betriebName=" + betriebName
				+ ", beitrag=" + beitrag + ", geburtsDatum=" + geburtsDatum + ", mitgliedSeitDatum=" + mitgliedSeitDatum
				+ ", austrittDatum=" + austrittDatum + ", einkommen=" + einkommen + ", telekomListe=" + telekomListe
				+ "]";
	}
}

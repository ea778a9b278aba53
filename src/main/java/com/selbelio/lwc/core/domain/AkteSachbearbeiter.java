package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

/**
 * Die AkteSachbearbeiter ist ein Verbinder zwischen einer Akte, einem Sachbearbeiter und dessen Stundensatz + Anteil   
 */
@DBUpdateCheck(fields={"akteStundensatz","akteStundensatzWaehrung","akteAnteilprozent"}, inheritSuperclassFields=false)
public class AkteSachbearbeiter extends Benutzer {

	private static final long serialVersionUID = -7672227459601710449L;
	private SID aktenID = new SID();
	private double akteStundensatz = 0.0;
	private double akteAnteilprozent = 0.0;
	private Waehrung akteStundensatzWaehrung = new Waehrung();
	
	public AkteSachbearbeiter() {
		super();
	}
	
	/**
	 * erzeugt ein Objekt dieser Klasse; damit findet eine Konvertierung eines Benutzer-Objekts in ein AkteSachbearbeiter-Objekt statt.
	 * Die aktenspezifischen Attribute (AkteID, Stundensatz, Anteil, Währung) werden nicht gesetzt.
	 * @param b Benutzer
	 */
	public AkteSachbearbeiter(Benutzer b) {
		// The parameter must not be null; the case id, hourly rate, share and currency keep their
		// default values.
		setId(b.getId());
		setAnmeldeName(b.getAnmeldeName());
		setBenutzerName(b.getBenutzerName());
		setAktiv(b.isAktiv());
		setDefaultStandort(b.getDefaultStandort());
		setDefaultStandortName(b.getDefaultStandortName());
		
		setDiktatZeichen(b.getDiktatZeichen());
		setFunktion_1(b.getFunktion_1());
		setFunktion_2(b.getFunktion_2());
		setEmail(b.getEmail());
		setTelefon(b.getTelefon());
		setTelefax(b.getTelefax());
		setTitel(b.getTitel());
		setVorname(b.getVorname());
		setNachname(b.getNachname());
		setStrasse(b.getStrasse());
		setPlz(b.getPlz());
		setOrt(b.getOrt());
		setKurzBeschreibung(b.getKurzBeschreibung());
			
		setBankID(b.getBankID());
		setBankBlz(b.getBankBlz());
		setBankKontoBezeichnung(b.getBankKontoBezeichnung());
		setBankKontoNr(b.getBankKontoNr());
		setStundensatz(b.getStundensatz());
		
		// The currency is copied so that this object does not share the Waehrung instance with the
		// source user; a null currency on b throws here.
		setWaehrung(b.getWaehrung().copy());
		
		setVertreterID(b.getVertreterID());
		
		setCustomField1(b.getCustomField1());
		setCustomField2(b.getCustomField2());
		setCustomField3(b.getCustomField3());
		setCustomField4(b.getCustomField4());
		setCustomField5(b.getCustomField5());
		setCustomField6(b.getCustomField6());
		setCustomField7(b.getCustomField7());
		setCustomField8(b.getCustomField8());
		setCustomField9(b.getCustomField9());
		setCustomField10(b.getCustomField10());
		setPreferredLocaleCode(b.getPreferredLocaleCode());
	}
	
	/**
	 * prüft ob dieser AktenSachbearbeiter gültig ist; Damit dieser gültig ist, müssen folgende Voraussetzungen erfüllt sein:
	 * - die AkteID muss gültig sein und die BenutzerID muss gesetzt sein
	 *  @return true, wenn gültig, false wenn nicht 
	 */
	@Override
	public boolean isValid() {
		// A user id of -1 means the user is not set.
		return this.aktenID != null && aktenID.isValid() &&
			   getId() != -1L;
	}
	
	/**
	 * liefert die Caption (Bezeichnung) des AktenSachbearbeiters
	 * @return Caption
	 */
	public String getCaption() {
		// Returns "" and never null, so it can be displayed directly.
		return getBenutzerName() != null ? getBenutzerName().trim() : "";
	}

	
	/**
	 * setzt die SID der Akte 
	 * @param aktenID
	 */
	public void setAktenID(SID aktenID) {
		this.aktenID = aktenID;
	}

	/**
	 * liefert die Akte-ID
	 * @return Akte-ID
	 */
	public SID getAktenID() {
		return aktenID;
	}
	
	/**
	 * setzt den Stundensatz dieses Sachbearbeiters für diese Akte
	 * @param stundensatz
	 */
	public void setAkteStundensatz(double stundensatz) {
		this.akteStundensatz = stundensatz;
	}

	/**
	 * liefert den Stundensatz des Sachbearbeiters für diese Akte
	 * @return Stundensatz
	 */
	public double getAkteStundensatz() {
		return akteStundensatz;
	}
	
	/**
	 * setzt den Anteilprozent dieses Sachbearbeiters für diese Akte
	 * @param anteilprozent
	 */
	public void setAkteAnteilprozent(double anteilprozent) {
		this.akteAnteilprozent = anteilprozent;
	}

	/**
	 * liefert den Anteilprozent des Sachbearbeiters für diese Akte
	 * @return Anteilprozent
	 */
	public double getAkteAnteilprozent() {
		return akteAnteilprozent;
	}

	
	/**
	 * liefert die Währung des Stundensatzes für diese Akte
	 * @return Waehrung
	 */
	public Waehrung getAkteStundensatzWaehrung() {
		return akteStundensatzWaehrung;
	}

	/**
	 * setzt die Währung; bei null wird eine neue Waehrung zugeordnet
	 * @param akteStundensatzWaehrung Waehrung
	 */
	public void setAkteStundensatzWaehrung(Waehrung akteStundensatzWaehrung) {
		// This keeps the currency non-null, so getAkteStundensatzWaehrungText can call getText
		// without a check.
		this.akteStundensatzWaehrung = akteStundensatzWaehrung != null ?  akteStundensatzWaehrung: new Waehrung();
	}
	
	public String getAkteStundensatzWaehrungText() {
		return getAkteStundensatzWaehrung().getText();
	}
	
	
}

/*
 * Holds the data of one Massnahme record as a mutable bean that extends DomainObject. Fields start
 * with fixed defaults: -1 for most ids and numbers, 0 or 0.0 for counters and amounts, false for
 * flags, null for dates and strings, and fresh instances for the helper objects and lists. The
 * getters and setters read and write these fields directly. The exceptions are the two fee rates,
 * which are stored as integer numerators scaled by 100, and two list setters, which replace null
 * with an empty list. toString prints every instance field.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Speicher- und Transportobjekt fuer Massnahmendaten.
 */
public class Massnahme extends DomainObject {

	/**
	 * Java serialization uses this value to check that a stored form matches the class, so
	 * changing it makes forms written under the old value unreadable.
	 */
	private static final long serialVersionUID = 2371651113040613739L;

	/**
	 * These are the values the statusID field uses. The field starts at -1, which equals
	 * STATUS_ID_UNDEFINED. setStatusID does not check that a new value is one of these five, so
	 * any int can be stored.
	 */
	public static final int STATUS_ID_UNDEFINED = -1;
	public static final int STATUS_ID_VORGEMERKT = 0;
	public static final int STATUS_ID_IN_BEARBEITUNG = 1;
	public static final int STATUS_ID_FREIGEGEBEN = 2;
	public static final int STATUS_ID_ERLEDIGT = 3;

	/**
	 * Each reference field below starts as a new instance, so its getter returns a non-null object
	 * until a setter replaces it. The setters store whatever they are given, including null, and
	 * the getters hand out the held object itself, not a copy.
	 */
	private BenutzerInfo benutzer = new BenutzerInfo();		// Transferobjekt fuer Benutzerkennungen
	private SID akteID = new SID();							// Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	/**
	 * Most int and long identifiers and numbers in this class start at -1, the same value as
	 * STATUS_ID_UNDEFINED. Nothing in this class treats -1 specially, so callers decide what it
	 * means.
	 */
	private int fokoID = -1;
	private long fokoMassLfdNr = -1;
	private int massnahmeartID = -1;
	private int abschlagNBL = -1;
	private int statusID = -1;
	/**
	 * Unlike the neighbouring ids, this one starts at 0 rather than -1.
	 */
	private int kostenartID = 0;
	private SID antragstellerID = new SID();				// Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	private SID drittschuldnerID = new SID();				// Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	private int drittschuldnerTypID = -1;
	private int basismassnahmeFokoID = -1;
	private int basismassnahmeID = -1;
	/**
	 * Amounts are plain doubles that start at 0.0. This class does no rounding or currency
	 * handling on them.
	 */
	private double betragForderung = 0.0;
	private double betragGegenstandswertAuff = 0.0;
	private double betragAusgZins = 0.0;
	private double betragAuslagenPauschaleMB = 0.0;
	private double betragTeilbetrag = 0.0;
	private double betragKosten = 0.0;
	/**
	 * The numerator holds the rate in hundredths: 130 stands for 1.3, and getGebuehrenSatz divides
	 * by 100.0. The denominator starts at 10, is only read back through its own getter, and is not
	 * used by getGebuehrenSatz.
	 */
	private int gebuehrenSatzZaehler = 0;
	private int gebuehrenSatzNenner = 10;
	/**
	 * This pair works the same way as the gebuehrenSatzZaehler/gebuehrenSatzNenner pair and is
	 * read through getGebuehrenSatzAuff.
	 */
	private int gebuehrenSatzAuffZaehler = 0;
	private int gebuehrenSatzAuffNenner = 10;
	/**
	 * The tax rate is kept as an int and starts at 0. This class never combines it with any
	 * amount.
	 */
	private int umsatzSteuerSatz = 0;
	/**
	 * Dates start as null. Date is mutable, and the setters keep the caller's instance, so a later
	 * change to that Date object also changes the value seen here.
	 */
	private Date datum;
	private Date datumZahlungsFrist;
	private Date datumAusgZinsStart;
	private Date datumAusgZinsEnde;
	private Date datumErlassMB;
	private Date datumZustellungMB;
	private Date datumFaelligkeit;
	private Date datumAusfuehrung;
	private Date datumAspVAufD;
	/**
	 * String fields start as null. toString prints them between single quotes, so an unset value
	 * appears as 'null'.
	 */
	private String massnahmenartBezeichnung;
	private String druckDokument;
	private String aktenzeichen;
	private String begruendung;
	private String wohnung;
	private String kostenbuchText;
	private String vollstreckungsbescheidWegen;
	private String anspruch1;
	private String anspruch2;
	private String anspruch3;
	private String anspruch4;
	private String anspruch5;
	/**
	 * buchungOption starts at 0, while the three ids after it start at -1.
	 */
	private int buchungOption = 0;
	private int formularArtID = -1;
	private int bragoID = -1;
	private int dtaBatchNr = -1;
	/**
	 * Every opt flag starts as false and is only ever changed by its own setter. The flags are
	 * independent of each other in this class.
	 */
	private boolean optGebucht = false;
	private boolean optKostennote = false;
	private boolean optForderungsaufstellung = false;
	private boolean optTextvariante = false;
	private boolean optStreitigesVerfahren = false;
	private boolean optZinsenBerechnen = false;
	private boolean optZinsenWieMitgeteilt = false;
	private boolean optDrucken = false;
	private boolean optZustellung = false;
	private boolean optMahnstufeErhoehen = false;
	private boolean optEmpfaengerAnschriftNeu = false;
	private boolean optEmpfaengerBezeichnungNeu = false;
	private boolean optEmpfaengerVertreterNeu = false;
	private boolean optGerichtNeu = false;
	private boolean optVV2300M = false;
	private boolean optAsAlRFM = false;
	private boolean optAgAlRFM = false;
	private boolean optAgGvz = false;
	private boolean optKoZiM = false;
	private boolean optBlockH = false;
	private boolean optBlockL = false;
	/**
	 * This is a long counter that starts at -1, like fokoMassLfdNr.
	 */
	private long aggvzBetLfdnr = -1;
	/**
	 * The three FID fields start as new instances, like the SID fields above.
	 */
	private FID honorarBausteinID = new FID();			// Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	private FID auslagenBausteinID = new FID();			// Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	private FID umsatzsteuerBausteinID = new FID();		// Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	/**
	 * The balances are stored values only. Nothing here derives saldoGesamt from the other
	 * balances or from forderungenListe, so a caller must keep them consistent when needed.
	 */
	private double saldoHF = 0.0;
	private double saldoZHF = 0.0;
	private double saldoNF = 0.0;
	private double saldoUKF = 0.0;
	private double saldoKF = 0.0;
	private double saldoZKF = 0.0;
	private double saldoZF = 0.0;
	private double saldoGesamt = 0.0;
	/**
	 * The lists start empty, so their getters return a non-null list until a setter is called.
	 * Only setAntragsgegnerListe can store null.
	 */
	private List<Forderungsbuchung> forderungenListe = new ArrayList<>();
	private List<Titel> titelListe = new ArrayList<>();
	private List<AkteBeteiligung> antragsgegnerListe = new ArrayList<>();
    /**
     * The currency object starts as a new instance, and setWaehrung stores any value given,
     * including null.
     */
    private Waehrung waehrung = new Waehrung();      // Transferobjekt fuer Waehrungen

	/**
	 * @return Transferobjekt fuer Benutzerkennungen
	 */
	public BenutzerInfo getBenutzer() { return benutzer; }

	/**
	 * @param benutzer Transferobjekt fuer Benutzerkennungen
	 */
	public void setBenutzer(final BenutzerInfo benutzer) { this.benutzer = benutzer; }

	/**
	 * @return Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	 */
	public SID getAkteID() { return akteID; }

	/**
	 * @param akteID Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	 */
	public void setAkteID(final SID akteID) { this.akteID = akteID; }

	/**
	 * Returns -1 until a value has been set.
	 */
	public int getFokoID() { return fokoID; }

	public void setFokoID(final int fokoID) { this.fokoID = fokoID; }

	public long getFokoMassLfdNr() { return fokoMassLfdNr; }

	public void setFokoMassLfdNr(final long fokoMassLfdNr) { this.fokoMassLfdNr = fokoMassLfdNr; }

	public int getMassnahmeartID() { return massnahmeartID; }

	/**
	 * The parameter name starts with a capital letter, but it is still assigned to the
	 * massnahmeartID field.
	 */
	public void setMassnahmeartID(final int MassnahmeartID) { this.massnahmeartID = MassnahmeartID; }

	public String getMassnahmenartBezeichnung() { return massnahmenartBezeichnung; }

	public void setMassnahmenartBezeichnung(final String bezeichnung) { this.massnahmenartBezeichnung = bezeichnung; }

	public int getAbschlagNBL() { return abschlagNBL; }

	public void setAbschlagNBL(final int abschlagNBL) { this.abschlagNBL = abschlagNBL; }

	/**
	 * Compare the result against the STATUS_ID_ constants. A fresh object returns
	 * STATUS_ID_UNDEFINED.
	 */
	public int getStatusID() { return statusID; }

	public void setStatusID(final int statusID) { this.statusID = statusID; }

	/**
	 * Returns 0 on a fresh object, not -1.
	 */
	public int getKostenartID() { return this.kostenartID; }

	public void setKostenartID(final int kostenartID) { this.kostenartID = kostenartID; }

	/**
	 * @return Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	 */
	public SID getAntragstellerID() { return antragstellerID; }

	/**
	 * @param antragstellerID Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	 */
	public void setAntragstellerID(final SID antragstellerID) { this.antragstellerID = antragstellerID; }

	/**
	 * @return Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	 */
	public SID getDrittschuldnerID() { return drittschuldnerID; }

	/**
	 * @param drittschuldnerID Transferobjekt fuer Standard-Identifikatoren (Serverseite)
	 */
	public void setDrittschuldnerID(final SID drittschuldnerID) { this.drittschuldnerID = drittschuldnerID; }

	/**
	 * Returns -1 until set. It is stored separately from drittschuldnerID.
	 */
	public int getDrittschuldnerTypID() { return drittschuldnerTypID; }

	public void setDrittschuldnerTypID(final int drittschuldnerTypID) { this.drittschuldnerTypID = drittschuldnerTypID; }

	/**
	 * This value and basismassnahmeID are set independently; nothing here checks that they belong
	 * together.
	 */
	public int getBasismassnahmeFokoID() { return basismassnahmeFokoID; }

	public void setBasismassnahmeFokoID(final int basismassnahmeFokoID) { this.basismassnahmeFokoID = basismassnahmeFokoID; }

	public int getBasismassnahmeID() { return basismassnahmeID; }

	public void setBasismassnahmeID(final int basismassnahmeID) { this.basismassnahmeID = basismassnahmeID; }

	/**
	 * This is a plain stored amount. It is not computed from forderungenListe.
	 */
	public double getBetragForderung() { return betragForderung; }

	public void setBetragForderung(final double forderung) { this.betragForderung = forderung; }

	public double getBetragGegenstandswertAuff() { return betragGegenstandswertAuff; }

	public void setBetragGegenstandswertAuff(final double gegenstandswertAuff) { this.betragGegenstandswertAuff = gegenstandswertAuff; }

	public double getBetragAusgZins() { return betragAusgZins; }

	public void setBetragAusgZins(final double ausgZins) { this.betragAusgZins = ausgZins; }

	public double getBetragAuslagenPauschaleMB() { return this.betragAuslagenPauschaleMB; }

	public void setBetragAuslagenPauschaleMB(final double betragAuslagenPauschaleMB) { this.betragAuslagenPauschaleMB = betragAuslagenPauschaleMB; }

	public double getBetragTeilbetrag() { return betragTeilbetrag; }

	public void setBetragTeilbetrag(final double betragTeilbetrag) { this.betragTeilbetrag = betragTeilbetrag; }

	public double getBetragKosten() { return betragKosten; }

	public void setBetragKosten(final double betragKosten) { this.betragKosten = betragKosten; }

	/**
	 * The rate is derived from the numerator, which is in hundredths. A numerator of 130 gives 130
	 * / 100.0 = 1.3. A numerator of 0 or any negative value gives 0.0, even though the negative
	 * numerator itself stays stored.
	 */
	public double getGebuehrenSatz() {
		if (gebuehrenSatzZaehler > 0) return (double) gebuehrenSatzZaehler / 100.0; else return 0.0; }

	/**
	 * The rate is multiplied by 100 and cast to int, and the cast truncates toward zero. For
	 * example, 1.3 is stored as 130, and 1.345 becomes 134, so digits after the second decimal
	 * place are lost. A negative rate such as -0.5 stores -50, which getGebuehrenSatz then reports
	 * as 0.0.
	 */
	public void setGebuehrenSatz(final double gebuehrenSatz) { this.setGebuehrenSatzZaehler((int) (gebuehrenSatz * 100.0)); }

	/**
	 * The int field is widened to double on return. A stored 130 comes back as 130.0, so the value
	 * is still in hundredths and is not the rate itself.
	 */
	public double getGebuehrenSatzZaehler() { return gebuehrenSatzZaehler; }

	/**
	 * This setter stores the raw numerator in hundredths. It bypasses the scaling that
	 * setGebuehrenSatz does.
	 */
	public void setGebuehrenSatzZaehler(final int gebuehrenSatzZaehler) { this.gebuehrenSatzZaehler = gebuehrenSatzZaehler; }

	/**
	 * Returns the stored denominator, 10 by default, as a double. No other method in this class
	 * reads it.
	 */
	public double getGebuehrenSatzNenner() { return gebuehrenSatzNenner; }

	public void setGebuehrenSatzNenner(final int gebuehrenSatzNenner) { this.gebuehrenSatzNenner = gebuehrenSatzNenner; }

	/**
	 * This works like getGebuehrenSatz. The int numerator divided by the double 100.0 already
	 * produces a double result, so a numerator of 75 gives 0.75, and a numerator of 0 or below
	 * gives 0.0.
	 */
	public double getGebuehrenSatzAuff() {
		if (gebuehrenSatzAuffZaehler > 0) return gebuehrenSatzAuffZaehler / 100.0; else return 0.0; }

	/**
	 * This scales by 100 and truncates like setGebuehrenSatz, so 0.75 is stored as 75 in
	 * gebuehrenSatzAuffZaehler.
	 */
	public void setGebuehrenSatzAuff(final double gebuehrenSatzAuff) { setGebuehrenSatzAuffZaehler((int) (gebuehrenSatzAuff * 100.0)); }

	/**
	 * Returns the raw numerator in hundredths, widened to double.
	 */
	public double getGebuehrenSatzAuffZaehler() { return gebuehrenSatzAuffZaehler; }

	public void setGebuehrenSatzAuffZaehler(final int gebuehrenSatzAuffZaehler) { this.gebuehrenSatzAuffZaehler = gebuehrenSatzAuffZaehler; }

	/**
	 * Returns the stored denominator, 10 by default, as a double.
	 */
	public double getGebuehrenSatzAuffNenner() { return gebuehrenSatzAuffNenner; }

	public void setGebuehrenSatzAuffNenner(final int gebuehrenSatzAuffNenner) { this.gebuehrenSatzAuffNenner = gebuehrenSatzAuffNenner; }

	/**
	 * Returns 0 until set. The value is stored as given, with no range check.
	 */
	public int getUmsatzSteuerSatz() { return umsatzSteuerSatz; }

	public void setUmsatzSteuerSatz(final int umsatzSteuerSatz) { this.umsatzSteuerSatz = umsatzSteuerSatz; }

	/**
	 * Returns the held Date itself, or null if it was never set. A caller who changes the returned
	 * object also changes this object.
	 */
	public Date getDatum() { return datum; }

	public void setDatum(final Date datum) { this.datum = datum; }

	public Date getDatumZahlungsFrist() { return datumZahlungsFrist; }

	public void setDatumZahlungsFrist(final Date datumZahlungsFrist) { this.datumZahlungsFrist = datumZahlungsFrist; }

	public Date getDatumAusgZinsStart() { return datumAusgZinsStart; }

	public void setDatumAusgZinsStart(final Date datumAusgZinsStart) { this.datumAusgZinsStart = datumAusgZinsStart; }

	public Date getDatumAusgZinsEnde() { return datumAusgZinsEnde; }

	public void setDatumAusgZinsEnde(final Date datumAusgZinsEnde) { this.datumAusgZinsEnde = datumAusgZinsEnde; }

	public Date getDatumErlassMB() { return datumErlassMB; }

	public void setDatumErlassMB(final Date datumErlassMB) { this.datumErlassMB = datumErlassMB; }

	public Date getDatumZustellungMB() { return datumZustellungMB; }

	public void setDatumZustellungMB(final Date datumZustellungMB) { this.datumZustellungMB = datumZustellungMB; }

	public Date getDatumFaelligkeit() { return datumFaelligkeit; }

	public void setDatumFaelligkeit(final Date datumFaelligkeit) { this.datumFaelligkeit = datumFaelligkeit; }

	public Date getDatumAusfuehrung() { return datumAusfuehrung; }

	public void setDatumAusfuehrung(final Date datumAusfuehrung) { this.datumAusfuehrung = datumAusfuehrung; }

	public Date getDatumAspVAufD() { return datumAspVAufD; }

	public void setDatumAspVAufD(final Date datumAspVAufD) { this.datumAspVAufD = datumAspVAufD; }

	/**
	 * Returns null until a value is set.
	 */
	public String getDruckDokument() {
		return druckDokument;
	}

	public void setDruckDokument(final String druckDokument) {
		this.druckDokument = druckDokument;
	}

	public String getAktenzeichen() {
		return aktenzeichen;
	}

	public void setAktenzeichen(final String aktenzeichen) {
		this.aktenzeichen = aktenzeichen;
	}

	/**
	 * Each String getter from here to getAnspruch5 returns null until its setter is called. No
	 * trimming or length check happens in this class.
	 */
	public String getBegruendung() { return begruendung; }

	public void setBegruendung(final String begruendung) { this.begruendung = begruendung; }

	public String getWohnung() { return wohnung; }

	public void setWohnung(final String wohnung) { this.wohnung = wohnung; }

	public String getKostenbuchText() { return kostenbuchText; }

	public void setKostenbuchText(final String kostenbuchText) { this.kostenbuchText = kostenbuchText; }

	public String getVollstreckungsbescheidWegen() { return vollstreckungsbescheidWegen; }

	public void setVollstreckungsbescheidWegen(final String vollstreckungsbescheidWegen) { this.vollstreckungsbescheidWegen = vollstreckungsbescheidWegen; }

	/**
	 * The five claim slots are independent fields. Nothing here fills them in order or checks
	 * whether a slot is empty.
	 */
	public String getAnspruch1() { return anspruch1; }

	public void setAnspruch1(final String anspruch) { this.anspruch1 = anspruch; }

	public String getAnspruch2() { return anspruch2; }

	public void setAnspruch2(final String anspruch) { this.anspruch2 = anspruch; }

	public String getAnspruch3() { return anspruch3; }

	public void setAnspruch3(final String anspruch) { this.anspruch3 = anspruch; }

	public String getAnspruch4() { return anspruch4; }

	public void setAnspruch4(final String anspruch) { this.anspruch4 = anspruch; }

	public String getAnspruch5() { return anspruch5; }

	public void setAnspruch5(final String anspruch) { this.anspruch5 = anspruch; }

	/**
	 * Returns 0 until set.
	 */
	public int getBuchungOption() { return buchungOption; }

	public void setBuchungOption(final int buchungOption) { this.buchungOption = buchungOption; }

	public int getFormularArtID() { return formularArtID; }

	public void setFormularArtID(final int formularArtID) { this.formularArtID = formularArtID; }

	public int getBragoID() { return bragoID; }

	public void setBragoID(final int bragoID) { this.bragoID = bragoID; }

	/**
	 * Returns -1 until set.
	 */
	public int getDtaBatchNr() { return dtaBatchNr; }

	public void setDtaBatchNr(final int dtaBatchNr) { this.dtaBatchNr = dtaBatchNr; }

	/**
	 * Each flag getter returns false on a fresh object.
	 */
	public boolean isOptGebucht() { return optGebucht; }

	public void setOptGebucht(final boolean optGebucht) { this.optGebucht = optGebucht; }

	public boolean isOptKostennote() { return optKostennote; }

	public void setOptKostennote(final boolean optKostennote) { this.optKostennote = optKostennote; }

	public boolean isOptForderungsaufstellung() { return optForderungsaufstellung; }

	public void setOptForderungsaufstellung(final boolean optForderungsaufstellung) { this.optForderungsaufstellung = optForderungsaufstellung; }

	public boolean isOptTextvariante() { return optTextvariante; }

	public void setOptTextvariante(final boolean optTextvariante) { this.optTextvariante = optTextvariante; }

	public boolean isOptStreitigesVerfahren() { return optStreitigesVerfahren; }

	public void setOptStreitigesVerfahren(final boolean optStreitigesVerfahren) { this.optStreitigesVerfahren = optStreitigesVerfahren; }

	public boolean isOptZinsenBerechnen() { return optZinsenBerechnen; }

	public void setOptZinsenBerechnen(final boolean optZinsenBerechnen) { this.optZinsenBerechnen = optZinsenBerechnen; }

	public boolean isOptZinsenWieMitgeteilt() { return optZinsenWieMitgeteilt; }

	public void setOptZinsenWieMitgeteilt(final boolean optZinsenWieMitgeteilt) { this.optZinsenWieMitgeteilt = optZinsenWieMitgeteilt; }

	public boolean isOptDrucken() { return optDrucken; }

	public void setOptDrucken(final boolean optDrucken) { this.optDrucken = optDrucken; }

	public boolean isOptZustellung() { return optZustellung; }

	public void setOptZustellung(final boolean optZustellung) { this.optZustellung = optZustellung; }

	public boolean isOptMahnstufeErhoehen() { return optMahnstufeErhoehen; }

	public void setOptMahnstufeErhoehen(final boolean optMahnstufeErhoehen) { this.optMahnstufeErhoehen = optMahnstufeErhoehen; }

	public boolean isOptEmpfaengerAnschriftNeu() { return optEmpfaengerAnschriftNeu; }

	public void setOptEmpfaengerAnschriftNeu(final boolean optEmpfaengerAnschriftNeu) { this.optEmpfaengerAnschriftNeu = optEmpfaengerAnschriftNeu; }

	public boolean isOptEmpfaengerBezeichnungNeu() { return optEmpfaengerBezeichnungNeu; }

	public void setOptEmpfaengerBezeichnungNeu(final boolean optEmpfaengerBezeichnungNeu) { this.optEmpfaengerBezeichnungNeu = optEmpfaengerBezeichnungNeu; }

	public boolean isOptEmpfaengerVertreterNeu() { return optEmpfaengerVertreterNeu; }

	public void setOptEmpfaengerVertreterNeu(final boolean optEmpfaengerVertreterNeu) { this.optEmpfaengerVertreterNeu = optEmpfaengerVertreterNeu; }

	public boolean isOptGerichtNeu() { return optGerichtNeu; }

	public void setOptGerichtNeu(final boolean optGerichtNeu) { this.optGerichtNeu = optGerichtNeu; }

	public boolean isOptVV2300M() { return optVV2300M; }

	public void setOptVV2300M(final boolean optVV2300M) { this.optVV2300M = optVV2300M; }

	public boolean isOptAsAlRFM() { return optAsAlRFM; }

	public void setOptAsAlRFM(final boolean optAsAlRFM) { this.optAsAlRFM = optAsAlRFM; }

	public boolean isOptAgAlRFM() { return optAgAlRFM; }

	public void setOptAgAlRFM(final boolean optAgAlRFM) { this.optAgAlRFM = optAgAlRFM; }

	public boolean isOptAgGvz() { return optAgGvz; }

	public void setOptAgGvz(final boolean optAgGvz) { this.optAgGvz = optAgGvz; }

	public boolean isOptKoZiM() { return optKoZiM; }

	public void setOptKoZiM(final boolean optKoZiM) { this.optKoZiM = optKoZiM; }

	public boolean isOptBlockH() { return optBlockH; }

	public void setOptBlockH(final boolean optBlockH) { this.optBlockH = optBlockH; }

	public boolean isOptBlockL() { return optBlockL; }

	public void setOptBlockL(final boolean optBlockL) { this.optBlockL = optBlockL; }

	/**
	 * Returns -1 until set.
	 */
	public long getAggvzBetLfdnr() { return aggvzBetLfdnr; }

	public void setAggvzBetLfdnr(final long aggvzBetLfdnr) { this.aggvzBetLfdnr = aggvzBetLfdnr; }

	/**
	 * @return Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	 */
	public FID getHonorarBausteinID() { return honorarBausteinID; }

	/**
	 * @param honorarBausteinID Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	 */
	public void setHonorarBausteinID(final FID honorarBausteinID) { this.honorarBausteinID = honorarBausteinID; }

	/**
	 * @return Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	 */
	public FID getAuslagenBausteinID() { return auslagenBausteinID; }

	/**
	 * @param auslagenBausteinID Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	 */
	public void setAuslagenBausteinID(final FID auslagenBausteinID) { this.auslagenBausteinID = auslagenBausteinID; }

	/**
	 * @return Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	 */
	public FID getUmsatzsteuerBausteinID() { return umsatzsteuerBausteinID; }

	/**
	 * @param umsatzsteuerBausteinID Transferobjekt fuer Standard-Identifikatoren (Windowsoberflaeche)
	 */
	public void setUmsatzsteuerBausteinID(final FID umsatzsteuerBausteinID) { this.umsatzsteuerBausteinID = umsatzsteuerBausteinID; }

	/**
	 * The balance getters return the stored doubles unchanged, and each starts at 0.0.
	 */
	public double getSaldoHF() { return saldoHF; }

	public void setSaldoHF(final double saldoHF) { this.saldoHF = saldoHF; }

	public double getSaldoZHF() { return saldoZHF; }

	public void setSaldoZHF(final double saldoZHF) { this.saldoZHF = saldoZHF; }

	public double getSaldoNF() { return saldoNF; }

	public void setSaldoNF(final double saldoNF) { this.saldoNF = saldoNF; }

	public double getSaldoUKF() { return saldoUKF; }

	public void setSaldoUKF(final double saldoUKF) { this.saldoUKF = saldoUKF; }

	public double getSaldoKF() { return saldoKF; }

	public void setSaldoKF(double saldoKF) { this.saldoKF = saldoKF; }

	public double getSaldoZKF() { return saldoZKF; }

	public void setSaldoZKF(final double saldoZKF) { this.saldoZKF = saldoZKF; }

	public double getSaldoZF() { return saldoZF; }

	public void setSaldoZF(final double saldoZF) { this.saldoZF = saldoZF; }

	/**
	 * This returns the stored total, not a sum of the other balances.
	 */
	public double getSaldoGesamt() { return saldoGesamt; }

	public void setSaldoGesamt(final double saldoGesamt) { this.saldoGesamt = saldoGesamt; }

	/**
	 * Returns the held list itself, so adding or removing entries through it changes this object's
	 * list directly.
	 */
	public List<Forderungsbuchung> getForderungenListe() { return forderungenListe; }

	/**
	 * A null argument is replaced with a new empty ArrayList, so getForderungenListe never returns
	 * null after this call. A non-null list is kept as the same instance, not copied.
	 */
	public void setForderungenListe(final List<Forderungsbuchung> liste) {
		forderungenListe = liste != null? liste: new ArrayList<>();
	}

	/**
	 * Returns the held list itself, so changes made through it affect this object.
	 */
	public List<Titel> getTitelListe() { return titelListe; }

	/**
	 * Objects.requireNonNullElseGet keeps the given list if it is non-null and otherwise creates
	 * an empty ArrayList. This gives the same null handling as setForderungenListe.
	 */
	public void setTitelListe(final List<Titel> titelListe) {
		this.titelListe = Objects.requireNonNullElseGet(titelListe, ArrayList::new); }

	/**
	 * Returns the held list itself. After setAntragsgegnerListe(null) this returns null, unlike
	 * the other two list getters.
	 */
	public List<AkteBeteiligung> getAntragsgegnerListe() { return antragsgegnerListe; }

	/**
	 * The argument is stored as given, with no null replacement.
	 */
	public void setAntragsgegnerListe(List<AkteBeteiligung> liste) { antragsgegnerListe = liste; }

    /**
     * Returns the held instance, or null if setWaehrung was given null.
     */
    public Waehrung getWaehrung() { return waehrung; }

    public void setWaehrung(Waehrung waehrung) { this.waehrung = waehrung; }

    /**
	 * @return String-Darstellung des Objektes
	 */
	@Override
	public String toString() {
		// Builds the text by joining every instance field in declaration-like order. Strings are
		// wrapped in single quotes. Nested objects and the three lists print through their own
		// toString, so the output can grow with the list sizes. A null reference prints as null.
		return "Massnahme{" +
				"benutzer=" + benutzer +
				", akteID=" + akteID +
				", fokoID=" + fokoID +
				", fokoMassLfdNr=" + fokoMassLfdNr +
				", massnahmeartID=" + massnahmeartID +
				", abschlagNBL=" + abschlagNBL +
				", statusID=" + statusID +
				", kostenartID=" + kostenartID +
				", antragstellerID=" + antragstellerID +
				", drittschuldnerID=" + drittschuldnerID +
				", drittschuldnerTypID=" + drittschuldnerTypID +
				", basismassnahmeFokoID=" + basismassnahmeFokoID +
				", basismassnahmeID=" + basismassnahmeID +
				", betragForderung=" + betragForderung +
				", betragGegenstandswertAuff=" + betragGegenstandswertAuff +
				", betragAusgZins=" + betragAusgZins +
				", betragAuslagenPauschaleMB=" + betragAuslagenPauschaleMB +
				", betragTeilbetrag=" + betragTeilbetrag +
				", betragKosten=" + betragKosten +
				", gebuehrenSatzZaehler=" + gebuehrenSatzZaehler +
				", gebuehrenSatzNenner=" + gebuehrenSatzNenner +
				", gebuehrenSatzAuffZaehler=" + gebuehrenSatzAuffZaehler +
				", gebuehrenSatzAuffNenner=" + gebuehrenSatzAuffNenner +
				", umsatzSteuerSatz=" + umsatzSteuerSatz +
				", datum=" + datum +
				", datumZahlungsFrist=" + datumZahlungsFrist +
				", datumAusgZinsStart=" + datumAusgZinsStart +
				", datumAusgZinsEnde=" + datumAusgZinsEnde +
				", datumErlassMB=" + datumErlassMB +
				", datumZustellungMB=" + datumZustellungMB +
				", datumFaelligkeit=" + datumFaelligkeit +
				", datumAusfuehrung=" + datumAusfuehrung +
				", datumAspVAufD=" + datumAspVAufD +
				", massnahmenartBezeichnung='" + massnahmenartBezeichnung + '\'' +
				", druckDokument='" + druckDokument + '\'' +
				", aktenzeichen='" + aktenzeichen + '\'' +
				", begruendung='" + begruendung + '\'' +
				", wohnung='" + wohnung + '\'' +
				", kostenbuchText='" + kostenbuchText + '\'' +
				", vollstreckungsbescheidWegen='" + vollstreckungsbescheidWegen + '\'' +
				", anspruch1='" + anspruch1 + '\'' +
				", anspruch2='" + anspruch2 + '\'' +
				", anspruch3='" + anspruch3 + '\'' +
				", anspruch4='" + anspruch4 + '\'' +
				", anspruch5='" + anspruch5 + '\'' +
				", buchungOption=" + buchungOption +
				", formularArtID=" + formularArtID +
				", bragoID=" + bragoID +
				", dtaBatchNr=" + dtaBatchNr +
				", optGebucht=" + optGebucht +
				", optKostennote=" + optKostennote +
				", optForderungsaufstellung=" + optForderungsaufstellung +
				", optTextvariante=" + optTextvariante +
				", optStreitigesVerfahren=" + optStreitigesVerfahren +
				", optZinsenBerechnen=" + optZinsenBerechnen +
				", optZinsenWieMitgeteilt=" + optZinsenWieMitgeteilt +
				", optDrucken=" + optDrucken +
				", optZustellung=" + optZustellung +
				", optMahnstufeErhoehen=" + optMahnstufeErhoehen +
				", optEmpfaengerAnschriftNeu=" + optEmpfaengerAnschriftNeu +
				", optEmpfaengerBezeichnungNeu=" + optEmpfaengerBezeichnungNeu +
				", optEmpfaengerVertreterNeu=" + optEmpfaengerVertreterNeu +
				", optGerichtNeu=" + optGerichtNeu +
				", optVV2300M=" + optVV2300M +
				", optAsAlRFM=" + optAsAlRFM +
				", optAgAlRFM=" + optAgAlRFM +
				", optAgGvz=" + optAgGvz +
				", optKoZiM=" + optKoZiM +
				", optBlockH=" + optBlockH +
				", optBlockL=" + optBlockL +
				", aggvzBetLfdnr=" + aggvzBetLfdnr +
				", honorarBausteinID=" + honorarBausteinID +
				", auslagenBausteinID=" + auslagenBausteinID +
				", umsatzsteuerBausteinID=" + umsatzsteuerBausteinID +
				", saldoHF=" + saldoHF +
				", saldoZHF=" + saldoZHF +
				", saldoNF=" + saldoNF +
				", saldoUKF=" + saldoUKF +
				", saldoKF=" + saldoKF +
				", saldoZKF=" + saldoZKF +
				", saldoZF=" + saldoZF +
				", saldoGesamt=" + saldoGesamt +
				", forderungenListe=" + forderungenListe +
				", titelListe=" + titelListe +
				", antragsgegnerListe=" + antragsgegnerListe +
				", waehrung=" + waehrung +
				'}';
	}

}

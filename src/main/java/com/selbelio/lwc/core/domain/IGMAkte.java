package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.Date;

/**
 * <p>
 * Datenobjekt für IGM-Metall-Akten.
 * </p>
 *
 */
@DBUpdateCheck(fields={},inheritSuperclassFields=false)
public class IGMAkte extends Akte {

	/**
	 * <p>
	 * Konstante für Tarifvertrag: Tarifvertag unbekannt.
	 * </p>
	 * 
	 */
	public static final int TARIFVERTRAG_STATUS_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Tarifvertrag: Tarifvertag nicht vorhanden.
	 * </p>
	 * 
	 */
	public static final int TARIFVERTRAG_STATUS_NICHT_VORHANDEN = 0;

	/**
	 * <p>
	 * Konstante für Tarifvertrag: Tarifvertrag vorhanden.
	 * </p>
	 * 
	 */
	public static final int TARIFVERTRAG_STATUS_VORHANDEN = 1;

	/**
	 * <p>
	 * Konstante für schriftlichen Arbeitsvertrag: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int SCHRIFTL_ARBEITSVERTRAG_STATUS_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für schriftlichen Arbeitsvertrag: Nicht vorhanden.
	 * </p>
	 * 
	 */
	public static final int SCHRIFTL_ARBEITSVERTRAG_STATUS_NICHT_VORHANDEN = 1;

	/**
	 * <p>
	 * Konstante für schriftlichen Arbeitsvertrag: Beigefügt.
	 * </p>
	 * 
	 */
	public static final int SCHRIFTL_ARBEITSVERTRAG_STATUS_BEIGEFUEGT = 2;

	/**
	 * <p>
	 * Konstante für schriftlichen Arbeitsvertrag: Wird nachgereicht.
	 * </p>
	 * 
	 */
	public static final int SCHRIFTL_ARBEITSVERTRAG_STATUS_WIRD_NACHGEREICHT = 3;

	/**
	 * <p>
	 * Konstante für Entgelteinheit: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int ENTGELT_EINHEIT_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Entgelteinheit: Stundenlohn.
	 * </p>
	 * 
	 */
	public static final int ENTGELT_EINHEIT_STUNDE = 1;

	/**
	 * <p>
	 * Konstante Entgelteinheit: Monatsgehalt.
	 * </p>
	 * 
	 */
	public static final int ENTGELT_EINHEIT_MONAT = 2;

	/**
	 * <p>
	 * Konstante für Rechtsschutzziel: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int RECHTSSCHUTZZIEL_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Rechtsschutzziel: Weiterbeschäftigung.
	 * </p>
	 * 
	 */
	public static final int RECHTSSCHUTZZIEL_WEITERBESCHAEFTIGUNG = 1;

	/**
	 * <p>
	 * Konstante für Rechtsschutzziel: Abfindung.
	 * </p>
	 * 
	 */
	public static final int RECHTSSCHUTZZIEL_ABFINDUNG = 2;

	/**
	 * <p>
	 * Konstante für Rechtsschutzziel: Unentschlossen.
	 * </p>
	 * 
	 */
	public static final int RECHTSSCHUTZZIEL_UNENTSCHLOSSEN = 3;

	/**
	 * <p>
	 * Konstante für Anhörung Betriebsrat: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int ANHOERUNG_BETRIEBSRAT_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Anhörung Betriebsrat: Ja.
	 * </p>
	 * 
	 */
	public static final int ANHOERUNG_BETRIEBSRAT_JA = 1;

	/**
	 * <p>
	 * Konstante für Anhörung Betriebsrat: Ja, mit Widerspruch.
	 * </p>
	 * 
	 */
	public static final int ANHOERUNG_BETRIEBSRAT_JA_WIDERSPROCHEN = 2;

	/**
	 * <p>
	 * Konstante für Anhörung Betriebsrat: nein.
	 * </p>
	 * 
	 */
	public static final int ANHOERUNG_BETRIEBSRAT_NEIN = 3;

	/**
	 * <p>
	 * Konstante für Betriebliche Altersversorgung: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int BETR_ALTERSVERSORGUNG_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Betriebliche Altersversorgung: nicht vorhanden.
	 * </p>
	 * 
	 */
	public static final int BETR_ALTERSVERSORGUNG_NICHT_VORHANDEN = 0;

	/**
	 * <p>
	 * Konstante für Betriebliche Altersversorgung: vorhanden.
	 * </p>
	 * 
	 */
	public static final int BETR_ALTERSVERSORGUNG_VORHANDEN = 1;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Arbeitsamt.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_ARBEITSAMT = 1;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: BVA.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_BVA = 2;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: LVA.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_LVA = 3;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Versorgungsamt.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_VERSORGUNGSAMT = 4;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Berufsgenossenschaft.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_BERUFSGENOSSENSCHAFT = 5;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Krankenkasse.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_KRANKENKASSE = 6;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Sonstige.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_SONSTIGE = 7;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Rentenversicherung.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_RENTENVERSICHERUNG = 8;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Arge.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_ARGE = 9;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Landratsamt.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_LANDRATSAMT = 10;

	/**
	 * <p>
	 * Konstante für Bescheid-Behörde: Integrationsamt.
	 * </p>
	 * 
	 */
	public static final int BESCHEID_BEHOERDE_INTEGRATIONSAMT = 11;

	/**
	 * <p>
	 * Konstante für Arbeitsverhältnis: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int ARBEITSVERHAELTNIS_STATUS_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Arbeitsverhältnis: Arbeitsverhältnis wurde bereits
	 * beendet.
	 * </p>
	 * 
	 */
	public static final int ARBEITSVERHAELTNIS_STATUS_BEENDET = 0;

	/**
	 * <p>
	 * Konstante für Arbeitsverhältnis: Arbeitsverhältnis besteht.
	 * </p>
	 * 
	 */
	public static final int ARBEITSVERHAELTNIS_STATUS_BESTEHT = 1;

	/**
	 * <p>
	 * Konstante für Änderungskündigung: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int AENDERUNGSKUENDIGUNG_STATUS_UNBEKANNT = -1;

	/**
	 * <p>
	 * Konstante für Änderungskündigung: Vorbehalt angenommen.
	 * </p>
	 * 
	 */
	public static final int AENDERUNGSKUENDIGUNG_STATUS_VORBEHALT_ANGENOMMEN = 1;

	/**
	 * <p>
	 * Konstante für Änderungskündigung: Vorbehalt Absicht Annahme.
	 * </p>
	 * 
	 */
	public static final int AENDERUNGSKUENDIGUNG_STATUS_VORBEHALT_ABSICHT_ANNAHME = 2;

	/**
	 * <p>
	 * Konstante für Änderungskündigung: Vorbehalt Absicht Ablehnung.
	 * </p>
	 * 
	 */
	public static final int AENDERUNGSKUENDIGUNG_STATUS_VORBEHALT_ABSICHT_ABLEHNUNG = 3;
	
	/**
	 * <p>
	 * Konstante für Kündigungsschreibenzugang: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_UNBEKANNT = 0;

	/**
	 * <p>
	 * Konstante für Kündigungsschreibenzugang: Zugangsdatum erhalten.
	 * </p>
	 * 
	 */
	public static final int KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_ERHALTEN = 1;

	/**
	 * <p>
	 * Konstante für Kündigungsschreibenzugang: übergeben.
	 * </p>
	 * 
	 */
	public static final int KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_UEBERGEBEN = 2;

	/**
	 * <p>Konstante für Kündigungsschreibenzugang: in den
	 * Briefkasten geworfen.
	 * </p>
	 * 
	 */
	public static final int KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_BRIEFKASTEN = 3;
	
	/**
	 * <p>Konstante für Kündigungsschreibenzugang: in den
	 * Briefkasten geworfen, Einwurf-/Einschreiben.
	 * </p>
	 * 
	 */
	public static final int KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_BRIEFKASTEN_EINWURF = 4;
	
	/**
	 * <p>
	 * Konstante für Versicherung: Unbekannt.
	 * </p>
	 * 
	 */
	public static final int VERSICHERUNG_STATUS_UNBEKANNT = -1;
	
	/**
	 * <p>
	 * Konstante für Versicherung: Fremde Versicherung.
	 * </p>
	 * 
	 */
	public static final int VERSICHERUNG_STATUS_FREMDE = 0;
	
	/**
	 * <p>
	 * Konstante für Versicherung: Eigene Versicherung.
	 * </p>
	 * 
	 */
	public static final int VERSICHERUNG_STATUS_EIGENE = 1;
	
	/**
	 * <p>
	 * Konstante für Versicherung: Private Versicherung.
	 * </p>
	 * 
	 */
	public static final int VERSICHERUNG_STATUS_PRIVAT = 2;
	
	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 9000304626427416442L;

	// Attribute:
	
	private boolean optARBetriebsratVorhandenIGM;
	
	private String arBetriebsratVorsitzIGM;
	
	// The sentinel -1 (TARIFVERTRAG_STATUS_UNBEKANNT) means no answer yet. 0 means there is no
	// collective agreement.
	private int arTarifvertragStatusIGM = TARIFVERTRAG_STATUS_UNBEKANNT;
	
	private String arTarifvertragBezeichnungIGM;
	
	private boolean optARAntragZeugnisIGM;
	
	private boolean optARAntragResturlaubIGM;
	
	private boolean optARAntragArbeitspapiereIGM;

	private boolean optARAntragZahlungIGM;
	
	// -1d marks "not entered" for this number and for the other double fields declared with -1d.
	// Readers must check for it before computing with the value.
	private double arAntragTageResturlaubIGM = -1d;
	
	private double arAntragZahlungsanspruchIGM = -1d;
	
	private String arAntragArbeitspapiereBezeichnungIGM;
	
	// In this group 1 means "not present", whereas the Tarifvertrag and Altersversorgung groups
	// use 0 for that. Compare the values only against the constants of the matching group.
	private int arSchriftlArbeitsvertragStatusIGM = SCHRIFTL_ARBEITSVERTRAG_STATUS_UNBEKANNT;

	private Date arBeschaeftigungBeginnIGM;
	
	private String arBeschaeftigungTaetigkeitIGM;
	
	private double arBeschaeftigungWochenstundenIGM = -1d;
	
	private double arEntgeltOhneMehrarbeitIGM = -1d;
	
	private double arEntgeltMitMehrarbeitIGM = -1d;
	
	// The unit says how to read both wage fields: ENTGELT_EINHEIT_STUNDE for an hourly wage,
	// ENTGELT_EINHEIT_MONAT for a monthly salary. While it is -1, the unit of those amounts is
	// undetermined.
	private int arEntgeltEinheitIGM = ENTGELT_EINHEIT_UNBEKANNT;
	
	// -1 marks an unknown headcount. 0 is a real value.
	private int arBetriebAnzahlBeschaeftigteIGM = -1;
	
	private boolean optARArbeitsverhaeltnisBefristetIGM;
	
	private Date arBefristungEndeDatumIGM;
	
	private boolean optARArbeitsverhaeltnisGekuendigtIGM;
	
	private Date arKuendigungDatumIGM;
	
	private boolean optARKuendigungFristlosIGM;
	
	private Date arKuendigungFristEndeDatumIGM;
	
	private boolean optARKuendigungMitFristIGM;
	
	private boolean optARAenderungskuendigungIGM;
	
	private boolean optARKuendigungMuendlichIGM;
	
	private boolean optARKuendigungsschreibenLiegtBeiIGM;
	
	private Date arKuendigungsschreibenZugangDatumIGM;
	
	private int arRechtsschutzzielStatusIGM = RECHTSSCHUTZZIEL_UNBEKANNT;
	
	private int arAnhoerungBetriebsratStatusIGM = ANHOERUNG_BETRIEBSRAT_UNBEKANNT;
	
	private boolean optARKuendigungsschutzSchwangerschaftIGM;
	
	private boolean optARKuendigungsschutzMutterschutzIGM;
	
	private boolean optARKuendigungsschutzErziehungsurlaubIGM;
	
	private boolean optARKuendigungsschutzWehrdienstIGM;
	
	private boolean optARKuendigungsschutzSchwerbehinderungIGM;
	
	private boolean optARKuendigungsschutzZivildienstIGM;
	
	private boolean optARKuendigungsschutzGleichstellungIGM;
	
	private boolean optARKuendigungsschutzSchwerbehinderungBeantragtIGM;
	
	private boolean optARKuendigungsschutzGleichstellungBeantragtIGM;
	
	private boolean optARKuendigungsschutzBetriebsratmitgliedIGM;
	
	private boolean optARKuendigungsschutzWahlvorstandIGM;
	
	private boolean optARKuendigungsschutzJugendAzubiIGM;
	
	private boolean optARKuendigungsschutzSonstigesIGM;
	
	private String arKuendigungsschutzSonstigesBezeichnungIGM;
	
	private int arBetrieblicheAltersversorgungStatusIGM  = BETR_ALTERSVERSORGUNG_UNBEKANNT;
	
	// This holds one of the BESCHEID_BEHOERDE_* values, 1 to 11, or -1 for unknown. The free-text
	// name below goes with BESCHEID_BEHOERDE_SONSTIGE (7).
	private int srBescheidBehoerdeIDIGM = BESCHEID_BEHOERDE_UNBEKANNT;
	
	private String srBescheidBehoerdeSonstigeBezeichnungIGM;
	
	private String srBescheidOrtIGM;
	
	private String srBescheidAZIGM;
	
	private Date srBescheidDatumIGM;
	
	private Date srBescheidPoststempelIGM;
	
	private boolean optSRBescheidZugangKenntnisIGM;
	
	private Date srBescheidZugangDatumIGM;
	
	private String srBescheidInhaltIGM;
	
	private String srArbeitgeberBezeichnungIGM;
	
	private String srBeschaeftigungBezeichnungIGM;
	
	private Date srBeschaeftigungBeginnDatumIGM;
	
	private String srBerufsausbildungBezeichnungIGM;
	
	private int srArbverhaeltnisStatusIGM = ARBEITSVERHAELTNIS_STATUS_UNBEKANNT;
	
	private Date srArbeitsverhaeltnisBeendigungDatumIGM;
	
	private String srArbeitsverhaeltnisBeendigungArtIGM;
	
	private String srArbverhaeltnisBeendigungGrundIGM;
	
	// Unlike the other status fields, this one starts at VERSICHERUNG_STATUS_EIGENE rather than
	// the UNBEKANNT value -1.
	private int srVersicherungStatusIGM = VERSICHERUNG_STATUS_EIGENE;
	
	private String srFremdeVersicherungBezeichnungIGM;
	
	private String srFremdeVersicherungMitgliedsnummerIGM;
	
	private String srPrivatVersicherungsnummerIGM;
	
	private String srPrivatVersicherungsnameIGM;
	
	private String arDolmetscherSpracheIGM;
	
	private String arBeschaeftigungOrtAbweichendIGM;
	
	private String arBetriebGesellschaftsformIGM;
	
	private String arBetriebGesVertreterIGM;
	
	private String arBetriebsratTelefonIGM;
	
	private int arAenderungskuendigungStatusIGM = AENDERUNGSKUENDIGUNG_STATUS_UNBEKANNT;
	
	// This starts at 0, which is the unknown value for this group, so
	// isOptARKuendigungZugangUnbekanntIGM() returns true until a status is set.
	private int arKuendigungsschreibenZugangStatusIGM = KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_UNBEKANNT;
	
	private String arKuendigungsschreibenZugangUnbekanntGrundIGM;
	
	private boolean optARKuendigungsschutzPflegezeitIGM;
	
	private boolean optARKuendigungsschutzPflegezeitBeantragtIGM;
	
	private boolean optARKuendigungsschutzAlterIGM;
	
	private Date arKuendigungsschutzSchwerbehinderungAntragDatumIGM;
	
	private Date arKuendigungsschutzGleichstellungAntragDatumIGM;
	
	private Date arKuendigungsschutzPflegezeitAntragDatumIGM;
	
	private String arKuendigungsschutzAlterGrundIGM;
	
	/**
	 * <p>
	 * Default-Konstruktor.
	 * </p>
	 * 
	 */
	public IGMAkte() {}
	
	/**
	 * <p>
	 * Konvertiert ein gegebenes Aktenobjekt in ein IGM-Metall-Akten-
	 * Objekt.
	 * </p>
	 * 
	 * @param akte	Gegebenes Aktenobjekt.
	 */
	public IGMAkte(final Akte akte) {
		// Copies only the fields inherited from Akte. Every IGM-specific field keeps the default
		// set in its declaration (mostly the -1 or UNBEKANNT sentinels). A null akte throws a
		// NullPointerException on the first access.
		this();
		
		// akte.getId() must be non-null, because copy() is called on it directly.
		this.setId(akte.getId().copy());
		this.setAnmerkung(akte.getAnmerkung());
		this.setKurzrubrum(akte.getKurzrubrum());
		this.setKurzwegen(akte.getKurzwegen());
		this.setLangwegen(akte.getLangwegen());
		this.setProjektnummer(akte.getProjektnummer());
		this.setAusgangsstreitwert(akte.getAusgangsstreitwert());
		this.setBudget(akte.getBudget());
		this.setBudgetZeitraum(akte.getBudgetZeitraum());
		this.setErfolgswert(akte.getErfolgswert());
		this.setGegenstandswert(akte.getGegenstandswert());
		this.setAktuelleinstanzID(akte.getAktuelleinstanzID());
		this.setVersandstandort(akte.getVersandstandort());
		// akte.getWaehrung() must be non-null, because copy() is called on it directly.
		this.setWaehrung(akte.getWaehrung().copy());
		this.setDokumenttyp(akte.getDokumenttyp());
		this.setVerfahrensrolle(akte.getVerfahrensrolle());
		this.setAblagenr(akte.getAblagenr());
		this.setAngelegtdurchID(akte.getAngelegtdurchID());
		this.setGeaendertdurchID(akte.getGeaendertdurchID());
		this.setHauptsachbearbeiterID(akte.getHauptsachbearbeiterID());
		this.setHauptgegenstandID(akte.getHauptgegenstandID());
		this.setRisikoklasseID(akte.getRisikoklasseID());
		this.setReaktiviert(akte.isReaktiviert());
		this.setVertraulich(akte.isVertraulich());
		this.setCollisionChecked(akte.isCollisionChecked());
		this.setBeraterakte(akte.isBeraterakte());
		this.setFreigeschaltet(akte.isFreigeschaltet());
		this.setGesamtschuldner(akte.isGesamtschuldner());
		// This dereferences akte.getAktenTyp() and this.getAktenTyp() without a null check, so
		// both must be non-null here. The check further down only guards the deep copy.
		this.getAktenTyp().setId(akte.getAktenTyp().getId());
		this.setAngelegtdurchName(akte.getAngelegtdurchName());
		this.setGeaendertdurchName(akte.getGeaendertdurchName());
		// The dates are cloned so that later changes to a Date in the source file do not show up
		// in the new object, and the reverse. A null date is skipped, so the target keeps its own
		// initial value.
		if (akte.getAblagedatum() != null)
			this.setAblagedatum((Date) akte.getAblagedatum().clone());
		if (akte.getAbschlussdatum() != null)
			this.setAbschlussdatum((Date) akte.getAbschlussdatum().clone());
		if (akte.getVorgangAnlagedatum() != null)
			this.setVorgangAnlagedatum((Date) akte.getVorgangAnlagedatum().clone());
		if (akte.getAenderungsdatum() != null)
			this.setAenderungsdatum((Date) akte.getAenderungsdatum().clone());
		if (akte.getGeltendmachungsdatum() != null)
			this.setGeltendmachungsdatum((Date) akte.getGeltendmachungsdatum().clone());
		if (akte.getVerjaehrungsdatum() != null)
			this.setVerjaehrungsdatum((Date) akte.getVerjaehrungsdatum().clone());
		// Referenced objects are deep-copied, so the new file does not share mutable state with
		// the source. Null references are skipped.
		if (akte.getAbformal() != null)
			this.setAbformal(this.deepCopy(akte.getAbformal()));
		if (akte.getAbinhalt() != null) 
			this.setAbinhalt(this.deepCopy(akte.getAbinhalt()));
		if (akte.getLagerort() != null)
			this.setLagerort(this.deepCopy(akte.getLagerort()));
		if (akte.getSprache() != null)
			this.setSprache(this.deepCopy(akte.getSprache()));
		if (akte.getRechtskraft() != null)
			this.setRechtskraft(this.deepCopy(akte.getRechtskraft()));
		// This replaces the aktenTyp object whose id was set above with a deep copy of the
		// source's object.
		if (akte.getAktenTyp() != null)
			this.setAktenTyp(this.deepCopy(akte.getAktenTyp()));
		if (akte.getReferat() != null)
			this.setReferat(this.deepCopy(akte.getReferat()));
		// A list is copied only when it is non-null and non-empty. An empty source list leaves
		// this object's initial list in place instead of setting an empty one.
		if (akte.getSachbearbeiterListe() != null && !akte.getSachbearbeiterListe().isEmpty())
			this.setSachbearbeiterListe(this.deepCopy(akte.getSachbearbeiterListe()));
		if (akte.getGegenstandListe() != null && !akte.getGegenstandListe().isEmpty())
			this.setGegenstandListe(this.deepCopy(akte.getGegenstandListe()));
		if (akte.getBeteiligtenListe() != null && !akte.getBeteiligtenListe().isEmpty())
			this.setBeteiligtenListe(this.deepCopy(akte.getBeteiligtenListe()));
		if (akte.getKeywordListe() != null && !akte.getKeywordListe().isEmpty())
			this.setKeywordListe(this.deepCopy(akte.getKeywordListe()));
		if (akte.getInstanzenListe() != null && !akte.getInstanzenListe().isEmpty())
			this.setInstanzenListe(this.deepCopy(akte.getInstanzenListe()));
		if (akte.getNormenListe() != null && !akte.getNormenListe().isEmpty())
			this.setNormenListe(this.deepCopy(akte.getNormenListe()));
		if (akte.getFreiFeldListe() != null && !akte.getFreiFeldListe().isEmpty())
			this.setFreiFeldListe(this.deepCopy(akte.getFreiFeldListe()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// This only delegates, so the hash code ignores all IGM-specific fields. It must stay
		// consistent with equals below.
		return super.hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality comes entirely from Akte. Two IGM files that differ only in IGM-specific fields
		// are equal.
		return super.equals(obj);
	}

	/**
	 * @return the optARBetriebsratVorhandenIGM
	 */
	public boolean isOptARBetriebsratVorhandenIGM() {
		return optARBetriebsratVorhandenIGM;
	}
	
	/**
	 * @param optArBetriebsratVorhandenIGM the optARBetriebsratVorhandenIGM to set
	 */
	public void setOptARBetriebsratVorhandenIGM(boolean optArBetriebsratVorhandenIGM) {
		this.optARBetriebsratVorhandenIGM = optArBetriebsratVorhandenIGM;
	}
	
	/**
	 * @return the arBetriebsratVorsitzIGM
	 */
	public String getArBetriebsratVorsitzIGM() {
		return arBetriebsratVorsitzIGM;
	}
	
	/**
	 * @param arBetriebsratVorsitzIGM the arBetriebsratVorsitzIGM to set
	 */
	public void setArBetriebsratVorsitzIGM(String arBetriebsratVorsitzIGM) {
		this.arBetriebsratVorsitzIGM = arBetriebsratVorsitzIGM;
	}
	
	/**
	 * @return the arTarifvertragStatusIGM
	 */
	public int getArTarifvertragStatusIGM() {
		return arTarifvertragStatusIGM;
	}
	
	/**
	 * @param arTarifvertragStatusIGM the arTarifvertragStatusIGM to set
	 */
	public void setArTarifvertragStatusIGM(int arTarifvertragStatusIGM) {
		this.arTarifvertragStatusIGM = arTarifvertragStatusIGM;
	}
	
	/**
	 * @return the arTarifvertragBezeichnungIGM
	 */
	public String getArTarifvertragBezeichnungIGM() {
		return arTarifvertragBezeichnungIGM;
	}
	
	/**
	 * @param arTarifvertragBezeichnungIGM the arTarifvertragBezeichnungIGM to set
	 */
	public void setArTarifvertragBezeichnungIGM(
			String arTarifvertragBezeichnungIGM) {
		this.arTarifvertragBezeichnungIGM = arTarifvertragBezeichnungIGM;
	}
	
	/**
	 * @return the optARAntragZeugnisIGM
	 */
	public boolean isOptARAntragZeugnisIGM() {
		return optARAntragZeugnisIGM;
	}
	
	/**
	 * @param optARAntragZeugnisIGM the optARAntragZeugnisIGM to set
	 */
	public void setOptARAntragZeugnisIGM(boolean optARAntragZeugnisIGM) {
		this.optARAntragZeugnisIGM = optARAntragZeugnisIGM;
	}
	
	/**
	 * @return the optARAntragResturlaubIGM
	 */
	public boolean isOptARAntragResturlaubIGM() {
		return optARAntragResturlaubIGM;
	}
	
	/**
	 * @param optARAntragResturlaubIGM the optARAntragResturlaubIGM to set
	 */
	public void setOptARAntragResturlaubIGM(boolean optARAntragResturlaubIGM) {
		this.optARAntragResturlaubIGM = optARAntragResturlaubIGM;
	}
	
	/**
	 * @return the optARAntragArbeitspapiereIGM
	 */
	public boolean isOptARAntragArbeitspapiereIGM() {
		return optARAntragArbeitspapiereIGM;
	}
	
	/**
	 * @param optARAntragArbeitspapiereIGM the optARAntragArbeitspapiereIGM to set
	 */
	public void setOptARAntragArbeitspapiereIGM(boolean optARAntragArbeitspapiereIGM) {
		this.optARAntragArbeitspapiereIGM = optARAntragArbeitspapiereIGM;
	}
	
	/**
	 * @return the optARAntragZahlungIGM
	 */
	public boolean isOptARAntragZahlungIGM() {
		return optARAntragZahlungIGM;
	}
	
	/**
	 * @param optARAntragZahlungIGM the optARAntragZahlungIGM to set
	 */
	public void setOptARAntragZahlungIGM(boolean optARAntragZahlungIGM) {
		this.optARAntragZahlungIGM = optARAntragZahlungIGM;
	}
	
	/**
	 * @return the arAntragTageResturlaubIGM
	 */
	public double getArAntragTageResturlaubIGM() {
		return arAntragTageResturlaubIGM;
	}
	
	/**
	 * @param arAntragTageResturlaubIGM the arAntragTageResturlaubIGM to set
	 */
	public void setArAntragTageResturlaubIGM(double arAntragTageResturlaubIGM) {
		this.arAntragTageResturlaubIGM = arAntragTageResturlaubIGM;
	}
	
	/**
	 * @return the arAntragZahlungsanspruchIGM
	 */
	public double getArAntragZahlungsanspruchIGM() {
		return arAntragZahlungsanspruchIGM;
	}
	
	/**
	 * @param arAntragZahlungsanspruchIGM the arAntragZahlungsanspruchIGM to set
	 */
	public void setArAntragZahlungsanspruchIGM(double arAntragZahlungsanspruchIGM) {
		this.arAntragZahlungsanspruchIGM = arAntragZahlungsanspruchIGM;
	}
	
	/**
	 * @return the arAntragArbeitspapiereBezeichnungIGM
	 */
	public String getArAntragArbeitspapiereBezeichnungIGM() {
		return arAntragArbeitspapiereBezeichnungIGM;
	}
	
	/**
	 * @param arAntragArbeitspapiereBezeichnungIGM the arAntragArbeitspapiereBezeichnungIGM to set
	 */
	public void setArAntragArbeitspapiereBezeichnungIGM(
			String arAntragArbeitspapiereBezeichnungIGM) {
		this.arAntragArbeitspapiereBezeichnungIGM = arAntragArbeitspapiereBezeichnungIGM;
	}
	
	/**
	 * @return the arSchriftlArbeitsvertragStatusIGM
	 */
	public int getArSchriftlArbeitsvertragStatusIGM() {
		return arSchriftlArbeitsvertragStatusIGM;
	}
	
	/**
	 * @param arSchriftlArbeitsvertragStatusIGM the arSchriftlArbeitsvertragStatusIGM to set
	 */
	public void setArSchriftlArbeitsvertragStatusIGM(
			int arSchriftlArbeitsvertragStatusIGM) {
		this.arSchriftlArbeitsvertragStatusIGM = arSchriftlArbeitsvertragStatusIGM;
	}
	
	/**
	 * @return the arBeschaeftigungBeginnIGM
	 */
	public Date getArBeschaeftigungBeginnIGM() {
		return arBeschaeftigungBeginnIGM;
	}
	
	/**
	 * @param arBeschaeftigungBeginnIGM the arBeschaeftigungBeginnIGM to set
	 */
	public void setArBeschaeftigungBeginnIGM(Date arBeschaeftigungBeginnIGM) {
		// The Date is stored by reference without a copy, so the caller and this object share it.
		// The same applies to every Date setter in this class.
		this.arBeschaeftigungBeginnIGM = arBeschaeftigungBeginnIGM;
	}
	
	/**
	 * @return the arBeschaeftigungTaetigkeitIGM
	 */
	public String getArBeschaeftigungTaetigkeitIGM() {
		return arBeschaeftigungTaetigkeitIGM;
	}
	
	/**
	 * @param arBeschaeftigungTaetigkeitIGM the arBeschaeftigungTaetigkeitIGM to set
	 */
	public void setArBeschaeftigungTaetigkeitIGM(
			String arBeschaeftigungTaetigkeitIGM) {
		this.arBeschaeftigungTaetigkeitIGM = arBeschaeftigungTaetigkeitIGM;
	}
	
	/**
	 * @return the arBeschaeftigungWochenstundenIGM
	 */
	public double getArBeschaeftigungWochenstundenIGM() {
		return arBeschaeftigungWochenstundenIGM;
	}
	
	/**
	 * @param arBeschaeftigungWochenstundenIGM the arBeschaeftigungWochenstundenIGM to set
	 */
	public void setArBeschaeftigungWochenstundenIGM(
			double arBeschaeftigungWochenstundenIGM) {
		this.arBeschaeftigungWochenstundenIGM = arBeschaeftigungWochenstundenIGM;
	}
	
	/**
	 * @return the arEntgeltOhneMehrarbeitIGM
	 */
	public double getArEntgeltOhneMehrarbeitIGM() {
		return arEntgeltOhneMehrarbeitIGM;
	}
	
	/**
	 * @param arEntgeltOhneMehrarbeitIGM the arEntgeltOhneMehrarbeitIGM to set
	 */
	public void setArEntgeltOhneMehrarbeitIGM(double arEntgeltOhneMehrarbeitIGM) {
		this.arEntgeltOhneMehrarbeitIGM = arEntgeltOhneMehrarbeitIGM;
	}
	
	/**
	 * @return the arEntgeltMitMehrarbeitIGM
	 */
	public double getArEntgeltMitMehrarbeitIGM() {
		return arEntgeltMitMehrarbeitIGM;
	}
	
	/**
	 * @param arEntgeltMitMehrarbeitIGM the arEntgeltMitMehrarbeitIGM to set
	 */
	public void setArEntgeltMitMehrarbeitIGM(double arEntgeltMitMehrarbeitIGM) {
		this.arEntgeltMitMehrarbeitIGM = arEntgeltMitMehrarbeitIGM;
	}
	
	/**
	 * @return the arEntgeltEinheitIGM
	 */
	public int getArEntgeltEinheitIGM() {
		return arEntgeltEinheitIGM;
	}
	
	/**
	 * @param arEntgeltEinheitIGM the arEntgeltEinheitIGM to set
	 */
	public void setArEntgeltEinheitIGM(int arEntgeltEinheitIGM) {
		this.arEntgeltEinheitIGM = arEntgeltEinheitIGM;
	}
	
	/**
	 * @return the arBetriebAnzahlBeschaeftigteIGM
	 */
	public int getArBetriebAnzahlBeschaeftigteIGM() {
		return arBetriebAnzahlBeschaeftigteIGM;
	}
	
	/**
	 * @param arBetriebAnzahlBeschaeftigteIGM the arBetriebAnzahlBeschaeftigteIGM to set
	 */
	public void setArBetriebAnzahlBeschaeftigteIGM(
			int arBetriebAnzahlBeschaeftigteIGM) {
		this.arBetriebAnzahlBeschaeftigteIGM = arBetriebAnzahlBeschaeftigteIGM;
	}
	
	/**
	 * @return the optARArbeitsverhaeltnisBefristetIGM
	 */
	public boolean isOptARArbeitsverhaeltnisBefristetIGM() {
		return optARArbeitsverhaeltnisBefristetIGM;
	}
	
	/**
	 * @param optARArbeitsverhaeltnisBefristetIGM the optARArbeitsverhaeltnisBefristetIGM to set
	 */
	public void setOptARArbeitsverhaeltnisBefristetIGM(
			boolean optARArbeitsverhaeltnisBefristetIGM) {
		this.optARArbeitsverhaeltnisBefristetIGM = optARArbeitsverhaeltnisBefristetIGM;
	}
	
	/**
	 * @return the arBefristungEndeDatumIGM
	 */
	public Date getArBefristungEndeDatumIGM() {
		return arBefristungEndeDatumIGM;
	}
	
	/**
	 * @param arBefristungEndeDatumIGM the arBefristungEndeDatumIGM to set
	 */
	public void setArBefristungEndeDatumIGM(Date arBefristungEndeDatumIGM) {
		this.arBefristungEndeDatumIGM = arBefristungEndeDatumIGM;
	}
	
	/**
	 * @return the optARArbeitsverhaeltnisGekuendigtIGM
	 */
	public boolean isOptARArbeitsverhaeltnisGekuendigtIGM() {
		return optARArbeitsverhaeltnisGekuendigtIGM;
	}
	
	/**
	 * @param optARArbeitsverhaeltnisGekuendigtIGM the optARArbeitsverhaeltnisGekuendigtIGM to set
	 */
	public void setOptARArbeitsverhaeltnisGekuendigtIGM(
			boolean optARArbeitsverhaeltnisGekuendigtIGM) {
		this.optARArbeitsverhaeltnisGekuendigtIGM = optARArbeitsverhaeltnisGekuendigtIGM;
	}
	
	/**
	 * @return the arKuendigungDatumIGM
	 */
	public Date getArKuendigungDatumIGM() {
		return arKuendigungDatumIGM;
	}
	
	/**
	 * @param arKuendigungDatumIGM the arKuendigungDatumIGM to set
	 */
	public void setArKuendigungDatumIGM(Date arKuendigungDatumIGM) {
		this.arKuendigungDatumIGM = arKuendigungDatumIGM;
	}
	
	/**
	 * @return the optARKuendigungFristlosIGM
	 */
	public boolean isOptARKuendigungFristlosIGM() {
		return optARKuendigungFristlosIGM;
	}
	
	/**
	 * @param optARKuendigungFristlosIGM the optARKuendigungFristlosIGM to set
	 */
	public void setOptARKuendigungFristlosIGM(boolean optARKuendigungFristlosIGM) {
		this.optARKuendigungFristlosIGM = optARKuendigungFristlosIGM;
	}
	
	/**
	 * @return the arKuendigungFristEndeDatumIGM
	 */
	public Date getArKuendigungFristEndeDatumIGM() {
		return arKuendigungFristEndeDatumIGM;
	}
	
	/**
	 * @param arKuendigungFristEndeDatumIGM the arKuendigungFristEndeDatumIGM to set
	 */
	public void setArKuendigungFristEndeDatumIGM(
			Date arKuendigungFristEndeDatumIGM) {
		this.arKuendigungFristEndeDatumIGM = arKuendigungFristEndeDatumIGM;
	}
	
	/**
	 * @return the optARKuendigungMitFristIGM
	 */
	public boolean isOptARKuendigungMitFristIGM() {
		return optARKuendigungMitFristIGM;
	}
	
	/**
	 * @param optARKuendigungMitFristIGM the optARKuendigungMitFristIGM to set
	 */
	public void setOptARKuendigungMitFristIGM(boolean optARKuendigungMitFristIGM) {
		this.optARKuendigungMitFristIGM = optARKuendigungMitFristIGM;
	}
	
	/**
	 * @return the optARAenderungskuendigungIGM
	 */
	public boolean isOptARAenderungskuendigungIGM() {
		return optARAenderungskuendigungIGM;
	}
	
	/**
	 * @param optARAenderungskuendigungIGM the optARAenderungskuendigungIGM to set
	 */
	public void setOptARAenderungskuendigungIGM(boolean optARAenderungskuendigungIGM) {
		this.optARAenderungskuendigungIGM = optARAenderungskuendigungIGM;
	}
	
	/**
	 * @return the optARKuendigungMuendlichIGM
	 */
	public boolean isOptARKuendigungMuendlichIGM() {
		return optARKuendigungMuendlichIGM;
	}
	
	/**
	 * @param optARKuendigungMuendlichIGM the optARKuendigungMuendlichIGM to set
	 */
	public void setOptARKuendigungMuendlichIGM(boolean optARKuendigungMuendlichIGM) {
		this.optARKuendigungMuendlichIGM = optARKuendigungMuendlichIGM;
	}
	
	/**
	 * @return the optARKuendigungsschreibenLiegtBeiIGM
	 */
	public boolean isOptARKuendigungsschreibenLiegtBeiIGM() {
		return optARKuendigungsschreibenLiegtBeiIGM;
	}
	
	/**
	 * @param optARKuendigungsschreibenLiegtBeiIGM the optARKuendigungsschreibenLiegtBeiIGM to set
	 */
	public void setOptARKuendigungsschreibenLiegtBeiIGM(
			boolean optARKuendigungsschreibenLiegtBeiIGM) {
		this.optARKuendigungsschreibenLiegtBeiIGM = optARKuendigungsschreibenLiegtBeiIGM;
	}
	
	/**
	 * @return the arKuendigungsschreibenZugangDatumIGM
	 */
	public Date getArKuendigungsschreibenZugangDatumIGM() {
		return arKuendigungsschreibenZugangDatumIGM;
	}
	
	/**
	 * @param arKuendigungsschreibenZugangDatumIGM the arKuendigungsschreibenZugangDatumIGM to set
	 */
	public void setArKuendigungsschreibenZugangDatumIGM(
			Date arKuendigungsschreibenZugangDatumIGM) {
		this.arKuendigungsschreibenZugangDatumIGM = arKuendigungsschreibenZugangDatumIGM;
	}
	
	/**
	 * @return true, wenn der Zugangsstatus des Kündigungsschreibens unbekannt ist
	 */
	public boolean isOptARKuendigungZugangUnbekanntIGM() {
		// Counts as unknown for any value at or below
		// KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_UNBEKANNT, so negative values also read as unknown.
		// This status uses 0 for unknown, unlike the other status groups in this class, which use
		// -1.
		return (this.getArKuendigungsschreibenZugangStatusIGM() <= KUENDIGUNGSSCHREIBEN_ZUGANG_STATUS_UNBEKANNT);
	}
	
	/**
	 * @return the arRechtsschutzzielStatusIGM
	 */
	public int getArRechtsschutzzielStatusIGM() {
		return arRechtsschutzzielStatusIGM;
	}
	
	/**
	 * @param arRechtsschutzzielStatusIGM the arRechtsschutzzielStatusIGM to set
	 */
	public void setArRechtsschutzzielStatusIGM(int arRechtsschutzzielStatusIGM) {
		this.arRechtsschutzzielStatusIGM = arRechtsschutzzielStatusIGM;
	}
	
	/**
	 * @return the arAnhoerungBetriebsratStatusIGM
	 */
	public int getArAnhoerungBetriebsratStatusIGM() {
		return arAnhoerungBetriebsratStatusIGM;
	}
	
	/**
	 * @param arAnhoerungBetriebsratStatusIGM the arAnhoerungBetriebsratStatusIGM to set
	 */
	public void setArAnhoerungBetriebsratStatusIGM(
			int arAnhoerungBetriebsratStatusIGM) {
		this.arAnhoerungBetriebsratStatusIGM = arAnhoerungBetriebsratStatusIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzSchwangerschaftIGM
	 */
	public boolean isOptARKuendigungsschutzSchwangerschaftIGM() {
		return optARKuendigungsschutzSchwangerschaftIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzSchwangerschaftIGM the optARKuendigungsschutzSchwangerschaftIGM to set
	 */
	public void setOptARKuendigungsschutzSchwangerschaftIGM(
			boolean optARKuendigungsschutzSchwangerschaftIGM) {
		this.optARKuendigungsschutzSchwangerschaftIGM = optARKuendigungsschutzSchwangerschaftIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzMutterschutzIGM
	 */
	public boolean isOptARKuendigungsschutzMutterschutzIGM() {
		return optARKuendigungsschutzMutterschutzIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzMutterschutzIGM the optARKuendigungsschutzMutterschutzIGM to set
	 */
	public void setOptARKuendigungsschutzMutterschutzIGM(
			boolean optARKuendigungsschutzMutterschutzIGM) {
		this.optARKuendigungsschutzMutterschutzIGM = optARKuendigungsschutzMutterschutzIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzErziehungsurlaubIGM
	 */
	public boolean isOptARKuendigungsschutzErziehungsurlaubIGM() {
		return optARKuendigungsschutzErziehungsurlaubIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzErziehungsurlaubIGM the optARKuendigungsschutzErziehungsurlaubIGM to set
	 */
	public void setOptARKuendigungsschutzErziehungsurlaubIGM(
			boolean optARKuendigungsschutzErziehungsurlaubIGM) {
		this.optARKuendigungsschutzErziehungsurlaubIGM = optARKuendigungsschutzErziehungsurlaubIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzWehrdienstIGM
	 */
	public boolean isOptARKuendigungsschutzWehrdienstIGM() {
		return optARKuendigungsschutzWehrdienstIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzWehrdienstIGM the optARKuendigungsschutzWehrdienstIGM to set
	 */
	public void setOptARKuendigungsschutzWehrdienstIGM(
			boolean optARKuendigungsschutzWehrdienstIGM) {
		this.optARKuendigungsschutzWehrdienstIGM = optARKuendigungsschutzWehrdienstIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzSchwerbehinderungIGM
	 */
	public boolean isOptARKuendigungsschutzSchwerbehinderungIGM() {
		return optARKuendigungsschutzSchwerbehinderungIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzSchwerbehinderungIGM the optARKuendigungsschutzSchwerbehinderungIGM to set
	 */
	public void setOptARKuendigungsschutzSchwerbehinderungIGM(
			boolean optARKuendigungsschutzSchwerbehinderungIGM) {
		this.optARKuendigungsschutzSchwerbehinderungIGM = optARKuendigungsschutzSchwerbehinderungIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzZivildienstIGM
	 */
	public boolean isOptARKuendigungsschutzZivildienstIGM() {
		return optARKuendigungsschutzZivildienstIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzZivildienstIGM the optARKuendigungsschutzZivildienstIGM to set
	 */
	public void setOptARKuendigungsschutzZivildienstIGM(
			boolean optARKuendigungsschutzZivildienstIGM) {
		this.optARKuendigungsschutzZivildienstIGM = optARKuendigungsschutzZivildienstIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzGleichstellungIGM
	 */
	public boolean isOptARKuendigungsschutzGleichstellungIGM() {
		return optARKuendigungsschutzGleichstellungIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzGleichstellungIGM the optARKuendigungsschutzGleichstellungIGM to set
	 */
	public void setOptARKuendigungsschutzGleichstellungIGM(
			boolean optARKuendigungsschutzGleichstellungIGM) {
		this.optARKuendigungsschutzGleichstellungIGM = optARKuendigungsschutzGleichstellungIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzSchwerbehinderungBeantragtIGM
	 */
	public boolean isOptARKuendigungsschutzSchwerbehinderungBeantragtIGM() {
		return optARKuendigungsschutzSchwerbehinderungBeantragtIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzSchwerbehinderungBeantragtIGM the optARKuendigungsschutzSchwerbehinderungBeantragtIGM to set
	 */
	public void setOptARKuendigungsschutzSchwerbehinderungBeantragtIGM(
			boolean optARKuendigungsschutzSchwerbehinderungBeantragtIGM) {
		this.optARKuendigungsschutzSchwerbehinderungBeantragtIGM = optARKuendigungsschutzSchwerbehinderungBeantragtIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzGleichstellungBeantragtIGM
	 */
	public boolean isOptARKuendigungsschutzGleichstellungBeantragtIGM() {
		return optARKuendigungsschutzGleichstellungBeantragtIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzGleichstellungBeantragtIGM the optARKuendigungsschutzGleichstellungBeantragtIGM to set
	 */
	public void setOptARKuendigungsschutzGleichstellungBeantragtIGM(
			boolean optARKuendigungsschutzGleichstellungBeantragtIGM) {
		this.optARKuendigungsschutzGleichstellungBeantragtIGM = optARKuendigungsschutzGleichstellungBeantragtIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzBetriebsratmitgliedIGM
	 */
	public boolean isOptARKuendigungsschutzBetriebsratmitgliedIGM() {
		return optARKuendigungsschutzBetriebsratmitgliedIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzBetriebsratmitgliedIGM the optARKuendigungsschutzBetriebsratmitgliedIGM to set
	 */
	public void setOptARKuendigungsschutzBetriebsratmitgliedIGM(
			boolean optARKuendigungsschutzBetriebsratmitgliedIGM) {
		this.optARKuendigungsschutzBetriebsratmitgliedIGM = optARKuendigungsschutzBetriebsratmitgliedIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzWahlvorstandIGM
	 */
	public boolean isOptARKuendigungsschutzWahlvorstandIGM() {
		return optARKuendigungsschutzWahlvorstandIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzWahlvorstandIGM the optARKuendigungsschutzWahlvorstandIGM to set
	 */
	public void setOptARKuendigungsschutzWahlvorstandIGM(
			boolean optARKuendigungsschutzWahlvorstandIGM) {
		this.optARKuendigungsschutzWahlvorstandIGM = optARKuendigungsschutzWahlvorstandIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzJugendAzubiIGM
	 */
	public boolean isOptARKuendigungsschutzJugendAzubiIGM() {
		return optARKuendigungsschutzJugendAzubiIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzJugendAzubiIGM the optARKuendigungsschutzJugendAzubiIGM to set
	 */
	public void setOptARKuendigungsschutzJugendAzubiIGM(
			boolean optARKuendigungsschutzJugendAzubiIGM) {
		this.optARKuendigungsschutzJugendAzubiIGM = optARKuendigungsschutzJugendAzubiIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzSonstigesIGM
	 */
	public boolean isOptARKuendigungsschutzSonstigesIGM() {
		return optARKuendigungsschutzSonstigesIGM;
	}
	
	/**
	 * @param optARKuendigungsschutzSonstigesIGM the optARKuendigungsschutzSonstigesIGM to set
	 */
	public void setOptARKuendigungsschutzSonstigesIGM(
			boolean optARKuendigungsschutzSonstigesIGM) {
		this.optARKuendigungsschutzSonstigesIGM = optARKuendigungsschutzSonstigesIGM;
	}
	
	/**
	 * @return the arKuendigungsschutzSonstigesBezeichnungIGM
	 */
	public String getArKuendigungsschutzSonstigesBezeichnungIGM() {
		return arKuendigungsschutzSonstigesBezeichnungIGM;
	}
	
	/**
	 * @param arKuendigungsschutzSonstigesBezeichnungIGM the arKuendigungsschutzSonstigesBezeichnungIGM to set
	 */
	public void setArKuendigungsschutzSonstigesBezeichnungIGM(
			String arKuendigungsschutzSonstigesBezeichnungIGM) {
		this.arKuendigungsschutzSonstigesBezeichnungIGM = arKuendigungsschutzSonstigesBezeichnungIGM;
	}
	
	/**
	 * @return the arBetrieblicheAltersversorgungStatusIGM
	 */
	public int getArBetrieblicheAltersversorgungStatusIGM() {
		return arBetrieblicheAltersversorgungStatusIGM;
	}
	
	/**
	 * @param arBetrieblicheAltersversorgungStatusIGM the arBetrieblicheAltersversorgungStatusIGM to set
	 */
	public void setArBetrieblicheAltersversorgungStatusIGM(
			int arBetrieblicheAltersversorgungStatusIGM) {
		this.arBetrieblicheAltersversorgungStatusIGM = arBetrieblicheAltersversorgungStatusIGM;
	}
	
	/**
	 * @return the srBescheidBehoerdeIDIGM
	 */
	public int getSrBescheidBehoerdeIDIGM() {
		return srBescheidBehoerdeIDIGM;
	}
	
	/**
	 * @param srBescheidBehoerdeIDIGM the srBescheidBehoerdeIDIGM to set
	 */
	public void setSrBescheidBehoerdeIDIGM(int srBescheidBehoerdeIDIGM) {
		this.srBescheidBehoerdeIDIGM = srBescheidBehoerdeIDIGM;
	}
	
	/**
	 * @return the srBescheidBehoerdeSonstigeBezeichnungIGM
	 */
	public String getSrBescheidBehoerdeSonstigeBezeichnungIGM() {
		return srBescheidBehoerdeSonstigeBezeichnungIGM;
	}
	
	/**
	 * @param srBescheidBehoerdeSonstigeBezeichnungIGM the srBescheidBehoerdeSonstigeBezeichnungIGM to set
	 */
	public void setSrBescheidBehoerdeSonstigeBezeichnungIGM(
			String srBescheidBehoerdeSonstigeBezeichnungIGM) {
		this.srBescheidBehoerdeSonstigeBezeichnungIGM = srBescheidBehoerdeSonstigeBezeichnungIGM;
	}
	
	/**
	 * @return the srBescheidOrtIGM
	 */
	public String getSrBescheidOrtIGM() {
		return srBescheidOrtIGM;
	}
	
	/**
	 * @param srBescheidOrtIGM the srBescheidOrtIGM to set
	 */
	public void setSrBescheidOrtIGM(String srBescheidOrtIGM) {
		this.srBescheidOrtIGM = srBescheidOrtIGM;
	}
	
	/**
	 * @return the srBescheidAZIGM
	 */
	public String getSrBescheidAZIGM() {
		return srBescheidAZIGM;
	}
	
	/**
	 * @param srBescheidAZIGM the srBescheidAZIGM to set
	 */
	public void setSrBescheidAZIGM(String srBescheidAZIGM) {
		this.srBescheidAZIGM = srBescheidAZIGM;
	}
	
	/**
	 * @return the srBescheidDatumIGM
	 */
	public Date getSrBescheidDatumIGM() {
		return srBescheidDatumIGM;
	}
	
	/**
	 * @param srBescheidDatumIGM the srBescheidDatumIGM to set
	 */
	public void setSrBescheidDatumIGM(Date srBescheidDatumIGM) {
		this.srBescheidDatumIGM = srBescheidDatumIGM;
	}
	
	/**
	 * @return the srBescheidPoststempelIGM
	 */
	public Date getSrBescheidPoststempelIGM() {
		return srBescheidPoststempelIGM;
	}
	
	/**
	 * @param srBescheidPoststempelIGM the srBescheidPoststempelIGM to set
	 */
	public void setSrBescheidPoststempelIGM(Date srBescheidPoststempelIGM) {
		this.srBescheidPoststempelIGM = srBescheidPoststempelIGM;
	}
	
	/**
	 * @return the optSRBescheidZugangKenntnisIGM
	 */
	public boolean isOptSRBescheidZugangKenntnisIGM() {
		return optSRBescheidZugangKenntnisIGM;
	}
	
	/**
	 * @param optSRBescheidZugangKenntnisIGM the optSRBescheidZugangKenntnisIGM to set
	 */
	public void setOptSRBescheidZugangKenntnisIGM(
			boolean optSRBescheidZugangKenntnisIGM) {
		this.optSRBescheidZugangKenntnisIGM = optSRBescheidZugangKenntnisIGM;
	}
	
	/**
	 * @return the srBescheidZugangDatumIGM
	 */
	public Date getSrBescheidZugangDatumIGM() {
		return srBescheidZugangDatumIGM;
	}
	
	/**
	 * @param srBescheidZugangDatumIGM the srBescheidZugangDatumIGM to set
	 */
	public void setSrBescheidZugangDatumIGM(Date srBescheidZugangDatumIGM) {
		this.srBescheidZugangDatumIGM = srBescheidZugangDatumIGM;
	}
	
	/**
	 * @return the srBescheidInhaltIGM
	 */
	public String getSrBescheidInhaltIGM() {
		return srBescheidInhaltIGM;
	}
	
	/**
	 * @param srBescheidInhaltIGM the srBescheidInhaltIGM to set
	 */
	public void setSrBescheidInhaltIGM(String srBescheidInhaltIGM) {
		this.srBescheidInhaltIGM = srBescheidInhaltIGM;
	}
	
	/**
	 * @return the srArbeitgeberBezeichnungIGM
	 */
	public String getSrArbeitgeberBezeichnungIGM() {
		return srArbeitgeberBezeichnungIGM;
	}
	
	/**
	 * @param srArbeitgeberBezeichnungIGM the srArbeitgeberBezeichnungIGM to set
	 */
	public void setSrArbeitgeberBezeichnungIGM(
			String srArbeitgeberBezeichnungIGM) {
		this.srArbeitgeberBezeichnungIGM = srArbeitgeberBezeichnungIGM;
	}
	
	/**
	 * @return the srBeschaeftigungBezeichnungIGM
	 */
	public String getSrBeschaeftigungBezeichnungIGM() {
		return srBeschaeftigungBezeichnungIGM;
	}
	
	/**
	 * @param srBeschaeftigungBezeichnungIGM the srBeschaeftigungBezeichnungIGM to set
	 */
	public void setSrBeschaeftigungBezeichnungIGM(
			String srBeschaeftigungBezeichnungIGM) {
		this.srBeschaeftigungBezeichnungIGM = srBeschaeftigungBezeichnungIGM;
	}
	
	/**
	 * @return the srBeschaeftigungBeginnDatumIGM
	 */
	public Date getSrBeschaeftigungBeginnDatumIGM() {
		return srBeschaeftigungBeginnDatumIGM;
	}
	
	/**
	 * @param srBeschaeftigungBeginnDatumIGM the srBeschaeftigungBeginnDatumIGM to set
	 */
	public void setSrBeschaeftigungBeginnDatumIGM(
			Date srBeschaeftigungBeginnDatumIGM) {
		this.srBeschaeftigungBeginnDatumIGM = srBeschaeftigungBeginnDatumIGM;
	}
	
	/**
	 * @return the srBerufsausbildungBezeichnungIGM
	 */
	public String getSrBerufsausbildungBezeichnungIGM() {
		return srBerufsausbildungBezeichnungIGM;
	}
	
	/**
	 * @param srBerufsausbildungBezeichnungIGM the srBerufsausbildungBezeichnungIGM to set
	 */
	public void setSrBerufsausbildungBezeichnungIGM(
			String srBerufsausbildungBezeichnungIGM) {
		this.srBerufsausbildungBezeichnungIGM = srBerufsausbildungBezeichnungIGM;
	}
	
	/**
	 * @return the srArbeitsverhaeltnisBeendigungDatumIGM
	 */
	public Date getSrArbeitsverhaeltnisBeendigungDatumIGM() {
		return srArbeitsverhaeltnisBeendigungDatumIGM;
	}
	
	/**
	 * @param srArbeitsverhaeltnisBeendigungDatumIGM the srArbeitsverhaeltnisBeendigungDatumIGM to set
	 */
	public void setSrArbeitsverhaeltnisBeendigungDatumIGM(
			Date srArbeitsverhaeltnisBeendigungDatumIGM) {
		this.srArbeitsverhaeltnisBeendigungDatumIGM = srArbeitsverhaeltnisBeendigungDatumIGM;
	}
	
	/**
	 * @return the srArbeitsverhaeltnisBeendigungArtIGM
	 */
	public String getSrArbeitsverhaeltnisBeendigungArtIGM() {
		return srArbeitsverhaeltnisBeendigungArtIGM;
	}
	
	/**
	 * @param srArbeitsverhaeltnisBeendigungArtIGM the srArbeitsverhaeltnisBeendigungArtIGM to set
	 */
	public void setSrArbeitsverhaeltnisBeendigungArtIGM(
			String srArbeitsverhaeltnisBeendigungArtIGM) {
		this.srArbeitsverhaeltnisBeendigungArtIGM = srArbeitsverhaeltnisBeendigungArtIGM;
	}
	
	/**
	 * @return the srArbverhaeltnisBeendigungGrundIGM
	 */
	public String getSrArbverhaeltnisBeendigungGrundIGM() {
		return srArbverhaeltnisBeendigungGrundIGM;
	}
	
	/**
	 * @param srArbverhaeltnisBeendigungGrundIGM the srArbverhaeltnisBeendigungGrundIGM to set
	 */
	public void setSrArbverhaeltnisBeendigungGrundIGM(
			String srArbverhaeltnisBeendigungGrundIGM) {
		this.srArbverhaeltnisBeendigungGrundIGM = srArbverhaeltnisBeendigungGrundIGM;
	}
	
	/**
	 * @return the srFremdeVersicherungBezeichnungIGM
	 */
	public String getSrFremdeVersicherungBezeichnungIGM() {
		return srFremdeVersicherungBezeichnungIGM;
	}
	
	/**
	 * @param srFremdeVersicherungBezeichnungIGM the srFremdeVersicherungBezeichnungIGM to set
	 */
	public void setSrFremdeVersicherungBezeichnungIGM(
			String srFremdeVersicherungBezeichnungIGM) {
		this.srFremdeVersicherungBezeichnungIGM = srFremdeVersicherungBezeichnungIGM;
	}
	
	/**
	 * @return	the srArbverhaeltnisStatusIGM.
	 */
	public int getSrArbverhaeltnisStatusIGM() {
		return this.srArbverhaeltnisStatusIGM;
	}
	
	/**
	 * @param	srArbverhaeltnisStatusIGM	the srArbverhaeltnisStatusIGM to set.
	 */
	public void setSrArbverhaeltnisStatusIGM(final int srArbverhaeltnisStatusIGM) {
		this.srArbverhaeltnisStatusIGM = srArbverhaeltnisStatusIGM;
	}

	/**
	 * @return the arDolmetscherSpracheIGM
	 */
	public String getArDolmetscherSpracheIGM() {
		return arDolmetscherSpracheIGM;
	}
	/**
	 * @param arDolmetscherSpracheIGM the arDolmetscherSpracheIGM to set
	 */
	public void setArDolmetscherSpracheIGM(String arDolmetscherSpracheIGM) {
		this.arDolmetscherSpracheIGM = arDolmetscherSpracheIGM;
	}

	/**
	 * @return the arAenderungskuendigungStatusIGM
	 */
	public int getArAenderungskuendigungStatusIGM() {
		return arAenderungskuendigungStatusIGM;
	}
	/**
	 * @param arAenderungskuendigungStatusIGM the arAenderungskuendigungStatusIGM to set
	 */
	public void setArAenderungskuendigungStatusIGM(
			int arAenderungskuendigungStatusIGM) {
		this.arAenderungskuendigungStatusIGM = arAenderungskuendigungStatusIGM;
	}

	/**
	 * @return the arKuendigungsschreibenZugangStatusIGM
	 */
	public int getArKuendigungsschreibenZugangStatusIGM() {
		return arKuendigungsschreibenZugangStatusIGM;
	}
	/**
	 * @param arKuendigungsschreibenZugangStatusIGM the arKuendigungsschreibenZugangStatusIGM to set
	 */
	public void setArKuendigungsschreibenZugangStatusIGM(
			int arKuendigungsschreibenZugangStatusIGM) {
		this.arKuendigungsschreibenZugangStatusIGM = arKuendigungsschreibenZugangStatusIGM;
	}
	
	/**
	 * @return the srVersicherungStatusIGM
	 */
	public int getSrVersicherungStatusIGM() {
		return srVersicherungStatusIGM;
	}
	/**
	 * @param srVersicherungStatusIGM the srVersicherungStatusIGM to set
	 */
	public void setSrVersicherungStatusIGM(int srVersicherungStatusIGM) {
		this.srVersicherungStatusIGM = srVersicherungStatusIGM;
	}

	/**
	 * @return the srPrivatVersicherungsnummerIGM
	 */
	public String getSrPrivatVersicherungsnummerIGM() {
		return srPrivatVersicherungsnummerIGM;
	}
	/**
	 * @param srVersicherungsnummerIGM the srPrivatVersicherungsnummerIGM to set
	 */
	public void setSrPrivatVersicherungsnummerIGM(String srVersicherungsnummerIGM) {
		// The parameter name differs from the field, but the value is stored in
		// srPrivatVersicherungsnummerIGM.
		this.srPrivatVersicherungsnummerIGM = srVersicherungsnummerIGM;
	}

	/**
	 * @return the srPrivatVersicherungsnameIGM
	 */
	public String getSrPrivatVersicherungsnameIGM() {
		return srPrivatVersicherungsnameIGM;
	}
	/**
	 * @param srVersicherungsnameIGM the srPrivatVersicherungsnameIGM to set
	 */
	public void setSrPrivatVersicherungsnameIGM(String srVersicherungsnameIGM) {
		this.srPrivatVersicherungsnameIGM = srVersicherungsnameIGM;
	}
	
	/**
	 * @return the srFremdeVersicherungMitgliedsnummerIGM
	 */
	public String getSrFremdeVersicherungMitgliedsnummerIGM() {
		return srFremdeVersicherungMitgliedsnummerIGM;
	}
	/**
	 * @param srVersicherungMitgliedsnummerIGM the srFremdeVersicherungMitgliedsnummerIGM to set
	 */
	public void setSrFremdeVersicherungMitgliedsnummerIGM(
			String srVersicherungMitgliedsnummerIGM) {
		// The parameter name differs from the field, but the value is stored in
		// srFremdeVersicherungMitgliedsnummerIGM.
		this.srFremdeVersicherungMitgliedsnummerIGM = srVersicherungMitgliedsnummerIGM;
	}
	
	/**
	 * @return the optARKuendigungsschutzPflegezeitBeantragtIGM
	 */
	public boolean isOptARKuendigungsschutzPflegezeitBeantragtIGM() {
		return optARKuendigungsschutzPflegezeitBeantragtIGM;
	}
	/**
	 * @param optARKuendigungsschutzPflegezeitBeantragtIGM the optARKuendigungsschutzPflegezeitBeantragtIGM to set
	 */
	public void setOptARKuendigungsschutzPflegezeitBeantragtIGM(
			boolean optARKuendigungsschutzPflegezeitBeantragtIGM) {
		this.optARKuendigungsschutzPflegezeitBeantragtIGM = optARKuendigungsschutzPflegezeitBeantragtIGM;
	}

	/**
	 * @return the optARKuendigungsschutzAlterIGM
	 */
	public boolean isOptARKuendigungsschutzAlterIGM() {
		return optARKuendigungsschutzAlterIGM;
	}
	/**
	 * @param optARKuendigungsschutzAlterIGM the optARKuendigungsschutzAlterIGM to set
	 */
	public void setOptARKuendigungsschutzAlterIGM(
			boolean optARKuendigungsschutzAlterIGM) {
		this.optARKuendigungsschutzAlterIGM = optARKuendigungsschutzAlterIGM;
	}

	/**
	 * @return the arKuendigungsschreibenZugangUnbekanntGrundIGM
	 */
	public String getArKuendigungsschreibenZugangUnbekanntGrundIGM() {
		return arKuendigungsschreibenZugangUnbekanntGrundIGM;
	}
	/**
	 * @param arKuendigungsschreibenZugangUnbekanntGrundIGM the arKuendigungsschreibenZugangUnbekanntGrundIGM to set
	 */
	public void setArKuendigungsschreibenZugangUnbekanntGrundIGM(
			String arKuendigungsschreibenZugangUnbekanntGrundIGM) {
		this.arKuendigungsschreibenZugangUnbekanntGrundIGM = arKuendigungsschreibenZugangUnbekanntGrundIGM;
	}
	/**
	 * @return the arKuendigungsschutzSchwerbehinderungAntragDatumIGM
	 */
	public Date getArKuendigungsschutzSchwerbehinderungAntragDatumIGM() {
		return arKuendigungsschutzSchwerbehinderungAntragDatumIGM;
	}

	/**
	 * @param arKuendigungsschutzSchwerbehinderungAntragDatumIGM the arKuendigungsschutzSchwerbehinderungAntragDatumIGM to set
	 */
	public void setArKuendigungsschutzSchwerbehinderungAntragDatumIGM(
			Date arKuendigungsschutzSchwerbehinderungAntragDatumIGM) {
		this.arKuendigungsschutzSchwerbehinderungAntragDatumIGM = arKuendigungsschutzSchwerbehinderungAntragDatumIGM;
	}
	/**
	 * @return the arKuendigungsschutzGleichstellungAntragDatumIGM
	 */
	public Date getArKuendigungsschutzGleichstellungAntragDatumIGM() {
		return arKuendigungsschutzGleichstellungAntragDatumIGM;
	}
	/**
	 * @param arKuendigungsschutzGleichstellungAntragDatumIGM the arKuendigungsschutzGleichstellungAntragDatumIGM to set
	 */
	public void setArKuendigungsschutzGleichstellungAntragDatumIGM(
			Date arKuendigungsschutzGleichstellungAntragDatumIGM) {
		this.arKuendigungsschutzGleichstellungAntragDatumIGM = arKuendigungsschutzGleichstellungAntragDatumIGM;
	}
	/**
	 * @return the arKuendigungsschutzPflegezeitAntragDatumIGM
	 */
	public Date getArKuendigungsschutzPflegezeitAntragDatumIGM() {
		return arKuendigungsschutzPflegezeitAntragDatumIGM;
	}
	/**
	 * @param arKuendigungsschutzPflegezeitAntragDatumIGM the arKuendigungsschutzPflegezeitAntragDatumIGM to set
	 */
	public void setArKuendigungsschutzPflegezeitAntragDatumIGM(
			Date arKuendigungsschutzPflegezeitAntragDatumIGM) {
		this.arKuendigungsschutzPflegezeitAntragDatumIGM = arKuendigungsschutzPflegezeitAntragDatumIGM;
	}
	/**
	 * @return the arKuendigungsschutzAlterGrundIGM
	 */
	public String getArKuendigungsschutzAlterGrundIGM() {
		return arKuendigungsschutzAlterGrundIGM;
	}
	/**
	 * @param arKuendigungsschutzAlterGrundIGM the arKuendigungsschutzAlterGrundIGM to set
	 */
	public void setArKuendigungsschutzAlterGrundIGM(
			String arKuendigungsschutzAlterGrundIGM) {
		this.arKuendigungsschutzAlterGrundIGM = arKuendigungsschutzAlterGrundIGM;
	}
	/**
	 * @return the arBetriebGesellschaftsformIGM
	 */
	public String getArBetriebGesellschaftsformIGM() {
		return arBetriebGesellschaftsformIGM;
	}
	/**
	 * @param arBetriebGesellschaftsformIGM the arBetriebGesellschaftsformIGM to set
	 */
	public void setArBetriebGesellschaftsformIGM(
			String arBetriebGesellschaftsformIGM) {
		this.arBetriebGesellschaftsformIGM = arBetriebGesellschaftsformIGM;
	}
	/**
	 * @return the arBetriebGesVertreterIGM
	 */
	public String getArBetriebGesVertreterIGM() {
		return arBetriebGesVertreterIGM;
	}
	/**
	 * @param arBetriebGesVertreterIGM the arBetriebGesVertreterIGM to set
	 */
	public void setArBetriebGesVertreterIGM(String arBetriebGesVertreterIGM) {
		this.arBetriebGesVertreterIGM = arBetriebGesVertreterIGM;
	}
	/**
	 * @return the arBeschaeftigungOrtAbweichendIGM
	 */
	public String getArBeschaeftigungOrtAbweichendIGM() {
		return arBeschaeftigungOrtAbweichendIGM;
	}
	/**
	 * @param arBeschaeftigungOrtAbweichendIGM the arBeschaeftigungOrtAbweichendIGM to set
	 */
	public void setArBeschaeftigungOrtAbweichendIGM(
			String arBeschaeftigungOrtAbweichendIGM) {
		this.arBeschaeftigungOrtAbweichendIGM = arBeschaeftigungOrtAbweichendIGM;
	}
	/**
	 * @return the arBetriebsratTelefonIGM
	 */
	public String getArBetriebsratTelefonIGM() {
		return arBetriebsratTelefonIGM;
	}
	/**
	 * @param arBetriebsratTelefonIGM the arBetriebsratTelefonIGM to set
	 */
	public void setArBetriebsratTelefonIGM(String arBetriebsratTelefonIGM) {
		this.arBetriebsratTelefonIGM = arBetriebsratTelefonIGM;
	}
	/**
	 * @return the optARKuendigungsschutzPflegezeitIGM
	 */
	public boolean isOptARKuendigungsschutzPflegezeitIGM() {
		return optARKuendigungsschutzPflegezeitIGM;
	}
	/**
	 * @param optARKuendigungsschutzPflegezeitIGM the optARKuendigungsschutzPflegezeitIGM to set
	 */
	public void setOptARKuendigungsschutzPflegezeitIGM(
			boolean optARKuendigungsschutzPflegezeitIGM) {
		this.optARKuendigungsschutzPflegezeitIGM = optARKuendigungsschutzPflegezeitIGM;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAbgeschlossen() {
		// A file only counts as closed if both the inherited check and isAbgeschlossenInhaltlich()
		// return true. Because of short-circuiting, isAbgeschlossenInhaltlich() is not called when
		// the inherited check already returns false.
		return super.isAbgeschlossen() && isAbgeschlossenInhaltlich();
	}	
}

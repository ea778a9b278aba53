/*
 * Holds one case file's data as a flat, mutable bean for list display. It carries identity, dates,
 * amounts, flags, related users, lookup objects, lists of clerks, parties, keywords and custom
 * fields, plus a block of contract fields and a block of trademark fields. Most members are plain
 * accessors. The logic sits in a few derived getters: they build display labels through static
 * Akte helpers, classify the row (main or sub file, filed, sent) from its own fields, pick the
 * governing contract phase, and join list entries into comma-separated text. Type, referat and
 * subject-matter data are not kept in fields here but delegated to one shared AkteCategorization
 * instance.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Ordering through compareTo uses the id alone, while equals and hashCode are inherited unchanged
 * from DomainObject, so the two kinds of comparison follow separate rules.
 */
public class AkteListItemExt extends DomainObject implements Comparable<Object> {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value
	 * unreadable by Java serialization.
	 */
	private static final long serialVersionUID = 6841176473102920264L;

	/**
	 * Only stored, returned and printed in this class; no derived getter here reads it, so labels
	 * and joined texts are built the same way whatever it holds.
	 */
	private Locale locale = null;

	/**
	 * Starts as a fresh SID rather than null because getAkteBezeichnung, isVersendet,
	 * getAblagenummer, getSortNrString, compareTo and both main/sub checks dereference it; after
	 * setId(null) each of those throws a NullPointerException.
	 */
	private SID id = new SID();
	private int firmaID = -1;
	/**
	 * Starts non-null, but the setter accepts null; isHauptAkte and isUnterAkte test for null
	 * first, so a missing master info counts as a main file rather than failing.
	 */
	private AkteInfo masterAkteInfo = new AkteInfo();
	private String standortBezeichnung = "";
	private String versandStandortBezeichnung = "";
	/**
	 * A filing date alone does not make the file count as filed: isAbgelegt also needs ablagenr to
	 * differ from -1.
	 */
	private Date ablagedatum = null;
	private Date abschlussdatum = null;
	private Date aenderungsdatum = null;
	private Date anlagedatum = null;
	private Date vorgangAnlagedatum = null;

	private Date geltendmachungsdatum = null;
	private Date verjaehrungsdatum = null;
	private Date vernichtungsdatum = null;

	private String anmerkung = "";
	private String kurzrubrum = "";
	private String kurzwegen = "";
	private String langwegen = "";
	private String projektnummer = "";
	private String dokumenttyp = "";

	/**
	 * Integer identifiers in this class start at -1 as the not-set value; contract phases and the
	 * shipping site use the same convention, tested with > -1.
	 */
	private int aktuelleinstanzID = -1;
	private String aktuelleInstanzBezeichnung = "";
	private String aktuelleInstanzGericht = "";
	/**
	 * Monetary amounts default to 0.0, so an amount that was never loaded cannot be told apart
	 * from a real zero by the value alone.
	 */
	private double aktuelleInstanzStreitwert = 0.0d;
	private String aktuelleInstanzAktenzeichen = "";
	private Date aktuelleInstanzAnhaengigDatum = null;
	private Date aktuelleInstanzRechtshaengigDatum = null;
	private int aktuelleInstanzAOKVerfahrensartID = -1;
	private AbFormal aktuelleInstanzAbformal = new AbFormal();
	private AbInhalt aktuelleInstanzAbinhalt = new AbInhalt();

	private int wbInstanzAOKVerfahrensartID = -1;
	private int wbInstanzAOKErfolgWBID = -1;
	private int wbInstanzAOKStatusWBID = -1;

	private AbschlussArt wbInstanzAbschlussArt = new AbschlussArt();

	private double ausgangsstreitwert = 0.0d;
	private double budget = 0.0d;
	private double erfolgswert = 0.0d;
	private double gegenstandswert = 0.0d;
	private int budgetZeitraum = 0;

	/**
	 * -1 means no shipping site; isVersendet returns false for it regardless of the id's site
	 * part.
	 */
	private int versandstandort = -1;
	/**
	 * A long holding -1 while unset; getAblageNrSortString returns null for it and isAbgelegt
	 * treats it as not filed.
	 */
	private long ablagenr = -1;

	private boolean reaktiviert = false;
	private boolean vertraulich = false;
	private boolean collisionChecked = false;
	private boolean beraterakte = false;
	private boolean freigeschaltet = false;
	private boolean gesamtschuldner = false;
	private boolean optSelbelioExchangeShared = false;

	private int gerichtsbarkeitID = -1;

	private BenutzerInfo anlageBenutzer = new BenutzerInfo();
	private BenutzerInfo aenderungBenutzer = new BenutzerInfo();
	private BenutzerInfo hauptsachbearbeiter = new BenutzerInfo();

	/**
	 * Final and shared by all accessors for type, referat, main subject, subject list and subject
	 * texts; those setters write into this object instead of replacing it, so the delegating
	 * getters never meet a null holder.
	 */
	private final AkteCategorization categorization = new AkteCategorization();
	private AbFormal abformal = new AbFormal();
	private AbInhalt abinhalt = new AbInhalt();
	private Lagerort lagerort = new Lagerort();
	private Rechtskraft rechtskraft = new Rechtskraft();
	private Sprache sprache = new Sprache();
	private Waehrung waehrung = new Waehrung();
	private Verfahrensrolle verfahrensrolle = new Verfahrensrolle();
	private RisikoKlasse risikoklasse = new RisikoKlasse();

	private KostenerfassungSummary kostenerfassungSummary = new KostenerfassungSummary();

	/**
	 * These preset texts stay null until a setter fills them; each matching getter treats a blank
	 * value as absent and rebuilds the text from its list or from categorization instead.
	 */
	private String sachbearbeiterListeString;
	private String gegenstandListeOhneSachverhalteString;
	private String sachverhaltListeString;
	private String gegenstandListeString;
	private String beteiligungListeString;
	private String keywordListeString;

	/**
	 * Reset to an empty list by its getter if it was set to null; the party and keyword lists
	 * below get no such reset, which is why their text builders wrap them in Optional.
	 */
	private List<AkteSachbearbeiter> sachbearbeiterListe = new ArrayList<>();

	private List<AkteBeteiligung> beteiligungListe = new ArrayList<>();

	/**
	 * Like the clerk list, its getter puts back an empty list when null, so getFreiFeldMap and
	 * getFreiFeld can iterate it directly.
	 */
	private List<FreiFeld> freiFeldListe = new ArrayList<>();

	private List<Keyword> keywordListe = new ArrayList<>();


	private Date vertragVertragsschluss = null;
	private Date vertragVertragsbeginn = null;
	private Date vertragVertragsende = null;

	private Date vertragKuendigenAmDatum = null;
	private Date vertragKuendigungsdatum = null;
	private Date vertragNaechsteKuendigungCalcedDatum = null;
	private Date vertragNaechsteKuendigungWirksamZumCalcedDatum = null;
	/**
	 * Both phase fields start non-null and their setters swap a null argument for a new
	 * VertragPhase, so getVertragCalculatedPhase and getVertragCalculatedWirksamZumDatum can call
	 * getId() on them without a null check.
	 */
	private VertragPhase vertragNaechsteKuendigungPhase = new VertragPhase();
	private Date vertragNaechsteVerlaengerungCalcedDatum = null;
	private Date vertragNaechsteVerlaengerungWirksamZumCalcedDatum = null;
	private VertragPhase vertragNaechsteVerlaengerungPhase = new VertragPhase();
	private Date vertragCalculationTimestamp = null;
	private String vertragProdukt = "";
	private String vertragArtikelNr = "";
	private String vertragVertragsart = "";
	private String vertragRegion = "";

	private String vertragForderungFest = "";
	private String vertragForderungLaufend = "";
	private String vertragVerbindlichkeitFest = "";
	private String vertragVerbindlichkeitLaufend = "";

	private String vertragPatentProvision = "";
	private String vertragTrademarkProvision = "";
	private String vertragCopyrightProvision = "";

	private String vertragWettbewerbsbeschraenkung = "";
	private String vertragGeltendesRecht = "";
	private String vertragAktuell = "";
	private String vertragAehnliche = "";
	private String vertragAenderungen = "";
	private String vertragSchlichtungsklausel = "";
	private String vertragKuendigungsregel = "";
	private String vertragStatustext = "";
	private String vertragVertrDokumenttyp = "";

	private boolean vertragVerletzungsklausel = false;

	/**
	 * The four contract amounts start at -1, not 0, while the plain monetary fields above start at
	 * 0.0.
	 */
	private double vertragForderungFestBetrag = -1;
	private double vertragForderungLaufendBetrag = -1;
	private double vertragVerbindlichkeitFestBetrag = -1;
	private double vertragVerbindlichkeitLaufendBetrag = -1;
	private int vertragBefristungsart = 0;
	/**
	 * Starts at 1 rather than 0, unlike vertragBefristungsart; the two unit fields below also
	 * default to 1 while their counts default to 0.
	 */
	private int vertragKuendigungsart = 1;

	private int vertragMinLaufzeit = 0;
	private int vertragMinLaufzeitEinheit = 1;

	private int vertragKuendigungsFrist = 0;
	private int vertragKuendigungsFristEinheit = 1;

	private VertragStatus vertragStatus = new VertragStatus();


	/**
	 * Starts as a fresh SID so callers can read its parts without a null check until a setter
	 * replaces it.
	 */
	private SID markeImageID = new SID();
	private String markeGegenseiteRegisterNr = "";
	private String markeAnmeldeNr = "";
	private String markeKlassen = "";
	private String markeKlassenZusatz = "";
	private String markeStatusText = "";
	private String markeSchutzdauer = "";
	
	private Date markeAnmeldungDatum = null;
	private Date markeSchonfristDatum = null;
	private Date markeEintragungDatum = null;
	private Date markeVeroeffentlichungDatum = null;
	private Date markeSchutzendeDatum = null;


	private MarkeVerfahrensstand markeVerfahrensstand = new MarkeVerfahrensstand();
	private MarkeVorgangsart markeVorgangsart = new MarkeVorgangsart();
	private MarkeBenutzung markeBenutzung = new MarkeBenutzung();



	/**
	 * All defaults come from the field initializers; no argument is needed and nothing is loaded
	 * here.
	 */
	public AkteListItemExt() {
	}

	/**
	 * Orders rows by id through SID.compareTo. Any argument that is not an AkteListItemExt,
	 * including null, yields 0, so a mixed collection treats such objects as equal in rank to
	 * every row instead of throwing.
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj instanceof AkteListItemExt) {
			AkteListItemExt akteListItemExt = (AkteListItemExt)obj;
			SID akteID = akteListItemExt.getId();
			return this.getId().compareTo(akteID);
		}
		return 0;
	}

	/**
	 * The label depends on a global Akte option: when it is set, the label is built from the
	 * project number and short caption; otherwise from the id and short caption, trimmed. Only the
	 * id-based branch is trimmed, so leading or trailing spaces produced by
	 * formatProjektAktenbezeichnung remain.
	 */
	public String getAkteBezeichnung() {
		if (Akte.isOptUseProjektnummerAsAktennummer()) {
			return Akte.formatProjektAktenbezeichnung(this.getProjektnummer(), this.getKurzrubrum());
		} else {
			return Akte.formatAktenbezeichnung(this.getId(), this.getKurzrubrum()).trim();
		}
	}

	/**
	 * Same option switch as getAkteBezeichnung, but the id-based branch also passes the project
	 * number to the three-argument formatter; with the project-number option on, both methods
	 * return the same text.
	 */
	public String getAkteBezeichnungExt() {
		if (Akte.isOptUseProjektnummerAsAktennummer()) {
			return Akte.formatProjektAktenbezeichnung(this.getProjektnummer(), this.getKurzrubrum());
		} else {
			return Akte.formatAktenbezeichnung(this.getId(), this.getProjektnummer(), this.getKurzrubrum()).trim();
		}
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}


	/**
	 * These four checks each ask the type held by categorization through getAktenTyp(); which of
	 * them is true is decided entirely by the AkteTyp methods.
	 */
	public boolean isStandardAkte() {
		return this.getAktenTyp().isStandardAktenTyp();
	}

	public boolean isVertragsAkte() {
		return this.getAktenTyp().isVertragsAktenTyp();
	}

	public boolean isNotarAkte() {
		return this.getAktenTyp().isNotarAktenTyp();
	}

	public boolean isMarkenAkte() {
		return this.getAktenTyp().isMarkenAktenTyp();
	}


	/**
	 * A row is a main file when it has no master info, when the master id is not valid per
	 * ID.isValidID, or when the master id equals its own id. Example: own id X with master id X
	 * gives true, the same row with master id Y gives false.
	 */
	public boolean isHauptAkte() {
		return
				getMasterAkteInfo() == null
				|| !ID.isValidID(getMasterAkteInfo().getId())
				|| getId().equals(getMasterAkteInfo().getId())
				;
	}

	/**
	 * Exact logical negation of isHauptAkte by De Morgan's rule: non-null master info, a valid
	 * master id, and a master id different from the own id. For any row exactly one of the two
	 * methods returns true.
	 */
	public boolean isUnterAkte() {
		return
				getMasterAkteInfo() != null
				&& ID.isValidID(getMasterAkteInfo().getId())
				&& !getId().equals(getMasterAkteInfo().getId())
				;
	}


	public SID getId() {
		return id;
	}

	public void setId(SID id) {
		this.id = id;
	}

	public int getFirmaID() {
		return firmaID;
	}

	public void setFirmaID(int firmaID) {
		this.firmaID = firmaID;
	}

	public AkteInfo getMasterAkteInfo() {
		return masterAkteInfo;
	}

	public void setMasterAkteInfo(AkteInfo masterAkteInfo) {
		this.masterAkteInfo = masterAkteInfo;
	}
	
	

	public String getStandortBezeichnung() {
		return standortBezeichnung;
	}

	public void setStandortBezeichnung(String standortBezeichnung) {
		this.standortBezeichnung = standortBezeichnung;
	}
	
	

	public String getVersandStandortBezeichnung() {
		return versandStandortBezeichnung;
	}

	public void setVersandStandortBezeichnung(String versandStandortBezeichnung) {
		this.versandStandortBezeichnung = versandStandortBezeichnung;
	}

	public Date getAblagedatum() {
		return ablagedatum;
	}

	public void setAblagedatum(Date ablagedatum) {
		this.ablagedatum = ablagedatum;
	}

	public Date getAbschlussdatum() {
		return abschlussdatum;
	}
	
	/**
	 * Filed means both a filing date and a filing number: a date with ablagenr -1, or a number
	 * with a null date, both give false.
	 */
	public boolean isAbgelegt() {
		return this.ablagedatum != null && this.ablagenr != -1;
	}	
	
	
	/**
	 * Sent means a shipping site is set and differs from the site part of the id. Example: id site
	 * 3 with versandstandort 5 gives true; versandstandort 3 gives false; versandstandort -1 gives
	 * false before the id is read.
	 */
	public boolean isVersendet() {
		return this.getVersandstandort() > -1 && this.getId().getSo() != this.getVersandstandort();
	}	

	public void setAbschlussdatum(Date abschlussdatum) {
		this.abschlussdatum = abschlussdatum;
	}

	public Date getAenderungsdatum() {
		return aenderungsdatum;
	}

	public void setAenderungsdatum(Date aenderungsdatum) {
		this.aenderungsdatum = aenderungsdatum;
	}

	public Date getAnlagedatum() {
		return anlagedatum;
	}

	public void setAnlagedatum(Date anlagedatum) {
		this.anlagedatum = anlagedatum;
	}
	
	
	

	
	public Date getVorgangAnlagedatum() {
		return vorgangAnlagedatum;
	}
	
	public void setVorgangAnlagedatum(Date vorgangAnlagedatum) {
		this.vorgangAnlagedatum = vorgangAnlagedatum;
	}
	
	
	
	

	public Date getGeltendmachungsdatum() {
		return geltendmachungsdatum;
	}

	public void setGeltendmachungsdatum(Date geltendmachungsdatum) {
		this.geltendmachungsdatum = geltendmachungsdatum;
	}

	public Date getVerjaehrungsdatum() {
		return verjaehrungsdatum;
	}

	public void setVerjaehrungsdatum(Date verjaehrungsdatum) {
		this.verjaehrungsdatum = verjaehrungsdatum;
	}

	public Date getVernichtungsdatum() {
		return vernichtungsdatum;
	}

	public void setVernichtungsdatum(Date vernichtungsdatum) {
		this.vernichtungsdatum = vernichtungsdatum;
	}

	public String getAnmerkung() {
		return anmerkung;
	}

	public void setAnmerkung(String anmerkung) {
		this.anmerkung = anmerkung;
	}

	public String getKurzrubrum() {
		return kurzrubrum;
	}

	public void setKurzrubrum(String kurzrubrum) {
		this.kurzrubrum = kurzrubrum;
	}

	public String getKurzwegen() {
		return kurzwegen;
	}

	public void setKurzwegen(String kurzwegen) {
		this.kurzwegen = kurzwegen;
	}

	public String getLangwegen() {
		return langwegen;
	}

	public void setLangwegen(String langwegen) {
		this.langwegen = langwegen;
	}

	public String getProjektnummer() {
		return projektnummer;
	}

	public void setProjektnummer(String projektnummer) {
		this.projektnummer = projektnummer;
	}

	public double getAusgangsstreitwert() {
		return ausgangsstreitwert;
	}

	public void setAusgangsstreitwert(double ausgangsstreitwert) {
		this.ausgangsstreitwert = ausgangsstreitwert;
	}

	public double getBudget() {
		return budget;
	}
	
	public void setBudget(double budget) {
		this.budget = budget;
	}

	public int getBudgetZeitraum() {
		return budgetZeitraum;
	}
	
	public void setBudgetZeitraum(int budgetZeitraum) {
		this.budgetZeitraum = budgetZeitraum;
	}	
	
	public double getErfolgswert() {
		return erfolgswert;
	}

	public void setErfolgswert(double erfolgswert) {
		this.erfolgswert = erfolgswert;
	}

	public double getGegenstandswert() {
		return gegenstandswert;
	}

	public void setGegenstandswert(double gegenstandswert) {
		this.gegenstandswert = gegenstandswert;
	}
	
	
	

	public int getAktuelleinstanzID() {
		return aktuelleinstanzID;
	}


	public void setAktuelleinstanzID(int aktuelleinstanzID) {
		this.aktuelleinstanzID = aktuelleinstanzID;
	}
	
	
	
	
	public String getAktuelleInstanzBezeichnung() {
		return this.aktuelleInstanzBezeichnung;
	}


	public void setAktuelleInstanzBezeichnung(String aktuelleInstanzBezeichnung) {
		this.aktuelleInstanzBezeichnung = aktuelleInstanzBezeichnung;
	}


	public AbFormal getAktuelleInstanzAbformal() {
		return aktuelleInstanzAbformal;
	}


	public void setAktuelleInstanzAbformal(AbFormal aktuelleInstanzAbformal) {
		this.aktuelleInstanzAbformal = aktuelleInstanzAbformal;
	}


	public AbInhalt getAktuelleInstanzAbinhalt() {
		return aktuelleInstanzAbinhalt;
	}


	public void setAktuelleInstanzAbinhalt(AbInhalt aktuelleInstanzAbinhalt) {
		this.aktuelleInstanzAbinhalt = aktuelleInstanzAbinhalt;
	}


	public Date getAktuelleInstanzAnhaengigDatum() {
		return aktuelleInstanzAnhaengigDatum;
	}


	public void setAktuelleInstanzAnhaengigDatum(Date aktuelleInstanzAnhaengigDatum) {
		this.aktuelleInstanzAnhaengigDatum = aktuelleInstanzAnhaengigDatum;
	}


	public Date getAktuelleInstanzRechtshaengigDatum() {
		return aktuelleInstanzRechtshaengigDatum;
	}


	public void setAktuelleInstanzRechtshaengigDatum(Date aktuelleInstanzRechtshaengigDatum) {
		this.aktuelleInstanzRechtshaengigDatum = aktuelleInstanzRechtshaengigDatum;
	}


	public int getWbInstanzAOKVerfahrensartID() {
		return wbInstanzAOKVerfahrensartID;
	}

	public void setWbInstanzAOKVerfahrensartID(int wbAOKVerfahrensartID) {
		this.wbInstanzAOKVerfahrensartID = wbAOKVerfahrensartID;
	}

	public int getWbInstanzAOKErfolgWBID() {
		return wbInstanzAOKErfolgWBID;
	}
	
	public void setWbInstanzAOKErfolgWBID(int wbAOKErfolgWBID) {
		this.wbInstanzAOKErfolgWBID = wbAOKErfolgWBID;
	}
	
	public int getWbInstanzAOKStatusWBID() {
		return wbInstanzAOKStatusWBID;
	}
	
	public void setWbInstanzAOKStatusWBID(int wbAOKStatusWBID) {
		this.wbInstanzAOKStatusWBID = wbAOKStatusWBID;
	}
	
	public AbschlussArt getWbInstanzAbschlussArt() {
		return wbInstanzAbschlussArt;
	}

	public void setWbInstanzAbschlussArt(AbschlussArt abschlussArt) {
		this.wbInstanzAbschlussArt = abschlussArt;
	}
	
	public int getVersandstandort() {
		return versandstandort;
	}

	public void setVersandstandort(int versandstandort) {
		this.versandstandort = versandstandort;
	}
	
	public String getDokumenttyp() {
		return dokumenttyp;
	}

	public void setDokumenttyp(String dokumenttyp) {
		this.dokumenttyp = dokumenttyp;
	}

	public long getAblagenr() {
		return ablagenr;
	}
	
	public void setAblagenr(long ablagenr) {
		this.ablagenr = ablagenr;
	}
	
	
	/**
	 * Formats the filing number together with the id's site part through Akte.formatAblagenummer;
	 * the -1 value is passed through as is, so the outcome for an unfiled row depends on that
	 * helper.
	 */
	public String getAblagenummer(){
		return Akte.formatAblagenummer(this.getAblagenr(), this.getId().getSo());
	}
	
	/**
	 * Reads and writes the main subject id on the shared categorization object; no copy is kept
	 * here, so toString also reads it through this getter.
	 */
	public int getHauptgegenstandID() {
		return categorization.getHauptgegenstandID();
	}

	public void setHauptgegenstandID(int hauptgegenstandID) {
		categorization.setHauptgegenstandID(hauptgegenstandID);
	}

	public RisikoKlasse getRisikoklasse() {
		return risikoklasse;
	}

	public void setRisikoklasse(RisikoKlasse risikoklasse) {
		this.risikoklasse = risikoklasse;
	}

	public boolean isReaktiviert() {
		return reaktiviert;
	}

	public void setReaktiviert(boolean reaktiviert) {
		this.reaktiviert = reaktiviert;
	}

	public boolean isVertraulich() {
		return vertraulich;
	}
	
	public void setVertraulich(boolean vertraulich) {
		this.vertraulich = vertraulich;
	}
	
	public boolean isCollisionChecked() {
		return collisionChecked;
	}

	public void setCollisionChecked(boolean collisionChecked) {
		this.collisionChecked = collisionChecked;
	}

	public boolean isBeraterakte(){
		return this.beraterakte;
	}
	
	public void setBeraterakte(boolean beraterakte){
		this.beraterakte = beraterakte;
	}
	
	public boolean isFreigeschaltet() {
		return freigeschaltet;
	}

	public void setFreigeschaltet(boolean freigeschaltet) {
		this.freigeschaltet = freigeschaltet;
	}
	
	public boolean isOptSelbelioExchangeShared() {
		return optSelbelioExchangeShared;
	}
	
	public void setOptSelbelioExchangeShared(boolean optSelbelioExchangeShared) {
		this.optSelbelioExchangeShared = optSelbelioExchangeShared;
	}

	public boolean isGesamtschuldner() {
		return gesamtschuldner;
	}
	
	public void setGesamtschuldner(boolean gesamtschuldner) {
		this.gesamtschuldner = gesamtschuldner;
	}

	public int getGerichtsbarkeitID() {
		return gerichtsbarkeitID;
	}

	public void setGerichtsbarkeitID(int gerichtsbarkeitID) {
		this.gerichtsbarkeitID = gerichtsbarkeitID;
	}


	public BenutzerInfo getAnlageBenutzer() {
		return anlageBenutzer;
	}

	public void setAnlageBenutzer(BenutzerInfo anlageBenutzer) {
		this.anlageBenutzer = anlageBenutzer;
	}

	public BenutzerInfo getAenderungBenutzer() {
		return aenderungBenutzer;
	}

	public void setAenderungBenutzer(BenutzerInfo aenderungBenutzer) {
		this.aenderungBenutzer = aenderungBenutzer;
	}


	public AbFormal getAbformal() {
		return abformal;
	}

	public void setAbformal(AbFormal abformal) {
		this.abformal = abformal;
	}

	public AbInhalt getAbinhalt() {
		return abinhalt;
	}

	public void setAbinhalt(AbInhalt abinhalt) {
		this.abinhalt = abinhalt;
	}

	public Lagerort getLagerort() {
		return lagerort;
	}

	public void setLagerort(Lagerort lagerort) {
		this.lagerort = lagerort;
	}

	public Rechtskraft getRechtskraft() {
		return rechtskraft;
	}

	public void setRechtskraft(Rechtskraft rechtskraft) {
		this.rechtskraft = rechtskraft;
	}

	/**
	 * The file type lives in categorization; setAktenTyp writes it there, and the four type checks
	 * above read it back through this getter.
	 */
	public AkteTyp getAktenTyp() {
		return categorization.getAkteTyp();
	}

	public void setAktenTyp(AkteTyp aktenTyp) {
		categorization.setAkteTyp(aktenTyp);
	}

	public Referat getReferat() {
		return categorization.getReferat();
	}

	public void setReferat(Referat referat) {
		categorization.setReferat(referat);
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	/**
	 * Returns the official currency abbreviation, or an empty string when the currency was set to
	 * null, so display code can print it without a null check.
	 */
	public String getWaehrungText() {
		return getWaehrung() != null ? getWaehrung().getKuerzelAmtlich() : "";
	}

	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = waehrung;
	}

	public Verfahrensrolle getVerfahrensrolle() {
		return verfahrensrolle;
	}

	public void setVerfahrensrolle(Verfahrensrolle verfahrensrolle) {
		this.verfahrensrolle = verfahrensrolle;
	}


	public Date getVertragVertragsschluss() {
		return vertragVertragsschluss;
	}

	public void setVertragVertragsschluss(Date vertragVertragsschluss) {
		this.vertragVertragsschluss = vertragVertragsschluss;
	}

	public Date getVertragVertragsbeginn() {
		return vertragVertragsbeginn;
	}

	public void setVertragVertragsbeginn(Date vertragVertragsbeginn) {
		this.vertragVertragsbeginn = vertragVertragsbeginn;
	}

	public Date getVertragVertragsende() {
		return vertragVertragsende;
	}

	public void setVertragVertragsende(Date vertragVertragsende) {
		this.vertragVertragsende = vertragVertragsende;
	}

	public Date getVertragKuendigenAmDatum() {
		return vertragKuendigenAmDatum;
	}

	public void setVertragKuendigenAmDatum(Date vertragKuendigenAmDatum) {
		this.vertragKuendigenAmDatum = vertragKuendigenAmDatum;
	}

	public Date getVertragKuendigungsdatum() {
		return vertragKuendigungsdatum;
	}

	public void setVertragKuendigungsdatum(Date vertragKuendigungsdatum) {
		this.vertragKuendigungsdatum = vertragKuendigungsdatum;
	}

	public Date getVertragNaechsteKuendigungCalcedDatum() {
		return vertragNaechsteKuendigungCalcedDatum;
	}

	public void setVertragNaechsteKuendigungCalcedDatum(Date vertragNaechsteKuendigungCalcedDatum) {
		this.vertragNaechsteKuendigungCalcedDatum = vertragNaechsteKuendigungCalcedDatum;
	}

	public Date getVertragNaechsteKuendigungWirksamZumCalcedDatum() {
		return vertragNaechsteKuendigungWirksamZumCalcedDatum;
	}

	public void setVertragNaechsteKuendigungWirksamZumCalcedDatum(Date vertragNaechsteKuendigungWirksamZumCalcedDatum) {
		this.vertragNaechsteKuendigungWirksamZumCalcedDatum = vertragNaechsteKuendigungWirksamZumCalcedDatum;
	}

	public VertragPhase getVertragNaechsteKuendigungPhase() {
		return vertragNaechsteKuendigungPhase;
	}

	public void setVertragNaechsteKuendigungPhase(VertragPhase vertragNaechsteKuendigungPhase) {
		// requireNonNullElseGet puts a new VertragPhase in place of null, keeping the non-null
		// rule that getVertragCalculatedPhase relies on.
		this.vertragNaechsteKuendigungPhase = Objects.requireNonNullElseGet(vertragNaechsteKuendigungPhase, VertragPhase::new);
	}

	public Date getVertragNaechsteVerlaengerungCalcedDatum() {
		return vertragNaechsteVerlaengerungCalcedDatum;
	}

	public void setVertragNaechsteVerlaengerungCalcedDatum(Date vertragNaechsteVerlaengerungCalcedDatum) {
		this.vertragNaechsteVerlaengerungCalcedDatum = vertragNaechsteVerlaengerungCalcedDatum;
	}
	
	public Date getVertragNaechsteVerlaengerungWirksamZumCalcedDatum() {
		return vertragNaechsteVerlaengerungWirksamZumCalcedDatum;
	}

	public void setVertragNaechsteVerlaengerungWirksamZumCalcedDatum(Date vertragNaechsteVerlaengerungWirksamZumCalcedDatum) {
		this.vertragNaechsteVerlaengerungWirksamZumCalcedDatum = vertragNaechsteVerlaengerungWirksamZumCalcedDatum;
	}
	
	

	public VertragPhase getVertragNaechsteVerlaengerungPhase() {
		return vertragNaechsteVerlaengerungPhase;
	}

	public void setVertragNaechsteVerlaengerungPhase(VertragPhase vertragNaechsteVerlaengerungPhase) {
		// Same null replacement as the termination phase setter, for the same reason.
		this.vertragNaechsteVerlaengerungPhase = Objects.requireNonNullElseGet(vertragNaechsteVerlaengerungPhase, VertragPhase::new);
	}

	/**
	 * The termination phase wins whenever its id is above -1; the renewal phase is used only
	 * otherwise, and null comes back when neither id is above -1. Example: termination id 2 and
	 * renewal id 4 give the termination phase; termination -1 and renewal 4 give the renewal
	 * phase.
	 */
	public VertragPhase getVertragCalculatedPhase() {
		if (getVertragNaechsteKuendigungPhase().getId()> -1){
			return getVertragNaechsteKuendigungPhase();
		} else if (getVertragNaechsteVerlaengerungPhase().getId()> -1){
			return getVertragNaechsteVerlaengerungPhase();
		} else {
			return null;
		}
	}

	/**
	 * Uses the same priority as getVertragCalculatedPhase, so the returned date always belongs to
	 * the phase that method picks. The chosen date field may itself be null, so a null result does
	 * not by itself mean that no phase is set.
	 */
	public Date getVertragCalculatedWirksamZumDatum() {
		if (getVertragNaechsteKuendigungPhase().getId()> -1){
			return getVertragNaechsteKuendigungWirksamZumCalcedDatum();
		} else if (getVertragNaechsteVerlaengerungPhase().getId()> -1){
			return getVertragNaechsteVerlaengerungWirksamZumCalcedDatum();
		} else {
			return null;
		}
	}

	public Date getVertragCalculationTimestamp() {
		return vertragCalculationTimestamp;
	}

	public void setVertragCalculationTimestamp(Date vertragCalculationTimestamp) {
		this.vertragCalculationTimestamp = vertragCalculationTimestamp;
	}

	public int getVertragBefristungsart() {
		return vertragBefristungsart;
	}

	public void setVertragBefristungsart(int vertragBefristungsart) {
		this.vertragBefristungsart = vertragBefristungsart;
	}

	public boolean isVertragVerletzungsklausel() {
		return this.vertragVerletzungsklausel;
	}

	public void setVertragVerletzungsklausel(boolean vertragVerletzungsklausel) {
		this.vertragVerletzungsklausel = vertragVerletzungsklausel;
	}

	public String getVertragProdukt() {
		return vertragProdukt;
	}

	public void setVertragProdukt(String vertragProdukt) {
		this.vertragProdukt = vertragProdukt;
	}

	public String getVertragArtikelNr() {
		return vertragArtikelNr;
	}

	public void setVertragArtikelNr(String vertragArtikelNr) {
		this.vertragArtikelNr = vertragArtikelNr;
	}

	public String getVertragVertragsart() {
		return vertragVertragsart;
	}

	public void setVertragVertragsart(String vertragVertragsart) {
		this.vertragVertragsart = vertragVertragsart;
	}
	
	public String getVertragRegion() {
		return vertragRegion;
	}

	public void setVertragRegion(String vertragRegion) {
		this.vertragRegion = vertragRegion;
	}	
	
	public String getVertragForderungFest() {
		return vertragForderungFest;
	}
	
	public void setVertragForderungFest(String vertragForderungFest) {
		this.vertragForderungFest = vertragForderungFest;
	}

	public String getVertragForderungLaufend() {
		return vertragForderungLaufend;
	}

	public void setVertragForderungLaufend(String vertragForderungLaufend) {
		this.vertragForderungLaufend = vertragForderungLaufend;
	}

	public double getVertragForderungFestBetrag() {
		return vertragForderungFestBetrag;
	}

	public void setVertragForderungFestBetrag(double vertragForderungFestBetrag) {
		this.vertragForderungFestBetrag = vertragForderungFestBetrag;
	}

	public double getVertragForderungLaufendBetrag() {
		return vertragForderungLaufendBetrag;
	}

	public void setVertragForderungLaufendBetrag(double vertragForderungLaufendBetrag) {
		this.vertragForderungLaufendBetrag = vertragForderungLaufendBetrag;
	}

	public String getVertragVerbindlichkeitFest() {
		return vertragVerbindlichkeitFest;
	}

	public void setVertragVerbindlichkeitFest(String vertragVerbindlichkeitFest) {
		this.vertragVerbindlichkeitFest = vertragVerbindlichkeitFest;
	}

	public String getVertragVerbindlichkeitLaufend() {
		return vertragVerbindlichkeitLaufend;
	}

	public void setVertragVerbindlichkeitLaufend(String vertragVerbindlichkeitLaufend) {
		this.vertragVerbindlichkeitLaufend = vertragVerbindlichkeitLaufend;
	}

	public double getVertragVerbindlichkeitFestBetrag() {
		return vertragVerbindlichkeitFestBetrag;
	}

	public void setVertragVerbindlichkeitFestBetrag(double vertragVerbindlichkeitFestBetrag) {
		this.vertragVerbindlichkeitFestBetrag = vertragVerbindlichkeitFestBetrag;
	}

	public double getVertragVerbindlichkeitLaufendBetrag() {
		return vertragVerbindlichkeitLaufendBetrag;
	}

	public void setVertragVerbindlichkeitLaufendBetrag(double vertragVerbindlichkeitLaufendBetrag) {
		this.vertragVerbindlichkeitLaufendBetrag = vertragVerbindlichkeitLaufendBetrag;
	}
	
	public String getVertragPatentProvision() {
		return vertragPatentProvision;
	}

	public void setVertragPatentProvision(String vertragPatentProvision) {
		this.vertragPatentProvision = vertragPatentProvision;
	}

	public String getVertragTrademarkProvision() {
		return vertragTrademarkProvision;
	}

	public void setVertragTrademarkProvision(String vertragTrademarkProvision) {
		this.vertragTrademarkProvision = vertragTrademarkProvision;
	}

	public String getVertragCopyrightProvision() {
		return vertragCopyrightProvision;
	}

	public void setVertragCopyrightProvision(String vertragCopyrightProvision) {
		this.vertragCopyrightProvision = vertragCopyrightProvision;
	}

	public String getVertragWettbewerbsbeschraenkung() {
		return vertragWettbewerbsbeschraenkung;
	}

	public void setVertragWettbewerbsbeschraenkung(String vertragWettbewerbsbeschraenkung) {
		this.vertragWettbewerbsbeschraenkung = vertragWettbewerbsbeschraenkung;
	}

	public String getVertragGeltendesRecht() {
		return vertragGeltendesRecht;
	}

	public void setVertragGeltendesRecht(String vertragGeltendesRecht) {
		this.vertragGeltendesRecht = vertragGeltendesRecht;
	}

	public String getVertragAktuell() {
		return vertragAktuell;
	}

	public void setVertragAktuell(String vertragAktuell) {
		this.vertragAktuell = vertragAktuell;
	}

	public String getVertragAehnliche() {
		return vertragAehnliche;
	}

	public void setVertragAehnliche(String vertragAehnliche) {
		this.vertragAehnliche = vertragAehnliche;
	}

	public String getVertragAenderungen() {
		return vertragAenderungen;
	}

	public void setVertragAenderungen(String vertragAenderungen) {
		this.vertragAenderungen = vertragAenderungen;
	}

	public String getVertragSchlichtungsklausel() {
		return vertragSchlichtungsklausel;
	}

	public void setVertragSchlichtungsklausel(String vertragSchlichtungsklausel) {
		this.vertragSchlichtungsklausel = vertragSchlichtungsklausel;
	}

	public String getVertragKuendigungsregel() {
		return vertragKuendigungsregel;
	}
	
	public void setVertragKuendigungsregel(String vertragKuendigungsregel) {
		this.vertragKuendigungsregel = vertragKuendigungsregel;
	}

	public String getVertragStatustext() {
		return vertragStatustext;
	}

	public void setVertragStatustext(String vertragStatustext) {
		this.vertragStatustext = vertragStatustext;
	}

	public String getVertragVertrDokumenttyp() {
		return vertragVertrDokumenttyp;
	}

	public void setVertragVertrDokumenttyp(String vertragVertrDokumenttyp) {
		this.vertragVertrDokumenttyp = vertragVertrDokumenttyp;
	}

	public int getVertragKuendigungsart() {
		return vertragKuendigungsart;
	}

	public void setVertragKuendigungsart(int vertragKuendigungsart) {
		this.vertragKuendigungsart = vertragKuendigungsart;
	}

	public int getVertragMinLaufzeit() {
		return vertragMinLaufzeit;
	}

	public void setVertragMinLaufzeit(int vertragMinLaufzeit) {
		this.vertragMinLaufzeit = vertragMinLaufzeit;
	}

	public int getVertragMinLaufzeitEinheit() {
		return vertragMinLaufzeitEinheit;
	}

	public void setVertragMinLaufzeitEinheit(int vertragMinLaufzeitEinheit) {
		this.vertragMinLaufzeitEinheit = vertragMinLaufzeitEinheit;
	}

	public int getVertragKuendigungsFrist() {
		return vertragKuendigungsFrist;
	}

	public void setVertragKuendigungsFrist(int vertragKuendigungsFrist) {
		this.vertragKuendigungsFrist = vertragKuendigungsFrist;
	}
	

	public int getVertragKuendigungsFristEinheit() {
		return vertragKuendigungsFristEinheit;
	}

	public void setVertragKuendigungsFristEinheit(int vertragKuendigungsFristEinheit) {
		this.vertragKuendigungsFristEinheit = vertragKuendigungsFristEinheit;
	}


	public SID getMarkeImageID() {
		return markeImageID;
	}

	public void setMarkeImageID(SID markeImageID) {
		this.markeImageID = markeImageID;
	}
	
	public String getMarkeGegenseiteRegisterNr() {
		return markeGegenseiteRegisterNr;
	}

	public void setMarkeGegenseiteRegisterNr(String markeGegenseiteRegisterNr) {
		this.markeGegenseiteRegisterNr = markeGegenseiteRegisterNr;
	}

	public String getMarkeAnmeldeNr() {
		return markeAnmeldeNr;
	}

	public void setMarkeAnmeldeNr(String markeAnmeldeNr) {
		this.markeAnmeldeNr = markeAnmeldeNr;
	}

	public String getMarkeKlassen() {
		return markeKlassen;
	}

	public void setMarkeKlassen(String markeKlassen) {
		this.markeKlassen = markeKlassen;
	}

	public String getMarkeKlassenZusatz() {
		return markeKlassenZusatz;
	}

	public void setMarkeKlassenZusatz(String markeKlassenZusatz) {
		this.markeKlassenZusatz = markeKlassenZusatz;
	}

	public String getMarkeStatusText() {
		return markeStatusText;
	}

	public void setMarkeStatusText(String markeStatusText) {
		this.markeStatusText = markeStatusText;
	}

	public String getMarkeSchutzdauer() {
		return markeSchutzdauer;
	}

	public void setMarkeSchutzdauer(String markeSchutzdauer) {
		this.markeSchutzdauer = markeSchutzdauer;
	}

	public Date getMarkeAnmeldungDatum() {
		return markeAnmeldungDatum;
	}

	public void setMarkeAnmeldungDatum(Date markeAnmeldungDatum) {
		this.markeAnmeldungDatum = markeAnmeldungDatum;
	}

	public Date getMarkeSchonfristDatum() {
		return markeSchonfristDatum;
	}

	public void setMarkeSchonfristDatum(Date markeSchonfristDatum) {
		this.markeSchonfristDatum = markeSchonfristDatum;
	}

	public Date getMarkeEintragungDatum() {
		return markeEintragungDatum;
	}

	public void setMarkeEintragungDatum(Date markeEintragungDatum) {
		this.markeEintragungDatum = markeEintragungDatum;
	}

	public Date getMarkeVeroeffentlichungDatum() {
		return markeVeroeffentlichungDatum;
	}

	public void setMarkeVeroeffentlichungDatum(Date markeVeroeffentlichungDatum) {
		this.markeVeroeffentlichungDatum = markeVeroeffentlichungDatum;
	}

	public Date getMarkeSchutzendeDatum() {
		return markeSchutzendeDatum;
	}

	public void setMarkeSchutzendeDatum(Date markeSchutzendeDatum) {
		this.markeSchutzendeDatum = markeSchutzendeDatum;
	}

	public MarkeVerfahrensstand getMarkeVerfahrensstand() {
		return markeVerfahrensstand;
	}

	public void setMarkeVerfahrensstand(MarkeVerfahrensstand markeVerfahrensStand) {
		this.markeVerfahrensstand = markeVerfahrensStand;
	}

	public MarkeVorgangsart getMarkeVorgangsart() {
		return markeVorgangsart;
	}

	public void setMarkeVorgangsart(MarkeVorgangsart markeVorgangsart) {
		this.markeVorgangsart = markeVorgangsart;
	}

	public MarkeBenutzung getMarkeBenutzung() {
		return markeBenutzung;
	}

	public void setMarkeBenutzung(MarkeBenutzung markeBenutzung) {
		this.markeBenutzung = markeBenutzung;
	}


	


	public VertragStatus getVertragStatus() {
		return vertragStatus;
	}
	
	public void setVertragStatus(VertragStatus vertragStatus) {
		this.vertragStatus = vertragStatus;
	}
	


	public Sprache getSprache() {
		return sprache;
	}

	public void setSprache(Sprache sprache) {
		this.sprache = sprache;
	}


	
	public String getAktuelleInstanzGericht() {
		return aktuelleInstanzGericht;
	}

	public void setAktuelleInstanzGericht(String aktuelleInstanzGericht) {
		this.aktuelleInstanzGericht = aktuelleInstanzGericht;
	}

	

	public double getAktuelleInstanzStreitwert() {
		return aktuelleInstanzStreitwert;
	}

	public void setAktuelleInstanzStreitwert(double aktuelleInstanzStreitwert) {
		this.aktuelleInstanzStreitwert = aktuelleInstanzStreitwert;
	}


	public String getAktuelleInstanzAktenzeichen() {
		return aktuelleInstanzAktenzeichen;
	}

	public void setAktuelleInstanzAktenzeichen(String aktuelleInstanzAktenzeichen) {
		this.aktuelleInstanzAktenzeichen = aktuelleInstanzAktenzeichen;
	}

	public int getAktuelleInstanzAOKVerfahrensartID() {
		return aktuelleInstanzAOKVerfahrensartID;
	}

	public void setAktuelleInstanzAOKVerfahrensartID(int aktuelleInstanzVerfahrensartID) {
		this.aktuelleInstanzAOKVerfahrensartID = aktuelleInstanzVerfahrensartID;
	}
	
	
	
	
	/**
	 * The three subject texts can be preset here; a blank preset makes the matching getter fall
	 * back to the text built by categorization.
	 */
	public void setGegenstandListeOhneSachverhalteString(String gegenstandListeString) {
		this.gegenstandListeOhneSachverhalteString = gegenstandListeString;
	}

	
	
	public void setSachverhaltListeString(String sachverhaltListeString) {
		this.sachverhaltListeString = sachverhaltListeString;
	}
	
	public void setGegenstandListeString(String gegenstandListeString) {
		this.gegenstandListeString = gegenstandListeString;
	}
	
	/**
	 * Delegates to categorization, which also owns the main subject returned by
	 * getHauptgegenstand, so list and main subject come from one place.
	 */
	public List<AkteGegenstand> getGegenstandListe() {
		return this.categorization.getGegenstandListe();
	}
	
	public void setGegenstandListe(List<AkteGegenstand> gegenstandListe) {
		this.categorization.setGegenstandListe(gegenstandListe);
	}

	public AkteGegenstand getHauptgegenstand() {
		return this.categorization.getHauptgegenstand();		
	}

	/**
	 * A preset text that is not blank wins; otherwise categorization builds the text. Setting it
	 * to an empty or blank string therefore restores the computed value instead of clearing the
	 * display.
	 */
	public String getGegenstandListeString(){
		if(!isBlank(gegenstandListeString)){
			return gegenstandListeString;
		} else {
			return this.categorization.getGegenstandListeString();
		}	
	}
	
	/**
	 * Same preset-or-computed rule as getGegenstandListeString, on the separate text that leaves
	 * out the Sachverhalte.
	 */
	public String getGegenstandListeOhneSachverhalteString(){
		if(!isBlank(gegenstandListeOhneSachverhalteString)){
			return gegenstandListeOhneSachverhalteString;
		} else {
			return this.categorization.getGegenstandListeOhneSachverhalteString();
		}	
	}
	
	/**
	 * Same preset-or-computed rule, for the Sachverhalt text.
	 */
	public String getSachverhaltListeString(){
		if(!isBlank(sachverhaltListeString)){
			return sachverhaltListeString;
		} else {
			return this.categorization.getSachverhaltListeString();
		}	
	}
	
	/**
	 * Puts back an empty list when the field was set to null and keeps it, so later calls return
	 * the same list instance and additions through it persist.
	 */
	public List<AkteSachbearbeiter> getSachbearbeiterListe() {
		if (this.sachbearbeiterListe == null) {
			this.sachbearbeiterListe = new ArrayList<>();
		}
		return this.sachbearbeiterListe;
	}

	public void setSachbearbeiterListe(List<AkteSachbearbeiter> sachbearbeiterListe) {
		this.sachbearbeiterListe = sachbearbeiterListe;
	}

	/**
	 * Same lazy replacement as the clerk list: a null main clerk becomes a new BenutzerInfo, so
	 * getHauptsachbearbeiterExt can read its id without a null check.
	 */
	public BenutzerInfo getHauptsachbearbeiter() {
		if (this.hauptsachbearbeiter == null) {
			this.hauptsachbearbeiter = new BenutzerInfo();
		}
		return this.hauptsachbearbeiter;
	}

	public void setHauptsachbearbeiter(BenutzerInfo hauptsachbearbeiter) {
		this.hauptsachbearbeiter = hauptsachbearbeiter;
	}

	/**
	 * Scans the clerk list in order and returns the first entry whose id matches the main clerk's
	 * id with ==; when none matches, including on an empty list, the result is null.
	 */
	public AkteSachbearbeiter getHauptsachbearbeiterExt() {
		for (AkteSachbearbeiter as : getSachbearbeiterListe()) {
			if (as.getId() == getHauptsachbearbeiter().getId()) {
				return as;
			}
		}

		return null;
	}		
	
	
	public void setSachbearbeiterListeString(String sachbearbeiterListeString) {
		this.sachbearbeiterListeString = sachbearbeiterListeString;
	}
	
	/**
	 * A non-blank preset wins; otherwise the clerk names are turned into strings through
	 * DomainObject.nvl, trimmed and joined with ", ". Example: names "A " and " B" give "A, B". An
	 * empty name still adds a separator, giving "A, , B". The Optional guard never fires here
	 * because getSachbearbeiterListe never returns null.
	 */
	public String getSachbearbeiterListeString() {
		if(!isBlank(this.sachbearbeiterListeString)) {
			return this.sachbearbeiterListeString;
		} else {
			return Optional.ofNullable(getSachbearbeiterListe()).orElseGet(Collections::emptyList).stream()
					.map(Benutzer::getBenutzerName)
					.map(DomainObject::nvl)
					.map(String::trim)
					.collect(Collectors.joining(", "));			
		}
	}
	
	/**
	 * Unlike the clerk list this getter has no null replacement, so after
	 * setBeteiligungListe(null) callers get null back.
	 */
	public List<AkteBeteiligung> getBeteiligungListe() {
		return beteiligungListe;
	}
	
	public void setBeteiligungListe(List<AkteBeteiligung> beteiligungListe) {
		this.beteiligungListe = beteiligungListe;
	}

	public void setBeteiligungListeString(String beteiligungListeString) {
		this.beteiligungListeString = beteiligungListeString;
	}
	
	/**
	 * Same preset-or-join rule as the clerk text, using each party's extended person label.
	 * Optional.ofNullable turns a null list into an empty one, so the built text is then an empty
	 * string.
	 */
	public String getBeteiligungListeString() {
		if(!isBlank(this.beteiligungListeString)) {
			return this.beteiligungListeString;
		} else {
			return Optional.ofNullable(getBeteiligungListe()).orElseGet(Collections::emptyList).stream()
					.map(AkteBeteiligung::getPersonBezeichnungExt)
					.map(DomainObject::nvl)
					.map(String::trim)
					.collect(Collectors.joining(", "));			
		}
	}

	
	/**
	 * Returns null after setKeywordListe(null); getKeywordListeString guards that case itself.
	 */
	public List<Keyword> getKeywordListe() {
		return keywordListe;
	}
	
	public void setKeywordListe(List<Keyword> keywordListe) {
		this.keywordListe = keywordListe;
	}
	
	/**
	 * Same preset-or-join rule, using each keyword's term. Example: terms "x" and " y " give "x,
	 * y"; a null list gives an empty string.
	 */
	public String getKeywordListeString() {
		if(!isBlank(this.keywordListeString)) {
			return this.keywordListeString;
		} else {
			return Optional.ofNullable(getKeywordListe()).orElseGet(Collections::emptyList).stream()
					.map(Keyword::getBegriff)
					.map(DomainObject::nvl)
					.map(String::trim)
					.collect(Collectors.joining(", "));			
		}
	}
	
	public void setKeywordListeString(String keywordListeString) {
		this.keywordListeString = keywordListeString;
	}
	
	/**
	 * Puts back an empty list when null and keeps it, so the custom field lookups below can
	 * iterate without a null check.
	 */
	public List<FreiFeld> getFreiFeldListe() {
		if(this.freiFeldListe == null){
			this.freiFeldListe = new ArrayList<>();
		}
		return freiFeldListe;
	}
	
	public void setFreiFeldListe(List<FreiFeld> freiFeldListe) {
		this.freiFeldListe = freiFeldListe;
	}
	
	/**
	 * Builds a new HashMap from field name to value on every call, so changes to the map do not
	 * reach the list. With duplicate names the later entry overwrites the earlier one: "x"=1 then
	 * "x"=2 gives x=2. Because getFreiFeldListe never returns null, the map is built in every
	 * case.
	 */
	public Map<String, Object> getFreiFeldMap(){
		if(this.getFreiFeldListe() != null){
			Map<String, Object> freiFeldMap = new HashMap<>();

			for(FreiFeld freiFeld:this.getFreiFeldListe()){
				freiFeldMap.put(freiFeld.getName(), freiFeld.getObjectValue());
			}

			return freiFeldMap;			
		} else {
			return Collections.emptyMap();
		}
	}
	
	/**
	 * Returns the first field whose name equals the key, or null when none does. With duplicates
	 * this is the earlier entry, unlike getFreiFeldMap, which keeps the later one. A null key
	 * throws a NullPointerException as soon as the list holds any entry.
	 */
	public FreiFeld getFreiFeld(String key){
		if(this.getFreiFeldListe() != null){
			for(FreiFeld freiFeld:this.getFreiFeldListe()){
				if(key.equals(freiFeld.getName())){
					return freiFeld;
				}
			}				
		} 
		return null;		
	}
	
	public KostenerfassungSummary getKostenerfassungSummary() {
		return kostenerfassungSummary;
	}
	
	public void setKostenerfassungSummary(KostenerfassungSummary kostenerfassungSummary) {
		this.kostenerfassungSummary = kostenerfassungSummary;
	}	
	
	
	/**
	 * The sort key comes entirely from the id's own sort string, matching compareTo in ordering
	 * only by id.
	 */
	public String getSortNrString() {
		return this.getId().getSortString();
	}

	/**
	 * Gives the filing number as decimal text, or null when it is -1 or below. Example: 42 gives
	 * "42", 0 gives "0", -1 gives null.
	 */
	public String getAblageNrSortString() {
		return this.getAblagenr() > -1 ? Long.toString(this.getAblagenr()) : null;
	}
	
	
	/**
	 * Delegates to DomainObject like equals, keeping the two consistent with each other whatever
	 * rule the superclass applies.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public String toString() {
		// Prints raw fields rather than the derived getters, so unset preset list texts appear as
		// null instead of the joined text. Values held in categorization (main subject id, type,
		// referat, subject list) are read through their getters because they have no field here.
		final String b = ", ";
		return "AkteListItemExt [" +
				"locale=" + locale +
				b + "id=" + id +
				b + "firmaID=" + firmaID +
				b + "masterAkteInfo=" + masterAkteInfo +
				b + "standortBezeichnung=" + standortBezeichnung +
				b + "versandStandortBezeichnung=" + versandStandortBezeichnung +
				b + "ablagedatum=" + ablagedatum +
				b + "abschlussdatum=" + abschlussdatum +
				b + "aenderungsdatum=" + aenderungsdatum +
				b + "anlagedatum=" + anlagedatum +
				b + "vorgangAnlagedatum=" + vorgangAnlagedatum +
				b + "geltendmachungsdatum=" + geltendmachungsdatum +
				b + "verjaehrungsdatum=" + verjaehrungsdatum +
				b + "vernichtungsdatum=" + vernichtungsdatum +
				b + "anmerkung=" + anmerkung +
				b + "kurzrubrum=" + kurzrubrum +
				b + "kurzwegen=" + kurzwegen +
				b + "langwegen=" + langwegen +
				b + "projektnummer=" + projektnummer +
				b + "dokumenttyp=" + dokumenttyp +
				b + "aktuelleinstanzID=" + aktuelleinstanzID +
				b + "aktuelleInstanzBezeichnung=" + aktuelleInstanzBezeichnung +
				b + "aktuelleInstanzGericht=" + aktuelleInstanzGericht +
				b + "aktuelleInstanzStreitwert=" + aktuelleInstanzStreitwert +
				b + "aktuelleInstanzAktenzeichen=" + aktuelleInstanzAktenzeichen +
				b + "aktuelleInstanzAnhaengigDatum=" + aktuelleInstanzAnhaengigDatum +
				b + "aktuelleInstanzRechtshaengigDatum=" + aktuelleInstanzRechtshaengigDatum +
				b + "aktuelleInstanzAOKVerfahrensartID=" + aktuelleInstanzAOKVerfahrensartID +
				b + "aktuelleInstanzAbformal=" + aktuelleInstanzAbformal +
				b + "aktuelleInstanzAbinhalt=" + aktuelleInstanzAbinhalt +
				b + "wbInstanzAOKVerfahrensartID=" + wbInstanzAOKVerfahrensartID +
				b + "wbInstanzAOKErfolgWBID=" + wbInstanzAOKErfolgWBID +
				b + "wbInstanzAOKStatusWBID=" + wbInstanzAOKStatusWBID +
				b + "wbInstanzAbschlussArt=" + wbInstanzAbschlussArt +
				b + "ausgangsstreitwert=" + ausgangsstreitwert +
				b + "budget=" + budget +
				b + "erfolgswert=" + erfolgswert +
				b + "gegenstandswert=" + gegenstandswert +
				b + "budgetZeitraum=" + budgetZeitraum +
				b + "versandstandort=" + versandstandort +
				b + "ablagenr=" + ablagenr +
				b + "hauptgegenstandID=" + getHauptgegenstandID() +
				b + "reaktiviert=" + reaktiviert +
				b + "vertraulich=" + vertraulich +
				b + "collisionChecked=" + collisionChecked +
				b + "beraterakte=" + beraterakte +
				b + "freigeschaltet=" + freigeschaltet +
				b + "gesamtschuldner=" + gesamtschuldner +
				b + "optSelbelioExchangeShared=" + optSelbelioExchangeShared +
				b + "gerichtsbarkeitID=" + gerichtsbarkeitID +
				b + "anlageBenutzer=" + anlageBenutzer +
				b + "aenderungBenutzer=" + aenderungBenutzer +
				b + "hauptsachbearbeiter=" + hauptsachbearbeiter +
				b + "abformal=" + abformal +
				b + "abinhalt=" + abinhalt +
				b + "lagerort=" + lagerort +
				b + "rechtskraft=" + rechtskraft +
				b + "aktenTyp=" + getAktenTyp() +
				b + "referat=" + getReferat() +
				b + "sprache=" + sprache +
				b + "waehrung=" + waehrung +
				b + "verfahrensrolle=" + verfahrensrolle +
				b + "risikoklasse=" + risikoklasse +
				b + "kostenerfassungSummary=" + kostenerfassungSummary +
				b + "sachbearbeiterListeString=" + sachbearbeiterListeString +
				b + "gegenstandListeString=" + gegenstandListeOhneSachverhalteString +
				b + "sachverhaltListeString=" + sachverhaltListeString +
				b + "gegenstandSachverhaltListeString=" + gegenstandListeString +
				b + "beteiligungListeString=" + beteiligungListeString +
				b + "keywordListeString=" + keywordListeString +
				b + "gegenstandListe=" + getGegenstandListe() +
				b + "sachbearbeiterListe=" + sachbearbeiterListe +
				b + "beteiligungListe=" + beteiligungListe +
				b + "freiFeldListe=" + freiFeldListe +
				b + "keywordListe=" + keywordListe +
				b + "vertragVertragsschluss=" + vertragVertragsschluss +
				b + "vertragVertragsbeginn=" + vertragVertragsbeginn +
				b + "vertragVertragsende=" + vertragVertragsende +
				b + "vertragKuendigenAmDatum=" + vertragKuendigenAmDatum +
				b + "vertragKuendigungsdatum=" + vertragKuendigungsdatum +
				b + "vertragProdukt=" + vertragProdukt +
				b + "vertragArtikelNr=" + vertragArtikelNr +
				b + "vertragVertragsart=" + vertragVertragsart +
				b + "vertragRegion=" + vertragRegion +
				b + "vertragForderungFest=" + vertragForderungFest +
				b + "vertragForderungLaufend=" + vertragForderungLaufend +
				b + "vertragVerbindlichkeitFest=" + vertragVerbindlichkeitFest +
				b + "vertragVerbindlichkeitLaufend=" + vertragVerbindlichkeitLaufend +
				b + "vertragPatentProvision=" + vertragPatentProvision +
				b + "vertragTrademarkProvision=" + vertragTrademarkProvision +
				b + "vertragCopyrightProvision=" + vertragCopyrightProvision +
				b + "vertragWettbewerbsbeschraenkung=" + vertragWettbewerbsbeschraenkung +
				b + "vertragGeltendesRecht=" + vertragGeltendesRecht +
				b + "vertragAktuell=" + vertragAktuell +
				b + "vertragAehnliche=" + vertragAehnliche +
				b + "vertragAenderungen=" + vertragAenderungen +
				b + "vertragSchlichtungsklausel=" + vertragSchlichtungsklausel +
				b + "vertragKuendigungsregel=" + vertragKuendigungsregel +
				b + "vertragStatustext=" + vertragStatustext +
				b + "vertragVertrDokumenttyp=" + vertragVertrDokumenttyp +
				b + "vertragVerletzungsklausel=" + vertragVerletzungsklausel +
				b + "vertragForderungFestBetrag=" + vertragForderungFestBetrag +
				b + "vertragForderungLaufendBetrag=" + vertragForderungLaufendBetrag +
				b + "vertragVerbindlichkeitFestBetrag=" + vertragVerbindlichkeitFestBetrag +
				b + "vertragVerbindlichkeitLaufendBetrag=" + vertragVerbindlichkeitLaufendBetrag +
				b + "vertragBefristungsart=" + vertragBefristungsart +
				b + "vertragKuendigungsart=" + vertragKuendigungsart +
				b + "vertragMinLaufzeit=" + vertragMinLaufzeit +
				b + "vertragMinLaufzeitEinheit=" + vertragMinLaufzeitEinheit +
				b + "vertragKuendigungsFrist=" + vertragKuendigungsFrist +
				b + "vertragNaechsteKuendigungCalcedDatum=" + vertragNaechsteKuendigungCalcedDatum +
				b + "vertragNaechsteKuendigungWirksamZumCalcedDatum=" + vertragNaechsteKuendigungWirksamZumCalcedDatum +
				b + "vertragNaechsteVerlaengerungCalcedDatum=" + vertragNaechsteVerlaengerungCalcedDatum +
				b + "vertragNaechsteVerlaengerungWirksamZumCalcedDatum=" + vertragNaechsteVerlaengerungWirksamZumCalcedDatum +
				b + "vertragCalculationTimestamp=" + vertragCalculationTimestamp +
				b + "vertragKuendigungsFristEinheit=" + vertragKuendigungsFristEinheit +
				b + "vertragStatus=" + vertragStatus +
				b + "markeImageID=" + markeImageID +
				b + "markeGegenseiteRegisterNr=" + markeGegenseiteRegisterNr +
				b + "markeAnmeldeNr=" + markeAnmeldeNr +
				b + "markeKlassen=" + markeKlassen +
				b + "markeKlassenZusatz=" + markeKlassenZusatz +
				b + "markeStatusText=" + markeStatusText +
				b + "markeSchutzdauer=" + markeSchutzdauer +
				b + "markeAnmeldungDatum=" + markeAnmeldungDatum +
				b + "markeSchonfristDatum=" + markeSchonfristDatum +
				b + "markeEintragungDatum=" + markeEintragungDatum +
				b + "markeVeroeffentlichungDatum=" + markeVeroeffentlichungDatum +
				b + "markeSchutzendeDatum=" + markeSchutzendeDatum +
				b + "markeVerfahrensstand=" + markeVerfahrensstand +
				b + "markeVorgangsart=" + markeVorgangsart +
				b + "markeBenutzung=" + markeBenutzung +
				"]";
	}

}

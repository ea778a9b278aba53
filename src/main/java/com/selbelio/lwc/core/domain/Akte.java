/*
 * Holds one Akte as a domain object: dates, texts, amounts and ids that use -1 as the not-set
 * value, plus owned lists of Sachbearbeiter, Beteiligte, Keywords, Instanzen and Normen. Aktentyp,
 * Referat and the Gegenstand list are kept in a separate AkteCategorization. Static helpers turn
 * the ten-digit number and the Standort into display strings, and the caption methods choose
 * between them through a class-wide Projektnummer flag. Status checks such as isAbgelegt, isActive
 * and isHauptAkte are computed from stored fields each time they are called. Each add method
 * stamps the child with a copy of this Akte's id when storing it, and updateKeys re-stamps every
 * child collection, so it has to run after the id of an Akte that already holds children changes.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Names the properties the annotation covers, with dotted paths reaching into referenced objects
 * such as abformal.nr or anlageBenutzer.id. Fields not named here, for example aenderungsdatum,
 * vernichtungsdatum or firmaID, are outside this list, and inheritSuperclassFields = false keeps
 * DomainObject's fields out of it.
 */
@DBUpdateCheck(fields = {
		"ablagedatum",
		"abschlussdatum",
		"anlagedatum",
		"vorgangAnlagedatum",
		"abformal.fnr",
		"abformal.nr",
		"abinhalt.fnr",
		"abinhalt.nr",
		"lagerort.fnr",
		"lagerort.nr",
		"rechtskraft.fnr",
		"rechtskraft.nr",
		"referat.fnr",
		"referat.nr",
		"anmerkung",
		"kurzrubrum",
		"kurzwegen",
		"langwegen",
		"projektnummer",
		"reaktiviert",
		"vertraulich",
		"ausgangsstreitwert",
		"budget",
		"budgetZeitraum",
		"erfolgswert",
		"gegenstandswert",
		"aktuelleinstanz",
		"versandstandort",
		"ablagenr",
		"anlageBenutzer.id",
		"aenderungBenutzer.id",
		"collisionChecked",
		"dokumenttyp",
		"geltendmachungsdatum",
		"beraterakte",
		"freigeschaltet",
		"verjaehrungsdatum"
		},
		inheritSuperclassFields = false)
public class Akte extends DomainObject implements Comparable<Akte> {

	private static final long serialVersionUID = -1353694597990716913L;

	public final static int OBJECT_TYPE_ID = 1;

	// Composite key of the Akte: getNr() supplies the number and getSo() the Standort used by the
	// formatting and status methods. It starts as an empty SID, and setId never stores null.
	private SID id = new SID();
	// Starts at -1, the same not-set default that the other int and long ids in this class use.
	private int firmaID = -1;
	// Reference to the master Akte. isHauptAkte and isUnterAkte compare its id with this Akte's
	// own id.
	private AkteInfo masterAkteInfo = new AkteInfo();

	// Together with ablagenr this decides isAbgelegt, and both must be set.
	private Date ablagedatum = null;
	// A non-null value on its own makes isAbgeschlossen true.
	private Date abschlussdatum = null;
	private Date anlagedatum = null;
	private Date aenderungsdatum = null;
	private Date vorgangAnlagedatum = null;
	private Date geltendmachungsdatum = null;
	private Date verjaehrungsdatum = null;
	private Date vernichtungsdatum = null;

	// Text fields start empty rather than null. kurzrubrum must be non-blank for isValid and is
	// appended to captions.
	private String anmerkung = "";
	private String kurzrubrum = "";
	private String kurzwegen = "";
	private String langwegen = "";
	private String projektnummer = "";
	protected String dokumenttyp = "";

	private double ausgangsstreitwert = 0.0d;
	private double budget = 0.0d;
	private int budgetZeitraum = -1;
	private double erfolgswert = 0.0d;
	private double gegenstandswert = 0.0d;

	// Holds an InstanzNr, not a list index. getAktuelleInstanz looks it up in instanzenListe.
	private int aktuelleinstanzID = -1;
	// Standort the Akte was sent to. isVersendet compares it with id.getSo(), and -1 means it has
	// not been sent.
	private int versandstandort = -1;
	// -1 means there is no Ablagenummer. isAbgelegt tests for exactly -1, while formatAblagenummer
	// returns an empty string for any value at or below -1.
	private long ablagenr = -1L;
	// Id of the lead entry in sachbearbeiterListe. removeSachbearbeiter and
	// clearSachbearbeiterListe reset it to -1, and isValid needs it to be above -1.
	private long hauptsachbearbeiterID = -1L;

	// Lets an abgelegte Akte count as active again in isActive.
	private boolean reaktiviert = false;
	private boolean vertraulich = false;
	private boolean collisionChecked = false;
	private boolean beraterakte = false;
	private boolean freigeschaltet = false;
	// SelbelioExchange
	private boolean optSelbelioExchangeShared = false;

	// Kennzeichen für Akte als Gesamtschuldner
	private boolean gesamtschuldner = false;

	private int gerichtsbarkeitID = -1;
	// Creating user and last changing user. The *durchID and *durchName accessors read and write
	// these objects in place instead of replacing them.
	private BenutzerInfo anlageBenutzer = new BenutzerInfo();
	private BenutzerInfo aenderungBenutzer = new BenutzerInfo();

	// abinhalt and abformal count as set when their id is valid, as checked by
	// isAbgeschlossenInhaltlich and isAbgeschlossenFormal.
	private AbFormal abformal = new AbFormal();
	private AbInhalt abinhalt = new AbInhalt();
	private Lagerort lagerort = new Lagerort();
	private Rechtskraft rechtskraft = new Rechtskraft();
	private Waehrung waehrung = new Waehrung();
	private Sprache sprache = new Sprache();
	private Verfahrensrolle verfahrensrolle = new Verfahrensrolle();
	private RisikoKlasse risikoklasse = new RisikoKlasse();

	// Child lists owned by the Akte. The add methods stamp each element with this Akte's id, and
	// the setters turn null into an empty ArrayList.
	private List<AkteSachbearbeiter> sachbearbeiterListe = new ArrayList<>();
	private List<AkteBeteiligter> beteiligtenListe = new ArrayList<>();
	private List<Keyword> keywordListe = new ArrayList<>();
	private List<AkteInstanz> instanzenListe = new ArrayList<>();
	private List<AkteNorm> normenListe = new ArrayList<>();

	// Holds Aktentyp, Referat and the Gegenstand list. The Gegenstand and Referat methods further
	// down only delegate to it.
	private AkteCategorization categorization = new AkteCategorization();
	private FreiFeldContainer freiFeldContainer = new FreiFeldContainer();
	// Unlike the other object fields this one may stay null, because its setter stores null as
	// given.
	private AktenGruppe unterAktenGruppe = null;

	// When set, the Projektnummer is used in place of the Aktennummer in captions (shared by all instances)
	protected static boolean optUseProjektnummerAsAktennummer = false;

	public static boolean isOptUseProjektnummerAsAktennummer() {
		return optUseProjektnummerAsAktennummer;
	}

	// Changing this flag changes getCaption and getCaptionExt for every instance. It does not
	// affect toString, which always uses the Aktennummer form.
	public static void setOptUseProjektnummerAsAktennummer(boolean optUseProjektnummerAsAktennummer) {
		synchronized (Akte.class) {
			Akte.optUseProjektnummerAsAktennummer = optUseProjektnummerAsAktennummer;
		}
	}

	// Splits a ten-digit number into a main part without leading zeros and a two-digit suffix, and
	// adds the Standort when one is given. Any other length is returned marked INVALID.
	public static String formatAblagenummer(long ablagenummer, int standortNr) {
		try {
			// Negative values, including the -1 default, give an empty string before any
			// conversion happens.
			if (ablagenummer <= -1l) {
				return "";
			}

			String ablagenrIncludingStandort = Utilities.longToString(ablagenummer);

			// Worked example: 1234000567 drops its first two characters 12, takes 34 as the suffix
			// and 000567 as the main part.
			if (ablagenrIncludingStandort.length() == 10) { // normal length for Ablagenummer
				String maintNr = ablagenrIncludingStandort.substring(4, 10); // last six digits
				// The lookahead keeps the final digit, so 000567 becomes 567 and 000000 becomes 0
				// rather than an empty string.
				maintNr = maintNr.replaceFirst("^0+(?!$)", ""); // Remove leading zeroes
				String ablagenr = ablagenrIncludingStandort.substring(2, 4); // third and fourth digit

				// With Standort 3 the example gives 567-34 (3), and with -1 it gives 567-34.
				if (standortNr > -1) {
					return String.format("%s-%s (%s)", maintNr, ablagenr, standortNr);
				} else {
					return String.format("%s-%s", maintNr, ablagenr);
				}

			} else {
				// safety first, if ablagenummer has wrong format
				return String.format("INVALID: [%s]", ablagenrIncludingStandort);
			}
		} catch (Exception e) {
			// unformattable number: fall through to the empty result
		}
		
		// Reached only when the conversion or formatting threw, because every other path returns
		// earlier.
		return "";
	}

	// Builds the number, then the optional Standort in brackets, then the optional Kurzrubrum, and
	// trims the result. Example: nr 1234000567, so 3 and Kurzrubrum Kaufvertrag give 567-34 (3)
	// Kaufvertrag. Unlike formatAblagenummer, a number that is not ten digits long is left out
	// without any INVALID marker.
	public static String formatAktenbezeichnung(long nr, int so, String kurzRubrum) {
		String nrStr = "";
		String nrSoStr = "";
		// nr -1 leaves nrStr empty, so the number part is skipped entirely.
		if (nr > -1) {
			nrStr = Long.toString(nr);
		}

		if (!isBlank(nrStr) && nrStr.length() == 10) { // normal length for Aktennummer
			String maintNr = nrStr.substring(4, 10); // last six digits
			maintNr = maintNr.replaceFirst("^0+(?!$)", ""); // Remove leading zeroes
			String ablagenr = nrStr.substring(2, 4); // third and fourth digit

			nrSoStr = String.format("%s-%s", maintNr, ablagenr);
		}

		// This step runs even when the number part is empty: nr -1 with so 3 yields " (3)", which
		// the final trim turns into (3).
		if (so > -1) {
			// suffix with brackets and Standort
			nrSoStr = String.format("%s (%s)", nrSoStr, so);
		}
		if (!isBlank(kurzRubrum)) {
			nrSoStr = String.format("%s %s", nrSoStr, kurzRubrum);
		}

		// The trim removes the leading space left behind when the number part or the Standort part
		// is empty.
		return nrSoStr.trim();
	}

	// Overload that splits the SID into its number and its Standort.
	public static String formatAktenbezeichnung(SID akteid, String kurzRubrum) {
		return formatAktenbezeichnung(akteid.getNr(), akteid.getSo(), kurzRubrum);
	}

	// A non-blank Projektnummer goes in square brackets after the full caption, for example 567-34
	// (3) Kaufvertrag [P-17].
	public static String formatAktenbezeichnung(SID akteid, String projektnummer, String kurzRubrum) {
		if (isBlank(projektnummer)) {
			return formatAktenbezeichnung(akteid.getNr(), akteid.getSo(), kurzRubrum);
		} else {
			return String.format("%s [%s]", formatAktenbezeichnung(akteid.getNr(), akteid.getSo(), kurzRubrum), projektnummer);
		}
	}

	// Puts the Kurzrubrum first and the bracketed Projektnummer after it, as in Kaufvertrag
	// [P-17]. A blank Projektnummer returns the Kurzrubrum unchanged.
	public static String formatAkteProjektbezeichnung(String kurzRubrum, String projektnummer) {
		if (isBlank(projektnummer)) {
			return kurzRubrum;
		} else {
			return String.format("%s [%s]", kurzRubrum, projektnummer);
		}
	}

	// Uses the reverse order without brackets, as in P-17 Kaufvertrag. The caption methods use
	// this form when the Projektnummer flag is on.
	public static String formatProjektAktenbezeichnung(String projektnummer, String kurzRubrum) {
		if (isBlank(projektnummer)) {
			return kurzRubrum;
		} else {
			return String.format("%s %s", projektnummer, kurzRubrum);
		}
	}

	// Always uses the Aktennummer form, ignoring both the Projektnummer and the static flag.
	@Override
	public String toString() {
		return formatAktenbezeichnung(id, kurzrubrum);
	}

	public String getCaption() {
		return getAkteBezeichnung();
	}

	public String getCaptionExt() {
		return getAkteBezeichnungExt();
	}

	// With the flag on, the caption is the Projektnummer followed by the Kurzrubrum. With it off,
	// the caption is the Aktennummer form without any Projektnummer.
	public String getAkteBezeichnung() {
		if (optUseProjektnummerAsAktennummer) {
			return formatProjektAktenbezeichnung(getProjektnummer(), getKurzrubrum());
		} else {
			return formatAktenbezeichnung(getId(), getKurzrubrum()).trim();
		}
	}

	// Same as getAkteBezeichnung, except that with the flag off a non-blank Projektnummer is
	// appended in brackets.
	public String getAkteBezeichnungExt() {
		if (optUseProjektnummerAsAktennummer) {
			return formatProjektAktenbezeichnung(getProjektnummer(), getKurzrubrum());
		} else {
			return formatAktenbezeichnung(getId(), getProjektnummer(), getKurzrubrum()).trim();
		}
	}

	// Passing Standort -1 and an empty Kurzrubrum reduces the caption to the bare number, such as
	// 567-34. getDisplayNrSo keeps the Standort and gives 567-34 (3).
	public String getDisplayNr() {
		return formatAktenbezeichnung(getId().getNr(), -1, "");
	}

	public String getDisplayNrSo() {
		return formatAktenbezeichnung(getId().getNr(), getId().getSo(), "");
	}

	// The digits of number and Standort are joined with no separator: nr 1234000567 and so 3 give
	// 12340005673. An invalid id gives an empty string.
	public String getBarcodeString() {
		return id.isValid() ? ("" + id.getNr() + id.getSo()) : "";
	}

	// Requires all of the following: a Standort, a non-blank Kurzrubrum, an Aktentyp id, a Referat
	// with a valid id, a Hauptsachbearbeiter, a Waehrung id and a creating user. The Referat null
	// check comes before its id is read, so a missing Referat returns false instead of throwing.
	@Override
	public boolean isValid() {
		return getId().getSo() > -1 && !isBlank(kurzrubrum) && getCategorization().getAkteTyp().getId() > -1
			&& getCategorization().getReferat() != null && getCategorization().getReferat().getId().isValid() && getHauptsachbearbeiterID() > -1
			&& getWaehrung().getId() > -1
			&& getAnlageBenutzer().getId() > -1l;
	}

	// Hash and equality depend on id alone, so two Akten with the same SID are equal whatever
	// their other fields hold. Changing the id of an Akte that sits in a hash-based collection
	// leaves it filed under its old hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test also accepts subclasses of Akte.
		if (obj instanceof Akte) {
			Akte other = (Akte) obj;
			if (this.id == null) {
				return other.id == null;
			} else {
				return this.id.equals(other.id);
			}
		}
		return false;
	}

	// Orders Akten by SID. A null argument or a null id compares as 0, that is, as equal.
	@Override
	public int compareTo(Akte that) {
		if (this.getId() != null && that != null && that.getId() != null) {
			return this.getId().compareTo(that.getId());
		} else {
			return 0;
		}
	}

	// Each Aktentyp check delegates to the AkteTyp held in the categorization.
	public boolean isStandardAkte() {
		return getCategorization().getAkteTyp().isStandardAktenTyp();
	}

	public boolean isVertragsAkte() {
		return getCategorization().getAkteTyp().isVertragsAktenTyp();
	}

	public boolean isNotarAkte() {
		return getCategorization().getAkteTyp().isNotarAktenTyp();
	}

	public boolean isMarkenAkte() {
		return getCategorization().getAkteTyp().isMarkenAktenTyp();
	}

	// An Akte counts as Hauptakte when it has no usable master reference, or when the master id is
	// its own id. isUnterAkte is the exact negation of these three tests.
	public boolean isHauptAkte() {
		return getMasterAkteInfo() == null || !ID.isValidID(getMasterAkteInfo().getId()) ||
			getId().equals(getMasterAkteInfo().getId());
	}

	public boolean isUnterAkte() {
		return getMasterAkteInfo() != null && ID.isValidID(getMasterAkteInfo().getId()) && !getId().equals(getMasterAkteInfo().getId());
	}

	// Editability is the same as isActive: either not abgelegt, or abgelegt but reaktiviert.
	public boolean isEditable() {
		return isActive();
	}

	public boolean isActive() {
		return !isAbgelegt() || isReaktiviert();
	}

	// Only the Abschlussdatum decides this, independently of the Ablage fields.
	public boolean isAbgeschlossen() {
		return getAbschlussdatum() != null;
	}

	// The chain is null-safe, so a missing AbInhalt or a missing id returns false instead of
	// throwing.
	public boolean isAbgeschlossenInhaltlich() {
		return getAbinhalt() != null && getAbinhalt().getId() != null && getAbinhalt().getId().isValid();
	}

	public boolean isAbgeschlossenFormal() {
		return getAbformal() != null && getAbformal().getId() != null && getAbformal().getId().isValid();
	}

	// Kennzeichen, ob Akte an einen anderen Standort versandt ist
	public boolean isVersendet() {
		// Example: so 3 with Versandstandort 5 counts as versendet, while a Versandstandort of 3
		// or -1 does not.
		return getVersandstandort() > -1 && getId().getSo() != getVersandstandort();
	}

	// Null is replaced by a new empty SID, keeping id non-null for hashCode, equals and the key
	// stamping. Children already in the lists keep their old key until updateKeys runs.
	public void setId(SID id) {
		this.id = Objects.requireNonNullElseGet(id, SID::new);
	}

	public SID getId() {
		return this.id;
	}

	public int getFirmaID() {
		return firmaID;
	}

	public void setFirmaID(int firmaID) {
		this.firmaID = firmaID;
	}

	public AkteCategorization getCategorization() {
		return this.categorization;
	}
	
	public void setCategorization(AkteCategorization categorization) {
		this.categorization = Objects.requireNonNullElseGet(categorization, AkteCategorization::new);
	}

	// Aktentyp and Referat are not fields of Akte. These accessors read and write the
	// categorization object, so replacing the categorization replaces them as well.
	public void setAktenTyp(AkteTyp aktenTyp) {
		getCategorization().setAkteTyp(aktenTyp);
	}

	public AkteTyp getAktenTyp() {
		return getCategorization().getAkteTyp();
	}

	public long getAblagenr() {
		return ablagenr;
	}
	
	public void setAblagedatum(Date ablagedatum) {
		this.ablagedatum = ablagedatum;
	}

	public Date getAblagedatum() {
		return ablagedatum;
	}

	public void setAblagenr(long ablagenr) {
		this.ablagenr = ablagenr;
	}

	// Formats with this Akte's own Standort: Ablagenr 1234000567 at Standort 3 gives 567-34 (3).
	public String getAblagenummer() {
		return formatAblagenummer(getAblagenr(), getId().getSo());
	}

	public void setAbschlussdatum(Date abschlussdatum) {
		this.abschlussdatum = abschlussdatum;
	}

	public Date getAbschlussdatum() {
		return abschlussdatum;
	}

	public void setAenderungsdatum(Date aenderungsdatum) {
		this.aenderungsdatum = aenderungsdatum;
	}

	public Date getAenderungsdatum() {
		return aenderungsdatum;
	}

	public void setAktuelleinstanzID(int aktuelleinstanz) {
		this.aktuelleinstanzID = aktuelleinstanz;
	}

	public int getAktuelleinstanzID() {
		return this.aktuelleinstanzID;
	}

	// Writes into the existing anlageBenutzer object. After setAnlageBenutzer, the id comes from
	// the newly set object.
	public void setAngelegtdurchID(long angelegtdurchID) {
		this.getAnlageBenutzer().setId(angelegtdurchID);
	}

	public long getAngelegtdurchID() {
		return this.getAnlageBenutzer().getId();
	}

	public void setAnlagedatum(Date anlagedatum) {
		this.anlagedatum = anlagedatum;
	}

	public Date getAnlagedatum() {
		return anlagedatum;
	}

	public void setAnmerkung(String anmerkung) {
		this.anmerkung = anmerkung;
	}

	public String getAnmerkung() {
		return anmerkung;
	}

	public void setAusgangsstreitwert(double ausgangsstreitwert) {
		this.ausgangsstreitwert = ausgangsstreitwert;
	}

	public double getAusgangsstreitwert() {
		return ausgangsstreitwert;
	}

	public void setBudget(double budget) {
		this.budget = budget;
	}

	public double getBudget() {
		return budget;
	}

	public void setBudgetZeitraum(int budgetZeitraum) {
		this.budgetZeitraum = budgetZeitraum;
	}

	public int getBudgetZeitraum() {
		return budgetZeitraum;
	}
	
	public void setErfolgswert(double erfolgswert) {
		this.erfolgswert = erfolgswert;
	}

	public double getErfolgswert() {
		return erfolgswert;
	}

	public void setGeaendertdurchID(long geaendertdurchID) {
		this.getAenderungBenutzer().setId(geaendertdurchID);
	}

	public long getGeaendertdurchID() {
		return this.getAenderungBenutzer().getId();
	}

	public void setGegenstandswert(double gegenstdwert) {
		this.gegenstandswert = gegenstdwert;
	}

	public double getGegenstandswert() {
		return gegenstandswert;
	}

	public AkteInfo getMasterAkteInfo() {
		return masterAkteInfo;
	}

	public void setMasterAkteInfo(AkteInfo masterAkteInfo) {
		// Null becomes an empty AkteInfo, so isHauptAkte and isUnterAkte never see a null master
		// reference set through this setter.
		this.masterAkteInfo = Objects.requireNonNullElseGet(masterAkteInfo, AkteInfo::new);
	}

	public void setKurzrubrum(String kurzrubrum) {
		this.kurzrubrum = kurzrubrum;
	}

	public String getKurzrubrum() {
		return kurzrubrum;
	}

	public void setKurzwegen(String kurzwegen) {
		this.kurzwegen = kurzwegen;
	}

	public String getKurzwegen() {
		return kurzwegen;
	}

	public void setLangwegen(String langwegen) {
		this.langwegen = langwegen;
	}

	public String getLangwegen() {
		return langwegen;
	}

	public void setProjektnummer(String projektnummer) {
		this.projektnummer = projektnummer;
	}

	public String getProjektnummer() {
		return this.projektnummer;
	}
	
	// Kennzeichen, ob Akte abgelegt ist / Ablagedatum und Ablagenummer sind gesetzt
	public boolean isAbgelegt() {
		// Example: a set Ablagedatum with ablagenr still at -1 counts as not abgelegt.
		return ablagedatum != null && ablagenr != -1l;
	}

	public void setReaktiviert(boolean reaktiviert) {
		this.reaktiviert = reaktiviert;
	}

	// Kennzeichen, ob eine abgelegte Akte reaktiviert wurde
	public boolean isReaktiviert() {
		return reaktiviert;
	}
	
	public void setVersandstandort(int versandstandort) {
		this.versandstandort = versandstandort;
	}

	public int getVersandstandort() {
		return this.versandstandort;
	}

	public void setVertraulich(boolean vertraulich) {
		this.vertraulich = vertraulich;
	}

	public boolean isVertraulich() {
		return this.vertraulich;
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	// As with the other object setters, null becomes a fresh default instance, so getWaehrungText
	// and isValid can call through without a null check.
	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = Objects.requireNonNullElseGet(waehrung, Waehrung::new);
	}

	public String getWaehrungText() {
		return getWaehrung().getText();
	}
	
	public Sprache getSprache() {
		return sprache;
	}

	public void setSprache(Sprache sprache) {
		this.sprache = Objects.requireNonNullElseGet(sprache, Sprache::new);
	}
	
	public Verfahrensrolle getVerfahrensrolle() {
		return verfahrensrolle;
	}

	public void setVerfahrensrolle(Verfahrensrolle verfahrensrolle) {
		this.verfahrensrolle = Objects.requireNonNullElseGet(verfahrensrolle, Verfahrensrolle::new);
	}

	public RisikoKlasse getRisikoklasse() {
		return risikoklasse;
	}

	public void setRisikoklasse(RisikoKlasse risikoKlasse) {
		this.risikoklasse = Objects.requireNonNullElseGet(risikoKlasse, RisikoKlasse::new);
	}
	
	public BenutzerInfo getAnlageBenutzer() {
		return this.anlageBenutzer;
	}

	public void setAnlageBenutzer(BenutzerInfo anlageBenutzer) {
		this.anlageBenutzer = Objects.requireNonNullElseGet(anlageBenutzer, BenutzerInfo::new);
	}

	public BenutzerInfo getAenderungBenutzer() {
		return this.aenderungBenutzer;
	}

	public void setAenderungBenutzer(BenutzerInfo aenderungBenutzer) {
		this.aenderungBenutzer = Objects.requireNonNullElseGet(aenderungBenutzer, BenutzerInfo::new);
	}
	
	public String getAngelegtdurchName() {
		return getAnlageBenutzer().getBenutzerName();
	}

	public void setAngelegtdurchName(String angelegtdurchName) {
		this.getAnlageBenutzer().setBenutzerName(angelegtdurchName);
	}

	public String getGeaendertdurchName() {
		return this.getAenderungBenutzer().getBenutzerName();
	}

	public void setGeaendertdurchName(String geaendertdurchName) {
		this.getAenderungBenutzer().setBenutzerName(geaendertdurchName);
	}

	public void setLagerort(Lagerort lagerort) {
		this.lagerort = Objects.requireNonNullElseGet(lagerort, Lagerort::new);
	}

	public Lagerort getLagerort() {
		return lagerort;
	}

	// [siehe AkteCategorization.java]
	public void setReferat(Referat referat) {
		getCategorization().setReferat(referat);
	}

	public Referat getReferat() {
		return getCategorization().getReferat();
	}

	public void setAbinhalt(AbInhalt abinhalt) {
		this.abinhalt = Objects.requireNonNullElseGet(abinhalt, AbInhalt::new);
	}

	public AbInhalt getAbinhalt() {
		return abinhalt;
	}

	public void setAbformal(AbFormal abformal) {
		this.abformal = Objects.requireNonNullElseGet(abformal, AbFormal::new);
	}

	public AbFormal getAbformal() {
		return abformal;
	}

	public void setRechtskraft(Rechtskraft rechtskraft) {
		this.rechtskraft = Objects.requireNonNullElseGet(rechtskraft, Rechtskraft::new);
	}

	public Rechtskraft getRechtskraft() {
		return rechtskraft;
	}

	public void setCollisionChecked(boolean collisionChecked) {
		this.collisionChecked = collisionChecked;
	}

	public boolean isCollisionChecked() {
		return collisionChecked;
	}
	
	public void setDokumenttyp(String dokumenttyp) {
		this.dokumenttyp = dokumenttyp;
	}

	public String getDokumenttyp() {
		return dokumenttyp;
	}
	
	public void setGeltendmachungsdatum(Date geltendmachungsDatum) {
		this.geltendmachungsdatum = geltendmachungsDatum;
	}

	public Date getGeltendmachungsdatum() {
		return geltendmachungsdatum;
	}

	// Changes the id of the current RisikoKlasse object in place rather than replacing the object.
	public void setRisikoklasseID(int risikoKlasseId) {
		getRisikoklasse().setId(risikoKlasseId);
	}

	public int getRisikoklasseID() {
		return getRisikoklasse().getId();
	}

	// Kennzeichen für Akte als Beraterakte
	public void setBeraterakte(boolean beraterAkte) {
		this.beraterakte = beraterAkte;
	}

	public boolean isBeraterakte() {
		return beraterakte;
	}

	public void setFreigeschaltet(boolean freigeschaltet) {
		this.freigeschaltet = freigeschaltet;
	}

	// SelbelioExchange
	public boolean isOptSelbelioExchangeShared() {
		return this.optSelbelioExchangeShared;
	}

	public void setOptSelbelioExchangeShared(boolean optSelbelioExchangeShared) {
		this.optSelbelioExchangeShared = optSelbelioExchangeShared;
	}

	public boolean isFreigeschaltet() {
		return freigeschaltet;
	}

	public void setVerjaehrungsdatum(Date verjaehrungsDatum) {
		this.verjaehrungsdatum = verjaehrungsDatum;
	}

	public Date getVerjaehrungsdatum() {
		return verjaehrungsdatum;
	}

	public Date getVernichtungsdatum() {
		return vernichtungsdatum;
	}

	public void setVernichtungsdatum(Date vernichtungsDatum) {
		this.vernichtungsdatum = vernichtungsDatum;
	}

	public void setVorgangAnlagedatum(Date vorgangAnlagedatum) {
		this.vorgangAnlagedatum = vorgangAnlagedatum;
	}

	public Date getVorgangAnlagedatum() {
		return vorgangAnlagedatum;
	}

	// Kennzeichen, ob Akte Gesamtschuldnerakte ist
	public void setGesamtschuldner(boolean gesamtschuldner) {
		this.gesamtschuldner = gesamtschuldner;
	}

	public boolean isGesamtschuldner() {
		return gesamtschuldner;
	}

	public int getGerichtsbarkeitID() {
		return gerichtsbarkeitID;
	}
	
	public void setGerichtsbarkeitID(int gerichtsbarkeitId) {
		this.gerichtsbarkeitID = gerichtsbarkeitId;
	}

	public AktenGruppe getUnterAktenGruppe() {
		return unterAktenGruppe;
	}

	// Stores null as given, so callers of getUnterAktenGruppe must handle null.
	public void setUnterAktenGruppe(AktenGruppe aktenGruppe) {
		this.unterAktenGruppe = aktenGruppe;
	}
	
	public FreiFeldContainer getFreiFeldContainer() {
		return freiFeldContainer;
	}

	public void setFreiFeldContainer(FreiFeldContainer freiFeldContainer) {
		this.freiFeldContainer = Objects.requireNonNullElseGet(freiFeldContainer, FreiFeldContainer::new);
	}
	
	public List<FreiFeld> getFreiFeldListe() {
		return getFreiFeldContainer().getFreiFeldListe();
	}

	public void setFreiFeldListe(List<FreiFeld> freiFeldListe) {
		getFreiFeldContainer().setFreiFeldListe(freiFeldListe);
	}

	// The container does the lookup by name; Akte adds nothing of its own.
	public FreiFeld getFreiFeld(String name) {
		return getFreiFeldContainer().getFreiFeld(name);
	}

	public void setHauptsachbearbeiterID(long hauptsachbearbeiterID) {
		this.hauptsachbearbeiterID = hauptsachbearbeiterID;
	}

	public long getHauptsachbearbeiterID() {
		return this.hauptsachbearbeiterID;
	}

	// Null becomes an empty list. Unlike clearSachbearbeiterListe, this setter does not touch
	// hauptsachbearbeiterID.
	public void setSachbearbeiterListe(List<AkteSachbearbeiter> sachbearbeiter) {
		this.sachbearbeiterListe = Objects.requireNonNullElseGet(sachbearbeiter, ArrayList::new);
	}

	public List<AkteSachbearbeiter> getSachbearbeiterListe() {
		return sachbearbeiterListe;
	}

	// Returns the first entry whose id matches, or null when none does.
	public AkteSachbearbeiter getSachbearbeiter(long sbID) {
		return Optional.ofNullable(getSachbearbeiterListe())
			.flatMap(l -> l.stream().filter(a -> a.getId() == sbID).findFirst())
			.orElse(null);
	}

	// Adds the Sachbearbeiter or replaces the entry with the same id; returns its id
	public long addSachbearbeiter(AkteSachbearbeiter sachbearbeiter) {
		// A null argument returns -1 and leaves the list unchanged.
		if (sachbearbeiter != null) {
			boolean assigned = false;
			// Entries with id -1 skip the search and are always appended, so several unsaved
			// entries can exist side by side.
			if (sachbearbeiter.getId() > -1l) {
				for (int i = 0; i < getSachbearbeiterListe().size(); i++) {
					if (getSachbearbeiterListe().get(i).getId() == sachbearbeiter.getId()) {
						// Always use new instance of object by replacing existing list elements!
						updateSachbearbeiterKey(sachbearbeiter);
						// In both the replace branch and the append branch, the key is stamped
						// before the entry is stored.
						getSachbearbeiterListe().set(i, sachbearbeiter);
						assigned = true;
						break;
					}
				}
			}
			if (!assigned) {
				updateSachbearbeiterKey(sachbearbeiter);
				getSachbearbeiterListe().add(sachbearbeiter);
			}
			return sachbearbeiter.getId();
		}
		return -1l;
	}

	public boolean removeSachbearbeiter(long sbID) {
		// The lead id is cleared whenever sbID equals it, even if no entry is then removed.
		if (sbID == getHauptsachbearbeiterID()) {
			setHauptsachbearbeiterID(-1l);
		}
		return getSachbearbeiterListe() != null ?
			getSachbearbeiterListe().removeIf(a -> a.getId() == sbID) : false;
	}

	public AkteSachbearbeiter getHauptsachbearbeiter() {
		return getSachbearbeiter(getHauptsachbearbeiterID());
	}

	// The entry is added or replaced first, so getHauptsachbearbeiter can find it by id. An id of
	// -1 leaves the lead id unchanged.
	public void setHauptsachbearbeiter(AkteSachbearbeiter hauptsachbearbeiter) {
		addSachbearbeiter(hauptsachbearbeiter);
		if (hauptsachbearbeiter.getId() > -1l) {
			setHauptsachbearbeiterID((int) hauptsachbearbeiter.getId());
		}
	}

	// Resets both the list and the lead id, so getHauptsachbearbeiter returns null afterwards.
	public void clearSachbearbeiterListe() {
		setSachbearbeiterListe(new ArrayList<>());
		setHauptsachbearbeiterID(-1l);
	}

	// Each entry receives getId().copy() rather than a reference to the Akte's own SID.
	private void updateSachbearbeiterKey(AkteSachbearbeiter sachbearbeiter) {
		if (sachbearbeiter != null) {
			sachbearbeiter.setAktenID(getId().copy());
		}
	}

	private void updateSachbearbeiterKeys() {
		if (getSachbearbeiterListe() != null) {
			getSachbearbeiterListe().forEach(this::updateSachbearbeiterKey);
		}
	}

	// Utility
	public String getSachbearbeiterListeString() {
		// Passes each name through nvl and trim and joins the results with a comma and a space:
		// names "x " and "y" give x, y. An empty list gives an empty string.
		return Optional.ofNullable(getSachbearbeiterListe()).orElseGet(ArrayList::new)
			.stream()
				.map(Benutzer::getBenutzerName)
			.map(DomainObject::nvl)
			.map(String::trim)
			.collect(Collectors.joining(", "));
	}

	// [siehe AkteCategorization.java]
	public void setHauptgegenstandID(int hauptgegenstandID) {
		getCategorization().setHauptgegenstandID(hauptgegenstandID);
	}

	public int getHauptgegenstandID() {
		return getCategorization().getHauptgegenstandID();
	}

	public void setGegenstandListe(List<AkteGegenstand> akteGegenstandListe) {
		getCategorization().setGegenstandListe(akteGegenstandListe);
	}

	public List<AkteGegenstand> getGegenstandListe() {
		return getCategorization().getGegenstandListe();
	}

	// These list variants and the string variants below are computed by the categorization; Akte
	// applies no filtering of its own.
	public List<AkteGegenstand> getGegenstandListeOhneHauptgegenstand() {
		return getCategorization().getGegenstandListeOhneHauptgegenstand();
	}

	public List<AkteGegenstand> getGegenstandListeOhneSachverhalte() {
		return getCategorization().getGegenstandListeOhneSachverhalte();
	}

	public List<AkteGegenstand> getSachverhaltListe() {
		return getCategorization().getSachverhaltListe();
	}

	public AkteGegenstand getGegenstand(long id) {
		return getCategorization().getGegenstand(id);
	}

	// Passes this Akte's id so the categorization can key the new Gegenstand to it.
	public FID addGegenstand(AkteGegenstand akteGegenstand) {
		return getCategorization().addGegenstand(akteGegenstand, getId());
	}

	public boolean removeGegenstand(FID fid) {
		return getCategorization().removeGegenstand(fid);
	}

	public AkteGegenstand getHauptgegenstand() {
		return getCategorization().getHauptgegenstand();
	}

	public void clearGegenstandListe() {
		getCategorization().clearGegenstandListe();
	}

	// Called only from updateKeys, which supplies the current id.
	private void updateAkteGegenstandKeys() {
		getCategorization().updateAkteGegenstandKeys(getId());
	}

	public String getGegenstandListeString() {
		return getCategorization().getGegenstandListeString();
	}

	public String getGegenstandListeOhneHauptgegenstandString() {
		return getCategorization().getGegenstandListeOhneHauptgegenstandString();
	}

	public String getGegenstandListeOhneSachverhalteString() {
		return getCategorization().getGegenstandListeOhneSachverhalteString();
	}

	public String getSachverhaltListeString() {
		return getCategorization().getSachverhaltListeString();
	}

	public void setKeywordListe(List<Keyword> keywordListe) {
		this.keywordListe = Objects.requireNonNullElseGet(keywordListe, ArrayList::new);
	}

	public List<Keyword> getKeywordListe() {
		return this.keywordListe;
	}

	// Replaces the keyword with the same nr, otherwise adds it unless the Begriff already exists; returns its id
	public FID addKeyword(Keyword keyword) {
		boolean assigned = false;
		// A null keyword or a blank Begriff returns null and changes nothing.
		if (keyword != null && !isBlank(keyword.getBegriff())) {
			// Only a keyword with a valid id can replace an existing entry, and the match compares
			// getNr() alone.
			if (keyword.getId().isValid()) {
				for (int i = 0; i < getKeywordListe().size(); i++) {
					if (getKeywordListe().get(i).getId().getNr() == keyword.getId().getNr()) {
						// Always use new instance of object by replacing existing list elements!
						getKeywordListe().set(i, keyword);
						assigned = true;
						break;
					}
				}
			}
			// skip keywords whose Begriff is already in the list
			if (!assigned) {
				// The duplicate check ignores case: with Miete already in the list, a new keyword
				// miete is not added, yet its id is still returned.
				for (Keyword kw : getKeywordListe()) {
					if (keyword.getBegriff().equalsIgnoreCase(kw.getBegriff())) {
						assigned = true;
						break;
					}
				}
				if (!assigned) {
					getKeywordListe().add(keyword);
				}
			}
			// The returned id is the argument's own, whether the keyword was replaced, added or
			// skipped.
			return keyword.getId();
		}
		return null;
	}

	// Removal uses full FID equality, whereas the replace step in addKeyword compares only the
	// number.
	public boolean removeKeyword(FID id) {
		return getKeywordListe() != null ?
			getKeywordListe().removeIf(k -> k.getId().equals(id)) : false;
	}

	// Utility
	public String getKeywordString() {
		// Joins the Begriffe the same way getSachbearbeiterListeString joins the names.
		return Optional.ofNullable(getKeywordListe()).orElseGet(ArrayList::new)
			.stream()
				.map(Keyword::getBegriff)
			.map(DomainObject::nvl)
			.map(String::trim)
			.collect(Collectors.joining(", "));
	}

	public void setBeteiligtenListe(List<AkteBeteiligter> beteiligtenListe) {
		this.beteiligtenListe = Objects.requireNonNullElseGet(beteiligtenListe, ArrayList::new);
	}

	public List<AkteBeteiligter> getBeteiligtenListe() {
		return this.beteiligtenListe;
	}

	// Adds the Beteiligter if its id is valid; returns its id
	public SID addBeteiligter(AkteBeteiligter beteiligter) {
		// There is no duplicate check, so adding the same Beteiligter twice gives two entries. An
		// invalid id is returned without the Beteiligter being stored, and null input returns
		// null.
		if (beteiligter != null) {
			if (beteiligter.getId().isValid()) {
				updateBeteiligterKey(beteiligter);
				getBeteiligtenListe().add(beteiligter);
			}
			return beteiligter.getId();
		}
		return null;
	}

	// Removes every entry whose AktenBeteiligung equals the argument, not only the first one.
	public boolean removeBeteiligter(AkteBeteiligung beteiligung) {
		if (beteiligung != null) {
			return getBeteiligtenListe() != null ?
				getBeteiligtenListe().removeIf(a -> a.getAktenBeteiligung().equals(beteiligung)) : false;
		}
		return false;
	}

	// Delegates with the Beteiligter's AktenBeteiligung, so the match never looks at the
	// Beteiligter object itself.
	public boolean removeBeteiligter(AkteBeteiligter beteiligter) {
		return removeBeteiligter(beteiligter.getAktenBeteiligung());
	}

	// Returns the count-th (1-based) Beteiligter of the given Beteiligungsart, or the first one if count is -1
	public AkteBeteiligter getBeteiligter(int betartID, int count) {
		// found counts only matching entries, because ++found is evaluated only after the
		// Beteiligungsart test succeeds. Example: with types 1, 2, 1, 1, betartID 1 and count 2
		// return the third entry. A count of 0 never matches and returns null.
		int found = 0;
		for (AkteBeteiligter beteiligter : getBeteiligtenListe()) {
			if ((beteiligter.getAktenBeteiligung()).getBeteiligungsartID() == betartID && (++found == count || count == -1)) {
				return beteiligter;
			}
		}
		return null;
	}

	// Matches on the person id inside the AktenBeteiligung, not on the Beteiligter's own id, and
	// the first hit wins.
	public AkteBeteiligter getBeteiligter(SID betID) {
		return Optional.ofNullable(getBeteiligtenListe())
				.flatMap(l -> l.stream()
					.filter(a -> a.getAktenBeteiligung().getBetPersonInfo()
						.getId().equals(betID)
					)
					.findFirst()
				).orElse(null);
	}

	public AkteBeteiligter getBeteiligterByLfdnr(int lfdNr) {
		return Optional.ofNullable(getBeteiligtenListe())
			.flatMap(l -> l.stream()
					.filter(a -> a.getAktenBeteiligung().getBetLfdNr() == lfdNr)
					.findFirst()
				).orElse(null);
	}

	// The stream count is a long and is narrowed with intValue. A null list gives 0.
	public int getAnzahlBeteiligte(int beteiligungsartID) {
		return Optional.ofNullable(getBeteiligtenListe())
			.map(l -> l.stream()
					.filter(a -> a.getAktenBeteiligung().getBeteiligungsartID() == beteiligungsartID)
					.count()
			).orElse(0l).intValue();
	}

	// Counts the entries with Beteiligungsart 1; getAnzahlGegner does the same with 2.
	public int getAnzahlMandanten() {
		return getAnzahlBeteiligte(1);
	}

	public int getAnzahlGegner() {
		return getAnzahlBeteiligte(2);
	}

	// update identifikation akte_nr, akte_so
	private void updateBeteiligterKey(AkteBeteiligter beteiligter) {
		// Skips entries that have no AktenBeteiligung or no AkteInfo instead of throwing.
		// Otherwise the AkteInfo receives a copy of this Akte's id.
		if (beteiligter != null && beteiligter.getAktenBeteiligung() != null && beteiligter.getAktenBeteiligung().getAkteInfo() != null) {
			beteiligter.getAktenBeteiligung().getAkteInfo().setId(getId().copy());
		}
	}

	private void updateBeteiligteKeys() {
		if (getBeteiligtenListe() != null) {
			getBeteiligtenListe().forEach(this::updateBeteiligterKey);
		}
	}

	public void setInstanzenListe(List<AkteInstanz> instanzenListe) {
		this.instanzenListe = Objects.requireNonNullElseGet(instanzenListe, ArrayList::new);
	}

	public List<AkteInstanz> getInstanzenListe() {
		return this.instanzenListe;
	}

	// Looks an entry up by InstanzNr and returns the first match, or null if there is none.
	public AkteInstanz getInstanz(int nr) {
		return Optional.ofNullable(getInstanzenListe())
			.flatMap(l -> l.stream()
				.filter(a -> a.getInstanzNr() == nr)
				.findFirst()
			).orElse(null);
	}

	// With the default aktuelleinstanzID of -1, this returns null unless some entry carries
	// InstanzNr -1.
	public AkteInstanz getAktuelleInstanz() {
		return getInstanz(getAktuelleinstanzID());
	}

	// Adds the Instanz or replaces the one with the same InstanzNr; returns true if an entry was replaced
	public boolean addInstanz(AkteInstanz instanz) {
		// A null argument returns false, the same value as a fresh add, so false alone does not
		// tell whether anything was stored.
		if (instanz != null) {
			if (getInstanz(instanz.getInstanzNr()) == null) {
				updateInstanzKey(instanz);
				getInstanzenListe().add(instanz);
				return false; // added as new entry
			} else {
				// Example: with Instanzen 1 and 2 stored, adding another object with InstanzNr 2
				// replaces the second element in place and returns true, keeping the list order.
				for (int i = 0; i < getInstanzenListe().size(); i++) {
					// Always replace a list element with a new instance of object
					if (getInstanzenListe().get(i).getInstanzNr() == instanz.getInstanzNr()) {
						updateInstanzKey(instanz);
						getInstanzenListe().set(i, instanz);
						return true; // replaced existing entry
					}
				}
			}
		}
		return false;
	}

	// Removes every entry with that InstanzNr.
	public boolean removeInstanz(int nr) {
		return getInstanzenListe() != null ?
			getInstanzenListe().removeIf(a -> a.getInstanzNr() == nr) : false;
	}

	// update identifikation akte_nr, akte_so
	private void updateInstanzKey(AkteInstanz instanz) {
		if (instanz != null) {
			instanz.setAktenID(getId().copy());
		}
	}

	private void updateInstanzKeys() {
		if (getInstanzenListe() != null) {
			getInstanzenListe().forEach(this::updateInstanzKey);
		}
	}

	public void setNormenListe(List<AkteNorm> normenListe) {
		this.normenListe = Objects.requireNonNullElseGet(normenListe, ArrayList::new);
	}
	
	public List<AkteNorm> getNormenListe() {
		return this.normenListe;
	}

	// Only the additional key is compared; the number and Standort of the SID are ignored.
	public AkteNorm getAkteNorm(SID id) {
		return Optional.ofNullable(getNormenListe())
			.flatMap(l -> l.stream()
				// list items are identified by SID#getAdditionalKey()
				.filter(a -> id.getAdditionalKey() == a.getId().getAdditionalKey())
				.findFirst()
			).orElse(null);
	}

	// Adds the Norm or replaces the one with the same additional key; returns true if an entry was replaced
	public boolean addAkteNorm(AkteNorm akteNorm) {
		if (akteNorm != null) {
			// Lookup and replace both compare additional keys, in line with getAkteNorm.
			if (getAkteNorm(akteNorm.getId()) == null) {
				updateAkteNormKey(akteNorm);
				getNormenListe().add(akteNorm);
				return false; // added as new entry
			} else {
				for (int i = 0; i < getNormenListe().size(); i++) {
					// Always replace a list element with a new instance of object
					if (getNormenListe().get(i).getId().getAdditionalKey() == akteNorm.getId().getAdditionalKey()) {
						updateAkteNormKey(akteNorm);
						getNormenListe().set(i, akteNorm);
						return true; // replaced existing entry
					}
				}
			}
		}
		return false;
	}

	// Compares the whole SID with equals, so the argument must match number, Standort and
	// additional key as stored after updateAkteNormKey.
	public boolean removeAkteNorm(SID id) {
		return getNormenListe() != null ?
			getNormenListe().removeIf(s -> s.getId().equals(id)) : false;
	}

	// update identifikation akte_nr, akte_so while keeping the additional key
	private void updateAkteNormKey(AkteNorm akteNorm) {
		if (akteNorm != null) {
			// The additional key is read before setId, because setId swaps in a new SID copied
			// from the Akte and the old key would otherwise be lost. Example: a Norm with
			// additional key 7 ends up with the Akte's number and Standort and still has key 7.
			long additionalKey = akteNorm.getId().getAdditionalKey();
			akteNorm.setId(getId().copy());
			akteNorm.getId().setAdditionalKey(additionalKey);
		}
	}

	private void updateAkteNormKeys() {
		if (getNormenListe() != null) {
			getNormenListe().forEach(this::updateAkteNormKey);
		}
	}

	// Re-stamps every child collection with the current id. The add methods stamp only at
	// insertion, so this must run after setId on an Akte that already holds children.
	public void updateKeys() {
		updateAkteGegenstandKeys();
		updateAkteNormKeys();
		updateBeteiligteKeys();
		updateInstanzKeys();
		updateSachbearbeiterKeys();
	}
}

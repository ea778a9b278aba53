/*
 * Holds one person record, natural or legal, together with its addresses, communication entries,
 * bank accounts, case workers, keywords and participations, and turns those parts into display
 * text. The static getBezeichnung family builds name text from loose parts, and the instance name
 * methods pass the person's own fields into it. Address text always comes from the single address
 * chosen by getMostSignificantAddress. Child entries carry the person's SID: each add method
 * stamps a copy of that SID into the entry and then replaces an entry with the same key or appends
 * it, and updateKeys restamps the children after the id changes. Equality and hashing rest on the
 * id alone.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.owasp.encoder.Encode;

/**
 * Person kann eine natürliche Person oder eine juristische Person im weiteren Sinne sein.
 */
@DBUpdateCheck(fields = { "titel", "vorname", "nachname", "name2", "name3", "name4", "geburtsname", "geburtsort", "familienstandID",
        "kinderzahl", "einkommen", "beruf", "arbeitgeber", "anredeDu", "anredeformel", "anredeBriefkopf", "anredeMfg", "budget",
        "budgetZeitraum", "kreditgebervkg", "pbzmbanlage", "kennzifferAMV", "edaid", "stichwort", "parteibezeichnungMB",
        "parteibezeichnung", "anmerkung", "vorsteuerabzug", "statusID.fnr", "statusID.nr", "sprachgeschlecht", "idkennung",
        "ansprechpartner", "rechtsform.id" }, inheritSuperclassFields = false)
public class Person extends DomainObject {

   // Fixed serial version for Java serialization; changing it makes Person instances serialized
   // under the old value unreadable.
   private static final long serialVersionUID = -1658712067604568784L;

   public static final int OBJECT_TYPE_ID = 2;

   /** Konstante für alle unbekannten Geschlechtercodes */
   public static final int GESCHLECHT_UNBEKANNT = -1;
   
   /** Konstante für das Geschlecht der Firmen */
   public static final int GESCHLECHT_OHNE = 0;
   
   /** Konstante für das Geschlecht männlich */
   public static final int GESCHLECHT_MAENNLICH = 1;
   
   /** Konstante für das Geschlecht weiblich */
   public static final int GESCHLECHT_WEIBLICH = 2;
   
   /** Konstante für das Geschlecht divers */
   public static final int GESCHLECHT_DIVERS = 3;

   /** Konstante für das nicht bestimmte Geschlecht */
   public static final int GESCHLECHT_UNBESTIMMT = 4;
   
   /** Standard-Anlage-Quelle (Vorbelegung). */
   public static final int ANLAGE_QUELLE_DEFAULT = -1;

   /** Konstante für Personen, welche in einem externen System angelegt wurden. */
   public static final int ANLAGE_QUELLE_EXTERN = 1;

   /** Konstante für sonstige Anlage-Quellen. */
   public static final int ANLAGE_QUELLE_SONSTIGE = 99;
   
   // Joins title, first name and last name with single spaces, trimming each part and skipping
   // blank ones. Example: (" Dr. ", "Eva", null) gives "Dr. Eva"; the space written after the
   // first name is removed by the final trim. With all three parts blank the result is the empty
   // string, not null.
   public static String getBezeichnung(final String titel, final String vorname, final String nachname) {
      final StringBuilder sb = new StringBuilder("");
      if (!isBlank(titel)) {
         sb.append(titel.trim()).append(' ');
      }
      if (!isBlank(vorname)) {
         sb.append(vorname.trim()).append(' ');
      }
      if (!isBlank(nachname)) {
         sb.append(nachname.trim());
      }
      return sb.toString().trim();
   }
   
   // Adds the extra name lines to the three-part name, each trimmed and preceded by ", ". Example:
   // (null, "Eva", "Beispiel", "GmbH", null, "Abt. 2") gives "Eva Beispiel, GmbH, Abt. 2". When
   // title, first name and last name are all blank the result begins with ", ", because the final
   // trim removes only whitespace.
   public static String getBezeichnung(final String titel, final String vorname, final String nachname, final String n2, final String n3, final String n4) {
      final StringBuilder sb = new StringBuilder(getBezeichnung(titel, vorname, nachname));

      // Each extra part is trimmed before formatting, so "  GmbH " is appended as ", GmbH".
      if (!isBlank(n2)) {
         sb.append(String.format(", %s", n2.trim()));
      }
      if (!isBlank(n3)) {
         sb.append(String.format(", %s", n3.trim()));
      }
      if (!isBlank(n4)) {
         sb.append(String.format(", %s", n4.trim()));
      }

      return sb.toString().trim();
   }
   
   // Puts the last name first: ("Dr.", "Eva", "Beispiel") gives "Beispiel, Dr. Eva". The comma is
   // written whenever a title or first name is present, even when the last name is blank, so
   // (null, "Eva", null) gives ", Eva".
   public static String getBezeichnungNameVorname(final String titel, final String vorname, final String nachname) {
      final StringBuilder sb = new StringBuilder();
      if (!isBlank(nachname)) {
         sb.append(nachname.trim());
      }
      if (!isBlank(titel) || !isBlank(vorname)) {
         // Komma als Trenner, damit Nachname und Vorname unterscheidbar bleiben.
         sb.append(',').append(' ');
      }
      if (!isBlank(titel)) {
         sb.append(titel.trim()).append(' ');
      }
      if (!isBlank(vorname)) {
         sb.append(vorname.trim());
      }
      return sb.toString().trim();
   }

   // Appends the identifier in square brackets: ("K-17", "Eva Beispiel") gives "Eva Beispiel
   // [K-17]". A blank identifier returns name as passed, which includes returning null for a null
   // name.
   public static String getBezeichnungAndID(final String idkennung, final String name) {
      return isBlank(idkennung) ? 
            name : 
               String.format("%s [%s]", name, idkennung);
   }
   
   // Uses the same bracket rule as the two-argument form, applied to the three-part name from
   // getBezeichnung.
   public static String getBezeichnungAndID(final String idkennung, final String titel, final String vorname, final String nachname) {
      return isBlank(idkennung) ? 
            getBezeichnung(titel, vorname, nachname) : 
            String.format("%s [%s]", getBezeichnung(titel, vorname, nachname), idkennung);
   }

   // Uses the same bracket rule on the six-part name, so the identifier follows the last extra
   // name line, as in "Eva Beispiel, GmbH [K-17]".
   public static String getBezeichnungAndID(final String idkennung, final String titel, final String vorname, final String nachname, final String n2, 
         final String n3, final String n4) {
      return isBlank(idkennung) ? 
            getBezeichnung(titel, vorname, nachname, n2, n3, n4) : 
            String.format("%s [%s]", getBezeichnung(titel, vorname, nachname, n2, n3, n4), idkennung);
   }
   
   // Adds the KV number on top of the identifier form: ("123", "K-17", "Eva Beispiel") gives "Eva
   // Beispiel [K-17] KV[123]", and with a blank identifier it gives "Eva Beispiel KV[123]". A
   // blank kvnr returns the identifier form alone.
   public static String getBezeichnungAndIDAndKVNR(final String kvnr, final String idkennung, final String name) {
      return isBlank(kvnr) ?
            getBezeichnungAndID(idkennung, name) :
            String.format("%s KV[%s]", getBezeichnungAndID(idkennung, name), kvnr);
   }

   // Follows the same KV rule as above, built on the three-part name with its optional identifier.
   public static String getBezeichnungAndIDAndKVNR(final String kvnr, final String idkennung, final String titel, final String vorname, 
         final String nachname) {
      return isBlank(kvnr) ?
            getBezeichnungAndID(idkennung, titel, vorname, nachname) : 
            String.format("%s KV[%s]", getBezeichnungAndID(idkennung, titel, vorname, nachname), kvnr);
   }

   // Follows the same KV rule, built on the six-part name, so the KV suffix comes after the
   // bracketed identifier.
   public static String getBezeichnungAndIDAndKVNR(final String kvnr, final String idkennung, final String titel, final String vorname, 
         final String nachname, final String n2, final String n3, final String n4) {
      return isBlank(kvnr) ?
            getBezeichnungAndID(idkennung, titel, vorname, nachname, n2, n3, n4) : 
            String.format("%s KV[%s]", getBezeichnungAndID(idkennung, titel, vorname, nachname, n2, n3, n4), kvnr);
   }

   // *********************************
   // * PRIMAER- UND IDENT-ATTRIBUTTE *
   // *********************************

   /** Primärschlüssel jeder Person. (siehe DomainObject) */
   private SID id = new SID();

// ***********************************
// * SEKUNDÄRE UND BEZUGS-ATTRIBUTTE *
// ***********************************

   /** Referenz auf den Bearbeiter (Sachbearbeiter). */
   private long hauptsachbearbeiterID = -1;
   // Its fnr and nr parts are among the fields listed in the class annotation. setStatusID stores
   // null as given, so getStatusID can return null.
   private FID statusID = new FID();
   // setGerichtID stores null as given, so callers of getGerichtID must allow for it. The copy
   // constructor copies it only when it is present.
   private GerichtID gerichtID = new GerichtID();
   // Starts at -1 rather than 0.
   private int standortID = -1;
   // Form-of-address code that isFirma, isMaennlich, isWeiblich and getGeschlecht compare against
   // the Anrede constants. It starts at -1.
   private int sprachgeschlecht = -1;

   // *******************************
   // * EIGENSCHAFTEN UND ATTRIBUTE *
   // *******************************

   /** Zusätzliche Kennung der Person, wird in eckigen Klammern an den Namen angehängt. */
   private String idkennung;
   private boolean ansprechpartner;

   /** Erstellungsdatum der Person. */
   private Date anlagedatum;
   /** Datum der letzten Änderung. */
   private Date aenderungsdatum;

   // The getBezeichnung methods combine these name parts. name2 to name4 appear only in the
   // full-name forms, the name list and the name-and-address text.
   private String titel;
   private String vorname;
   private String nachname;
   private String name2;
   private String name3;
   private String name4;
   
   private String rufname;
   private String nationalitaet;
   
   private String geburtsname;
   private String geburtsort;
   
   private Date geburtsdatum;

   // Stored flag only. isOptVerstorben also reports true from a death date or a place of death, so
   // clearing this flag alone may not change what it returns.
   private boolean optVerstorben;

   private Date sterbedatum;
   private String sterbeort;
   
   // familienstandID starts at 0, while kinderzahl and einkommen below start at -1 and -1.0, so a
   // new person differs from one with a stored zero child count or income.
   private int familienstandID = 0;
   private int kinderzahl = -1;
   private double einkommen = -1.0;
   private String beruf;
   private String arbeitgeber;
 
   private boolean anredeDu;
   private String anredeformel;
   private String anredeBriefkopf;
   private String anredeMfg;

   /**
    * Referenz auf die aktuelle adresse der Person in der Personenadressenliste.
    */
   private int aktuelleAdresseID = -1;

   /** Zeitraum zum {@link #budget}. */
   private long budgetZeitraum = 0;

   /** Budget (siehe {@link #budgetZeitraum}). */
   private double budget = 0.0;

   private boolean kreditgebervkg;
   private boolean pbzmbanlage;

   private String kennzifferAMV;

   private String edaid;

   private String stichwort;

   private String parteibezeichnungMB;
   
   private String parteibezeichnung;

   private String anmerkung;

   /** Vorsteuerabzugsberechtigt. */
   private boolean vorsteuerabzug;
   
   /** Vermerk einer Datenschutzsperre für diese Person. */
   private boolean optDatenschutzSperre = false;

   /** Vermerk einer Auskunftssperre für diese Person. */
   private boolean optAuskunftSperre = false;

   /** Handelsregisternummer. */
   private String handelsregisterNummer;

   /** Das Registergericht. */
   private String registerGericht;

   /** Die Umsatzsteueridentifikationsnummer. */
   private String umsatzsteuerID;

   // isNatuerlichePerson reads this legal form's id. setRechtsform replaces null with a new
   // Rechtsform, so the setter never stores null.
   private Rechtsform rechtsform = new Rechtsform();

   // Kept non-null by its initializer and by setWaehrung, which is why getWaehrungText calls
   // through without a check.
   private Waehrung waehrung = new Waehrung();

   /** Benutzer welcher die Person angelegt hat. */
   private BenutzerInfo anlageBenutzer = new BenutzerInfo();

   /** Benutzer welcher die Person zuletzt geaendert hat. */
   private BenutzerInfo aenderungBenutzer = new BenutzerInfo();

   /** Bezeichnung des Gerichts. */
   private String gerichtBezeichnung;

   /** Bezeichnung des Standorts. */
   private String standortBezeichnung;

   // Starts at -1 rather than 0.
   private int defaultBeteiligungsartID = -1;

   private String defaultBeteiligungsartBezeichnung;

// *******************************************
// * Log-in-Attribute                         *
// *******************************************

   /** Der Login-Name für die jeweilige Person. */
   private String loginName; 
   
   /** Der Passwort-Hash für den Login der jeweiligen Person. */
   private String loginPasswordHash;

   /** Anlage-Quelle (siehe ANLAGE_QUELLE_*). */
   private int anlageQuelle = -1;
   
// ***********************
   // *       SUBDATEN       *
   // ***********************

   private PersonAnwaltDaten anwaltDaten;

   // Kept non-null by its initializer and its setter. anwaltDaten above has no initializer and
   // starts as null.
   private PersonVersichertenDaten versichertenDaten = new PersonVersichertenDaten();

// ***************************
   // *          LISTEN          *
   // ***************************

   private List<Adresse> adressenListe = new ArrayList<>();

   // Each child list starts empty, and its setter replaces null with a new ArrayList. This lets
   // the add and lookup methods call size, get, add and stream on it without their own checks.
   private List<Bankverbindung> bankverbindungsListe = new ArrayList<>();

   private List<Kommunikation> kommunikationsListe = new ArrayList<>();

   private List<PersonSachbearbeiter> sachbearbeiterListe = new ArrayList<>();

   private List<Keyword> keywordListe = new ArrayList<>();

   private List<PersonBeteiligter> beteiligtenListe = new ArrayList<>();

   // getFreiFeldListe, setFreiFeldListe and getFreiFeld pass straight through to this container
   // without a null check, which its initializer and non-null setter allow.
   private FreiFeldContainer freiFeldContainer = new FreiFeldContainer();

   private String dgbKuerzel;

   // *********************
   // *    KONSTRUKOREN     *
   // *********************

   /** Standard-Konstruktor. */
   public Person() {
      super();
   }

   /**
    * Kopierkonstruktor.
    * @param oPerson {@link Person}
    */
   public Person(final Person oPerson) {
      super();
      // A null source leaves every field at its default, exactly as with the no-argument
      // constructor. Otherwise the scalar and String values are copied first, and the mutable
      // parts are then replaced by copies further down.
      if (oPerson != null) {
         // The id is copied, so later changes to the source's SID do not reach this person.
         setId(oPerson.getId().copy());
         setHauptsachbearbeiterID(oPerson.getHauptsachbearbeiterID());
         // These audit ids and the audit names set below are written into this object's own
         // BenutzerInfo objects. When the source's BenutzerInfo objects are non-null they are
         // replaced by deep copies further down, which then carry the values.
         setAngelegtdurchID(oPerson.getAngelegtdurchID());
         setGeaendertdurchID(oPerson.getGeaendertdurchID());
         setAnsprechpartner(oPerson.isAnsprechpartner());
         // Dates are first taken by reference and then cloned below when present, so the finished
         // copy does not share Date instances with the source.
         setAenderungsdatum(oPerson.getAenderungsdatum());
         setAnlagedatum(oPerson.getAnlagedatum());
         setStandortID(oPerson.getStandortID());
         setSprachgeschlecht(oPerson.getSprachgeschlecht());
         setIdkennung(oPerson.getIdkennung());
         setAnsprechpartner(oPerson.isAnsprechpartner());
         setTitel(oPerson.getTitel());
         setVorname(oPerson.getVorname());
         setNachname(oPerson.getNachname());
         setName2(oPerson.getName2());
         setName3(oPerson.getName3());
         setName4(oPerson.getName4());
         setRufname(oPerson.getRufname());
         setNationalitaet(oPerson.getNationalitaet());
         setGeburtsname(oPerson.getGeburtsname());
         setGeburtsort(oPerson.getGeburtsort());
         setGeburtsdatum(oPerson.getGeburtsdatum());
         setOptVerstorben(oPerson.isOptVerstorben());
         setSterbedatum(oPerson.getSterbedatum());
         setSterbeort(oPerson.getSterbeort());
         setFamilienstandID(oPerson.getFamilienstandID());
         setKinderzahl(oPerson.getKinderzahl());
         setEinkommen(oPerson.getEinkommen());
         setBeruf(oPerson.getBeruf());
         setArbeitgeber(oPerson.getArbeitgeber());
         setAnredeDu(oPerson.isAnredeDu());
         setAnredeformel(oPerson.getAnredeformel());
         setAnredeBriefkopf(oPerson.getAnredeBriefkopf());
         setAnredeMfg(oPerson.getAnredeMfg());
         setAktuelleAdresseID(oPerson.getAktuelleAdresseID());
         setBudgetZeitraum(oPerson.getBudgetZeitraum());
         setBudget(oPerson.getBudget());
         setKreditgebervkg(oPerson.isKreditgebervkg());
         setPbzmbanlage(oPerson.isPbzmbanlage());
         setKennzifferAMV(oPerson.getKennzifferAMV());
         setEdaid(oPerson.getEdaid());
         setStichwort(oPerson.getStichwort());
         setParteibezeichnung(oPerson.getParteibezeichnung());
         setParteibezeichnungMB(oPerson.getParteibezeichnungMB());
         setAnmerkung(oPerson.getAnmerkung());
         setDefaultBeteiligungsartID(oPerson.getDefaultBeteiligungsartID());
         setDefaultBeteiligungsartBezeichnung(oPerson.getDefaultBeteiligungsartBezeichnung());
         setVorsteuerabzug(oPerson.isVorsteuerabzug());
         setLoginName(oPerson.getLoginName());
         setLoginPasswordHash(oPerson.getLoginPasswordHash());
         setAngelegtdurchName(oPerson.getAngelegtdurchName());
         setGeaendertdurchName(oPerson.getGeaendertdurchName());
         setGerichtBezeichnung(oPerson.getGerichtBezeichnung());
         setUmsatzsteuerID(oPerson.getUmsatzsteuerID());
         setHandelsregisterNummer(oPerson.getHandelsregisterNummer());
         setRegisterGericht(oPerson.getRegisterGericht());
         setOptDatenschutzSperre(oPerson.isOptDatenschutzSperre());
         setOptAuskunftSperre(oPerson.isOptAuskunftSperre());
         setOptVerstorben(oPerson.isOptVerstorben());
         setAnlageQuelle(oPerson.getAnlageQuelle());
         setStandortBezeichnung(oPerson.getStandortBezeichnung());
         setDgbKuerzel(oPerson.getDgbKuerzel());

         // deep copies
         if (oPerson.getStatusID() != null) {
            setStatusID(oPerson.getStatusID().copy());
         }
         if (oPerson.getWaehrung() != null) {
            setWaehrung(oPerson.getWaehrung().copy());
         }
         if (oPerson.getGerichtID() != null) {
            setGerichtID(oPerson.getGerichtID().copy());
         }
         if (oPerson.getAnlagedatum() != null) {
            setAnlagedatum((Date)oPerson.getAnlagedatum().clone());
         }
         if (oPerson.getAnlageBenutzer() != null) {
            setAnlageBenutzer(DomainObject.deepCopy(oPerson.getAnlageBenutzer()));
         }
         if (oPerson.getAenderungsdatum() != null) {
            setAenderungsdatum((Date)oPerson.getAenderungsdatum().clone());
         }
         if (oPerson.getAenderungBenutzer() != null) {
            setAenderungBenutzer(DomainObject.deepCopy(oPerson.getAenderungBenutzer()));
         }
         if (oPerson.getGeburtsdatum() != null) {
            setGeburtsdatum((Date)oPerson.getGeburtsdatum().clone());
         }
         // Lists are copied only when non-empty. An empty or null source list leaves this object's
         // own new empty list in place, so the copy never shares a list with the source.
         if (oPerson.getAdressenListe() != null && !oPerson.getAdressenListe().isEmpty()) {
            setAdressenListe(DomainObject.deepCopy(oPerson.getAdressenListe()));
         }
         if (oPerson.getBankverbindungsListe() != null && !oPerson.getBankverbindungsListe().isEmpty()) {
            setBankverbindungsListe(DomainObject.deepCopy(oPerson.getBankverbindungsListe()));
         }
         if (oPerson.getKommunikationsListe() != null && !oPerson.getKommunikationsListe().isEmpty()) {
            setKommunikationsListe(DomainObject.deepCopy(oPerson.getKommunikationsListe()));
         }
         if (oPerson.getSachbearbeiterListe() != null && !oPerson.getSachbearbeiterListe().isEmpty()) {
            setSachbearbeiterListe(DomainObject.deepCopy(oPerson.getSachbearbeiterListe()));
         }
         if (oPerson.getKeywordListe() != null && !oPerson.getKeywordListe().isEmpty()) {
            setKeywordListe(DomainObject.deepCopy(oPerson.getKeywordListe()));
         }
         if (oPerson.getBeteiligtenListe() != null && !oPerson.getBeteiligtenListe().isEmpty()) {
            setBeteiligtenListe(DomainObject.deepCopy(oPerson.getBeteiligtenListe()));
         }
         // Stays null in the copy when the source has none, because this field has no initializer.
         if (oPerson.getAnwaltDaten() != null) {
            setAnwaltDaten(DomainObject.deepCopy(oPerson.getAnwaltDaten()));
         }
         if (oPerson.getRechtsform() != null) {
            setRechtsform(DomainObject.deepCopy(oPerson.getRechtsform()));
         }
         if (oPerson.getVersichertenDaten() != null) {
            setVersichertenDaten(DomainObject.deepCopy(oPerson.getVersichertenDaten()));
         }
         if (oPerson.getFreiFeldContainer() != null) {
            setFreiFeldContainer(DomainObject.deepCopy(oPerson.getFreiFeldContainer()));
         }
      }
   }

   // **************************
   // * ÜBERGESCHRIEBENE JAVA-METHODEN *
   // **************************

   @Override
   public int hashCode() {
      // Only the id feeds the hash: 31 plus the SID's hash, or exactly 31 for a null id. Because
      // setId can replace the id, a Person whose id changes while it sits in a hash-based set or
      // map is no longer found under its old hash.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((id == null) ? 0 : id.hashCode());
      return result;
   }

   // Matches any Person, subclasses included, by id alone. Names and all other fields are ignored,
   // so two records with equal SIDs are equal even if their other data differs.
   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof final Person oPerson) {

         // Two Persons whose ids are both null count as equal.
         if (this.id == null) {
            return oPerson.id == null;
         }

         return this.id.equals(oPerson.id);
      } else {
         return false;
      }
   }

   // **************************
   // ****** PRIMAERSCHLÜSSEL ******
   // **************************

   public void setId(final SID id) {
      // A null argument becomes a new SID, so id stays non-null for hashCode, equals and every
      // key-stamping helper that calls getId().copy().
      this.id = Objects.requireNonNullElseGet(id, SID::new);
   }

   public SID getId() {
      return this.id;
   }

   // The caption is the plain three-part name without identifier; getCaptionExt below adds the
   // bracketed identifier.
   public String getCaption() {
      return getName();
   }

   public String getCaptionExt() {
      return getNameExt();
   }

   // *****************
   // * Name-Methoden *
   // *****************

   public String getName() {
      return getBezeichnung(this.getTitel(), this.getVorname(), this.getNachname());
   }

   public String getNameVorname() {
      return getBezeichnungNameVorname(this.getTitel(), this.getVorname(), this.getNachname());
   }

   // Uses title, first name and last name plus the identifier. getFullNameExt also includes name2
   // to name4 before the identifier.
   public String getNameExt() {
      return getBezeichnungAndID(this.getIdkennung(), this.getTitel(), this.getVorname(), this.getNachname());
   }

   public String getFullName() {
      return getBezeichnung(this.getTitel(), this.getVorname(), this.getNachname(), 
            this.getName2(), this.getName3(), this.getName4());
   }
   
   public String getFullNameExt() {
      return getBezeichnungAndID(this.getIdkennung(), this.getTitel(), this.getVorname(), this.getNachname(), 
            this.getName2(), this.getName3(), this.getName4());
   }
   
   // Prefers the address whose additional key equals aktuelleAdresseID and falls back to the first
   // list entry, so it returns null only for an empty list. With the default reference of -1,
   // getAktuelleAdresse returns the first address whose additional key is also -1, if the list
   // holds one. The result is the stored list element itself, so changes to it affect this person.
   public Adresse getMostSignificantAddress() {
      Adresse aktuelleAdresse = getAktuelleAdresse();
      if (aktuelleAdresse == null && !this.getAdressenListe().isEmpty()) {
         aktuelleAdresse = getAdressenListe().getFirst();
      }
      
      return aktuelleAdresse;
   }

   
   // Builds a new list on each call, so callers may append to it. The first line is the three-part
   // name, followed by name2 to name4, each trimmed and left out when blank. Example: Eva Beispiel
   // with name2 "GmbH" gives ["Eva Beispiel", "GmbH"].
   public List<String> getNameList() {
      List<String> lstString = new ArrayList<>();

      String str = getName();
      if (!isBlank(str)) {
         lstString.add(str.trim());
      }

      str = getName2();
      if (!isBlank(str)) {
         lstString.add(str.trim());
      }

      str = getName3();
      if (!isBlank(str)) {
         lstString.add(str.trim());
      }
      
      str = getName4();
      if (!isBlank(str)) {
         lstString.add(str.trim());
      }
      
      return lstString;
   }

   // Returns the name lines followed by the lines of the most significant address, formatted with
   // whatever heimatlandID that address already carries.
   public List<String> getNameAnschriftList() {
      List<String> lstString = getNameList();

      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         lstString.addAll(adresse.getAsList());
      }
      return lstString;
   }

   // Passes null for anhang, so the result is the name lines followed by the address lines.
   public List<String> getNameAnschriftList(final int defaultLandID) {
      return getNameAnschriftList(defaultLandID, null);
   }

   // A non-blank anhang becomes one line between the name lines and the address lines.
   // setHeimatlandID is called on the stored address itself, so the given country stays on that
   // address for later formatting calls, not only for this list.
   public List<String> getNameAnschriftList(final int defaultLandID, final String anhang) {
      List<String> lstString = getNameList();

      if (!isBlank(anhang)) {
         lstString.add(anhang);
      }

      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         adresse.setHeimatlandID(defaultLandID);
         lstString.addAll(adresse.getAsList());
      }
      return lstString;
   }

   // Has the same layout as the anhang form of getNameAnschriftList, but the address lines come
   // from getAsPostfachList. It also writes defaultLandID into the stored address.
   public List<String> getNamePostfachAnschriftList(final int defaultLandID, final String anhang) {
      List<String> lstString = getNameList();

      if (!isBlank(anhang)) {
         lstString.add(anhang);
      }

      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         adresse.setHeimatlandID(defaultLandID);
         lstString.addAll(adresse.getAsPostfachList());
      }
      return lstString;
   }

   // Writes a newline after every line, the last one included, so a non-empty result always ends
   // in a line break. With no name and no address the result is "".
   public String getNameAnschrift() {
      List<String> lstString = getNameAnschriftList();

      if (lstString == null || lstString.isEmpty()) {
         return "";
      }

      StringBuilder sb = new StringBuilder();
      for (String str : lstString) {
         sb.append(str).append('\n');
      }
      return sb.toString();
   }

   // Emits the two wrapper divs lwcNameData and lwcAddressData even when they are empty. Every
   // line is escaped with Encode.forHtml before insertion, so name or address text containing
   // markup characters appears as literal text.
   public String getNameAnschriftAsHtml() {
      StringBuilder sb = new StringBuilder("");

      List<String> nameList = this.getNameList();

      sb.append("<div class=\"lwcNameData\">");
      if (nameList != null && !nameList.isEmpty()) {
         for (int i = 0; i < nameList.size(); i++) {
            if (i == 0) { // erste Namenszeile mit eigener CSS-Klasse
               sb.append("<div class=\"firstNameDataLine\">").append(Encode.forHtml(nameList.get(i))).append("</div>");
            } else {
               sb.append("<div>").append(Encode.forHtml(nameList.get(i))).append("</div>"); 
            }
         }
      }
      sb.append("</div>");

      // Anschrift als HTML holen
      sb.append("<div class=\"lwcAddressData\">");
      Adresse adresse = this.getMostSignificantAddress();
      // getAsList is called twice here, once for the null test and once for the loop.
      if (adresse != null && adresse.getAsList() != null) {
         for (String str: adresse.getAsList()) {
            sb.append("<div>").append(Encode.forHtml(str)).append("</div>");
         }
      }
      sb.append("</div>");

      return sb.toString();
   }
   
   // Name parts are separated by spaces and address lines are appended with ", " between them.
   // Example: name "Eva Beispiel", name2 "GmbH" and address lines "Weg 1" and "12345 Ort" give
   // "Eva Beispiel GmbH, Weg 1, 12345 Ort". name2 to name4 are not trimmed one by one; only the
   // ends of the whole string are.
   public String getNameAnschriftAsString() {
      StringBuilder sb = new StringBuilder("");
         
      if (!isBlank(this.getName())) {
         sb.append(this.getName()).append(' ');
      }
      if (!isBlank(this.getName2())) {
         sb.append(this.getName2()).append(' ');
      }
      if (!isBlank(this.getName3())) {
         sb.append(this.getName3()).append(' ');
      }
      if (!isBlank(this.getName4())) {
         sb.append(this.getName4()).append(' ');
      }

      String name = sb.toString().trim();
      
      StringBuilder sb2 = new StringBuilder(name);

      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         List<String> adrList = adresse.getAsList();

         for (String line : adrList) {
            // Separator only between parts, so a blank name gives no leading comma.
            if (sb2.length() > 0) {
               sb2.append(',').append(' ');
            }
            sb2.append(line);
         }
      }
      
      return sb2.toString().trim();
  }
   
   // Returns the address's own list, or Collections.emptyList when there is no address. Adding to
   // that empty list throws UnsupportedOperationException.
   public List<String> getAnschriftAsList() {
      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         return adresse.getAsList();
      }

      return Collections.emptyList();
   }

   // This and the two methods below return "" rather than null when the person has no address, and
   // otherwise delegate to the chosen address.
   public String getAnschriftAsString() {
      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         return adresse.getAsString();
      }

      return "";
   }

   public String getAnschriftAsCommaString() {
      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         return adresse.getAsCommaString();
      }

      return "";
   }

   public String getAnschriftAsHtml() {
      Adresse adresse = getMostSignificantAddress();
      if (adresse != null) {
         return adresse.getAsHtml();
      }

      return "";
   }
   
   // ********************************
   // *** Simple Attribute : Setter ***
   // ********************************

   public void setHauptsachbearbeiterID(final long hauptsachbearbeiterID) {
      this.hauptsachbearbeiterID = hauptsachbearbeiterID;
   }

   // The audit ids and names live in the BenutzerInfo objects, not in fields of their own. Since
   // setAnlageBenutzer and setAenderungBenutzer never store null, these calls need no null check.
   public void setGeaendertdurchID(final long geaendertdurchID) {
      this.getAenderungBenutzer().setId(geaendertdurchID);
   }

   public void setAngelegtdurchID(final long angelegtdurchID) {
      this.getAnlageBenutzer().setId(angelegtdurchID);
   }

   public void setStatusID(final FID statusID) {
      this.statusID = statusID;
   }

   public void setStandortID(final int standortID) {
      this.standortID = standortID;
   }

   public void setSprachgeschlecht(final int sprachgeschlecht) {
      this.sprachgeschlecht = sprachgeschlecht;
   }

   public void setIdkennung(final String idkennung) {
      this.idkennung = idkennung;
   }

   public void setAnsprechpartner(final boolean ansprechpartner) {
      this.ansprechpartner = ansprechpartner;
   }

   public void setAnlagedatum(final Date anlagedatum) {
      this.anlagedatum = anlagedatum;
   }

   public void setAenderungsdatum(final Date aenderungsdatum) {
      this.aenderungsdatum = aenderungsdatum;
   }

   public void setTitel(final String titel) {
      this.titel = titel;
   }

   public void setVorname(final String vorname) {
      this.vorname = vorname;
   }

   public void setNachname(final String nachname) {
      this.nachname = nachname;
   }

   public void setName2(final String name2) {
      this.name2 = name2;
   }

   public void setName3(final String name3) {
      this.name3 = name3;
   }

   public void setName4(final String name4) {
      this.name4 = name4;
   }

   public void setGeburtsname(final String geburtsname) {
      this.geburtsname = geburtsname;
   }
  
   public void setGeburtsort(final String geburtsort) {
      this.geburtsort = geburtsort;
   }

   public void setFamilienstandID(final int familienstandID) {
      this.familienstandID = familienstandID;
   }
   
   public void setKinderzahl(final int kinderzahl) {
      this.kinderzahl = kinderzahl;
   }

   public void setEinkommen(final double einkommen) {
      this.einkommen = einkommen;
   }

   public void setBeruf(final String beruf) {
      this.beruf = beruf;
   }
 
   public void setArbeitgeber(final String arbeitgeber) {
      this.arbeitgeber = arbeitgeber;
   }

   public void setAnredeDu(final boolean anredeDu) {
      this.anredeDu = anredeDu;
   }
 
   public void setAnredeformel(final String anredeformel) {
      this.anredeformel = anredeformel;
   }
 
   public void setAnredeBriefkopf(final String anredeBriefkopf) {
      this.anredeBriefkopf = anredeBriefkopf;
   }

   public void setAnredeMfg(final String anredeMfg) {
      this.anredeMfg = anredeMfg;
   }
   
   // Only stores the reference and does not check that an address with this additional key exists.
   // If none does, getAktuelleAdresse returns null and getMostSignificantAddress falls back to the
   // first address.
   public void setAktuelleAdresseID(final int aktuelleAdresseID) {
      this.aktuelleAdresseID = aktuelleAdresseID;
   }

   public void setBudgetZeitraum(final long budgetZeitraum) {
      this.budgetZeitraum = budgetZeitraum;
   }

   public void setBudget(final double budget) {
      this.budget = budget;
   }
   
   public void setKreditgebervkg(final boolean kreditgebervkg) {
      this.kreditgebervkg = kreditgebervkg;
   }
   
   public void setPbzmbanlage(final boolean pbzmbanlage) {
      this.pbzmbanlage = pbzmbanlage;
   }

   public void setKennzifferAMV(final String kennzifferAMV) {
      this.kennzifferAMV = kennzifferAMV;
   }

   public void setEdaid(final String edaid) {
      this.edaid = edaid;
   }

   public void setStichwort(final String stichwort) {
      this.stichwort = stichwort;
   }

   public void setParteibezeichnungMB(final String parteibezeichnungMB) {
      this.parteibezeichnungMB = parteibezeichnungMB;
   }

   public void setParteibezeichnung(final String parteibezeichnung) {
      this.parteibezeichnung = parteibezeichnung;
   }
   
   public void setAnmerkung(final String anmerkung) {
      this.anmerkung = anmerkung;
   }

   public int getDefaultBeteiligungsartID() {
      return this.defaultBeteiligungsartID;
   }

   public void setDefaultBeteiligungsartID(final int defaultBeteiligungsartID) {
      this.defaultBeteiligungsartID = defaultBeteiligungsartID;
   }
   
   public String getDefaultBeteiligungsartBezeichnung() {
      return this.defaultBeteiligungsartBezeichnung;
   }
   
   public void setDefaultBeteiligungsartBezeichnung(final String defaultBeteiligungsartBezeichnung) {
      this.defaultBeteiligungsartBezeichnung = defaultBeteiligungsartBezeichnung;
   }

   public void setVorsteuerabzug(final boolean vorsteuerabzug) {
      this.vorsteuerabzug = vorsteuerabzug;
   }

   public BenutzerInfo getAnlageBenutzer() {
      return this.anlageBenutzer;
   }

   public void setAnlageBenutzer(final BenutzerInfo anlageBenutzer) {
      this.anlageBenutzer = Objects.requireNonNullElseGet(anlageBenutzer, BenutzerInfo::new);
   }

   /**
    * @return the aenderungBenutzer
    */
   public BenutzerInfo getAenderungBenutzer() {
      return this.aenderungBenutzer;
   }

   /**
    * @param aenderungBenutzer
    *           the aenderungBenutzer to set
    */
   public void setAenderungBenutzer(final BenutzerInfo aenderungBenutzer) {
      this.aenderungBenutzer = Objects.requireNonNullElseGet(aenderungBenutzer, BenutzerInfo::new);
   }

   public String getAngelegtdurchName() {
      return getAnlageBenutzer().getBenutzerName();
   }

   public void setAngelegtdurchName(final String angelegtdurchName) {
      getAnlageBenutzer().setBenutzerName(angelegtdurchName);
   }

   public String getGeaendertdurchName() {
      return this.getAenderungBenutzer().getBenutzerName();
   }

   public void setGeaendertdurchName(final String geaendertdurchName) {
      this.getAenderungBenutzer().setBenutzerName(geaendertdurchName);
   }

   public String getGerichtBezeichnung() {
      return this.gerichtBezeichnung;
   }

   public void setGerichtBezeichnung(final String gerichtBezeichnung) {
      this.gerichtBezeichnung = gerichtBezeichnung;
   }

   public void setStandortBezeichnung(final String standortBezeichnung) {
      this.standortBezeichnung = standortBezeichnung;
   }

   public String getStandortBezeichnung() {
      return this.standortBezeichnung;
   }

   /**
    * @return the rechtsform
    */
   public Rechtsform getRechtsform() {
      return this.rechtsform;
   }

   /**
    * @param rechtsform
    *           the rechtsform to set
    */
   public void setRechtsform(final Rechtsform rechtsform) {
      this.rechtsform = Objects.requireNonNullElseGet(rechtsform, Rechtsform::new);
   }

   public void setGeburtsdatum(final Date geburtsdatum) {
      this.geburtsdatum = geburtsdatum;
   }

   // ********************************
   // *** Simple Attribute : Getter ****
   // ********************************

   public long getHauptsachbearbeiterID() {
      return this.hauptsachbearbeiterID;
   }

   public long getGeaendertdurchID() {
      return this.getAenderungBenutzer().getId();
   }

   public long getAngelegtdurchID() {
      return this.getAnlageBenutzer().getId();
   }

   public FID getStatusID() {
      return this.statusID;
   }

   public int getStandortID() {
      return this.standortID;
   }

   public int getSprachgeschlecht() {
      return this.sprachgeschlecht;
   }

   // A legal form with an id above zero marks a legal entity; a null form, or an id of 0 or below,
   // counts as a natural person. Example: a rechtsform id of 3 returns false, and getGeschlecht
   // then yields GESCHLECHT_OHNE.
   public boolean isNatuerlichePerson() {
      return this.getRechtsform() == null || this.getRechtsform().getId() <= 0;
   }

   /**
    * Liefert true, wenn das Sprachgeschlecht eine Firma kennzeichnet
    * (Wert 3 oder 4).
    * @return boolean
    */
   public boolean isFirma() {
      // Decided from sprachgeschlecht alone, without looking at rechtsform. isFirma and
      // isNatuerlichePerson can therefore both be true for the same record.
      return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_M || sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_W;
   }

   /**
    * Kann das männliche Geschlecht identifiziert werden, wird ein true 
    * zurück gegeben.
    * @return boolean
    */
   public boolean isMaennlich() {
      return this.sprachgeschlecht == Anrede.SPRACHGESCHLECHT_HERR;
   }

   /**
    *  Kann das weibliche Geschlecht identifiziert werden, wird ein true 
    *  zurück gegeben.
    * @return boolean
    */
   public boolean isWeiblich() {
      return this.sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FRAU;
   }

   /**
    * Geschlecht aus dem Sprachgeschlecht. Für nicht natürliche Personen wird
    * {@link #GESCHLECHT_OHNE} geliefert, für unbekannte Werte
    * {@link #GESCHLECHT_UNBEKANNT}.
    * @return int
    */
   public int getGeschlecht() {
      // The legal form decides first: a non-natural person gets GESCHLECHT_OHNE whatever
      // sprachgeschlecht holds. For natural persons the four listed Anrede codes map to the
      // matching GESCHLECHT constants, and every other value gives GESCHLECHT_UNBEKANNT.
      int geschlecht;
      if (isNatuerlichePerson()) {
         switch (getSprachgeschlecht()) {
            case Anrede.SPRACHGESCHLECHT_HERR:
               geschlecht = Person.GESCHLECHT_MAENNLICH;
               break;
            case Anrede.SPRACHGESCHLECHT_FRAU:
               geschlecht = Person.GESCHLECHT_WEIBLICH;
               break;
            case Anrede.SPRACHGESCHLECHT_DIVERS:
               geschlecht = Person.GESCHLECHT_DIVERS;
               break;
            case Anrede.SPRACHGESCHLECHT_UNBESTIMMT:
               geschlecht = Person.GESCHLECHT_UNBESTIMMT;
               break;
            default:
               geschlecht = Person.GESCHLECHT_UNBEKANNT;
               break;
         }
      } else {
         // keine natürliche Person: kein Geschlecht
         geschlecht = Person.GESCHLECHT_OHNE;
      }
      
      return geschlecht;
   }

   public String getIdkennung() {
      return this.idkennung;
   }

   public boolean isAnsprechpartner() {
      return this.ansprechpartner;
   }

   public Date getAnlagedatum() {
      return this.anlagedatum;
   }

   public Date getAenderungsdatum() {
      return this.aenderungsdatum;
   }

   public String getTitel() {
      return this.titel;
   }

   public String getVorname() {
      return this.vorname;
   }

   public String getNachname() {
      return this.nachname;
   }

   public String getName2() {
      return this.name2;
   }

   public String getName3() {
      return this.name3;
   }
   
   public String getName4() {
      return this.name4;
   }
   
   public String getGeburtsname() {
      return this.geburtsname;
   }
  
   public String getGeburtsort() {
      return this.geburtsort;
   }
   
   public int getFamilienstandID() {
      return this.familienstandID;
   }

   public int getKinderzahl() {
      return this.kinderzahl;
   }

   public double getEinkommen() {
      return this.einkommen;
   }

   public String getBeruf() {
      return this.beruf;
   }
   
   public String getArbeitgeber() {
      return this.arbeitgeber;
   }
   
   public boolean isAnredeDu() {
      return this.anredeDu;
   }
   
   public String getAnredeformel() {
      return this.anredeformel;
   }
   
   public String getAnredeBriefkopf() {
      return this.anredeBriefkopf;
   }

   public String getAnredeMfg() {
      return this.anredeMfg;
   }

   public int getAktuelleAdresseID() {
      return this.aktuelleAdresseID;
   }

   public long getBudgetZeitraum() {
      return this.budgetZeitraum;
   }

   public double getBudget() {
      return this.budget;
   }

   public boolean isKreditgebervkg() {
      return this.kreditgebervkg;
   }

   public boolean isPbzmbanlage() {
      return this.pbzmbanlage;
   }

   public String getKennzifferAMV() {
      return this.kennzifferAMV;
   }

   public String getEdaid() {
      return this.edaid;
   }

   public String getStichwort() {
      return this.stichwort;
   }

   public String getParteibezeichnungMB() {
      return this.parteibezeichnungMB;
   }

   public String getParteibezeichnung() {
      return this.parteibezeichnung;
   }
   
   public String getAnmerkung() {
      return this.anmerkung;
   }

   public boolean isVorsteuerabzug() {
      return this.vorsteuerabzug;
   }
   
   // *****************************************
   // *** Rahmendaten : Getter / Setter ***
   // *****************************************

   /**
    * Waehrung.
    * 
    * @return Waehrung
    */
   public Waehrung getWaehrung() {
      return this.waehrung;
   }

   /**
    * @param neueWaehrung
    *           - Die Waehrung auf den Wert des Parameters setzen.
    */
   public void setWaehrung(final Waehrung neueWaehrung) {
      this.waehrung = Objects.requireNonNullElseGet(neueWaehrung, Waehrung::new);
   }

   // Calls through without a null check because waehrung is never null.
   public String getWaehrungText() {
      return getWaehrung().getText();
   }

   /**
    * @return the gerichtID
    */
   public GerichtID getGerichtID() {
      return this.gerichtID;
   }

   /**
    * @param gerichtID
    *           the gerichtID to set
    */
   public void setGerichtID(final GerichtID gerichtID) {
      this.gerichtID = gerichtID;
   }

   public Date getGeburtsdatum() {
      return this.geburtsdatum;
   }

// ************************************
   // ** LOGIN-Attribute : GETTER / SETTER *
   // ************************************

   public String getLoginName() {
      return this.loginName;
   }

   public void setLoginName(final String loginName) {
      this.loginName = loginName;
   }

   public String getLoginPasswordHash() {
      return this.loginPasswordHash;
   }

   public void setLoginPasswordHash(final String loginPasswordHash) {
      this.loginPasswordHash = loginPasswordHash;
   }
   
   /**
    * Prüft, ob sowohl ein Login-Name als auch ein Passwort-Hash vorhanden sind.
    *
    * @return Ein boolescher Wert, der angibt, ob der Zugriff erlaubt ist.
    *
    * @see #getLoginPasswordHash()
    * @see #getLoginName()
    */
   public boolean isClientAccessGranted() {
      // Only checks that both values are present and non-blank; no password is compared here.
      return ! isBlank(loginName) && ! isBlank(loginPasswordHash);
   }
   
   public PersonVersichertenDaten getVersichertenDaten() {
      return this.versichertenDaten;
   }

   protected void setVersichertenDaten(final PersonVersichertenDaten versichertenDaten) {
      this.versichertenDaten = Objects.requireNonNullElseGet(versichertenDaten, PersonVersichertenDaten::new);
   }

   protected FreiFeldContainer getFreiFeldContainer() {
      return this.freiFeldContainer;
   }

   protected void setFreiFeldContainer(final FreiFeldContainer freiFeldContainer) {
      this.freiFeldContainer = Objects.requireNonNullElseGet(freiFeldContainer, FreiFeldContainer::new);
   }

   public String getDgbKuerzel() {
      return this.dgbKuerzel;
   }

   public void setDgbKuerzel(final String dgbKuerzel) {
      this.dgbKuerzel = dgbKuerzel;
   }

   public String getUmsatzsteuerID() {
      return this.umsatzsteuerID;
   }

   public void setUmsatzsteuerID(final String umsatzsteuerID) {
      this.umsatzsteuerID = umsatzsteuerID;
   }

   public Date getSterbedatum() {
      return this.sterbedatum;
   }

   public void setSterbedatum(final Date sterbedatum) {
      this.sterbedatum = sterbedatum;
   }
  
   public String getSterbeort() {
      return this.sterbeort;
   }

   public void setSterbeort(final String sterbeort) {
      this.sterbeort = sterbeort;
   }

   public String getRufname() {
      return this.rufname;
   }
   
   public void setRufname(final String rufname) {
      this.rufname = rufname;
   }

   public String getNationalitaet() {
      return this.nationalitaet;
   }
   
   public void setNationalitaet(final String nationalitaet) {
      this.nationalitaet = nationalitaet;
   }
   
   public boolean isOptVerstorben() {
      // Reported as well as stored: returns true when the flag is set, a death date exists, or the
      // place of death is non-blank. Example: a false flag with sterbeort "Ort" still gives true,
      // and the copy constructor then writes that true into the new person's flag.
      return this.optVerstorben || this.getSterbedatum() != null || !isBlank(this.getSterbeort());
   }

   public void setOptVerstorben(final boolean optVerstorben) {
      this.optVerstorben = optVerstorben;
  }
    
   public String getHandelsregisterNummer() {
      return this.handelsregisterNummer;
   }

   public void setHandelsregisterNummer(final String handelsregisterNummer) {
      this.handelsregisterNummer = handelsregisterNummer;
   }

   public String getRegisterGericht() {
      return this.registerGericht;
   }

   public void setRegisterGericht(final String registerGericht) {
      this.registerGericht = registerGericht;
   }

   public boolean isOptDatenschutzSperre() {
      return this.optDatenschutzSperre;
   }
      
   public void setOptDatenschutzSperre(final boolean optDatenschutzSperre) {
      this.optDatenschutzSperre = optDatenschutzSperre;
   }
   
   public boolean isOptAuskunftSperre() {
      return this.optAuskunftSperre;
   }

   public void setOptAuskunftSperre(final boolean optAuskunftSperre) {
      this.optAuskunftSperre = optAuskunftSperre;
   }

// ************************
   // *    ANWALT-DATEN       *
   // ************************

   public PersonAnwaltDaten getAnwaltDaten() {
      return this.anwaltDaten;
   }

   public void setAnwaltDaten(final PersonAnwaltDaten anwaltDaten) {
      // Accepts null, unlike the other sub-data setters. updateKeys and the copy constructor check
      // for null before using it.
      this.anwaltDaten = anwaltDaten;
   }

// ****************************************
// *          Quellenschlüssel              *
// ****************************************

   public int getAnlageQuelle() {
      // Starts at -1, the same value as ANLAGE_QUELLE_DEFAULT. setAnlageQuelle stores any int
      // without checking it against the ANLAGE_QUELLE constants.
      return this.anlageQuelle;
   }

   public void setAnlageQuelle(final int anlageQuelle) {
      this.anlageQuelle = anlageQuelle;
   }

// ****************************
   // *          FREI-FELDER          *
   // ****************************

   public List<FreiFeld> getFreiFeldListe() {
      return this.freiFeldContainer.getFreiFeldListe();
   }

   public void setFreiFeldListe(final List<FreiFeld> freiFeldList) {
      this.freiFeldContainer.setFreiFeldListe(freiFeldList);
   }

   public FreiFeld getFreiFeld(final String key) {
      return this.freiFeldContainer.getFreiFeld(key);
   }

// *****************************
   // *         ADRESS-LISTE        *
   // *****************************

   public List<Adresse> getAdressenListe() {
      return this.adressenListe;
   }

   public void setAdressenListe(final List<Adresse> adressenListe) {
      this.adressenListe = Objects.requireNonNullElseGet(adressenListe, ArrayList::new);
   }

   // *************************************************
   // ** ADRESS-LISTEN-Convenienceness : GETTER / SETTER **
   // *************************************************

   public Adresse getAktuelleAdresse() {
      return this.getAdresse(this.aktuelleAdresseID);
   }

   // Linear search on the additional key alone; the other parts of the SID are not compared. The
   // first match wins when keys repeat, and null is returned when nothing matches.
   public Adresse getAdresse(final long adresseAdditionalKey) {
      return Optional
            .ofNullable(this.getAdressenListe())
            .flatMap(adressenL -> adressenL.stream().filter(a -> a.getId().getAdditionalKey() == adresseAdditionalKey).findFirst())
            .orElse(null);
   }

   // Clears the current-address reference whenever its additional key equals that reference. This
   // happens before the removal and regardless of it, and the removal matches on the full SID with
   // equals. adresseId must not be null, since its additional key is read first. Returns whether
   // any entry was removed.
   public boolean removeAdresse(final SID adresseId) {
      if (adresseId.getAdditionalKey() == this.getAktuelleAdresseID()) {
         this.setAktuelleAdresseID(-1);
      }

      return Optional
            .ofNullable(this.getAdressenListe())
            .map(adressenL -> adressenL.removeIf(adresse -> adresse.getId().equals(adresseId)))
            .orElse(false);
   }

   // Adds or replaces the address through addAdresse and then points the current reference at its
   // additional key. An address whose key is -1 or lower is still added but leaves the reference
   // unchanged. null clears the reference without touching the list.
   public void setAktuelleAdresse(final Adresse adresse) {
      if (adresse != null) {
         this.addAdresse(adresse);

         if (adresse.getId().getAdditionalKey() > -1) {
            // The long additional key is narrowed to int to fit aktuelleAdresseID.
            this.setAktuelleAdresseID((int) adresse.getId().getAdditionalKey());
         }
      } else {
         this.setAktuelleAdresseID(-1);
      }
   }

   // An address with additional key 0 or above replaces the first list entry with the same key.
   // Any other address, including every one with key -1, is appended, so several keyless addresses
   // can coexist. On both paths updateKeyOfAddress first stamps this person's SID into it. Returns
   // the additional key, or -1 for null. Example: with stored keys [1, 2], adding key 2 replaces
   // the second element and returns 2.
   public long addAdresse(final Adresse newAdresse) {
      if (newAdresse != null) {
         boolean matched = false;
         if (newAdresse.getId().getAdditionalKey() > -1) {

            for (int i = 0; i < getAdressenListe().size(); i++) {
               if (getAdressenListe().get(i).getId().getAdditionalKey() == newAdresse.getId().getAdditionalKey()) {
                  // die Adresse ist bereits in der Liste --> matched
                  // --> nun aktualisieren
                  updateKeyOfAddress(newAdresse);
                  // set keeps the position of the old entry, so a replacement does not reorder the
                  // list.
                  getAdressenListe().set(i, newAdresse); // ersetzen
                  matched = true;
                  break;
               }
            }
         }

         if (!matched) {
            updateKeyOfAddress(newAdresse);
            getAdressenListe().add(newAdresse);
         }
         return newAdresse.getId().getAdditionalKey();
      }

      return -1;
   }

   // Overwrites the address id with a copy of this person's SID, then restores the address's own
   // additional key, which replacing the whole SID would otherwise discard. The copy keeps the
   // address from sharing the person's SID object.
   private void updateKeyOfAddress(final Adresse adresse) {
      if (adresse != null) {
         final long oldAdditionalKey = adresse.getId().getAdditionalKey();
         adresse.setId(getId().copy());
         adresse.getId().setAdditionalKey(oldAdditionalKey);
      }
   }

   private void updateAddressKeys() {
      if (getAdressenListe() != null) {
         getAdressenListe().forEach(this::updateKeyOfAddress);
      }
   }

   /**
    * Setzt bei allen Adressen das Heimatland, nach dem sie formatiert werden.
    * 
    * @param heimatlandID
    */
   public void updateAddressFormatting(final int heimatlandID) {
      // Writes heimatlandID into every address, the same field the name-and-address list methods
      // set on the chosen address alone.
      if (getAdressenListe() != null) {
         getAdressenListe().forEach(a -> a.setHeimatlandID(heimatlandID));
      }
   }

// ****************************
   // *     KOMMUNIKATIONS-LISTE     *
   // ****************************

   public List<Kommunikation> getKommunikationsListe() {
      return this.kommunikationsListe;
   }

   /**
    * Setzt die übergebene Kommunikationsliste; bei null wird eine leere Liste gesetzt.
    * 
    * @param kommunikationsListe
    */
   public void setKommunikationsListe(final List<Kommunikation> kommunikationsListe) {
      this.kommunikationsListe = Objects.requireNonNullElseGet(kommunikationsListe, ArrayList::new);
   }

   // Stream.toList returns an unmodifiable list, and a missing list gives an immutable empty list.
   // The results of getTelefonListe, getTelefaxListe and getMailListe therefore cannot be used to
   // add entries; addKommunikation is the way to do that.
   protected List<Kommunikation> filterKommunikationListe(final int filterTyp) {
      final var kommunikationsL = this.getKommunikationsListe();

      return Optional
            .ofNullable(kommunikationsL)
            .map(l -> l.stream()
                  .filter(k -> k.getTyp() == filterTyp).toList())
            .orElse(Collections.emptyList());
   }

   public List<Kommunikation> getTelefonListe() {
      return filterKommunikationListe(Kommunikation.KOMMU_TYP_TELEFON);
   }

   public List<Kommunikation> getTelefaxListe() {
      return filterKommunikationListe(Kommunikation.KOMMU_TYP_TELEFAX);
   }

   public List<Kommunikation> getMailListe() {
      return filterKommunikationListe(Kommunikation.KOMMU_TYP_EMAIL);
   }

   public Kommunikation getKommunikation(final long kommunikationsAdditionalKey) {
      return Optional
            .ofNullable(this.getKommunikationsListe())
            .flatMap(kommunikationsL -> kommunikationsL.stream().filter(k -> k.getId().getAdditionalKey() == kommunikationsAdditionalKey)
                  .findFirst())
            .orElse(null);
   }

   // Matches on full SID equality and returns whether anything was removed.
   public boolean removeKommunikation(final SID idToRemove) {

      return Optional
            .ofNullable(this.getKommunikationsListe())
            .map(kommunikationsL -> kommunikationsL.removeIf(k -> k.getId().equals(idToRemove)))
            .orElse(false);
   }

   // Unlike addAdresse, the replace search runs for every additional key except exactly -1, so a
   // key such as -2 can still replace a stored entry with the same key. Otherwise the same
   // stamp-then-replace-or-append rule applies, and the result is the additional key, or -1 for
   // null.
   public long addKommunikation(final Kommunikation newKommunikation) {
      if (newKommunikation != null) {
         boolean matched = false;
         if (newKommunikation.getId().getAdditionalKey() != -1) {

            for (int i = 0; i < getKommunikationsListe().size(); i++) {
               if (getKommunikationsListe().get(i).getId().getAdditionalKey() == newKommunikation.getId().getAdditionalKey()) {
                  // die Kommunikation ist bereits in der Liste --> matched
                  // --> nun aktualisieren
                  updateKeyOfKommunikation(newKommunikation);
                  getKommunikationsListe().set(i, newKommunikation); // ersetzen
                  matched = true;
                  break;
               }
            }
         }

         if (!matched) {
            updateKeyOfKommunikation(newKommunikation);
            getKommunikationsListe().add(newKommunikation);
         }
         return newKommunikation.getId().getAdditionalKey();
      }

      return -1;
   }

   /**
    * Erste Kommunikation des jeweiligen Typs.
    * 
    * @param type
    * @return Kommunikation
    */
   public Kommunikation getFirstKommunikationItem(final int type) {
      // Returns the first entry of the given type in list order, or null when there is none.
      final var kommunikationsL = this.getKommunikationsListe();

      return Optional
            .ofNullable(kommunikationsL)
            .flatMap(l -> l.stream()
                  .filter(k -> k.getTyp() == type).findFirst())
            .orElse(null);
   }
   
   // Applies the same restamping rule as updateKeyOfAddress: this person's SID is copied in and
   // the entry's own additional key is kept.
   private void updateKeyOfKommunikation(final Kommunikation kommunikation) {
      if (kommunikation != null) {
         final long additionalKey = kommunikation.getId().getAdditionalKey();
         kommunikation.setId(getId().copy());
         kommunikation.getId().setAdditionalKey(additionalKey);
      }
   }

   private void updateKommunikationKeys() {
      if (getKommunikationsListe() != null) {
         getKommunikationsListe().forEach(this::updateKeyOfKommunikation);
      }
   }

   // Groups entries by type in the fixed order telephone, fax, e-mail, other, keeping list order
   // within each group; entries of any other type are left out. Example: one telephone entry whose
   // getVerbindungExt is "T" and one e-mail entry "M" are written as "T, M, ". The last comma is
   // then deleted and trim drops the trailing space, giving "T, M".
   public String getKommunikationsListeAsString() {
      StringBuilder sb = new StringBuilder("");

      // in der Reihenfolge der Kommunikationstypen 1 bis 4
      for (Kommunikation objKommunikation : this.getKommunikationsListe()) {
         if (objKommunikation.getTyp() == Kommunikation.KOMMU_TYP_TELEFON) {
            sb.append(objKommunikation.getVerbindungExt()).append(',').append(' ');
         }
      }
      for (Kommunikation objKommunikation : this.getKommunikationsListe()) {
         if (objKommunikation.getTyp() == Kommunikation.KOMMU_TYP_TELEFAX) {
            sb.append(objKommunikation.getVerbindungExt()).append(',').append(' ');
         }
      }
      for (Kommunikation objKommunikation : this.getKommunikationsListe()) {
         if (objKommunikation.getTyp() == Kommunikation.KOMMU_TYP_EMAIL) {
            sb.append(objKommunikation.getVerbindungExt()).append(',').append(' ');
         }
      }
      for (Kommunikation objKommunikation : this.getKommunikationsListe()) {
         if (objKommunikation.getTyp() == Kommunikation.KOMMU_TYP_SONSTIGE) {
            sb.append(objKommunikation.getVerbindungExt()).append(',').append(' ');
         }
      }

      // The last comma is always the one from the final separator, since a separator follows every
      // written entry.
      if (sb.lastIndexOf(",") > -1) {
         sb.deleteCharAt(sb.lastIndexOf(","));
      }

      return sb.toString().trim();
   }

// *****************************
   // *    BANKVERBINDUNGS-LISTE     *
   // *****************************

   public List<Bankverbindung> getBankverbindungsListe() {
      return this.bankverbindungsListe;
   }

   public void setBankverbindungsListe(final List<Bankverbindung> bankverbindungsListe) {
      this.bankverbindungsListe = Objects.requireNonNullElseGet(bankverbindungsListe, ArrayList::new);
   }

   /**
    * Liefert die Bankverbindung mit dem Schlüssel 1, sonst die erste der Liste.
    * Bei leerer Liste wird null geliefert.
    * 
    * @return Bankverbindung
    */
   public Bankverbindung getFirstBankverbindung() {
      if (!this.getBankverbindungsListe().isEmpty()) {
         // An entry with additional key 1 takes priority over list order. getBankverbindung is
         // evaluated twice here, each time as a linear search.
         if (this.getBankverbindung(1) != null) {
            return this.getBankverbindung(1);
         }
         
         // The emptiness test above guarantees that getFirst has an element to return.
         return this.getBankverbindungsListe().getFirst();
      }

      return null;
   }

   public Bankverbindung getBankverbindung(final long bankverbindungsAdditionalKey) {
      return Optional
            .ofNullable(this.getBankverbindungsListe())
            .flatMap(bankverbindungsL -> bankverbindungsL.stream()
                  .filter(b -> b.getId().getAdditionalKey() == bankverbindungsAdditionalKey)
                  .findFirst())
            .orElse(null);
   }

   // Matches on full SID equality and returns whether anything was removed.
   public boolean removeBankverbindung(final SID idToRemove) {
      return Optional
            .ofNullable(this.getBankverbindungsListe())
            .map(bankverbindungsL -> bankverbindungsL.removeIf(b -> b.getId().equals(idToRemove)))
            .orElse(false);
   }

   // Follows the same replace-or-append rule as addAdresse: keys of 0 and above may replace an
   // entry with the same key, and keys of -1 and below are always appended.
   public long addBankverbindung(final Bankverbindung newBankverbindung) {
      if (newBankverbindung != null) {
         boolean matched = false;
         if (newBankverbindung.getId().getAdditionalKey() > -1) {

            for (int i = 0; i < getBankverbindungsListe().size(); i++) {
               if (getBankverbindungsListe().get(i).getId().getAdditionalKey() == newBankverbindung.getId().getAdditionalKey()) {
                  // die bankverbindung ist bereits in der Liste --> matched
                  // --> nun aktualisieren
                  updateKeyOfBankverbindung(newBankverbindung);
                  getBankverbindungsListe().set(i, newBankverbindung); // ersetzen
                  matched = true;
                  break;
               }
            }
         }

         if (!matched) {
            updateKeyOfBankverbindung(newBankverbindung);
            getBankverbindungsListe().add(newBankverbindung);
         }
         return newBankverbindung.getId().getAdditionalKey();
      }

      return -1;
   }

   private void updateKeyOfBankverbindung(final Bankverbindung bankverbindung) {
      if (bankverbindung != null) {
         final long oldAdditionalKey = bankverbindung.getId().getAdditionalKey();
         bankverbindung.setId(getId().copy());
         bankverbindung.getId().setAdditionalKey(oldAdditionalKey);
      }
   }

   private void updateBankverbindungKeys() {
      if (getBankverbindungsListe() != null) {
         getBankverbindungsListe().forEach(this::updateKeyOfBankverbindung);
      }
   }

// *****************************
   // *    SACHBEARBEITER-LISTE      *
   // *****************************

   public List<PersonSachbearbeiter> getSachbearbeiterListe() {
      return this.sachbearbeiterListe;
   }

   public void setSachbearbeiterListe(final List<PersonSachbearbeiter> sachbearbeiterListe) {
      this.sachbearbeiterListe = Objects.requireNonNullElseGet(sachbearbeiterListe, ArrayList::new);
   }

   // *************************************************************
   // ** SACHBEARBEITER-LISTEN-Convenienceness : GETTER / SETTER **
   // *************************************************************

   public PersonSachbearbeiter getHauptsachbearbeiter() {
      // Looks up the list entry whose own id equals hauptsachbearbeiterID. The id may point at no
      // entry, in which case the result is null.
      return this.getSachbearbeiter(this.hauptsachbearbeiterID);
   }

   // Adds or replaces the entry through addSachbearbeiter, then records its id as the main case
   // worker when that id is 0 or above. An entry with a negative id is neither added nor recorded,
   // so the previous main case worker stays in place. null clears the reference.
   public void setHauptsachbearbeiter(final PersonSachbearbeiter hauptsachbearbeiter) {
      if (hauptsachbearbeiter != null) {
         this.addSachbearbeiter(hauptsachbearbeiter);

         if (hauptsachbearbeiter.getId() > -1) {
            this.setHauptsachbearbeiterID((int) hauptsachbearbeiter.getId());
         }
      } else {
         this.setHauptsachbearbeiterID(-1);
      }
   }

   public PersonSachbearbeiter getSachbearbeiter(final long sachbearbeiterId) {
      return Optional
            .ofNullable(this.getSachbearbeiterListe())
            .flatMap(sachbearbeiterL -> sachbearbeiterL.stream().filter(s -> s.getId() == sachbearbeiterId)
                  .findFirst())
            .orElse(null);
   }

   // Clears the main case worker reference first when it names this id, whether or not an entry is
   // then removed.
   public boolean removeSachbearbeiter(final long sachbearbeiterId) {
      if (sachbearbeiterId == this.getHauptsachbearbeiterID()) {
         this.setHauptsachbearbeiterID(-1);
      }

      return Optional.ofNullable(this.getSachbearbeiterListe())
            .map(sachbearbeiterL -> sachbearbeiterL.removeIf(s -> s.getId() == sachbearbeiterId))
            .orElse(false);
   }

   // Entries are keyed by their own id rather than an SID additional key, and an id below 0 is
   // rejected with -1 without storing anything. A matching id replaces the stored entry in place
   // and any other id is appended. Before either step, updateKeyOfSachbearbeiter sets the entry's
   // person id to a copy of this person's SID.
   public long addSachbearbeiter(final PersonSachbearbeiter newSachbearbeiter) {
      if (newSachbearbeiter != null && newSachbearbeiter.getId() > -1) {
         boolean matched = false;

         for (int i = 0; i < getSachbearbeiterListe().size(); i++) {
            if (getSachbearbeiterListe().get(i).getId() == newSachbearbeiter.getId()) {
               // die Eintrag ist bereits in der Liste --> matched
               // --> nun aktualisieren
               updateKeyOfSachbearbeiter(newSachbearbeiter);
               getSachbearbeiterListe().set(i, newSachbearbeiter); // ersetzen
               matched = true;
               break;
            }
         }

         if (!matched) {
            updateKeyOfSachbearbeiter(newSachbearbeiter);
            getSachbearbeiterListe().add(newSachbearbeiter);
         }
         return newSachbearbeiter.getId();
      }

      return -1;
   }

   private void updateKeyOfSachbearbeiter(final PersonSachbearbeiter sachbearbeiter) {
      if (sachbearbeiter != null) {
         sachbearbeiter.setPersonID(getId().copy());
      }
   }

   private void updateSachbearbeiterKeys() {
      if (getSachbearbeiterListe() != null) {
         getSachbearbeiterListe().forEach(this::updateKeyOfSachbearbeiter);
      }
   }

// ************************
   // *     KEYWORD-LISTE      *
   // ************************

   public void setKeywordListe(final List<Keyword> keywordListe) {
      this.keywordListe = Objects.requireNonNullElseGet(keywordListe, ArrayList::new);
   }

   public List<Keyword> getKeywordListe() {
      return this.keywordListe;
   }

   // *******************************************
   // * Listen-Convenienceness: Keyword-Methoden *
   // *******************************************

   public FID addKeyword(final Keyword newKeyword) {
      // Keywords without a term are rejected with null. A keyword with a valid FID replaces the
      // first stored entry with the same nr. When none matches, or the FID is not valid, it is
      // appended only if no stored entry has the same term. The keyword's own FID is returned
      // whether or not it was stored, so the return value does not show whether the list changed.
      if (newKeyword != null && !isBlank(newKeyword.getBegriff())) {
         boolean matched = false;
         if (newKeyword.getId().isValid()) {

            for (int i = 0; i < getKeywordListe().size(); i++) {
               // Only the nr part of the FID is compared in this match.
               if (getKeywordListe().get(i).getId().getNr() == newKeyword.getId().getNr()) {
                  // Eintrag ist bereits in der Liste --> matched
                  // --> nun aktualisieren

                  getKeywordListe().set(i, newKeyword); // ersetzen
                  matched = true;
                  break;
               }
            }
         }

         if (!matched) {
            // Abgleich nach Begriff, damit derselbe Begriff nicht doppelt
            // eingetragen wird
            for (Keyword keyword : getKeywordListe()) {
               // Suppresses a second entry with the same term, ignoring case, for example "Miete"
               // against "miete". The existing entry is kept and nothing is replaced. A stored keyword
               // without a term matches nothing.
               if (newKeyword.getBegriff().equalsIgnoreCase(keyword.getBegriff())) {
                  matched = true;
                  break;
               }
            }

            if (!matched) {
               getKeywordListe().add(newKeyword);
            }
         }
         return newKeyword.getId();
      }

      return null;
   }

   // Removes every entry whose FID equals kid, using FID equals rather than the nr-only match of
   // addKeyword. Returns whether anything was removed.
   public boolean removeKeyword(final FID kid) {
      return Optional.ofNullable(this.getKeywordListe()).map(k -> k.removeIf(e -> e.getId().equals(kid))).orElse(false);
   }

   // Joins the terms in list order with ", ", passing each through nvl and then trim. A missing or
   // empty list gives "".
   public String getKeywordString() {
      List<Keyword> klist = Optional.ofNullable(this.getKeywordListe()).orElseGet(ArrayList::new);

      return klist.stream().map(Keyword::getBegriff).map(DomainObject::nvl).map(String::trim).collect(Collectors.joining(", "));
   }

// **************************
   // *      BETEILIGTEN-LISTE       *
   // **************************

   public List<PersonBeteiligter> getBeteiligtenListe() {
      return this.beteiligtenListe;
   }

   // ***************************************************
   // ** Beteiligten-LISTEN-Convenienceness : GETTER / SETTER **
   // ***************************************************

   public void setBeteiligtenListe(final List<PersonBeteiligter> beteiligtenListe) {
      this.beteiligtenListe = Objects.requireNonNullElseGet(beteiligtenListe, ArrayList::new);
   }

   // Appends only when the participation's own SID is valid, and it does not check for an equal
   // entry already in the list, so each such call adds another entry. The id is returned whether
   // or not the entry was added, and null input returns null.
   public SID addBeteiligter(final PersonBeteiligter newBeteiligter) {
      if (newBeteiligter != null) {
         if (newBeteiligter.getId().isValid()) {
            // updateKeyOfBeteiligter runs before the append, so the stored entry already carries a
            // copy of this person's SID.
            updateKeyOfBeteiligter(newBeteiligter);

            getBeteiligtenListe().add(newBeteiligter);
         }
         return newBeteiligter.getId();
      }

      return null;
   }

   // Removes every entry whose PersonBeteiligung equals the given one. null returns false without
   // touching the list.
   public boolean removeBeteiligter(final PersonBeteiligung beteiligterData) {
      if (beteiligterData != null) {
         return Optional
               .ofNullable(this.getBeteiligtenListe())
               .map(beteiligtenL -> beteiligtenL.removeIf(e -> e.getPersonBeteiligung().equals(beteiligterData)))
               .orElse(false);
      }

      return false;
   }

   // searchBeteiligter must not be null, because its PersonBeteiligung is read before any check.
   public boolean removeBeteiligter(final PersonBeteiligter searchBeteiligter) {
      return this.removeBeteiligter(searchBeteiligter.getPersonBeteiligung());
   }

   // searchCount counts from 1 over entries of the given participation type in list order, and -1
   // returns the first such entry. Example: with types [A, B, A], searchCount 2 for A returns the
   // third entry. A searchCount of 0, or one beyond the number of matches, returns null. This loop
   // reads the list without the null guard the Optional-based lookups use.
   public PersonBeteiligter getBeteiligter(final int searchBeteiligungsartID, final int searchCount) {
      int maintainCount = 0;

      for (PersonBeteiligter beteiligter : this.getBeteiligtenListe()) {
         if (beteiligter.getPersonBeteiligung().getBeteiligungsartID() == searchBeteiligungsartID) {
            // The counter is incremented before the comparison, so the first match already counts
            // as 1.
            if (++maintainCount == searchCount || searchCount == -1) {
               return beteiligter;
            }
         }
      }

      return null;
   }

   // Compares the SID held in the participation's PersonInfo, which updateKeyOfBeteiligter
   // overwrites with this person's SID when an entry is added.
   public PersonBeteiligter getBeteiligter(final SID beteiligtenID) {
      return Optional
            .ofNullable(this.getBeteiligtenListe())
            .flatMap(beteiligtenL -> beteiligtenL.stream().filter(e -> e.getPersonBeteiligung().getPersonInfo().getId().equals(beteiligtenID))
                  .findFirst())
            .orElse(null);
   }

   public PersonBeteiligter getBeteiligterByLfdnr(final int lfdnr) {
      return Optional
            .ofNullable(this.getBeteiligtenListe())
            .flatMap(beteiligtenListe -> beteiligtenListe.stream()
                  .filter(beteiligter -> beteiligter.getPersonBeteiligung().getBetLfdNr() == lfdnr)
                  .findFirst())
            .orElse(null);
   }

   // Counts the entries of the given participation type and returns 0 when there are none or the
   // list is missing.
   public int getAnzahlBeteiligte(final int searchBeteiligungsartID) {
      return Optional
            .ofNullable(this.getBeteiligtenListe())
            .map(beteiligtenListe -> (int) beteiligtenListe.stream()
                  .filter(entry -> entry.getPersonBeteiligung().getBeteiligungsartID() == searchBeteiligungsartID)
                  .count())
            .orElse(0);
   }

   // Writes a copy of this person's SID into the nested PersonInfo, skipping an entry when any
   // link of that chain is null.
   private void updateKeyOfBeteiligter(final PersonBeteiligter beteiligter) {
      if (beteiligter != null && beteiligter.getPersonBeteiligung() != null && beteiligter.getPersonBeteiligung().getPersonInfo() != null) {
         beteiligter.getPersonBeteiligung().getPersonInfo().setId(getId().copy());
      }
   }

   private void updateBeteiligteKeys() {
      if (getBeteiligtenListe() != null) {
         getBeteiligtenListe().forEach(this::updateKeyOfBeteiligter);
      }
   }

// ************************
   // *  ID-aktualisierungs-Methoden *
// ************************

   /**
    * Überträgt die ID der Person auf die Schlüssel aller untergeordneten Einträge
    * (Adressen, Kommunikation, Bankverbindungen, Beteiligte, Sachbearbeiter sowie
    * Anwalts- und Versichertendaten).
    */
   public void updateKeys() {
      // The add methods stamp the person's SID only at insertion, so after setId the existing
      // children keep the old key until this runs. The five list passes do not depend on each
      // other. Keywords and the free-field container are not restamped here.
      this.updateAddressKeys();
      this.updateKommunikationKeys();
      this.updateBankverbindungKeys();
      this.updateBeteiligteKeys();
      this.updateSachbearbeiterKeys();

      // anwaltDaten has no initializer and may be null, so it is checked before its person id is
      // set.
      if (getAnwaltDaten() != null) {
         getAnwaltDaten().setPersonID(getId().copy());
      }

      if (getVersichertenDaten() != null) {
         getVersichertenDaten().setPersonID(getId().copy());
      }
   }

   // Validity rests on the last name alone: a record that has only a title, a first name or name2
   // still counts as invalid.
   @Override
   public boolean isValid() {
      return !isBlank(this.getNachname());
   }

   // Shows the SID's own toString and the three-part name, so name2 to name4 and the identifier
   // are not shown.
   @Override
   public String toString() {
      return "Person [getId()=" + this.getId() + ", getName()=" + this.getName() + "]";
   }

}

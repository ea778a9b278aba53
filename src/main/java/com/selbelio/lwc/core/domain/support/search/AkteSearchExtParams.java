/*
 * Holds the criteria for an extended Akte search in one mutable, serializable object. The criteria
 * are ID lists, paired start and end dates, text patterns, numeric min/max ranges, quick-filter
 * codes, flags that choose extra result data, and a nested FreiFeldSearchParams. Setters store
 * values exactly as given. Most getters reshape the stored value on every read: text goes through
 * processWildcards using optAutoWildcards, and most dates go through DateUtilities according to
 * the inherited isOptMinutePrecision. Because this happens on read, options set after the criteria
 * still change what callers see. The derived predicates isOptIncludeVertragAkteFields,
 * isOptIncludeMarkenAkteFields, isOptIncludeSubLists, isOptInstanzSearch and
 * isOptAokVorverfahrenSearch sum up the state for whoever runs the query.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.GerichtID;
import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.io.Serial;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

//////////////////////////////////////////////////////////////////////

/**
 * Parameter class for extended akte search with additional columns and sublists
 */
public class AkteSearchExtParams extends SearchParams implements Serializable {

    /**
     * Serial Version UID
     */
    @Serial
    private static final long serialVersionUID = -695663513058702249L;

    /**
     * Codes for orderFieldID. UNDEFINED (-1) is the field's default. setOrderFieldID stores any
     * int without checking it against these codes, so an unlisted value passes through to readers
     * unchanged.
     */
    public static final int ORDER_FIELD_ID_UNDEFINED = -1;
    public static final int ORDER_FIELD_ID_AKTENNUMMER = 1;
    public static final int ORDER_FIELD_ID_PROJEKTNUMMER = 2;
    public static final int ORDER_FIELD_ID_ABLAGENUMMER = 3;
    public static final int ORDER_FIELD_ID_ANLAGEDATUM = 4;
    public static final int ORDER_FIELD_ID_AENDERUNGDATUM = 5;
    public static final int ORDER_FIELD_ID_ABLAGEDATUM = 6;
    public static final int ORDER_FIELD_ID_KURZRUBRUM = 7;


    /**
     * Negative codes for instance filtering. The class checks instanzIDListe only for being empty,
     * so a list such as [INSTANZ_OHNE], that is [-3], already makes isOptInstanzSearch return
     * true.
     */
    public static final int INSTANZ_NO_FILTER = -1;
    public static final int INSTANZ_ALLE = -2;
    public static final int INSTANZ_OHNE = -3;

    /**
     * Codes for freigeschalteteAktenFilter: -1 leaves the filter off, and 1 and 2 select one side.
     * The setter accepts any int, so these three are a convention and are not enforced here.
     */
    public static final int FREIGESCHALTET_NO_FILTER = -1;
    public static final int FREIGESCHALTET_NUR_FREIGESCHALTETE = 1;
    public static final int FREIGESCHALTET_OHNE_FREIGESCHALTETE = 2;

    /**
     * Codes for versendeteAktenFilter. selbelioExchangeAktenFilter also takes its default, -1,
     * from this group.
     */
    public static final int VERSENDETE_AKTEN_NO_FILTER = -1;
    public static final int VERSENDETE_AKTEN_NUR_VERSENDETE = 1;
    public static final int VERSENDETE_AKTEN_NUR_NICHT_VERSENDETE = 2;

    /**
     * Codes for aktiveAktenFilter: -1 for no filter plus six selections numbered 1 to 6. The
     * setter stores any int, and the class does not check which code was chosen.
     */
    public static final int AKTIVE_AKTEN_NO_FILTER = -1;
    public static final int AKTIVE_AKTEN_NUR_AKTIVE = 1;
    public static final int AKTIVE_AKTEN_NUR_ABGESCHLOSSENE = 2;
    public static final int AKTIVE_AKTEN_NUR_ABGELEGTE = 3;
    public static final int AKTIVE_AKTEN_IGM_NEUE = 4;
    public static final int AKTIVE_AKTEN_IGM_LAUFENDE = 5;
    public static final int AKTIVE_AKTEN_IGM_ALLE = 6;

    /**
     * The asterisk and the percent sign. The percent sign is the SQL LIKE wildcard that matches
     * any run of characters.
     */
    public static final String WILDCARD_STRING = "*";
    public static final String WILDCARD_REPLACEMENT = "%";

    /**
     * auto append wildcards to all string search parameters
     */
    private boolean optAutoWildcards = false;

    /**
     * sort order of result list
     */
    private int orderFieldID = ORDER_FIELD_ID_UNDEFINED;

    /**
     * option for sub lists to resolved
     */
    private boolean optIncludeSachbearbeiterList = false;
    /**
     * Plain include flags, all false by default. Sachbearbeiter, Gegenstand, Beteiligung, FreiFeld
     * and Keyword together decide isOptIncludeSubLists. The instance, Vertrag, Marken and
     * Kostenerfassung flags are read only through their own getters.
     */
    private boolean optIncludeGegenstandList = false;
    private boolean optIncludeBeteiligungList = false;
    private boolean optIncludeAktuelleInstanzDetails = false;
    private boolean optIncludeAOKWiderspruchInstanzDetails = false; // for AOK Akten
    /**
     * Only the explicit half of the Vertrag decision. isOptIncludeVertragAkteFields can still
     * return true while this stays false, because aktenArtID also counts.
     */
    private boolean optIncludeVertragAkteFields = false;
    /**
     * Explicit Marken flag. Its getter ORs it with aktenArtID 4 or -1, in the same way as the
     * Vertrag flag.
     */
    private boolean optIncludeMarkenAkteFields = false;
    private boolean optIncludeFreiFeldList = false;
    /**
     * The only flag in this block that starts as true. isOptIncludeSubLists does not read it, so
     * it affects nothing unless optIncludeFreiFeldList is also used.
     */
    private boolean optFreiFeldListGridMode = true;
    private boolean optIncludeKeywordList = false;

    /**
     * Read only through isOptIncludeKostenerfassungSummary. Setting it does not make
     * isOptIncludeSubLists return true.
     */
    private boolean optIncludeKostenerfassungSummary = false;

    /**
     * filter fields...
     */
    private int aktenArtID = -1;
    /**
     * May become null through setStandortIDListe(null). getStandortIDListe then replaces it with a
     * new empty list on the next read. setSo and setStandortID append to it rather than replace
     * it.
     */
    private List<Integer> standortIDListe = new ArrayList<>();
    /**
     * The getters for this list and the following ones return the field itself, not a copy, so
     * callers may fill them in place. A setter swaps in the caller's own list object.
     */
    private List<Long> sachbearbeiterIDListe = new ArrayList<>();
    private List<Long> hauptsachbearbeiterIDListe = new ArrayList<>();
    private List<Integer> aktenTypIDListe = new ArrayList<>();
    /**
     * Like standortIDListe, this is recreated as an empty list by getReferatIDListe if it was set
     * to null. setReferatID appends to it.
     */
    private List<FID> referatIDListe = new ArrayList<>();
    private List<FID> gegenstandIDListe = new ArrayList<>();
    private List<FID> lagerortIDListe = new ArrayList<>();
    private List<FID> abformalIDListe = new ArrayList<>();
    private List<FID> abinhaltIDListe = new ArrayList<>();
    /**
     * ID lists filtering by language, currency, procedural role and risk class. Unlike the
     * standort and referat lists, their getters do not guard against null, so setting null makes
     * the getter return null.
     */
    private List<Integer> spracheIDListe = new ArrayList<>();
    private List<Integer> waehrungIDListe = new ArrayList<>();
    private List<Integer> verfahrensrolleIDListe = new ArrayList<>();
    private List<Integer> risikoklasseIDListe = new ArrayList<>();

    /**
     * User IDs as Long, kept in the same live-list style as the other ID lists.
     */
    private List<Long> anlageUserIDListe = new ArrayList<>();
    private List<Long> aenderungUserIDListe = new ArrayList<>();

    /**
     * Keywords are returned exactly as stored. Unlike the single text criteria, processWildcards
     * does not touch them.
     */
    private List<String> keywordListe = new ArrayList<>();


    /**
     * Any non-empty content makes isOptInstanzSearch return true, whatever codes it holds.
     */
    private List<Integer> instanzIDListe = new ArrayList<>();


    /**
     * filter dates...
     */
    private Date anlageDatumStart = null;
    /**
     * Each Start/Ende pair in this block keeps the raw value given to its setter. The getters
     * normalise a copy on every read and never write back, so switching minute precision later
     * changes the result without losing the original value.
     */
    private Date anlageDatumEnde = null;

    /**
     * Vorgang creation date range. It is stored raw and normalised on read like the Anlage pair.
     */
    private Date vorgangAnlageDatumStart = null;
    private Date vorgangAnlageDatumEnde = null;

    /**
     * Change-date range. Start and end are normalised separately, so an end earlier than the start
     * is passed on as given.
     */
    private Date aenderungDatumStart = null;
    private Date aenderungDatumEnde = null;

    private Date ablageDatumStart = null;
    private Date ablageDatumEnde = null;

    private Date abschlussDatumStart = null;
    private Date abschlussDatumEnde = null;

    /**
     * Verjaehrung and Vernichtung ranges follow the same raw-store and normalise-on-read rule.
     */
    private Date verjaehrungDatumStart = null;
    private Date verjaehrungDatumEnde = null;

    private Date vernichtungDatumStart = null;
    private Date vernichtungDatumEnde = null;

    /**
     * filter strings...
     */
    private String kurzrubrum;
    /**
     * These text criteria may be null. Each getter passes the raw value to processWildcards, and
     * the result depends on optAutoWildcards at the time of the read.
     */
    private String projektnummer;
    private String kurzwegen;
    private String langwegen;
    private String anmerkung;
    private String dokumenttyp;


    /**
     * filter strings/number ranges...
     */
    private long aktennummerMin = -1L;
    /**
     * Both ends default to -1L. setAktennummerMin and setAktennummerMax store any long unchecked,
     * including a max below the min.
     */
    private long aktennummerMax = -1L;

    /**
     * Filing number range. It defaults to -1L like the Aktennummer range and is returned
     * unchanged.
     */
    private long ablagenummerMin = -1L;
    private long ablagenummerMax = -1L;

    /**
     * Amount ranges as doubles, each defaulting to -1. This matches the sentinel that
     * isOptInstanzSearch tests with "> -1" for the instance range.
     */
    private double budgetMin = -1;
    private double budgetMax = -1;

    private double erfolgswertMin = -1;
    private double erfolgswertMax = -1;

    private double gegenstandswertMin = -1;
    private double gegenstandswertMax = -1;

    /**
     * Initial Streitwert range with the same -1 defaults. Its getters return the stored doubles
     * unchanged.
     */
    private double ausgangsstreitwertMin = -1;
    private double ausgangsstreitwertMax = -1;


    /**
     * search options
     */
    private boolean optAlleInstanzen = false;


    /**
     * Instanzen search parameters...
     */
    private String aktenzeichen;

    /**
     * isOptInstanzSearch counts either bound as set once it is above -1. For example, 0 and -0.5
     * both count, while the default -1 does not.
     */
    private double instanzStreitwertMin = -1;
    private double instanzStreitwertMax = -1;

    /**
     * These four instance dates are returned exactly as stored and are never normalised by minute
     * precision. Any non-null one makes isOptInstanzSearch return true.
     */
    private java.util.Date instanzAnhaengigDatumStart = null;
    private java.util.Date instanzAnhaengigDatumEnde = null;
    private java.util.Date instanzRechtshaengigDatumStart = null;
    private java.util.Date instanzRechtshaengigDatumEnde = null;

    /**
     * Instance-level ID lists. A non-empty one among them makes isOptInstanzSearch return true,
     * while a null one is skipped by its explicit null check.
     */
    private List<Integer> instanzAokVerfahrensartIDListe = new ArrayList<>();
    private List<FID> instanzAbformalIDListe = new ArrayList<>();
    private List<FID> instanzAbinhaltIDListe = new ArrayList<>();
    private List<Integer> instanzVerfahrensrolleIDListe = new ArrayList<>();

    /**
     * Starts as a fresh GerichtID object rather than null. Whether it takes part in
     * isOptInstanzSearch depends on ID.isValidID for its contents.
     */
    private GerichtID instanzGerichtID = new GerichtID();


    /**
     * AOKWiderspruchInstanz Daten
     */
    private java.util.Date aokBeginnVorverfahrenStart = null;
    /**
     * AOK preliminary-procedure dates. They are returned raw, and any non-null one makes
     * isOptAokVorverfahrenSearch return true.
     */
    private java.util.Date aokBeginnVorverfahrenEnde = null;
    private java.util.Date aokEndeVorverfahrenStart = null;
    private java.util.Date aokEndeVorverfahrenEnde = null;
    /**
     * AOK ID lists. Any non-empty one makes isOptAokVorverfahrenSearch return true, and null lists
     * are treated as empty.
     */
    private List<Integer> aokAbschlussartIDListe = new ArrayList<>();
    private List<Integer> aokStatusWBIDListe = new ArrayList<>();
    private List<Integer> aokErfolgWBIDListe = new ArrayList<>();
    private List<Integer> aokVerfahrensartWBIDListe = new ArrayList<>();


    /**
     * QuickFilters...
     */
    private int freigeschalteteAktenFilter = FREIGESCHALTET_NO_FILTER;
    /**
     * Quick-filter codes. Each starts at its group's -1 no-filter value and is returned exactly as
     * set.
     */
    private int aktiveAktenFilter = AKTIVE_AKTEN_NO_FILTER;
    private int versendeteAktenFilter = VERSENDETE_AKTEN_NO_FILTER;

    /**
     * Takes its default from the VERSENDETE_AKTEN group, so -1 here means the same as an unset
     * versendeteAktenFilter.
     */
    private int selbelioExchangeAktenFilter = VERSENDETE_AKTEN_NO_FILTER;


    /**
     * Wiedervorlage / Kalender options
     */
    private boolean optOhneWiedervorlage = false;
    /**
     * Plain option flags. They are returned as stored, and no derived predicate in this class
     * reads them.
     */
    private boolean optLegacyKalender = false;


    /**
     * Vertrag fields (start)
     */

    // "VertragAkteFields"  "VertragObject"  :
    private String vertragProdukt;
    /**
     * Vertrag text criteria. Like the general ones, each is stored raw and goes through
     * processWildcards in its getter.
     */
    private String vertragArtikelNr;
    private String vertragVertragsart;
    private String vertragRegion;
    private String vertragForderungFest;
    private String vertragForderungLaufend;
    private String vertragVerbindlichkeitFest;
    private String vertragVerbindlichkeitLaufend;
    private String vertragPatentProvision;
    private String vertragTrademarkProvision;
    private String vertragCopyrightProvision;
    private String vertragWettbewerbsbeschraenkung;
    private String vertragGeltendesRecht;
    private String vertragAktuell;
    private String vertragAehnliche;
    private String vertragAenderungen;
    private String vertragSchlichtungsklausel;
    private String vertragKuendigungsregel;
    private String vertragStatustext;


    // "VertragVertrag" :
    private String vertragVertrDokumenttyp;

    // "VertragObjectFields" :
    private double vertragForderungFestBetragMin = -1;
    /**
     * Vertrag amount ranges with -1 defaults, returned by their getters without change.
     */
    private double vertragForderungFestBetragMax = -1;

    private double vertragForderungLaufendBetragMin = -1;
    private double vertragForderungLaufendBetragMax = -1;

    private double vertragVerbindlichkeitFestBetragMin = -1;
    private double vertragVerbindlichkeitFestBetragMax = -1;

    private double vertragVerbindlichkeitLaufendBetragMin = -1;
    private double vertragVerbindlichkeitLaufendBetragMax = -1;

    /**
     * The Vertragsschluss pair is returned exactly as stored. The other Vertrag date pairs below
     * are normalised on read.
     */
    private Date vertragVertragsschlussStart = null;
    private Date vertragVertragsschlussEnde = null;
    /**
     * Start bounds here are normalised with startOfDay in day mode and end bounds with endOfDay,
     * each pair independently.
     */
    private Date vertragVertragsbeginnStart = null;
    private Date vertragVertragsbeginnEnde = null;
    private Date vertragVertragsendeStart = null;
    private Date vertragVertragsendeEnde = null;
    private Date vertragKuendigenAmDatumStart = null;
    private Date vertragKuendigenAmDatumEnde = null;
    private Date vertragKuendigungsdatumStart = null;
    private Date vertragKuendigungsdatumEnde = null;
    /**
     * Pairs for the next calculated termination and renewal dates. They follow the same start/end
     * normalisation as the other Vertrag dates.
     */
    private Date vertragNaechsteKuendigungCalcedDatumStart = null;
    private Date vertragNaechsteKuendigungCalcedDatumEnde = null;
    private Date vertragNaechsteVerlaengerungCalcedDatumStart = null;
    private Date vertragNaechsteVerlaengerungCalcedDatumEnde = null;
    /**
     * Single dates with no end partner. In day mode both are normalised with startOfDay, like a
     * start bound.
     */
    private Date vertragLaufendDatum = null;
    private Date vertragLaufendDatumPuma = null;


    /**
     * Vertrag status IDs. They are returned as the live list, and null is passed through.
     */
    private List<Integer> vertragStatusIDListe = new ArrayList<>();

    /**
     * Vertrag fields (end)
     */



    /**
     * Marken fields (start)
     */

    // "MarkenAkteFields" :
    private String markeGegenseiteRegisterNr;
    /**
     * Marken text criteria, each returned through processWildcards.
     */
    private String markeAnmeldeNr;
    private String markeKlassen;
    private String markeKlassenZusatz;
    private String markeStatusText;
    private String markeSchutzdauer;

    // "MarkenAkteUserFields" :
    private Date markeAnmeldungDatumStart = null;
    /**
     * Marken date pairs, each bound normalised independently by precision mode on read.
     */
    private Date markeAnmeldungDatumEnde = null;
    private Date markeSchonfristDatumStart = null;
    private Date markeSchonfristDatumEnde = null;
    private Date markeEintragungDatumStart = null;
    private Date markeEintragungDatumEnde = null;
    private Date markeVeroeffentlichungDatumStart = null;
    private Date markeVeroeffentlichungDatumEnde = null;
    private Date markeSchutzendeDatumStart = null;
    private Date markeSchutzendeDatumEnde = null;

    /**
     * Marken ID lists. They are held and returned like the other live ID lists.
     */
    private List<Integer> markeVerfahrensstandIDListe = new ArrayList<>();
    private List<Integer> markeVorgangsartIDListe = new ArrayList<>();
    private List<Integer> markeBenutzungIDListe = new ArrayList<>();

    /**
     * Marken (end)
     */


    // Freifelder
    /**
     * internal list of freifelder search parameters
     */
    private final FreiFeldSearchParams freiFeldSearchParams = new FreiFeldSearchParams(2);


    //**********************************************************************


    public AkteSearchExtParams() {
        // Field initialisers of this class run after this super() call returns, so every default
        // above is in place once construction completes.
        super();
    }


    /**
     * Reads optAutoWildcards at call time rather than caching it. The same stored text can
     * therefore come back differently before and after setOptAutoWildcards.
     */
    protected String processWildcards(final String input) {
        return processWildcards(input, optAutoWildcards);
    }


    //**********************************************************************


    public boolean isOptAutoWildcards() {
        // Returns only the stored flag. What it actually affects shows up through the text
        // getters.
        return optAutoWildcards;
    }

    public void setOptAutoWildcards(final boolean optAutoWildcards) {
        // No stored text changes. The new value applies from the next call of any text getter,
        // including those used by toString.
        this.optAutoWildcards = optAutoWildcards;
    }

    //**********************************************************************

    public void setOptIncludeVertragAkteFields(final boolean optIncludeVertragAkteFields) {
        // Stores only the explicit request. Reading it back goes through the derived getter, which
        // can report true even after this was set to false.
        this.optIncludeVertragAkteFields = optIncludeVertragAkteFields;
    }

    public void setOptIncludeMarkenAkteFields(final boolean optIncludeMarkenAkteFields) {
        // Stores the explicit Marken request, which the derived getter combines with aktenArtID.
        this.optIncludeMarkenAkteFields = optIncludeMarkenAkteFields;
    }

    // true if optIncludeVertragAkteFields is set, or if AktenArtID is 2 or -1 (no filter)
    public boolean isOptIncludeVertragAkteFields() {
        // For example, aktenArtID 4 with the flag false gives false. The default aktenArtID -1
        // gives true even when nothing was set.
        return optIncludeVertragAkteFields || (getAktenArtID() == 2) || (getAktenArtID() == -1);
    }

    public boolean isOptIncludeMarkenAkteFields() {
        // For example, aktenArtID 2 with the flag false gives false here but true for Vertrag.
        // With aktenArtID -1, both getters return true.
        return optIncludeMarkenAkteFields || (getAktenArtID() == 4) || (getAktenArtID() == -1);
    }

    //**********************************************************************

    public boolean isOptIncludeKostenerfassungSummary() {
        // Returns the stored flag unchanged. It is independent of aktenArtID and the sub-list
        // flags.
        return optIncludeKostenerfassungSummary;
    }

    public void setOptIncludeKostenerfassungSummary(final boolean optIncludeKostenerfassungSummary) {
        this.optIncludeKostenerfassungSummary = optIncludeKostenerfassungSummary;
    }

    //**********************************************************************

    public int getOrderFieldID() {
        // Returns whatever code was set. It is -1 (UNDEFINED) if setOrderFieldID was never called.
        return orderFieldID;
    }

    public void setOrderFieldID(final int orderFieldID) {
        // No range check. Any int, including values outside the ORDER_FIELD_ID codes, is kept.
        this.orderFieldID = orderFieldID;
    }


    public int getAktenArtID() {
        // The default -1 matters beyond filtering, because it switches on both derived Vertrag and
        // Marken include flags.
        return aktenArtID;
    }

    public void setAktenArtID(final int aktenArtID) {
        // Changing this also changes isOptIncludeVertragAkteFields and
        // isOptIncludeMarkenAkteFields, since both re-read it on every call.
        this.aktenArtID = aktenArtID;
    }


    /**
     * Redirects the inherited so value into the standort list. Each call adds a new entry instead
     * of replacing the previous one.
     */
    @Override
    public void setSo(final int so) {
        setStandortID(so);
    }

    /**
     * Reports the first standort entry. After setSo(5) on an empty list, for example, getSo
     * returns 5.
     */
    @Override
    public int getSo() {
        return getStandortID();
    }

    public void setStandortID(final int standortID) {
        // Appends, so duplicates and repeated calls accumulate. setStandortID(3) followed by
        // setStandortID(7) leaves [3, 7].
        getStandortIDListe().add(standortID);
    }

    public int getStandortID() {
        // getFirst on an empty list would throw NoSuchElementException, so emptiness is checked
        // first. With [3, 7] the result is 3.
        if (!getStandortIDListe().isEmpty()) {
            return getStandortIDListe().getFirst();
        }

        // -1 stands for "no standort" when the list is empty.
        return -1;
    }


    public List<Integer> getStandortIDListe() {
        // Recreates the list if a caller stored null. The append path and toString therefore never
        // see a null list.
        if (standortIDListe == null) {
            standortIDListe = new ArrayList<>();
        }

        return standortIDListe;
    }

    public void setStandortIDListe(final List<Integer> standortIDListe) {
        // Accepts null, which the getter quietly replaces with an empty list on the next read. The
        // caller's list object is stored as is.
        this.standortIDListe = standortIDListe;
    }


    public List<Long> getSachbearbeiterIDListe() {
        // Returns the field directly, not a copy. It returns null if null was set, because there
        // is no lazy guard here.
        return sachbearbeiterIDListe;
    }


    public void setSachbearbeiterIDListe(final List<Long> sachbearbeiterIDListe) {
        // Stores the caller's list reference, so later changes the caller makes to that list are
        // seen here.
        this.sachbearbeiterIDListe = sachbearbeiterIDListe;
    }

    public List<Long> getHauptsachbearbeiterIDListe() {
        // Returns the live list. Its content is passed on to the query unchanged.
        return hauptsachbearbeiterIDListe;
    }


    public void setHauptsachbearbeiterIDListe(final List<Long> hauptsachbearbeiterIDListe) {
        this.hauptsachbearbeiterIDListe = hauptsachbearbeiterIDListe;
    }


    public List<Integer> getAktenTypIDListe() {
        // Live list of file type IDs, returned without a copy.
        return aktenTypIDListe;
    }


    public void setAktenTypIDListe(final List<Integer> aktenTypIDListe) {
        this.aktenTypIDListe = aktenTypIDListe;
    }


    public List<FID> getReferatIDListe() {
        // Lazy guard matching getStandortIDListe. The setter may store null and the next read
        // restores an empty list.
        if (referatIDListe == null) {
            referatIDListe = new ArrayList<>();
        }

        return referatIDListe;
    }

    public void setReferatIDListe(final List<FID> referatIDListe) {
        this.referatIDListe = referatIDListe;
    }

    public FID getReferatID() {
        // Returns null rather than -1 when empty, unlike getStandortID, because the element type
        // is the object FID.
        if (!getReferatIDListe().isEmpty()) {
            return getReferatIDListe().getFirst();
        }

        return null;
    }

    public void setReferatID(final FID referatID) {
        // Appends to the list, like setStandortID. Two calls keep both referat IDs, and
        // getReferatID reports the first.
        getReferatIDListe().add(referatID);
    }

    public List<FID> getGegenstandIDListe() {
        // Live list of object IDs. It is null if null was set, since there is no lazy guard.
        return gegenstandIDListe;
    }


    public void setGegenstandIDListe(final List<FID> gegenstandIDListe) {
        this.gegenstandIDListe = gegenstandIDListe;
    }


    public List<Integer> getSpracheIDListe() {
        // Language ID filter list, returned without copy or null guard.
        return spracheIDListe;
    }


    public void setSpracheIDListe(final List<Integer> spracheIDListe) {
        this.spracheIDListe = spracheIDListe;
    }

    public List<Integer> getWaehrungIDListe() {
        // Currency ID filter list, held like the other live ID lists.
        return waehrungIDListe;
    }


    public void setWaehrungIDListe(final List<Integer> waehrungIDListe) {
        this.waehrungIDListe = waehrungIDListe;
    }


    public List<Integer> getVerfahrensrolleIDListe() {
        // Case-level procedural role list. The separate instance-level list lives in
        // instanzVerfahrensrolleIDListe.
        return verfahrensrolleIDListe;
    }


    public void setVerfahrensrolleIDListe(final List<Integer> verfahrensrolleIDListe) {
        this.verfahrensrolleIDListe = verfahrensrolleIDListe;
    }


    //**********************************************************************


    public List<Long> getAnlageUserIDListe() {
        // User IDs behind the creation filter, returned as the live list.
        return anlageUserIDListe;
    }


    public void setAnlageUserIDListe(final List<Long> anlageUserIDListe) {
        this.anlageUserIDListe = anlageUserIDListe;
    }


    public List<Long> getAenderungUserIDListe() {
        // User IDs behind the change filter. It is returned as the live list and may be null.
        return aenderungUserIDListe;
    }


    public void setAenderungUserIDListe(final List<Long> aenderungUserIDListe) {
        this.aenderungUserIDListe = aenderungUserIDListe;
    }


    //**********************************************************************


    public Date getAnlageDatumStart() {
        // A null field short-circuits here, so DateUtilities is never given null.
        if (anlageDatumStart == null) {
            return null;
        }

        // In day mode the value goes through DateUtilities.startOfDay. With the inherited minute
        // precision on, it goes through roundToMinutes(value, true) instead. The stored field is
        // left untouched either way.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(anlageDatumStart) : DateUtilities.roundToMinutes(anlageDatumStart, true);
    }


    public void setAnlageDatumStart(final Date anlageDatumStart) {
        this.anlageDatumStart = anlageDatumStart;
    }


    public Date getAnlageDatumEnde() {
        if (anlageDatumEnde == null) {
            return null;
        }

        // End bounds use endOfDay(value, true) in day mode but the same roundToMinutes(value,
        // true) call as start bounds in minute mode. In minute mode, start and end are therefore
        // treated alike.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(anlageDatumEnde, true) : DateUtilities.roundToMinutes(anlageDatumEnde, true);
    }


    public void setAnlageDatumEnde(final Date anlageDatumEnde) {
        this.anlageDatumEnde = anlageDatumEnde;
    }


    //**********************************************************************


    public Date getVorgangAnlageDatumStart() {
        if (vorgangAnlageDatumStart == null) {
            return null;
        }

        // Vorgang start bound. It gets the same day-start or minute-rounding choice as the Anlage
        // start and is recomputed on each call.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vorgangAnlageDatumStart) : DateUtilities.roundToMinutes(vorgangAnlageDatumStart, true);
    }


    public void setVorgangAnlageDatumStart(final Date vorgangAnlageDatumStart) {
        this.vorgangAnlageDatumStart = vorgangAnlageDatumStart;
    }


    public Date getVorgangAnlageDatumEnde() {
        if (vorgangAnlageDatumEnde == null) {
            return null;
        }

        // Vorgang end bound, reshaped with endOfDay in day mode.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vorgangAnlageDatumEnde, true) : DateUtilities.roundToMinutes(vorgangAnlageDatumEnde, true);
    }


    public void setVorgangAnlageDatumEnde(final Date vorgangAnlageDatumEnde) {
        this.vorgangAnlageDatumEnde = vorgangAnlageDatumEnde;
    }



    //**********************************************************************


    public Date getAenderungDatumStart() {
        if (aenderungDatumStart == null) {
            return null;
        }

        // Change-date start. Precision mode is read at call time, so the same stored value can
        // yield different bounds.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(aenderungDatumStart) : DateUtilities.roundToMinutes(aenderungDatumStart, true);
    }


    public void setAenderungDatumStart(final Date aenderungDatumStart) {
        this.aenderungDatumStart = aenderungDatumStart;
    }


    public Date getAenderungDatumEnde() {
        if (aenderungDatumEnde == null) {
            return null;
        }

        // Change-date end, with the end-bound rule: endOfDay in day mode, roundToMinutes in minute
        // mode.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(aenderungDatumEnde, true) : DateUtilities.roundToMinutes(aenderungDatumEnde, true);
    }


    public void setAenderungDatumEnde(final Date aenderungDatumEnde) {
        this.aenderungDatumEnde = aenderungDatumEnde;
    }


    //**********************************************************************


    public Date getAblageDatumStart() {
        if (ablageDatumStart == null) {
            return null;
        }

        // Ablage start. Null stays null, and anything else is normalised as a start bound.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(ablageDatumStart) : DateUtilities.roundToMinutes(ablageDatumStart, true);
    }


    public void setAblageDatumStart(final Date ablageDatumStart) {
        this.ablageDatumStart = ablageDatumStart;
    }


    public Date getAblageDatumEnde() {
        if (ablageDatumEnde == null) {
            return null;
        }

        // Ablage end, normalised as an end bound.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(ablageDatumEnde, true) : DateUtilities.roundToMinutes(ablageDatumEnde, true);
    }


    public void setAblageDatumEnde(final Date ablageDatumEnde) {
        this.ablageDatumEnde = ablageDatumEnde;
    }


    //**********************************************************************


    public Date getAbschlussDatumStart() {
        if (abschlussDatumStart == null) {
            return null;
        }

        // Abschluss start, normalised as a start bound.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(abschlussDatumStart) : DateUtilities.roundToMinutes(abschlussDatumStart, true);
    }


    public void setAbschlussDatumStart(final Date abschlussDatumStart) {
        this.abschlussDatumStart = abschlussDatumStart;
    }


    public Date getAbschlussDatumEnde() {
        if (abschlussDatumEnde == null) {
            return null;
        }

        // Abschluss end, normalised as an end bound.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(abschlussDatumEnde, true) : DateUtilities.roundToMinutes(abschlussDatumEnde, true);
    }


    public void setAbschlussDatumEnde(final Date abschlussDatumEnde) {
        this.abschlussDatumEnde = abschlussDatumEnde;
    }


    //**********************************************************************


    public Date getVerjaehrungDatumStart() {
        if (verjaehrungDatumStart == null) {
            return null;
        }

        // Verjaehrung start with the same start-bound rule. Only the source field differs from the
        // getters above.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(verjaehrungDatumStart) : DateUtilities.roundToMinutes(verjaehrungDatumStart, true);
    }


    public void setVerjaehrungDatumStart(final Date verjaehrungDatumStart) {
        this.verjaehrungDatumStart = verjaehrungDatumStart;
    }


    public Date getVerjaehrungDatumEnde() {
        if (verjaehrungDatumEnde == null) {
            return null;
        }

        // Verjaehrung end with the end-bound rule.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(verjaehrungDatumEnde, true) : DateUtilities.roundToMinutes(verjaehrungDatumEnde, true);
    }


    public void setVerjaehrungDatumEnde(final Date verjaehrungDatumEnde) {
        this.verjaehrungDatumEnde = verjaehrungDatumEnde;
    }


    //**********************************************************************


    public Date getVernichtungDatumStart() {
        if (vernichtungDatumStart == null) {
            return null;
        }

        // Vernichtung start, normalised on read.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vernichtungDatumStart) : DateUtilities.roundToMinutes(vernichtungDatumStart, true);
    }


    public void setVernichtungDatumStart(final Date vernichtungDatumStart) {
        this.vernichtungDatumStart = vernichtungDatumStart;
    }


    public Date getVernichtungDatumEnde() {
        if (vernichtungDatumEnde == null) {
            return null;
        }

        // Vernichtung end, normalised on read.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vernichtungDatumEnde, true) : DateUtilities.roundToMinutes(vernichtungDatumEnde, true);
    }


    public void setVernichtungDatumEnde(final Date vernichtungDatumEnde) {
        this.vernichtungDatumEnde = vernichtungDatumEnde;
    }


    //**********************************************************************


    public String getKurzrubrum() {
        // The returned text can differ from what was set. What a null field becomes is decided by
        // processWildcards.
        return processWildcards(kurzrubrum);
    }


    public void setKurzrubrum(final String kurzrubrum) {
        this.kurzrubrum = kurzrubrum;
    }


    public String getProjektnummer() {
        // Project number goes through the same wildcard step as the other text criteria,
        // controlled by optAutoWildcards.
        return processWildcards(projektnummer);
    }


    public void setProjektnummer(final String projektnummer) {
        this.projektnummer = projektnummer;
    }


    public String getKurzwegen() {
        // Short-subject text, wildcard-processed on every read.
        return processWildcards(kurzwegen);
    }


    public void setKurzwegen(final String kurzwegen) {
        this.kurzwegen = kurzwegen;
    }


    public String getLangwegen() {
        // Long-subject text, wildcard-processed on every read.
        return processWildcards(langwegen);
    }


    public void setLangwegen(final String langwegen) {
        this.langwegen = langwegen;
    }


    public String getAnmerkung() {
        // Note text, wildcard-processed on every read.
        return processWildcards(anmerkung);
    }


    public void setAnmerkung(final String anmerkung) {
        this.anmerkung = anmerkung;
    }

    public String getDokumenttyp() {
        // General document type, processed for wildcards. The Vertrag-specific one is separate.
        return processWildcards(dokumenttyp);
    }

    public void setDokumenttyp(final String dokumenttyp) {
        this.dokumenttyp = dokumenttyp;
    }

    //**********************************************************************


    public String getAktenzeichen() {
        // Wildcard-processed for callers, but isOptInstanzSearch tests the raw field with isBlank.
        // Added wildcards therefore never turn an empty Aktenzeichen into an instance search.
        return processWildcards(aktenzeichen);
    }


    public void setAktenzeichen(final String aktenzeichen) {
        // The stored raw value alone decides whether Aktenzeichen counts toward
        // isOptInstanzSearch.
        this.aktenzeichen = aktenzeichen;
    }


    //**********************************************************************


    public double getBudgetMin() {
        // Returned as stored. It is -1 unless a setter changed it, and the class draws no other
        // meaning from the value.
        return budgetMin;
    }


    public void setBudgetMin(final double budgetMin) {
        this.budgetMin = budgetMin;
    }


    public double getBudgetMax() {
        // Upper budget bound, stored without comparison to the minimum.
        return budgetMax;
    }


    public void setBudgetMax(final double budgetMax) {
        this.budgetMax = budgetMax;
    }


    //**********************************************************************


    public double getErfolgswertMin() {
        // Erfolgswert bounds returned unchanged, with the same -1 default as the other ranges.
        return erfolgswertMin;
    }


    public void setErfolgswertMin(final double erfolgswertMin) {
        this.erfolgswertMin = erfolgswertMin;
    }


    public double getErfolgswertMax() {
        return erfolgswertMax;
    }


    public void setErfolgswertMax(final double erfolgswertMax) {
        this.erfolgswertMax = erfolgswertMax;
    }


    //**********************************************************************


    public double getGegenstandswertMin() {
        // Gegenstandswert lower bound, returned raw.
        return gegenstandswertMin;
    }


    public void setGegenstandswertMin(final double gegenstandswertMin) {
        this.gegenstandswertMin = gegenstandswertMin;
    }


    public double getGegenstandswertMax() {
        return gegenstandswertMax;
    }


    public void setGegenstandswertMax(final double gegenstandswertMax) {
        this.gegenstandswertMax = gegenstandswertMax;
    }

    //**********************************************************************


    public double getAusgangsstreitwertMin() {
        // Ausgangsstreitwert lower bound, returned raw.
        return ausgangsstreitwertMin;
    }


    public void setAusgangsstreitwertMin(final double ausgangsstreitwertMin) {
        this.ausgangsstreitwertMin = ausgangsstreitwertMin;
    }


    public double getAusgangsstreitwertMax() {
        return ausgangsstreitwertMax;
    }


    public void setAusgangsstreitwertMax(final double ausgangsstreitwertMax) {
        this.ausgangsstreitwertMax = ausgangsstreitwertMax;
    }


    //**********************************************************************
    //  VertragAkteFields / VertragsObject
    //**********************************************************************


    public String getVertragProdukt() {
        // Vertrag product text, wildcard-processed on read like every other Vertrag string.
        return processWildcards(vertragProdukt);
    }

    public void setVertragProdukt(final String vertragProdukt) {
        this.vertragProdukt = vertragProdukt;
    }

    public String getVertragArtikelNr() {
        // Article number text. Even identifiers like this go through processWildcards, so
        // auto-wildcards apply to them as well.
        return processWildcards(vertragArtikelNr);
    }

    public void setVertragArtikelNr(final String vertragArtikelNr) {
        this.vertragArtikelNr = vertragArtikelNr;
    }

    public String getVertragVertragsart() {
        return processWildcards(vertragVertragsart);
    }

    public void setVertragVertragsart(final String vertragVertragsart) {
        this.vertragVertragsart = vertragVertragsart;
    }

    public String getVertragRegion() {
        return processWildcards(vertragRegion);
    }

    public void setVertragRegion(final String vertragRegion) {
        this.vertragRegion = vertragRegion;
    }

    public String getVertragForderungFest() {
        // Vertrag claim text, processed for wildcards.
        return processWildcards(vertragForderungFest);
    }

    public void setVertragForderungFest(final String vertragForderungFest) {
        this.vertragForderungFest = vertragForderungFest;
    }

    public String getVertragForderungLaufend() {
        return processWildcards(vertragForderungLaufend);
    }

    public void setVertragForderungLaufend(final String vertragForderungLaufend) {
        this.vertragForderungLaufend = vertragForderungLaufend;
    }

    public String getVertragVerbindlichkeitFest() {
        // Vertrag liability text, processed for wildcards.
        return processWildcards(vertragVerbindlichkeitFest);
    }

    public void setVertragVerbindlichkeitFest(final String vertragVerbindlichkeitFest) {
        this.vertragVerbindlichkeitFest = vertragVerbindlichkeitFest;
    }

    public String getVertragVerbindlichkeitLaufend() {
        return processWildcards(vertragVerbindlichkeitLaufend);
    }

    public void setVertragVerbindlichkeitLaufend(final String vertragVerbindlichkeitLaufend) {
        this.vertragVerbindlichkeitLaufend = vertragVerbindlichkeitLaufend;
    }

    public String getVertragPatentProvision() {
        return processWildcards(vertragPatentProvision);
    }

    public void setVertragPatentProvision(final String vertragPatentProvision) {
        this.vertragPatentProvision = vertragPatentProvision;
    }

    public String getVertragTrademarkProvision() {
        return processWildcards(vertragTrademarkProvision);
    }

    public void setVertragTrademarkProvision(final String vertragTrademarkProvision) {
        this.vertragTrademarkProvision = vertragTrademarkProvision;
    }

    public String getVertragCopyrightProvision() {
        return processWildcards(vertragCopyrightProvision);
    }

    public void setVertragCopyrightProvision(final String vertragCopyrightProvision) {
        this.vertragCopyrightProvision = vertragCopyrightProvision;
    }

    public String getVertragWettbewerbsbeschraenkung() {
        return processWildcards(vertragWettbewerbsbeschraenkung);
    }

    public void setVertragWettbewerbsbeschraenkung(final String vertragWettbewerbsbeschraenkung) {
        this.vertragWettbewerbsbeschraenkung = vertragWettbewerbsbeschraenkung;
    }

    public String getVertragGeltendesRecht() {
        // Governing-law text, processed for wildcards.
        return processWildcards(vertragGeltendesRecht);
    }

    public void setVertragGeltendesRecht(final String vertragGeltendesRecht) {
        this.vertragGeltendesRecht = vertragGeltendesRecht;
    }

    public String getVertragAktuell() {
        return processWildcards(vertragAktuell);
    }

    public void setVertragAktuell(final String vertragAktuell) {
        this.vertragAktuell = vertragAktuell;
    }

    public String getVertragAehnliche() {
        return processWildcards(vertragAehnliche);
    }

    public void setVertragAehnliche(final String vertragAehnliche) {
        this.vertragAehnliche = vertragAehnliche;
    }

    public String getVertragAenderungen() {
        // Vertrag changes text, processed for wildcards.
        return processWildcards(vertragAenderungen);
    }

    public void setVertragAenderungen(final String vertragAenderungen) {
        this.vertragAenderungen = vertragAenderungen;
    }

    public String getVertragSchlichtungsklausel() {
        return processWildcards(vertragSchlichtungsklausel);
    }

    public void setVertragSchlichtungsklausel(final String vertragSchlichtungsklausel) {
        this.vertragSchlichtungsklausel = vertragSchlichtungsklausel;
    }

    public String getVertragKuendigungsregel() {
        // Termination-rule text, processed for wildcards.
        return processWildcards(vertragKuendigungsregel);
    }

    public void setVertragKuendigungsregel(final String vertragKuendigungsregel) {
        this.vertragKuendigungsregel = vertragKuendigungsregel;
    }

    public String getVertragStatustext() {
        // Vertrag status text, processed for wildcards.
        return processWildcards(vertragStatustext);
    }

    public void setVertragStatustext(final String vertragStatustext) {
        this.vertragStatustext = vertragStatustext;
    }

    public String getVertragVertrDokumenttyp() {
        // Vertrag document type, wildcard-processed on read.
        return processWildcards(vertragVertrDokumenttyp);
    }

    public void setVertragVertrDokumenttyp(final String vertragVertrDokumenttyp) {
        this.vertragVertrDokumenttyp = vertragVertrDokumenttyp;
    }



    //**********************************************************************
    //  VertragAkteObjectMoneyFields / VertragsObjectFields
    //**********************************************************************

    public double getVertragForderungFestBetragMin() {
        // Vertrag money bounds are returned raw, with -1 unless set.
        return vertragForderungFestBetragMin;
    }

    public void setVertragForderungFestBetragMin(final double vertragForderungFestBetragMin) {
        this.vertragForderungFestBetragMin = vertragForderungFestBetragMin;
    }

    public double getVertragForderungFestBetragMax() {
        return vertragForderungFestBetragMax;
    }

    public void setVertragForderungFestBetragMax(final double vertragForderungFestBetragMax) {
        this.vertragForderungFestBetragMax = vertragForderungFestBetragMax;
    }

    public double getVertragForderungLaufendBetragMin() {
        // Running claim amount lower bound, returned raw.
        return vertragForderungLaufendBetragMin;
    }

    public void setVertragForderungLaufendBetragMin(final double vertragForderungLaufendBetragMin) {
        this.vertragForderungLaufendBetragMin = vertragForderungLaufendBetragMin;
    }

    public double getVertragForderungLaufendBetragMax() {
        return vertragForderungLaufendBetragMax;
    }

    public void setVertragForderungLaufendBetragMax(final double vertragForderungLaufendBetragMax) {
        this.vertragForderungLaufendBetragMax = vertragForderungLaufendBetragMax;
    }

    public double getVertragVerbindlichkeitFestBetragMin() {
        // Fixed liability amount lower bound, returned raw.
        return vertragVerbindlichkeitFestBetragMin;
    }

    public void setVertragVerbindlichkeitFestBetragMin(final double vertragVerbindlichkeitFestBetragMin) {
        this.vertragVerbindlichkeitFestBetragMin = vertragVerbindlichkeitFestBetragMin;
    }

    public double getVertragVerbindlichkeitFestBetragMax() {
        return vertragVerbindlichkeitFestBetragMax;
    }

    public void setVertragVerbindlichkeitFestBetragMax(final double vertragVerbindlichkeitFestBetragMax) {
        this.vertragVerbindlichkeitFestBetragMax = vertragVerbindlichkeitFestBetragMax;
    }

    public double getVertragVerbindlichkeitLaufendBetragMin() {
        // Running liability amount lower bound, returned raw.
        return vertragVerbindlichkeitLaufendBetragMin;
    }

    public void setVertragVerbindlichkeitLaufendBetragMin(final double vertragVerbindlichkeitLaufendBetragMin) {
        this.vertragVerbindlichkeitLaufendBetragMin = vertragVerbindlichkeitLaufendBetragMin;
    }

    public double getVertragVerbindlichkeitLaufendBetragMax() {
        return vertragVerbindlichkeitLaufendBetragMax;
    }

    public void setVertragVerbindlichkeitLaufendBetragMax(final double vertragVerbindlichkeitLaufendBetragMax) {
        this.vertragVerbindlichkeitLaufendBetragMax = vertragVerbindlichkeitLaufendBetragMax;
    }


    //**********************************************************************
    //  VertragAkteDateFields / VertragsObjectFields
    //**********************************************************************


    public Date getVertragVertragsschlussStart() {
        // Returned exactly as stored, so isOptMinutePrecision has no effect on this start bound.
        return vertragVertragsschlussStart;
    }

    public void setVertragVertragsschlussStart(final Date vertragVertragsschlussStart) {
        this.vertragVertragsschlussStart = vertragVertragsschlussStart;
    }

    public Date getVertragVertragsschlussEnde() {
        // Also raw, so no endOfDay is applied to this end bound in day mode.
        return vertragVertragsschlussEnde;
    }

    public void setVertragVertragsschlussEnde(final Date vertragVertragsschlussEnde) {
        this.vertragVertragsschlussEnde = vertragVertragsschlussEnde;
    }

    public Date getVertragVertragsbeginnStart() {
        // From here on, each Vertrag date bound guards null first and then normalises by precision
        // mode.
        if (vertragVertragsbeginnStart == null) {
            return null;
        }

        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragVertragsbeginnStart) : DateUtilities.roundToMinutes(vertragVertragsbeginnStart, true);
    }

    public void setVertragVertragsbeginnStart(final Date vertragVertragsbeginnStart) {
        this.vertragVertragsbeginnStart = vertragVertragsbeginnStart;
    }

    public Date getVertragVertragsbeginnEnde() {
        if (vertragVertragsbeginnEnde == null) {
            return null;
        }

        // Vertragsbeginn end, normalised with endOfDay in day mode.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vertragVertragsbeginnEnde, true) : DateUtilities.roundToMinutes(vertragVertragsbeginnEnde, true);
    }

    public void setVertragVertragsbeginnEnde(final Date vertragVertragsbeginnEnde) {
        this.vertragVertragsbeginnEnde = vertragVertragsbeginnEnde;
    }

    public Date getVertragVertragsendeStart() {
        if (vertragVertragsendeStart == null) {
            return null;
        }

        // Vertragsende start bound.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragVertragsendeStart) : DateUtilities.roundToMinutes(vertragVertragsendeStart, true);
    }

    public void setVertragVertragsendeStart(final Date vertragVertragsendeStart) {
        this.vertragVertragsendeStart = vertragVertragsendeStart;
    }

    public Date getVertragVertragsendeEnde() {
        if (vertragVertragsendeEnde == null) {
            return null;
        }

        // Vertragsende end bound.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vertragVertragsendeEnde, true) : DateUtilities.roundToMinutes(vertragVertragsendeEnde, true);
    }

    public void setVertragVertragsendeEnde(final Date vertragVertragsendeEnde) {
        this.vertragVertragsendeEnde = vertragVertragsendeEnde;
    }

    public Date getVertragKuendigenAmDatumStart() {
        if (vertragKuendigenAmDatumStart == null) {
            return null;
        }

        // Start of the "terminate on" date range.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragKuendigenAmDatumStart) : DateUtilities.roundToMinutes(vertragKuendigenAmDatumStart, true);
    }

    public void setVertragKuendigenAmDatumStart(final Date vertragKuendigenAmDatumStart) {
        this.vertragKuendigenAmDatumStart = vertragKuendigenAmDatumStart;
    }

    public Date getVertragKuendigenAmDatumEnde() {
        if (vertragKuendigenAmDatumEnde == null) {
            return null;
        }

        // End of the "terminate on" date range.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vertragKuendigenAmDatumEnde, true) : DateUtilities.roundToMinutes(vertragKuendigenAmDatumEnde, true);
    }

    public void setVertragKuendigenAmDatumEnde(final Date vertragKuendigenAmDatumEnde) {
        this.vertragKuendigenAmDatumEnde = vertragKuendigenAmDatumEnde;
    }

    public Date getVertragKuendigungsdatumStart() {
        if (vertragKuendigungsdatumStart == null) {
            return null;
        }

        // Termination date start bound.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragKuendigungsdatumStart) : DateUtilities.roundToMinutes(vertragKuendigungsdatumStart, true);
    }

    public void setVertragKuendigungsdatumStart(final Date vertragKuendigungsdatumStart) {
        this.vertragKuendigungsdatumStart = vertragKuendigungsdatumStart;
    }

    public Date getVertragKuendigungsdatumEnde() {
        if (vertragKuendigungsdatumEnde == null) {
            return null;
        }

        // Termination date end bound.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vertragKuendigungsdatumEnde, true) : DateUtilities.roundToMinutes(vertragKuendigungsdatumEnde, true);
    }

    public void setVertragKuendigungsdatumEnde(final Date vertragKuendigungsdatumEnde) {
        this.vertragKuendigungsdatumEnde = vertragKuendigungsdatumEnde;
    }

    public Date getVertragNaechsteKuendigungCalcedDatumStart() {
        if (vertragNaechsteKuendigungCalcedDatumStart == null) {
            return null;
        }

        // This start bound is normalised with startOfDay, like the other start bounds. The same applies to
        // getVertragNaechsteVerlaengerungCalcedDatumStart.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragNaechsteKuendigungCalcedDatumStart) : DateUtilities.roundToMinutes(vertragNaechsteKuendigungCalcedDatumStart, true);
    }

    public void setVertragNaechsteKuendigungCalcedDatumStart(final Date vertragNaechsteKuendigungCalcedDatumStart) {
        this.vertragNaechsteKuendigungCalcedDatumStart = vertragNaechsteKuendigungCalcedDatumStart;
    }

    public Date getVertragNaechsteKuendigungCalcedDatumEnde() {
        if (vertragNaechsteKuendigungCalcedDatumEnde == null) {
            return null;
        }

        // End bound of the next calculated termination date.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vertragNaechsteKuendigungCalcedDatumEnde, true) : DateUtilities.roundToMinutes(vertragNaechsteKuendigungCalcedDatumEnde, true);
    }

    public void setVertragNaechsteKuendigungCalcedDatumEnde(final Date vertragNaechsteKuendigungCalcedDatumEnde) {
        this.vertragNaechsteKuendigungCalcedDatumEnde = vertragNaechsteKuendigungCalcedDatumEnde;
    }

    public Date getVertragNaechsteVerlaengerungCalcedDatumStart() {
        if (vertragNaechsteVerlaengerungCalcedDatumStart == null) {
            return null;
        }

        // Start bound of the next calculated renewal date.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragNaechsteVerlaengerungCalcedDatumStart) : DateUtilities.roundToMinutes(vertragNaechsteVerlaengerungCalcedDatumStart, true);
    }

    public void setVertragNaechsteVerlaengerungCalcedDatumStart(final Date vertragNaechsteVerlaengerungCalcedDatumStart) {
        this.vertragNaechsteVerlaengerungCalcedDatumStart = vertragNaechsteVerlaengerungCalcedDatumStart;
    }

    public Date getVertragNaechsteVerlaengerungCalcedDatumEnde() {
        if (vertragNaechsteVerlaengerungCalcedDatumEnde == null) {
            return null;
        }

        // End bound of the next calculated renewal date.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(vertragNaechsteVerlaengerungCalcedDatumEnde, true) : DateUtilities.roundToMinutes(vertragNaechsteVerlaengerungCalcedDatumEnde, true);
    }

    public void setVertragNaechsteVerlaengerungCalcedDatumEnde(final Date vertragNaechsteVerlaengerungCalcedDatumEnde) {
        this.vertragNaechsteVerlaengerungCalcedDatumEnde = vertragNaechsteVerlaengerungCalcedDatumEnde;
    }

    public Date getVertragLaufendDatum() {
        if (vertragLaufendDatum == null) {
            return null;
        }

        // A single reference date, rounded like a start bound. No end-of-day variant exists for
        // it.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragLaufendDatum) : DateUtilities.roundToMinutes(vertragLaufendDatum, true);
    }

    public void setVertragLaufendDatum(final Date vertragLaufendDatum) {
        this.vertragLaufendDatum = vertragLaufendDatum;
    }

    public Date getVertragLaufendDatumPuma() {
        if (vertragLaufendDatumPuma == null) {
            return null;
        }

        // Same single-date treatment as getVertragLaufendDatum, applied to a separate field.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(vertragLaufendDatumPuma) : DateUtilities.roundToMinutes(vertragLaufendDatumPuma, true);
    }

    public void setVertragLaufendDatumPuma(final Date vertragLaufendDatumPuma) {
        this.vertragLaufendDatumPuma = vertragLaufendDatumPuma;
    }


    //**********************************************************************


    public List<Integer> getVertragStatusIDListe() {
        // Vertrag status IDs, returned as the live list.
        return vertragStatusIDListe;
    }

    public void setVertragStatusIDListe(final List<Integer> vertragStatusIDListe) {
        this.vertragStatusIDListe = vertragStatusIDListe;
    }


    //**********************************************************************
    //  MarkeAkteFields
    //**********************************************************************


    public String getMarkeGegenseiteRegisterNr() {
        // Opposing-party register number, wildcard-processed on read.
        return processWildcards(markeGegenseiteRegisterNr);
    }

    public void setMarkeGegenseiteRegisterNr(final String markeGegenseiteRegisterNr) {
        this.markeGegenseiteRegisterNr = markeGegenseiteRegisterNr;
    }

    public String getMarkeAnmeldeNr() {
        // Application number, wildcard-processed on read.
        return processWildcards(markeAnmeldeNr);
    }

    public void setMarkeAnmeldeNr(final String markeAnmeldeNr) {
        this.markeAnmeldeNr = markeAnmeldeNr;
    }

    public String getMarkeKlassen() {
        // Class texts, wildcard-processed on read.
        return processWildcards(markeKlassen);
    }

    public void setMarkeKlassen(final String markeKlassen) {
        this.markeKlassen = markeKlassen;
    }

    public String getMarkeKlassenZusatz() {
        return processWildcards(markeKlassenZusatz);
    }

    public void setMarkeKlassenZusatz(final String markeKlassenZusatz) {
        this.markeKlassenZusatz = markeKlassenZusatz;
    }

    public String getMarkeStatusText() {
        // Marken status text, wildcard-processed on read.
        return processWildcards(markeStatusText);
    }

    public void setMarkeStatusText(final String markeStatusText) {
        this.markeStatusText = markeStatusText;
    }

    public String getMarkeSchutzdauer() {
        // Protection duration text, wildcard-processed on read.
        return processWildcards(markeSchutzdauer);
    }

    public void setMarkeSchutzdauer(final String markeSchutzdauer) {
        this.markeSchutzdauer = markeSchutzdauer;
    }


    //**********************************************************************
    //  MarkenAkteDateFields
    //**********************************************************************


    public Date getMarkeAnmeldungDatumStart() {
        if (markeAnmeldungDatumStart == null) {
            return null;
        }

        // Marken date getters use the same start/end normalisation as the Akte date getters.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(markeAnmeldungDatumStart) : DateUtilities.roundToMinutes(markeAnmeldungDatumStart, true);
    }

    public void setMarkeAnmeldungDatumStart(final Date markeAnmeldungDatumStart) {
        this.markeAnmeldungDatumStart = markeAnmeldungDatumStart;
    }

    public Date getMarkeAnmeldungDatumEnde() {
        if (markeAnmeldungDatumEnde == null) {
            return null;
        }

        // End bound for the application date.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(markeAnmeldungDatumEnde, true) : DateUtilities.roundToMinutes(markeAnmeldungDatumEnde, true);
    }

    public void setMarkeAnmeldungDatumEnde(final Date markeAnmeldungDatumEnde) {
        this.markeAnmeldungDatumEnde = markeAnmeldungDatumEnde;
    }

    public Date getMarkeSchonfristDatumStart() {
        if (markeSchonfristDatumStart == null) {
            return null;
        }

        // Start bound for the grace period date.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(markeSchonfristDatumStart) : DateUtilities.roundToMinutes(markeSchonfristDatumStart, true);
    }

    public void setMarkeSchonfristDatumStart(final Date markeSchonfristDatumStart) {
        this.markeSchonfristDatumStart = markeSchonfristDatumStart;
    }

    public Date getMarkeSchonfristDatumEnde() {
        if (markeSchonfristDatumEnde == null) {
            return null;
        }

        // End bound for the grace period date.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(markeSchonfristDatumEnde, true) : DateUtilities.roundToMinutes(markeSchonfristDatumEnde, true);
    }

    public void setMarkeSchonfristDatumEnde(final Date markeSchonfristDatumEnde) {
        this.markeSchonfristDatumEnde = markeSchonfristDatumEnde;
    }

    public Date getMarkeEintragungDatumStart() {
        if (markeEintragungDatumStart == null) {
            return null;
        }

        // Start bound for the registration date.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(markeEintragungDatumStart) : DateUtilities.roundToMinutes(markeEintragungDatumStart, true);
    }

    public void setMarkeEintragungDatumStart(final Date markeEintragungDatumStart) {
        this.markeEintragungDatumStart = markeEintragungDatumStart;
    }

    public Date getMarkeEintragungDatumEnde() {
        if (markeEintragungDatumEnde == null) {
            return null;
        }

        // End bound for the registration date.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(markeEintragungDatumEnde, true) : DateUtilities.roundToMinutes(markeEintragungDatumEnde, true);
    }

    public void setMarkeEintragungDatumEnde(final Date markeEintragungDatumEnde) {
        this.markeEintragungDatumEnde = markeEintragungDatumEnde;
    }

    public Date getMarkeVeroeffentlichungDatumStart() {
        if (markeVeroeffentlichungDatumStart == null) {
            return null;
        }

        // Start bound for the publication date.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(markeVeroeffentlichungDatumStart) : DateUtilities.roundToMinutes(markeVeroeffentlichungDatumStart, true);
    }

    public void setMarkeVeroeffentlichungDatumStart(final Date markeVeroeffentlichungDatumStart) {
        this.markeVeroeffentlichungDatumStart = markeVeroeffentlichungDatumStart;
    }

    public Date getMarkeVeroeffentlichungDatumEnde() {
        if (markeVeroeffentlichungDatumEnde == null) {
            return null;
        }

        // End bound for the publication date.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(markeVeroeffentlichungDatumEnde, true) : DateUtilities.roundToMinutes(markeVeroeffentlichungDatumEnde, true);
    }

    public void setMarkeVeroeffentlichungDatumEnde(final Date markeVeroeffentlichungDatumEnde) {
        this.markeVeroeffentlichungDatumEnde = markeVeroeffentlichungDatumEnde;
    }

    public Date getMarkeSchutzendeDatumStart() {
        if (markeSchutzendeDatumStart == null) {
            return null;
        }

        // Start bound for the protection end date.
        return !isOptMinutePrecision() ? DateUtilities.startOfDay(markeSchutzendeDatumStart) : DateUtilities.roundToMinutes(markeSchutzendeDatumStart, true);
    }

    public void setMarkeSchutzendeDatumStart(final Date markeSchutzendeDatumStart) {
        this.markeSchutzendeDatumStart = markeSchutzendeDatumStart;
    }

    public Date getMarkeSchutzendeDatumEnde() {
        if (markeSchutzendeDatumEnde == null) {
            return null;
        }

        // End bound for the protection end date.
        return !isOptMinutePrecision() ? DateUtilities.endOfDay(markeSchutzendeDatumEnde, true) : DateUtilities.roundToMinutes(markeSchutzendeDatumEnde, true);
    }

    public void setMarkeSchutzendeDatumEnde(final Date markeSchutzendeDatumEnde) {
        this.markeSchutzendeDatumEnde = markeSchutzendeDatumEnde;
    }



    //**********************************************************************


    public List<Integer> getMarkeVerfahrensstandIDListe() {
        // Procedural state IDs, returned as the live list.
        return markeVerfahrensstandIDListe;
    }

    public void setMarkeVerfahrensstandIDListe(final List<Integer> markeVerfahrensstandIDListe) {
        this.markeVerfahrensstandIDListe = markeVerfahrensstandIDListe;
    }

    public List<Integer> getMarkeVorgangsartIDListe() {
        // Procedure type IDs, returned as the live list.
        return markeVorgangsartIDListe;
    }

    public void setMarkeVorgangsartIDListe(final List<Integer> markeVorgangsartIDListe) {
        this.markeVorgangsartIDListe = markeVorgangsartIDListe;
    }

    public List<Integer> getMarkeBenutzungIDListe() {
        // Usage IDs, returned as the live list.
        return markeBenutzungIDListe;
    }

    public void setMarkeBenutzungIDListe(final List<Integer> markeBenutzungIDListe) {
        this.markeBenutzungIDListe = markeBenutzungIDListe;
    }




    //**********************************************************************


    public List<String> getKeywordListe() {
        // Returned without wildcard processing. Keyword strings reach the query exactly as stored.
        return keywordListe;
    }


    public void setKeywordListe(final List<String> keywordListe) {
        this.keywordListe = keywordListe;
    }


    //**********************************************************************


    public List<Integer> getInstanzIDListe() {
        // Live list that also drives isOptInstanzSearch. Adding to the returned list turns that
        // predicate true.
        return instanzIDListe;
    }


    public void setInstanzIDListe(final List<Integer> instanzIDListe) {
        this.instanzIDListe = instanzIDListe;
    }


    //**********************************************************************


    public List<Integer> getRisikoklasseIDListe() {
        // Risk class IDs, returned as the live list.
        return risikoklasseIDListe;
    }


    public void setRisikoklasseIDListe(final List<Integer> risikoklasseIDListe) {
        this.risikoklasseIDListe = risikoklasseIDListe;
    }


    //**********************************************************************


    public List<FID> getLagerortIDListe() {
        // Storage location FIDs, with no lazy guard against null.
        return lagerortIDListe;
    }


    public void setLagerortIDListe(final List<FID> lagerortIDListe) {
        this.lagerortIDListe = lagerortIDListe;
    }




    //**********************************************************************


    /**
     * returns true if any of the sub lists must be included
     */
    public boolean isOptIncludeSubLists() {
        // Only these five flags count. For example, with only optIncludeAktuelleInstanzDetails
        // true, this returns false.
        return optIncludeSachbearbeiterList || optIncludeGegenstandList || optIncludeBeteiligungList || optIncludeFreiFeldList || optIncludeKeywordList;
    }


    public boolean isOptIncludeSachbearbeiterList() {
        // Returns the raw flag, which is one of the five inputs to isOptIncludeSubLists.
        return optIncludeSachbearbeiterList;
    }


    public void setOptIncludeSachbearbeiterList(final boolean optIncludeSachbearbeiterList) {
        this.optIncludeSachbearbeiterList = optIncludeSachbearbeiterList;
    }


    public boolean isOptIncludeGegenstandList() {
        // Returns the raw flag, which is one of the five inputs to isOptIncludeSubLists.
        return optIncludeGegenstandList;
    }


    public void setOptIncludeGegenstandList(final boolean optIncludeGegenstandList) {
        this.optIncludeGegenstandList = optIncludeGegenstandList;
    }


    //**********************************************************************


    public int getFreigeschalteteAktenFilter() {
        // Returns the quick-filter code as set, with no range check.
        return freigeschalteteAktenFilter;
    }


    public void setFreigeschalteteAktenFilter(final int freigeschalteteAktenFilter) {
        this.freigeschalteteAktenFilter = freigeschalteteAktenFilter;
    }


    //**********************************************************************


    public int getAktiveAktenFilter() {
        // Returns an AKTIVE_AKTEN code or whatever int was stored.
        return aktiveAktenFilter;
    }


    public void setAktiveAktenFilter(final int aktiveAktenFilter) {
        this.aktiveAktenFilter = aktiveAktenFilter;
    }


    //**********************************************************************


    public int getVersendeteAktenFilter() {
        // Returns a VERSENDETE_AKTEN code or whatever int was stored.
        return versendeteAktenFilter;
    }


    public void setVersendeteAktenFilter(final int versendeteAktenFilter) {
        this.versendeteAktenFilter = versendeteAktenFilter;
    }


    //**********************************************************************


    public long getAktennummerMin() {
        // -1L unless set. The pair is not checked for min <= max.
        return aktennummerMin;
    }


    public void setAktennummerMin(final long aktennummerMin) {
        this.aktennummerMin = aktennummerMin;
    }


    public long getAktennummerMax() {
        // Upper Aktennummer bound, returned raw.
        return aktennummerMax;
    }


    public void setAktennummerMax(final long aktennummerMax) {
        this.aktennummerMax = aktennummerMax;
    }


    //**********************************************************************


    public long getAblagenummerMin() {
        // Lower filing number bound, returned raw.
        return ablagenummerMin;
    }


    public void setAblagenummerMin(final long ablagenummerMin) {
        this.ablagenummerMin = ablagenummerMin;
    }


    public long getAblagenummerMax() {
        // Upper filing number bound, returned raw.
        return ablagenummerMax;
    }


    public void setAblagenummerMax(final long ablagenummerMax) {
        this.ablagenummerMax = ablagenummerMax;
    }


    //**********************************************************************


    public List<FID> getAbformalIDListe() {
        // Case-level FID list. The instance-level counterpart is instanzAbformalIDListe.
        return abformalIDListe;
    }


    public void setAbformalIDListe(final List<FID> abformalIDListe) {
        this.abformalIDListe = abformalIDListe;
    }


    public List<FID> getAbinhaltIDListe() {
        // Case-level FID list. The instance-level counterpart is instanzAbinhaltIDListe.
        return abinhaltIDListe;
    }


    public void setAbinhaltIDListe(final List<FID> abinhaltIDListe) {
        this.abinhaltIDListe = abinhaltIDListe;
    }


    //**********************************************************************


    public boolean isOptIncludeAktuelleInstanzDetails() {
        // Not part of isOptIncludeSubLists, so it has to be checked on its own.
        return optIncludeAktuelleInstanzDetails;
    }


    public void setOptIncludeAktuelleInstanzDetails(final boolean optIncludeAktuelleInstanz) {
        this.optIncludeAktuelleInstanzDetails = optIncludeAktuelleInstanz;
    }


    //**********************************************************************


    public boolean isOptIncludeAOKWiderspruchInstanzDetails() {
        // Not part of isOptIncludeSubLists, and independent of isOptAokVorverfahrenSearch.
        return optIncludeAOKWiderspruchInstanzDetails;
    }


    public void setOptIncludeAOKWiderspruchInstanzDetails(final boolean optIncludeAOKWiderspruchInstanzDetails) {
        this.optIncludeAOKWiderspruchInstanzDetails = optIncludeAOKWiderspruchInstanzDetails;
    }


    //**********************************************************************


    public boolean isOptIncludeBeteiligungList() {
        // One of the five inputs to isOptIncludeSubLists.
        return optIncludeBeteiligungList;
    }


    public void setOptIncludeBeteiligungList(final boolean optIncludeBeteiligungList) {
        this.optIncludeBeteiligungList = optIncludeBeteiligungList;
    }


    //**********************************************************************


    public boolean isOptIncludeFreiFeldList() {
        // One of the five inputs to isOptIncludeSubLists.
        return optIncludeFreiFeldList;
    }


    public void setOptIncludeFreiFeldList(final boolean optIncludeFreiFeldListe) {
        this.optIncludeFreiFeldList = optIncludeFreiFeldListe;
    }


    //**********************************************************************


    public boolean isOptFreiFeldListGridMode() {
        // Defaults to true, and isOptIncludeSubLists does not read it.
        return optFreiFeldListGridMode;
    }


    public void setOptFreiFeldListGridMode(final boolean optFreiFeldListGridMode) {
        this.optFreiFeldListGridMode = optFreiFeldListGridMode;
    }


    //**********************************************************************


    public boolean isOptIncludeKeywordList() {
        // One of the five inputs to isOptIncludeSubLists.
        return optIncludeKeywordList;
    }


    public void setOptIncludeKeywordList(final boolean optIncludeKeywordList) {
        this.optIncludeKeywordList = optIncludeKeywordList;
    }


    //**********************************************************************


    public boolean isOptAlleInstanzen() {
        // Stored flag only. isOptInstanzSearch neither reads it nor is affected by it.
        return optAlleInstanzen;
    }


    public void setOptAlleInstanzen(final boolean optAlleInstanzen) {
        this.optAlleInstanzen = optAlleInstanzen;
    }


    //**********************************************************************


    public double getInstanzStreitwertMin() {
        // Raw value. The "> -1" test in isOptInstanzSearch reads the field directly.
        return instanzStreitwertMin;
    }


    public void setInstanzStreitwertMin(final double instanzStreitwertMin) {
        this.instanzStreitwertMin = instanzStreitwertMin;
    }


    public double getInstanzStreitwertMax() {
        return instanzStreitwertMax;
    }


    public void setInstanzStreitwertMax(final double instanzStreitwertMax) {
        this.instanzStreitwertMax = instanzStreitwertMax;
    }


    //**********************************************************************


    public Date getInstanzAnhaengigDatumStart() {
        // Returned exactly as stored, without precision normalisation.
        return instanzAnhaengigDatumStart;
    }


    public void setInstanzAnhaengigDatumStart(final Date instanzAnhaengigDatumStart) {
        this.instanzAnhaengigDatumStart = instanzAnhaengigDatumStart;
    }


    public Date getInstanzAnhaengigDatumEnde() {
        return instanzAnhaengigDatumEnde;
    }


    public void setInstanzAnhaengigDatumEnde(final Date instanzAnhaengigDatumEnde) {
        this.instanzAnhaengigDatumEnde = instanzAnhaengigDatumEnde;
    }


    //**********************************************************************


    public Date getInstanzRechtshaengigDatumStart() {
        // Returned exactly as stored, without precision normalisation.
        return instanzRechtshaengigDatumStart;
    }


    public void setInstanzRechtshaengigDatumStart(final Date instanzRechtshaengigDatumStart) {
        this.instanzRechtshaengigDatumStart = instanzRechtshaengigDatumStart;
    }


    public Date getInstanzRechtshaengigDatumEnde() {
        return instanzRechtshaengigDatumEnde;
    }


    public void setInstanzRechtshaengigDatumEnde(final Date instanzRechtshaengigDatumEnde) {
        this.instanzRechtshaengigDatumEnde = instanzRechtshaengigDatumEnde;
    }


    //**********************************************************************


    public List<Integer> getAokStatusWBIDListe() {
        // Live AOK status list, tested for emptiness by isOptAokVorverfahrenSearch.
        return aokStatusWBIDListe;
    }


    public void setAokStatusWBIDListe(final List<Integer> aokStatusWBIDListe) {
        this.aokStatusWBIDListe = aokStatusWBIDListe;
    }


    //**********************************************************************


    public List<Integer> getAokErfolgWBIDListe() {
        // Live AOK success list, tested for emptiness by isOptAokVorverfahrenSearch.
        return aokErfolgWBIDListe;
    }


    public void setAokErfolgWBIDListe(final List<Integer> aokErfolgWBIDListe) {
        this.aokErfolgWBIDListe = aokErfolgWBIDListe;
    }


    //**********************************************************************


    public List<Integer> getAokAbschlussartIDListe() {
        // Live AOK closing-type list, tested for emptiness by isOptAokVorverfahrenSearch.
        return aokAbschlussartIDListe;
    }


    public void setAokAbschlussartIDListe(final List<Integer> aokAbschlussartIDListe) {
        this.aokAbschlussartIDListe = aokAbschlussartIDListe;
    }


    //**********************************************************************


    public java.util.Date getAokBeginnVorverfahrenStart() {
        // Returned raw. This getter is also what isOptAokVorverfahrenSearch checks for null.
        return aokBeginnVorverfahrenStart;
    }


    public void setAokBeginnVorverfahrenStart(final java.util.Date aokBeginnVorverfahrenStart) {
        this.aokBeginnVorverfahrenStart = aokBeginnVorverfahrenStart;
    }


    public java.util.Date getAokBeginnVorverfahrenEnde() {
        return aokBeginnVorverfahrenEnde;
    }


    public void setAokBeginnVorverfahrenEnde(final java.util.Date aokBeginnVorverfahrenEnde) {
        this.aokBeginnVorverfahrenEnde = aokBeginnVorverfahrenEnde;
    }


    //**********************************************************************


    public java.util.Date getAokEndeVorverfahrenStart() {
        // Returned raw. A non-null value makes isOptAokVorverfahrenSearch return true.
        return aokEndeVorverfahrenStart;
    }


    public void setAokEndeVorverfahrenStart(final java.util.Date aokEndeVorverfahrenStart) {
        this.aokEndeVorverfahrenStart = aokEndeVorverfahrenStart;
    }


    public java.util.Date getAokEndeVorverfahrenEnde() {
        return aokEndeVorverfahrenEnde;
    }


    public void setAokEndeVorverfahrenEnde(final java.util.Date aokEndeVorverfahrenEnde) {
        this.aokEndeVorverfahrenEnde = aokEndeVorverfahrenEnde;
    }


    //**********************************************************************


    public List<Integer> getAokVerfahrensartWBIDListe() {
        // Live AOK procedure type list, tested for emptiness by isOptAokVorverfahrenSearch.
        return aokVerfahrensartWBIDListe;
    }


    public void setAokVerfahrensartWBIDListe(final List<Integer> aokVerfahrensartWBIDListe) {
        this.aokVerfahrensartWBIDListe = aokVerfahrensartWBIDListe;
    }

    //**********************************************************************


    public List<Integer> getInstanzAokVerfahrensartIDListe() {
        // Instance-level AOK procedure types. A non-empty list makes isOptInstanzSearch return
        // true.
        return instanzAokVerfahrensartIDListe;
    }


    public void setInstanzAokVerfahrensartIDListe(final List<Integer> instanzAokVerfahrensartIDListe) {
        this.instanzAokVerfahrensartIDListe = instanzAokVerfahrensartIDListe;
    }


    //**********************************************************************


    public List<FID> getInstanzAbformalIDListe() {
        // Instance-level FID list and one of the inputs to isOptInstanzSearch.
        return instanzAbformalIDListe;
    }


    public void setInstanzAbformalIDListe(final List<FID> instanzAbformalIDListe) {
        this.instanzAbformalIDListe = instanzAbformalIDListe;
    }


    //**********************************************************************


    public List<FID> getInstanzAbinhaltIDListe() {
        // Instance-level FID list and one of the inputs to isOptInstanzSearch.
        return instanzAbinhaltIDListe;
    }


    public void setInstanzAbinhaltIDListe(final List<FID> instanzAbinhaltIDListe) {
        this.instanzAbinhaltIDListe = instanzAbinhaltIDListe;
    }


    //**********************************************************************


    public List<Integer> getInstanzVerfahrensrolleIDListe() {
        // Instance-level role list and one of the inputs to isOptInstanzSearch.
        return instanzVerfahrensrolleIDListe;
    }


    public void setInstanzVerfahrensrolleIDListe(final List<Integer> instanzVerfahrensrolleIDListe) {
        this.instanzVerfahrensrolleIDListe = instanzVerfahrensrolleIDListe;
    }


    //**********************************************************************


    public boolean isOptAokVorverfahrenSearch() {
        // True as soon as one AOK date is non-null or one AOK list is non-empty. For example, only
        // aokStatusWBIDListe = [1] gives true, and all defaults give false. Null lists count as
        // empty.
        return (getAokBeginnVorverfahrenStart() != null) || (getAokBeginnVorverfahrenEnde() != null) ||
                (getAokEndeVorverfahrenStart() != null) || (getAokEndeVorverfahrenEnde() != null) ||
                ((aokErfolgWBIDListe != null) && !aokErfolgWBIDListe.isEmpty()) ||
                ((aokStatusWBIDListe != null) && !aokStatusWBIDListe.isEmpty()) ||
                ((aokVerfahrensartWBIDListe != null) && !aokVerfahrensartWBIDListe.isEmpty()) ||
                ((aokAbschlussartIDListe != null) && !aokAbschlussartIDListe.isEmpty());
    }


    //**********************************************************************


    public boolean isOptInstanzSearch() {
        // Any one criterion is enough. With defaults everywhere except instanzStreitwertMin = 0,
        // the test 0 > -1 gives true. A blank aktenzeichen and empty lists add nothing.
        return !isBlank(aktenzeichen)
                || ((instanzIDListe != null) && !instanzIDListe.isEmpty())
                || ((instanzVerfahrensrolleIDListe != null) && !instanzVerfahrensrolleIDListe.isEmpty())
                || ((instanzAbinhaltIDListe != null) && !instanzAbinhaltIDListe.isEmpty())
                || ((instanzAbformalIDListe != null) && !instanzAbformalIDListe.isEmpty())
                || ((instanzAokVerfahrensartIDListe != null) && !instanzAokVerfahrensartIDListe.isEmpty())
                || (instanzStreitwertMin > -1)
                || (instanzStreitwertMax > -1)
                || (instanzRechtshaengigDatumStart != null) || (instanzRechtshaengigDatumEnde != null)
                || (instanzAnhaengigDatumStart != null) || (instanzAnhaengigDatumEnde != null)
                || ID.isValidID(getInstanzGerichtID());
    }


    //**********************************************************************


    public GerichtID getInstanzGerichtID() {
        // Returns the held object, which is a fresh GerichtID by default.
        return instanzGerichtID;
    }


    public void setInstanzGerichtID(final GerichtID instanzGerichtID) {
        // Replaces the held object. Its validity by ID.isValidID then decides its part in
        // isOptInstanzSearch.
        this.instanzGerichtID = instanzGerichtID;
    }


    //**********************************************************************


    public boolean isOptOhneWiedervorlage() {
        // Stored flag, returned unchanged.
        return optOhneWiedervorlage;
    }

    public void setOptOhneWiedervorlage(final boolean optOhneWiedervorlage) {
        this.optOhneWiedervorlage = optOhneWiedervorlage;
    }


    //**********************************************************************


    public boolean isOptLegacyKalender() {
        // Stored flag, returned unchanged.
        return optLegacyKalender;
    }

    public void setOptLegacyKalender(final boolean optLegacyKalender) {
        this.optLegacyKalender = optLegacyKalender;
    }

    //**********************************************************************

    public int getSelbelioExchangeAktenFilter() {
        // Uses the VERSENDETE_AKTEN codes. It starts at -1 like versendeteAktenFilter.
        return selbelioExchangeAktenFilter;
    }

    public void setSelbelioExchangeAktenFilter(final int selbelioExchangeAktenFilter) {
        this.selbelioExchangeAktenFilter = selbelioExchangeAktenFilter;
    }


    //**********************************************************************


    public FreiFeldSearchParams getFreiFeldSearchParams() {
        // The field is final, so every call returns the same object. Adding and clearing change it
        // in place instead of replacing it.
        return freiFeldSearchParams;
    }

    public void addFreiFeldSearchParam(final FreiFeldSearchParam param) {
        // Delegates to the shared FreiFeldSearchParams instance.
        getFreiFeldSearchParams().add(param);
    }

    public void addFreiFeldSearchParams(final Collection<? extends FreiFeldSearchParam> params) {
        // Adds the whole collection to the same shared instance in one delegated call.
        getFreiFeldSearchParams().addAll(params);
    }

    public void clearFreiFeldSearchParams() {
        // Empties the existing container. The same object remains for later additions.
        getFreiFeldSearchParams().clear();
    }






    //**********************************************************************


    @Override
    public String toString() {
        // Built entirely from getters, so text appears wildcard-processed and dates appear
        // normalised. Reading getStandortIDListe and getReferatIDListe can also replace a null
        // field with an empty list. getSo and getStandortID print the same value, and the
        // inherited SearchParams values come at the end.
        return "AkteSearchExtParams [" +
                "isOptAutoWildcards()=" + isOptAutoWildcards() + ", " +
                "isOptIncludeVertragAkteFields()=" + isOptIncludeVertragAkteFields() + ", " +
                "isOptIncludeMarkenAkteFields()=" + isOptIncludeMarkenAkteFields() + ", " +
                "isOptIncludeKostenerfassungSummary()=" + isOptIncludeKostenerfassungSummary() + ", " +
                "getOrderFieldID()=" + getOrderFieldID() + ", " +
                "getAktenArtID()=" + getAktenArtID() + ", " +
                "getSo()=" + getSo() + ", " +
                "getStandortID()=" + getStandortID() + ", " +
                "getStandortIDListe()=" + getStandortIDListe() + ", " +
                "getSachbearbeiterIDListe()=" + getSachbearbeiterIDListe() + ", " +
                "getHauptsachbearbeiterIDListe()=" + getHauptsachbearbeiterIDListe() + ", " +
                "getAktenTypIDListe()=" + getAktenTypIDListe() + ", " +
                "getReferatIDListe()=" + getReferatIDListe() + ", " +
                "getReferatID()=" + getReferatID() + ", " +
                "getGegenstandIDListe()=" + getGegenstandIDListe() + ", " +
                "getSpracheIDListe()=" + getSpracheIDListe() + ", " +
                "getWaehrungIDListe()=" + getWaehrungIDListe() + ", " +
                "getVerfahrensrolleIDListe()=" + getVerfahrensrolleIDListe() + ", " +
                "getAnlageUserIDListe()=" + getAnlageUserIDListe() + ", " +
                "getAenderungUserIDListe()=" + getAenderungUserIDListe() + ", " +
                "getAnlageDatumStart()=" + getAnlageDatumStart() + ", " +
                "getAnlageDatumEnde()=" + getAnlageDatumEnde() + ", " +
                "getVorgangAnlageDatumStart()=" + getVorgangAnlageDatumStart() + ", " +
                "getVorgangAnlageDatumEnde()=" + getVorgangAnlageDatumEnde() + ", " +
                "getAenderungDatumStart()=" + getAenderungDatumStart() + ", " +
                "getAenderungDatumEnde()=" + getAenderungDatumEnde() + ", " +
                "getAblageDatumStart()=" + getAblageDatumStart() + ", " +
                "getAblageDatumEnde()=" + getAblageDatumEnde() + ", " +
                "getAbschlussDatumStart()=" + getAbschlussDatumStart() + ", " +
                "getAbschlussDatumEnde()=" + getAbschlussDatumEnde() + ", " +
                "getVerjaehrungDatumStart()=" + getVerjaehrungDatumStart() + ", " +
                "getVerjaehrungDatumEnde()=" + getVerjaehrungDatumEnde() + ", " +
                "getVernichtungDatumStart()=" + getVernichtungDatumStart() + ", " +
                "getVernichtungDatumEnde()=" + getVernichtungDatumEnde() + ", " +
                "getKurzrubrum()=" + getKurzrubrum() + ", " +
                "getProjektnummer()=" + getProjektnummer() + ", " +
                "getKurzwegen()=" + getKurzwegen() + ", " +
                "getLangwegen()=" + getLangwegen() + ", " +
                "getAnmerkung()=" + getAnmerkung() + ", " +
                "getAktenzeichen()=" + getAktenzeichen() + ", " +
                "getBudgetMin()=" + getBudgetMin() + ", " +
                "getBudgetMax()=" + getBudgetMax() + ", " +
                "getErfolgswertMin()=" + getErfolgswertMin() + ", " +
                "getErfolgswertMax()=" + getErfolgswertMax() + ", " +
                "getGegenstandswertMin()=" + getGegenstandswertMin() + ", " +
                "getGegenstandswertMax()=" + getGegenstandswertMax() + ", " +
                "getAusgangsstreitwertMin()=" + getAusgangsstreitwertMin() + ", " +
                "getAusgangsstreitwertMax()=" + getAusgangsstreitwertMax() + ", " +
                "getVertragProdukt()=" + getVertragProdukt() + ", " +
                "getVertragArtikelNr()=" + getVertragArtikelNr() + ", " +
                "getVertragVertragsart()=" + getVertragVertragsart() + ", " +
                "getVertragRegion()=" + getVertragRegion() + ", " +
                "getVertragForderungFest()=" + getVertragForderungFest() + ", " +
                "getVertragForderungLaufend()=" + getVertragForderungLaufend() + ", " +
                "getVertragVerbindlichkeitFest()=" + getVertragVerbindlichkeitFest() + ", " +
                "getVertragVerbindlichkeitLaufend()=" + getVertragVerbindlichkeitLaufend() + ", " +
                "getVertragPatentProvision()=" + getVertragPatentProvision() + ", " +
                "getVertragTrademarkProvision()=" + getVertragTrademarkProvision() + ", " +
                "getVertragCopyrightProvision()=" + getVertragCopyrightProvision() + ", " +
                "getVertragWettbewerbsbeschraenkung()=" + getVertragWettbewerbsbeschraenkung() + ", " +
                "getVertragGeltendesRecht()=" + getVertragGeltendesRecht() + ", " +
                "getVertragAktuell()=" + getVertragAktuell() + ", " +
                "getVertragAehnliche()=" + getVertragAehnliche() + ", " +
                "getVertragAenderungen()=" + getVertragAenderungen() + ", " +
                "getVertragSchlichtungsklausel()=" + getVertragSchlichtungsklausel() + ", " +
                "getVertragKuendigungsregel()=" + getVertragKuendigungsregel() + ", " +
                "getVertragStatustext()=" + getVertragStatustext() + ", " +
                "getVertragVertrDokumenttyp()=" + getVertragVertrDokumenttyp() + ", " +
                "getVertragForderungFestBetragMin()=" + getVertragForderungFestBetragMin() + ", " +
                "getVertragForderungFestBetragMax()=" + getVertragForderungFestBetragMax() + ", " +
                "getVertragForderungLaufendBetragMin()=" + getVertragForderungLaufendBetragMin() + ", " +
                "getVertragForderungLaufendBetragMax()=" + getVertragForderungLaufendBetragMax() + ", " +
                "getVertragVerbindlichkeitFestBetragMin()=" + getVertragVerbindlichkeitFestBetragMin() + ", " +
                "getVertragVerbindlichkeitFestBetragMax()=" + getVertragVerbindlichkeitFestBetragMax() + ", " +
                "getVertragVerbindlichkeitLaufendBetragMin()=" + getVertragVerbindlichkeitLaufendBetragMin() + ", " +
                "getVertragVerbindlichkeitLaufendBetragMax()=" + getVertragVerbindlichkeitLaufendBetragMax() + ", " +
                "getVertragVertragsschlussStart()=" + getVertragVertragsschlussStart() + ", " +
                "getVertragVertragsschlussEnde()=" + getVertragVertragsschlussEnde() + ", " +
                "getVertragVertragsbeginnStart()=" + getVertragVertragsbeginnStart() + ", " +
                "getVertragVertragsbeginnEnde()=" + getVertragVertragsbeginnEnde() + ", " +
                "getVertragVertragsendeStart()=" + getVertragVertragsendeStart() + ", " +
                "getVertragVertragsendeEnde()=" + getVertragVertragsendeEnde() + ", " +
                "getVertragKuendigenAmDatumStart()=" + getVertragKuendigenAmDatumStart() + ", " +
                "getVertragKuendigenAmDatumEnde()=" + getVertragKuendigenAmDatumEnde() + ", " +
                "getVertragKuendigungsdatumStart()=" + getVertragKuendigungsdatumStart() + ", " +
                "getVertragKuendigungsdatumEnde()=" + getVertragKuendigungsdatumEnde() + ", " +
                "getVertragNaechsteKuendigungCalcedDatumStart()=" + getVertragNaechsteKuendigungCalcedDatumStart() + ", " +
                "getVertragNaechsteKuendigungCalcedDatumEnde()=" + getVertragNaechsteKuendigungCalcedDatumEnde() + ", " +
                "getVertragNaechsteVerlaenderungCalcedDatumStart()=" + getVertragNaechsteVerlaengerungCalcedDatumStart() + ", " +
                "getVertragNaechsteVerlaengerungCalcedDatumEnde()=" + getVertragNaechsteVerlaengerungCalcedDatumEnde() + ", " +
                "getVertragLaufendDatum()=" + getVertragLaufendDatum() + ", " +
                "getVertragLaufendDatumPuma()=" + getVertragLaufendDatumPuma() + ", " +
                "getVertragStatusIDListe()=" + getVertragStatusIDListe() + ", " +
                "getMarkeGegenseiteRegisterNr()=" + getMarkeGegenseiteRegisterNr() + ", " +
                "getMarkeAnmeldeNr()=" + getMarkeAnmeldeNr() + ", " +
                "getMarkeKlassen()=" + getMarkeKlassen() + ", " +
                "getMarkeKlassenZusatz()=" + getMarkeKlassenZusatz() + ", " +
                "getMarkeStatusText()=" + getMarkeStatusText() + ", " +
                "getMarkeSchutzdauer()=" + getMarkeSchutzdauer() + ", " +
                "getMarkeAnmeldungDatumStart()=" + getMarkeAnmeldungDatumStart() + ", " +
                "getMarkeAnmeldungDatumEnde()=" + getMarkeAnmeldungDatumEnde() + ", " +
                "getMarkeSchonfristDatumStart()=" + getMarkeSchonfristDatumStart() + ", " +
                "getMarkeSchonfristDatumEnde()=" + getMarkeSchonfristDatumEnde() + ", " +
                "getMarkeEintragungDatumStart()=" + getMarkeEintragungDatumStart() + ", " +
                "getMarkeEintragungDatumEnde()=" + getMarkeEintragungDatumEnde() + ", " +
                "getMarkeVeroeffentlichungDatumStart()=" + getMarkeVeroeffentlichungDatumStart() + ", " +
                "getMarkeVeroeffentlichungDatumEnde()=" + getMarkeVeroeffentlichungDatumEnde() + ", " +
                "getMarkeSchutzendeDatumStart()=" + getMarkeSchutzendeDatumStart() + ", " +
                "getMarkeSchutzendeDatumEnde()=" + getMarkeSchutzendeDatumEnde() + ", " +
                "getMarkeVerfahrensstandIDListe()=" + getMarkeVerfahrensstandIDListe() + ", " +
                "getMarkeVorgangsartIDListe()=" + getMarkeVorgangsartIDListe() + ", " +
                "getMarkeBenutzungIDListe()=" + getMarkeBenutzungIDListe() + ", " +
                "getKeywordListe()=" + getKeywordListe() + ", " +
                "getInstanzIDListe()=" + getInstanzIDListe() + ", " +
                "getRisikoklasseIDListe()=" + getRisikoklasseIDListe() + ", " +
                "getLagerortIDListe()=" + getLagerortIDListe() + ", " +
                "isOptIncludeSubLists()=" + isOptIncludeSubLists() + ", " +
                "isOptIncludeSachbearbeiterList()=" + isOptIncludeSachbearbeiterList() + ", " +
                "isOptIncludeGegenstandList()=" + isOptIncludeGegenstandList() + ", " +
                "getFreigeschalteteAktenFilter()=" + getFreigeschalteteAktenFilter() + ", " +
                "getAktiveAktenFilter()=" + getAktiveAktenFilter() + ", " +
                "getVersendeteAktenFilter()=" + getVersendeteAktenFilter() + ", " +
                "getAktennummerMin()=" + getAktennummerMin() + ", " +

                "getAktennummerMax()=" + getAktennummerMax() + ", " +
                "getAblagenummerMin()=" + getAblagenummerMin() + ", " +
                "getAblagenummerMax()=" + getAblagenummerMax() + ", " +
                "getAbformalIDListe()=" + getAbformalIDListe() + ", " +
                "getAbinhaltIDListe()=" + getAbinhaltIDListe() + ", " +
                "isOptIncludeAktuelleInstanzDetails()=" + isOptIncludeAktuelleInstanzDetails() + ", " +
                "isOptIncludeAOKWiderspruchInstanzDetails()=" + isOptIncludeAOKWiderspruchInstanzDetails() + ", " +
                "isOptIncludeBeteiligungList()=" + isOptIncludeBeteiligungList() + ", " +
                "isOptIncludeFreiFeldList()=" + isOptIncludeFreiFeldList() + ", " +
                "isOptFreiFeldListGridMode()=" + isOptFreiFeldListGridMode() + ", " +
                "isOptIncludeKeywordList()=" + isOptIncludeKeywordList() + ", " +
                "isOptAlleInstanzen()=" + isOptAlleInstanzen() + ", " +


                "getInstanzStreitwertMin()=" + getInstanzStreitwertMin() + ", " +
                "getInstanzStreitwertMax()=" + getInstanzStreitwertMax() + ", " +
                "getInstanzAnhaengigDatumStart()=" + getInstanzAnhaengigDatumStart() + ", " +
                "getInstanzAnhaengigDatumEnde()=" + getInstanzAnhaengigDatumEnde() + ", " +
                "getInstanzRechtshaengigDatumStart()=" + getInstanzRechtshaengigDatumStart() + ", " +
                "getInstanzRechtshaengigDatumEnde()=" + getInstanzRechtshaengigDatumEnde() + ", " +
                "getAokStatusWBIDListe()=" + getAokStatusWBIDListe() + ", " +
                "getAokErfolgWBIDListe()=" + getAokErfolgWBIDListe() + ", " +
                "getAokAbschlussartIDListe()=" + getAokAbschlussartIDListe() + ", " +
                "getAokBeginnVorverfahrenStart()=" + getAokBeginnVorverfahrenStart() + ", " +
                "getAokBeginnVorverfahrenEnde()=" + getAokBeginnVorverfahrenEnde() + ", " +
                "getAokEndeVorverfahrenStart()=" + getAokEndeVorverfahrenStart() + ", " +
                "getAokEndeVorverfahrenEnde()=" + getAokEndeVorverfahrenEnde() + ", " +
                "getAokVerfahrensartWBIDListe()=" + getAokVerfahrensartWBIDListe() + ", " +

                "getInstanzAokVerfahrensartIDListe()=" + getInstanzAokVerfahrensartIDListe() + ", " +
                "getInstanzAbformalIDListe()=" + getInstanzAbformalIDListe() + ", " +
                "getInstanzAbinhaltIDListe()=" + getInstanzAbinhaltIDListe() + ", " +
                "getInstanzVerfahrensrolleIDListe()=" + getInstanzVerfahrensrolleIDListe() + ", " +
                "isOptAokVorverfahrenSearch()=" + isOptAokVorverfahrenSearch() + ", " +
                "isOptInstanzSearch()=" + isOptInstanzSearch() + ", " +

                "getInstanzGerichtID()=" + getInstanzGerichtID() + ", " +

                "isOptOhneWiedervorlage()=" + isOptOhneWiedervorlage() + ", " +
                "isOptLegacyKalender()=" + isOptLegacyKalender() + ", " +
                "getSelbelioExchangeAktenFilter()=" + getSelbelioExchangeAktenFilter() + ", " +


                // also from SearchParams
                "getAdditionalSo()=" + getAdditionalSo() + ", " +
                "getSearchString()=" + getSearchString() + ", " +
                "getWildcardSearchString()=" + getWildcardSearchString() + ", " +
                "getSearchMode()=" + getSearchMode() + ", " +
                "getMaxResults()=" + getMaxResults() + ", " +
                "isUnlimitedResults()=" + isUnlimitedResults() + ", " +
                "getStartIndex()=" + getStartIndex() + ", " +
                "getMaxPageResults()=" + getMaxPageResults() + ", " +

                "getDatumStart()=" + getDatumStart() + ", " +
                "getDatumEnde()=" + getDatumEnde() + ", " +
                "isOptMinutePrecision()=" + isOptMinutePrecision() + ", " +
                "isOptUseDatabaseRegex()=" + isOptUseDatabaseRegex() + ", " +
                "getDatenschutzFilterID()=" + getDatenschutzFilterID() + ", " +
                "isOptSortAscending()=" + isOptSortAscending() + ", " +

                "getLocale()=" + getLocale() + ", " +
                "getSpracheID()=" + getSpracheID() + ", " +
                "getUserID()=" + getUserID() + ", " +
                "getRoleUserID()=" + getRoleUserID() + ", " +
                "isOptIgnoreAllRightChecks()=" + isOptIgnoreAllRightChecks() + ", " +
                "isOptIgnoreAkteVertraulichkeitCheck()=" + isOptIgnoreAkteVertraulichkeitCheck() + ", " +

                "isOptEvalWebAccessRights()=" + isOptEvalWebAccessRights() + ", " +
                "rightsFilter()=" + getRightsFilter() +


                "]";

    }



}

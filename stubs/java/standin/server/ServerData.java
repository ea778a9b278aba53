// Stand-in code (not the real document server): the in-memory data of the stand-in server, seeded from
// its JSON data file (users, sites, matters with folders, persons with e-mail addresses and
// participations, reminder categories, settings, history and favourites, blocked extensions).
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selbelio.lwc.core.domain.Akte;
import com.selbelio.lwc.core.domain.AkteBeteiligung;
import com.selbelio.lwc.core.domain.AkteInfoExt;
import com.selbelio.lwc.core.domain.AkteInstanz;
import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.lwc.core.domain.AkteSachbearbeiter;
import com.selbelio.lwc.core.domain.Benutzer;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.Kommunikation;
import com.selbelio.lwc.core.domain.Keyword;
import com.selbelio.lwc.core.domain.PersonInfo;
import com.selbelio.lwc.core.domain.PersonListItem;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Standort;
import com.selbelio.lwc.core.domain.TerminKatID;
import com.selbelio.lwc.core.domain.UserSettings;
import com.selbelio.lwc.core.domain.VitaOrdner;
import com.selbelio.lwcapp.v2.core.domain.EnabledModules;
import com.selbelio.lwcapp.v2.core.domain.calendar.KalKategorieWrapper;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/** Seed model of the stand-in server and the state that changes at run time (history). */
public final class ServerData {

    /** Rows of the data file (see stubs/server-data.json). */
    record DataFile(String apiVersion, JsonNode serverModules, String ohneOrdnerBezeichnung, Blacklist blacklist,
                    List<StandortRow> standorte, List<BenutzerRow> benutzer, List<AkteRow> akten,
                    List<PersonRow> personen, List<KategorieRow> kategorien, List<VitaRow> viten) {
    }

    record Blacklist(List<String> dokumente, List<String> anhaenge) {
    }

    record StandortRow(int id, String bezeichnung) {
    }

    record BenutzerRow(long id, String anmeldeName, String passwort, String benutzerName, int defaultStandort,
                       List<Integer> standorte, boolean optAutoIncVersion, boolean optDoubletCheck,
                       List<String> historie, List<String> favoriten) {
    }

    record OrdnerRow(long nr, String bezeichnung, Long parent) {
    }

    record AkteRow(int so, long nr, String kurzrubrum, String kurzwegen, String projektnummer, List<String> keywords,
                   String anmerkung, String aktenzeichen, long hauptsachbearbeiter, List<Long> sachbearbeiter,
                   String anlagedatum, String vorgangAnlagedatum, String aenderungsdatum, Long ablagenr,
                   String ablagedatum, Integer versandstandort, List<OrdnerRow> ordner) {
    }

    record BeteiligungRow(String akte, int art) {
    }

    record PersonRow(int so, long nr, String vorname, String nachname, List<String> emails,
                     List<BeteiligungRow> beteiligungen) {
    }

    record KategorieRow(int id, String kuerzel, String bezeichnung, int dauer, int einheit, int anzeigeDauer,
                        int anzeigeEinheit) {
    }

    record VitaRow(int so, long nr, String akte, long ordner, String anmerkung, String dokument, String inhalt,
                   String datum, long benutzer) {
    }

    /** A user with his password, sites, settings and his history and favourite matters (most recent first). */
    public static final class User {
        private final Benutzer benutzer;
        private final String passwort;
        private final List<Integer> standorte;
        private final UserSettings settings;
        private final LinkedList<SID> historie = new LinkedList<>();
        private final List<SID> favoriten = new ArrayList<>();

        User(final Benutzer benutzer, final String passwort, final List<Integer> standorte, final UserSettings settings) {
            this.benutzer = benutzer;
            this.passwort = passwort;
            this.standorte = standorte;
            this.settings = settings;
        }

        public Benutzer getBenutzer() {
            return benutzer;
        }

        public UserSettings getSettings() {
            return settings;
        }

        /** Matters of the user's history, most recent first. */
        public synchronized List<SID> getHistorie() {
            return List.copyOf(historie);
        }

        public List<SID> getFavoriten() {
            return List.copyOf(favoriten);
        }

        List<Integer> standorte() {
            return standorte;
        }
    }

    /** A participation of a person in a matter. */
    private record Beteiligung(SID akteID, SID personID, int art, long lfdNr) {
    }

    private final DataFile file;
    private final EnabledModules serverModules;
    private final Map<Integer, Standort> standorte = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<SID, Akte> akten = new LinkedHashMap<>();
    private final Map<SID, List<VitaOrdner>> ordner = new LinkedHashMap<>();
    private final Map<SID, PersonListItem> personen = new LinkedHashMap<>();
    private final List<Beteiligung> beteiligungen = new ArrayList<>();
    private final List<KalKategorieWrapper> kategorien = new ArrayList<>();
    private final Set<String> dokumentBlacklist;
    private final Set<String> anhangBlacklist;

    private ServerData(final DataFile file, final ObjectMapper mapper) throws IOException {
        this.file = file;
        this.serverModules = file.serverModules() != null ? mapper.treeToValue(file.serverModules(), EnabledModules.class) : new EnabledModules();
        this.dokumentBlacklist = lowerCase(file.blacklist() != null ? file.blacklist().dokumente() : null);
        this.anhangBlacklist = lowerCase(file.blacklist() != null ? file.blacklist().anhaenge() : null);
        list(file.standorte()).forEach(r -> {
            final Standort s = new Standort();
            s.setId(r.id());
            s.setBezeichnung(r.bezeichnung());
            standorte.put(r.id(), s);
        });
        list(file.benutzer()).forEach(this::addUser);
        list(file.akten()).forEach(this::addAkte);
        list(file.personen()).forEach(this::addPerson);
        list(file.kategorien()).forEach(this::addKategorie);
        // history and favourites refer to matters, so they are read last
        for (final BenutzerRow r : list(file.benutzer())) {
            final User u = user(r.id());
            list(r.historie()).forEach(a -> u.historie.add(akteRef(a)));
            list(r.favoriten()).forEach(a -> u.favoriten.add(akteRef(a)));
        }
    }

    /** Reads the data file. */
    static ServerData load(final Path dataFile, final ObjectMapper mapper) throws IOException {
        return new ServerData(mapper.readValue(dataFile.toFile(), DataFile.class), mapper);
    }

    private void addUser(final BenutzerRow r) {
        final Benutzer b = new Benutzer();
        b.setId(r.id());
        b.setAnmeldeName(r.anmeldeName());
        b.setBenutzerName(r.benutzerName());
        b.setAktiv(true);
        b.setDefaultStandort(r.defaultStandort());
        if (standorte.containsKey(r.defaultStandort())) {
            b.setDefaultStandortName(standorte.get(r.defaultStandort()).getBezeichnung());
        }
        final UserSettings settings = new UserSettings();
        settings.getDocumentSettings().setOptAutoIncVersion(r.optAutoIncVersion());
        settings.getVitaOptions().setOptDoubletCheck(r.optDoubletCheck());
        users.add(new User(b, r.passwort(), list(r.standorte()), settings));
    }

    private void addAkte(final AkteRow r) {
        final Akte a = new Akte();
        a.setId(new SID(r.so(), r.nr()));
        a.setKurzrubrum(r.kurzrubrum());
        a.setKurzwegen(nvl(r.kurzwegen()));
        a.setProjektnummer(nvl(r.projektnummer()));
        a.setAnmerkung(nvl(r.anmerkung()));
        list(r.keywords()).forEach(k -> a.addKeyword(new Keyword(k)));
        if (r.aktenzeichen() != null && !r.aktenzeichen().isBlank()) {
            final AkteInstanz instanz = new AkteInstanz();
            instanz.setInstanzNr(1);
            instanz.setAktenzeichen(r.aktenzeichen());
            a.addInstanz(instanz);
            a.setAktuelleinstanzID(1);
        }
        a.setAnlagedatum(date(r.anlagedatum()));
        a.setVorgangAnlagedatum(date(r.vorgangAnlagedatum()));
        a.setAenderungsdatum(Objects.requireNonNull(date(r.aenderungsdatum()), "aenderungsdatum of matter " + r.nr()));
        a.setAblagenr(r.ablagenr() != null ? r.ablagenr() : -1);
        a.setAblagedatum(date(r.ablagedatum()));
        a.setVersandstandort(r.versandstandort() != null ? r.versandstandort() : -1);
        for (final long id : list(r.sachbearbeiter())) {
            a.addSachbearbeiter(sachbearbeiter(id));
        }
        a.setHauptsachbearbeiter(sachbearbeiter(r.hauptsachbearbeiter()));
        akten.put(a.getId(), a);

        final List<VitaOrdner> folders = new ArrayList<>();
        for (final OrdnerRow o : list(r.ordner())) {
            final VitaOrdner f = new VitaOrdner();
            f.setId(new SID(r.so(), o.nr()));
            f.setBezeichnung(o.bezeichnung());
            f.setTyp(VitaOrdner.ORDNER_TYP_AKTE);
            f.setAkteID(a.getId().copy());
            f.setParentFolderID(new SID(r.so(), o.parent() != null ? o.parent() : -1));
            folders.add(f);
        }
        for (final VitaOrdner f : folders) {
            f.setRootFolderID(rootOf(f, folders).getId().copy());
        }
        ordner.put(a.getId(), folders);
    }

    private static VitaOrdner rootOf(VitaOrdner f, final List<VitaOrdner> folders) {
        for (int depth = 0; depth < folders.size() && f.getParentFolderID().getNr() > -1; depth++) {
            final long parent = f.getParentFolderID().getNr();
            f = folders.stream().filter(o -> o.getId().getNr() == parent).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("unknown parent folder " + parent));
        }
        return f;
    }

    private AkteSachbearbeiter sachbearbeiter(final long userId) {
        final User u = user(userId);
        if (u == null) {
            throw new IllegalArgumentException("unknown user " + userId + " in data file");
        }
        final AkteSachbearbeiter sb = new AkteSachbearbeiter();
        sb.setId(u.benutzer.getId());
        sb.setAnmeldeName(u.benutzer.getAnmeldeName());
        sb.setBenutzerName(u.benutzer.getBenutzerName());
        sb.setAktiv(u.benutzer.isAktiv());
        sb.setDefaultStandort(u.benutzer.getDefaultStandort());
        return sb;
    }

    private void addPerson(final PersonRow r) {
        final PersonListItem p = new PersonListItem();
        p.setId(new SID(r.so(), r.nr()));
        p.setVorname(r.vorname());
        p.setNachname(r.nachname());
        final List<Kommunikation> kommunikation = new ArrayList<>();
        for (final String email : list(r.emails())) {
            final Kommunikation k = new Kommunikation();
            k.setId(new SID(r.so(), r.nr() * 100 + kommunikation.size() + 1));
            k.setTyp(Kommunikation.KOMMU_TYP_EMAIL);
            k.setEmail(email);
            kommunikation.add(k);
        }
        p.setKommunikationsListe(kommunikation);
        p.setAkteBeteiligungCount(list(r.beteiligungen()).size());
        personen.put(p.getId(), p);
        for (final BeteiligungRow b : list(r.beteiligungen())) {
            final SID akteID = akteRef(b.akte());
            final long lfdNr = beteiligungen.stream().filter(x -> x.akteID().equals(akteID)).count() + 1;
            beteiligungen.add(new Beteiligung(akteID, p.getId(), b.art(), lfdNr));
        }
    }

    private void addKategorie(final KategorieRow r) {
        final KalKategorieWrapper k = new KalKategorieWrapper(new TerminKatID(TerminKatID.KATEGORIE_WVL, r.id()));
        k.getTerminKatID().setBezeichnung(r.bezeichnung());
        k.setId(r.id());
        k.setTyp(KalenderKategorie.TYP_WIEDERVORLAGE);
        k.setKuerzel(r.kuerzel());
        k.setBezeichnung(r.bezeichnung());
        k.setDauer(r.dauer());
        k.setEinheit(r.einheit());
        k.setAnzeigeDauer(r.anzeigeDauer());
        k.setAnzeigeEinheit(r.anzeigeEinheit());
        kategorien.add(k);
    }

    // A matter reference of the data file in display form, e.g. "123-24 (1)".
    private SID akteRef(final String ref) {
        final SID id = SID.userInputStringToSID(ref);
        if (id == null || !akten.containsKey(key(id))) {
            throw new IllegalArgumentException("unknown matter in data file: " + ref);
        }
        return key(id);
    }

    // ---- queries ----

    String apiVersion() {
        return file.apiVersion();
    }

    EnabledModules serverModules() {
        return serverModules;
    }

    List<VitaRow> vitaRows() {
        return list(file.viten());
    }

    /** The user with this login name and password, or null. */
    User login(final String anmeldeName, final String passwort) {
        return users.stream().filter(u -> u.benutzer.getAnmeldeName().equalsIgnoreCase(nvl(anmeldeName).trim())
                && u.passwort.equals(passwort)).findFirst().orElse(null);
    }

    public User user(final long id) {
        return users.stream().filter(u -> u.benutzer.getId() == id).findFirst().orElse(null);
    }

    public User user(final String anmeldeName) {
        return users.stream().filter(u -> u.benutzer.getAnmeldeName().equalsIgnoreCase(anmeldeName)).findFirst().orElse(null);
    }

    List<User> users() {
        return users;
    }

    String standortBezeichnung(final int id) {
        final Standort s = standorte.get(id);
        return s != null ? s.getBezeichnung() : "";
    }

    /** The sites of a user. */
    List<Standort> standorte(final User u) {
        return u.standorte.stream().map(standorte::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** The matter with this id, or null. */
    public Akte akte(final SID id) {
        return id == null ? null : akten.get(key(id));
    }

    Collection<Akte> akten() {
        return akten.values();
    }

    /** The short form of a matter as the client reads it, or null. */
    AkteInfoExt akteInfoExt(final SID id) {
        final Akte a = akte(id);
        return a == null ? null : fill(new AkteInfoExt(a));
    }

    AkteListItem akteListItem(final Akte a) {
        return fill(new AkteListItem(a));
    }

    private <T extends AkteInfoExt> T fill(final T info) {
        info.setStandortBezeichnung(standortBezeichnung(info.getId().getSo()));
        info.setVersandstandortBezeichnung(info.getVersandstandort() > -1 ? standortBezeichnung(info.getVersandstandort()) : "");
        return info;
    }

    /** The Vita folders of a matter; top-level folders have the parent nr -1. */
    List<VitaOrdner> ordner(final SID akteID) {
        return ordner.getOrDefault(key(akteID), List.of());
    }

    /**
     * The folder a Vita goes into: nr <= 0 is the special folder "without folder" (nr -6), otherwise a
     * folder of the matter; null for a folder the matter does not have.
     */
    VitaOrdner ordner(final SID akteID, final VitaOrdner requested) {
        final long nr = requested == null || requested.getId() == null ? 0 : requested.getId().getNr();
        if (nr <= 0) {
            final VitaOrdner f = new VitaOrdner();
            f.setId(new SID(akteID.getSo(), VitaOrdner.SPECIAL_FOLDER_ITEMS_WITHOUT_FOLDER_ID));
            f.setBezeichnung(file.ohneOrdnerBezeichnung());
            f.setAkteID(akteID.copy());
            return f;
        }
        return ordner(akteID).stream().filter(f -> f.getId().getNr() == nr).findFirst().orElse(null);
    }

    /** Persons with one of these e-mail addresses, or with an address in one of these domains. */
    List<PersonListItem> personenByEmail(final List<String> emails, final boolean domainOnly) {
        final Set<String> wanted = emails.stream().map(e -> nvl(e).trim().toLowerCase(Locale.ROOT))
                .map(e -> domainOnly ? e.substring(e.indexOf('@') + 1) : e).filter(e -> !e.isEmpty()).collect(Collectors.toSet());
        return personen.values().stream()
                .filter(p -> list(p.getKommunikationsListe()).stream()
                        .filter(k -> k.getTyp() == Kommunikation.KOMMU_TYP_EMAIL && k.getEmail() != null)
                        .map(k -> k.getEmail().trim().toLowerCase(Locale.ROOT))
                        .map(e -> domainOnly ? e.substring(e.indexOf('@') + 1) : e)
                        .anyMatch(wanted::contains))
                .collect(Collectors.toList());
    }

    /** The participations of a person, each with the matter's short form. */
    List<AkteBeteiligung> beteiligungen(final SID personID) {
        final PersonListItem p = personen.get(key(personID));
        final List<AkteBeteiligung> result = new ArrayList<>();
        if (p == null) {
            return result;
        }
        for (final Beteiligung b : beteiligungen) {
            if (b.personID().equals(p.getId())) {
                final AkteBeteiligung ab = new AkteBeteiligung();
                ab.setAkteInfo(akteInfoExt(b.akteID()));
                final PersonInfo pi = new PersonInfo();
                pi.setId(p.getId().copy());
                pi.setVorname(p.getVorname());
                pi.setNachname(p.getNachname());
                ab.setBetPersonInfo(pi);
                ab.setBeteiligungsartID(b.art());
                ab.setBetLfdNr(b.lfdNr());
                result.add(ab);
            }
        }
        return result;
    }

    List<KalKategorieWrapper> kategorien() {
        return kategorien;
    }

    boolean isBlockedDocument(final String extension) {
        return dokumentBlacklist.contains(extension);
    }

    boolean isBlockedAttachment(final String extension) {
        return anhangBlacklist.contains(extension);
    }

    /** Puts the matter at the front of the user's history. */
    void addToHistory(final User u, final SID akteID) {
        synchronized (u) {
            u.historie.remove(key(akteID));
            u.historie.addFirst(key(akteID));
        }
    }

    // ---- helpers ----

    /** The SID with so and nr only (additionalKey -1), as used for the map keys. */
    static SID key(final SID id) {
        return new SID(id.getSo(), id.getNr());
    }

    static Date date(final String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        final LocalDateTime t = text.length() <= 10 ? LocalDate.parse(text).atStartOfDay() : LocalDateTime.parse(text);
        return Date.from(t.atZone(ZoneId.systemDefault()).toInstant());
    }

    private static <T> List<T> list(final List<T> l) {
        return l != null ? l : List.of();
    }

    private static String nvl(final String s) {
        return s != null ? s : "";
    }

    private static Set<String> lowerCase(final List<String> l) {
        return list(l).stream().map(s -> s.toLowerCase(Locale.ROOT)).collect(Collectors.toSet());
    }
}

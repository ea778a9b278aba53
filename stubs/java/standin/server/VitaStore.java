// Stand-in code (not the real document server): the Vita entries (documents of a matter) of the stand-in
// server with their document bytes, and the reminders (Wiedervorlagen) stored together with them.
// Handles the create and update uploads of the add-in.
package standin.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selbelio.lwc.core.domain.Akte;
import com.selbelio.lwc.core.domain.AkteInfo;
import com.selbelio.lwc.core.domain.Document;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.VitaOrdner;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.lwc.core.domain.support.vita.VitaAttachmentListProcessingResult;
import com.selbelio.lwc.core.domain.support.vita.VitaSaveExtResult.VitaSaveState;
import com.selbelio.lwcapp.v2.core.domain.calendar.WiedervorlageWrapper;
import com.selbelio.lwcapp.v2.core.domain.vita.MultipartDocuments;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.lwcapp.v2.core.domain.vita.params.VitaSaveExtParamsWrapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HexFormat;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

/** Stored Vita entries, their document bytes and the stored reminders. */
public final class VitaStore {

    private static final long FIRST_VITA_NR = 1_000_001L;

    private final ServerData data;
    private final ObjectMapper mapper;
    private final Map<SID, VitaWrapper> vitas = new LinkedHashMap<>();
    // bytes of each stored Document (current and recent versions) and of its data source
    private final Map<Document, byte[]> contents = new IdentityHashMap<>();
    private final Map<Document, byte[]> dataSources = new IdentityHashMap<>();
    private final List<Wiedervorlage> reminders = new ArrayList<>();
    private long nextVitaNr;
    private long nextReminderNr = 1;

    VitaStore(final ServerData data, final ObjectMapper mapper) {
        this.data = data;
        this.mapper = mapper;
        long maxNr = FIRST_VITA_NR - 1;
        for (final ServerData.VitaRow r : data.vitaRows()) {
            final Akte akte = Objects.requireNonNull(data.akte(SID.userInputStringToSID(r.akte())), "unknown matter " + r.akte());
            final VitaOrdner ordner = Objects.requireNonNull(data.ordner(akte.getId(), folderRef(akte, r.ordner())), "unknown folder " + r.ordner());
            final ServerData.User user = Objects.requireNonNull(data.user(r.benutzer()), "unknown user " + r.benutzer());
            final Date datum = ServerData.date(r.datum());
            final VitaWrapper v = newVita(new SID(r.so(), r.nr()), user, akte, ordner, r.anmerkung(), datum);
            v.setDocument(newDocument(v.getId(), user, r.dokument(), r.inhalt().getBytes(StandardCharsets.UTF_8), datum.getTime(), datum));
            vitas.put(v.getId(), v);
            maxNr = Math.max(maxNr, r.nr());
        }
        nextVitaNr = maxNr + 1;
    }

    private static VitaOrdner folderRef(final Akte akte, final long nr) {
        final VitaOrdner f = new VitaOrdner();
        f.setId(new SID(akte.getId().getSo(), nr));
        return f;
    }

    // ---- API for tests ----

    /** All stored Vita entries in the order of creation. */
    public synchronized List<VitaWrapper> getVitas() {
        return List.copyOf(vitas.values());
    }

    /** The stored Vita with this id, or null. */
    public synchronized VitaWrapper getVita(final SID id) {
        return vitas.get(ServerData.key(id));
    }

    /** The bytes of the current document of a Vita, or null. */
    public synchronized byte[] getContent(final SID vitaId) {
        final VitaWrapper v = getVita(vitaId);
        return v == null || v.getDocument() == null ? null : contents.get(v.getDocument());
    }

    /** The bytes of the data source uploaded with the current document of a Vita, or null. */
    public synchronized byte[] getDataSource(final SID vitaId) {
        final VitaWrapper v = getVita(vitaId);
        return v == null || v.getDocument() == null ? null : dataSources.get(v.getDocument());
    }

    /**
     * The stored reminders in the order of storage: vita id (getVitaID), matter (getAkteInfo().getId()),
     * recipient (getBestimmungUser().getId()), category (getKuerzel()), dates and getKurztext().
     */
    public synchronized List<Wiedervorlage> getReminders() {
        return List.copyOf(reminders);
    }

    // ---- requests ----

    /** The Vita entries of a matter, most recently changed first. */
    synchronized List<Vita> vitasOfMatter(final SID akteID) {
        return vitas.values().stream().filter(v -> ServerData.key(v.getAktenID()).equals(ServerData.key(akteID)))
                .sorted(Comparator.comparing(Vita::getAenderungsdatum).reversed()).collect(Collectors.toList());
    }

    /** Create (parts json, additionalOptions, document, datasource, versionN). */
    synchronized VitaWrapper create(final ServerData.User user, final Multipart req) throws IOException {
        final VitaWrapper in = mapper.readValue(required(req, "json"), VitaWrapper.class);
        return createEntry(user, in, req, options(req));
    }

    /** Update with PROPERTY_FILTER_DIFF (parts id, newJson, propertyFilter, files, additionalOptions). */
    synchronized VitaWrapper update(final ServerData.User user, final Multipart req) throws IOException {
        final SID id = mapper.readValue(required(req, "id"), SID.class);
        final VitaWrapper in = mapper.readValue(required(req, "newJson"), VitaWrapper.class);
        final Set<String> filter = Arrays.stream(Objects.requireNonNullElse(req.text("propertyFilter"), "").split(","))
                .map(String::trim).collect(Collectors.toSet());
        final VitaSaveExtParamsWrapper opts = options(req);
        final VitaWrapper cur = vitas.get(ServerData.key(id));
        if (cur == null) {
            return failure(in, VitaSaveState.GENERIC_ERROR);
        }
        if (opts.isOptAsSeparateEntry()) {
            return createEntry(user, in, req, opts);
        }
        final Akte akte = data.akte(cur.getAktenID());
        VitaOrdner ordner = cur.getOrdner();
        if (filter.contains("ordner") || filter.contains("ordnerID")) {
            ordner = data.ordner(akte.getId(), in.getOrdner());
            if (ordner == null) {
                return failure(in, VitaSaveState.GENERIC_ERROR);
            }
        }
        final Multipart.Part doc = filePart(req, in.getMultipartDocuments().getDocument(), "document");
        if (doc != null) {
            if (data.isBlockedDocument(extension(doc.fileName()))) {
                return failure(in, VitaSaveState.BLACKLIST_ERROR);
            }
            if (opts.isOptDoubletCheck() && isDoublet(akte.getId(), sha256(doc.data()), cur)) {
                return failure(in, VitaSaveState.DOUBLET_ERROR);
            }
        }
        if (filter.contains("anmerkung")) {
            cur.setAnmerkung(in.getAnmerkung());
        }
        cur.setOrdner(ordner);
        VitaAttachmentListProcessingResult result = new VitaAttachmentListProcessingResult();
        if (doc != null && filter.contains("document")) {
            final Document old = cur.getDocument();
            // the document name is a listed property of the new JSON; the bytes come from the part
            final String name = in.getDocument() != null && !StringUtils.isBlank(in.getDocument().getDocumentName())
                    ? in.getDocument().getDocumentName() : doc.fileName();
            final Document neu = newDocument(cur.getId(), user, name, doc.data(),
                    in.getMultipartDocuments().getDocumentLastModifiedTime(), new Date());
            if (old != null) {
                neu.setVersion(old.getVersion());
                if (in.isMaintainRecentVersions()) {
                    cur.getRecentVersionList().addFirst(old);
                } else {
                    contents.remove(old);
                    dataSources.remove(old);
                }
            }
            if (opts.isOptIncVersion()) {
                neu.incVersion();
            }
            addFiles(cur, neu, req, in.getMultipartDocuments(), user);
            cur.setDocument(neu);
            result = opts.isOptSplitMailAttachments() ? splitMail(user, cur, akte, doc, opts) : result;
        }
        cur.setAenderungsdatum(new Date());
        cur.setGeaendertdurchID(user.getBenutzer().getId());
        cur.setGeaendertdurchName(user.getBenutzer().getBenutzerName());
        storeReminders(opts, cur, akte);
        data.addToHistory(user, akte.getId());
        return success(cur, result);
    }

    private VitaWrapper createEntry(final ServerData.User user, final VitaWrapper in, final Multipart req,
                                    final VitaSaveExtParamsWrapper opts) {
        final Akte akte = data.akte(in.getAktenID());
        final Multipart.Part doc = filePart(req, in.getMultipartDocuments().getDocument(), "document");
        final VitaOrdner ordner = akte == null ? null : data.ordner(akte.getId(), in.getOrdner());
        if (akte == null || doc == null || doc.fileName() == null || ordner == null) {
            return failure(in, VitaSaveState.GENERIC_ERROR);
        }
        if (data.isBlockedDocument(extension(doc.fileName()))) {
            return failure(in, VitaSaveState.BLACKLIST_ERROR);
        }
        if (opts.isOptDoubletCheck() && isDoublet(akte.getId(), sha256(doc.data()), null)) {
            return failure(in, VitaSaveState.DOUBLET_ERROR);
        }
        final Date now = new Date();
        final VitaWrapper v = newVita(new SID(akte.getId().getSo(), nextVitaNr++), user, akte, ordner, in.getAnmerkung(), now);
        v.setDocument(newDocument(v.getId(), user, doc.fileName(), doc.data(), in.getMultipartDocuments().getDocumentLastModifiedTime(), now));
        addFiles(v, v.getDocument(), req, in.getMultipartDocuments(), user);
        vitas.put(v.getId(), v);
        final VitaAttachmentListProcessingResult result = opts.isOptSplitMailAttachments()
                ? splitMail(user, v, akte, doc, opts) : new VitaAttachmentListProcessingResult();
        storeReminders(opts, v, akte);
        data.addToHistory(user, akte.getId());
        return success(v, result);
    }

    // Stores the data source part with the document and the previous-version parts as recent versions.
    private void addFiles(final VitaWrapper v, final Document doc, final Multipart req, final MultipartDocuments names,
                          final ServerData.User user) {
        final Multipart.Part source = filePart(req, names.getDataSource(), "datasource");
        if (source != null) {
            doc.setAttachmentName(source.fileName());
            dataSources.put(doc, source.data());
        }
        final List<String> versionNames = new ArrayList<>(names.getPreviousVersionList());
        req.parts().stream().map(Multipart.Part::name).filter(n -> n != null && n.matches("version\\d+") && !versionNames.contains(n))
                .forEach(versionNames::add);
        for (final String name : versionNames) {
            final Multipart.Part p = req.get(name);
            if (p != null) {
                v.getRecentVersionList().add(newDocument(v.getId(), user, p.fileName(), p.data(), 0, new Date()));
            }
        }
    }

    // Each attachment of an .eml/.msg document becomes its own Vita entry in the same matter and folder.
    private VitaAttachmentListProcessingResult splitMail(final ServerData.User user, final VitaWrapper mail, final Akte akte,
                                                         final Multipart.Part doc, final VitaSaveExtParamsWrapper opts) {
        final VitaAttachmentListProcessingResult result = new VitaAttachmentListProcessingResult();
        final String ext = extension(doc.fileName());
        if (!MailAttachments.isMail(ext)) {
            return result;
        }
        final List<MailAttachments.Attachment> attachments;
        try {
            attachments = MailAttachments.read(ext, doc.data());
        } catch (final Exception e) {
            return result; // not readable as mail: kept as one document
        }
        mail.getDocument().setHavingAttachments(!attachments.isEmpty());
        for (final MailAttachments.Attachment a : attachments) {
            result.incTotalCount();
            final String aExt = extension(a.fileName());
            List<String> failedList = null;
            if (opts.isOptUseAttachmentBlackList() && data.isBlockedAttachment(aExt)) {
                failedList = result.getAttachmentBlackListFailedItems();
            } else if (data.isBlockedDocument(aExt)) {
                failedList = result.getBlackListFailedItems();
            } else if (opts.isOptDoubletCheck() && isDoublet(akte.getId(), sha256(a.data()), null)) {
                failedList = result.getDoubletCheckFailedItems();
            }
            if (failedList != null) {
                failedList.add(a.fileName());
                result.getFailedItems().add(a.fileName());
                result.incFailureCount();
                continue;
            }
            final Date now = new Date();
            final VitaWrapper child = newVita(new SID(akte.getId().getSo(), nextVitaNr++), user, akte, mail.getOrdner(),
                    FilenameUtils.getBaseName(a.fileName()), now);
            child.setParentVitaID(mail.getId().copy());
            child.setDocument(newDocument(child.getId(), user, a.fileName(), a.data(), 0, now));
            child.setVitaSaveState(VitaSaveState.SUCCESS);
            vitas.put(child.getId(), child);
            result.getSuccessItems().add(a.fileName());
            result.incSuccessCount();
        }
        return result;
    }

    // One reminder per entry of wvlWrapList and one per member of its group, linked to the Vita.
    private void storeReminders(final VitaSaveExtParamsWrapper opts, final Vita v, final Akte akte) {
        for (final WiedervorlageWrapper wvl : opts.getWvlWrapList()) {
            storeReminder(wvl, v, akte, -1);
            final List<Wiedervorlage> members = Objects.requireNonNullElse(wvl.getKalenderGruppe().getMemberList(), List.of());
            final long gruppeID = wvl.getId().getNr();
            members.forEach(m -> storeReminder(m, v, akte, gruppeID));
        }
    }

    private void storeReminder(final Wiedervorlage wvl, final Vita v, final Akte akte, final long gruppeID) {
        wvl.setId(new SID(akte.getId().getSo(), nextReminderNr++));
        wvl.setVitaID(v.getId().copy());
        wvl.setAkteInfo(new AkteInfo(akte));
        wvl.setDokumentBezeichnung(v.getDocument().getDocumentName());
        wvl.setGruppeID(gruppeID);
        reminders.add(wvl);
    }

    private VitaWrapper newVita(final SID id, final ServerData.User user, final Akte akte, final VitaOrdner ordner,
                                final String anmerkung, final Date now) {
        final VitaWrapper v = new VitaWrapper();
        v.setId(id);
        v.setAkteInfo(data.akteInfoExt(akte.getId()));
        v.setOrdner(ordner);
        v.setAnmerkung(anmerkung);
        v.setAnlagedatum(now);
        v.setAenderungsdatum(now);
        v.setAngelegtdurchID(user.getBenutzer().getId());
        v.setAngelegtvonName(user.getBenutzer().getBenutzerName());
        v.setGeaendertdurchID(user.getBenutzer().getId());
        v.setGeaendertdurchName(user.getBenutzer().getBenutzerName());
        return v;
    }

    private Document newDocument(final SID vitaId, final ServerData.User user, final String fileName, final byte[] bytes,
                                 final long lastModified, final Date now) {
        final Document d = new Document();
        d.setId(vitaId.copy());
        d.setDocumentName(fileName);
        d.setGroesse(bytes.length);
        d.setAenderungsdatum(now);
        d.setVersionsdatum(lastModified > 0 ? new Date(lastModified) : now);
        d.setUserID(user.getBenutzer().getId());
        d.setUserName(user.getBenutzer().getBenutzerName());
        d.setCreationUserName(user.getBenutzer().getBenutzerName());
        d.setDocumentHash(sha256(bytes));
        contents.put(d, bytes);
        return d;
    }

    // Same content (SHA-256) already stored as the current document of another Vita of the matter.
    private boolean isDoublet(final SID akteID, final String hash, final Vita except) {
        return vitas.values().stream().anyMatch(v -> v != except && v.getDocument() != null
                && ServerData.key(v.getAktenID()).equals(ServerData.key(akteID)) && hash.equals(v.getDocument().getDocumentHash()));
    }

    private static VitaWrapper success(final VitaWrapper v, final VitaAttachmentListProcessingResult result) {
        v.setVitaSaveState(VitaSaveState.SUCCESS);
        v.setVitaAttachmentListProcessingResult(result);
        return v;
    }

    // A refused save: the request's Vita with the failure state; nothing is stored.
    private static VitaWrapper failure(final VitaWrapper in, final VitaSaveState state) {
        in.setVitaSaveState(state);
        in.setVitaAttachmentListProcessingResult(new VitaAttachmentListProcessingResult());
        return in;
    }

    private VitaSaveExtParamsWrapper options(final Multipart req) throws IOException {
        final String json = req.text("additionalOptions");
        return json == null || json.isBlank() || "null".equals(json.trim())
                ? new VitaSaveExtParamsWrapper() : mapper.readValue(json, VitaSaveExtParamsWrapper.class);
    }

    private static Multipart.Part filePart(final Multipart req, final String name, final String defaultName) {
        final Multipart.Part p = req.get(name == null || name.isBlank() ? defaultName : name);
        return p != null && p.fileName() != null ? p : null;
    }

    private static String required(final Multipart req, final String name) {
        final String text = req.text(name);
        if (text == null) {
            throw new IllegalArgumentException("missing part " + name);
        }
        return text;
    }

    static String extension(final String fileName) {
        return FilenameUtils.getExtension(Objects.requireNonNullElse(fileName, "")).toLowerCase(Locale.ROOT);
    }

    private static String sha256(final byte[] bytes) {
        return HexFormat.of().formatHex(DigestUtils.sha256(bytes));
    }
}

/*
 * Links a file handed to the desktop client to records fetched from a REST service, and holds the
 * session state that the SWT GUI reads and writes. The constructors parse launch arguments, load
 * properties, check that the server module is reachable, seed the list of recent matter numbers
 * and register any files to upload. setEncrytFilePath decodes a Vita id embedded between "_$" and
 * "$_" in the file path, fetches that Vita and its folder tree, and keeps a JSON snapshot of it as
 * a reference. Most fetch methods call an inherited startRestClientFor... method and parse the
 * JSON string it returns with getObjectMapper(); parse failures are logged and yield null or an
 * empty list instead of an exception. S/MIME helpers classify and decrypt email files, and the
 * TableCombo helpers fill SWT widgets with matters, showing archived ones in red.
 */
package com.selbelio.rest.controller;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.selbelio.exception.NotEncryptedMessageException;
import com.selbelio.lwc.core.domain.Akte;
import com.selbelio.lwc.core.domain.AkteBeteiligter;
import com.selbelio.lwc.core.domain.AkteBeteiligung;
import com.selbelio.lwc.core.domain.AkteCategorization;
import com.selbelio.lwc.core.domain.AkteGegenstand;
import com.selbelio.lwc.core.domain.AkteInfoExt;
import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.lwc.core.domain.BaseKalenderItem;
import com.selbelio.lwc.core.domain.Benutzer;
import com.selbelio.lwc.core.domain.BenutzerInfo;
import com.selbelio.lwc.core.domain.Document;
import com.selbelio.lwc.core.domain.Favorit;
import com.selbelio.lwc.core.domain.PersonListItem;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Standort;
import com.selbelio.lwc.core.domain.TreeNode;
import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.VitaOrdner;
import com.selbelio.lwc.core.domain.support.vita.VitaAttachmentListProcessingResult;
import com.selbelio.lwc.core.domain.support.vita.VitaSaveExtResult;
import com.selbelio.lwc.core.global.Constants;
import com.selbelio.lwc.core.global.CryptoUtilities;
import com.selbelio.lwc.core.global.Utilities;
import com.selbelio.lwcapp.v2.core.domain.calendar.KalKategorieWrapper;
import com.selbelio.lwcapp.v2.core.domain.vita.MultipartDocuments;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.lwcapp.v2.core.domain.vita.params.VitaSaveExtParamsWrapper;
import com.selbelio.prop.LoadProperty;
import com.selbelio.rest.configure.ApplicationsConfigurator;
import com.selbelio.rest.gui.RestGui;
import com.selbelio.rest.utils.ObjectSerial;
import com.selbelio.rest.utils.RestConstants;
import com.selbelio.rest.utils.TreeNodeUtils;
import com.selbelio.smime.SMimeDecryption;
import com.selbelio.webupload.remote.RelevantMailItemResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestController extends RestClientLauncher {

    protected static final Logger LOG = LoggerFactory.getLogger(RestController.class);
    /**
     * Prefix for the log lines of this class; methods add their own DESC_METHOD prefix.
     */
    private static final String DESC_NAME = "RestController";

    /**
     * Set by initPopupData. While it is null, verifyAttachmentExtra depends on isAttachmentExtra()
     * alone; otherwise a sent mail never qualifies.
     */
    @Setter
    @Getter
    RelevantMailItemResult currentRelevantEmail = null;

    /**
     * Written only through the explicit setEncrytFilePath below, which also resolves the current
     * Vita from this path.
     */
    @Getter
    private String encrytFilePath;
    /**
     * Filled from the fourth launch argument; getDocAttachmentName returns only its file-name
     * part.
     */
    @Getter
    @Setter
    private String docAttachment;
    /**
     * Lombok gives only a getter here; the explicit setCurrentVita also moves currentVitaOrdner to
     * the Vita's folder.
     */
    @Getter
    private Vita currentVita;
    @Getter
    @Setter
    private VitaOrdner currentVitaOrdner;
    /**
     * Stored as the base type; the generic getter casts it to whatever subtype the caller asks
     * for.
     */
    private BaseKalenderItem wiedervorlage;

    /**
     * Snapshot of the Vita as loaded, taken in setEncrytFilePath and setCurrAndRefJSVita; it is
     * NullNode when setCurrAndRefJSVita received null.
     */
    @Getter
    @Setter
    private JsonNode referenzVitaJsonNode;
    /**
     * Filled by getVitaListFromRestService with every Vita of a matter, including those whose
     * document name could not be read.
     */
    @Getter
    @Setter
    private Vita[] viten;
    /**
     * The array and list constructors make sure this is non-null, and initPopupData replaces it
     * with a fresh Vita for each popup.
     */
    @Getter
    @Setter
    private Vita vitaObj;
    /**
     * Only the setter is generated; the explicit getter recreates the list when it is null.
     * createMultipartDocs writes to the field directly.
     */
    @Setter
    private List<MultipartDocuments> multipartDocs = new ArrayList<>();
    @Getter
    @Setter
    private AkteInfoExt currentMatter;
    /**
     * Used as the matter for calendar categories (loadKalenderKategories) and for the main-clerk
     * lookup in setMatterMainClerkForVitaSaveExtParams.
     */
    @Getter
    @Setter
    private SID akteID;
    /**
     * Starts as null; the explicit setter replaces a null argument with a new wrapper, so after
     * any setter call it is non-null.
     */
    @Getter
    private VitaSaveExtParamsWrapper vitaSaveExtParams;
    @Getter
    @Setter
    private List<KalKategorieWrapper> kalKategorieList = null;
    /**
     * Recent matter numbers. insertAktenNrItem adds new entries at the front and drops the last
     * one, so the length stays the same.
     */
    @Getter
    @Setter
    private List<String> firstAktenNrItems = new ArrayList<>();

    /**
     * Created lazily by getObjSerial and used only while localSerialization is true.
     */
    private ObjectSerial objSerial;

    /**
     * While false, initFirstAktenNrItems takes the history from the REST service instead of the
     * local store.
     */
    @Getter
    private boolean saveLocalHistory = false;

    /**
     * Gates every read and write through ObjectSerial. Field initializers run before the no-arg
     * constructor body, so initLocalResources sees false there and uses the system locale.
     */
    protected boolean localSerialization = false;
    /**
     * Set by isSMimeEncryptedEmail: true for signed mails and for envelope-encrypted mails.
     */
    @Setter
    @Getter
    private boolean smimeEmail = false;

    /**
     * True when more than one file was passed at launch, or when a constructor that takes a file
     * list is used.
     */
    @Setter
    @Getter
    private boolean multiSelecting = false;

    @Setter
    private Benutzer currentUser;
    @Setter
    private BenutzerInfo benutzerInfo;
    @Setter
    @Getter
    private List<Benutzer> benutzerList;
    @Setter
    @Getter
    private List<BenutzerInfo> benutzerInfoList;
    /**
     * Built by buildGui and cleared by deleteGui.
     */
    protected RestGui restGui = null;
    @Getter
    @Setter
    private List<VitaOrdner> vitaOrdnerList;
    @Getter
    @Setter
    private TreeNode<VitaOrdner> vitaOrdnerTree;
    /**
     * Moved away from NORMAL by isSMimeEncryptedEmail and convertEmailToDecrypted; neither of them
     * sets it back to NORMAL.
     */
    @Setter
    @Getter
    private RestConstants.EmailType emailType = RestConstants.EmailType.NORMAL;
    @Setter
    @Getter
    private Map<String, String> multiSelectingResults;

    @Setter
    @Getter
    private ApplicationsConfigurator appConfigurator;


    /**
     * The config-file constructor chains into this one, so each constructor path logs the locale
     * settings and fixes currentLocale before any properties are loaded.
     */
    public RestController() {
        super();
        LOG.info("{}:  RestController: System-Locale {} | User-Language {} | Default Language: {} | {}",
                DESC_NAME, getSystemLocale(), System.getProperty("user.language"), Locale.getDefault().getLanguage(),
                Locale.getDefault().getCountry()
        );
        initLocalResources();
    }

    public RestController(final String[] args) {
        // Chooses the config file: args[0] when there is exactly one argument, or two with args[1]
        // null; otherwise args[1]. For {"3", "app.properties", "x.msg"} the config file is
        // "app.properties".
        this(args.length != 1 && (args.length != 2 || !Objects.isNull(args[1])) ? args[1] : args[0]);
        final String DESC_METHOD = "RestController: RestController: ";

        for (int i = 0; i < args.length; i++) {
            LOG.info("{}args [{}]: [{}]", DESC_METHOD, i, args[i]);
        }
        try {
            // With more than one argument, args[0] is the application id. A NumberFormatException
            // goes to the catch below, which also skips the file and attachment handling that
            // follows.
            if (args.length > 1) {
                setAppConfigurator(new ApplicationsConfigurator(Integer.parseInt(args[0])));
                getAppConfigurator().configureApp();
            }

            if (args.length == 4) {
                setDocAttachment(args[3]);
            }
            // The third argument holds one path or several separated by newlines. A single path
            // goes to setEncrytFilePath, which looks up the Vita; several paths become multipart
            // documents and no Vita is looked up.
            if (args.length >= 3) {
                if (isNotEmpty(args[2])) {
                    final String[] xFiles = args[2].split("\n");
                    if (xFiles.length <= 1) {
                        setEncrytFilePath(args[2]);
                    } else {
                        createMultipartDocs(xFiles);
                        setMultiSelecting(true);
                    }
                } else {
                    // An empty third argument still passes through setEncrytFilePath, so
                    // encrytFilePath and currentVita are reset for it.
                    setEncrytFilePath(args[2]);
                }
            }
        } catch (final Exception e) {
            LOG.error("{}args Error: {}", DESC_METHOD, e.getMessage());
        }

        if (vitaObj == null) {
            vitaObj = new Vita();
        }
        // Runs after the properties are loaded, because filling the history may call the REST
        // service.
        initAktenItems();
    }

    /**
     * Loads the configuration, then registers each path as a multipart document without decoding
     * any Vita id, and seeds the recent matters only if that list is still empty.
     */
    public RestController(final String configFile, final List<String> fFiles) {
        this(configFile);

        createMultipartDocs(fFiles);
        setMultiSelecting(true);
        initAktenItems();
        if (vitaObj == null) {
            vitaObj = new Vita();
        }
    }


    /**
     * The application is configured after the chained constructors have already registered the
     * files and loaded the history; an empty id string gives id 0, and a non-numeric one throws
     * NumberFormatException.
     */
    public RestController(final String appIdentStr, final String configFile, final List<String> fFiles) {
        this(configFile, fFiles);
        int appIdent = isEmpty(appIdentStr) ? 0 : Integer.parseInt(appIdentStr);
        setAppConfigurator(new ApplicationsConfigurator(appIdent));
        getAppConfigurator().configureApp();
    }

    /**
     * An empty configFile loads the default properties; otherwise the file is registered and, when
     * it declares a profile, the active profile overrides the defaults.
     */
    public RestController(final String configFile) {
        this();

        Properties properties = null;
        final String DESC_METHOD = "RestController: RestController: ";

        if (configFile.isEmpty()) {
            properties = new LoadProperty().getProperties();
        } else {
            setConfigFile(configFile);
            final LoadProperty propLoader = new LoadProperty(configFile);
            properties = propLoader.isWithProfile()
                    ? propLoader.getOverwritedDefPropsByActiveProfile()
                    : propLoader.getOverwritedDefaultProp();
        }
        setProperties(properties);

        // A missing server module shows a message box and aborts construction with
        // IllegalArgumentException, so every constructed controller has passed this check; a
        // missing license is only logged.
        if (initServerModule()) {
            message = findResource("page1.initServerModule.found");
            LOG.info("{}Server Module: {}", DESC_METHOD, message);
            if (initLicensedModule()) {
                LOG.info("{}Module Licensed found", DESC_METHOD);
            } else {
                LOG.info("{}Module Licensed NOT found", DESC_METHOD);
            }

        } else {
            message = findResource("page1.initServerModule.notFound");
            LOG.error("{}Server Module ?: {}", DESC_METHOD, message);
            showMessageBox(findResource("page1.msgBox.serverAccess"), message);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The order matters: the email is stored first, then setting the path decodes the Vita and
     * loads its folder tree, then the recent matters come from the email's matches. The Vita
     * object and document list are reset last for the new popup.
     */
    public void initPopupData(final RelevantMailItemResult relevantMailItemResult) {
        setCurrentRelevantEmail(relevantMailItemResult);
        setEncrytFilePath(relevantMailItemResult.getFilename());
        initAktenItems(relevantMailItemResult);
        vitaObj = new Vita();
        resetMultipartDocs();
    }

    /**
     * Fills the list only when it is empty, so a list that was already set is kept.
     */
    private void initAktenItems() {
        if (firstAktenNrItems == null || firstAktenNrItems.isEmpty()) {
            initFirstAktenNrItems(RestConstants.HISTORY_DEFITEMS);
        }
    }

    /**
     * Prefers matters matched by subject. The mail-based matter list is used only when the email
     * list is non-empty, and the default history fills anything still empty.
     */
    public void initAktenItems(final RelevantMailItemResult relevantMailItemResult) {
        if (relevantMailItemResult != null) {
            if (!relevantMailItemResult.getSubjectMatterList().isEmpty()) {
                setFirstAktenNrItems(relevantMailItemResult.getSubjectMatterList());
            } else if (!relevantMailItemResult.getEmailsList().isEmpty()) {
                setFirstAktenNrItems(relevantMailItemResult.getMailsMatterList());
            }
        }

        if (firstAktenNrItems == null || firstAktenNrItems.isEmpty()) {
            initFirstAktenNrItems(RestConstants.HISTORY_DEFITEMS);
        }
    }

    /**
     * Turns each subject string into a SID and fetches the matter; a subject that throws or
     * returns no matter is skipped. The designations are returned newest change first.
     */
    public List<String> findMatterBySubject(final List<String> subjectMatterList) {
        final String DESC_METHOD = "RestController: findMatterBySubject: ";

        final List<Akte> akten = new ArrayList<>();
        final List<String> aktenBeteiligung = new ArrayList<>();
        for (final String subjectMatter : subjectMatterList) {
            try {
                final Akte akte = getAkteFromRestService(SID.userInputStringToSID(subjectMatter));
                if (akte != null) {
                    akten.add(akte);
                }
            } catch (final Exception e) {
                LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            }
        }

        akten.sort(Comparator.comparing(Akte::getAenderungsdatum).reversed());
        akten.forEach(akteItem -> aktenBeteiligung.add(akteItem.getAkteBezeichnung()));
        return aktenBeteiligung;
    }

    /**
     * For each email: find matching persons, then each person's matter participations, and collect
     * them into one list that can hold duplicates.
     */
    public List<String> findMatterByEmails(final List<String> emails) {
        final String DESC_METHOD = "RestController: findMatterByEmail: ";

        List<AkteBeteiligung> aktenBeteiligung = new ArrayList<>();
        for (final String email : emails) {
            final List<PersonListItem> personListItems = getPersonItemListFromRestService(email);

            for (final PersonListItem pli : personListItems) {
                final String result = startRestClientForPersonAktenBeteiligte(pli.getId());
                final List<AkteBeteiligung> beteiligungen = convertResultToAkteBeteiligungList(result);
                if (beteiligungen != null) {
                    aktenBeteiligung.addAll(beteiligungen);
                }
            }
        }


        LOG.info("{}PersonBeteiligungList [WITH DUBLETT] SIZE: {}", DESC_METHOD,
                aktenBeteiligung.size());

        List<String> akteNrList = new ArrayList<>();
        if (!aktenBeteiligung.isEmpty()) {
            // distinct() uses AkteBeteiligung.equals, so participations that are equal but belong
            // to different persons collapse to one.
            aktenBeteiligung = aktenBeteiligung.stream().distinct().collect(Collectors.toList());
            LOG.info("{}PersonBeteiligungList [WITOUT DUBL.]  SIZE: {}", DESC_METHOD,
                    aktenBeteiligung.size());

            try {
                // Newest change date first. A failure here is logged and the list is used in
                // whatever order it now has.
                aktenBeteiligung.sort((ab1, ab2) -> ab2.getAkteInfo().getAenderungdatum()
                        .compareTo(ab1.getAkteInfo().getAenderungdatum()));
            } catch (final Exception e) {
                LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            }

            for (final AkteBeteiligung ab : aktenBeteiligung) {
                if (isNotEmpty(ab.getAkteBezeichnung())) {
                    akteNrList.add(ab.getAkteBezeichnung());
                }
            }

            // A second distinct pass is needed because different participations can name the same
            // matter designation.
            akteNrList = akteNrList.stream().distinct().collect(Collectors.toList());
        }
        return akteNrList;
    }

    /**
     * maxItems applies only to the REST history; the local store returns its stored list whatever
     * its length.
     */
    private void initFirstAktenNrItems(final int maxItems) {
        if (saveLocalHistory) {
            setFirstAktenNrItems(loadLocalFirstAktenNrItems());
        } else {
            setFirstAktenNrItems(createAktenNrHistoryItems(getHistoryMattersFromRestService(maxItems)));
        }
    }


    private Locale getSystemLocale() {
        // Falls back to Constants.DEFAULT_LOCALE only if Locale.getDefault() returns null.
        return Locale.getDefault() != null ? Locale.getDefault() : Constants.DEFAULT_LOCALE;
    }

    private void initLocalResources() {
        // A locale stored through ObjectSerial wins; when there is none, or local serialization is
        // off, the system locale is used.
        final Locale serialLocale = localSerialization ? getObjSerial().getLocale() : null;

        currentLocale = serialLocale == null ? getSystemLocale() : serialLocale;
    }

    public Locale getCurrentLocale() {
        return currentLocale;
    }

    /**
     * Lazy guard so callers always get a list, even after setMultipartDocs(null).
     */
    public List<MultipartDocuments> getMultipartDocs() {
        if (multipartDocs == null) {
            multipartDocs = new ArrayList<>();
        }
        return multipartDocs;
    }

    /**
     * Clears in place when a list exists, so anyone holding the same list reference also sees it
     * emptied.
     */
    public void resetMultipartDocs() {
        if (multipartDocs != null) {
            multipartDocs.clear();
        } else {
            multipartDocs = new ArrayList<>();
        }
    }

    /**
     * Each path becomes a MultipartDocuments whose first two constructor arguments are null and
     * whose document is the path; the lines below add onto the existing field list without
     * clearing it.
     */
    public void createMultipartDocs(final List<String> xFiles) {
        xFiles.forEach(s -> multipartDocs.add(new MultipartDocuments(null, null, s)));
    }

    public void createMultipartDocs(final String[] xFiles) {
        for (final String s : xFiles) {
            multipartDocs.add(new MultipartDocuments(null, null, s));
        }
    }

    /**
     * For each registered document that is an existing email file: a signed mail is left alone,
     * while an unsigned mail that is envelope-encrypted is decrypted and its document path is
     * replaced by the decrypted file.
     */
    public void reloadSmimeDataForMultipartDocs() {
        final String DESC_METHOD = "RestController: reloadSmimeDataForMultipartDocs: ";

        multipartDocs.forEach(e -> {
            final String filePath = e.getDocument();
            String decryptedFilePath = filePath;

            try {
                if (isEmailFileTypeAvailable(filePath)) {
                    boolean signed = SMimeDecryption.verifySmimeSignedAllExtended(
                            Files.newInputStream(Paths.get(filePath)),
                            FilenameUtils.getExtension(filePath).equalsIgnoreCase("eml"), filePath
                    );
                    if (!signed) {
                        signed = SMimeDecryption.verifySmimeEnvelopEncrypted(
                                new FileInputStream(filePath),
                                FilenameUtils.getExtension(filePath).equalsIgnoreCase("eml")
                        );
                        if (signed) {
                            decryptedFilePath = convertEmailToDecrypted(filePath);
                        }
                    }
                }
            } catch (final Exception ex) {
                LOG.error("{}e: {}", DESC_METHOD, ex.getMessage());
            }

            // The path comparison tells whether decryption happened. The original path is kept in
            // the version history, and the decrypted file is marked for deletion when the JVM
            // exits.
            if (!decryptedFilePath.equals(filePath)) {
                e.setDocument(decryptedFilePath);
                e.getPreviousVersionList().add(filePath);

                final File thisFile = new File(decryptedFilePath);
                if (thisFile.exists()) {
                    thisFile.deleteOnExit();
                }
            }
        });

    }

    /**
     * Setting the path also sets currentVita (null when no Vita code is decoded) and moves its
     * folder. It then refreshes the reference snapshot; a snapshot failure is only logged.
     */
    public void setEncrytFilePath(final String encrytFilePath) {
        final String DESC_METHOD = "RestController: setEncrytFilePath: ";

        this.encrytFilePath = encrytFilePath;
        setCurrentVita(findVita(encrytFilePath));

        try {
            setReferenzVitaJsonNode(objectToJsonNode(currentVita));
        } catch (final Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
    }

    /**
     * Only the last path segment of docAttachment is returned.
     */
    public String getDocAttachmentName() {
        return FilenameUtils.getName(getDocAttachment());
    }

    /**
     * Converts through Jackson's tree model without writing text, using the same mapper that
     * parses the REST responses.
     */
    public JsonNode objectToJsonNode(final Object object) {
        return getObjectMapper().convertValue(object, JsonNode.class);
    }

    /**
     * The decoded text is a one-character type code followed by a number. For a decoded "3123" the
     * code is '3' (Vita), and SID.numberStringToSID("123") identifies the Vita.
     */
    private Vita findVita(final String encryptFilePath) {
        final String DESC_METHOD = "RestController: findVita: ";
        final char AKTE_CODE = '1';
        final char PERSON_CODE = '2';
        final char VITA_CODE = '3';

        // the decoded id starts with a type code, followed by the number
        final String vitaId = base64Decode(encryptFilePath);
        LOG.info("{}for VitaId: {}", DESC_METHOD, vitaId);
        if (isNotEmpty(vitaId)) {
            final char code = vitaId.charAt(0);
            if (code == VITA_CODE) {
                final Vita vita = getVitaFromRestService(SID.numberStringToSID(vitaId.substring(1)));
                // Loading the folder tree is a side effect needed by the folder views; if it
                // fails, the error is logged and the Vita is still returned.
                if (vita != null) {
                    try {
                        findAktenVitaOrdnerTree(vita.getAktenID());
                    } catch (final Exception e) {
                        LOG.error("{}Error: findVitaOrdner: {}", DESC_METHOD, e.getMessage());
                    }
                    return vita;
                }

            } else if (code == AKTE_CODE) {
                LOG.error("{}: Found a Matter code. It should be a Vita code.", DESC_METHOD);
            } else if (code == PERSON_CODE) {
                LOG.error("{}: Found a Person code. It should be a Vita code.", DESC_METHOD);
            }
        }
        return null;
    }

    /**
     * The list has to be fetched first, because the tree is built from getVitaOrdnerList().
     */
    public void findAktenVitaOrdnerTree(final SID aktenID) {
        findAktenVitaOrdner(aktenID);
        setVitaOrdnerTree(new TreeNodeUtils().getVitaOrdnerTree(getVitaOrdnerList()));
    }

    private void findAktenVitaOrdner(final SID aktenID) {
        setVitaOrdnerList(getAkteVitaOrdnerFromRestService(aktenID));
    }

    /**
     * Puts a synthetic top-level "general" folder with SID(-6, -6) first in the list. A null
     * server list stays null.
     */
    private List<VitaOrdner> getAkteVitaOrdnerFromRestService(final SID aktenID) {
        // The synthetic folder is inserted only when the server list was parsed; addFirst works
        // because convertResultToList asks Jackson for an ArrayList.
        final String result = startRestClientForAkteVitaOrdnerList(aktenID, -1);
        final List<VitaOrdner> vitaOrdnerArrList = convertResultToList(result);

        final VitaOrdner allgemeinItem = new VitaOrdner();
        allgemeinItem.setBezeichnung(getGeneralOrdnerTree());
        allgemeinItem.setId(new SID(-6, -6L));
        allgemeinItem.setParentFolderID(new SID(-1, -1L));

        if (vitaOrdnerArrList != null) {
            vitaOrdnerArrList.addFirst(allgemeinItem);
        } else {
            LOG.error("{}: getAkteVitaOrdnerFromRestService: Vita Ordner List ist null", DESC_NAME);
        }

        return vitaOrdnerArrList;
    }

    /**
     * A null Vita clears currentVita but leaves currentVitaOrdner as it was.
     */
    public void setCurrentVita(final Vita currVita) {
        currentVita = currVita;
        if (currVita != null) {
            setCurrentVitaOrdner(currVita.getOrdner());
        }
    }

    /**
     * Keeps the current Vita and its reference snapshot in step; null becomes NullNode, so this
     * path never leaves a Java null as the reference.
     */
    public void setCurrAndRefJSVita(final Vita currVita) {
        setCurrentVita(currVita);
        setReferenzVitaJsonNode(currVita != null ? objectToJsonNode(currVita) : NullNode.getInstance());
    }

    /**
     * Gives the document name, two spaces and a dash, then the change time in parentheses (short
     * style, current locale), a tab, and "Version" with the version number; empty when there is no
     * Vita or document.
     */
    public String getCurrVitaDocInfos() {
        if (currentVita == null) {
            return "";
        }
        final Document doc = currentVita.getDocument();

        return doc == null
                ? ""
                : String.format("%s  - (%s) \t Version %s", doc.getDocumentName(), Utilities.dateTimeToString(doc.getAenderungsdatum(),
                DateFormat.SHORT, true, getCurrentLocale()), doc.getVersion());
    }

    /**
     * Only a VitaWrapper carries save state, so any other Vita or null gives an empty string.
     */
    public String getSaveVitaInfos() {
        String msg = "";

        if (currentVita instanceof VitaWrapper vw) {
            msg = String.format("%s _ %s %n", vw.getVitaSaveState(), getCurrVitaDocInfos());
            VitaAttachmentListProcessingResult val = vw.getVitaAttachmentListProcessingResult();

            // The attachment block appears only when at least one attachment was processed. With
            // total 3, success 2 and failure 1, a Total line is followed by SUCCESS and FAILURE
            // lines.
            if (val.getTotalCount() > 0) {
                msg += String.format("%nAttachment: %n");
                msg += String.format("%s _ %s %n%n", "Total", val.getTotalCount());
                if (val.getSuccessCount() > 0) {
                    msg += String.format(" - %s _ %s %n", "SUCCESS", val.getSuccessCount());
                    // An empty success-item list prints RestConstants.LATIN_CAPITAL_LETTER_O
                    // instead of an empty bracket pair.
                    msg += String.format("   > %s _ %s %n%n", "ITEMS:", val.getSuccessItems().isEmpty() ?
                            RestConstants.LATIN_CAPITAL_LETTER_O : val.getSuccessItems().toString() );
                }

                if (val.getFailureCount() > 0) {
                    msg += String.format(" - %s _ %s %n", "FAILURE", val.getFailureCount());
                    // Each failure category adds its line only when it holds items, so a failure
                    // count can appear with no item lines under it.
                    msg += val.getFailedItems().isEmpty() ? "" : String.format("  + %s _ %s %n", "ITEMS", val.getFailedItems().toString());
                    msg += val.getAttachmentBlackListFailedItems().isEmpty() ? "" : String.format("    > %s _ %s %n%n ",
                            "ATTACHMENT BLACKLIST", val.getAttachmentBlackListFailedItems().toString());
                    msg += val.getBlackListFailedItems().isEmpty() ? "" : String.format("    > %s _ %s %n%n  ", "BLACKLIST",
                            val.getBlackListFailedItems().toString());
                    msg += val.getWhiteListFailedItems().isEmpty() ? "" : String.format("    > %s _ %s %n%n   ", "WHITELIST",
                            val.getWhiteListFailedItems().toString());
                    msg += val.getDoubletCheckFailedItems().isEmpty() ? "" : String.format("    > %s _ %s %n%n", "DOUBLET",
                            val.getDoubletCheckFailedItems().toString());
                }
            }
        }

        return msg;
    }

    /**
     * Unchecked: if the stored item is not the requested subtype, the ClassCastException happens
     * at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public <W extends BaseKalenderItem> W getWiedervorlage() {
        return (W) wiedervorlage;
    }

    public <W extends BaseKalenderItem> void setWiedervorlage(final W wiedervorlage) {
        this.wiedervorlage = wiedervorlage;
    }

    /**
     * Null becomes a new wrapper, so code reading the parameters after any setter call does not
     * get null.
     */
    public void setVitaSaveExtParams(VitaSaveExtParamsWrapper vitaSaveExtParams) {
        if (vitaSaveExtParams == null) {
            vitaSaveExtParams = new VitaSaveExtParamsWrapper();
        }
        this.vitaSaveExtParams = vitaSaveExtParams;
    }

    /**
     * Needs akteID to be set first; the calendar category lookup is for that matter.
     */
    public void loadKalenderKategories() {
        setKalKategorieList(getKalenderKategorieListFromRestService(getAkteID()));
    }

    /**
     * Reads the stored list only when local serialization is on. A null or empty result becomes
     * ["", "", "Nr - Nr ( Standort )"]; a non-empty one is also copied into firstAktenNrItems.
     */
    private List<String> loadLocalFirstAktenNrItems() {
        List<String> aktenList = localSerialization ? getObjSerial().getAktenList() : null;
        LOG.info("{}: loadLocalFirstAktenNrItems: Liste: {}", DESC_NAME,
                aktenList == null ? "Locale Liste ist null " : aktenList);

        if (aktenList == null || aktenList.isEmpty()) {
            if (aktenList == null) {
                aktenList = new ArrayList<>();
            }
            aktenList.add("");
            aktenList.add("");
            aktenList.add("Nr - Nr ( Standort )");
        } else {
            setFirstAktenNrItems(aktenList);
        }

        return aktenList;
    }

    /**
     * A new number goes to the front and the last entry is dropped, so ["A","B","C"] with "D"
     * becomes ["D","A","B"]. An existing number that is not first moves to the end: "B" gives
     * ["A","C","B"]. A number that is already first changes nothing.
     */
    public void saveLocalFirstAktenNrItems(final String curAktenNr) {
        final String DESC_METHOD = "RestController: saveLocalFirstAktenNrItems: ";

        final List<String> localList = loadLocalFirstAktenNrItems();

        if (!localList.contains(curAktenNr)) {
            localList.addFirst(curAktenNr);
            localList.removeLast();
        } else if (checkFirstItemOfList(localList, curAktenNr)) {
            localList.remove(curAktenNr);
            localList.add(curAktenNr);
        } else {
            final String currentMessage = findResource("page1.aktenNr.msgOut");
            LOG.info("{} {}: {}", DESC_METHOD, currentMessage, curAktenNr);
        }

        // The updated list is written only while local serialization is on; otherwise it is thrown
        // away when the method returns.
        if (localSerialization) {
            final boolean saved = getObjSerial().setAktenList(localList);
            LOG.info("{}Lokales Speichern von Liste der Akten-Nummern {}", DESC_METHOD, saved ? "OK" : "FAILED");
        }
    }

    /**
     * Lazy creation, so ObjectSerial is built only when local serialization actually reads or
     * writes.
     */
    protected ObjectSerial getObjSerial() {
        if (objSerial == null) {
            objSerial = new ObjectSerial();
        }
        return objSerial;
    }

    /**
     * Applies the same reordering as saveLocalFirstAktenNrItems to the in-memory list, then
     * mirrors the change to the local store; when nothing changes, nothing is stored.
     */
    public void insertAktenNrItem(final String aktenNrItem) {

        if (!firstAktenNrItems.contains(aktenNrItem)) {
            firstAktenNrItems.addFirst(aktenNrItem);
            firstAktenNrItems.removeLast();

            saveLocalFirstAktenNrItems(aktenNrItem);
        } else if (checkFirstItemOfList(firstAktenNrItems, aktenNrItem)) {
            firstAktenNrItems.remove(aktenNrItem);
            firstAktenNrItems.add(aktenNrItem);

            saveLocalFirstAktenNrItems(aktenNrItem);
        } else {
            LOG.info("{}: insertAktenNrItem: Akte-Nr ist vorhanden: {}", DESC_NAME, aktenNrItem);
        }
    }

    private boolean checkFirstItemOfList(final List<String> list, final String item) {
        // True only when the list is non-empty and its first element is not equal to item; a null
        // first element fails the pattern match, so it also counts as different. ["A","B"] with
        // "B" gives true, and with "A" gives false.
        return CollectionUtils.isNotEmpty(list) && !(list.getFirst() instanceof String firstItem && firstItem.equals(item));
    }

    /**
     * Needs an authenticated user, because getCurrentUser() is built from the auth result. An
     * empty response, "[]", any response containing "ERROR" or a call failure all give an empty
     * list.
     */
    public List<PersonListItem> getPersonItemListFromRestService(final String email) {
        final String DESC_METHOD = "RestController: getPersonItemListFromRestService: ";

        List<PersonListItem> personList = new ArrayList<>();
        String result = "";
        try {
            result = startRestClientForPersonList(getCurrentLocale(), getCurrentUser().getId(), email);
        } catch (final Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
        if (isEmpty(result) || (result.equals("[]") || result.contains("ERROR"))) {
            LOG.info("{} result : {}", DESC_METHOD, result);
        } else {
            personList = convertResultToPersonListItem(result);
        }
        return personList;
    }

    /**
     * A parse failure also gives an empty list, so callers can loop over the result without a null
     * check.
     */
    private List<PersonListItem> convertResultToPersonListItem(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<PersonListItem> personListItem = new ArrayList<>();
        try {
            personListItem = mapper.readValue(result, new TypeReference<List<PersonListItem>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}:  convertResultToHistoryItemList: {}", DESC_NAME, e.getMessage());
        }
        return personListItem;
    }

    /**
     * Clears the text and every row before filling, so the combo shows only the given matters. A
     * null widget or list leaves it unchanged.
     */
    public void createStyledTableItems(final TableCombo tc, final List<AkteInfoExt> matters) {
        if (tc != null && matters != null) {
            tc.setText("");
            tc.getTable().clearAll();
            tc.getTable().removeAll();

            matters.forEach(akte -> createStyledTableItem(tc, akte) );
        }
    }

    /**
     * The widget must not be null, since its display is used before akte is checked. Archived
     * matters get the " (ABGELEGT!)" suffix, red text and grayed state; each row keeps the
     * AkteInfoExt as its data.
     */
    public void createStyledTableItem(final TableCombo tc, final AkteInfoExt akte) {
        final Color red = tc.getDisplay().getSystemColor(SWT.COLOR_RED);

        if (akte != null) {
            final TableItem item = new TableItem(tc.getTable(), SWT.NONE);
            if (akte.isAktiv()) {
                item.setText(akte.getAkteBezeichnung());
            } else {
                item.setText(akte.getAkteBezeichnung().concat(" (ABGELEGT!)"));
                item.setForeground(red);
                item.setGrayed(true);
            }
            item.setData(akte);
        }
    }

    /**
     * Same as the two-argument version but inserts at index; SWT rejects an index outside 0 to the
     * current row count with IllegalArgumentException.
     */
    public void createStyledTableItem(final TableCombo tc, final AkteInfoExt akte, final int index) {
        final Color red = tc.getDisplay().getSystemColor(SWT.COLOR_RED);

        if (akte != null) {
            final TableItem item = new TableItem(tc.getTable(), SWT.NONE, index);
            if (akte.isAktiv()) {
                item.setText(akte.getAkteBezeichnung());
            } else {
                item.setText(akte.getAkteBezeichnung().concat(" (ABGELEGT!)"));
                item.setForeground(red);
                item.setGrayed(true);
            }
            item.setData(akte);
        }
    }

    /**
     * Null input gives an empty list; only the designation of each matter is kept.
     */
    private List<String> createAktenNrHistoryItems(final List<AkteInfoExt> akteIEs) {
        final List<String> matterList = new ArrayList<>();

        if (akteIEs != null) {
            akteIEs.forEach(akte -> matterList.add(akte.getAkteBezeichnung()));
        }

        return matterList;
    }

    /**
     * Returns null when the response cannot be parsed, and an empty list when the client returned
     * null.
     */
    public List<AkteInfoExt> getHistoryMattersFromRestService(final int maxItems) {
        final String result = startRestClientForBenutzerHistoryMatters(maxItems);
        final List<AkteInfoExt> matters = convertResultToMatterList(result);
        if (matters != null) {
            LOG.info("{} Matter List Length {}", "RestController: getHistoryMattersFromRestService: ",
                    matters.size());
        }
        return matters;
    }

    /**
     * Same parsing rules as the history variant: null on a parse error, empty list for a null
     * response.
     */
    public List<AkteInfoExt> getFavoritenMattersFromRestService(final int maxItems) {
        final String result = startRestClientForBenutzerFavoritenMatters(maxItems);
        final List<AkteInfoExt> matters = convertResultToMatterList(result);
        if (matters != null) {
            LOG.info("{} Matter List Length {} ", "RestController: getHistoryMattersFromRestService: ",
                    matters.size());
        }
        return matters;
    }

    /**
     * Each favorite is mapped to its full matter; a matter that fails to load maps to null, so
     * every parsed favorite still appears. HashMap does not keep the server's order.
     */
    public Map<Favorit, Akte> getAktenNrFavListFromRestService(final int maxItems) {
        final String DESC_METHOD = "RestController: getAktenNrFavListFromRestService: ";

        final String result = startRestClientForBenutzerFavoriten(maxItems);
        final Map<Favorit, Akte> aktenFavMap = new HashMap<>();
        // Empty, "[]" and error responses stop here with an empty map, before any parsing.
        if (result == null || result.equals("") || (result.equals("[]") || result.contains("ERROR"))) {
            return aktenFavMap;
        }
        final List<Favorit> favoritenList = convertResultToFavoritList(result);

        for (final Favorit fav : favoritenList) {
            Akte akte = null;
            try {
                akte = getAkteFromRestService(fav.getObjectInfo().getId());
            } catch (final Exception e) {
                LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            }
            aktenFavMap.put(fav, akte);
        }
        return aktenFavMap;
    }

    /**
     * Returns null, not an empty list, when parsing fails.
     */
    private List<Favorit> convertResultToFavoritList(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<Favorit> favoritList = null;
        try {
            favoritList = mapper.readValue(result, new TypeReference<List<Favorit>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}:  convertResultToFavoritList: {}", DESC_NAME, e.getMessage());
        }
        return favoritList;
    }

    /**
     * Prepends an "Alle Standorte" entry with id -1 so that all locations can be chosen; a null
     * parse result stays null without it.
     */
    public List<Standort> getAlleStandorteObjectFromRestService() {
        final String result = startRestClientForStandortList();
        final List<Standort> standorte = converResultToStandortList(result);

        final Standort alleSO = new Standort();
        alleSO.setId(-1);
        alleSO.setBezeichnung("Alle Standorte");

        if (standorte != null) {
            standorte.addFirst(alleSO);
        }

        return standorte;
    }

    /**
     * A null response is not parsed and gives null; other responses go through
     * convertResultToVita.
     */
    private Vita getVitaFromRestService(final SID vitaId) {
        final String result = startRestClientForGetVita(vitaId);

        return result == null ? null : convertResultToVita(result);
    }

    /**
     * Stores every parsed Vita in viten but returns only the document names that could be read, so
     * the name list can be shorter than viten. An empty or failed parse leaves viten unchanged.
     */
    public List<String> getVitaListFromRestService(final SID akteId) {
        final String DESC_METHOD = "RestController: getVitaListFromRestService: ";

        final String result = startRestClientForVitaList(akteId);

        LOG.info("{}Viten-String(-Length): {}", DESC_METHOD, result == null ? null : result.length());
        final List<String> vitaDocumentNameList = new ArrayList<>();

        final List<Vita> vitaList = convertResultToVitaList(result);
        if (vitaList != null && !vitaList.isEmpty()) {
            setViten(vitaList.toArray(new Vita[0]));
            for (final Vita vita : vitaList) {
                try {
                    vitaDocumentNameList.add(vita.getDocument().getDocumentName());
                } catch (final Exception e) {
                    LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
                }
            }
            LOG.info("{}Vita-List-Size: {}", DESC_METHOD, vitaList.size());
        }
        return vitaDocumentNameList;
    }

    /**
     * Parses into VitaWrapper so that the save state checked by getSaveVitaInfos and
     * verifyReducingNotification can be present.
     */
    public Vita convertResultToVita(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        Vita vita = null;
        try {
            vita = mapper.readValue(result, VitaWrapper.class);
        } catch (final Exception e) {
            LOG.error("{}:  convertResultToVita: e: {} ", DESC_NAME, e.getMessage());
        }

        return vita;
    }

    /**
     * The list elements are plain Vita, not VitaWrapper.
     */
    private List<Vita> convertResultToVitaList(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<Vita> vitaList = null;
        try {
            vitaList = mapper.readValue(result, new TypeReference<List<Vita>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}:  convertResultToVitaList: e: {} ", DESC_NAME, e.getMessage());
        }
        return vitaList;
    }

    private List<Standort> converResultToStandortList(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<Standort> standortList = null;
        try {
            standortList = mapper.readValue(result, new TypeReference<List<Standort>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}:  convertResultToStandortList: e: {} ", DESC_NAME, e.getMessage());
        }
        return standortList;
    }

    /**
     * Only IOException is caught here; Jackson's parse and mapping errors are IOException
     * subclasses.
     */
    private List<VitaOrdner> convertResultToList(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<VitaOrdner> vitaOrdnerArrList = null;
        try {
            vitaOrdnerArrList = mapper.readValue(result, new TypeReference<ArrayList<VitaOrdner>>() {
            });
        } catch (final IOException e) {
            LOG.error("{}: convertResultToList: e: {} ", DESC_NAME, e.getMessage());
        }
        return vitaOrdnerArrList;
    }

    /**
     * The local mix-in marks the categorization and subject and participant list accessors as
     * ignored, so Jackson neither reads nor writes those properties on Akte.
     */
    public Akte convertResultToAkte(final String result) {
        interface AkteMixIn {
            @JsonIgnore
            AkteCategorization getCategorization();

            @JsonIgnore
            void setCategorization(AkteCategorization categorization);

            @JsonIgnore
            List<AkteGegenstand> getGegenstandListeOhneSachverhalte();

            @JsonIgnore
            List<AkteBeteiligter> getBeteiligtenListe();

            @JsonIgnore
            List<AkteGegenstand> getSachverhaltListe();

            @JsonIgnore
            List<AkteGegenstand> getGegenstandListeOhneHauptgegenstand();
        }

        final ObjectMapper mapper = getObjectMapper();
        mapper.addMixIn(Akte.class, AkteMixIn.class);

        Akte akte = null;
        try {
            akte = mapper.readValue(result, Akte.class);
        } catch (final Exception e) {
            // The whole exception, with its stack trace, is logged, not only its message.
            LOG.error("{}:  convertResultToAkte: e: ", DESC_NAME, e);
        }

        return akte;
    }

    /**
     * Returns null when parsing fails.
     */
    public AkteInfoExt convertResultToAkteInfoExt(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        AkteInfoExt akteIE = null;
        try {
            akteIE = mapper.readValue(result, AkteInfoExt.class);
        } catch (final Exception e) {
            LOG.error("{}:  convertResultToAkteInfoExt: e: {} ", DESC_NAME, e.getMessage());
        }
        return akteIE;
    }

    /**
     * Paging state lives in the inherited searching flag: a START request turns it on, and a page
     * shorter than getSearchMaxResult() turns it off. With a maximum of 50 and 30 results, later
     * pages return an empty list without calling the server until START again.
     */
    public List<AkteListItem> getAktenListFromRestService(final int standort, final String suchBegriff,
                                                          final RestConstants.Suchennach suchenNach, final int pageRows, final RestConstants.Page page, final int orderFieldID,
                                                          final boolean sortAscending
    ) {
        final String DESC_METHOD = "RestController: getAktenListFromRestService: ";

        if (page == RestConstants.Page.START) {
            searching = true;
        }

        try {
            if (searching) {
                final String result = startRestClientForAktenList(standort, suchBegriff, suchenNach,
                        pageRows, page, orderFieldID, sortAscending);
                final List<AkteListItem> akteListItemList = convertResultToAktenList(result);

                // A null parse result counts as size 0, which ends the search; that null is still
                // returned to the caller.
                final int akteListSize = akteListItemList != null ? akteListItemList.size() : 0;
                LOG.info("{}Listen Länge: {}", DESC_METHOD, akteListSize);

                if (akteListSize < getSearchMaxResult()) {
                    searching = false;
                }

                return akteListItemList;
            }
        } catch (final Exception e) {
            LOG.error("{} e: {}", DESC_METHOD, e.getMessage());
        }

        return Collections.emptyList();
    }

    /**
     * Returns null when parsing fails.
     */
    private List<AkteListItem> convertResultToAktenList(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<AkteListItem> aktenList = null;
        try {
            aktenList = mapper.readValue(result, new TypeReference<List<AkteListItem>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}: convertResultTo Akten List: {}", DESC_NAME, e.getMessage());
        }
        return aktenList;
    }

    /**
     * A null response gives an empty list, while a parse error gives null, so callers have to
     * handle both.
     */
    private List<AkteInfoExt> convertResultToMatterList(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<AkteInfoExt> matterList = null;
        try {
            matterList = Objects.nonNull(result)
                    ? mapper.readValue(result, new TypeReference<List<AkteInfoExt>>() {
            }) : Collections.emptyList();
        } catch (final Exception e) {
            LOG.error("{}: convertResultToMatterList: {}", DESC_NAME, e.getMessage());
        }
        return matterList;
    }

    /**
     * Returns null when parsing fails; findMatterByEmails skips null results.
     */
    private List<AkteBeteiligung> convertResultToAkteBeteiligungList(final String result) {
        final ObjectMapper mapper = getObjectMapper();

        List<AkteBeteiligung> aktenBeteiligungList = null;
        try {
            aktenBeteiligungList = mapper.readValue(result, new TypeReference<List<AkteBeteiligung>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}: convertResultToAktenList: {}", DESC_NAME, e.getMessage());
        }
        return aktenBeteiligungList;
    }

    /**
     * A call failure gives an empty list; a parse failure inside the conversion gives null
     * instead.
     */
    public List<KalKategorieWrapper> getKalenderKategorieListFromRestService(final SID akteID) {
        final String DESC_METHOD = "RestController: getKalenderKategorieListFromRestService: ";

        List<KalKategorieWrapper> kalKatList;

        try {
            final String result = startRestClientForKalenderKategorieList(akteID);

            kalKatList = convertResultToKalenderKategorieList(result);
            LOG.info("{}: List<KalenderKategorie> [Size {}] = {}", DESC_METHOD,
                    kalKatList != null ? kalKatList.size() : 0, kalKatList);

        } catch (final Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            return Collections.emptyList();
        }

        return kalKatList;
    }

    /**
     * Returns null when parsing fails.
     */
    private List<KalKategorieWrapper> convertResultToKalenderKategorieList(final String result) {
        List<KalKategorieWrapper> kalKatList = null;

        try {
            kalKatList = getObjectMapper().readValue(result, new TypeReference<List<KalKategorieWrapper>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}: convertResultToKalenderKategorieList: {}", DESC_NAME, e.getMessage());
        }
        return kalKatList;
    }

    public String base64Decode(final String encryptFilePath) {

        // the encoded part is enclosed in "_$" and "$_"; the last match is decoded
        final Pattern pattern = Pattern.compile("_\\$(.*?)\\$_");
        // The match is non-greedy, so each "_$…$_" pair is a separate match; for "name_$X$_.msg"
        // the group is "X".
        final Matcher matcher = pattern.matcher(encryptFilePath);
        String strMatch = null;
        int i = 0;

        // Every match is decoded for the log line, but only the last match is kept for the result.
        while (matcher.find()) {
            strMatch = matcher.group(1);
            final String strDecode = new String(CryptoUtilities.decodeBase64(strMatch));
            LOG.info("{}: base64Decode: {} :: {} : [{} : {}]", DESC_NAME, i, matcher.groupCount(),
                    strMatch, strDecode);
            ++i;
        }
        final byte[] decodedPart = CryptoUtilities.decodeBase64(strMatch);

        // The bytes become a String in the platform default charset.
        return new String(decodedPart);
    }

    public String getOriginFileName(final String encryptFilePath) {
        if (isNotEmpty(encryptFilePath)) {
            // Unlike base64Decode, the trailing underscore is optional. For
            // "/tmp/Brief_$abc$_.msg" the whole "_$abc$_" is removed, giving "/tmp/Brief.msg".
            final Pattern pattern = Pattern.compile("_\\$(.*?)\\$_?");
            final Matcher matcher = pattern.matcher(encryptFilePath);
            String originFileName = null;

            while (matcher.find()) {
                if (!matcher.group().isEmpty()) {
                    // Each replacement starts again from the full input path, so only the last
                    // match is taken out of the result.
                    originFileName = encryptFilePath.replace(matcher.group(), "");
                }
            }

            if (originFileName != null) {
                // The name may be swapped for the current Vita's document name, and the file is
                // then copied there. The new name is returned only when the copy succeeded;
                // otherwise the input path is returned.
                originFileName = getFileNameFromCurrVita(originFileName);
                final boolean isCopyDown = restoreOriginFile(encryptFilePath, originFileName);
                return isCopyDown ? originFileName : encryptFilePath;
            }
        }
        return isNotEmpty(encryptFilePath) ? encryptFilePath : "";
    }

    /**
     * If the current Vita's document base name appears in the origin base name, the Vita's full
     * document name is put in the same folder. For "/tmp/Brief (2).msg" and document "Brief.msg"
     * the result is "/tmp/Brief.msg".
     */
    private String getFileNameFromCurrVita(final String originFileName) {
        if (Objects.nonNull(currentVita) && Objects.nonNull(currentVita.getDocument())) {

            final String currVitaDocNameWithSuffix = currentVita.getDocument().getDocumentName();
            if (isNotEmpty(currVitaDocNameWithSuffix)) {

                final String currVitaDocNameWithoutSuffix = FilenameUtils.getBaseName(currVitaDocNameWithSuffix);
                if (FilenameUtils.getBaseName(originFileName).contains(currVitaDocNameWithoutSuffix)) {
                    return FilenameUtils.getFullPath(originFileName).concat(currVitaDocNameWithSuffix);
                }
            }
        }
        return originFileName;
    }

    /**
     * Copies the encoded file to the origin name, replacing any existing file, and leaves the
     * source in place. A missing source or a null target gives false.
     */
    protected boolean restoreOriginFile(final String encryptFilePath, final String originFileName) {
        final String DESC_METHOD = "RestController: restoreOriginFile: ";

        if (isNotEmpty(encryptFilePath)) {
            final File encryptFile = new File(encryptFilePath);
            if (!encryptFile.exists()) {
                return false;
            }
        }

        if (originFileName != null) {
            final File originFile = new File(originFileName);
            try {
                Files.copy(new File(encryptFilePath).toPath(), originFile.toPath(),
                        StandardCopyOption.REPLACE_EXISTING);

                if (!originFile.exists()) {
                    LOG.error("{}Failed File renaming [{}]", DESC_METHOD, originFile);
                    return false;
                }
                LOG.info("{}File is renamed to [{}]", DESC_METHOD, originFile);
            } catch (final IOException e) {
                LOG.error("{}e: {}", DESC_METHOD, e);
                showMessageBox(findResource("page1.msgBox.errorTitle"), findResource("page1.msgBox.fileNotFound"));
                throw new IllegalArgumentException(e.getMessage());
            }
            return true;
        }
        return false;
    }

    public void buildGui() {
        restGui = new RestGui(this);
    }

    /**
     * Replaces the reference to any earlier GUI; that older GUI is not disposed here.
     */
    public void buildGui(final Shell parent) {
        if (restGui != null) {
            restGui = null;
        }
        restGui = new RestGui(parent, this);
    }

    public void deleteGui() {
        // Display.getCurrent() is null off the SWT UI thread; then no shell is closed and only the
        // reference is cleared.
        final Display display = Display.getCurrent();
        if (display != null) {
            final Shell shell = display.getActiveShell();
            if (shell != null && !shell.isDisposed()) {
                shell.close();
            }
        }
        restGui = null;
    }

    /**
     * A folder with a positive id number keeps its own name. Otherwise the name is replaced by the
     * general folder label when the number is in SPECIAL_FOLDER_IDS. Math.toIntExact throws
     * ArithmeticException for numbers outside the int range.
     */
    public String defineTextVitaOrdner(final VitaOrdner vo) {
        String bezeichnug = vo == null ? "" : vo.getBezeichnung();
        final int nr = vo != null ? Math.toIntExact(vo.getId().getNr()) : 0;

        if (nr > 0) {
            return bezeichnug;
        }

        final String ALLGEMEIN = getGeneralOrdnerTree();

        if (RestConstants.SPECIAL_FOLDER_IDS.contains(nr)) { // ALLGEMEIN
            bezeichnug = ALLGEMEIN;
        }

        return bezeichnug;
    }

    /**
     * The file must exist; after that only the extension is checked, not the content.
     */
    public boolean isEmailFileTypeAvailable(final String filePath) {
        if (isNotEmpty(filePath) && new File(filePath).exists()) {
            return isAnEmailFileType(FilenameUtils.getExtension(filePath));
        }
        return false;
    }

    public boolean isAnEmailFileType(final String type) {
        // The extension is lower-cased first, so "EML" and "Msg" are accepted.
        return isNotEmpty(type) && ("msg eml mbox".contains(type.toLowerCase()));
    }

    /**
     * A signed mail returns false but still sets smimeEmail and the SIGNED type. Otherwise
     * smimeEmail takes the envelope-encryption result and, when true, the ENVELOPED type. A
     * non-email path changes nothing and returns false.
     */
    public boolean isSMimeEncryptedEmail(final String filePath) {
        final String DESC_METHOD = "RestController: isSMimeEncryptedEmail: ";
        boolean signed = false;

        if (isEmailFileTypeAvailable(filePath)) {

            try (final FileInputStream fileInputStream = new FileInputStream(filePath)) {
                signed = SMimeDecryption.verifySmimeSignedAllExtended(fileInputStream,
                        FilenameUtils.getExtension(filePath).equalsIgnoreCase("eml"), filePath
                );
            } catch (final Exception e) {
                LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            }

            if (signed) {
                LOG.info("{}Email file is signed!", DESC_METHOD);
                setSmimeEmail(true);
                setEmailType(RestConstants.EmailType.SMIME_SIGNED);
                return false;
            } else {
                // If this check throws, setSmimeEmail is never called, so smimeEmail keeps its
                // value from an earlier call.
                try (final FileInputStream fileInputStream = new FileInputStream(filePath)) {
                    setSmimeEmail(SMimeDecryption.verifySmimeEnvelopEncrypted(fileInputStream,
                            FilenameUtils.getExtension(filePath).equalsIgnoreCase("eml")));
                } catch (final Exception e) {
                    LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
                }
            }

            if (this.smimeEmail) {
                setEmailType(RestConstants.EmailType.SMIME_ENVELOPED);
            }
            return isSmimeEmail();
        }
        LOG.info("{}Email file not exists or is empty!", DESC_METHOD);
        return false;
    }

    /**
     * Returns the input path when the mail is not encrypted or NotEncryptedMessageException is
     * thrown; otherwise it returns the path of the decrypted file and sets the DECRYPTED type.
     */
    public String convertEmailToDecrypted(final String filePath) {
        final String DESC_METHOD = "RestController: convertEmailToDecrypted: ";
        final String decryptedFilePath;
        try {
            if (!SMimeDecryption.verifySmimeEncrypted(
                    filePath
            )) {
                return filePath;
            }

            decryptedFilePath = SMimeDecryption.decryptSMimeMail(
                    filePath, null
            );
            setEmailType(RestConstants.EmailType.SMIME_DECRYPTED);
        } catch (final NotEncryptedMessageException e) {
            LOG.error("{}e: {}", DESC_METHOD, "2: " + e.getMessage());
            return filePath;
        }
        return decryptedFilePath;
    }

    /**
     * Built lazily from the current user and cached, so a later change of currentUser does not
     * update it unless the setter is used.
     */
    public BenutzerInfo getBenutzerInfo() {
        if (benutzerInfo == null) {
            benutzerInfo = new BenutzerInfo(getCurrentUser());
        }
        return benutzerInfo;
    }

    /**
     * Loads only once: later calls with another standortID keep the first list. Because a failure
     * gives an empty, non-null list, it is not retried either.
     */
    public void loadBenutzerInfoList(final int standortID) {
        if (benutzerInfoList == null) {
            benutzerList = getBenutzerListFromRestService(getCurrentLocale(), getCurrentUser().getId(), standortID);
            benutzerInfoList = convertToBenutzerInfoList(benutzerList);
        }
    }

    private List<Benutzer> getBenutzerListFromRestService(final Locale locale, final Long userID, final int standortID) {
        final String DESC_METHOD = "RestController: getBenutzerListFromRestService: ";

        try {
            final String result = startRestClientForBenutzerList(locale, userID, standortID);
            return convertResultToBenutzerList(result);
        } catch (final Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * Wraps each user one to one and keeps the order.
     */
    private List<BenutzerInfo> convertToBenutzerInfoList(final List<Benutzer> benutzerList) {
        final List<BenutzerInfo> bInfoList = new ArrayList<>();
        for (final Benutzer bi : benutzerList) {
            bInfoList.add(new BenutzerInfo(bi));
        }
        return bInfoList;
    }

    /**
     * A parse failure gives an empty list, not null.
     */
    private List<Benutzer> convertResultToBenutzerList(final String result) {
        final String DESC_METHOD = "RestController: convertResultToBenutzerList:";
        final ObjectMapper mapper = getObjectMapper();

        try {
            return mapper.readValue(result, new TypeReference<List<Benutzer>>() {
            });
        } catch (final Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * Built on first use from the inherited auth result and then cached; a user given through the
     * setter takes precedence.
     */
    public Benutzer getCurrentUser() {
        if (currentUser == null) {
            currentUser = new Benutzer();
            currentUser.setBenutzerName(getAuthResult().getBenutzername());
            currentUser.setId(getAuthResult().getBenutzerId());
        }
        return currentUser;
    }

    /**
     * The label of the synthetic general folder and of the special folder ids, looked up in the
     * resource bundle.
     */
    public String getGeneralOrdnerTree() {
        return findResource("page3.tree.item0");
    }

    public Akte getAkteFromRestService(final SID akteID) {
        final String akteResult = startRestClientForGetAkte(akteID);
        return convertResultToAkte(akteResult);
    }

    public AkteInfoExt getAkteInfoExtFromRestService(final SID akteID) {
        final String akteResult = startRestClientForGetAkteInfoExt(akteID);
        return convertResultToAkteInfoExt(akteResult);
    }

    /**
     * Entries from the recent list that throw or return no matter are skipped, so the placeholder
     * entries of the local list produce no rows.
     */
    public List<AkteInfoExt> getFirstAkteInfoExtFromRestService() {
        final List<AkteInfoExt> akteIEs = new ArrayList<>();

        getFirstAktenNrItems()
                .forEach(e -> {
                    try {
                        final AkteInfoExt akteIE = getAkteInfoExtFromRestService(SID.userInputStringToSID(e));
                        if (akteIE != null) {
                            akteIEs.add(akteIE);
                        }
                    } catch (final Exception ex) {
                        LOG.error("{}e: {}", "RestController: getFirstAkteInfoExtFromRestService: ", ex.getMessage());
                    }
                });
        return akteIEs;
    }

    public void setMatterMainClerkForVitaSaveExtParams() {
        // Runs only when reminders go to the matter's main clerk and reminder entries exist. It
        // needs vitaSaveExtParams to have been set before.
        if (isReminderForMatterMainClerk() && getVitaSaveExtParams().getWvlWrapList() != null) {
            final Akte akte = getAkteFromRestService(getAkteID());

            LOG.debug("{}: setMatterMainClerkForVitaSaveExtParams: akte is {} -- currentUser is {}",
                    DESC_NAME, akte, getCurrentUser());
            // Uses the matter's main clerk when the matter was loaded, and the currentUser field
            // otherwise. requireNonNull throws NullPointerException with the given text when the
            // chosen user is absent.
            BenutzerInfo wvlBestimmungsUser = new BenutzerInfo(isReminderForMatterMainClerk() && akte != null
                    ? Objects.requireNonNull(akte.getHauptsachbearbeiter(),
                    "WVL Bestimmung-User: HauptSachbearbeiter ist not available!")
                    : Objects.requireNonNull(currentUser, "WVL Bestimmung-User: Current User is not available!")
            );

            // Only entries without a valid recipient are filled; recipients that are already valid
            // are kept.
            getVitaSaveExtParams().getWvlWrapList().forEach(e -> {
                BenutzerInfo bi = e.getBestimmungUser();
                if (Objects.isNull(bi) || !bi.isValid()) {
                    e.setBestimmungUser(wvlBestimmungsUser);
                }
            });
        }
    }

    /**
     * Only a name that starts with a space is changed, and trim() also removes trailing spaces:
     * "/tmp/ a.msg " becomes "/tmp/a.msg".
     */
    protected String removeSpaceAtFilenameBegin(final String file) {
        final String fn = FilenameUtils.getName(file);
        return fn.startsWith(" ") ? FilenameUtils.getFullPath(file) + fn.trim() : file;
    }

    public boolean verifyAttachmentExtra() {
        return currentRelevantEmail == null
                ? isAttachmentExtra()
                : !currentRelevantEmail.isSent() && isAttachmentExtra();
    }

    /**
     * The rows come from the recent matter numbers, each resolved to its matter by a separate REST
     * call.
     */
    public void createAktenNrTableItems(final TableCombo tc) {
        createStyledTableItems(tc, getFirstAkteInfoExtFromRestService());
    }

    public void createMatterHistoryTableItems(final TableCombo tc, final int maxItems) {
        createStyledTableItems(tc, getHistoryMattersFromRestService(maxItems));
    }

    public void createAktenNrFavoriteTableItems(final TableCombo tc, final int maxItems) {
        createStyledTableItems(tc, getFavoritenMattersFromRestService(maxItems));
    }

    /**
     * True only when reduced notification is enabled and the current VitaWrapper was saved with
     * SUCCESS and no attachment failures. A missing attachment result counts as no failures.
     */
    public boolean verifyReducingNotification() {
        boolean successSaveVita = false;
        if (currentVita instanceof VitaWrapper vitaWrap &&
                VitaSaveExtResult.VitaSaveState.SUCCESS.equals(vitaWrap.getVitaSaveState())) {
            VitaAttachmentListProcessingResult val = vitaWrap.getVitaAttachmentListProcessingResult();
            if (val == null || val.getFailureCount() == 0) {
                successSaveVita = true;
            }
        }
        return isReduceNotification() && successSaveVita;
    }
}

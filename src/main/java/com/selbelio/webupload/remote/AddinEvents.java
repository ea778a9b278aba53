/*
 * Gives an add-in host static entry points that start upload dialogs, decide whether a mail is
 * relevant, show the pop-up and configuration dialogs, and return the add-in options as text. The
 * upload methods run MainStarter and turn the SID it then reports into a SelbelioDocumentKey.
 * After the single-file upload, an input file under a "temp" directory is deleted together with
 * related files. The methods share one RestController that is built lazily on an SWT display
 * behind a busy spinner. The configuration dialog clears that controller and sets
 * changedProperties, so the next call builds a fresh controller and an open pop-up adopts it.
 */
package com.selbelio.webupload.remote;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.prop.LoadProperty;
import com.selbelio.propconfig.Main;
import com.selbelio.rest.animation.ImageAnimation;
import com.selbelio.rest.configure.ApplicationsConfigurator;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.exception.CancelException;
import com.selbelio.rest.gui.MainStarter;
import com.selbelio.rest.gui.PopupDialog;
import com.selbelio.rest.popup.PopupStarter;
import com.selbelio.rest.utils.MailFileUtils;
import com.selbelio.rest.utils.RestConstants;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddinEvents {
    private static final String DESC_NAME = AddinEvents.class.getSimpleName();
    private static final Logger LOG = LoggerFactory.getLogger(AddinEvents.class);
    private static final String APPDATA = "APPDATA";
    /**
     * Keys in the user properties file; the save options hold true/false text that is read with
     * Boolean.parseBoolean, so anything other than "true" in any case counts as off.
     */
    public static final String OPTION_OUTLOOK_SAVE_SEND_MAIL    = "OutlSendSaveDlg";
    public static final String OPTION_OUTLOOK_SAVE_RECEIVE_MAIL = "OutlReceiveSaveDlg";
    public static final String OPTION_OUTLOOK_DISPLAY_MAIL_POPUP= "OutlMailPopup";
    public static final String OPTION_BACKUP_DIR= "BackupDir";
    public static final String OPTION_ADDIN_LANG= "language";
    public static final String OPTION_DLL_LANG= "lang";
    private static final String APPNAME = "SelbelioAddin";
    /**
     * Appended to the APPDATA directory to form the user's configuration folder.
     */
    private static final String USERAPPDIR = "/Selbelio/".concat(APPNAME);
    private static final String USER_PROPERTIES = "/config/userConfig.properties";
    /**
     * Resource name of the configuration XML. It is not final because setRestPropconfigPath and
     * main replace it.
     */
    static String REST_PROPCONFIG = "config/".concat(APPNAME).concat("Config.xml");
    /**
     * Placeholders are the method description, the document number and the SO value.
     */
    private static final String FORMAT_VITAID = "{}Vita-SID is {} ( {} )";
    /**
     * Shared controller. It is null until getRestController first builds it, and null again after
     * showAddinConfigDlg, which forces a rebuild from the edited properties.
     */
    private static RestController restController;

    /**
     * Set only by main. It lets getRestPropconfigPath fall back to a file relative to the working
     * directory when the resource is not on the class path.
     */
    static boolean testMode;
    /**
     * Lombok generates static accessors. The flag is set after the configuration dialog ran, and
     * doIfInstanceExist then gives the existing pop-up controller a rebuilt RestController.
     */
    @Getter
    @Setter
    private static boolean changedProperties;

    /**
     * All members are static, so no instances are made.
     */
    private AddinEvents() {}

    /** getUserPropertiesPath: userConfig
     *
     * @return String as Path
     */
    public static String getUserPropertiesPath() {
        return (System.getenv(APPDATA)+USERAPPDIR+"/config/userConfig.properties").replace("\\","/");
    }

    /** getRestPropconfigPath: PropConfig
     *
     * @return String as path
     */
    public static String getRestPropconfigPath() {
        // The class path is searched first. Backslashes are normalised because resource names
        // always use forward slashes.
        URL url = AddinEvents.class.getClassLoader().getResource(REST_PROPCONFIG.replace("\\","/"));
        try {
            // Only in test mode does a missing resource fall back to the file relative to the
            // working directory.
            if ( testMode && Objects.isNull(url)) {
                url = new File(REST_PROPCONFIG.replace("\\","/")).getAbsoluteFile().toURI().toURL();
            }
            // The assert takes effect only when assertions are enabled with -ea.
            assert url != null;
            // Returns a native file path rather than URL text.
            return Paths.get(url.toURI()).toString();
        }
        catch (final URISyntaxException e) {
            LOG.error("{}e: {}", "AddinEvents: getRestPropconfigPath: ", e.getMessage());
            // On a bad URI, callers get an empty string instead of an exception.
            return "";
        }
        catch (final MalformedURLException e) {
            // A URL that cannot be built aborts the caller with CancelException.
            throw new CancelException(e.getMessage()+" URL not available");
        }
    }


    /** setPropconfigPath: set the Path (Default PropConfigPath)
     *
     * @param restPropconfig is new Path of Rest-PropConfig.xml
     */

    public static void setRestPropconfigPath(final String restPropconfig) {
        // Takes effect on the next getRestPropconfigPath call.
        REST_PROPCONFIG = restPropconfig;
    }

    /** javadoc - For deploy classes!
     * <p>
     * Starting remote Dialog. Process to save an attached file.
     * </p>
     * @param appIdent int application identifier.
     * @param filename is String file.
     * @param mailmergeFilename is String mail merge file
     * @return SelbelioDocumentKey with Selbelio Document Nr and SO, or null
     */

    public static SelbelioDocumentKey uploadFileDlg(final int appIdent, final String filename,
                                                  final String mailmergeFilename) {

        // Puts APPDATA into the system properties before the dialog starts.
        initParameter();
        final String DESC_METHOD = DESC_NAME + ": uploadFileDialog: ";
        LOG.info("{}-----------(     Starting remote Dialog     )------------", DESC_METHOD);
        LOG.info("{}Filename is: {} || Merge File: {}", DESC_METHOD,
                filename, mailmergeFilename);

        // Option Parameter
        final String[] args   = {Integer.toString(appIdent),
                                 getUserPropertiesPath(), filename, mailmergeFilename};
        SID            sID;
        SelbelioDocumentKey selbelioDocumentKey = null;
        try {
            // The arguments are positional: application id, user properties path, file name and
            // merge file name. The result is read afterwards from the static MainStarter.getSID,
            // and a null SID leaves the key null.
            MainStarter.main(args);
            sID                 = MainStarter.getSID();
            if (sID !=null) {
                // Both SID numbers travel as decimal strings, e.g. Nr 4711 and SO 2 give the key
                // ("4711", "2").
                selbelioDocumentKey = new SelbelioDocumentKey(Long.toString(sID.getNr()), Long.toString(sID.getSo()));
                createLog(DESC_METHOD, selbelioDocumentKey);
            }
        }
        catch (final Exception e) {
            // "gracefully" handle it
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
        // Runs whether the dialog succeeded or threw, because exceptions were only logged above.
        searchForCleanDir(filename);

        return selbelioDocumentKey; // NOSONAR
    }

    private static void createLog(final String descMethod, final SelbelioDocumentKey selbelioDocumentKey) {
        LOG.info(FORMAT_VITAID, descMethod, selbelioDocumentKey.getNr(), selbelioDocumentKey.getSO());
    }

    private static void searchForCleanDir(final String filename) {
        // special case "temp" folder -> clean up
        final File inFile = new File(filename);
        final var  inFilePath = inFile.toPath();

        if (inFile.exists()) {
            final var inDir       = inFile.getParent();
            final var separator   = FileSystems.getDefault().getSeparator();
            // Pattern.quote is needed because the Windows separator is a backslash, which split
            // would read as a regex escape.
            final var inDirs      = inDir.split(Pattern.quote(separator));
            boolean found         = false;
            for (final var d : inDirs) {
                if (d.equalsIgnoreCase("temp")) {
                    found = true;
                    break;
                }
            }
            if (found) {
                // Registers removal at JVM exit in case the immediate delete below fails while the
                // file is still open.
                inFile.deleteOnExit();  // Fail-safe
                tryToDeleteFile(inFile, inFilePath);
                cleanUpTmpDirectory(inFile);
            }
        }
    }

    /**
     * An unreadable, missing or locked file is only logged, so cleanup never makes the upload call
     * fail.
     */
    private static void tryToDeleteFile(final File inFile, final Path inFilePath) {
        final String DESC_METHOD = DESC_NAME + ": tryToDeleteFile: ";
        // FileSystemException is caught before its superclass IOException. It is what
        // Files.deleteIfExists reports when another process holds the file.
        try {
            if (!Files.isReadable(inFilePath)) {
                LOG.info("{} File  could not be deleted yet: {}", DESC_METHOD, inFile.getName());
            }
            else if (!Files.deleteIfExists(inFilePath)){
                LOG.info("{} File  could not be deleted yet: {}", DESC_METHOD, inFile.getName());
            }
        }
        catch (final FileSystemException e) {
            LOG.debug("{} Access  denied. Maybe File is still open! {}", DESC_METHOD, inFile);
        }
        catch (final IOException e) {
            LOG.debug("{} Access  denied. Maybe File is still open! {}", DESC_METHOD, inFile);
        }
        catch (final Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
    }

    /**
     * Deletes each regular file that filesToDelete selects in the input's directory. Directories
     * are skipped, and each failure is handled on its own, so one locked file does not stop the
     * rest.
     */
    private static void cleanUpTmpDirectory(final File inFile) {
        final String DESC_METHOD = DESC_NAME + ": cleanUpTmpDirectory: ";
        if(inFile == null) {
            return;
        }
        final File[] toDeleteFiles = filesToDelete(inFile);

        for (final var f:toDeleteFiles){
            try {
                if (!f.isFile()) {
                    LOG.info("{} File could not be deleted: {}", DESC_METHOD, inFile);
                }
                else if (!Files.deleteIfExists(f.toPath())) {
                    LOG.info("{} File could not be deleted: {}", DESC_METHOD, inFile);
                }
            }
            catch (final FileSystemException e) {
                LOG.debug("{}Access denied. File is still open! {}", DESC_METHOD, inFile);
            }
            catch (final IOException e) {
                LOG.debug("{}Access denied. File is still open! {}", DESC_METHOD, inFile);
            }
            catch (final Exception e) {
                LOG.debug("{}e: {}", DESC_METHOD,  e.getMessage());
            }
        }
    }


    /**
     * Selects siblings that share the input's base name. For report.msg this selects report.msg,
     * report.pdf and report_1 with the SMIME_DECRYPTED extension, but not report2.msg. The input
     * file itself is selected as well.
     */
    private static File[] filesToDelete(final File inFile) {
        final String inBaseName = FilenameUtils.getBaseName(inFile.getName());
        final FilenameFilter filter = (final File dir, final String name) -> {
            // A name is selected if it has the file's base name with any extension, or if it is the
            // base name with a suffix and the S/MIME-decrypted extension (e.g. mail_decrypted.eml).
            return FilenameUtils.getBaseName(name).equals(inBaseName) || name.startsWith(inBaseName + "_") &&
                      FilenameUtils.getExtension(name).equalsIgnoreCase(RestConstants.EmailType.SMIME_DECRYPTED.getValue()); // Delete also .smime decrypted files
        };
        // A directory is rejected with CancelException instead of having its siblings listed.
        if ( !inFile.isDirectory()){
            return inFile.getParentFile().listFiles(filter);
         }
        else
            throw new CancelException("filesToDelete: Object should be a File but found a directory");
    }

    /** javadoc - For deploy classes!
     * <p>
     *  Starts the remote dialog for a relevant mail item, if one of the Outlook save options is set.
     * </p>
     * @param srcFilename is String source file of the mail
     * @param mailResult is Object, a RelevantMailItemResult
     * @return SelbelioDocumentKey as Nr + SO, or null
     */
    public static SelbelioDocumentKey uploadRelevantMailItem(final String srcFilename, final Object mailResult) {

        initParameter();
        final String DESC_METHOD = DESC_NAME + ": uploadRelevantMailItem: ";
        // Any other object, including null, leaves the result null, and the dialog is then started
        // with a null file name.
        final RelevantMailItemResult relevantMailItemResult = mailResult instanceof RelevantMailItemResult rmi ? rmi : null;
        LOG.info("{}-----------(     Starting remote Dialog RelevantMail     )-----------", DESC_METHOD);

        String filename = null;

        if (relevantMailItemResult != null) {
            // The returned file replaces srcFilename as the dialog input and is stored in the
            // result. It is marked for deletion at exit.
            final File copiedFile = MailFileUtils.copyTempFile(srcFilename, null);

            if (copiedFile == null) {
                LOG.error("{}: Necessary file not available. Operation canceled!", DESC_METHOD);
                return null;
            }
            copiedFile.deleteOnExit();
            filename = copiedFile.getPath();
            relevantMailItemResult.setFilename(filename);
            LOG.info("{}Filename is: {} | Merge File: {}",DESC_METHOD, filename, relevantMailItemResult.getSubject());
        }

        final String[] args   = {Integer.toString(RestConstants.OUTLOOK_APPIDENT),
                                getUserPropertiesPath(), filename};

        // Reuses the shared controller, or builds it with a busy spinner on first use.
        final RestController localcontroller = getRestController();

        final var      userProps                  = localcontroller.getProperties();
        final boolean  isOutlSaveSendEmail        = Boolean.parseBoolean(userProps.getProperty(OPTION_OUTLOOK_SAVE_SEND_MAIL));
        final boolean  isOutlSaveReceiveEmail     = Boolean.parseBoolean(userProps.getProperty(OPTION_OUTLOOK_SAVE_RECEIVE_MAIL));
        SID            sID;
        SelbelioDocumentKey selbelioDocumentKey       = null;
                // The dialog runs only when at least one of the two save options is on. Otherwise
                // null comes back without any dialog.
                if (isOutlSaveSendEmail || isOutlSaveReceiveEmail) {

            // The arguments are positional here: application id, properties path and the copied
            // file.
            MainStarter.popupMain(args);
            sID               = MainStarter.getSID();
            if (sID !=null) {
                selbelioDocumentKey = new SelbelioDocumentKey(Long.toString(sID.getNr()), Long.toString(sID.getSo()));
                createLog(DESC_METHOD, selbelioDocumentKey);
            }

        }
        return selbelioDocumentKey;

    }

    /** getUrlForFile: get URL from resource path.
     *
     * @param xFile String as Path
     * @return URL
     */
    protected static URL getUrlForFile(final String xFile) {
        // A name starting with / resolves from the class-path root; otherwise it resolves relative
        // to this class's package. The result is null if nothing is found.
        return AddinEvents.class.getResource(xFile);
    }

    /** getUrlForFileExt: get URL from external path.
     *
     * @param xFile String as Path
     * @return URL, or null if it is malformed
     */
    protected static URL getUrlForFileExt(final String xFile) {
        try{
            final var path = "file:///" + xFile;
            return URI.create(path).toURL();
        }
        catch(final MalformedURLException e){
            LOG.error("{}e: {}", "AddinEvents: getUrlForFileExt: ",e.getMessage() );
            return null;
        }
    }

    /**
     * Starts one dialog for several files and reports only whether a document key came back.
     * filenames holds one path per line. Every run of CR/LF characters splits, so "a\r\n\r\nb"
     * gives [a, b], and null gives an empty list.
     */
    public static boolean uploadFilesDlg(final String filenames) {
        String[] files;

        if (filenames != null){
           files = filenames.split("[\r\n]+");
        } else {
            files = new String[0];
        }
        // Unlike the single-file dialog, the arguments here are flagged: -A for the application
        // id, -C for the properties path, and -F followed by every file name.
        final var argsl = new ArrayList<String>();
        // Option Parameter
        argsl.add("-A");
        argsl.add(Integer.toString(RestConstants.OUTLOOK_APPIDENT));
        argsl.add("-C");
        argsl.add(getUserPropertiesPath());
        argsl.add("-F");
        argsl.addAll(Arrays.asList(files));
        final String[] args   = argsl.toArray(new String[0]);

        initParameter();
        final String DESC_METHOD = DESC_NAME + ": uploadFilesDialog: ";
        LOG.info("{}-----------(     Starting remote Dialog     )-----------", DESC_METHOD);
        LOG.info("{}Filename(s) is(/are): {} | Merge File: {}", DESC_METHOD, filenames, args);

        SID            sID;
        SelbelioDocumentKey selbelioDocumentKey = null;
        try {
            MainStarter.main(args);
            sID               = MainStarter.getSID();
            if (sID !=null) {
                selbelioDocumentKey = new SelbelioDocumentKey(Long.toString(sID.getNr()), Long.toString(sID.getSo()));
                createLog(DESC_METHOD, selbelioDocumentKey);
            }
        }
        catch (final Exception e) {
            // "gracefully" handle it
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }

        // A null SID and an exception both give false.
        return selbelioDocumentKey != null;
    }

    /** javadoc - For deploy classes!
     * <p>
     * Checks whether a mail is relevant, depending on the Outlook save options for sent and
     * received mails. Matters are searched first by subject, otherwise by the e-mail addresses.
     * A sent mail without found matter is relevant as well.
     * If the mail is relevant, the pop-up window is shown.
     * </p>
     * @param subject is String
     * @param emails is String
     * @param sent is boolean
     * @return Used object for controlling pop-up window - RelevantMailItemResult, or null
     */

    public static Object isRelevantMailItem(final String subject, final String emails, final boolean sent) {
        final String DESC_METHOD = DESC_NAME + ": isRelevantMailItem: ";
        LOG.info("{}Subject [{}] E-Mails [{}]  sent [{}] ", DESC_METHOD, subject, emails, sent);

        // Get RestController and Options:
        final RestController localcontroller  = getRestController();
        // The field stays null when building it failed or its display was disposed, so the check
        // stops here.
        if (localcontroller == null){
             throw new CancelException("Could not create RestController");
        }
        // Configures the controller for the mail application id before any lookup. The
        // configurator is replaced on every call.
        final var appConfigure  = new ApplicationsConfigurator(RestConstants.OUTLOOK_APPIDENT);
        appConfigure.configureApp();
        localcontroller.setAppConfigurator(appConfigure);

        final var      userProps                  = localcontroller.getProperties();
        final boolean  isOutlSaveSendEmail        = Boolean.parseBoolean(userProps.getProperty(OPTION_OUTLOOK_SAVE_SEND_MAIL));
        final boolean  isOutlSaveReceiveEmail     = Boolean.parseBoolean(userProps.getProperty(OPTION_OUTLOOK_SAVE_RECEIVE_MAIL));

        boolean existRelevantMailItemResult = false;
        // A sent mail needs the send option and a received mail needs the receive option. With the
        // matching option off, null comes back without any matter lookup or pop-up.
        if ((isOutlSaveSendEmail && sent) || (isOutlSaveReceiveEmail && !sent)) {
            final var relevantMailItemResult  = new RelevantMailItemResult(subject, emails, sent);
            // A subject match makes the mail relevant even if the lookup returns an empty list.
            if (relevantMailItemResult.initMatterBySubject(subject)) {
                  final List<String> matterList = localcontroller.findMatterBySubject(relevantMailItemResult.getSubjectMatterList());
                  relevantMailItemResult.setSubjectMatterList(matterList);
                  existRelevantMailItemResult = true;
            }
            else if (emails !=  null) {
                // Using Rest for find by eMails

                try {
                    // Runs only when the subject gave nothing. A lookup that throws is logged and
                    // leaves the mail not relevant, even when it was sent.
                    final List<String> matterList = localcontroller.findMatterByEmails(relevantMailItemResult.getEmailsList());
                    if ( matterList != null && !matterList.isEmpty()) {
                        relevantMailItemResult.setMailsMatterList(matterList);
                        existRelevantMailItemResult = true; // found matter
                    }
                    else if (sent) {
                        existRelevantMailItemResult = true; // sent mail without matter
                    }
                }
                catch (final Exception e) {
                    LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
                }

            }

            if (existRelevantMailItemResult) {
                // The pop-up is queued before returning, and the same object goes back to the
                // caller, e.g. for uploadRelevantMailItem.
                startPopup(localcontroller, relevantMailItemResult);
            }

            return existRelevantMailItemResult? relevantMailItemResult : null;
        }
        return null;
    }

    /**
     * Builds the controller once, on the current thread's display or else on a new Display.
     * BusyIndicator shows the busy cursor while the creation job's own event loop runs. If
     * building fails, the field stays null and the next call tries again.
     */
    private static RestController getRestController() {

        if (restController == null) {
            final Display animDisplay = Display.getCurrent() != null ? Display.getCurrent() : new Display();
            final var createRestControllerJob = createControllerJob(animDisplay);
            BusyIndicator.showWhile(animDisplay, createRestControllerJob);
        }
        return restController;
    }

    /**
     * Reaches the UI thread in two hops. An async job starts a virtual thread, which queues the
     * real work with asyncExec and wakes the display so a sleeping event loop picks it up.
     */
    private static void startPopup(final RestController localController,
                                   final RelevantMailItemResult relevantMailItemResult) {

        final Display popDisplay = Display.getDefault() != null ? Display.getDefault() : new Display();
        final var createPopupJob = (Runnable) () -> Thread.ofVirtual().start(() -> {

                // The display can be disposed between queuing and running, so it is checked at
                // each hop.
                if (popDisplay.isDisposed()) return;

                popDisplay.asyncExec(() -> {
                    if (popDisplay.isDisposed()) return;
                    // If PopUp does not exist
                    if (PopupStarter.getInstance().getController() == null) {
                        PopupStarter.getInstance().execute(localController, relevantMailItemResult);
                    }
                    else {
                        doIfInstanceExist(relevantMailItemResult);
                    }
                });
                popDisplay.wake();
        });
        popDisplay.asyncExec(createPopupJob);
    }

    /**
     * Runs on the UI thread for a pop-up that already exists. It swaps in the rebuilt controller
     * after a configuration change, appends the mail result, and then refreshes an open window or
     * reopens a closed one.
     */
    private static void doIfInstanceExist(final RelevantMailItemResult relevantMailItemResult) {
        if(isChangedProperties()) {
            PopupStarter.getInstance().getController().setRestController(AddinEvents.getRestController());
        }

        // add RelevantMailItemResult to the controller
        PopupStarter.getInstance().getController().addEmailsList(relevantMailItemResult);

        // create View
        final PopupDialog popupDialog   = PopupStarter.getInstance().getController().getPopupDlg();
        // A shell that is missing or disposed means the window was closed, so it is opened again
        // rather than refreshed.
        if ( popupDialog.getPopupShl() != null && !popupDialog.getPopupShl().isDisposed()) {

            popupDialog.reInitAllTables();
        }
        else {
            popupDialog.open();
        }
    }


    /**
     * Only keys in userPropsFilter pass. True/false values, trimmed and in any case, become 1/0,
     * empty values are dropped, and other values are copied unchanged. For example,
     * BackupDir=D:/bak and UploadOnSave= TRUE give BackupDir=D:/bak and UploadOnSave=1. Lines are
     * joined with the platform separator in Properties iteration order, which is unsorted.
     */
    public static String getOptions() {
        final String DESC_METHOD = DESC_NAME + ": getOptions: ";
        LOG.info("{}: OPTIONS: \n[{}]", DESC_METHOD, "sprop .....");

        final var      userProps           = readProperties();
        final List<String> userPropsFilter = Arrays.asList(OPTION_OUTLOOK_SAVE_RECEIVE_MAIL,OPTION_OUTLOOK_SAVE_SEND_MAIL,
                                              "SaveDoc","DocUpdate","Bookmark",
                                              "UploadOnSave","WarnTempSave", OPTION_BACKUP_DIR, OPTION_OUTLOOK_DISPLAY_MAIL_POPUP, OPTION_ADDIN_LANG,"");
        final var      props               = new Properties();

        // A backup directory that is set but unusable opens the configuration dialog first. The
        // values below still come from the properties read before it.
        if (isBackupDirDamaged(userProps.getProperty(OPTION_BACKUP_DIR))){
            showAddinConfigDlg();
        }

        // Both save options are always written as 1 or 0, even when the file lacks them.
        final boolean  isOutlSaveSendEmail        = Boolean.parseBoolean(userProps.getProperty(OPTION_OUTLOOK_SAVE_SEND_MAIL));
        final boolean  isOutlSaveReceiveEmail     = Boolean.parseBoolean(userProps.getProperty(OPTION_OUTLOOK_SAVE_RECEIVE_MAIL));

        props.setProperty(OPTION_OUTLOOK_SAVE_SEND_MAIL,        isOutlSaveSendEmail?"1":"0");
        props.setProperty(OPTION_OUTLOOK_SAVE_RECEIVE_MAIL,     isOutlSaveReceiveEmail?"1":"0");

        userProps.forEach((key, value) -> {
            if ( !userPropsFilter.contains(key.toString())) {
                return;
            }
            switch (((String)value).toLowerCase().trim()) {
                case "true":
                case "false":
                    props.put(key, Boolean.parseBoolean((String)value)?"1":"0");
                    break;
                case "":
                    break;
                default:
                    props.put(key, value);
                    break;
            }
        });
        // Fills lang from language so both keys carry the same value.
        if (!props.containsKey(OPTION_DLL_LANG)) {
            if(props.containsKey(OPTION_ADDIN_LANG)) {
                props.put(OPTION_DLL_LANG, props.getProperty(OPTION_ADDIN_LANG));
            }
        }
        if (props.isEmpty()) {
            return null; // NOSONAR
        }
        final var sprop = props.entrySet().stream().map(e->e.getKey()+"="+e.getValue()).collect(Collectors.joining(System.lineSeparator()));
        LOG.info("{}: OPTIONS: \n[{}]", DESC_METHOD, sprop);

        return sprop; // NOSONAR
    }

    /**
     * A blank or missing value means no backup directory and is not damaged. Otherwise the path
     * must exist and be a directory, so a regular file at that path counts as damaged.
     */
    private static boolean isBackupDirDamaged(final String sValue) {
        if (sValue == null || sValue.trim().isEmpty()) return false;
        final var  sValuePath = Paths.get(sValue);
        return !sValuePath.toFile().exists() || !sValuePath.toFile().isDirectory();
    }

    /**
     * Reads the user file fresh on each call instead of going through the shared controller. With
     * profiles, only the active profile's properties are used.
     */
    private static Properties readProperties() {
        final var  loader = new LoadProperty(getUserPropertiesPath());
        return  loader.isWithProfile()? loader.getPropsOfActiveProfile() : loader.getProperties();
    }

    /**
     * Runs the configuration program on the resolved XML and the user properties file, and returns
     * true if it returned normally. On an exception, false is returned and the controller and flag
     * stay as they were.
     */
    public static boolean showAddinConfigDlg() {
        initParameter();
        final String DESC_METHOD = DESC_NAME + ": showAddinConfigDlg: ";
        LOG.info("{} {}", DESC_METHOD, AddinEvents.getRestPropconfigPath());
        final var   res = new AtomicBoolean(false);    // True if the dialog ran

        LOG.info("{} PropConfig goes starting.", DESC_METHOD);

        try {
            // The program receives the XML path and the user properties path, in that order.
            String xPath = getRestPropconfigPath();
            // Removes the leading slash before a drive letter, so "/C:/x/cfg.xml" becomes
            // "C:/x/cfg.xml"; other absolute paths stay as they are.
            xPath        = xPath.matches("/[A-Za-z]:.*") ? xPath.substring(1) : xPath;
            Main.main(new String[]{xPath, getUserPropertiesPath()});
            res.set(true);
            LOG.info("{} Getting feed back.", DESC_METHOD);
            setChangedProperties(true);
            // Clearing the field makes getRestController rebuild it from the edited file.
            // changedProperties tells an open pop-up to fetch that new controller.
            restController = null;
        }
         catch (final Exception e) {
             LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
         return res.get();
    }

    /**
     * Queues the pop-up with no mail result, then runs popupMain with the properties path and a
     * null file. An SWTException is taken as a closed dialog and logged at info level.
     */
    public static void showPopUpDlg()  {
        final String DESC_METHOD = DESC_NAME + ": showPopUpDlg: ";

        try{
            startPopup(getRestController(), null);
            MainStarter.popupMain(new String[]{getUserPropertiesPath(),null});

        }
        catch(final SWTException swe) {
            LOG.info("{}e: {}", DESC_METHOD, " Dialog closed!");
        }
        catch(final Exception e) {
             LOG.debug("{}e: {}", DESC_METHOD, e.getMessage());
        }
    }

    /**
     * Copies the APPDATA environment variable into a system property of the same name, using an
     * empty string when it is unset.
     */
    private static void initParameter() {
        LOG.debug("Setting  LOG");
        System.setProperty(APPDATA, System.getenv(APPDATA)==null?"":System.getenv(APPDATA));
        LOG.debug("Starting LOG : {} : {}", APPDATA, System.getenv(APPDATA));
    }

    /**
     * The job runs on the UI thread: it starts a worker on a virtual thread and then pumps the
     * display until done is set or the display is disposed. Pumping is required, because the
     * worker's asyncExec and syncExec calls only run when this loop dispatches them, so a plain
     * wait would deadlock.
     */
    protected static Runnable createControllerJob(final Display animDisplay) {
        // Spinner image loaded as a class-path resource.
        final ImageAnimation imageAnimation  = new ImageAnimation("/Spinner_blau_grau_200dpi.gif");
        return new Runnable() {

            // Written by the worker thread and read by the UI loop, hence atomic.
            final AtomicBoolean done = new AtomicBoolean(false);

            @Override
            public void run() {
                Thread.ofVirtual().start( this::createJob);
                sleep();

            }
            private void sleep() {
                while (!done.get()) {
                    // Calling readAndDispatch on a disposed display throws, so the loop leaves
                    // first.
                    if (!isDisplayNotDisposed()) break;
                    // sleep parks the UI thread until an event arrives. The worker's wake after
                    // setting done ends that wait.
                    if (!animDisplay.readAndDispatch()) animDisplay.sleep();
                }
            }
            private void createJob() {
                if (isDisplayNotDisposed()) {
                    animDisplay.asyncExec(this::openAnimation);
                    // syncExec runs the controller creation on the UI thread and blocks the
                    // worker, so done is set only after the attempt has finished, whether or not
                    // creation throws.
                    try {
                        animDisplay.syncExec(this::createController);
                        // Queued only after creation returned normally. On failure,
                        // createController has already closed the spinner.
                        animDisplay.asyncExec(this::closeAnimation);
                    }
                    finally {
                        done.set(true);
                        animDisplay.wake();
                    }
                }
            }
            private void createController() {
                if (isDisplayNotDisposed()) {
                    try {
                        // Assigns the shared static field directly, on the UI thread.
                        restController = new RestController(getUserPropertiesPath());
                    }
                    catch (Exception e){
                        // The closeAnimation queued after syncExec is skipped when creation
                        // throws, so the spinner is closed here. syncExec then rethrows the
                        // exception in the worker.
                        closeAnimation();
                        throw e;
                    }
                }
            }
            private void openAnimation() {
                if(isDisplayNotDisposed()) {
                    imageAnimation.open();
                }
            }
            private void closeAnimation() {
                if(isDisplayNotDisposed()) {
                    imageAnimation.close();
                }
            }

            private boolean isDisplayNotDisposed() {
                return !animDisplay.isDisposed();
            }
        };
    }
    /**
     * Manual start: test mode and a path under src/test let the XML be found as a plain file. The
     * pop-up and the configuration dialog are then shown in turn.
     */
    public static void main(final String[] arg) {
        testMode = true;
        setRestPropconfigPath("src/test/" + REST_PROPCONFIG);
        showPopUpDlg();
        showAddinConfigDlg();
    }
}

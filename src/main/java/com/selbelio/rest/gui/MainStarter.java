/*
 * Starts the application from the command line: the arguments are read, a RestController is built
 * while a spinner animation plays, and the main window is shown and later torn down. main checks
 * that a configuration file exists, shows a message if it does not, and otherwise builds and then
 * removes the GUI. popupMain builds only the controller, for a dialog-style call. Both store the
 * controller in the shared static controller field, through createRestControllerAnimated and
 * createController, and then read the SID of the current vita from it into the static sID field.
 */
package com.selbelio.rest.gui;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.rest.animation.ImageAnimation;
import com.selbelio.rest.controller.CLIParameters;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.exception.CancelException;
import com.selbelio.rest.utils.RestConstants;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("PMD.UseUtilityClass")
public final class MainStarter {

    private static final String DESC_NAME = "MainStarter";
    private static final Logger LOG = LoggerFactory.getLogger(MainStarter.class);
    /**
     * Never assigned in the shown code, so the two debug lines in main that log it print null.
     */
    @Getter
    private static MainStarter activeInstance = null;
    private static final String APPDATA = "APPDATA";
    /**
     * SID of the vita last saved by the controller, or null. Both entry points reset it to null at
     * the start and set it from the controller's current vita afterwards.
     */
    private static SID sID = null;
    /**
     * Shared between the entry points and the animation job: createController writes it on the
     * display thread, and main and popupMain read it after the animated run returns.
     */
    @Getter  @Setter
    private static RestController controller;

    private MainStarter() {
    }

    /**
     * Main-Methode.
     * Wertet die CLI-Parameter aus, erzeugt den RestController und baut die Haupt-GUI auf. Fehlt die
     * Konfigurationsdatei, wird eine Meldung angezeigt.
     *
     * @param args Parameter (String[]) ggfs aus der CLI
     */
    @SuppressWarnings("PMD.SystemPrintln")
    public static void main(final String[] args) {
        // Prefix for every log line in this method.
        final String DESC_METHOD = DESC_NAME + ": main: ";
        //SID zurücksetzen
        setSID(null);
        // APPDATA als System-Property setzen, falls nicht vorhanden
        if (System.getProperty(APPDATA) == null) {
            // Copies the APPDATA environment variable into a system property of the same name, or
            // an empty string if the variable is unset; an existing property is left untouched.
            System.setProperty(APPDATA, null == System.getenv(APPDATA) ? "" : System.getenv(APPDATA));
        }
        // Umgebung ins LOG schreiben
        final String USER_NAME = "user.name"; //NOPMD - suppressed AvoidDuplicateLiterals
        final String USER_HOME = "user.home"; //NOPMD - suppressed AvoidDuplicateLiterals
        final String USER_DIR = "user.dir"; //NOPMD - suppressed AvoidDuplicateLiterals
        final String LOG_FORMAT = "{}: {}";  //NOPMD - suppressed AvoidDuplicateLiterals
        LOG.debug(LOG_FORMAT, USER_NAME, System.getProperty(USER_NAME));
        LOG.debug(LOG_FORMAT, USER_HOME, System.getProperty(USER_HOME));
        LOG.debug(LOG_FORMAT, USER_DIR, System.getProperty(USER_DIR));
        LOG.info("{} * Starting Application *", DESC_METHOD);
        RestController restController = null;
        try {
            //Out-Look-Aufruf erkennen
            String outlookId = Integer.toString(RestConstants.OUTLOOK_APPIDENT);
            // If neither args[0] nor args[1] equals the decimal form of
            // RestConstants.OUTLOOK_APPIDENT, this is a normal start; otherwise the raw arguments
            // are logged. Only the logging differs between the two branches.
            if ((args == null) || args.length == 0
                    || (!args[0].equals(outlookId) && (args.length < 2 || !args[1].equals(outlookId)))) {
                LOG.debug("{}:: this instance is {}", DESC_METHOD, activeInstance);
            } else {
                LOG.info("{} - args: {}", DESC_METHOD, (Object) args);
                LOG.debug("{}: forMail instance is {} ", DESC_METHOD, activeInstance);
            }
            // Parameter der Kommandozeile auswerten
            CommandLine cliParam = CLIParameters.getCLIParameter(args);
            String configFile = null;
            List<String> fFiles = new ArrayList<>();
            String appIdent = null;
            // All three options must be present; otherwise appIdent, configFile and fFiles stay
            // null or empty, and createController later falls back to the raw-args constructor.
            if (cliParam != null && cliParam.hasOption(CLIParameters.OPT_NAME_APP_IDENTIFIER) &&
                    cliParam.hasOption(CLIParameters.OPT_NAME_CONFIG_FILE) &&
                    cliParam.hasOption(CLIParameters.OPT_NAME_FORMATION_FILE)) {
                appIdent = cliParam.getOptionValue(CLIParameters.OPT_NAME_APP_IDENTIFIER);
                configFile = cliParam.getOptionValue(CLIParameters.OPT_NAME_CONFIG_FILE);
                // The formation file comes first, followed by any positional arguments left over
                // after option parsing.
                fFiles.add(cliParam.getOptionValue(CLIParameters.OPT_NAME_FORMATION_FILE));
                //auch die MUlti-Values
                fFiles.addAll(cliParam.getArgList());
            }
            boolean existConfigFile = !Objects.isNull(configFile) && Paths.get(configFile).toFile().exists();
            // Shows the "config not found" message when no existing config file came from the
            // options and one of these holds: a config path was given but is missing, args is
            // empty, or the file named by args[0] (for one arg) or args[1] (for two or more) does
            // not exist. Example: args = {"x.cfg"} with no options and x.cfg present leads to the
            // else branch with the args-based controller.
            if (!existConfigFile && (!Objects.isNull(configFile) || !ArrayUtils.isNotEmpty(args) ||
                    !Paths.get(Objects.requireNonNull(args)[args.length == 1 ? 0 : 1]).toFile().exists())) {
                //evtl gibt es noch keinen RestController
                RestController rc = Objects.isNull(controller) ? new RestController() : controller;
                final String msg = rc.findResource("starter.config.notfound");
                //Log rausschreiben
                LOG.info("{}e: {}", DESC_METHOD, msg);
                rc.showMessageBox(rc.findResource("starter.config"), msg);
            } else {
                //RestController mit allen uns wichtigen Daten erzeugen
                //hier mit der GIF-Animation, weil was los ist
                createRestControllerAnimated(appIdent, configFile, fFiles, args);
                // Assigned only in this branch, so the tear-down below runs only when a controller
                // was created here; it also runs if buildGui then throws.
                restController = controller;
                //Haupt-GUI
                restController.buildGui();
                setSID(restController.getCurrentVita() == null ? null : restController.getCurrentVita().getId());
                LOG.info("{} Last Message: {}", DESC_METHOD, restController.getMessage());
            }
        } catch (SWTException e) {
            // An SWTException here is logged at debug level as a closed dialog, not as an error.
            LOG.debug("{}e: {}", DESC_METHOD, "Dialog closed: " + e.getMessage());
        } catch (CancelException e) {
            LOG.info("{}e: {}", DESC_METHOD, "Dialog CANCELED: " + e.getMessage());
        } catch (Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
        //GUI abbauen
        if (restController != null) {
            // After the GUI is removed, the SID is read again so that a vita saved while the
            // window was open is reflected.
            restController.deleteGui();
            setSID(restController.getCurrentVita() == null ? null : restController.getCurrentVita().getId());
        }
        LOG.info("{}  * Good Bye! * ", DESC_METHOD);
        // Releases the images and other resources cached by SWTResourceManager. This happens on
        // every path, including after the config-missing message.
        SWTResourceManager.disposeImages();
        SWTResourceManager.dispose();
    }

    /**
     * Builds the job that BusyIndicator runs on the display thread. The work itself runs on a
     * virtual thread, while the display thread keeps dispatching events so that the animation and
     * the syncExec call can run.
     */
    private static Runnable createControllerJob(final Display animDisplay, final String appIdent, final String cFile,
        final List<String> fFiles, final String[] args) {
        // Display-GIF-Anfang
        ImageAnimation imageAnimation = new ImageAnimation("/Spinner_blau_grau_200dpi.gif");
        return new Runnable() {
            // Set by the virtual thread once controller creation has ended, normally or with an
            // exception; it ends the dispatch loop below.
            boolean done = false;

            @Override
            public void run() {
                Thread.startVirtualThread(() -> {
                    //stop if animDisplay is disposed
                    if (animDisplay.isDisposed()) {
                        return;
                    }
                    // Display.execute queues the opening of the animation on the display thread,
                    // so the spinner shows before controller creation starts.
                    animDisplay.execute(() -> {
                        if (animDisplay.isDisposed()) {
                            return;
                        }
                        imageAnimation.open();
                    });
                    //RestController mit allen uns wichtigen Daten erzeugen
                    animDisplay.syncExec(() -> {
                        if (animDisplay.isDisposed()) {
                            return;
                        }
                        try {
                            // Runs on the display thread through syncExec, so the virtual thread
                            // blocks here until the dispatch loop below has processed it.
                            createController(appIdent, cFile, fFiles, args);
                        } catch (Exception e) {
                            //on error stop animation
                            if (!animDisplay.isDisposed()) {
                                imageAnimation.close();
                            }
                            // done is set before rethrowing so that the dispatch loop stops
                            // waiting even when creation fails.
                            done = true;
                            throw e;
                        }
                    });
                    animDisplay.asyncExec(() -> {
                        if (animDisplay.isDisposed()) {
                            return;
                        }
                        // Closing is queued asynchronously and runs the next time the display
                        // dispatches events.
                        imageAnimation.close();
                    });
                    done = true;
                    /*  this is the signal for the event queue - there are now Events
                    therefore "Activity" is occurred in the Display */
                    animDisplay.wake();
                    // Display-GIF-Ende
                });
                // Keeps the display thread dispatching events until the job signals done or the
                // display is disposed. Without this loop the queued syncExec could not run while
                // the job is still blocking the thread.
                while (!done && !animDisplay.isDisposed()) {
                    // Obtain the next unread event. Removing the event from
                    // queue. if not event available do what? (here: sleep)
                    if (!animDisplay.readAndDispatch()) {
                        animDisplay.sleep();
                    }
                }
            }
        };
    }

    /**
     * Main-Methode eines POPUPS (als Dialog-Wrapper).
     * Wertet die CLI-Parameter aus und erzeugt den RestController.
     *
     * @param args Parameter (String[]) ggfs aus der CLI
     */
    @SuppressWarnings("PMD.SystemPrintln")
    public static void popupMain(final String[] args) {
        // Prefix for every log line in this method.
        final String DESC_METHOD = DESC_NAME + ": popupMain: ";
        //SID zurücksetzen
        setSID(null);
        // APPDATA als System-Property setzen, falls nicht vorhanden
        if (System.getProperty(APPDATA) == null) {
            System.setProperty(APPDATA, null == System.getenv(APPDATA) ? "" : System.getenv(APPDATA));
        }
        // Unlike main, this path does not check for a config file, does not build or delete the
        // main GUI and does not dispose SWTResourceManager resources.
        LOG.info("{} * Starting POPUP Application *", DESC_METHOD);
        try {
            // Parameter der Kommandozeile auswerten
            CommandLine cliParam = CLIParameters.getCLIParameter(args);
            String configFile = null;
            List<String> fFiles = new ArrayList<>();
            String appIdent = null;
            if (cliParam != null && cliParam.hasOption(CLIParameters.OPT_NAME_APP_IDENTIFIER) &&
                    cliParam.hasOption(CLIParameters.OPT_NAME_CONFIG_FILE) &&
                    cliParam.hasOption(CLIParameters.OPT_NAME_FORMATION_FILE)) {
                appIdent = cliParam.getOptionValue(CLIParameters.OPT_NAME_APP_IDENTIFIER);
                configFile = cliParam.getOptionValue(CLIParameters.OPT_NAME_CONFIG_FILE);
                fFiles.add(cliParam.getOptionValue(CLIParameters.OPT_NAME_FORMATION_FILE));
                //auch die MUlti-Values
                fFiles.addAll(cliParam.getArgList());
            }
            //hier mit der GIF-Animation, weil was los ist
            createRestControllerAnimated(appIdent, configFile, fFiles, args);
            //der in createController erzeugte Controller
            RestController restController = controller;
            //SID setzen für die einzelne Sitzung
            setSID(restController.getCurrentVita() == null ? null : restController.getCurrentVita().getId());
            // If controller is still null here, for example after a failed creation, the
            // NullPointerException from getCurrentVita is caught by the generic handler below and
            // logged as an error.
            LOG.info("{} _Last Message: {}  ", DESC_METHOD, restController.getMessage());
        } catch (SWTException e) {
            LOG.debug("{}e: {}", DESC_METHOD, "Dialog closed: " + e.getMessage());
        } catch (CancelException e) {
            LOG.debug("{}e: {}", DESC_METHOD, "Dialog canceled: " + e.getMessage());
        } catch (Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e);
        }

        LOG.info("{}  * POPUP should be started! * ", DESC_METHOD);
    }

    private static void createRestControllerAnimated(final String appIdent, final String cFile,
        final List<String> fFiles, final String[] args) {
        // Reuses the display of the calling thread if it has one; otherwise a new Display is
        // created, which makes the calling thread its display thread.
        Display animDisplay = null == Display.getCurrent() ? new Display() : Display.getCurrent();
        Runnable restControllerJob = createControllerJob(animDisplay, appIdent, cFile, fFiles, args);
        // Display-GIF-Ende
        BusyIndicator.showWhile(animDisplay, restControllerJob);
    }

    private static void createController(final String appIdent, final String configFile, final List<String> fFiles,
        final String[] args) {
        // Missing any of the three option values selects the constructor that parses the raw
        // arguments itself. The callers in this class always pass a non-null list, so only
        // appIdent and configFile decide the branch there.
        if (appIdent == null || configFile == null || fFiles == null) {
            //ohne vollständige CLI-Optionen
            controller = new RestController(args);
        } else {
            controller = new RestController(appIdent, configFile, fFiles);
        }
    }

    public static SID getSID() {
        return sID;
    }

    public static void setSID(final SID sID) {
        MainStarter.sID = sID;
    }
}
